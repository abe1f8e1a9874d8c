/*
 * Stand-in for the file effects of the Huawei audio editor SDK, which no registry serves. It reads
 * a 16-bit PCM WAV file, does the effect itself on the samples and writes a 16-bit mono WAV file.
 */
package com.huawei.hms.audioeditor.sdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/** Reading, processing on a worker thread, writing and reporting, shared by the three effects. */
abstract class AudioFileEffect {
    static final int ERROR_INPUT = 1001;
    static final int ERROR_PARAMETER = 1002;
    static final int ERROR_OUTPUT = 1003;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Returns the processed mono samples, or null when the settings cannot be applied. */
    abstract float[] process(float[] samples, int sampleRate);

    public void applyAudioFile(String inAudioPath, String outAudioDir, String outAudioName, ChangeSoundCallback callback) {
        new Thread(() -> {
            int rate;
            float[] samples;
            try {
                ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(new File(inAudioPath).toPath())).order(ByteOrder.LITTLE_ENDIAN);
                rate = 0;
                int channels = 0;
                samples = null;
                wav.position(12);
                if (wav.getInt(0) != 0x46464952 || wav.getInt(8) != 0x45564157) throw new IOException("not a WAV file");
                while (wav.remaining() >= 8 && samples == null) {
                    int id = wav.getInt();
                    int size = wav.getInt();
                    if (id == 0x20746d66) { // "fmt "
                        if (wav.getShort(wav.position()) != 1 || wav.getShort(wav.position() + 14) != 16) {
                            throw new IOException("only 16-bit PCM is read");
                        }
                        channels = wav.getShort(wav.position() + 2);
                        rate = wav.getInt(wav.position() + 4);
                    } else if (id == 0x61746164 && channels > 0) { // "data"
                        int frames = Math.min(size, wav.remaining()) / 2 / channels;
                        samples = new float[frames];
                        for (int i = 0; i < frames; i++) {
                            float sum = 0;
                            for (int c = 0; c < channels; c++) sum += wav.getShort() / 32768f;
                            samples[i] = sum / channels;
                        }
                        break;
                    }
                    wav.position(wav.position() + size + (size & 1));
                }
                if (samples == null) throw new IOException("no audio data");
            } catch (IOException | RuntimeException e) {
                MAIN.post(() -> callback.onFail(ERROR_INPUT));
                return;
            }
            float[] out = process(samples, rate);
            if (out == null) {
                MAIN.post(() -> callback.onFail(ERROR_PARAMETER));
                return;
            }
            String name = outAudioName.endsWith(".wav") ? outAudioName : outAudioName + ".wav";
            File file = new File(outAudioDir, name);
            try {
                write(file, out, rate);
            } catch (IOException e) {
                MAIN.post(() -> callback.onFail(ERROR_OUTPUT));
                return;
            }
            MAIN.post(() -> {
                callback.onProgress(100);
                callback.onSuccess(file.getAbsolutePath());
            });
        }).start();
    }

    private static void write(File file, float[] samples, int rate) throws IOException {
        file.getParentFile().mkdirs();
        ByteBuffer wav = ByteBuffer.allocate(44 + samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.putInt(0x46464952).putInt(36 + samples.length * 2).putInt(0x45564157)
                .putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .putInt(0x61746164).putInt(samples.length * 2);
        for (float s : samples) wav.putShort((short) Math.round(Math.max(-1f, Math.min(1f, s)) * 32767));
        Files.write(file.toPath(), wav.array());
    }

    /** Shifts the pitch by factor, keeping the length: two crossfaded taps on a sweeping delay line. */
    static float[] shiftPitch(float[] in, int rate, float factor) {
        if (factor == 1f) return in.clone();
        float window = rate * 0.05f;
        float step = (1f - factor) / window;
        float phase = 0f;
        float[] out = new float[in.length];
        for (int n = 0; n < in.length; n++) {
            phase -= (float) Math.floor(phase);
            float other = (phase + 0.5f) % 1f;
            out[n] = (float) (Math.sin(Math.PI * phase) * tap(in, n - phase * window)
                    + Math.sin(Math.PI * other) * tap(in, n - other * window));
            phase += step;
        }
        return out;
    }

    private static float tap(float[] in, float position) {
        if (position < 0) return 0f;
        int i = (int) position;
        float next = i + 1 < in.length ? in[i + 1] : 0f;
        return in[i] + (next - in[i]) * (position - i);
    }

    /** One-pole low-pass filter at the given corner frequency. */
    static float[] lowPass(float[] in, int rate, float hz) {
        float a = (float) (1 - Math.exp(-2 * Math.PI * hz / rate));
        float[] out = new float[in.length];
        float y = 0;
        for (int n = 0; n < in.length; n++) out[n] = y += a * (in[n] - y);
        return out;
    }
}
