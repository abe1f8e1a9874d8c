/*
 * Abstract base screen for buying membership, where subclasses supply the views, the list item
 * layout and binding id, and the agreement URL. When the activity is created it attaches the login
 * observer, fills in the agreement text, builds the product grid and asks the view model to load
 * products. Tapping a product puts it into viewModel.selectedGood. The pay button requires login,
 * then skips payment for existing members or pays for the chosen product through
 * AccountPayManager, finishing the screen on success.
 */
package com.caldedex.common.module.mine.vip

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.caldedex.base.arch.BaseVMFragment
import com.caldedex.base.arch.list.ListHelper
import com.caldedex.base.arch.list.adapter.CommonAdapter
import com.caldedex.base.arch.list.adapter.ItemClickListener
import com.caldedex.base.widget.GridSpacingItemDecoration
import com.caldedex.common.AccountPayManager
import com.caldedex.common.R
import com.caldedex.common.data.bean.GoodInfo
import com.caldedex.common.module.wechatlogin.CaldeDexLoginActivity
import app.util.DensityUtils
import ui.LinkSpanHelper
import app.toast.showLongToast
import app.toast.showShortToast
import app.util.IntentUtils

abstract class CaldeDexVipFragment<VB : ViewBinding, VM : CaldeDexVipViewModel> : BaseVMFragment<VB, VM>() {

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Attached before anything else so the observer follows this fragment's lifecycle before
        // pay hands it to requireLogin.
        lifecycle.addObserver(loginResultObserver)
        setupAgreementText()
        initGoodList()
        // Both callbacks are set here; the view model invokes loadCallback with true or false when
        // a load finishes.
        viewModel.retryAction = { reloadData() }
        viewModel.loadGoodList()
        viewModel.loadCallback = { onGoodsLoaded(it) }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * When this is null, setupAgreementText leaves the agreement view untouched.
     */
    protected abstract val agreementUrl: String?

    @get:ColorInt
    protected open val accentColor: Int get() = requireContext().getColor(R.color.colorAccent)

    /**
     * An explicit goodInfo is used first, otherwise the selected product; if both are null,
     * nothing is bought after login.
     */
    protected open fun pay(
        goodInfo: GoodInfo? = null,
        reducedSwitch: Boolean? = null
    ) {
        CaldeDexLoginActivity.requireLogin(
            loginResultObserver,
            requireContext(),
            null,
            successCallback = {
                with(AccountPayManager) {
                    // A user who is already a member finishes with success at once and is never
                    // charged again.
                    if (isMember(requireContext())) {
                        finishWithSuccess()
                        return@requireLogin
                    } else {
                        (goodInfo ?: viewModel.selectedGood.value)?.let { realGoodInfo ->
                            viewModel.setStateLoading()
                            // The channel read is non-null as long as nothing sets it to null,
                            // since selectedChannel starts as WEPAY.
                            pay(
                                requireActivity(),
                                viewModel.selectedChannel.value!!,
                                realGoodInfo.id,
                                viewModel.payType
                            ) { result, code, msg ->
                                viewModel.setStateNormal()
                                if (result) {
                                    showShortToast("购买成功")
                                    finishWithSuccess()
                                } else {
                                    showLongToast("购买失败，请稍后再试")
                                }
                            }

                        }
                    }
                }
            },
        )
    }

    /**
     * The cast assumes initGoodList installed the CommonAdapter on this RecyclerView.
     */
    protected open fun onGoodsLoaded(success: Boolean) {
        goodRecyclerView?.let { rv ->
            if (success) {
                (rv.adapter as CommonAdapter<GoodInfo>).submitList(viewModel.goodsList)
            } else {
                // Each failed load shows a toast and reloads, so a lasting error keeps retrying.
                showLongToast("加载商品信息失败，请稍后再试")
                reloadData()
            }
        }
    }

    protected open fun initGoodList() {
        goodRecyclerView?.let { rv ->
            val itemBrId = itemBrId ?: return
            val itemLayoutId = itemLayoutId ?: return
            addGridDecoration(rv)
            rv.adapter =
                object : CommonAdapter<GoodInfo>(
                    ListHelper.getSimpleItemCallback(),
                    itemBrId,
                    itemClickListener = object : ItemClickListener<GoodInfo> {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun onItemClick(view: View, goodInfo: GoodInfo, position: Int) {
                            // Selection is a flag kept on the GoodInfo objects, so the old item is
                            // cleared before the new one is marked.
                            viewModel.selectedGood.value?.selected = false
                            viewModel.selectedGood.value = goodInfo
                            goodInfo.selected = true
                            // The flags change inside the existing objects while the list stays
                            // the same, so the whole list is redrawn to update both rows.
                            rv.adapter?.notifyDataSetChanged()
                        }
                    }
                ) {
                    override fun getLayoutId(viewType: Int): Int = itemLayoutId
                }
        }
    }

    open fun onPayClick(view: View) {
        pay()
    }

    /**
     * Wraps a StartActivityForResult launcher and routes RESULT_OK to onSuccess and every other
     * result code to onFailure.
     */
    class VipResultLauncherLifecycleObserver(
        private val mActivityResultRegistry: ActivityResultRegistry
    ) : DefaultLifecycleObserver {

        lateinit var launcher: ActivityResultLauncher<Intent>

        var onSuccess: (() -> Unit)? = null

        var onFailure: (() -> Unit)? = null

        override fun onCreate(owner: LifecycleOwner) {
            // The key joins this class's simple name with the owner's string form, so each owner
            // gets its own entry in the registry.
            launcher = mActivityResultRegistry.register(
                CaldeDexVipFragment::class.java.simpleName + owner,
                owner,
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    onSuccess?.invoke()
                } else {
                    onFailure?.invoke()
                }
                // Both callbacks are cleared after every result, so callers must set them again
                // before each launch.
                onSuccess = null
                onFailure = null
            }
        }
    }

    /**
     * Lazy, because requireActivity only works once the fragment is attached, not while the field
     * is being built.
     */
    private val loginObserverLazy = lazy {
        CaldeDexLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    private val loginResultObserver get() = loginObserverLazy.value

    /**
     * 重新加载商品
     */
    protected open fun reloadData() {
        viewModel.loadGoodList()
    }

    protected open fun finishWithSuccess() {
        IntentUtils.finishWithSuccess(this)
    }

    protected open fun setupAgreementText() {
        val textView = agreementView
        textView ?: return
        val url = agreementUrl
        url ?: return
        with(textView) {
            movementMethod = LinkMovementMethod.getInstance()
            // The text is cleared first so that calling this again does not append the phrase and
            // link twice.
            text = ""
            append("支付即同意")
            append(LinkSpanHelper.createLinkText(requireContext(), "《服务协议》", url, accentColor))
        }
    }

    protected abstract val itemBrId: Int?

    @get:LayoutRes
    protected abstract val itemLayoutId: Int?

    protected abstract val agreementView: TextView?

    protected abstract val goodRecyclerView: RecyclerView?

    protected open fun addGridDecoration(vipGoodRecyclerView: RecyclerView) {
        // Three columns with 25 dp of spacing.
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtils.dp2px(requireContext(), 25),
                false,
            )
        )
    }

    companion object
}
