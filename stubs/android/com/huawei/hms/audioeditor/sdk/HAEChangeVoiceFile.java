/*
 * Stand-in for the file effects of the Huawei audio editor SDK, which no registry serves. It reads
 * a 16-bit PCM WAV file, does the effect itself on the samples and writes a 16-bit mono WAV file.
 */
package com.huawei.hms.audioeditor.sdk;

/** Changes pitch and timbre after the voice type; no type set leaves the voice as it is. */
public class HAEChangeVoiceFile extends AudioFileEffect {
    private ChangeVoiceOption option = new ChangeVoiceOption();

    public void changeVoiceOption(ChangeVoiceOption option) {
        this.option = option;
    }

    @Override
    float[] process(float[] samples, int rate) {
        ChangeVoiceOption.VoiceType type = option.voiceType;
        if (type == null) return samples;
        // The factors suit a male speaker; a female one is already higher.
        float factor = option.speakerSex == ChangeVoiceOption.SpeakerSex.FEMALE ? type.pitch / 1.2f : type.pitch;
        float[] out = shiftPitch(samples, rate, factor);
        switch (type) {
            case SEASONED:
                return lowPass(out, rate, 2500f);
            case MONSTER:
                for (int n = 0; n < out.length; n++) out[n] = (float) Math.tanh(out[n] * 4) * 0.6f;
                return lowPass(out, rate, 1800f);
            case ROBOTS:
                for (int n = 0; n < out.length; n++) out[n] *= (float) Math.sin(2 * Math.PI * 70 * n / rate);
                return out;
            default:
                return out;
        }
    }
}
