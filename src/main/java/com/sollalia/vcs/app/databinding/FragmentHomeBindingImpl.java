/*
 * Binds the home layout. setPage and setViewModel store a value, set a dirty bit (0x1 for the
 * page, 0x2 for the view model) and request a rebind. Every executeBindings pass reads the stored
 * page and sets the click listeners of the tutorial and retry text views, whichever bits are set.
 * invalidateAll sets 0x4, which forces a pass.
 */
package com.sollalia.vcs.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sollalia.vcs.app.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 3 to 5 are found by id. Slots 0 to 2 (the root and the two clickable TextViews) are
    // found by layout tags.
    sViewsWithIds.put(R.id.layout_network_error, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.typeRecyclerView, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, indexes 0 to 5, with the three public views in slots 3 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag of each mapped view once it has been resolved.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Unlike bits 0x1 and 0x2, bit 0x4 is set only here, so invalidateAll is what marks a full
        // refresh.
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
    // An unknown id returns false, and a value of the wrong type for a known id throws
    // ClassCastException.
    if (com.sollalia.vcs.app.BR.page == variableId) {
      setPage((com.sollalia.vcs.app.module.home.HomeFragment) variable);
    }
    else if (com.sollalia.vcs.app.BR.viewModel == variableId) {
      setViewModel((com.sollalia.vcs.app.module.home.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.sollalia.vcs.app.module.home.HomeFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      // The OR keeps bits that are already pending. For example, 0x4 left from construction
      // becomes 0x5.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the page property before the rebind is scheduled.
    notifyPropertyChanged(com.sollalia.vcs.app.BR.page);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.sollalia.vcs.app.module.home.HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0x2 so that the view model change is recorded before the rebind is requested.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.sollalia.vcs.app.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the lock. The bits are not tested afterwards, so any
    // pending bit leads to the same work.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sollalia.vcs.app.module.home.HomeFragment page = mPage;
    com.sollalia.vcs.app.module.home.HomeViewModel viewModel = mViewModel;
    // The lambdas capture this final copy, so each click goes to the page that was current at this
    // pass.
    final com.sollalia.vcs.app.module.home.HomeFragment pageValue = page;
    // With no page, both listeners are set to null, so a tap invokes no handler until setPage
    // supplies one.
    this.mboundView1.setOnClickListener(pageValue == null ? null : v -> pageValue.onTutorialClick(v));
    this.mboundView2.setOnClickListener(pageValue == null ? null : v -> pageValue.onRetryClick(v));
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
