/*
 * Turns the text-to-speech speed bar's progress into a speed, stores the shifted progress on the
 * panel and shows the speed with an "x" sign.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.widget.SeekBar;

import com.huawei.hms.audioeditor.ui.common.utils.DigitalLocal;
import com.huawei.hms.audioeditor.ui.helper.AppHelper;
import com.huawei.hms.audioeditor.ui.helper.StringHelper;

class TtsSpeedSeekListener implements SeekBar.OnSeekBarChangeListener {

    final AudioTextToSpeechPanelFragment panel;

    public TtsSpeedSeekListener(AudioTextToSpeechPanelFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is shifted by 50 and divided by 100, so progress 0 gives 0.5x and 100 gives
        // 1.5x; the stored value is the shifted one, not the raw progress.
        int seekProgress = progress + 50;
        float speed = seekProgress / 100F;
        AudioTextToSpeechPanelFragment.setSpeedProgress(this.panel, seekProgress);
        // In right-to-left layouts the "x" is written before the number, otherwise after it.
        if (AppHelper.isRtl()) {
            AudioTextToSpeechPanelFragment.getSpeedTextView(this.panel).setText(StringHelper.newBuilder("x")
                .append(DigitalLocal.format(speed)).toString());
        } else {
            AudioTextToSpeechPanelFragment.getSpeedTextView(this.panel).setText(DigitalLocal.format(speed) + "x");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
