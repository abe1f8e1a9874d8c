/*
 * Exercises the Mine tab: WeChat sign-in from the tab and log-out, account deletion, feedback
 * checks and delivery, and the agreement page. openMine builds the main screen and switches its
 * TabHost to tab 1. confirmInAccountSettings opens account settings, taps a row, confirms the
 * dialog and waits for the result's toast. Log-out and deletion share it.
 */
package com.sollalia.vcs.app.module.mine

import android.os.Looper
import android.widget.TabHost
import app.storage.UserPrefs
import com.caldedex.base.arch.fragment.FragmentContainActivity
import com.caldedex.common.module.mine.account.AccountSettingFragment
import com.caldedex.common.module.mine.feedback.FeedbackFragment
import com.caldedex.common.module.web.WebPageFragment
import com.sollalia.vcs.app.AppTest
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest : AppTest() {

    private fun openMine(): MineFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 1 holds MineFragment. The looper is idled so that the switch is complete before the
        // fragment is looked up.
        main.findViewById<TabHost>(R.id.tabhost).currentTab = 1
        shadowOf(Looper.getMainLooper()).idle()
        return main.fragment<MineFragment>()
    }

    @Test
    fun signInFromMineShowsTheServersUserAndLogOutEmptiesIt() {
        val mine = openMine()
        assertTrue(texts(mine.requireView()).contains("立即登录"))
        mine.onClickLogin(mine.requireView())
        val login = openNext()!!
        click(login.window.decorView, "微信登录")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "同意")
        // Sign-in starts a further activity. Building it with openNext lets the flow go on until
        // the login screen finishes.
        waitFor { openNext() != null }
        waitFor { login.isFinishing }
        // onResume is called by hand because the main activity's lifecycle never moves here, so
        // the fragment would not reload the user otherwise.
        mine.onResume()
        waitFor { mine.viewModel.loginResp.value != null }
        // single() holds because AppTest clears the server's users after every test, leaving only
        // this sign-in's user.
        val nickname = server.users.values.single()["nickname"] as String
        assertTrue(texts(mine.requireView()).contains(nickname))
        // the session cookie as the app sends it back: its name and value alone
        assertTrue(Regex("session=[0-9a-f]+").matches(UserPrefs.getSession(login)!!))

        confirmInAccountSettings(mine, "退出登录", "退出")
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast())
        // Log-out clears loginResp in the background, and a further onResume shows the sign-in
        // prompt again.
        waitFor { mine.viewModel.loginResp.value == null }
        mine.onResume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(mine.requireView()).contains("立即登录"))
    }

    /** Mine → 账号管理 → row → the dialog's confirming button, until the result's toast. */
    private fun confirmInAccountSettings(mine: MineFragment, row: String, confirm: String) {
        mine.onClickAccountSetting(mine.requireView())
        val settings = (openNext() as FragmentContainActivity).fragment<AccountSettingFragment>()
        click(settings.requireView(), row)
        // The toasts are reset before confirming, so waitFor sees only the toast produced by the
        // confirmation.
        ShadowToast.reset()
        click(ShadowDialog.getLatestDialog().window!!.decorView, confirm)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(emptyList<Throwable>(), uncaught)
        // Each confirmed action also finishes the settings host.
        assertTrue(settings.requireActivity().isFinishing)
    }

    @Test
    fun deletingTheAccountSaysItIsDeleted() {
        // Deletion is run for a signed-in user, so an account exists to delete.
        signIn()
        val mine = openMine()
        confirmInAccountSettings(mine, "注销账号", "注销")
        assertEquals("该账号已注销", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackChecksItsFieldsAndReachesTheServer() {
        val mine = openMine()
        mine.onClickFeedback(mine.requireView())
        val feedback = (openNext() as FragmentContainActivity).fragment<FeedbackFragment>()
        val form = feedback.viewModel
        // Worked checks: with only the type set, the empty content is refused first. With content
        // but a bad address, the email is refused. Nothing reaches the server until both are
        // valid.
        form.quesType.value = 1
        form.submit(feedback.requireView())
        assertEquals("请输入你要反馈的内容或问题~", ShadowToast.getTextOfLatestToast())
        form.content.value = "声音太小"
        form.email.value = "not-an-email"
        form.submit(feedback.requireView())
        assertEquals("请输入正确的邮箱地址~", ShadowToast.getTextOfLatestToast())
        assertTrue(server.feedback.isEmpty())
        form.email.value = "user@example.com"
        form.submit(feedback.requireView())
        waitFor { server.feedback.isNotEmpty() }
        assertEquals("声音太小", server.feedback.single()["content"])
        assertEquals("user@example.com", server.feedback.single()["email"])
    }

    @Test
    fun agreementRowOpensTheAgreementPage() {
        val mine = openMine()
        mine.onClickAgreement(mine.requireView())
        val page = (openNext() as FragmentContainActivity).fragment<WebPageFragment>()
        // The WebView's URL only has to end with the agreement path, whatever host it is loaded
        // from.
        assertTrue(page.requireView().findViewById<android.webkit.WebView>(com.caldedex.common.R.id.webView).url!!.endsWith("/agreement/user.html"))
    }
}
