/*
 * Receives results from the AI dubbing engine for a text-to-speech panel and reflects them in that
 * panel's widgets and state, which it reaches only through the fragment's static accessors. Each
 * audio chunk from onAudioAvailable is written to a PCM file named after the request uuid. Event
 * type 7 then either deletes that file when the user interrupted, or stops the engine, converts
 * the file to WAV and adds it to the edit view model as a TTS track. Event types 1 and 4 switch
 * between the loading animation and the audition button. Errors show a toast and reset the panel,
 * and speaker and language updates replace the panel's lists and refresh its adapters.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingAudioInfo;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingCallback;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingError;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingSpeaker;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingWarn;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.common.utils.AudioFileUtils;
import com.huawei.hms.audioeditor.ui.common.utils.PcmToWavConverter;
import com.huawei.hms.audioeditor.ui.common.utils.ToastWrapper;
import com.huawei.hms.audioeditor.ui.helper.AppHelper;

import java.util.List;

class AiDubbingCallback implements HAEAiDubbingCallback {

    /**
     * The fragment whose views, dialogs, flags and view models the callbacks read and change.
     */
    final AudioTextToSpeechPanelFragment panel;

    public AiDubbingCallback(AudioTextToSpeechPanelFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onError(String uuid, HAEAiDubbingError haeAiDubbingError) {
        // requireActivity throws IllegalStateException when the fragment is no longer attached, so
        // the error arrives only while the panel still has an activity.
        panel.requireActivity().runOnUiThread(() -> {
            this.showError(haeAiDubbingError);
        });
    }

    /**
     * Maps the twelve listed error ids to their own string resources and any other id to the
     * generic text_to_audio_error message, then shows it as a toast. For example, 11305 shows
     * text_to_audio_error_5, 12345 falls to the default, and 1012 uses the error_2039 resource.
     * The rest puts the panel back into a state where the user can retry: the audition button is
     * relabelled and re-enabled, the hint is hidden, the view model state is reset, and open
     * dialogs are closed.
     */
    private void showError(HAEAiDubbingError haeAiDubbingError) {
        Context context = panel.getActivity();
        String infoStr;
        switch (haeAiDubbingError.getErrorId()) {
            case 11301:
                infoStr = context.getResources().getString(R.string.text_to_audio_error_1);
                break;
            case 11302:
                infoStr = context.getResources().getString(R.string.text_to_audio_error_2);
                break;
            case 11303:
                infoStr = context.getResources().getString(R.string.text_to_audio_error_3);
                break;
            case 11304:
                infoStr = context.getResources().getString(R.string.text_to_audio_error_4);
                break;
            case 11305:
                infoStr = context.getResources().getString(R.string.text_to_audio_error_5);
                break;
            case 11306:
                infoStr = context.getResources().getString(R.string.text_to_audio_error_6);
                break;
            case 11307:
                infoStr = context.getResources().getString(R.string.text_to_audio_error_7);
                break;
            case 11398:
                infoStr = context.getResources().getString(R.string.text_to_audio_error_8);
                break;
            case 11399:
                infoStr = context.getResources().getString(R.string.text_to_audio_error_9);
                break;
            case 1012:
                infoStr = context.getResources().getString(R.string.error_2039);
                break;
            case 80005:
                infoStr = context.getResources().getString(R.string.error_80005);
                break;
            case 2002:
                infoStr = context.getResources().getString(R.string.error_2002);
                break;
            default:
                infoStr = context.getResources().getString(R.string.text_to_audio_error);
        }
        ToastWrapper.makeText(panel.getContext(), infoStr).show();
        AudioTextToSpeechPanelFragment.getAuditionButton(panel).setText(panel.getResources().getString(R.string.lag_audition));
        AudioTextToSpeechPanelFragment.getAuditionButton(panel).setEnabled(true);
        AudioTextToSpeechPanelFragment.getLoadingHint(panel).setVisibility(View.GONE);
        AudioTextToSpeechPanelFragment.getEditViewModel(panel).updateState(0, false);
        // The shown flag is cleared before hiding so the panel's record matches the dialog; the
        // null check covers a dialog that was never created.
        if (AudioTextToSpeechPanelFragment.getLoadingDialog(panel) != null){
            AudioTextToSpeechPanelFragment.setLoadingShown(panel,false);
            AudioTextToSpeechPanelFragment.getLoadingDialog(panel).hide();
        }
        // Dismisses the language dialog only if it exists and is currently showing.
        if (AudioTextToSpeechPanelFragment.getLanguageDialog(panel) != null && AudioTextToSpeechPanelFragment.getLanguageDialog(panel).isShowing()) {
            AudioTextToSpeechPanelFragment.getLanguageDialog(panel).dismiss();
        }
    }


    @Override
    public void onEvent(String uuid, int type, Bundle bundle) {
        // Type 7 ends a request; the interrupted flag defaults to false when the bundle lacks it.
        // The PCM path is built from the same uuid and suffix as in onAudioAvailable, so it names
        // the file the chunks were written to.
        if (type == 7) {
            boolean userInterrupted = bundle.getBoolean("interrupted", false);
            String pcmFile = AppHelper.getAudioFilePath(uuid, ".pcm", panel.getContext());
            // An interrupted request's PCM file is deleted even when the panel is no longer
            // synthesizing.
            if (userInterrupted) {
                AudioFileUtils.deleteFile(pcmFile);
            }
            // Nothing more happens when the panel is not synthesizing or the user interrupted;
            // only a finished, uninterrupted request stops the engine and goes on to conversion.
            if (!AudioTextToSpeechPanelFragment.isSynthesizing(panel)) {
                return;
            } else if (userInterrupted) {
                return;
            }else{
                AudioTextToSpeechPanelFragment.getDubbingEngine(panel).stop();
            }
            String wavFile = AppHelper.getAudioFilePath(uuid, ".wav", panel.getActivity());
            // The converter's return value replaces the planned path, so the track added is
            // whatever file it reports. A null or empty result adds no track.
            wavFile = PcmToWavConverter.convert(pcmFile, wavFile, 16000, 16, 2);
            if (!TextUtils.isEmpty(wavFile)) {
                // The file name is the last segment after splitting on '/', so "/a/b/abc.wav"
                // gives "abc.wav".
                String[] wavFiles = wavFile.split("\\/");
                String fileName = wavFile.split("\\/")[wavFiles.length - 1];
                SmartLog.d("AiDubbing", "addEmotionTts:" + fileName);
                AudioTextToSpeechPanelFragment.getEditViewModel(panel).addTtsAudio(fileName, wavFile, false);
            }
            // Runs whether or not a track was added, and on the callback's own thread rather than
            // through runOnUiThread.
            AudioTextToSpeechPanelFragment.onDubbingFinished(panel);
        } else if (type == 1) {
            // Type 1 shows the loading state and type 4 shows the audition button; all other types
            // are ignored.
            panel.requireActivity().runOnUiThread(() -> {
                this.showProgress();
            });
        } else if (type == 4) {
            panel.requireActivity().runOnUiThread(() -> {
                this.showAuditionButton();
            });
        }
    }

    /**
     * Undoes showProgress: stops the animation only if it is running, hides the loading view and
     * hint, and shows the audition button relabelled and enabled.
     */
    private void showAuditionButton() {
        if (AudioTextToSpeechPanelFragment.getLoadingView(panel).isAnimating()) {
            AudioTextToSpeechPanelFragment.getLoadingView(panel).stop();
        }
        AudioTextToSpeechPanelFragment.getLoadingView(panel).setVisibility(View.GONE);
        AudioTextToSpeechPanelFragment.getLoadingHint(panel).setVisibility(View.GONE);
        AudioTextToSpeechPanelFragment.getAuditionButton(panel).setVisibility(View.VISIBLE);
        AudioTextToSpeechPanelFragment.getAuditionButton(panel).setText(panel.getResources().getString(R.string.lag_audition));
        AudioTextToSpeechPanelFragment.getAuditionButton(panel).setEnabled(true);
    }

    @Override
    public void onAudioAvailable(String uuid, HAEAiDubbingAudioInfo haeAiDubbingAudioInfo, int progress, Pair<Integer, Integer> pair, Bundle bundle) {
        // Each chunk goes to the uuid's PCM file, the same path the type 7 branch converts or
        // deletes.
        String pcmFile = AppHelper.getAudioFilePath(uuid, ".pcm", panel.getContext());
        AudioFileUtils.writeBytes(haeAiDubbingAudioInfo.getAudioData(), pcmFile, true);
    }

    @Override
    public void onWarn(String uuid, HAEAiDubbingWarn haeAiDubbingWarn) {

    }

    @Override
    public void onRangeStart(String uuid, int begin, int end) {

    }

    @Override
    public void onSpeakerUpdate(List<HAEAiDubbingSpeaker> speakers, List<String> languageCodes, List<String> languageNames) {
        // The language names and codes are handed on together when codes are present.
        if (languageCodes.size() > 0) {
            panel.requireActivity().runOnUiThread(() -> {
                this.updateLanguages(languageNames, languageCodes);
            });
        }
        // The speaker list is replaced on the UI thread, together with the adapter refresh, so the
        // UI never reads it while it changes.
        if (speakers != null && speakers.size() > 0) {
            panel.requireActivity().runOnUiThread(() -> {
                AudioTextToSpeechPanelFragment.getSpeakerList(panel).clear();
                AudioTextToSpeechPanelFragment.getSpeakerList(panel).addAll(AppHelper.toSpeakerBeans(speakers, AudioTextToSpeechPanelFragment.getSpeakerId(panel)));
                this.refreshSpeakerList();
            });
        }
    }

    /**
     * When no speaker has been chosen yet (id -1), the first entry is selected and its name is
     * parsed as the new speaker id. That name must be numeric or Integer.parseInt throws
     * NumberFormatException, and the list must not be empty. The loading dialog is then hidden,
     * the speaker layout shown, and the adapter refreshed, or created on the first delivery.
     */
    private void refreshSpeakerList() {
        if (AudioTextToSpeechPanelFragment.getSpeakerId(panel) == -1) {
            AudioTextToSpeechPanelFragment.getSpeakerList(panel).get(0).setSelected(true);
            AudioTextToSpeechPanelFragment.setSpeakerId(panel, Integer.parseInt(AudioTextToSpeechPanelFragment.getSpeakerList(panel).get(0).getSpeaker().getName()));
        }
        if (AudioTextToSpeechPanelFragment.getLoadingDialog(panel) != null){
            AudioTextToSpeechPanelFragment.setLoadingShown(panel,false);
            AudioTextToSpeechPanelFragment.getLoadingDialog(panel).hide();
        }
        if (AudioTextToSpeechPanelFragment.getSpeakerLayout(panel) != null) {
            AudioTextToSpeechPanelFragment.getSpeakerLayout(panel).setVisibility(View.VISIBLE);
        }

        if (AudioTextToSpeechPanelFragment.getSpeakerAdapter(panel) != null) {
            AudioTextToSpeechPanelFragment.getSpeakerAdapter(panel).notifyDataSetChanged();
        } else {
            AudioTextToSpeechPanelFragment.initSpeakerAdapter(panel, AudioTextToSpeechPanelFragment.getSpeakerList(panel));
        }
    }

    /**
     * Shows the loading view and hint and hides the audition button; start is called only when the
     * animation is not already running.
     */
    private void showProgress(){
        AudioTextToSpeechPanelFragment.getLoadingView(panel).setVisibility(View.VISIBLE);
        if (!AudioTextToSpeechPanelFragment.getLoadingView(panel).isAnimating()) {
            AudioTextToSpeechPanelFragment.getLoadingView(panel).start();
        }
        AudioTextToSpeechPanelFragment.getLoadingHint(panel).setVisibility(View.VISIBLE);
        AudioTextToSpeechPanelFragment.getAuditionButton(panel).setVisibility(View.GONE);
    }

    /**
     * Stores the names and codes on the panel first. The open language adapter is refreshed with
     * the names and the current language index only when both the dialog and its adapter exist;
     * otherwise only the stored lists change.
     */
    private void updateLanguages(List names, List codes){
        AudioTextToSpeechPanelFragment.setLanguageNames(panel, names);
        AudioTextToSpeechPanelFragment.setLanguageCodes(panel, codes);
        if (AudioTextToSpeechPanelFragment.getLanguageDialog(panel) != null) {
            if (AudioTextToSpeechPanelFragment.getLanguageAdapter(panel) != null) {
                AudioTextToSpeechPanelFragment.getLanguageAdapter(panel).setData(names, AudioTextToSpeechPanelFragment.getLanguageIndex(panel));
            }
        }
    }

}
