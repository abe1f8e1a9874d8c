/*
 * Handles taps on the voice list and holds the select and convert helpers that both list listeners
 * share.
 */
package listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldedex.base.arch.list.adapter.ItemClickListener
import com.sollalia.vcs.app.data.bean.SpecialBean
import com.sollalia.vcs.app.module.home.changevoice.AudioChangeVoiceFragment

/**
 * 音色列表：选中音色后，按当前环境音和语速音调转换录音并播放
 */
class AdapterSoundListener(private val page: AudioChangeVoiceFragment) : ItemClickListener<SpecialBean> {
    override fun onItemClick(view: View, data: SpecialBean, position: Int) {
        page.soundIndex = position
        // changeVoiceOption must already be set on the page, or the !! throws.
        page.changeVoiceOption!!.setVoiceType(data.voiceType)
        page.viewModel.soundList.select(view, position)
        page.convert(false)
    }
}

/**
 * The clicked view's direct parent must be a RecyclerView with an adapter, and the whole list is
 * redrawn.
 */
internal fun List<SpecialBean>.select(view: View, position: Int) {
    // Exactly one item ends up selected: tapping position 2 of 4 leaves the flags false, false,
    // true, false.
    forEachIndexed { index, bean -> bean.selected = index == position }
    (view.parent as RecyclerView).adapter!!.notifyDataSetChanged()
}

/**
 * 从变声开始走完整个流程，结果播放，save为true时保存到我的作品
 */
internal fun AudioChangeVoiceFragment.convert(save: Boolean) {
    saveAfterConvert = save
    // Each call restarts at step 1 with the recording path as input.
    pendingStep = 1
    applyConversion(1, viewModel.recordPath)
}
