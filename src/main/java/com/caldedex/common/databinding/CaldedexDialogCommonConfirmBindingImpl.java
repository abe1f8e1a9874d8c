/*
 * Fills a confirm dialog's title, message and two button labels from one DialogConfig and sends
 * the two button clicks to that config. setViewModel sets bit 0x1 and invalidateAll sets 0x2;
 * either one schedules executeBindings, which clears the flags and rewrites all four text views.
 * Nothing inside the config is observed, so later changes to the same DialogConfig appear only
 * after setViewModel or invalidateAll is called again.
 */
package com.caldedex.common.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.caldedex.common.R;

public class CaldedexDialogCommonConfirmBindingImpl extends CaldedexDialogCommonConfirmBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Every bound view carries a binding tag, so no id lookup table is needed.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public CaldedexDialogCommonConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root layout at 0 and the four text views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CaldedexDialogCommonConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero local fields, which is why onFieldChange never reports a change.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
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
    // Only the viewModel id is accepted, and the value must be a DialogConfig or the cast throws.
    if (com.sollalia.vcs.app.BR.viewModel == variableId) {
      setViewModel((app.dialog2.DialogConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable app.dialog2.DialogConfig ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
      // Snapshot and clear under the lock, so a setViewModel call during the pass sets new bits
      // and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.dialog2.DialogConfig viewModel = mViewModel;
    final app.dialog2.DialogConfig config = viewModel;
    // With no config, all four texts are set to null and show as empty.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, config == null ? null : config.getTitle());
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, config == null ? null : config.getMessage());
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, config == null ? null : config.getNegativeLabel());
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, config == null ? null : config.getPositiveLabel());
    // A color is applied only when the config supplies one. Otherwise the button keeps the color
    // it already has, from the layout or from an earlier config.
    if (config != null && config.getNegativeColor() != null) {
      this.mboundView3.setTextColor(config.getNegativeColor());
    }
    if (config != null && config.getPositiveColor() != null) {
      this.mboundView4.setTextColor(config.getPositiveColor());
    }
    // The method references bind this config instance, so clicks go to the config present at the
    // time of the pass; a null config removes both listeners.
    this.mboundView3.setOnClickListener(config == null ? null : config::onNegativeClick);
    this.mboundView4.setOnClickListener(config == null ? null : config::onPositiveClick);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
