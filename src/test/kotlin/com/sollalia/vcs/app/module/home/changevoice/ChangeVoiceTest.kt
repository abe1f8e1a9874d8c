/*
 * Drives the voice-change page with a WAV file built in code. Saving the changed recording lists a
 * work in My works. An unreadable input ends the change and closes its loading dialog. A signed-in
 * member can share a work or open it in another app. open starts AudioChangeVoiceFragment through
 * ActivityStarter with a path and a duration, and saveAWork taps ivMenuPlay and waits for My works
 * to list the new work.
 */
package com.sollalia.vcs.app.module.home.changevoice

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.util.ActivityStarter
import com.caldedex.base.arch.fragment.FragmentContainActivity
import com.sollalia.vcs.app.AppTest
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.module.dialog.ShareVoiceDialog
import com.sollalia.vcs.app.module.mine.works.MyWorksListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class ChangeVoiceTest : AppTest() {

    /**
     * This is a getter, so each use reads the current application's filesDir, since Robolectric
     * builds a new application for each test.
     */
    private val dir get() = RuntimeEnvironment.getApplication().filesDir

    /** One second of a 16 kHz 16-bit mono voice-like tone. */
    private fun recording(): File {
        val n = 16000
        // The canonical 44-byte WAV header comes first. The RIFF size is 36 + 32000 = 32036. The
        // fmt chunk gives 16 bytes, PCM format 1, one channel, 16000 Hz, a byte rate of 16000×2 =
        // 32000, a block align of 2 and 16 bits. The data size is 32000.
        val wav = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN)
        wav.put("RIFF".toByteArray()).putInt(36 + n * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(16000).putInt(32000).putShort(2).putShort(16).put("data".toByteArray()).putInt(n * 2)
        // The samples are a 180 Hz sine at 6000 plus a 360 Hz sine at 3000. The sum peaks at most
        // at 9000, inside the Short range, so toShort never wraps.
        for (i in 0 until n) wav.putShort((Math.sin(2 * Math.PI * 180 * i / 16000) * 6000 + Math.sin(2 * Math.PI * 360 * i / 16000) * 3000).toInt().toShort())
        return File(dir, "record.wav").apply { writeBytes(wav.array()) }
    }

    /** Opens the voice change of the recording input as the app does. */
    private fun open(input: File): Pair<FragmentContainActivity, AudioChangeVoiceFragment> {
        // The caller is never set up, because it only serves as the context that starts the host.
        val caller = Robolectric.buildActivity(FragmentContainActivity::class.java).get()
        val args = Bundle().apply {
            putString("intent_record_audio_path", input.path)
            // 1000 ms is what the page shows as 00:01, which saveAWork asserts.
            putLong("intent_record_audio_time", 1000)
        }
        // startFragment only queues an intent for FragmentContainActivity, and openNext builds
        // that intent into an activity.
        ActivityStarter.with(caller).withExtras(args).startFragment(AudioChangeVoiceFragment::class.java)
        val host = openNext() as FragmentContainActivity
        return host to host.fragment<AudioChangeVoiceFragment>()
    }

    /** Opens a recording's voice change, saves it and returns the page and My works. */
    private fun saveAWork(): Pair<FragmentContainActivity, MyWorksListFragment> {
        val (host, page) = open(recording())
        assertEquals("00:01", page.mViewBinding.tvRecordTime.text.toString())

        // This tap starts the change and save, which ends by opening My works.
        page.mViewBinding.ivMenuPlay.performClick()
        var works: MyWorksListFragment? = null
        waitFor {
            // openNext consumes the started intent, so a later call would not return the same
            // host. The elvis keeps the first My works found across iterations while its list
            // loads.
            works = works ?: (openNext() as? FragmentContainActivity)?.supportFragmentManager?.fragments?.firstOrNull { it is MyWorksListFragment } as MyWorksListFragment?
            works?.viewModel?.dataList?.isNotEmpty() == true
        }
        return host to works!!
    }

    @Test
    fun savingAChangedRecordingListsItInMyWorks() {
        val (host, works) = saveAWork()
        // Saving finishes the page that made the change.
        assertTrue(host.isFinishing)
        val work = works.viewModel.dataList.single()
        assertTrue(work.name.startsWith("语音变声_"))
        assertTrue(File(work.path).exists())
    }

    @Test
    fun aRecordingThatCannotBeReadEndsTheChangeAndClosesTheLoadingDialog() {
        // A text file at the recording's path cannot be read as audio.
        val page = open(File(dir, "record.wav").apply { writeText("not audio") }).second
        page.mViewBinding.ivMenuPlay.performClick()
        // The loading dialog is shown at once on the tap, and it must be gone once pendingStep
        // drops back to 0.
        assertNotNull(page.loadingDialog.dialog)
        waitFor { page.pendingStep == 0 }
        assertNull(page.loadingDialog.dialog)
    }

    @Test
    fun aMemberSharesAWorkOrOpensIt() {
        // Sharing here is for a member, so the user signs in with a yearly membership before the
        // work is saved.
        signIn(member = true)
        val works = saveAWork().second
        val file = File(works.viewModel.dataList.single().path).name
        // choose opens the share dialog from row 0's share icon, taps the option it is given, and
        // returns the activity intent that option started.
        fun choose(option: (ShareVoiceDialog) -> View): Intent {
            works.mRecyclerView.clickRow(0, R.id.iv_menu_share)
            option(works.childFragmentManager.fragments.filterIsInstance<ShareVoiceDialog>().single()).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        // The first option wraps an ACTION_SEND in a chooser, so the send is read from
        // EXTRA_INTENT. Its stream URI ends with the work's file name.
        val share = choose { it.firstShareOption }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(file, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment)
        // The second option starts ACTION_VIEW directly, with the work's URI as its data.
        val view = choose { it.secondShareOption }
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(file, view.data!!.lastPathSegment)
    }
}
