package com.sollalia.vcs.app.module.splash

import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.os.Looper
import com.sollalia.vcs.app.AppTest
import com.sollalia.vcs.app.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun loggedOutLaunchAgreesThenOpensMain() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(splash).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        println(splash.isFinishing)
    }
}
