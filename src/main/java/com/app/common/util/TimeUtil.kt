/*
 * Formats epoch milliseconds as a yyyy-MM-dd date in the default time zone, with a new formatter
 * on each call.
 */
package com.app.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    /**
     * 毫秒时间戳格式化为 yyyy-MM-dd
     */
    fun formatTime(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(time))
}
