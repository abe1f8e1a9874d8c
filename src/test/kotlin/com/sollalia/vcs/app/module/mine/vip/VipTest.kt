/*
 * Robolectric tests of the VIP page: its product grid, its reload after a failed load, and its pay
 * flow when signed out, unpaid and paid. launchVip starts the page from a bare FragmentActivity
 * and takes the VipFragment out of the FragmentContainActivity that opens. openVip also waits for
 * the goods to load. The rows and payAndWait extensions read the grid and drive one purchase to
 * its result toast. The test server from AppTest is shared state: tests that stop it restart it in
 * finally, and withPaidOrders makes WXAPIFactory answer orders as paid only for the body it runs.
 */
package com.sollalia.vcs.app.module.mine.vip

import android.os.Looper
import android.widget.TabHost
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.caldedex.base.arch.fragment.FragmentContainActivity
import com.caldedex.common.AccountPayManager
import com.app.common.util.AdOptionManager
import com.caldedex.common.module.wechatlogin.WeChatLoginActivity
import com.sollalia.vcs.app.AppTest
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.module.main.MainActivity
import com.sollalia.vcs.app.module.mine.MineFragment
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipTest : AppTest() {

    private fun launchVip(): VipFragment {
        // launch opens the page as a new activity, so it needs a caller; openNext then yields the
        // FragmentContainActivity that hosts the VipFragment.
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        VipFragment.launch(caller)
        return (openNext() as FragmentContainActivity).fragment<VipFragment>()
    }

    /**
     * launchVip returns before the goods arrive, so openVip waits until goodsList is non-empty,
     * because tests that read rows or pay need the products loaded.
     */
    private fun openVip(): VipFragment = launchVip().also { page -> waitFor { page.viewModel.goodsList?.isNotEmpty() == true } }

    /** The grid's rows as the screen lays them out: each row's texts, and whether it shows as selected. */
    private fun VipFragment.rows(): List<Pair<List<String>, Boolean>> {
        val grid = viewBinding.recyclerView
        // Laying the RecyclerView out first binds the visible rows to child views, so childCount
        // and each row's texts and selected state match the adapter's current data.
        grid.layOut()
        return (0 until grid.childCount).map { grid.getChildAt(it).let { row -> texts(row) to row.isSelected } }
    }

    /** Pays for the selected product, lets WeChat (the stand-in) answer, runs answered, and waits for the result. */
    private fun VipFragment.payAndWait(answered: () -> Unit = {}): String? {
        onPayClick(requireView())
        // Pay opens another page before any result comes back; waiting for it makes the answered
        // hook run once the order is under way, not before.
        waitFor { openNext() != null }
        answered()
        // The outcome shows only as a toast, so the latest toast text is the result, for example
        // 购买成功 or 购买失败，请稍后再试.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Signed in on the VIP page, with WeChat (the stand-in) answering orders as paid. */
    private fun withPaidOrders(test: (VipFragment) -> Unit) {
        // Pointing the answer at this test server's pay-notify path on its port makes orders come
        // back paid; without this call, as in unpaidOrderLeavesANonMember, the purchase fails.
        WXAPIFactory.answerPaid("http://127.0.0.1:$port/app/pay/notify")
        try {
            signIn()
            test(openVip())
        } finally {
            // Cleared in finally so a failing test cannot leave later tests with orders answered
            // as paid.
            WXAPIFactory.answerPaid(null)
        }
    }

    @Test
    fun productsShowInAGridWithTheirPricesAndATapMovesTheSelection() {
        val page = openVip()
        // Three columns, so the three products share one row.
        assertEquals(3, (page.viewBinding.recyclerView.layoutManager as GridLayoutManager).spanCount)
        // Each row reads name, price and a higher second price; the 年度会员 row starts selected, so
        // the second product is the default choice.
        assertEquals(listOf(
            listOf("月度会员", "¥18", "¥30") to false,
            listOf("年度会员", "¥68", "¥198") to true,
            listOf("终身会员", "¥128", "¥398") to false), page.rows())
        page.viewBinding.recyclerView.clickRow(0)
        // A tap on row 0 moves the selected state there and clears it from row 1, and the view
        // model's selectedGood follows.
        assertEquals(listOf(true, false, false), page.rows().map { it.second })
        assertEquals("月度会员", page.viewModel.selectedGood.value!!.name)
    }

    @Test
    fun serverDownSaysSoAndReloadsUntilItAnswers() {
        // Stopping the server before launch makes the very first goods request fail.
        server.stop()
        try {
            val page = launchVip()
            waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("加载商品信息失败，请稍后再试", ShadowToast.getTextOfLatestToast())
            // The failed load must be reported by the toast alone, with no exception reaching the
            // uncaught list.
            assertEquals(emptyList<Throwable>(), uncaught)
            restartServer()
            // Nothing is relaunched or tapped here: the page retries on its own and fills
            // goodsList once the server answers.
            waitFor { page.viewModel.goodsList?.isNotEmpty() == true }
            assertEquals(3, page.viewModel.goodsList!!.size)
        } finally {
            // Restarted again in finally so later tests get a server even when an assertion above
            // fails.
            restartServer()
        }
    }

    @Test
    fun payingWhileLoggedOutAsksForSignIn() {
        val page = openVip()
        // Not signed in, so the pay click opens the WeChat sign-in page instead of placing an
        // order.
        page.onPayClick(page.requireView())
        assertTrue(openNext() is WeChatLoginActivity)
    }

    @Test
    fun unpaidOrderLeavesANonMember() {
        signIn()
        val page = openVip()
        // Signed in but without paid answers, the order stays unpaid: the failure toast shows and
        // membership stays off.
        assertEquals("购买失败，请稍后再试", page.payAndWait())
        assertFalse(AccountPayManager.isMember(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun paidOrderIsReportedPaidWhenTheRefreshAfterItFails() = withPaidOrders { page ->
        try {
            // paid; the server goes away before the user info is read again
            assertEquals("购买成功", page.payAndWait { server.stop() })
        } finally {
            // The answered hook stopped the server, so it is brought back here whether or not the
            // assertion held.
            restartServer()
        }
    }

    @Test
    fun paidOrderMakesAMemberShownInMine() = withPaidOrders { page ->
        assertEquals("购买成功", page.payAndWait())
        // Membership can arrive after the success toast, so this waits for AccountPayManager
        // instead of reading it once.
        waitFor { AccountPayManager.isMember(RuntimeEnvironment.getApplication()) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Mine shows the membership once the server's ad options say the app is online
        waitFor { AdOptionManager.adOptionInfo != null }
        // Tab 1 is Mine; idling the main looper runs the pending tab switch, so MineFragment
        // exists with its views before its texts are read.
        main.findViewById<TabHost>(R.id.tabhost).currentTab = 1
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.fragment<MineFragment>()
        assertTrue(texts(mine.requireView()).contains("您已开通会员"))
    }
}
