/*
 * Attaches two click listeners to the cancel and open text views of the float-window dialog. Each
 * setter stores its listener, sets bit 0x1 or 0x2 in mDirtyFlags, notifies its property id and
 * requests a rebind. executeBindings copies and clears the flags under the object lock, then
 * reapplies a listener when its own bit or the all-views bit 0x4 is set. The constructor resolves
 * five views and calls invalidateAll, so the first pass attaches both listeners.
 */
package com.sollalia.vcs.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.R;

public class DialogUseFloatWindowBindingImpl extends DialogUseFloatWindowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The message text and the checkbox are looked up by resource id into slots 3 and 4; slot
        // 0 holds the root layout cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_show_msg, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;

    public DialogUseFloatWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogUseFloatWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: checkbox comes from slot 4 and tvShowMsg from slot
        // 3, matching the id table above.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and on the two text views that receive listeners.
        this.tvCancel.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit and is part of both masks in executeBindings, so one
                // full pass sets both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 11 are the ones the right and left setters pass to notifyPropertyChanged; any
        // other id returns false.
        if (12 == variableId) {
            setOnClickRightListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setOnClickLeftListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickRightListener(@Nullable android.view.View.OnClickListener OnClickRightListener) {
        this.mOnClickRightListener = OnClickRightListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setOnClickLeftListener(@Nullable android.view.View.OnClickListener OnClickLeftListener) {
        this.mOnClickLeftListener = OnClickLeftListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter racing this pass marks its bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickRightListener = mOnClickRightListener;
        android.view.View.OnClickListener onClickLeftListener = mOnClickLeftListener;
        // The left listener drives tvCancel and the right one drives tvOpen. Example:
        // setOnClickLeftListener alone gives flags 0x2; 0x2 & 0x6 is nonzero and 0x2 & 0x5 is
        // zero, so only tvCancel is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvCancel.setOnClickListener(onClickLeftListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvOpen.setOnClickListener(onClickRightListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
