/*
 * Base for dialog fragments whose content comes from a subclass layout and whose window size,
 * placement, dim and animation come from public fields. A subclass supplies getLayoutId and
 * bindView: onCreate reads the layout id, onCreateView inflates it and hands a ViewFinder over the
 * root to bindView, and onStart writes the window fields. The fields are read only in
 * applyWindowParams, so values set through the with-methods before showDialog take effect at the
 * next onStart.
 */
package com.caldedex.common.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caldedex.common.R;

import com.sollalia.vcs.app.module.base.ViewFinder;

public abstract class BaseDialog extends DialogFragment {
    @LayoutRes
    public int layoutId;

    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    public Context context;
    public View.OnClickListener clickListener;

    /**
     * A non-zero value is converted with dpToPx. For example, 300 at density 2.0 gives 600 px.
     */
    public int widthDp;//dp，0表示屏幕宽度减去左右边距
    public int heightDp;//dp，0表示自适应高度
    public View rootView = null;
    public boolean cancelable;//是否可取消，默认true
    public float dimAmount = 0.5f;//背景透明度默认0.5f.取值范围 0.0f ~ 1.0f
    public boolean bottomGravity;//显示在底部方式
    public int horizontalMarginDp = 0;//距离左右的距离
    public int windowAnimations = 0;

    public String tag = "";

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Rounds to the nearest pixel for positive input: 1.3 dp at density 1.5 gives 1.95 + 0.5 =
     * 2.45, cast to 2.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public BaseDialog() {
        cancelable = true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the no-title style and
        // theme apply to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
        layoutId = getLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is placed in the dialog by the fragment,
        // not added to the container here.
        rootView = inflater.inflate(layoutId, container, false);
        bindView(ViewFinder.create(rootView), this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so sizing here takes effect, and it is reapplied on
        // every start.
        applyWindowParams();
    }

    public BaseDialog withCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public BaseDialog withHorizontalMargin(int horizontalMarginDp) {
        this.horizontalMarginDp = horizontalMarginDp;
        return this;
    }

    public final void applyWindowParams() {
        Dialog dialog = getDialog();
        Window win = dialog.getWindow();
        if (win != null) {
            WindowManager.LayoutParams params = win.getAttributes();

            params.dimAmount = this.dimAmount;
            // Gravity keeps the window's existing value unless bottom placement is requested.
            if (bottomGravity) {
                params.gravity = Gravity.BOTTOM;
            }

            // With zero, the width is the screen width less both margins: a 1080 px screen with a
            // 16 dp margin at density 3 gives 1080 - 48 * 2 = 984 px.
            if (widthDp == 0) {
                params.width = getScreenWidth(getContext()) - dpToPx(getContext(), horizontalMarginDp) * 2;
            } else {
                params.width = dpToPx(getContext(), widthDp);
            }

            if (heightDp == 0) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = dpToPx(getContext(), heightDp);
            }

            // Zero skips the call and leaves the window's existing animations in place.
            if (windowAnimations != 0) {
                win.setWindowAnimations(windowAnimations);
            }
            win.setAttributes(params);
        }

        // Applied outside the null check, so cancelability is set even when there is no window.
        setCancelable(cancelable);
    }

    public BaseDialog showDialog(FragmentManager fragmentManager) {
        // The tag is the current time in milliseconds, so two dialogs shown within the same
        // millisecond get the same tag.
        String tag = String.valueOf(System.currentTimeMillis());
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        // commitAllowingStateLoss lets the add run even after the host has saved its state, but
        // the dialog can then be lost if that state is restored.
        transaction.commitAllowingStateLoss();
        return this;
    }

    public BaseDialog withAnimation(@StyleRes int res) {
        this.windowAnimations = res;
        return this;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public BaseDialog withBottomGravity(boolean isBottom) {
        this.bottomGravity = isBottom;
        return this;
    }

    public abstract int getLayoutId();

    public abstract void bindView(ViewFinder holder, BaseDialog dialog);
}
