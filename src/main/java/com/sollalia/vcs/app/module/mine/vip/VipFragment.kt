package com.sollalia.vcs.app.module.mine.vip

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.base.widget.GridSpacingItemDecoration
import com.caldedex.common.module.mine.vip.CaldeDexVipFragment
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.databinding.FragmentVipBinding
import app.voice.event.VoiceItemEvent
import extension.setBackClick
import app.util.ActivityStarter
import org.greenrobot.eventbus.EventBus
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.ActivityHelper
import util.DensityUtils

/**
 * VIP purchase screen whose view model receives this fragment's arguments, so an optional voice
 * package can be handed back when the user leaves.
 */
class VipFragment : CaldeDexVipFragment<FragmentVipBinding, VipViewModel>() {

    private val viewModelLazy: VipViewModel by viewModel { parametersOf(this.arguments) }

    override fun getViewModel() = viewModelLazy

    override fun getItemLayoutRes(): Int {
        return R.layout.item_vip
    }

    override fun getItemViewTypeRes(): Int {
        return 17
    }

    override fun isBackCallbackEnabled(): Boolean {
        return true
    }

    /**
     * System back and the action bar's back button both post the voice item before closing, so
     * either exit path returns it.
     */
    override fun onFragmentBack() {
        val voiceBean = getViewModel().voiceBean
        if (voiceBean != null) {
            // Posted only when the arguments carried a voice package; otherwise closing sends no
            // event.
            EventBus.getDefault().post(VoiceItemEvent(voiceBean))
        }
        super.onTopBarBack()
    }

    override fun getAgreementView(): TextView {
        return viewBinding.tvPrivacy
    }

    override fun getAgreementUrl(): String {
        return "http://www.baidu.com"
    }

    override fun shouldWrapWithTopBar(): Boolean {
        return false
    }

    override fun getGoodRecyclerView(): RecyclerView {
        return viewBinding.recyclerView
    }

    override fun addGridDecoration(vipGoodRecyclerView: RecyclerView) {
        val space: Int = DensityUtils.dp2px(requireContext(), 0)
        // Three columns with zero spacing; the final flag excludes outer edges.
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(3, space, false))
    }

    private var payAnimation: Animation? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.setStatusBarTransparent(activity)
        ActivityHelper.setStatusBarLightMode(activity)
        viewBinding.lifecycleOwner = this
        viewBinding.page = this
        viewBinding.viewModel = getViewModel()
        viewBinding.actionBar.setBackClick {
            val voiceBean = getViewModel().voiceBean
            if (voiceBean != null) {
                EventBus.getDefault().post(VoiceItemEvent(voiceBean))
            }
            super.onTopBarBack()
        }
        // The fade-in animation is kept in a field so onDestroy can cancel it if it is still
        // running.
        payAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.tran_fade_in)
        viewBinding.tvBtnPay.setAnimation(payAnimation)
        payAnimation?.start()
    }

    override fun onDestroy() {
        payAnimation?.cancel()
        super.onDestroy()
    }

    override fun getAccentColor(): Int {
        return resources.getColor(com.huawei.hms.audioeditor.ui.R.color.colorPrimary)
    }

    companion object {
        /**
         * Extras are attached only when a bundle is given; without one the fragment starts with no
         * arguments.
         */
        fun launch(any: Any, bundle: Bundle? = null) {
            if (bundle != null) {
                ActivityStarter.from(any)
                    .withExtras(bundle)
                    .startFragment(VipFragment::class.java)
            } else {
                ActivityStarter.from(any)
                    .startFragment(VipFragment::class.java)
            }
        }
    }
}
