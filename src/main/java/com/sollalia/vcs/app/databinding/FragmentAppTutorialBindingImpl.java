/*
 * Binds the tutorial layout, which has no variables. Its only work is setting the title of the
 * action bar on a full invalidation. invalidateAll sets bit 0x1, and executeBindings clears the
 * flags and writes the title whenever that bit is set.
 */
package com.sollalia.vcs.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sollalia.vcs.app.R;

public class FragmentAppTutorialBindingImpl extends FragmentAppTutorialBinding {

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

  public FragmentAppTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root LinearLayout and 1 the ActionBar. Both are found by layout tags,
    // because there is no id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentAppTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.sollalia.vcs.app.widget.ActionBar) bindings[1]
        );
    // Clears the tag of each mapped view once it has been resolved.
    this.actionBar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The constructor leaves bit 0x1 set, so the first pass writes the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class uses. The title is written again only after another
        // invalidateAll.
        mDirtyFlags = 0x1L;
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
    {
      variableSet = false;
    }
    // Always returns false, because this layout declares no variables.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags as one locked step.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A pass with no invalidation since the last one has flags of 0, so it skips the title.
    if ((dirtyFlags & 0x1L) != 0) {
      // Writes a fixed title through the ActionBar binding adapter.
      app.binding.adapter.ActionBarBindingAdapters.INSTANCE.setTitle(this.actionBar, "使用教程");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
