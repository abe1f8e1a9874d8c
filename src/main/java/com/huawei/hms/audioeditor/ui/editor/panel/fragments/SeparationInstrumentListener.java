/*
 * Relays the instrument adapter's events to a separation panel: the selection state enables the
 * confirm button, checked instruments are added to or removed from the panel's set, and item
 * clicks select an instrument.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import com.huawei.hms.audioeditor.sdk.bean.SeparationBean;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;
import com.huawei.hms.audioeditor.ui.editor.panel.adapter.InstrumentAdapter;

class SeparationInstrumentListener implements InstrumentAdapter.OnInstrumentListener {

    final BaseSeparationPanelFragment panel;

    public SeparationInstrumentListener(BaseSeparationPanelFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onSelectionStateChanged(boolean enabled) {
        // The confirm button is updated only when it exists.
        if (this.panel.confirmView != null) {
            this.panel.confirmView.setEnabled(enabled);
        }
    }

    @Override
    public void onInstrumentChecked(String instrument, boolean isAdd) {
        if (isAdd) {
            BaseSeparationPanelFragment.addInstrument(this.panel, instrument);
        } else {
            BaseSeparationPanelFragment.removeInstrument(this.panel, instrument);
        }
    }

    @Override
    public void onItemClick(SeparationBean separationBean) {
        // Clicks are ignored while the view model reports processing, so the selection cannot
        // change mid-separation.
        if (panel.viewModel.isProcessing()) {
            return;
        }
        SmartLog.d("BaseSeparationPanelFrag", separationBean.toString());
        panel.selectInstrument(separationBean.getInstrument());
    }

}
