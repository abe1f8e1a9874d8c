/*
 * Binds one VoiceParentsBean to a row of three views: a LinearLayout root, a View shown or hidden
 * with animation according to the bean's selected flag, and a TextView showing its name in a color
 * and style chosen by the same flag. Setters record what changed as bits in mDirtyFlags and call
 * requestRebind. Later, executeBindings reads and clears those bits under the object's lock and
 * pushes values to the views only when bit 0x1 (view model set) or bit 0x2 (full invalidation) is
 * present. No observable fields are tracked, so changes inside the bean show only after
 * setViewModel or invalidateAll is called again.
 */
package com.sollalia.vcs.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindingAdapters;

import style.TextStyleAdapter;

public class ItemVcsTypeBindingImpl extends ItemVcsTypeBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemVcsTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of three views, indexed by
        // their layout tags, which the private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVcsTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags that mapBindings used, so they don't stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a full first bind: this replaces the all-ones initial value of mDirtyFlags with
        // 0x2, which executeBindings treats as "update every view".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already selects every update in
                // executeBindings and earlier bits add nothing.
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
        // Id 17 is the only variable this binding accepts. Any other id returns false so the
        // caller knows it was not applied, and a value of the wrong type fails the cast.
        if (17 == variableId) {
            setViewModel((com.sollalia.vcs.app.data.bean.VoiceParentsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollalia.vcs.app.data.bean.VoiceParentsBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners of the bindable property. requestRebind then
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields are registered (the local field count is 0), so
        // nothing ever reports a change here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalia.vcs.app.data.bean.VoiceParentsBean viewModel = mViewModel;
        java.lang.String viewModelName = null;
        boolean viewModelSelected = false;
        java.lang.Boolean viewModelSelected1 = null;
        int mboundView2TextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the name stays null and selected stays false, so the text
                // is cleared and the indicator view is hidden.
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected1 = viewModel.getSelected();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read ViewModel.selected == true
                viewModelSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelected1);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: selected true gives the first color, while false, including a null
                // Boolean unboxed by safeUnbox, gives the second. parseColor runs on every pass
                // that reaches here.
                mboundView2TextColor = viewModelSelected ? android.graphics.Color.parseColor("#FF03C1C3") : android.graphics.Color.parseColor("#FFFFFF");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four updates share one condition, so setting the view model refreshes indicator
            // visibility, text, style and color together from the same selected value.
            ViewBindingAdapters.setVisibleWithAnim(this.mboundView1, viewModelSelected, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            TextStyleAdapter.setSelectedStyle(this.mboundView2, viewModelSelected);
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.selected == true ? "#FF03C1C3" : "#FFFFFF"
        flag 3 (0x8L): viewModel.selected == true ? "#FF03C1C3" : "#FFFFFF"
    flag mapping end*/
}
