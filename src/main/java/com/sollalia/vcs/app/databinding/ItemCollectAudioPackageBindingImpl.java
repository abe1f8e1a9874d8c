/*
 * Fills one favourite-category row from a FavoriteCategoryBean. Its face URL goes to the image
 * through loadRoundedImage, its category name goes into the text view, and the frame gets a fixed
 * radius of 16. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * reloads the image and text when either bit is set, but applies the radius only on 0x2, which the
 * constructor's call to invalidateAll provides for the first pass.
 */
package com.sollalia.vcs.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding2.BindingAdaptersKt;

public class ItemCollectAudioPackageBindingImpl extends ItemCollectAudioPackageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the four slots 0 to 3 passed to mapBindings hold every view
        // the constructor reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemCollectAudioPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCollectAudioPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 2, the image, goes to the superclass as a public field; the root, frame and
        // text view stay private to this class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // BR.viewModel is the only id this binding accepts. Every other id returns false.
        if (com.sollalia.vcs.app.BR.viewModel == variableId) {
            setViewModel((com.sollalia.vcs.app.data.bean.FavoriteCategoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalia.vcs.app.data.bean.FavoriteCategoryBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x3 but not 0x2, so a new view model reloads the image and
            // text and leaves the radius alone.
            mDirtyFlags |= 0x1L;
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
            // Taken and cleared under the lock so that a setter running during the pass sets a new
            // bit rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalia.vcs.app.data.bean.FavoriteCategoryBean viewModel = mViewModel;
        java.lang.String viewModelFaceUrl = null;
        java.lang.String viewModelCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves both the URL and the name null, and those nulls are
                // passed on to the adapters below.
                if (viewModel != null) {
                    // read viewModel.faceUrl
                    viewModelFaceUrl = viewModel.getFaceUrl();
                    // read viewModel.categoryName
                    viewModelCategoryName = viewModel.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.loadRoundedImage(this.image, viewModelFaceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCategoryName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: a setViewModel call after the first bind gives 0x1, and 0x1 & 0x2 is 0, so
            // this constant radius is set only on full invalidation.
            BindingAdaptersKt.setRadius(this.mboundView1, 16.0F);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
