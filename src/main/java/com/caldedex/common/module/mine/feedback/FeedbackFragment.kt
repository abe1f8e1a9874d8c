/*
 * Shows the feedback form page. When its activity is created it colours the status bar from the
 * SDK config and binds itself and the view model to the layout. It also registers as the view
 * model's submit listener, so a successful submission closes the page. A bottom-sheet dialog picks
 * the question type, putting the label on screen and the numeric type into the view model.
 */
package com.caldedex.common.module.mine.feedback

import android.graphics.Color
import android.os.Bundle
import com.caldedex.base.arch.BaseVMFragment
import com.caldedex.common.AccountPayManager
import com.caldedex.common.R
import com.caldedex.common.databinding.FragmentFeedbackBinding
import com.caldedex.common.module.dialog.QuesTypeDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.ActivityHelper
import app.util.ActivityStarter

class FeedbackFragment : BaseVMFragment<FragmentFeedbackBinding, FeedbackViewModel>(),
    FeedbackViewModel.SubmitListener {

    override val viewModel: FeedbackViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Falls back to white when the config gives no colour.
        activity?.window?.setStatusBarColor(AccountPayManager.sdkConfig.stateBgColor ?: Color.WHITE)

        // Light mode is applied whenever the config does not mark the status bar as dark.
        if (!AccountPayManager.sdkConfig.stateIsDark) {
            ActivityHelper.setStatusBarLightMode(activity)
        } else {
            ActivityHelper.setStatusBarDarkMode(activity)
        }

        // The lifecycle owner lets LiveData values such as content and email refresh the bound
        // views.
        viewBinding.lifecycleOwner = this
        viewBinding.page = this
        viewBinding.viewModel = viewModel
        viewModel.setSubmitListener(this)

        topBar?.setTitle("意见反馈")
    }

    /**
     * 弹出问题类型对话框
     */
    fun showQuesTypeDialog() {
        val dialog = QuesTypeDialog.newInstance()
        dialog.withAnimation(R.style.SheetDialogAnimation)
            .withBottomGravity(true)
            .withCancelable(true)
            .show(childFragmentManager, QuesTypeDialog::class.java.name)

        // A chosen type replaces quesType, which submit needs to be non-zero.
        dialog.setSelectedListener { title, type ->
            viewBinding.tvTypeDesc.text = title
            viewModel.quesType.value = type
        }
    }

    /**
     * Only called after a successful submit.
     */
    override fun onFeedbackSubmitted() {
        onTopBarBack()
    }

    companion object {
        fun start(any: Any) {
            ActivityStarter
                .with(any)
                .startFragment(FeedbackFragment::class.java)
        }
    }
}
