/*
 * Concrete binding for the my-works layout: it resolves five views into slots, stores the page and
 * view-model variables, and sets up the action bar through ActionBarBindingAdapters. Construction
 * maps the hierarchy, clears the binding tags and calls invalidateAll, which sets bit 0x4 and
 * requests a rebind. When executeBindings later runs, it copies and clears the flags under the
 * lock and applies the bar's fixed title, search icon and drawable only while that bit is set. The
 * variable setters only store their values, so they never trigger that setup again.
 */
package com.sollalia.vcs.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.ActionBarBindingAdapters;

import com.sollalia.vcs.app.R;

public class FragmentMyWorksBindingImpl extends FragmentMyWorksBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root LinearLayout and slot 1 the actionBar, which is not in this id table and
    // is found through its binding tag; the ids here take slots 2 to 4, so mapBindings needs 5
    // slots.
    sViewsWithIds.put(R.id.refreshLayoutView, 2);
    sViewsWithIds.put(R.id.appPageStateContainer, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentMyWorksBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMyWorksBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.sollalia.vcs.app.widget.ActionBar) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    // Clears the tag that marked the view for mapping once the view has been resolved, as is done
    // for the root below.
    this.actionBar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the invalidate-all bit that executeBindings checks before setting up the
        // action bar.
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
    // Returns false for ids other than BR.page and BR.viewModel, so a caller can tell that the
    // layout has no such variable; a mismatched type throws ClassCastException at the cast.
    boolean variableSet = true;
    // BR.page, BR.viewModel
    if (com.sollalia.vcs.app.BR.page == variableId) {
      setPage((com.sollalia.vcs.app.module.mine.works.MyWorksListFragment) variable);
    }
    else if (com.sollalia.vcs.app.BR.viewModel == variableId) {
      setViewModel((com.sollalia.vcs.app.module.mine.works.MyWorksListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.sollalia.vcs.app.module.mine.works.MyWorksListFragment Page) {
    // Only stores the value; no dirty bit is set and no rebind is requested.
    this.mPage = Page;
  }

  @Override
  public void setViewModel(@Nullable com.sollalia.vcs.app.module.mine.works.MyWorksListViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so every call reports no change.
    return false;
    }

  @Override
  public void executeBindings() {
    // Copying and clearing under the lock means a rebind requested while the adapters run leaves
    // its bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x4, so the first pass sets title, search icon and
    // drawable and leaves the flags at 0. A later setPage or setViewModel sets no bit, so these
    // calls run again only after invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
        // The title is a fixed literal, not taken from either bound variable.
        ActionBarBindingAdapters.setTitle(this.actionBar, "我的作品");
        ActionBarBindingAdapters.setSearchRes(this.actionBar, R.mipmap.icon_search);
        ActionBarBindingAdapters.setHasDrawable(this.actionBar);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
