/*
 * Stand-in for the file effects of the Huawei audio editor SDK, which no registry serves. It reads
 * a 16-bit PCM WAV file, does the effect itself on the samples and writes a 16-bit mono WAV file.
 */
package com.huawei.hms.audioeditor.sdk;

/** Speed (length divided by tempo, pitch kept) and pitch (length kept); both must be above 0. */
public class HAETempoPitch extends AudioFileEffect {
    private float tempo = 1f;
    private float pitch = 1f;

    public void changeTempoAndPitchOfFile(float tempo, float pitch) {
        this.tempo = tempo;
        this.pitch = pitch;
    }

    @Override
    float[] process(float[] in, int rate) {
        if (!(tempo > 0) || !(pitch > 0)) return null;
        float[] shifted = shiftPitch(in, rate, pitch);
        if (tempo == 1f) return shifted;
        // Overlap-add of Hann windows, read every hop * tempo samples and written every hop.
        int frame = Math.max(2, rate / 25);
        int hop = frame / 2;
        int length = (int) (in.length / tempo);
        float[] out = new float[length];
        float[] weight = new float[length + frame];
        for (int start = 0; start < length; start += hop) {
            int from = (int) (start * tempo);
            for (int i = 0; i < frame && start + i < length; i++) {
                float w = (float) (0.5 - 0.5 * Math.cos(2 * Math.PI * i / frame));
                out[start + i] += (from + i < shifted.length ? shifted[from + i] : 0f) * w;
                weight[start + i] += w;
            }
        }
        for (int n = 0; n < length; n++) if (weight[n] > 1e-3f) out[n] /= weight[n];
        return out;
    }
}
