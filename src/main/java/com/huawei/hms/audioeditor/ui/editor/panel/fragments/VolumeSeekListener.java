/*
 * Copies each progress value reported by the AudioSeekBar into the volume panel's stored volume
 * progress.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.ui.common.utils.AudioSeekBar;

class VolumeSeekListener implements AudioSeekBar.OnProgressChangedListener {

    final AudioVolumePanelFragment panel;

    public VolumeSeekListener(AudioVolumePanelFragment panel){
        this.panel = panel;
    }

    @Override
    public void onProgressChanged(int progress) {
        AudioVolumePanelFragment.setVolumeProgress(this.panel, progress);
    }
}
