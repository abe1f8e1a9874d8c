/*
 * Loads purchasable products and holds the purchase choices shared with the VIP screen: the
 * selected product, the payment channel and the channel list. loadGoodList requests products with
 * device and app identifiers, marks the default product as selected, scales prices down and
 * reports the outcome through loadCallback.
 */
package com.caldedex.common.module.mine.vip

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.caldedex.base.coroutine.onError
import com.caldedex.base.coroutine.onSuccess
import com.caldedex.common.AccountPayManager
import com.caldedex.common.CaldeDexApplication
import com.caldedex.common.data.bean.BaseReq
import com.caldedex.common.data.bean.GoodInfo
import com.caldedex.common.data.bean.LoginResp
import com.caldedex.common.data.bean.PayChannel
import com.caldedex.common.module.base.CaldeDexViewModel
import com.caldedex.common.net.MainApi
import com.app.common.util.AgreementUrls
import app.log.Logger
import org.koin.java.KoinJavaComponent
import app.util.DeviceInfoUtils

abstract class CaldeDexVipViewModel(app: Application, private val mainApi: MainApi) :
    CaldeDexViewModel(app) {

    /**
     * Read once when the view model is built, so later logins are not reflected here.
     */
    val loginResp: LoginResp? = AccountPayManager.getLoginInfo(app)

    val selectedGood = MutableLiveData<GoodInfo>()

    val selectedChannel = MutableLiveData<PayChannel>(PayChannel.WEPAY)

    /**
     * WEPAY comes first, which matches the default value of selectedChannel.
     */
    val payChannels = ObservableArrayList<PayChannel>().apply {
        add(PayChannel.WEPAY)
        add(PayChannel.ALIPAY)
    }

    val goodSet: Set<GoodInfo> = mutableSetOf()

    var goodsList: List<GoodInfo>? = null

    var loadCallback: ((result: Boolean) -> Unit)? = null

    var retryAction: (() -> Unit)? = null

    /**
     * Passed to AccountPayManager.pay; an empty string unless a subclass overrides it.
     */
    open val payType: String get() = ""

    open fun loadGoodList() {
        val application = KoinJavaComponent.inject<Application>(Application::class.java).value as CaldeDexApplication
        launchTaskWithPageState {
            mainApi.getProductInfos(
                BaseReq(
                    DeviceInfoUtils.getDeviceId(app),
                    application.appId,
                    "ANDROID",
                    AgreementUrls.getUmengChannel(app),
                    application.versionCode,
                )
            )
        }.onSuccess {
            it?.forEachIndexed { _, good ->
                if (good.isDefault == true) {
                    good.selected = true
                    selectedGood.value = good
                }
                // prices arrive scaled by 10000
                good.originalPrice = good.originalPrice?.div(10000)
                // For example, 990000 becomes 99.
                good.realPrice = good.realPrice / 10000
            }
            // Set only after the prices are scaled, so the screen submits the converted values.
            goodsList = it
            loadCallback?.invoke(true)
        }.onError {
            Logger.error("loadGoodList error: ${it.stackTraceToString()}")
            // Reports the failure to the fragment, which shows a toast and reloads.
            loadCallback?.invoke(false)
        }
    }

    companion object
}
