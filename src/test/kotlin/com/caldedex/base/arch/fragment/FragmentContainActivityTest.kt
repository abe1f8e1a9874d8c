package com.caldedex.base.arch.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.util.ActivityStarter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentContainActivityTest {

    class ShownFragment : Fragment()

    @Test
    fun startFragmentShowsTheFragmentWithItsExtras() {
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityStarter.with(caller).withData("title", "hello").startFragment(ShownFragment::class.java)

        val intent = shadowOf(caller).nextStartedActivity
        val host = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()

        val shown = host.supportFragmentManager.findFragmentById(com.caldedex.base.R.id.appRoot)
        assertTrue(shown is ShownFragment)
        assertEquals("hello", shown!!.requireArguments().getString("title"))
    }
}
