/*
 * Shows the user's favorite voice packages as a paged list and sends each tap either to that
 * package's clip list or to the membership page. The fragment binds itself and its view model into
 * the layout and registers as the view model's listener. Only then does it start the first load
 * with resetAndFetch. When the view model passes on a favorite-change event, the fragment calls
 * resetAndFetch again, so the list follows favorite changes made on other screens. Rows are drawn
 * by a CommonAdapter with one fixed layout.
 */
package com.sollalia.vcs.app.module.mine.collect

import android.os.Bundle
import android.view.View
import com.caldedex.base.arch.list.adapter.CommonAdapter
import com.sollalia.vcs.app.BR
import com.sollalia.vcs.app.R
import com.caldedex.base.arch.list.ListHelper
import com.sollalia.vcs.app.data.bean.AudioCategoryBean
import com.sollalia.vcs.app.data.bean.VoiceBean
import com.sollalia.vcs.app.data.bean.FavoriteCategoryBean
import com.sollalia.vcs.app.databinding.FragmentAudioPackageListviewBinding
import com.sollalia.vcs.app.module.base.MYBaseListFragment
import com.sollalia.vcs.app.module.home.voices.VoiceListFragment
import com.sollalia.vcs.app.module.mine.vip.VipFragment
import app.toast.showShortToast
import app.util.ActivityStarter
import com.caldedex.common.AccountPayManager
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AudioPackageListFragment : MYBaseListFragment<FragmentAudioPackageListviewBinding, AudioPackageListViewModel, FavoriteCategoryBean>(),
    AudioPackageListViewModel.AudioCategoryChangeListener {

    /**
     * Koin's getViewModel resolves the view model, so its constructor dependencies, such as
     * FavoriteApi, come from the Koin modules; the unsynchronized lazy assumes main-thread access.
     */
    private val mViewModel: AudioPackageListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(AudioPackageListViewModel::class, null, null)
    }

    /**
     * The fragment is passed as itemClickListener, which is how row taps reach onItemClick; each
     * row binds its item to the layout variable BR.viewModel.
     */
    private val mAdapter =
        object : CommonAdapter<FavoriteCategoryBean>(ListHelper.getSimpleItemCallback(), BR.viewModel, itemClickListener = this) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_collect_audio_package
            }
        }

    /**
     * A favorite row opens its package's clips: VoiceListFragment gets a VoiceBean with the
     * package's id, name and cover.
     */
    override fun onItemClick(view: View, item: FavoriteCategoryBean, position: Int) {
        // Only logged-in VIP users may open a favorite voice package
        if (AccountPayManager.getLoginInfo(requireContext()) != null && AccountPayManager.isMember(requireContext())) {
            val bundle = Bundle()
            // The key is a plain string, so the receiver must read the Parcelable with exactly
            // this key.
            bundle.putParcelable("intent_item_voice_package", VoiceBean(item.categoryId, item.categoryName, item.faceUrl))
            ActivityStarter.with(this).withExtras(bundle).startFragment(VoiceListFragment::class.java)
        } else {
            showShortToast("请先开通会员，所有音频文件无限使用~")
            // The tapped package is not passed on, so after subscribing the user has to tap the
            // row again.
            ActivityStarter.with(this).startFragment(VipFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = this@AudioPackageListFragment.viewModel
        mViewBinding.lifecycleOwner = this
        // The listener must be set before loading so that favorite changes arriving from then on
        // trigger reloads.
        viewModel.listener = this
        viewModel.resetAndFetch()
    }

    override val adapter: CommonAdapter<FavoriteCategoryBean>
        get() = mAdapter

    override val viewModel: AudioPackageListViewModel
        get() = mViewModel

    /**
     * Both arguments are ignored: adding or removing any category triggers the same resetAndFetch.
     */
    override fun onAudioCategoryChanged(audioCategoryBean: AudioCategoryBean, favorite: Boolean) {
        viewModel.resetAndFetch()
    }
}
