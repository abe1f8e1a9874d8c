/*
 * Starts the system package installer for a local APK through a FileProvider content URI, and
 * checks whether a package is installed.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import java.io.File

/**
 * 安装 APK 与查询应用是否已安装
 */
object FileInstaller {

    fun installApk(context: Context, apkPath: String) {
        // The authority must match a provider declared as <package>.fileprovider whose paths cover
        // apkPath; otherwise getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(apkPath))
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the content URI.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        // A null package name counts as not installed.
        packageName ?: return false
        return try {
            // Flag 0 asks for no extra package details; only whether the lookup throws
            // NameNotFoundException matters.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
