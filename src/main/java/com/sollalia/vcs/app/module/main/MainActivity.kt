/*
 * Runs the main screen: it builds the bottom tabs through MainTabHost, holds audio focus while it
 * lives, and on each resume makes sure the shared AdOptionManager holds ad options. When options
 * are missing it asks MainViewModel to fetch them if online; offline it stores an "AUDITING"
 * fallback with empty lists, which keeps the check true so a later resume tries again.
 */
package com.sollalia.vcs.app.module.main

import app.ads.BannerAd
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import audio.AudioFocusListener
import com.caldedex.common.data.bean.AdOptionInfo
import com.app.common.util.AdOptionManager
import com.app.common.util.NetworkUtils
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.databinding.ActivityMainBinding
import com.sollalia.vcs.app.module.base.MYBaseMainActivity
import com.sollalia.vcs.app.module.voice.VoiceChangeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.toast.showShortToast
import app.util.ActivityHelper
import app.util.ActivityStarter
import kotlin.collections.emptyList

class MainActivity : MYBaseMainActivity<ActivityMainBinding, MainViewModel>() {

    override val viewModel: MainViewModel by viewModel()
    /**
     * Built on first access, and the call in onDestroy counts as an access.
     */
    val banner by lazy {
        BannerAd(this, this)
    }

    private var lastBackPressTime: Long = 0
    private var mainTabHost: MainTabHost? = null

    private var audioManager: AudioManager? = null
    private var audioFocusListener: AudioFocusListener? = null

    companion object {
        /**
         * With these flags an existing MainActivity is brought to the front and the screens above
         * it are cleared, so no second copy is stacked.
         */
        fun launch(any: Any) {
            ActivityStarter.with(any)
                .setActivityFlag(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startActivity(MainActivity::class.java)
        }
    }

    override fun onBackPressed() {
        val curTime = System.currentTimeMillis()
        // Two presses closer than 2000 ms finish the activity. A press at 10000 and then one at
        // 11500 finishes it, while one at 12500 only stores the new time and shows the toast
        // again. Since the field starts at 0, the first press never finishes.
        if (curTime - lastBackPressTime < 2000) {
            finish()
            return
        }
        lastBackPressTime = curTime
        showShortToast("再点击一次返回桌面")
    }

    override fun shouldWrapWithTopBar(): Boolean = false

    fun onClickChangeVoice(view: View) {
        // The voice-change screen opens only when a network is available; otherwise only a toast
        // is shown.
        if (NetworkUtils.isNetworkAvailable(this)) {
            VoiceChangeFragment.start(this)
        } else {
            showShortToast("当前网络已断开，请链接网络~")
        }
    }

    override fun enableSystemOnBackPressed(): Boolean = true

    override fun onDestroy() {
        // The banner and the audio focus are released before the base class tears down.
        banner.destroy()
        audioManager?.abandonAudioFocus(audioFocusListener)
        super.onDestroy()
    }

    // 广告配置为空时重新获取，无网络时按审核状态处理
    override fun onResume() {
        super.onResume()
        // Missing info and info with both lists empty are treated alike.
        if (AdOptionManager.adOptionInfo == null || (AdOptionManager.adOptionInfo!!.adExtraVo.isEmpty() && AdOptionManager.adOptionInfo!!.adOpList.isEmpty())) {
            if (!NetworkUtils.isNetworkAvailable(this) ) {
                AdOptionManager.adOptionInfo = AdOptionInfo(
                    "AUDITING",
                    emptyList(), emptyList()
                )
                return
            }
            viewModel.loadAdOptionInfo()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        ActivityHelper.setStatusBarTransparent(this)
        ActivityHelper.initNavigationBar(this)

        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        initTabs()
        preloadStringArrays()
        requestAudioFocus()
    }

    private fun initTabs() {
        // The null check builds the tab host only once, even if initData runs again.
        if (mainTabHost == null) {
            mainTabHost = MainTabHost(
                mViewBinding.tabhost,
                supportFragmentManager,
                this
            ).apply { setupTabs() }
        }
    }

    // 申请系统音频焦点
    private fun requestAudioFocus() {
        // The manager and listener are created once and then reused, so onDestroy abandons focus
        // with the same listener instance that requested it.
        if (audioManager == null) {
            audioManager = getSystemService(AUDIO_SERVICE) as AudioManager?
        }
        if (audioFocusListener == null) {
            audioFocusListener = AudioFocusListener()
        }

        audioManager?.requestAudioFocus(
            audioFocusListener,
            AudioManager.STREAM_VOICE_CALL,
            AudioManager.AUDIOFOCUS_GAIN
        )
    }

    // 读取字符串数组资源
    private fun preloadStringArrays() {
        for (array in listOf(R.array.proguard_str_01, R.array.proguard_str_02)) {
            resources.getStringArray(array)
        }
    }
}
