/*
 * Stand-in for the text-to-speech (AI dubbing) engine of the Huawei audio editor SDK, which no
 * registry serves. A real synthesiser is out of reach here: the engine computes a plain signal from
 * the text, the speaker, the speed and the volume, as 16 kHz 16-bit mono PCM, the same input always
 * giving the same audio.
 */
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

public class HAEAiDubbingError {
    /** The text to speak is empty. */
    public static final int ERR_ILLEGAL_TEXT = 11301;

    private final int errorId;

    public HAEAiDubbingError(int errorId) {
        this.errorId = errorId;
    }

    public int getErrorId() {
        return errorId;
    }
}
