/*
 * Stand-in for the text-to-speech (AI dubbing) engine of the Huawei audio editor SDK, which no
 * registry serves. A real synthesiser is out of reach here: the engine computes a plain signal from
 * the text, the speaker, the speed and the volume, as 16 kHz 16-bit mono PCM, the same input always
 * giving the same audio.
 */
package com.huawei.hms.audioeditor.common.agc;

public class HAEApplication {
    private static final HAEApplication INSTANCE = new HAEApplication();

    public static HAEApplication getInstance() {
        return INSTANCE;
    }

    public void setApiKey(String apiKey) {
    }
}
