/*
 * Stand-in for the text-to-speech (AI dubbing) engine of the Huawei audio editor SDK, which no
 * registry serves. A real synthesiser is out of reach here: the engine computes a plain signal from
 * the text, the speaker, the speed and the volume, as 16 kHz 16-bit mono PCM, the same input always
 * giving the same audio.
 */
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

public class HAEAiDubbingConfig {
    private int volume = 120;
    private int speed = 100;
    private int type = 0;

    public HAEAiDubbingConfig setVolume(int volume) {
        this.volume = volume;
        return this;
    }

    public HAEAiDubbingConfig setSpeed(int speed) {
        this.speed = speed;
        return this;
    }

    public HAEAiDubbingConfig setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Ignored here, unlike the real config, which sets the language.
     */
    public HAEAiDubbingConfig setLanguage(String language) {
        return this;
    }

    public int getVolume() {
        return volume;
    }

    public int getSpeed() {
        return speed;
    }

    public int getType() {
        return type;
    }
}
