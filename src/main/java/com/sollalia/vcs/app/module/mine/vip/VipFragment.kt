/*
 * Shows the VIP membership purchase screen by filling in the hooks of CaldeDexVipFragment: the
 * price item layout and binding variable, the goods RecyclerView, the agreement text and URL, and
 * an accent colour. The view model is built from the fragment's arguments. Both the system back
 * path and the top-bar back click post a ChangeVipStatusItemEvent carrying the voice package item,
 * when there is one, before going back. A fade-in on the pay button starts once the activity is
 * created and is cancelled in onDestroy.
 */
package com.sollalia.vcs.app.module.mine.vip

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.base.widget.GridSpacingItemDecoration
import com.caldedex.common.module.mine.vip.CaldeDexVipFragment
import com.sollalia.vcs.app.BR
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.databinding.FragmentVipBinding
import app.voice.event.ChangeVipStatusItemEvent
import app.binding.adapter.ActionBarBindingAdapters.setBackClick
import app.util.ActivityStarter
import com.app.common.util.AgreementUrls
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.ActivityHelper
import app.util.DensityUtils

class VipFragment : CaldeDexVipFragment<FragmentVipBinding, VipViewModel>() {

    /**
     * Koin passes this fragment's arguments to VipViewModel's constructor, which reads the voice
     * package item from them.
     */
    override val viewModel: VipViewModel by viewModel { parametersOf(this.arguments) }

    override val itemBrId: Int get() {
        return BR.viewModel
    }

    override val itemLayoutId: Int get() {
        return R.layout.item_member_price
    }

    override fun enableSystemOnBackPressed(): Boolean {
        return true
    }

    /**
     * The top-bar click set in onActivityCreated repeats these steps, so both back paths tell
     * listeners which voice item to refresh; with no VoiceBean nothing is posted, but navigation
     * still goes back.
     */
    override fun onBackRefresh() {
        val voiceBean = viewModel.voiceBean
        if (voiceBean != null) {
            EventBus.getDefault().post(ChangeVipStatusItemEvent(voiceBean))
        }
        super.onTopBarBack()
    }

    override val agreementView: TextView get() {
        return viewBinding.tvPrivacy
    }

    override val agreementUrl: String get() {
        return AgreementUrls.getUserUrl(requireContext())
    }

    override fun shouldWrapWithTopBar(): Boolean {
        return false
    }

    override val goodRecyclerView: RecyclerView get() {
        return viewBinding.recyclerView
    }

    override fun addGridDecoration(vipGoodRecyclerView: RecyclerView) {
        // The spacing is converted from 0 dp before it is handed to the decoration.
        val space: Int = DensityUtils.dp2px(requireContext(), 0)
        vipGoodRecyclerView.addItemDecoration(GridSpacingItemDecoration(3, space, false))
    }

    /**
     * Kept in a field so onDestroy can cancel the same animation that was started on the pay
     * button.
     */
    private var payAnimation: Animation? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.setStatusBarTransparent(activity)
        ActivityHelper.setStatusBarLightMode(activity)
        // The lifecycle owner lets layout expressions observe LiveData, and page and viewModel are
        // the variables the layout binds to.
        viewBinding.lifecycleOwner = this
        viewBinding.page = this
        viewBinding.viewModel = viewModel
        viewBinding.actionBar.setBackClick {
            val voiceBean = viewModel.voiceBean
            if (voiceBean != null) {
                EventBus.getDefault().post(ChangeVipStatusItemEvent(voiceBean))
            }
            super.onTopBarBack()
        }
        // The animation is attached to the pay button and started at once, so it plays each time
        // the fragment's activity is created.
        payAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.tran_fade_in)
        viewBinding.tvBtnPay.setAnimation(payAnimation)
        payAnimation?.start()
    }

    override fun onDestroy() {
        payAnimation?.cancel()
        super.onDestroy()
    }

    override val accentColor: Int get() {
        // The colour comes from the audio editor UI library's resources, not from the app's own R.
        return resources.getColor(com.huawei.hms.audioeditor.ui.R.color.colorPrimary)
    }

    companion object {
        /**
         * The value given as any goes straight to ActivityStarter.with; extras are attached only
         * when a bundle is given.
         */
        fun launch(any: Any, bundle: Bundle? = null) {
            if (bundle != null) {
                ActivityStarter.with(any)
                    .withExtras(bundle)
                    .startFragment(VipFragment::class.java)
            } else {
                ActivityStarter.with(any)
                    .startFragment(VipFragment::class.java)
            }
        }
    }
}
