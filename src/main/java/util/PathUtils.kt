/*
 * Uses internal storage when the external files directory is unavailable. activity must not be
 * null, or the !! throws.
 */
package util

import android.app.Activity
import java.io.File

object PathUtils {
    /**
     * 合成音频的保存目录，以分隔符结尾
     */
    fun getAudioDir(activity: Activity?): String {
        val dir = File(activity!!.getExternalFilesDir(null) ?: activity.filesDir, "audio")
        dir.mkdirs()
        return dir.path + File.separator
    }
}
