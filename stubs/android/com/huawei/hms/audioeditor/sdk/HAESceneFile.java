/*
 * Stand-in for the file effects of the Huawei audio editor SDK, which no registry serves. It reads
 * a 16-bit PCM WAV file, does the effect itself on the samples and writes a 16-bit mono WAV file.
 */
package com.huawei.hms.audioeditor.sdk;

/** Scene effects: 0 hall reverb, 1 echo, 2 telephone, 3 under water. Other types fail. */
public class HAESceneFile extends AudioFileEffect {
    private int type;

    public void setTypeOfFile(int type) {
        this.type = type;
    }

    @Override
    float[] process(float[] in, int rate) {
        float[] out = new float[in.length];
        switch (type) {
            case 0:
                for (float delay : new float[]{0.0297f, 0.0371f, 0.0411f, 0.0437f}) {
                    float[] comb = feedback(in, (int) (rate * delay), 0.75f);
                    for (int n = 0; n < out.length; n++) out[n] += in[n] * 0.4f + comb[n] * 0.15f;
                }
                return out;
            case 1:
                return feedback(in, (int) (rate * 0.3f), 0.45f);
            case 2:
                float[] low = lowPass(in, rate, 300f);
                float[] band = lowPass(in, rate, 3400f);
                for (int n = 0; n < out.length; n++) out[n] = (float) Math.tanh((band[n] - low[n]) * 3);
                return out;
            case 3:
                out = lowPass(lowPass(in, rate, 500f), rate, 500f);
                for (int n = 0; n < out.length; n++) out[n] *= 1.6f + 0.6f * (float) Math.sin(2 * Math.PI * 4 * n / rate);
                return out;
            default:
                return null;
        }
    }

    private static float[] feedback(float[] in, int delay, float gain) {
        float[] out = in.clone();
        for (int n = delay; n < out.length; n++) out[n] += out[n - delay] * gain;
        return out;
    }
}
