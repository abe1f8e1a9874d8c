/*
 * Fits wherever a no-argument callback is expected. Invoking it only logs the page's soundIndex
 * and envIndex.
 */
package listener

import app.log.Logger
import com.sollalia.vcs.app.module.home.changevoice.AudioChangeVoiceFragment

/**
 * 变声结果播放结束
 */
class PlaybackListener(private val page: AudioChangeVoiceFragment) : () -> Unit {
    override fun invoke() {
        Logger.debug("变声器>>>播放结束：" + page.soundIndex + "_" + page.envIndex)
    }
}
