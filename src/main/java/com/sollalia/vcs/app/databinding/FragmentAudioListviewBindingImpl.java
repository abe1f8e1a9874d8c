/*
 * Wires the audio list layout's views to the fields of its abstract parent and keeps the view
 * model and page references. The three named views are looked up by resource id into slots 1 to 3,
 * and the root frame fills slot 0. Setting either variable only stores it: neither setter touches
 * the dirty flags or requests a rebind. executeBindings just clears the flags, so no view is
 * updated from these values here.
 */
package com.sollalia.vcs.app.databinding;

import com.sollalia.vcs.app.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAudioListviewBindingImpl extends FragmentAudioListviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes cast in the constructor: refresh layout 1,
        // state container 2, list 3.
        sViewsWithIds.put(R.id.refreshLayoutView, 1);
        sViewsWithIds.put(R.id.appPageStateContainer, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAudioListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAudioListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so slot 2 is passed first, then slot
        // 3, then slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit; executeBindings ignores which bits are set, so this value only
                // matters to hasPendingBindings, which reports true until the next pass clears it.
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
        // BR.page and BR.viewModel are accepted; any other id returns false.
        if (com.sollalia.vcs.app.BR.page == variableId) {
            setPage((com.sollalia.vcs.app.module.mine.collect.AudioListFragment) variable);
        }
        else if (com.sollalia.vcs.app.BR.viewModel == variableId) {
            setViewModel((com.sollalia.vcs.app.module.mine.collect.AudioListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.sollalia.vcs.app.module.mine.collect.AudioListFragment Page) {
        // Only stores the reference; with no dirty bit and no property notification, a later
        // change is visible through getPage but rebinds nothing.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable com.sollalia.vcs.app.module.mine.collect.AudioListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated from mPage or mViewModel here; clearing the flags is the whole pass
        // and makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
