/*
 * Share dialog with an optional title taken from its arguments and two options forwarded to the
 * shared clickListener. The close image dismisses it. newInstance stores the title under the key
 * that onBindView reads back.
 */
package com.sollalia.vcs.app.module.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollalia.vcs.app.R;
import com.sollalia.vcs.app.module.base.BaseDialog;
import com.sollalia.vcs.app.module.base.ViewFinder;

import util.MemberTypeChecker;

public class ShareVoiceDialog extends BaseDialog {

    public LinearLayout firstShareOption;
    public LinearLayout secondShareOption;

    public static ShareVoiceDialog newInstance(String title) {
        ShareVoiceDialog fragment = new ShareVoiceDialog();
        Bundle args = new Bundle();
        // This key must match the one read in onBindView.
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_voice_layout;
    }

    @Override
    public void onBindView(ViewFinder viewFinder, BaseDialog baseDialog) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            // The title replaces the layout's default text only when MemberTypeChecker.isNotEmpty
            // accepts it.
            if (MemberTypeChecker.isNotEmpty(title))
                ((TextView) viewFinder.findView(R.id.share_voice_title)).setText(title);
        }
        firstShareOption = viewFinder.findView(R.id.first_share_option);
        secondShareOption = viewFinder.findView(R.id.second_share_option);
        // Both options share one listener, so it must distinguish them by view id. Selecting an
        // option does not close the dialog.
        firstShareOption.setOnClickListener(clickListener);
        secondShareOption.setOnClickListener(clickListener);
        // The close button reuses the same id that the ad-free dialog's layout uses for its close
        // image.
        viewFinder.findView(R.id.ad_free_use_close_image).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
