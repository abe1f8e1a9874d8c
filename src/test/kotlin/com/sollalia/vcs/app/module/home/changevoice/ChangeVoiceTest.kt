package com.sollalia.vcs.app.module.home.changevoice

import android.os.Bundle
import android.os.Looper
import app.util.ActivityStarter
import com.caldedex.base.arch.fragment.FragmentContainActivity
import com.huawei.hms.audioeditor.sdk.ChangeSoundCallback
import com.huawei.hms.audioeditor.sdk.ChangeVoiceOption
import com.huawei.hms.audioeditor.sdk.HAEChangeVoiceFile
import com.huawei.hms.audioeditor.sdk.HAESceneFile
import com.huawei.hms.audioeditor.sdk.HAETempoPitch
import com.sollalia.vcs.app.AppTest
import com.sollalia.vcs.app.module.mine.works.MyWorksListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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

    private val dir get() = RuntimeEnvironment.getApplication().filesDir

    /** One second of a 16 kHz 16-bit mono voice-like tone. */
    private fun recording(): File {
        val n = 16000
        val wav = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN)
        wav.put("RIFF".toByteArray()).putInt(36 + n * 2).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(16000).putInt(32000).putShort(2).putShort(16).put("data".toByteArray()).putInt(n * 2)
        for (i in 0 until n) wav.putShort((Math.sin(2 * Math.PI * 180 * i / 16000) * 6000 + Math.sin(2 * Math.PI * 360 * i / 16000) * 3000).toInt().toShort())
        return File(dir, "record.wav").apply { writeBytes(wav.array()) }
    }

    private class Result : ChangeSoundCallback {
        var path: String? = null
        var error: Int? = null
        override fun onProgress(progress: Int) {}
        override fun onSuccess(outAudioPath: String?) { path = outAudioPath }
        override fun onFail(errorCode: Int) { error = errorCode }
        override fun onCancel() {}
    }

    private fun run(apply: (ChangeSoundCallback) -> Unit): Result {
        val result = Result()
        apply(result)
        waitFor { result.path != null || result.error != null }
        return result
    }

    private fun changed(type: ChangeVoiceOption.VoiceType, input: File, name: String): ByteArray {
        val file = HAEChangeVoiceFile()
        file.changeVoiceOption(ChangeVoiceOption().apply { setVoiceType(type) })
        return File(run { file.applyAudioFile(input.path, dir.path, name, it) }.path!!).readBytes()
    }

    @Test
    fun twoVoiceTypesGiveTwoDifferentRecordings() {
        val input = recording()
        val female = changed(ChangeVoiceOption.VoiceType.FEMALE, input, "female")
        val robot = changed(ChangeVoiceOption.VoiceType.ROBOTS, input, "robot")
        assertEquals(input.length(), female.size.toLong())
        assertFalse(female.contentEquals(robot))
        assertFalse(female.contentEquals(input.readBytes()))
    }

    @Test
    fun sceneAndTempoEachWriteTheirOwnChangedFile() {
        val input = recording()
        val scene = run { HAESceneFile().apply { setTypeOfFile(1) }.applyAudioFile(input.path, dir.path, "scene", it) }.path!!
        val tempo = run { HAETempoPitch().apply { changeTempoAndPitchOfFile(2f, 1f) }.applyAudioFile(input.path, dir.path, "tempo", it) }.path!!
        assertNotEquals(scene, tempo)
        assertFalse(File(scene).readBytes().contentEquals(input.readBytes()))
        // twice the speed: half the samples
        assertEquals(44 + 16000L, File(tempo).length())
    }

    @Test
    fun unreadableInputFails() {
        val bad = File(dir, "bad.wav").apply { writeText("not audio") }
        val result = run { HAEChangeVoiceFile().applyAudioFile(bad.path, dir.path, "out", it) }
        assertEquals(null, result.path)
        assertTrue(result.error != null)
    }

    @Test
    fun savingAChangedRecordingListsItInMyWorks() {
        val input = recording()
        val caller = Robolectric.buildActivity(FragmentContainActivity::class.java).get()
        val args = Bundle().apply {
            putString("intent_record_audio_path", input.path)
            putLong("intent_record_audio_time", 1000)
        }
        ActivityStarter.with(caller).withExtras(args).startFragment(AudioChangeVoiceFragment::class.java)
        val host = openNext() as FragmentContainActivity
        val page = host.fragment<AudioChangeVoiceFragment>()
        assertEquals("00:01", page.mViewBinding.tvRecordTime.text.toString())

        page.mViewBinding.ivMenuPlay.performClick()
        var works: MyWorksListFragment? = null
        waitFor {
            works = works ?: (openNext() as? FragmentContainActivity)?.supportFragmentManager?.fragments?.firstOrNull { it is MyWorksListFragment } as MyWorksListFragment?
            works?.viewModel?.dataList?.isNotEmpty() == true
        }
        assertTrue(host.isFinishing)
        val work = works!!.viewModel.dataList.single()
        assertTrue(work.name.startsWith("语音变声_"))
        assertTrue(File(work.path).exists())
    }
}
