/*
 * Shows six question categories and reports the one tapped. bindView wires each of six views to a
 * handler that passes a fixed label and a number from 1 to 6 to the registered listener, then
 * dismisses the dialog; with no listener set, a tap only dismisses. Layout inflation and binding
 * follow BaseDialog's lifecycle, so setSelectedListener should be called before the dialog is
 * shown to catch every tap.
 */
package com.caldedex.common.module.dialog;

import android.os.Bundle;
import android.view.View;

import com.caldedex.common.R;

import com.sollalia.vcs.app.module.base.ViewFinder;

public class QuesTypeDialog extends BaseDialog {
    public OnTypeSelectedListener callback;

    public interface OnTypeSelectedListener {
        void onTypeSelected(String name,int typeId);
    }

    public QuesTypeDialog() {

    }

    /**
     * Attaches an empty arguments Bundle, so getArguments is non-null for this instance.
     */
    public static QuesTypeDialog newInstance() {
        QuesTypeDialog fragment = new QuesTypeDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void onQues03Click( View v) {
        // The listener is optional and is notified before dismiss is called.
        if (callback != null) {
            callback.onTypeSelected("功能使用",3);
        }
        dismiss();
    }

    private void onQues06Click( View v) {
        if (callback != null) {
            callback.onTypeSelected("其他问题",6);
        }
        dismiss();
    }

    private void onQues04Click(View v) {
        if (callback != null) {
            callback.onTypeSelected("内容相关",4);
        }
        dismiss();
    }

    private void onQues05Click(View v) {
        if (callback != null) {
            callback.onTypeSelected("需求建议",5);
        }
        dismiss();
    }

    private void onQues02Click( View v) {
        if (callback != null) {
            callback.onTypeSelected("VIP充值使用",2);
        }
        dismiss();
    }

    private void onQues01Click( View v) {
        if (callback != null) {
            callback.onTypeSelected("账户相关",1);
        }
        dismiss();
    }

    public void setSelectedListener(OnTypeSelectedListener callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_question_type;
    }

    @Override
    public void bindView(ViewFinder holder, BaseDialog dialog) {
        // The returned views are used without a check, so the layout is expected to contain all
        // six ids.
        View tvQues01 = holder.findView(R.id.tv_ques_01);
        View tvQues02 = holder.findView(R.id.tv_ques_02);
        View tvQues03 = holder.findView(R.id.tv_ques_03);
        View tvQues04 = holder.findView(R.id.tv_ques_04);
        View tvQues05 = holder.findView(R.id.tv_ques_05);
        View tvQues06 = holder.findView(R.id.tv_ques_06);
        tvQues01.setOnClickListener(v -> onQues01Click( v));
        tvQues02.setOnClickListener(v -> onQues02Click( v));
        tvQues03.setOnClickListener(v -> onQues03Click( v));
        tvQues04.setOnClickListener(v -> onQues04Click( v));
        tvQues05.setOnClickListener(v -> onQues05Click( v));
        tvQues06.setOnClickListener(v -> onQues06Click( v));
    }
}
