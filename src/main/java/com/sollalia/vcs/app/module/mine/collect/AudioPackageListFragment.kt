package com.sollalia.vcs.app.module.mine.collect

import android.os.Bundle
import android.view.View
import com.caldedex.base.arch.list.adapter.CommonAdapter
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.common.ListHelper
import com.sollalia.vcs.app.data.bean.AudioCategoryBean
import com.sollalia.vcs.app.data.bean.FavoriteCategoryBean
import com.sollalia.vcs.app.databinding.FragmentAudioPackageListviewBinding
import com.sollalia.vcs.app.module.base.MYBaseListFragment
import com.sollalia.vcs.app.module.home.voices.VoiceListFragment
import com.sollalia.vcs.app.module.mine.vip.VipFragment
import config.ListConfig
import navigation.PageNavigator
import user.UserManager
import util.ToastUtil
import viewmodel.ViewModelResolver

/**
 * Lists the user's favorite voice packages and reloads the whole list whenever a package's
 * favorite state changes elsewhere.
 */
class AudioPackageListFragment : MYBaseListFragment(),
    AudioPackageListViewModel.AudioCategoryChangeListener {

    private val mViewModel: AudioPackageListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.getViewModel(this, AudioPackageListViewModel::class, null, null)
    }

    /**
     * Rows are FavoriteCategoryBean items inflated from the favorite-package item layout; the
     * adapter is built once per fragment instance.
     */
    private val mAdapter =
        object : CommonAdapter<FavoriteCategoryBean>(ListHelper.getSimpleItemCallback(), 22, 0, this) {
            override fun getItemLayoutId(): Int {
                return R.layout.listitem_audio_package_myfavorite
            }
        }

    /**
     * A favorite row is converted into an AudioCategoryBean marked as favorite, so the voice list
     * opens in favorited state.
     */
    override fun onItemClick(view: View, item: Any, position: Int) {
        val itemVar = item as FavoriteCategoryBean
        // Only logged-in VIP users may open a favorite voice package
        if (UserManager.getUserInfo(requireContext()) != null && UserManager.isVip(requireContext())) {
            val bundle = Bundle()
            val audioCategoryBean = AudioCategoryBean()
            audioCategoryBean.isFavorite = true
            audioCategoryBean.categoryName = itemVar.categoryName
            audioCategoryBean.id = itemVar.categoryId
            audioCategoryBean.faceUrl = itemVar.faceUrl
            audioCategoryBean.isFavorite = true
            // The key must match what VoiceListFragment reads back, or the opened list gets no
            // package.
            bundle.putParcelable("intent_item_voice_package", audioCategoryBean)
            val navigator = PageNavigator(this)
            navigator.bundle = bundle
            navigator.start(VoiceListFragment::class.java)
        } else {
            ToastUtil.show(this, "请先开通会员，所有音频文件无限使用~")
            PageNavigator(this).start(VipFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (getBinding() as FragmentAudioPackageListviewBinding).page = this
        (getBinding() as FragmentAudioPackageListviewBinding).viewModel = getViewModel()
        (getBinding() as FragmentAudioPackageListviewBinding).lifecycleOwner = this
        // The listener is set before the first load so a change event arriving during loading
        // still triggers a reload.
        getViewModel().listener = this
        getViewModel().initData()
    }

    override fun getLayoutConfig(): ListConfig.Builder {
        val config = super.getLayoutConfig()
        config.pageLayoutId = R.layout.fragment_audio_package_listview
        return config
    }


    override fun getAdapter(): CommonAdapter<FavoriteCategoryBean> {
        return mAdapter
    }

    override fun getViewModel(): AudioPackageListViewModel {
        return mViewModel
    }

    /**
     * Any favorite change, added or removed, reloads from the first page rather than editing the
     * shown rows.
     */
    override fun onAudioCategoryChanged(audioCategoryBean: AudioCategoryBean, favorite: Boolean) {
        getViewModel().initData()
    }
}
