/*
 * Shows the personal page, bound to itself and its Koin-provided view model, and registers itself
 * as that view model's action callback. On every resume it asks the view model to refresh the
 * login response. A tap on the VIP entry opens VipFragment, the same path taken when login is
 * required.
 */
package com.sollalia.vcs.app.module.mine

import android.os.Bundle
import android.view.View
import com.app.common.util.AdOptionManager
import com.sollalia.vcs.app.databinding.FragmentMineBinding
import com.sollalia.vcs.app.module.base.MYBaseMineFragment
import com.sollalia.vcs.app.module.mine.vip.VipFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : MYBaseMineFragment<FragmentMineBinding, MineViewModel>(),
    MineViewModel.ViewModelAction {

    override val viewModel: MineViewModel by viewModel()

    companion object {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered before the bindings are set, so the view model can already call back when the
        // layout first reads it.
        viewModel.setViewModelAction(this)
        // With a lifecycle owner set, LiveData-backed bindings in the layout update while this
        // fragment is active.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel


        // The banner ad is shown only when AdOptionManager reports this operation key as enabled.
        if (AdOptionManager.isOperationEnabled("mine_interstitial_ad")) showBannerAd()


    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the page, so it also runs after coming back from VipFragment.
        viewModel.refreshLoginResp()
    }

    override fun shouldWrapWithTopBar(): Boolean = false

    override fun onLoginRequired() {
        VipFragment.launch(this)
    }

    fun onClickVip(view: View) {
        onLoginRequired()
    }
}
