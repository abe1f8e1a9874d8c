/*
 * Process-wide player that keeps one MediaPlayer at a time. play always calls stop first, so the
 * previous clip's onDone runs before the new clip is prepared and then started asynchronously.
 */
package player

import android.media.MediaPlayer

/**
 * 全局唯一的音频播放：同一时间只播放一个文件或网址，开始新的播放会先停止当前的
 */
class AudioPlayer private constructor() {
    private var mediaPlayer: MediaPlayer? = null
    private var onDone: (() -> Unit)? = null

    /**
     * @param onDone 播放结束、出错或被停止时回调
     */
    fun play(path: String, onDone: () -> Unit) {
        stop()
        this.onDone = onDone
        mediaPlayer = MediaPlayer().apply {
            setOnCompletionListener { this@AudioPlayer.stop() }
            // Returning true marks the error as handled, so the completion listener is not called
            // as well.
            setOnErrorListener { _, _, _ ->
                this@AudioPlayer.stop()
                true
            }
            setOnPreparedListener { it.start() }
            setDataSource(path)
            prepareAsync()
        }
    }

    /**
     * Also true while the clip is still preparing.
     */
    val isPlaying: Boolean
        get() = mediaPlayer != null

    fun stop() {
        mediaPlayer?.release()
        mediaPlayer = null
        // onDone is cleared before it runs, so a stop made from inside the callback does not call
        // it a second time.
        onDone?.also { onDone = null }?.invoke()
    }

    companion object {
        val instance = AudioPlayer()
    }
}
