/*
 * Leftover milliseconds are dropped: 125000 becomes 125 seconds, shown as 02:05.
 */
package format

object TimeFormat {
    /**
     * 毫秒时长显示为 分:秒
     */
    fun formatDuration(duration: Long): String {
        val seconds = duration / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
