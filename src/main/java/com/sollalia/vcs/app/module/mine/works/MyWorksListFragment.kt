/*
 * Shows the user's saved audio works as a list and handles taps on each row's play and share
 * icons. Once the binding is wired to this page and its view model, the first load is started and
 * an interstitial ad is requested. Sharing is limited to logged-in members; anyone else gets a
 * toast and is sent to the VIP screen. A separate delay dialog can be opened for a row, and that
 * row is redrawn when the dialog reports back.
 */
package com.sollalia.vcs.app.module.mine.works

import android.os.Bundle
import android.view.View
import entity.AudioWorkBean
import app.binding.adapter.ActionBarBindingAdapters.setBackClick
import app.util.ActivityStarter
import com.caldedex.base.arch.list.adapter.CommonAdapter
import com.sollalia.vcs.app.BR
import com.sollalia.vcs.app.R
import com.caldedex.base.arch.list.ListHelper
import com.sollalia.vcs.app.databinding.FragmentMyWorksBinding
import com.sollalia.vcs.app.module.base.MYBaseListFragment
import com.sollalia.vcs.app.module.dialog.SetDelayedDialog
import com.sollalia.vcs.app.module.dialog.ShareVoiceDialog
import com.sollalia.vcs.app.module.mine.vip.VipFragment
import player.AudioPlayer
import util.FileShareUtils
import app.ads.showInterstitialAd
import app.toast.showShortToast
import com.caldedex.common.AccountPayManager
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MyWorksListFragment : MYBaseListFragment<FragmentMyWorksBinding, MyWorksListViewModel, AudioWorkBean>() {

    companion object {
        fun start(any: Any) {
            ActivityStarter.with(any).startFragment(MyWorksListFragment::class.java)
        }
    }

    /**
     * With LazyThreadSafetyMode.NONE the Koin lookup runs on first access without locking.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(MyWorksListViewModel::class, null, null)
    }
    /**
     * The item diffing comes from ListHelper's simple callback; clicks on item children arrive in
     * onItemClick.
     */
    override val adapter = object : CommonAdapter<AudioWorkBean>(
        ListHelper.getSimpleItemCallback(), BR.viewModel, BR.onItemClickListener, itemClickListener = this@MyWorksListFragment
    ) {
        override fun getLayoutId(viewType: Int) = R.layout.item_works_audio
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding gets the page, the view model and this lifecycle owner before data is
        // requested, so the layout can observe the list as it arrives.
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        mViewBinding.actionBar.setBackClick {
            requireActivity().onBackPressed()
        }
        viewModel.refreshData()
        showInterstitialAd("mine_works_interstitial_ad", null)
    }

    override fun onItemClick(view: View, item: AudioWorkBean, position: Int) {
        when (view.id) {
            R.id.iv_menu_play -> {
                // The callback redraws only the tapped row, so its play state can follow the
                // player.
                AudioPlayer.instance.play(item.path) {
                    adapter.notifyItemChanged(position)
                }
            }
            R.id.iv_menu_share -> {
                // Both checks must pass: being logged in without membership still falls through to
                // the VIP prompt.
                if (AccountPayManager.getLoginInfo(requireContext()) != null &&
                    AccountPayManager.isMember(requireContext())
                ) {
                    // Playback is stopped before the share sheet opens.
                    AudioPlayer.instance.stop()
                    val dialog = ShareVoiceDialog.newInstance("")
                    dialog.setBottomGravity(true)
                    dialog.setWindowAnimation(R.style.BottomSheetEdit)
                    // Because the sheet cannot be cancelled, it closes only through the click
                    // listener below.
                    dialog.setDialogCancelable(false)
                    dialog.show(childFragmentManager)
                    // The first choice shares the work's file, the second opens it.
                    dialog.setClickListener {
                        when (it.id) {
                            R.id.first_share_option -> FileShareUtils.shareFile(activity, item.path)
                            R.id.second_share_option -> FileShareUtils.openFile(activity, item.path)
                        }
                        // Any click closes the sheet, including clicks on views other than the two
                        // options.
                        dialog.dismiss()
                    }
                } else {
                    showShortToast("请先开通VIP，享所有音频文件~")
                    VipFragment.launch(this)
                }

            }
        }
    }

    /**
     * The row at pos is redrawn after the dialog's listener fires, so pos must still point at the
     * same item by then.
     */
    fun showDelayDialog(item: AudioWorkBean, pos: Int) {
        val dialog = SetDelayedDialog.newInstance()
        dialog.setBottomGravity(true)
        dialog.setWindowAnimation(R.style.BottomSheetEdit)
        dialog.setDialogCancelable(false)
        dialog.show(childFragmentManager)
        dialog.setListener {
            dialog.dismiss()
            adapter.notifyItemChanged(pos)
        }
    }
}
