/*
 * Shows the voices of one voice pack as a list whose rows play or share a clip. The Koin view
 * model is built with the fragment's arguments, and resetAndFetch is called once the activity is
 * created. The adapter routes row clicks back to onItemClick, which picks play or share by the
 * clicked view's id. Playback goes through the single AudioPlayer, whose done callback clears the
 * row's isPlayFlag and refreshes that row.
 */
package com.sollalia.vcs.app.module.home.voices

import android.os.Bundle
import android.view.View
import app.binding.adapter.ActionBarBindingAdapters.setBackClick
import app.util.ActivityStarter
import audio.AudioFileHelper
import com.caldedex.base.arch.list.ListHelper
import com.caldedex.base.arch.list.adapter.CommonAdapter
import com.sollalia.vcs.app.BR
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.data.bean.VoiceContBean
import com.sollalia.vcs.app.databinding.FragmentVoiceListviewBinding
import com.sollalia.vcs.app.module.base.MYBaseListFragment
import com.sollalia.vcs.app.module.dialog.ShareVoiceDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import player.AudioPlayer

/**
 * 语音包中的语音：分页加载，点击播放、再点停止，分享
 */
class VoiceListFragment : MYBaseListFragment<FragmentVoiceListviewBinding, VoiceListViewModel, VoiceContBean>() {

    override val viewModel: VoiceListViewModel by viewModel { parametersOf(arguments) }

    override val adapter: CommonAdapter<VoiceContBean> by lazy {
        object : CommonAdapter<VoiceContBean>(ListHelper.getSimpleItemCallback(), BR.viewModel, BR.onItemClickListener, itemClickListener = this) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_voice
        }
    }

    override fun shouldWrapWithTopBar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout update. page and viewModel
        // are the layout's own variables.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.actionBar.setBackClick { activity?.finish() }
        viewModel.resetAndFetch()
    }

    override fun onItemClick(view: View, data: VoiceContBean, position: Int) {
        when (view.id) {
            R.id.iv_menu_play -> togglePlay(data, position)
            R.id.iv_menu_share -> share(data)
        }
    }

    private fun togglePlay(bean: VoiceContBean, position: Int) {
        // The flag is read before stop, because if this row is the one playing, stop runs its
        // callback and clears the flag. Tapping a playing row therefore only stops it. Tapping
        // another row stops the old clip, resets the old row, and then starts this one.
        val wasPlaying = bean.isPlayFlag == true
        AudioPlayer.instance.stop()
        if (wasPlaying) return
        bean.isPlayFlag = true
        adapter.notifyItemChanged(position)
        // The callback captures position, so it refreshes the row index that held the item at
        // click time.
        AudioPlayer.instance.play(bean.url ?: return) {
            bean.isPlayFlag = false
            adapter.notifyItemChanged(position)
        }
    }

    private fun share(bean: VoiceContBean) {
        val dialog = ShareVoiceDialog.newInstance(bean.content)
        dialog.setBottomGravity(true).setWindowAnimation(R.style.BottomSheetEdit).setDialogCancelable(false)
            .show(childFragmentManager, ShareVoiceDialog::class.java.name)
        // The dialog is dismissed first, and then the chosen option's id decides what is done with
        // the clip's url.
        dialog.setClickListener { clickView ->
            dialog.dismiss()
            when (clickView.id) {
                R.id.first_share_option -> AudioFileHelper.shareFile(activity, bean.url)
                R.id.second_share_option -> AudioFileHelper.playFile(activity, bean.url)
            }
        }
    }

    override fun onDestroy() {
        // Stops any clip so it does not keep playing after the screen is gone. Its callback still
        // runs and resets the playing row.
        AudioPlayer.instance.stop()
        super.onDestroy()
    }

    companion object {
        fun launch(any: Any, bundle: Bundle) {
            ActivityStarter.with(any).withExtras(bundle).startFragment(VoiceListFragment::class.java)
        }
    }
}
