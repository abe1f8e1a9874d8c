/*
 * Checks the splash screen on a return from the background. With bg_splash_ad's numValue set to 1,
 * being away 1.5 s starts SplashActivity marked hot_launch, with the scale_in animation. Coming
 * back at once starts nothing. leaveAndComeBack drains earlier activity starts, stops the main
 * screen, advances looper time, then sleeps real time, because only wall time counts. The @After
 * method writes 30 back, since the server data outlives each test.
 */
package com.caldedex.base.arch

import android.os.Looper
import com.app.common.util.AdOptionManager
import com.sollalia.vcs.app.AppTest
import com.sollalia.vcs.app.module.main.MainActivity
import com.sollalia.vcs.app.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReturnFromBackgroundTest : AppTest() {

    /**
     * Finds the ad option whose operation equals name in the shared server data; first throws when
     * there is none.
     */
    @Suppress("UNCHECKED_CAST")
    private fun option(name: String) = (server.data["adOptions"] as List<MutableMap<String, Any?>>).first { it["operation"] == name }

    private lateinit var main: org.robolectric.android.controller.ActivityController<MainActivity>

    /**
     * Signed in, on the main screen with the server's ad options (the splash after 1 s away), then
     * away for the given time: the app measures it on the wall clock.
     */
    private fun leaveAndComeBack(millis: Long): android.content.Intent? {
        option("bg_splash_ad")["numValue"] = 1L
        signIn()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { AdOptionManager.adOptionInfo != null }
        // The loop body is empty: it drains every activity start queued so far, so the value
        // returned at the end is only what the resume started.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        main.pause().stop()
        // This second of looper time runs delayed main-thread work but adds no wall time. For
        // example, millis 0 leaves the real gap at a few milliseconds, below the 1 s threshold,
        // while 1500 exceeds it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(millis)
        main.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @After
    fun restoreThreshold() {
        option("bg_splash_ad")["numValue"] = 30L
    }

    @Test
    fun longerThanTheThresholdShowsTheSplashAndReturnsToTheSameMain() {
        val next = leaveAndComeBack(1500)
        assertEquals(SplashActivity::class.java.name, next!!.component!!.className)
        assertTrue(next.getBooleanExtra("hot_launch", false))
        assertEquals(com.caldedex.common.R.anim.scale_in, shadowOf(main.get()).pendingTransitionEnterAnimationResourceId)
        // The splash is built from the returned intent, so it sees hot_launch. It must finish
        // without starting another activity, which leaves the same main screen underneath.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, next).setup().get()
        waitFor { splash.isFinishing }
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun shorterDoesNotShowTheSplash() {
        val next = leaveAndComeBack(0)
        assertNull(next)
    }
}
