/*
 * Home screen that shows voice packages grouped by category: a vertical category list beside a
 * three-column grid of packages. onActivityCreated sets the fragment as the view model's callback,
 * sets up both lists, then checks the network and asks the view model to load. The load callbacks
 * close the loading dialog and fill the lists. A category tap marks it as selected, completes its
 * relative cover paths and swaps the grid's contents. onVoiceChanged shows non-members a dialog
 * that leads to login, the VIP page or a reward video.
 */
package com.sollalia.vcs.app.module.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldedex.base.arch.list.adapter.CommonAdapter
import com.caldedex.base.arch.list.adapter.ItemClickListener
import com.caldedex.common.AccountPayManager
import com.caldedex.common.module.wechatlogin.WeChatLoginActivity
import com.app.common.util.NetworkUtils
import com.sollalia.vcs.app.BR
import com.sollalia.vcs.app.R
import com.caldedex.base.arch.list.ListHelper
import com.sollalia.vcs.app.data.bean.VoiceBean
import com.sollalia.vcs.app.data.bean.VoiceParentsBean
import com.sollalia.vcs.app.databinding.FragmentHomeBinding
import com.sollalia.vcs.app.module.base.MYBaseFragment
import com.sollalia.vcs.app.module.dialog.AdFreeUseDialog
import com.sollalia.vcs.app.module.home.tutorial.AppTutorialFragment
import com.sollalia.vcs.app.module.home.voices.VoiceListFragment
import com.sollalia.vcs.app.module.mine.vip.VipFragment
import app.toast.showShortToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>(),
    HomeViewModel.ListCallback {

    override fun shouldWrapWithTopBar(): Boolean = false

    override val viewModel: HomeViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passes this fragment, which implements HomeViewModel.ListCallback, to the view model
        // before any load starts.
        viewModel.setViewModelAction(this)
        viewBinding.page = this
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this

        // Both adapters must be set before loading, because onListLoaded casts them to
        // CommonAdapter and submits lists to them.
        initTypeRecycleView()
        initRecycleView()
        checkNetworkAndLoad()
    }


    /**
     * Runs the same check as the first load, so retrying without a network keeps the error layout
     * and shows the toast again.
     */
    fun onRetryClick(view: View){
        checkNetworkAndLoad()
    }

    /**
     * With no network, no dialog is shown and no load starts, so neither load callback dismisses
     * anything.
     */
    fun checkNetworkAndLoad(){
        val isNetAvailable = NetworkUtils.isNetworkAvailable(requireContext())
        if(isNetAvailable){
            viewBinding.layoutNetworkError.visibility = View.GONE
            // Shown before the load starts; onListLoaded and onListLoadFailed dismiss it.
            loadingDialog.show(requireActivity(), Color.parseColor("#8A253027") ,true)
            viewModel.loadVoiceList()
        }else{
            viewBinding.layoutNetworkError.visibility = View.VISIBLE
            showShortToast("当前网络已断开，请链接网络~")
        }
    }

    fun initRecycleView() {
        viewBinding.recyclerView.layoutManager = GridLayoutManager(
            requireContext(), 3
        )

        viewBinding.recyclerView.adapter = object :
            CommonAdapter<VoiceBean>(ListHelper.getSimpleItemCallback(), BR.viewModel, itemClickListener = object : ItemClickListener<VoiceBean> {
                override fun onItemClick(view: View, voiceBean: VoiceBean, position: Int) {
                    // isVip() is nullable here. Only true opens the VIP page, while false and null
                    // open the package's voice list. Both routes pass the package under the same
                    // bundle key.
                    if(voiceBean.isVip() == true){
                        val bundle = Bundle()
                        bundle.putParcelable("intent_item_voice_package", voiceBean)
                        VipFragment.launch(this@HomeFragment, bundle)
                    }else{
                        val bundle = Bundle()
                        bundle.putParcelable("intent_item_voice_package", voiceBean)
                        VoiceListFragment.launch(this@HomeFragment, bundle)
                    }
                }
            }) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_voice_package
            }
        }
    }

    override fun onListLoaded(){
        loadingDialog.dismiss()
        viewBinding.typeRecyclerView.visibility = View.VISIBLE
        // Unchecked cast that relies on the adapter set in initTypeRecycleView.
        val adapter = viewBinding.typeRecyclerView.adapter as CommonAdapter<VoiceParentsBean>
        adapter.submitList(viewModel.voiceParents)
        // Only the first category's packages are shown after a load; with no category there are
        // none.
        val list = viewModel.voiceParents.getOrNull(0)?.appVoicePackages
        // Relative covers get the category's coverUrl prefixed in place: coverUrl "base/" and
        // titleCover "a.png" give "base/a.png". Values already starting with "http" are skipped,
        // so a later pass never prefixes twice.
        if(list != null) {
            for (bean: VoiceBean in list) {
                if (bean.titleCover != null && !bean.titleCover!!.startsWith("http")) {
                    bean.titleCover =
                        viewModel.voiceParents[0].coverUrl + bean.titleCover
                }
            }
        }
        (viewBinding.recyclerView.adapter as CommonAdapter<VoiceBean>).submitList(list)
        // Forces every row to rebind, whatever the diff callback decides about the mutated beans.
        viewBinding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onListLoadFailed() {
        loadingDialog.dismiss()
        // On failure only the category list is hidden; the grid keeps whatever it showed before.
        viewBinding.typeRecyclerView.visibility = View.GONE
    }

    fun initTypeRecycleView(){
        viewBinding.typeRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )

        viewBinding.typeRecyclerView.adapter = object :
            CommonAdapter<VoiceParentsBean>(ListHelper.getSimpleItemCallback(), BR.viewModel, itemClickListener = object :
                    ItemClickListener<VoiceParentsBean> {
                override fun onItemClick(view: View, category: VoiceParentsBean, position: Int) {
                    // Only the tapped index ends up selected. The flags change on the same objects
                    // without a new submitList, so the category list is redrawn with
                    // notifyDataSetChanged.
                    viewModel.voiceParents.forEachIndexed { index, voiceParentsBean ->
                        voiceParentsBean.selected = index == position
                    }
                    // position indexes voiceParents directly, which assumes the adapter holds the
                    // same list submitted in onListLoaded.
                    val list = viewModel.voiceParents[position].appVoicePackages
                    if(list != null) {
                        for (bean: VoiceBean in list) {
                            if(bean.titleCover != null && !bean.titleCover!!.startsWith("http")){
                                bean.titleCover = viewModel.voiceParents[position].coverUrl + bean.titleCover
                            }
                        }
                    }
                    (viewBinding.recyclerView.adapter as CommonAdapter<VoiceBean>).submitList(list)
                    viewBinding.typeRecyclerView.adapter?.notifyDataSetChanged()
                }
            }) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_vcs_type
            }
        }
    }


    fun onTutorialClick(view: View){
        AppTutorialFragment.launch(this)
    }

    override fun onVoiceChanged(voiceBean: VoiceBean) {
        // Members get no dialog at all.
        if(!AccountPayManager.isMember(requireContext())){
            val dialog = AdFreeUseDialog.newInstance()
            dialog.withHorizontalMargin(20)
                .withCancelable(false)
                .showDialog(childFragmentManager)


            // The listener is attached after showDialog is called. Each click is routed to the
            // companion handler together with the voice that triggered it.
            dialog.setClickListener { view ->
                onDialogButtonClick(this, dialog, voiceBean, view)
            }
        }
    }

    companion object {
        /**
         * Takes the fragment as a parameter, so the handler does its navigation on that fragment.
         */
        fun onDialogButtonClick(
            fragment: HomeFragment,
            dialog: AdFreeUseDialog,
            voiceBean: VoiceBean,
            view: View
        ) {
            // Clicks on any other view id are ignored and leave the dialog open.
            when (view.id) {
                R.id.same_screen_playback_layout -> {
                    // Without stored login info the user goes to WeChat login, otherwise to the
                    // VIP page. The dialog is closed on both paths.
                    if (AccountPayManager.getLoginInfo(fragment.requireContext()) == null) {
                        WeChatLoginActivity.launch(fragment)
                        dialog.dismiss()
                    } else {
                        VipFragment.launch(fragment)
                        dialog.dismiss()
                    }
                }
                R.id.gift_free_use_time -> {
                    // The voice list for this package opens from the reward-video callback.
                    // dismiss is called once showRewardVideo returns, not from inside that
                    // callback.
                    fragment.showRewardVideo {
                        fragment.launch {
                            delay(500)
                        }
                        val bundle = Bundle()
                        bundle.putParcelable("intent_item_voice_package", voiceBean)
                        VoiceListFragment.launch(fragment, bundle)
                    }
                    dialog.dismiss()
                }
            }
        }

    }
}
