/*
 * Turns user moves of the step bar into a step value of one tenth of the progress, stores it on
 * the panel and shows it with a leading "+".
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import com.huawei.hms.audioeditor.ui.helper.StringHelper;

class VolumeStepSeekListener implements SeekBar.OnSeekBarChangeListener {

    final AudioVolumeSpeedPanelFragment panel;

    public VolumeStepSeekListener(AudioVolumeSpeedPanelFragment panel) {
        this.panel = panel;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Programmatic changes are ignored, including the setProgress(1) call below.
        if (!fromUser) {
            return;
        }
        // Progress 0 is pushed back to 1, so the smallest step is 0.1 and the label reads "+0.1".
        if (progress <= 0) {
            AudioVolumeSpeedPanelFragment.setStepValue(panel, 0.1f);
            AudioVolumeSpeedPanelFragment.getStepSeekBar(panel).setProgress(1);
            AudioVolumeSpeedPanelFragment.getStepText(panel).setText("+0.1");
        } else {
            // Progress 7 gives a step of 0.7, shown as "+" followed by the formatted value.
            AudioVolumeSpeedPanelFragment.setStepValue(panel, (float) progress / 10);
            AudioVolumeSpeedPanelFragment.getStepText(panel).setText(StringHelper.newBuilder("+").append(AudioVolumeSpeedPanelFragment.formatValue(AudioVolumeSpeedPanelFragment.getStepValue(panel))).toString());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
