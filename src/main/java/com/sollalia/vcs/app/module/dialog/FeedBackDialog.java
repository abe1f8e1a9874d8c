/*
 * Feedback dialog with two option labels and a close label. The options forward to the shared
 * clickListener, and the close label dismisses the dialog. Views are found in bindView and kept in
 * public fields so callers can read them afterwards.
 */
package com.sollalia.vcs.app.module.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.caldedex.common.module.dialog.BaseDialog;
import com.sollalia.vcs.app.R;

import com.sollalia.vcs.app.module.base.ViewFinder;

public class FeedBackDialog extends BaseDialog {

    public TextView firstOption;
    public TextView secondOption;
    public TextView closeButton;

    public static FeedBackDialog newInstance() {
        FeedBackDialog fragment = new FeedBackDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_feed_back_layout;
    }

    @Override
    public void bindView(ViewFinder holder, BaseDialog dialog) {
        // The explicit casts fix the inferred view type. An id that is not a TextView fails here.
        firstOption = (TextView) holder.findView(R.id.feed_back_first_option);
        secondOption = (TextView) holder.findView(R.id.feed_back_second_option);
        closeButton = (TextView) holder.findView(R.id.feed_back_close_button);

        firstOption.setOnClickListener(clickListener);
        secondOption.setOnClickListener(clickListener);
        // Only close dismisses the dialog; option clicks just reach clickListener, which must
        // close it if needed.
        closeButton.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }
}
