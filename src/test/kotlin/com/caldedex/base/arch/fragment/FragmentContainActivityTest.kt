/*
 * Checks that the home screen's tutorial button opens AppTutorialFragment inside
 * FragmentContainActivity, showing its title text. It also checks that the action bar's back image
 * finishes that host activity.
 */
package com.caldedex.base.arch.fragment

import com.sollalia.vcs.app.AppTest
import com.sollalia.vcs.app.module.home.HomeFragment
import com.sollalia.vcs.app.module.home.tutorial.AppTutorialFragment
import com.sollalia.vcs.app.module.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentContainActivityTest : AppTest() {

    @Test
    fun tutorialButtonOpensTheTutorialInTheFragmentHostAndBackClosesIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.fragment<HomeFragment>()
        home.onTutorialClick(home.requireView())
        // openNext builds the activity that onTutorialClick queued. The cast fails if the tutorial
        // opened in any other activity.
        val host = openNext() as FragmentContainActivity
        val tutorial = host.fragment<AppTutorialFragment>()
        assertTrue(texts(tutorial.requireView()).contains("使用教程"))
        host.findViewById<android.view.View>(com.sollalia.vcs.app.R.id.view_action_bar_img_back).performClick()
        assertTrue(host.isFinishing)
    }
}
