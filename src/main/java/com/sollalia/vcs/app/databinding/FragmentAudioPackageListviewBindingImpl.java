/*
 * Concrete binding for the audio package list layout: it resolves the layout's views into slots,
 * stores the page and view-model variables, and tracks pending work in one dirty-flag word. The
 * public constructor maps the hierarchy. The private constructor casts each slot to its typed
 * field, clears the root tags and calls invalidateAll, which sets bit 0x4 and requests a rebind.
 * executeBindings only clears the flags, so the stored variables are never pushed to any view.
 */
package com.sollalia.vcs.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalia.vcs.app.R;

public class FragmentAudioPackageListviewBindingImpl extends FragmentAudioPackageListviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slot 0 holds the root FrameLayout, so the ids
    // take 1 to 3 and mapBindings is asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayoutView, 1);
    sViewsWithIds.put(R.id.appPageStateContainer, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentAudioPackageListviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentAudioPackageListviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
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
        // 0x4 is the only bit this class ever sets, so hasPendingBindings reports true from here
        // until executeBindings clears it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than BR.page or BR.viewModel, so callers can tell that this
    // layout lacks the variable; a value of the wrong type fails the cast with ClassCastException.
    boolean variableSet = true;
    // BR.page, BR.viewModel
    if (com.sollalia.vcs.app.BR.page == variableId) {
      setPage((com.sollalia.vcs.app.module.mine.collect.AudioPackageListFragment) variable);
    }
    else if (com.sollalia.vcs.app.BR.viewModel == variableId) {
      setViewModel((com.sollalia.vcs.app.module.mine.collect.AudioPackageListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.sollalia.vcs.app.module.mine.collect.AudioPackageListFragment Page) {
    // Only stores the value: no dirty bit is set and no rebind is requested, so hasPendingBindings
    // is unchanged.
    this.mPage = Page;
  }

  @Override
  public void setViewModel(@Nullable com.sollalia.vcs.app.module.mine.collect.AudioPackageListViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable is registered and every call reports
    // no change.
    return false;
    }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
