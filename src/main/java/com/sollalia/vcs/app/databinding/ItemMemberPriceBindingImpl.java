/*
 * Fills one price row from a GoodInfo: the name, the real price, and the original price in
 * strike-through text. It also marks the root selected when the product is selected. setViewModel
 * raises bit 0x1 and invalidateAll bit 0x2. executeBindings clears them under the lock and
 * rewrites all four views on every pass. A null product blanks the texts and leaves the row
 * unselected.
 */
package com.sollalia.vcs.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sollalia.vcs.app.R;

public class ItemMemberPriceBindingImpl extends ItemMemberPriceBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views have ids to look up, so all four are found through binding tags.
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

  public ItemMemberPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root layout and three text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMemberPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-refresh bit. executeBindings rewrites every view whichever bit is set.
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
    if (com.sollalia.vcs.app.BR.viewModel == variableId) {
      setViewModel((com.caldedex.common.data.bean.GoodInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.caldedex.common.data.bean.GoodInfo ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the product dirty. The next pass then reads the product stored just above.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caldedex.common.data.bean.GoodInfo viewModel = mViewModel;
    String name = null;
    String realPrice = null;
    String originalPrice = null;
    boolean selected = false;
    if (viewModel != null) {
      name = viewModel.getName();
      realPrice = "¥" + viewModel.getRealPrice();
      // Avoids a currency sign on nothing: an original price of 30 shows "¥30", and a null one
      // shows an empty string.
      originalPrice = viewModel.getOriginalPrice() == null ? "" : "¥" + viewModel.getOriginalPrice();
      // Copied to the root's selected state, which state-list drawables in the row can use to
      // highlight it.
      selected = viewModel.getSelected();
    }
    this.mboundView0.setSelected(selected);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, realPrice);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, originalPrice);
    // Applied on every pass, so the original price is always drawn struck through.
    app.binding.ViewBindingAdapters.setPaintFlags(this.mboundView3, android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
