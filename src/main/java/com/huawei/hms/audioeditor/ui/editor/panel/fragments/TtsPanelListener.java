/*
 * Implements TextToSpeechPanelCallback.Listener for a text-to-speech panel, keeping a reference to
 * that panel.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

class TtsPanelListener implements TextToSpeechPanelCallback.Listener {

    final AudioTextToSpeechPanelFragment panel;

    public TtsPanelListener(AudioTextToSpeechPanelFragment panel) {
        this.panel = panel;
    }

}
