/*
 * Stand-in for the text-to-speech (AI dubbing) engine of the Huawei audio editor SDK, which no
 * registry serves. A real synthesiser is out of reach here: the engine computes a plain signal from
 * the text, the speaker, the speed and the volume, as 16 kHz 16-bit mono PCM, the same input always
 * giving the same audio.
 */
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HAEAiDubbingEngine {
    public static final String LANGUAGE_ZH = "zh-Hans";
    public static final String LANGUAGE_EN = "en-US";

    /** speak mode bits: audio is not played by the engine itself / audio is handed over in chunks. */
    public static final int EXTERNAL_PLAYBACK = 2;
    public static final int OPEN_STREAM = 4;

    public static final int EVENT_SYNTHESIS_END = 6;
    public static final int EVENT_SYNTHESIS_COMPLETE = 7;

    public static final int SAMPLE_RATE = 16000;
    private static final int CHUNK_BYTES = 3200;
    private static final String[] SPEAKERS_ZH = {"温柔女声", "沉稳男声", "活泼童声", "知性女声", "磁性男声", "可爱萝莉",
            "成熟大叔", "甜美少女", "阳光少年", "播音主持", "方言男声", "方言女声"};
    private static final String[] SPEAKERS_EN = {"Emma", "Liam", "Olivia", "Noah"};

    private HAEAiDubbingConfig config;
    private HAEAiDubbingCallback callback;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean stopped;

    public HAEAiDubbingEngine(HAEAiDubbingConfig config) {
        this.config = config;
    }

    public List<String> getLanguages() {
        return Arrays.asList(LANGUAGE_ZH, LANGUAGE_EN);
    }

    public List<String> getLanguagesDesc() {
        return Arrays.asList("中文", "英语");
    }

    /** The speakers of a language; each name is its speaker type as an integer string. */
    public List<HAEAiDubbingSpeaker> getSpeaker(String language) {
        boolean english = LANGUAGE_EN.equals(language);
        String[] descs = english ? SPEAKERS_EN : SPEAKERS_ZH;
        List<HAEAiDubbingSpeaker> speakers = new ArrayList<>();
        for (int i = 0; i < descs.length; i++) {
            speakers.add(new HAEAiDubbingSpeaker(english ? LANGUAGE_EN : LANGUAGE_ZH, english ? "英语" : "中文",
                    String.valueOf(english ? 100 + i : i), descs[i]));
        }
        return speakers;
    }

    public void updateConfig(HAEAiDubbingConfig config) {
        this.config = config;
    }

    public void setAiDubbingCallback(HAEAiDubbingCallback callback) {
        this.callback = callback;
    }

    /** Synthesises text in the background and returns the new task's id. */
    public String speak(String text, int mode) {
        String taskId = UUID.randomUUID().toString();
        HAEAiDubbingConfig taskConfig = config;
        HAEAiDubbingCallback taskCallback = callback;
        worker.execute(() -> run(taskId, text, mode, taskConfig, taskCallback));
        return taskId;
    }

    public void stop() {
        stopped = true;
        worker.shutdownNow();
    }

    private void run(String taskId, String text, int mode, HAEAiDubbingConfig config, HAEAiDubbingCallback callback) {
        if (text == null || text.trim().isEmpty()) {
            main.post(() -> callback.onError(taskId, new HAEAiDubbingError(HAEAiDubbingError.ERR_ILLEGAL_TEXT)));
            return;
        }
        byte[] pcm = synthesize(text, config);
        if ((mode & OPEN_STREAM) != 0) {
            for (int offset = 0; offset < pcm.length && !stopped; offset += CHUNK_BYTES) {
                int end = Math.min(pcm.length, offset + CHUNK_BYTES);
                callback.onAudioAvailable(taskId, new HAEAiDubbingAudioInfo(Arrays.copyOfRange(pcm, offset, end)),
                        offset, new Pair<>(offset, end), new Bundle());
            }
        }
        if (stopped) return;
        main.post(() -> callback.onEvent(taskId, EVENT_SYNTHESIS_END, new Bundle()));
        if ((mode & EXTERNAL_PLAYBACK) == 0) {
            play(pcm);
        }
        if (stopped) return;
        main.post(() -> callback.onEvent(taskId, EVENT_SYNTHESIS_COMPLETE, new Bundle()));
    }

    private void play(byte[] pcm) {
        int minBuffer = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, CHUNK_BYTES), AudioTrack.MODE_STREAM);
        track.play();
        track.write(pcm, 0, pcm.length);
        track.stop();
        track.release();
    }

    /**
     * One tone per character: its pitch from the speaker type and the character, its length from
     * the speed (100 = 180 ms), its loudness from the volume; spaces and punctuation are silence.
     */
    static byte[] synthesize(String text, HAEAiDubbingConfig config) {
        int samplesPerChar = SAMPLE_RATE * 18 / Math.max(1, config.getSpeed());
        double amplitude = Math.min(32000, 9000.0 * config.getVolume() / 100);
        double base = 110 + 15 * Math.floorMod(config.getType(), 20);
        int[] codePoints = text.codePoints().toArray();
        byte[] pcm = new byte[codePoints.length * samplesPerChar * 2];
        int pos = 0;
        for (int codePoint : codePoints) {
            boolean voiced = Character.isLetterOrDigit(codePoint);
            double frequency = base * Math.pow(2, (codePoint % 12) / 12.0);
            for (int i = 0; i < samplesPerChar; i++) {
                double t = (double) i / SAMPLE_RATE;
                double envelope = Math.sin(Math.PI * i / samplesPerChar);
                double wave = Math.sin(2 * Math.PI * frequency * t) + 0.3 * Math.sin(4 * Math.PI * frequency * t);
                short sample = voiced ? (short) (amplitude * envelope * wave / 1.3) : 0;
                pcm[pos++] = (byte) sample;
                pcm[pos++] = (byte) (sample >> 8);
            }
        }
        return pcm;
    }
}
