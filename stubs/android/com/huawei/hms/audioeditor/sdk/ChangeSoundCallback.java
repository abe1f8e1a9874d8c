/*
 * Stand-in for the file effects of the Huawei audio editor SDK, which no registry serves. It reads
 * a 16-bit PCM WAV file, does the effect itself on the samples and writes a 16-bit mono WAV file.
 */
package com.huawei.hms.audioeditor.sdk;

/** Results of applyAudioFile, delivered on the main thread. */
public interface ChangeSoundCallback {
    void onProgress(int progress);

    void onSuccess(String outAudioPath);

    void onFail(int errorCode);

    void onCancel();
}
