/*
 * Shows a tutorial screen as a fragment inside an activity started by ActivityStarter. It draws
 * its own action bar under a transparent, light-mode status bar, and pressing back closes the
 * whole host activity.
 */
package com.sollalia.vcs.app.module.home.tutorial

import android.os.Bundle
import app.binding.adapter.ActionBarBindingAdapters.setBackClick
import com.sollalia.vcs.app.databinding.FragmentAppTutorialBinding
import com.sollalia.vcs.app.module.base.MYBaseFragment
import app.util.ActivityHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.ActivityStarter

class AppTutorialFragment : MYBaseFragment<FragmentAppTutorialBinding, AppTutorialViewModel>() {

    companion object {
        fun launch(any: Any) {
            ActivityStarter.with(any)
                .startFragment(AppTutorialFragment::class.java)
        }
    }

    override val viewModel: AppTutorialViewModel by viewModel()

    /**
     * False stops the base fragment from adding its top bar, so the layout's own actionBar is the
     * only one shown.
     */
    override fun shouldWrapWithTopBar(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.setStatusBarTransparent(activity)
        ActivityHelper.setStatusBarLightMode(activity)
        mViewBinding.actionBar.setBackClick {
            activity?.finish()
        }
    }

}
