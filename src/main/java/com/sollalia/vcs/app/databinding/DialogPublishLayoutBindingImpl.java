/*
 * Binds three click listeners to views of a dialog layout: a close icon and two relative layouts.
 * Each setter stores its listener, sets its own bit in mDirtyFlags, notifies its property id and
 * requests a rebind. executeBindings later copies and clears the flags under the object lock, then
 * reattaches only the listeners whose bit, or the all-views bit 0x8, is set. The constructor
 * resolves four views from the root and ends with invalidateAll, so the first pass attaches every
 * listener.
 */
package com.sollalia.vcs.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogPublishLayoutBindingImpl extends DialogPublishLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogPublishLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no include table and no id table, mapBindings fills the four slots without any id
        // lookup; slot 0 is the root FrameLayout and slots 1 to 3 are the views handed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPublishLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.ivDialogClose.setTag(null);
        this.layoutBianAudio.setTag(null);
        this.layoutBianText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit no setter uses, and every mask in executeBindings includes it, so a
                // full invalidation reattaches all three listeners. Replacing the flags instead of
                // ORing loses nothing, because this bit already covers every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged; any other id
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (9 == variableId) {
            setOnClickAudioChangeOfVoiceListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setOnClickTextChangeOfVoiceListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setOnClickCancelListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickAudioChangeOfVoiceListener(@Nullable android.view.View.OnClickListener OnClickAudioChangeOfVoiceListener) {
        this.mOnClickAudioChangeOfVoiceListener = OnClickAudioChangeOfVoiceListener;
        synchronized(this) {
            // Bit 0x1 marks the audio listener; executeBindings tests it through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnClickTextChangeOfVoiceListener(@Nullable android.view.View.OnClickListener OnClickTextChangeOfVoiceListener) {
        this.mOnClickTextChangeOfVoiceListener = OnClickTextChangeOfVoiceListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOnClickCancelListener(@Nullable android.view.View.OnClickListener OnClickCancelListener) {
        this.mOnClickCancelListener = OnClickCancelListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so there is nothing to observe and no field
        // change ever marks a bit.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter that runs after this point sets
            // its bit again and gets another pass, instead of having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickAudioChangeOfVoiceListener = mOnClickAudioChangeOfVoiceListener;
        android.view.View.OnClickListener onClickTextChangeOfVoiceListener = mOnClickTextChangeOfVoiceListener;
        android.view.View.OnClickListener onClickCancelListener = mOnClickCancelListener;
        // Example: after only setOnClickCancelListener, the flags are 0x4; 0x4 & 0xc is nonzero,
        // so the close icon is updated, while 0x4 & 0x9 and 0x4 & 0xa are zero, so both layouts
        // are skipped. A null listener is still applied.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivDialogClose.setOnClickListener(onClickCancelListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutBianAudio.setOnClickListener(onClickAudioChangeOfVoiceListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutBianText.setOnClickListener(onClickTextChangeOfVoiceListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
