/*
 * Handles taps on the ambient-sound list. It stores the tapped position in the page's envIndex,
 * marks only that item selected, and then reruns conversion with save set to false.
 */
package listener

import android.view.View
import com.caldedex.base.arch.list.adapter.ItemClickListener
import com.sollalia.vcs.app.data.bean.SpecialBean
import com.sollalia.vcs.app.module.home.changevoice.AudioChangeVoiceFragment

/**
 * 环境音列表：选中环境音后，按当前音色和语速音调转换录音并播放
 */
class AdapterBgsListener(private val page: AudioChangeVoiceFragment) : ItemClickListener<SpecialBean> {
    override fun onItemClick(view: View, data: SpecialBean, position: Int) {
        page.envIndex = position
        page.viewModel.bgSoundList.select(view, position)
        page.convert(false)
    }
}
