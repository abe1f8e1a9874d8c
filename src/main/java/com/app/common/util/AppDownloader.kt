package com.app.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.caldedex.common.AccountPayManager
import app.util.FileInstaller
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.Logger
import okhttp3.ResponseBody

object AppDownloader {

    // 获取当前设备品牌应用市场地址的唯一标识, 可能返回 null
    fun getBrandStore(): String? = when (Build.BRAND.uppercase(Locale.ROOT)) {
        "HONOR", "HUAWEI" -> "huawei"
        "XIAOMI" -> "xiaomi"
        "OPPO" -> "oppo"
        "VIVO" -> "vivo"
        else -> null
    }

    /**
     * Opens a web page for the given package, or this app's own package, in whatever handles the
     * link.
     */
    fun openQqAppPage(context: Context, jumpPackageName: String? = null) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=${jumpPackageName ?: context.packageName}")
        )
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // NEW_TASK is required when context is not an Activity, such as the Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    // 尝试打开应用市场, 对应商店未安装时由 gotoOtherAppStore 决定是否交给系统选择
    // jumpStore 不传时, 使用渠道名对应的应用商店
    fun launchAppStore(
        context: Context,
        gotoOtherAppStore: Boolean = false,
        jumpStore: String? = null,
        jumpPackageName: String? = null,
    ): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${jumpPackageName ?: context.packageName}"))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // An explicit jumpStore wins over the channel name, and any name outside this table leaves
        // marketPkg null.
        val store = jumpStore ?: AccountPayManager.getChannelName(context)
        val marketPkg = when (store) {
            "huawei" -> "com.huawei.appmarket" // 华为
            "xiaomi" -> "com.xiaomi.market" // 小米
            "qq" -> "com.tencent.android.qqdownloader" // 应用宝
            "oppo" -> "com.oppo.market" // OPPO
            "vivo" -> "com.bbk.appstore" // vivo
            "baidu" -> "com.baidu.appsearch" // 百度手机助手
            else -> null
        }

        val installedPkg = if (FileInstaller.isAppInstalled(context, marketPkg)) marketPkg else null
        if (installedPkg == null) {
            return if (!gotoOtherAppStore) {
                false
            } else {
                try {
                    context.startActivity(intent)
                    true
                } catch (e: Exception) {
                    Logger.d("gotoAppStore, e: ${e.message}")
                    false
                }
            }
        }
        // Pinning the package routes the intent to that store only, and a start failure is logged
        // and returned as false.
        intent.setPackage(installedPkg)

        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            Logger.d("gotoAppStore, e: ${e.message}")
            false
        }
    }

    // 打开应用商店
    fun launchAppStoreDefault(context: Context, gotoOtherAppStore: Boolean = false, jumpPackageName: String? = null): Boolean = launchAppStore(context, gotoOtherAppStore, getBrandStore(), jumpPackageName)

    // 先写入临时文件, 下载完成后重命名并安装
    suspend fun saveApk(context: Context, body: ResponseBody, apkPath: String, processCallback: ((Long, Long) -> Unit)?) {
        var inputStream: InputStream? = null
        var os: FileOutputStream? = null
        val data = ByteArray(2048)
        var len: Int
        var fileSizeDownloaded = 0L

        try {
            Logger.d("saveFile: body content length: %s", body.contentLength())
            inputStream = body.byteStream()
            // Writing to "<apkPath>.tmp" first means apkPath only receives a fully read body, and
            // deleting first clears a stale temp file.
            val tmpFile = File("$apkPath.tmp")
            tmpFile.delete()
            tmpFile.createNewFile()
            os = FileOutputStream(tmpFile)
            while (true) {

                if (inputStream.read(data).also { len = it } != -1) {
                    os.write(data, 0, len)
                    fileSizeDownloaded += len.toLong()
                    // After each chunk the callback runs on the main dispatcher with
                    // (contentLength, bytes so far), e.g. (10000, 4096) after two reads that each
                    // filled the 2048-byte buffer.
                    withContext(Dispatchers.Main) {
                        processCallback?.invoke(body.contentLength(), fileSizeDownloaded)
                    }
                } else {
                    break
                }
            }
            os.flush()
            // A failed rename is only logged, and installation is skipped.
            if (!tmpFile.renameTo(File(apkPath))) {
                Logger.e("saveFile: rename fail")
            } else {
                FileInstaller.installApk(context, apkPath)
            }
        } catch (e: FileNotFoundException) {
            // Errors are logged and swallowed, so the caller cannot tell success from failure.
            Logger.e("saveFile: FileNotFoundException ")
        } catch (e: Exception) {
            Logger.e("saveFile: IOException ${e.message}")
        } finally {
            try {
                inputStream?.close()
                os?.close()
            } catch (e: IOException) {
                Logger.e("close stream fail IOException ${e.message}")
            } catch (e: Exception) {
                Logger.e("close stream fail ${e.message}")
            }
        }
    }
}
