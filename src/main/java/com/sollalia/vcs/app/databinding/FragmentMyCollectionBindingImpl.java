/*
 * Maps the collection layout into the base binding: the root, the tab strip, a back image and the
 * view pager. The three non-root views are passed to the base constructor in slot order.
 * invalidateAll sets bit 0x4 and executeBindings clears it, so a pass writes no view values.
 * setPage and setViewModel keep their argument and neither marks anything dirty.
 */
package com.sollalia.vcs.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalia.vcs.app.BR;
import com.sollalia.vcs.app.R;
import com.sollalia.vcs.app.module.mine.collect.MyCollectionFragment;
import com.sollalia.vcs.app.module.mine.collect.MyCollectionViewModel;

/**
 * Binding for fragment_my_collection: the tab strip over the pager; the page and view model are
 * only stored.
 */
public class FragmentMyCollectionBindingImpl extends FragmentMyCollectionBinding {

  /**
   * No included layouts, so no nested binding is created.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 is the tab strip, slot 2 the back image and slot 3 the pager. These numbers must
    // match the order of the super call.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_top_layout, 1);
    sViewsWithIds.put(R.id.view_action_bar_img_back, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMyCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root in slot 0 plus the three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentMyCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the base constructor expects, so a view type changed in the
    // layout throws here.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    // The root is found by its layout tag, and that tag is cleared after mapping.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the only bit set after construction; hasPendingBindings reads it until the next
      // pass clears it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the first pass, and afterwards only following
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for either known id and false for any other id, even though neither setter
    // requests a rebind.
    if (BR.page == variableId) {
      setPage((MyCollectionFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((MyCollectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable MyCollectionFragment Page) {
    // Stores the page with no dirty bit and no rebind request.
    this.mPage = Page;
  }

  @Override
  public void setViewModel(@Nullable MyCollectionViewModel ViewModel) {
    // Like setPage, it only stores the value.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the pending state and leaves every view as it is.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
