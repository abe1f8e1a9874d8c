/*
 * Shares or opens a local audio file through a content Uri from the FileProvider whose authority
 * is the package name plus .fileprovider, and grants the receiving app read access. A null
 * activity or path makes either call return without doing anything.
 */
package util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * 分享或打开音频文件
 */
object FileShareUtils {

    fun shareFile(activity: Activity?, path: String?) {
        activity ?: return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("audio/*")
            .putExtra(Intent.EXTRA_STREAM, uriOf(activity, path ?: return))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Wrapping the intent in a chooser lets the user pick the target app each time.
        activity.startActivity(Intent.createChooser(intent, "分享"))
    }

    fun openFile(activity: Activity?, path: String?) {
        activity ?: return
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uriOf(activity, path ?: return), "audio/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }

    private fun uriOf(activity: Activity, path: String): Uri =
        FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(path))
}
