/*
 * Binds a VoiceBean to a package tile. image gets a rounded picture from the bean's titleCover, a
 * second image is shown or hidden with animation according to isVip, a text view shows the name,
 * and the FrameLayout around the picture gets a fixed corner radius. Bit 0x1 marks a new view
 * model and 0x2 a full invalidation. Bean-driven updates run on either bit, while the radius is
 * set only on 0x2. Setters set bits and request a rebind, and executeBindings consumes them under
 * the object's lock.
 */
package com.sollalia.vcs.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapters;

import app.binding2.BindingAdaptersKt;

public class ItemVoicePackageBindingImpl extends ItemVoicePackageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null: all five views are found through layout tags, and no layouts are included.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemVoicePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots; slot 2 is passed up as image and the other four are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVoicePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both the 0x3 and the 0x2 checks in executeBindings, so the first bind
                // also applies the radius.
                mDirtyFlags = 0x2L;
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
        // Only id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setViewModel((com.sollalia.vcs.app.data.bean.VoiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalia.vcs.app.data.bean.VoiceBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers the bean updates but not the radius step, which needs bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps any change made during this pass
            // for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalia.vcs.app.data.bean.VoiceBean viewModel = mViewModel;
        java.lang.String viewModelTitleCover = null;
        java.lang.String viewModelName = null;
        java.lang.Boolean viewModelIsVip = null;
        boolean viewModelIsVipBooleanTrueViewModelIsVipBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the cover, name and isVip all stay null. safeUnbox turns the
                // null isVip into false, which hides mboundView3.
                if (viewModel != null) {
                    // read viewModel.titleCover
                    viewModelTitleCover = viewModel.getTitleCover();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.isVip
                    viewModelIsVip = viewModel.isVip();
                }


                // read ViewModel.isVip == true
                viewModelIsVipBooleanTrueViewModelIsVipBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVip);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a bean with isVip true and a cover string loads that cover into image and
            // shows mboundView3. Replacing it with a bean whose isVip is false hides mboundView3
            // on the next pass.
            BindingAdaptersKt.loadRoundedImage(this.image, viewModelTitleCover);
            ViewBindingAdapters.setShowWithAnim(this.mboundView3, viewModelIsVipBooleanTrueViewModelIsVipBooleanFalse, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelName);
        }
        // Example: after the first bind, setViewModel leaves only bit 0x1, so this block is
        // skipped and the 20.0F radius set earlier is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdaptersKt.setRadius(this.mboundView1, 20.0F);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
