/*
 * Stand-in for the file effects of the Huawei audio editor SDK, which no registry serves. It reads
 * a 16-bit PCM WAV file, does the effect itself on the samples and writes a 16-bit mono WAV file.
 */
package com.huawei.hms.audioeditor.sdk;

public class ChangeVoiceOption {
    public enum SpeakerSex { MALE, FEMALE }

    /** Each type has its own pitch factor; some also change the timbre. */
    public enum VoiceType {
        SEASONED(0.85f), FEMALE(1.35f), MALE(0.75f), CUTE(1.7f), MONSTER(0.55f), ROBOTS(1f);

        final float pitch;

        VoiceType(float pitch) {
            this.pitch = pitch;
        }
    }

    SpeakerSex speakerSex = SpeakerSex.MALE;
    VoiceType voiceType;

    public void setSpeakerSex(SpeakerSex speakerSex) {
        this.speakerSex = speakerSex;
    }

    public void setVoiceType(VoiceType voiceType) {
        this.voiceType = voiceType;
    }
}
