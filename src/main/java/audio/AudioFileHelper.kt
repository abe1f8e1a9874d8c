/*
 * Plays a path through the shared AudioPlayer, or shares a file. For a URL, the file is first
 * downloaded into the cache and then shared; null paths are ignored by both methods.
 */
package audio

import android.app.Activity
import player.AudioPlayer
import util.FileShareUtils

/**
 * 播放或分享音频：网址先下载到本地再分享
 */
object AudioFileHelper {

    fun playFile(activity: Activity?, path: String?) {
        // The empty lambda gives play no completion handling.
        AudioPlayer.instance.play(path ?: return) {}
    }

    fun shareFile(activity: Activity?, path: String?) {
        path ?: return
        // Any path beginning with http, https included, is downloaded first; the share runs on the
        // main thread once the local file exists.
        if (path.startsWith("http")) {
            DownloadHelper.instance.download(path) { FileShareUtils.shareFile(activity, it) }
        } else {
            FileShareUtils.shareFile(activity, path)
        }
    }
}
