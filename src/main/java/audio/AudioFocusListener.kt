/*
 * Stops the shared AudioPlayer when audio focus is lost for good or for a while. A loss that only
 * asks for ducking, and a regain of focus, leave playback running.
 */
package audio

import android.media.AudioManager
import player.AudioPlayer

/**
 * 失去音频焦点时停止播放
 */
class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            AudioPlayer.instance.stop()
        }
    }
}
