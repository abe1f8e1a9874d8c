/*
 * Stand-in for the text-to-speech (AI dubbing) engine of the Huawei audio editor SDK, which no
 * registry serves. A real synthesiser is out of reach here: the engine computes a plain signal from
 * the text, the speaker, the speed and the volume, as 16 kHz 16-bit mono PCM, the same input always
 * giving the same audio.
 */
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

import android.os.Bundle;
import android.util.Pair;

import java.util.List;

public interface HAEAiDubbingCallback {
    void onError(String taskId, HAEAiDubbingError err);

    void onWarn(String taskId, HAEAiDubbingWarn warn);

    void onRangeStart(String taskId, int start, int end);

    void onAudioAvailable(String taskId, HAEAiDubbingAudioInfo audioFragment, int offset, Pair<Integer, Integer> range, Bundle bundle);

    void onEvent(String taskId, int eventId, Bundle bundle);

    void onSpeakerUpdate(List<HAEAiDubbingSpeaker> speakerList, List<String> lanList, List<String> lanDescList);
}
