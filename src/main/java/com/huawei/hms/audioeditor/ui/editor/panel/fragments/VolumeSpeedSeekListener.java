/*
 * Converts user moves of the speed bar into a playback speed rounded to one decimal, stores it on
 * the panel and shows it with an "x" sign.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

import com.huawei.hms.audioeditor.ui.helper.AppHelper;
import com.huawei.hms.audioeditor.ui.helper.StringHelper;

import java.math.BigDecimal;

class VolumeSpeedSeekListener implements SeekBar.OnSeekBarChangeListener {

    final AudioVolumeSpeedPanelFragment panel;

    public VolumeSpeedSeekListener(AudioVolumeSpeedPanelFragment panel) {
        this.panel = panel;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onProgressChanged(SeekBar volumeSeekerInner, int progress, boolean fromUser) {
        // Programmatic changes are ignored, which includes the setProgress call below, so moving
        // the bar back does not re-enter this logic.
        if (!fromUser) {
            return;
        }
        // Progress 0 clamps the speed to 0.5 and moves the bar to 0.5 times the progress scale, so
        // the bar never rests at zero.
        if (progress <= 0) {
            AudioVolumeSpeedPanelFragment.setSpeed(panel, 0.5f);
            AudioVolumeSpeedPanelFragment.getSpeedSeekBar(panel).setProgress((int) (AudioVolumeSpeedPanelFragment.getSpeed(panel) * AudioVolumeSpeedPanelFragment.getProgressScale()));
        } else {
            // The panel's speed for this progress is rounded half up to one decimal, so 1.25
            // becomes 1.3 and 0.84 becomes 0.8.
            BigDecimal bigDecimal = new BigDecimal(AudioVolumeSpeedPanelFragment.progressToSpeed(panel, progress));
            BigDecimal newBigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
            float newSpeed = newBigDecimal.floatValue();
            AudioVolumeSpeedPanelFragment.setSpeed(panel, newSpeed);
        }
        // In right-to-left layouts the "x" comes before the formatted speed, otherwise after it.
        if (AppHelper.isRtl()) {
            AudioVolumeSpeedPanelFragment.getSpeedText(panel).setText(StringHelper.newBuilder("x").append(AudioVolumeSpeedPanelFragment.formatValue(AudioVolumeSpeedPanelFragment.getSpeed(panel))).toString());
        } else {
            AudioVolumeSpeedPanelFragment.getSpeedText(panel).setText(AudioVolumeSpeedPanelFragment.formatValue(AudioVolumeSpeedPanelFragment.getSpeed(panel)) + "x");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar volumeSeekerInner) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar volumeSeekerInner) {
    }
}
