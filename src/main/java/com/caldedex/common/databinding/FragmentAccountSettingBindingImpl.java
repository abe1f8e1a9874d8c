/*
 * Wires two text views of an account settings layout to the page fragment: the first shows a
 * confirm dialog and the second starts cancellation. setPage sets bit 0x1, setViewModel bit 0x2
 * and invalidateAll 0x4; each schedules executeBindings, which clears the flags and reinstalls
 * both listeners from the current page. The view model is stored and read, but no view depends on
 * it.
 */
package com.caldedex.common.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.caldedex.common.R;

public class FragmentAccountSettingBindingImpl extends FragmentAccountSettingBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // All three views carry binding tags, so no id table is needed.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public FragmentAccountSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentAccountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are no observable fields, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    // Accepts only the page and viewModel ids; any other id returns false. A value of the wrong
    // type fails the cast.
    if (com.sollalia.vcs.app.BR.page == variableId) {
      setPage((com.caldedex.common.module.mine.account.AccountSettingFragment) variable);
    }
    else if (com.sollalia.vcs.app.BR.viewModel == variableId) {
      setViewModel((com.caldedex.common.module.mine.account.AccountSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.caldedex.common.module.mine.account.AccountSettingFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.sollalia.vcs.app.BR.page);
    // The new page takes effect at the next pass, when the listeners are rebuilt around it.
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.caldedex.common.module.mine.account.AccountSettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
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
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter call during the pass is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caldedex.common.module.mine.account.AccountSettingFragment page = mPage;
    com.caldedex.common.module.mine.account.AccountSettingViewModel viewModel = mViewModel;
    final com.caldedex.common.module.mine.account.AccountSettingFragment pageValue = page;
    // These method references capture this page object. With no page, both listeners are removed
    // and clicks do nothing.
    this.mboundView1.setOnClickListener(pageValue == null ? null : pageValue::showConfirmDialog);
    this.mboundView2.setOnClickListener(pageValue == null ? null : pageValue::onCancelClick);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
