/*
 * Links the fragment_vip views to a VipFragment. It wires the pay button to the page's onPayClick
 * and puts a fixed title on the action bar. Setting a variable or calling invalidateAll raises a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits
 * under the object lock and pushes values to the views. Bit 0x1 marks the page, 0x2 the view model
 * and 0x4 a full refresh, and only a full refresh sets the title.
 */
package com.sollalia.vcs.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sollalia.vcs.app.R;

public class FragmentVipBindingImpl extends FragmentVipBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id land in these slots of the bindings array: recyclerView at 2 and
    // tv_privacy at 4. Slots 0, 1 and 3 come from the binding tags in the layout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.tv_privacy, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots cover the root, the action bar, recyclerView, tvBtnPay and tvPrivacy.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.sollalia.vcs.app.widget.ActionBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags the views carried so mapBindings could find them, leaving the view tags for
    // other use.
    this.actionBar.setTag(null);
    this.tvBtnPay.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later bind on the same view returns this instance.
    setRootTag(root);
    // Replaces the all-ones starting flags with the full-refresh bit and schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending page or view-model bit is dropped. That loses
        // nothing here, because the click listener is rebuilt on every pass.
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
    if (com.sollalia.vcs.app.BR.page == variableId) {
      setPage((com.sollalia.vcs.app.module.mine.vip.VipFragment) variable);
    }
    else if (com.sollalia.vcs.app.BR.viewModel == variableId) {
      setViewModel((com.sollalia.vcs.app.module.mine.vip.VipViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.sollalia.vcs.app.module.mine.vip.VipFragment Page) {
    // The field is written before the flag and the rebind request, so the next pass reads the new
    // page.
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.sollalia.vcs.app.BR.page);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.sollalia.vcs.app.module.mine.vip.VipViewModel ViewModel) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sollalia.vcs.app.module.mine.vip.VipFragment page = mPage;
    com.sollalia.vcs.app.module.mine.vip.VipViewModel viewModel = mViewModel;
    final com.sollalia.vcs.app.module.mine.vip.VipFragment pageValue = page;
    // Runs on every pass whatever the flags. With only 0x1 dirty this is the one view that
    // changes, and a null page removes the listener.
    this.tvBtnPay.setOnClickListener(pageValue == null ? null : v -> pageValue.onPayClick(v));
    if ((dirtyFlags & 0x4L) != 0) {
      app.binding.adapter.ActionBarBindingAdapters.INSTANCE.setTitle(this.actionBar, "开通会员");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
