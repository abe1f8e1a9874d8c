/*
 * Writes a 44-byte little-endian WAV header to wavPath, followed by the whole PCM file read into
 * memory. Any channelConfig other than stereo is treated as mono, and any encoding other than
 * 8-bit as 16-bit.
 */
package util

import android.media.AudioFormat
import java.io.File
import java.io.RandomAccessFile

object PcmToWavUtils {
    /**
     * 给 PCM 数据加上 WAV 文件头写入 wavPath，返回 wavPath
     * @param channelConfig AudioFormat.CHANNEL_IN_MONO 或 CHANNEL_IN_STEREO
     * @param encoding AudioFormat.ENCODING_PCM_16BIT 或 ENCODING_PCM_8BIT
     */
    fun convertWaveFile(pcmPath: String, wavPath: String, sampleRate: Int, channelConfig: Int, encoding: Int): String {
        val channels = if (channelConfig == AudioFormat.CHANNEL_IN_STEREO) 2 else 1
        val bits = if (encoding == AudioFormat.ENCODING_PCM_8BIT) 8 else 16
        val data = File(pcmPath).readBytes()
        // For example, 44100 Hz stereo 16-bit gives 44100 × 2 × 16 / 8 = 176400 bytes per second
        // and a block size of 4.
        val byteRate = sampleRate * channels * bits / 8
        // The file is opened for writing and cut to length 0, so an older, longer file leaves no
        // stale bytes after the new data.
        RandomAccessFile(wavPath, "rw").use { out ->
            out.setLength(0)
            out.writeBytes("RIFF")
            out.writeIntLE(36 + data.size)
            out.writeBytes("WAVEfmt ")
            out.writeIntLE(16)
            out.writeShortLE(1)
            out.writeShortLE(channels)
            out.writeIntLE(sampleRate)
            out.writeIntLE(byteRate)
            out.writeShortLE(channels * bits / 8)
            out.writeShortLE(bits)
            out.writeBytes("data")
            out.writeIntLE(data.size)
            out.write(data)
        }
        return wavPath
    }

    /**
     * RandomAccessFile writes big-endian, so the bytes are reversed first to get the little-endian
     * order WAV uses.
     */
    private fun RandomAccessFile.writeIntLE(value: Int) = writeInt(Integer.reverseBytes(value))

    private fun RandomAccessFile.writeShortLE(value: Int) = writeShort(java.lang.Short.reverseBytes(value.toShort()).toInt())
}
