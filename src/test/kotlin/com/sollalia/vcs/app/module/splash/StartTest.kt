/*
 * Robolectric tests of app start-up: a launch through the package's launch intent into
 * SplashActivity, both signed out and signed in, plus MainActivity's back-press exit and its
 * offline ad-option config. Signed out, the agreement dialog must be accepted before the splash
 * finishes, and every page it then opened is drained from openNext. Signed in, the first page
 * opened must be a MainActivity with both tabs.
 */
package com.sollalia.vcs.app.module.splash

import android.content.Context
import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import com.app.common.util.AdOptionManager
import com.sollalia.vcs.app.AppTest
import com.sollalia.vcs.app.module.home.HomeFragment
import com.sollalia.vcs.app.module.main.MainActivity
import com.sollalia.vcs.app.module.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun launchApp(): SplashActivity {
        // SplashActivity is built with the package's real launch intent, as the launcher would
        // send it; !! fails the run if the app declares no launch activity.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
    }

    private fun assertBothTabs(main: MainActivity) {
        val tabs = main.findViewById<android.widget.TabHost>(com.sollalia.vcs.app.R.id.tabhost)
        assertEquals(2, tabs.tabWidget.tabCount)
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment })
        // MineFragment is created only once tab 1 is chosen and the main looper has run the
        // switch, so the second check needs both steps.
        tabs.currentTab = 1
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is MineFragment })
    }

    @Test
    fun loggedOutLaunchAsksAgreementThenOpensMainAndSignIn() {
        val splash = launchApp()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val opened = mutableListOf<String>()
        waitFor { splash.isFinishing }
        // Collects the class name of each opened page until openNext returns null, so the check
        // holds whatever order the pages opened in.
        while (true) opened += (openNext() ?: break).javaClass.simpleName
        assertTrue(opened.toString(), opened.containsAll(listOf("MainActivity", "WeChatLoginActivity")))
        // After the accepted launch the ad options report online.
        assertTrue(AdOptionManager.isOnline())
    }

    @Test
    fun loggedInLaunchOpensMainWithBothTabs() {
        signIn()
        val splash = launchApp()
        waitFor { splash.isFinishing }
        assertBothTabs(openNext() as MainActivity)
    }

    @Test
    fun backOnceWarnsAndTwiceLeaves() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onBackPressed()
        assertFalse(main.isFinishing)
        // The first back press only warns with a toast and keeps MainActivity open; the second,
        // right after it, finishes the activity.
        assertEquals("再点击一次返回桌面", ShadowToast.getTextOfLatestToast())
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun offlineMainStoresAuditingConfig() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline, and a MainActivity started that way
        // stores the auditing config.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(AdOptionManager.isAuditing())
    }
}
