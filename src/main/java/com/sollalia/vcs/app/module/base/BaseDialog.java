/*
 * Base dialog fragment that inflates a layout chosen by the subclass, lets the subclass wire its
 * views, and sizes and places the window from public fields. onCreate sets the no-title style and
 * reads getLayoutId. onCreateView inflates that layout and calls onBindView with a ViewFinder over
 * the root. onStart then applies dim, gravity, size, animation and cancelability through
 * applyWindowParams. The chainable setters only store values, so they take effect at the next
 * onStart. show adds the fragment with its own transaction instead of calling DialogFragment.show.
 */
package com.sollalia.vcs.app.module.base;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.hms.audioeditor.ui.R;

import java.lang.reflect.Field;

public abstract class BaseDialog extends DialogFragment {
    public Context context;
    /**
     * Width and height are in dp. Zero means full screen width minus both margins, or wrap
     * content, as applyWindowParams decides.
     */
    public int width;
    public int height;
    public boolean bottomGravity;
    public View rootView = null;
    public float dimAmount = 0.5f;
    public int horizontalMarginDp = 0;
    public int windowAnimation = 0;
    public boolean cancelable = true;
    public String tag = "";
    /**
     * This listener is attached to views during onBindView, so it must be set before the view is
     * created or it never reaches them.
     */
    public View.OnClickListener clickListener;
    @LayoutRes
    public int layoutId;

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Rounds to the nearest pixel: 16dp at density 3 gives 16*3+0.5 = 48.5, which truncates to 48.
     */
    public static int dpToPx(Context c, float dp) {
        float scale = c.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so subclasses can use it in onBindView, which runs after attach.
        this.context = context;
    }

    public BaseDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
        // The layout is resolved here, before onCreateView inflates it, so getLayoutId must not
        // depend on any views.
        this.layoutId = getLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(layoutId, container, false);
        ViewFinder viewFinder = ViewFinder.create(rootView);
        // Subclasses look up and wire their views here, against the freshly inflated root.
        onBindView(viewFinder, this);
        return rootView;
    }

    public abstract int getLayoutId();

    public abstract void onBindView(ViewFinder viewFinder, BaseDialog baseDialog);

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set here because the dialog window exists by onStart. This runs on
        // every start, so changed fields apply the next time the dialog is shown.
        applyWindowParams();
    }

    public BaseDialog setDialogCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public BaseDialog setHorizontalMargin(int horizontalMarginDp) {
        this.horizontalMarginDp = horizontalMarginDp;
        return this;
    }

    public final void applyWindowParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            if (bottomGravity) {
                params.gravity = Gravity.BOTTOM;
            }
            if (width == 0) {
                // Example: with width 0, a 1080px screen, density 3 and a 16dp margin, the width
                // is 1080 - 48*2 = 984px.
                params.width = getScreenWidth(getContext()) - (dpToPx(getContext(), horizontalMarginDp) * 2);
            } else {
                params.width = dpToPx(getContext(), width);
            }
            if (height == 0) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = dpToPx(getContext(), height);
            }
            // Zero keeps whatever animation the style provides.
            if (windowAnimation != 0) {
                window.setWindowAnimations(windowAnimation);
            }
            window.setAttributes(params);
        }

        // This sits outside the window check, so cancelability is applied even when there is no
        // window.
        setCancelable(cancelable);
    }

    public BaseDialog show(FragmentManager fragmentManager) {
        // The tag is the current time in milliseconds, so each show is added under its own tag.
        final String value = String.valueOf(System.currentTimeMillis());
        Class<?> cls = null;
        try {
            cls = DialogFragment.class;
        } catch (Exception e) {
        }
        // Sets the dismissed/shown flags reflectively on this dialog, as DialogFragment.show does
        try {
            if (cls == null) {
                cls = Class.forName("android.support.v4.app.DialogFragment");
            }
            Field field = cls.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(this, false);
            field = cls.getDeclaredField("mShownByMe");
            field.setAccessible(true);
            field.set(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, value);
        // Allowing state loss lets this run after the host has saved its state, but the added
        // fragment may then be missing after a restore.
        transaction.commitAllowingStateLoss();
        return this;
    }

    public BaseDialog setWindowAnimation(@StyleRes int windowAnimation) {
        this.windowAnimation = windowAnimation;
        return this;
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public BaseDialog setBottomGravity(boolean bottomGravity) {
        this.bottomGravity = bottomGravity;
        return this;
    }
}
