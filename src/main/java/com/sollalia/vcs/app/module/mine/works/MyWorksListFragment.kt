package com.sollalia.vcs.app.module.mine.works

import android.os.Bundle
import android.view.View
import bean.AudioWorkBean
import bindingadapter.ActionBarBindingAdapter
import com.caldedex.base.arch.list.adapter.CommonAdapter
import com.huawei.hms.audioeditor.ui.editor.menu.e_2
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.common.ListHelper
import com.sollalia.vcs.app.databinding.FragmentMyWorksBinding
import com.sollalia.vcs.app.module.base.MYBaseListFragment
import com.sollalia.vcs.app.module.dialog.SetDelayedDialog
import com.sollalia.vcs.app.module.dialog.ShareVoiceDialog
import com.sollalia.vcs.app.module.mine.vip.VipFragment
import config.PageConfig
import player.AudioPlayer
import starter.PageStarter
import toast.ToastUtil
import user.UserManager
import viewmodel.ViewModelResolver

class MyWorksListFragment : MYBaseListFragment() {

    companion object {
        fun navigate(any: Any) {
            PageStarter(any).start(MyWorksListFragment::class.java)
        }
    }

    override fun getLayoutConfig(): PageConfig.Builder {
        val config = super.getLayoutConfig()
        config.layoutId = R.layout.fragment_my_works
        return config
    }

    /**
     * Created on first access, without locking, so it is only read from the main thread.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.getViewModel(this, MyWorksListViewModel::class, null, null)
    }
    /**
     * The item diffing comes from ListHelper's simple callback; clicks on item children arrive in
     * onChildClick.
     */
    override val adapter = object : CommonAdapter<AudioWorkBean>(
        ListHelper.getSimpleItemCallback(), 22, 14, this@MyWorksListFragment, 216
    ) {
        override fun getItemLayout() = R.layout.item_vcs_work
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (mViewBinding as FragmentMyWorksBinding).page = this
        (mViewBinding as FragmentMyWorksBinding).viewModel = viewModel
        (mViewBinding as FragmentMyWorksBinding).lifecycleOwner = this
        val actionBar = (mViewBinding as FragmentMyWorksBinding).actionBar
        ActionBarBindingAdapter.setBackClick(actionBar) {
            requireActivity().onBackPressed()
        }
        // The list starts empty, so the first page is requested as soon as the bindings are set.
        viewModel.refresh()
        showInterstitialAd("mine_works_interstitial_ad", null)
    }

    override fun onChildClick(v: View, data: Any, pos: Int) {
        val item = data as AudioWorkBean
        when (v.id) {
            R.id.item_v_c_s_play_ -> {
                // The callback tells the adapter which row changed, so that row can redraw its
                // playing state.
                AudioPlayer.instance.play(item.path) {
                    adapter.itemPosChange(pos)
                }
            }
            R.id.item_v_c_s_share -> {
                // Sharing needs both a logged-in user and VIP; either one missing shows the toast
                // and opens the VIP page instead.
                if (UserManager.getUserInfo(requireContext()) != null &&
                    UserManager.isVip(requireContext())
                ) {
                    // Playback is stopped before the share dialog opens.
                    AudioPlayer.instance.stop()
                    val dialog = ShareVoiceDialog.newInstance("")
                    dialog.fullWidth = true
                    dialog.animationStyle = 2131887254
                    dialog.touchOutsideCancelable = false
                    dialog.show(childFragmentManager, ShareVoiceDialog::class.java.name)
                    // The handler is set after show(), so it only applies to share actions taken
                    // after the dialog is showing.
                    dialog.onShare = {
                        dialog.dismiss()
                    }
                } else {
                    ToastUtil.show(this, "请先开通VIP，享所有音频文件~")
                    PageStarter(this).start(VipFragment::class.java)
                }

            }
        }
    }

    fun showDelayDialog(item: AudioWorkBean, pos: Int) {
        val dialog = SetDelayedDialog.newInstance()
        dialog.fullWidth = true
        dialog.animationStyle = 2131887254
        dialog.touchOutsideCancelable = false
        dialog.show(childFragmentManager, SetDelayedDialog::class.java.name)
        dialog.onConfirm = e_2(this, item, pos, dialog, 2)
    }
}
