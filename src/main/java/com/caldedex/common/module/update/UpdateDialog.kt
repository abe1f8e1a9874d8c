/*
 * Shows an update prompt whose confirm button either opens an app store or downloads and installs
 * an APK. The init block builds the view from optional layout and drawable overrides in the SDK
 * config. onClick chooses between startUpdate and downloadApk. If the download request throws, the
 * direct URL is cleared and startUpdate runs again on the main thread, so it can only end at a
 * store or the QQ page. A started download disables both buttons, shows percentage progress on the
 * confirm button and dismisses the dialog when every byte is read.
 */
package com.caldedex.common.module.update

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.util.FileInstaller
import com.caldedex.common.AccountPayManager
import com.caldedex.common.R
import com.caldedex.common.net.MainApi
import com.app.common.util.AppDownloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import java.io.File

/**
 * versionCode names the cached APK file, so an APK already saved for the same version is reused
 * instead of downloaded again.
 */
class UpdateDialog(
    context: Context,
    content: String?,
    private val versionCode: Int,
    private val forceUpdate: Boolean,
    private var useDownloadUrl: Boolean,
    private var downloadUrl: String?
) : Dialog(context, R.style.mydialog), View.OnClickListener {

    private val cancelButton: TextView
    private val confirmButton: TextView

    init {
        val config = AccountPayManager.sdkConfig
        val layoutId = config.updateDialogLayoutId
        // A layout from the config takes precedence, but it must still contain every id looked up
        // below.
        setContentView(layoutId ?: R.layout.dialog_update)

        config.updateDialogTopDrawableId?.run {
            findViewById<ImageView>(R.id.topImage).setImageResource(this)
        }
        findViewById<TextView>(R.id.updateContent).text = content
        cancelButton = findViewById(R.id.updateCancel)
        confirmButton = findViewById(R.id.updateConfirm)
        config.updateBtnBgDrawableId?.run {
            confirmButton.background = AppCompatResources.getDrawable(context, this)
        }

        cancelButton.setOnClickListener(this)
        confirmButton.setOnClickListener(this)
        // Cancel is hidden only for forced updates, while back-key and outside-touch dismissal are
        // turned off for every update.
        if (forceUpdate) { this.cancelButton.visibility = View.GONE }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * 按钮点击事件
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.updateCancel -> dismiss() //按钮 -- 取消
            R.id.updateConfirm -> { //按钮 -- 确定
                // The store route is taken unless direct download is enabled and a non-empty URL
                // is present.
                if (!useDownloadUrl || downloadUrl.isNullOrEmpty()) {
                    startUpdate() //去应用市场更新APP
                } else {
                    // Buttons are disabled only when a new download starts; a cached APK just
                    // starts the installer and leaves them active.
                    if (downloadApk()) {
                        this.cancelButton.isEnabled = false
                        this.confirmButton.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * 去应用市场下载/更新
     * 如页面跳转失败，自动打开QQ应用页面
     */
    private fun startUpdate() {
        // The default store is tried first, then any store; only when both fail does it fall back
        // to direct download or the QQ page.
        if (!AppDownloader.launchAppStoreDefault(context)) {
            if (!AppDownloader.launchAppStore(context)) {
                if (downloadUrl.isNullOrEmpty()) { //无下载地址
                    AppDownloader.openQqAppPage(context)
                } else { //直接下载更新APK
                    if (downloadApk()) {
                        this.cancelButton.isEnabled = false
                        this.confirmButton.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * 下载更新APK
     * @return 是否开始下载
     */
    private fun downloadApk(): Boolean {
        val savePath = context.externalCacheDir?.path ?: context.cacheDir.path
        val apkPath = "$savePath/$versionCode.apk"
        // Example: versionCode 57 gives <cacheDir>/57.apk, and if that file exists it is installed
        // and false is returned.
        if (File(apkPath).exists()) {
            FileInstaller.installApk(context, apkPath)
            return false
        }
        MainScope().launch(Dispatchers.IO) {
            val body = try {
                val mainApi = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value
                mainApi.download(downloadUrl!!)
            } catch (ex: Exception) {
                // Clearing both makes the retried startUpdate skip direct download.
                useDownloadUrl = false
                downloadUrl = null
                withContext(Dispatchers.Main) { startUpdate() }
                return@launch
            }
            AppDownloader.saveApk(context, body!!, apkPath) { contentLength, readLength ->
                val progress = (readLength * 100f / contentLength).toInt()
                confirmButton.text = "下载中（$progress%）"
                if (readLength == contentLength) dismiss()
            }
        }
        return true
    }

}
