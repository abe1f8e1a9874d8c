/*
 * Binds one audio-work row from an AudioWorkBean, reading its name and playFlag fields directly.
 * The name goes to the marquee title and the play state picks the play icon, while one click
 * listener goes to the play and share icons. setOnItemClickListener sets dirty bit 0x1,
 * setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings takes and clears the bits
 * under the lock, refreshes the icon and title under mask 0x6, and reattaches the listeners under
 * mask 0x5.
 */
package com.sollalia.vcs.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalia.vcs.app.R;

import entity.AudioWorkBean;

public class ItemWorksAudioBindingImpl extends ItemWorksAudioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only layoutMenu is found by id, into slot 4. The other views come from slots 0 to 3, all
        // within the count of 5 given to mapBindings.
        sViewsWithIds.put(R.id.layoutMenu, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWorksAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWorksAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the play icon, 2 the share icon, 4 the menu layout and 3 the title, in the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.sollalia.vcs.app.widget.MarqueeTextView) bindings[3]
            );
        this.ivMenuPlay.setTag(null);
        this.ivMenuShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPicName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x4 alone satisfies both masks and so forces
                // every view to be redone.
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
        // The ids must stay in step with the notifyPropertyChanged calls in the setters.
        if (com.sollalia.vcs.app.BR.onItemClickListener == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.sollalia.vcs.app.BR.viewModel == variableId) {
            // Throws ClassCastException if a non-null value of another type arrives under
            // BR.viewModel.
            setViewModel((AudioWorkBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0x5, so the listeners are reattached but the icon and
            // title are not recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sollalia.vcs.app.BR.onItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AudioWorkBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.sollalia.vcs.app.BR.viewModel);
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
            // Copying and clearing under one lock keeps a setter call that lands during this pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        java.lang.String viewModelName = null;
        java.lang.Boolean viewModelPlayFlag = null;
        AudioWorkBean viewModel = mViewModel;
        boolean isPlay = false;
        android.graphics.drawable.Drawable ivMenuPlayDrawable = null;
        int playIconRes = 0;

        // Example: the first pass after construction has dirtyFlags 0x4. Since 0x4 & 0x6 is 0x4,
        // the title and icon are set, and since 0x4 & 0x5 is 0x4, the listeners are set too.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves the name and playFlag null. safeUnbox turns the null
                // playFlag into false, which gives the ic_play_nor icon.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.playFlag
                    viewModelPlayFlag = viewModel.playFlag;
                }

                // read safeUnbox(viewModel.playFlag)
                isPlay = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayFlag);
            if((dirtyFlags & 0x6L) != 0) {
                if(isPlay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // play icon resource depends on the play state
                playIconRes = ((isPlay) ? (R.drawable.ic_play_sel) : (R.drawable.ic_play_nor));
                ivMenuPlayDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenuPlay.getContext(), playIconRes);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMenuPlay, ivMenuPlayDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPicName, viewModelName);
        }
        // Both icons share one listener, which tells them apart only by the View it receives; a
        // null listener clears both.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivMenuPlay.setOnClickListener(onItemClickListener);
            this.ivMenuShare.setOnClickListener(onItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
