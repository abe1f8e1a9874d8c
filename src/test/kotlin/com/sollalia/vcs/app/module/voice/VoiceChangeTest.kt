/*
 * Robolectric tests of the change-voice screen, opened the way MainActivity's change-voice button
 * opens it. They cover a speaker preview that writes a WAV file and releases its engine, saving
 * two texts to two distinct WAV files, refusing empty text, and sending a non-member who taps a
 * locked speaker to the VIP page. openScreen grants storage permissions, builds MainActivity and
 * takes the VoiceChangeFragment from the FragmentContainActivity that opens. save enters a text,
 * triggers saving, and reads the saved file's path back out of the confirmation toast.
 */
package com.sollalia.vcs.app.module.voice

import android.Manifest
import com.caldedex.base.arch.fragment.FragmentContainActivity
import com.sollalia.vcs.app.AppTest
import com.sollalia.vcs.app.module.main.MainActivity
import com.sollalia.vcs.app.module.mine.vip.VipFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VoiceChangeTest : AppTest() {

    /** The change-voice screen as the main screen's button opens it. */
    private fun openScreen(): VoiceChangeFragment {
        // Both storage permissions are granted before the screen opens, since the tests write
        // audio files and read them back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The click handler is called directly, with the window's decor view as the clicked view.
        main.onClickChangeVoice(main.window.decorView)
        val host = openNext() as FragmentContainActivity
        return host.fragment<VoiceChangeFragment>()
    }

    private fun VoiceChangeFragment.save(text: String): File {
        mViewBinding.editCont.setText(text)
        onSpeakAndSave(mViewBinding.editCont)
        // A save is confirmed only by a toast whose text after 文件已保存至： is the file's path; the
        // wait is given 10000 rather than the default to allow for synthesis and writing.
        waitFor(10000) { ShadowToast.getTextOfLatestToast()?.startsWith("文件已保存至：") == true }
        val path = ShadowToast.getTextOfLatestToast().removePrefix("文件已保存至：")
        // Clearing the toast makes the next save wait for its own confirmation instead of finding
        // this one.
        ShadowToast.reset()
        return File(path)
    }

    @Test
    fun previewRunsToCompletionThenStopsTheEngine() {
        val page = openScreen()
        page.mViewBinding.editCont.setText("你好")
        page.mViewBinding.recyclerView.clickRow(0)
        waitFor(10000) { page.outputFilePath.endsWith(".wav") }
        assertTrue(File(page.outputFilePath).exists())
        // The private engine field, read by reflection, is null once the preview has finished and
        // released it.
        assertNull(ReflectionHelpers.getField<Any?>(page, "engine"))
    }

    @Test
    fun savingTwoTextsWritesTwoDifferentWavFiles() {
        val page = openScreen()
        page.mViewBinding.editCont.setText("试听")
        page.mViewBinding.recyclerView.clickRow(0)
        waitFor(10000) { page.outputFilePath.endsWith(".wav") }
        val first = page.save("第一段文字")
        val second = page.save("完全不同的第二段文字内容")
        assertNotEquals(first, second)
        for (wav in listOf(first, second)) {
            val bytes = wav.readBytes()
            // A 44-byte canonical header is checked: RIFF at offset 0, WAVE at 8, channel count at
            // 22, bits per sample at 34, and a size above 44 means samples follow it.
            assertEquals("RIFF", String(bytes, 0, 4))
            assertEquals("WAVE", String(bytes, 8, 4))
            // mono, 16 kHz, 16-bit
            assertEquals(1, bytes[22].toInt())
            // Bytes 24 and 25 hold the sample rate little-endian: 0x80 and 0x3E give 0x3E80, which
            // is 16000.
            assertEquals(16000, (bytes[24].toInt() and 0xff) or ((bytes[25].toInt() and 0xff) shl 8))
            assertEquals(16, bytes[34].toInt())
            assertTrue(bytes.size > 44)
        }
        // Different texts must give different sample data, not only different file names.
        assertFalse(first.readBytes().contentEquals(second.readBytes()))
    }

    @Test
    fun emptyTextIsRefused() {
        val page = openScreen()
        page.onSpeakAndSave(page.mViewBinding.editCont)
        // With no text typed, saving only shows this refusal toast.
        assertEquals("请输入要转声的文本内容！~", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun lockedSpeakerOpensTheVipPageForANonMember() {
        val page = openScreen()
        // Row 1 is a locked speaker, and no signIn happens here, so the tap opens VipFragment in a
        // new container page instead of previewing.
        page.mViewBinding.recyclerView.clickRow(1)
        val host = openNext() as FragmentContainActivity
        assertTrue(host.supportFragmentManager.fragments.any { it is VipFragment })
    }
}
