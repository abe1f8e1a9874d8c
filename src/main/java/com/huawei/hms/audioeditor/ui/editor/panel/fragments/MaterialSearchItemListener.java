/*
 * Handles the use, click and download actions of rows in a material search result list. Use
 * applies the chosen material through the material view model and posts an analytics event for it.
 * Clicks move the adapter's selection and start playback, or pause and resume playback when the
 * selected row is clicked again. Downloads either start at once or first request a download URL,
 * passing the previous and new selection along.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.text.TextUtils;

import com.huawei.hms.audioeditor.sdk.hianalytics.impl.HianalyticsEventMaterial;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.EventMaterialInfo;
import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.sdk.materials.network.MaterialsCloudDataManager;
import com.huawei.hms.audioeditor.sdk.materials.network.request.MaterialsDownLoadEvent;
import com.huawei.hms.audioeditor.ui.editor.panel.adapter.MaterialsAdapterHost;

class MaterialSearchItemListener implements MaterialsAdapterHost.MaterialItemActionListener {

    final AudioMaterialSearchPanelFragment panel;

    public MaterialSearchItemListener(AudioMaterialSearchPanelFragment panel) {
        this.panel = panel;
    }

    @Override
    public void onUseClick(int itemId, int adapterPosition) {
        // adapterPosition indexes the fragment's materials list, while itemId is what the
        // adapter's selection and change notifications use.
        MaterialsCutContent materialsCutContent = AudioMaterialSearchPanelFragment.getMaterialsList(this.panel).get(adapterPosition);
        AudioMaterialSearchPanelFragment.getMaterialViewModel(this.panel).useMaterial(materialsCutContent);
        // Material search use this material
        EventMaterialInfo eventMaterialInfo = new EventMaterialInfo();
        // One timestamp serves as both the event time and the start time; the end time is read
        // again after the other fields are set.
        long time = System.currentTimeMillis();
        eventMaterialInfo.setTimeStamp(time);
        eventMaterialInfo.setStartTime(time);
        eventMaterialInfo.setColumnId(AudioMaterialSearchPanelFragment.getColumnContent(this.panel).getContentId());
        // The event is recorded as action type 2 with result "0", material type "sound_section"
        // and interface type "base".
        eventMaterialInfo.setActionType(2);
        eventMaterialInfo.setMaterialId(materialsCutContent.getContentId());
        eventMaterialInfo.setMaterialDuration(materialsCutContent.getMaterialDuration());
        eventMaterialInfo.setResultDetail("0");
        eventMaterialInfo.setEndTime(System.currentTimeMillis());
        eventMaterialInfo.setMaterialType("sound_section");
        eventMaterialInfo.setInterfaceType("base");
        HianalyticsEventMaterial.postEvent(eventMaterialInfo, true);
    }

    @Override
    public void onItemClick(int itemId, int adapterPosition) {
        // Selects a new item, or toggles playback when the selected item is clicked again
        int originItem = AudioMaterialSearchPanelFragment.getMaterialAdapter(this.panel).getSelectedPosition();
        // -1 means no row was selected before, so only the new row is refreshed; otherwise both
        // rows are notified so the old one loses its selected look.
        if (originItem != itemId) {
            AudioMaterialSearchPanelFragment.getMaterialAdapter(this.panel).setSelectedPosition(itemId);
            if (originItem != -1) {
                AudioMaterialSearchPanelFragment.getMaterialAdapter(this.panel).notifyItemChanged(originItem);
            }
            AudioMaterialSearchPanelFragment.getMaterialAdapter(this.panel).notifyItemChanged(itemId);
            // A newly selected row always starts playback of its material.
            AudioMaterialSearchPanelFragment.playMaterial(this.panel, adapterPosition, AudioMaterialSearchPanelFragment.getMaterialsList(this.panel).get(adapterPosition));
        } else {
            // Clicking the selected row again pauses a playing player and updates the row's play
            // state. It resumes only when the player is not preparing, so start is never called
            // mid-preparation. Nothing happens while the player is null.
            if (AudioMaterialSearchPanelFragment.getMediaPlayer(this.panel) != null) {
                if (AudioMaterialSearchPanelFragment.getMediaPlayer(this.panel).isPlaying()) {
                    AudioMaterialSearchPanelFragment.getMediaPlayer(this.panel).pause();
                    AudioMaterialSearchPanelFragment.updatePlayState(this.panel, itemId, false);
                } else if (!AudioMaterialSearchPanelFragment.isPreparing(this.panel)) {
                    AudioMaterialSearchPanelFragment.getMediaPlayer(this.panel).start();
                    AudioMaterialSearchPanelFragment.updatePlayState(this.panel, itemId, true);
                }
            }
        }
    }

    @Override
    public void onDownloadClick(int itemId, int adapterPosition) {
        // Fetches the download URL first when the material has none, otherwise downloads directly
        int curDownloadingItemId = AudioMaterialSearchPanelFragment.getMaterialAdapter(this.panel).getSelectedPosition();
        AudioMaterialSearchPanelFragment.getMaterialAdapter(this.panel).setSelectedPosition(itemId);
        MaterialsCutContent materialsCutContent = AudioMaterialSearchPanelFragment.getMaterialsList(this.panel).get(adapterPosition);
        if (TextUtils.isEmpty(materialsCutContent.getDownloadUrl())) {
            MaterialsDownLoadEvent event = new MaterialsDownLoadEvent();
            event.setMaterialsId(materialsCutContent.getContentId());
            event.setMaterialType("sound_section");
            MaterialsCloudDataManager.setUI(true);
            // MaterialDownloadCallback gets this listener, the material and both positions for
            // when the URL lookup answers.
            MaterialsCloudDataManager.getDownLoadUrlById(event, new MaterialDownloadCallback(this, materialsCutContent, curDownloadingItemId, itemId));
        } else {
            // The material is marked as downloading in the adapter before the view model starts
            // the download.
            AudioMaterialSearchPanelFragment.getMaterialAdapter(this.panel).addDownloading(materialsCutContent);
            AudioMaterialSearchPanelFragment.getDownloadViewModel(this.panel).downloadMaterial(curDownloadingItemId, itemId, materialsCutContent);
        }
    }
}
