/*
 * Dialog with two actions that forward to the shared clickListener and a close image that
 * dismisses it. newInstance attaches an empty argument bundle. getLayoutId supplies the layout and
 * bindView wires its views.
 */
package com.sollalia.vcs.app.module.dialog;

import android.os.Bundle;
import android.view.View;

import com.caldedex.common.module.dialog.BaseDialog;
import com.sollalia.vcs.app.R;

import com.sollalia.vcs.app.module.base.ViewFinder;

public class AdFreeUseDialog extends BaseDialog {

    public static AdFreeUseDialog newInstance() {
        AdFreeUseDialog fragment = new AdFreeUseDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ad_free_use_layout;
    }

    @Override
    public void bindView(ViewFinder holder, BaseDialog dialog) {
        // Both actions share clickListener, so the listener must tell them apart by view id. A
        // null listener leaves them inert, and neither action dismisses the dialog.
        holder.findView(R.id.gift_free_use_time).setOnClickListener(clickListener);
        holder.findView(R.id.same_screen_playback_layout).setOnClickListener(clickListener);
        holder.findView(R.id.ad_free_use_close_image).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
