/*
 * Two-button confirmation dialog whose title, message and button labels come from the argument
 * bundle. newInstance writes four string keys, and onBindView reads each one back, overriding the
 * layout text only for values the checker accepts.
 */
package com.sollalia.vcs.app.module.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.sollalia.vcs.app.R;
import com.sollalia.vcs.app.module.base.BaseDialog;
import com.sollalia.vcs.app.module.base.ViewFinder;

import util.MemberTypeChecker;

public class TwoBtnDialog extends BaseDialog {

    public TextView rightButton;
    public TextView leftButton;
    public TextView titleView;
    public TextView messageView;

    public static TwoBtnDialog newInstance(String dialogTitle, String titleMsg, String leftBtnText, String rightBtnText) {
        TwoBtnDialog fragment = new TwoBtnDialog();
        Bundle args = new Bundle();
        // These four keys must match the ones read in onBindView.
        args.putString("title", dialogTitle);
        args.putString("message", titleMsg);
        args.putString("btn_left", leftBtnText);
        args.putString("btn_right", rightBtnText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_two_button_layout;
    }

    @Override
    public void onBindView(ViewFinder viewFinder, BaseDialog baseDialog) {
        titleView = viewFinder.findView(R.id.two_btn_title);
        messageView = viewFinder.findView(R.id.two_btn_message);
        leftButton = viewFinder.findView(R.id.two_btn_left);
        rightButton = viewFinder.findView(R.id.two_btn_right);
        if (getArguments() != null) {
            // A missing key falls back to an empty string, which the check below skips, so the
            // layout's own text stays.
            String title = getArguments().getString("title", "");
            if (MemberTypeChecker.isNotEmpty(title))
                titleView.setText(title);
            String message = getArguments().getString("message", "");
            if (MemberTypeChecker.isNotEmpty(message))
                messageView.setText(message);
            String leftBtnText = getArguments().getString("btn_left", "");
            if (MemberTypeChecker.isNotEmpty(leftBtnText))
                leftButton.setText(leftBtnText);
            String rightBtnText = getArguments().getString("btn_right", "");
            if (MemberTypeChecker.isNotEmpty(rightBtnText))
                rightButton.setText(rightBtnText);
        }
        // Both buttons share clickListener, and nothing here dismisses the dialog. The listener
        // must tell the buttons apart by id and close the dialog itself.
        leftButton.setOnClickListener(clickListener);
        rightButton.setOnClickListener(clickListener);
    }
}
