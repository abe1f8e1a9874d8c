/*
 * Keeps a recorder panel's switch text style, its stored on/off flag and its view model in step
 * with the switch's checked state.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.widget.CompoundButton;

import com.huawei.hms.audioeditor.ui.R;

class RecorderSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final AudioRecorderPanelFragment panel;

    public RecorderSwitchListener(AudioRecorderPanelFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isOpen) {
        if (isOpen) {
            AudioRecorderPanelFragment.getRecordSwitch(this.panel).setSwitchTextAppearance(this.panel.getContext(), R.style.s_true);
        } else {
            AudioRecorderPanelFragment.getRecordSwitch(this.panel).setSwitchTextAppearance(this.panel.getContext(), R.style.s_false);
        }
        // The flag is stored first and then read back for the view model; the update is skipped
        // while the view model is null.
        AudioRecorderPanelFragment.setSwitchOn(this.panel, isOpen);
        if (AudioRecorderPanelFragment.getRecordViewModel(this.panel) != null) {
            AudioRecorderPanelFragment.getRecordViewModel(this.panel).updateSwitchState(AudioRecorderPanelFragment.isSwitchOn(this.panel));
        }
    }
}
