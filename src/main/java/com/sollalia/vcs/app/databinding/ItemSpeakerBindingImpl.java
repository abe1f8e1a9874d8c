/*
 * Binds one CustomSpeakerBean to a speaker row: the root LinearLayout's selected state, an image
 * resource, a vip flag passed to setShowWithAnim, and a name label. Changes are tracked in a bit
 * mask guarded by the object's lock. setViewModel sets bit 0x1 and invalidateAll sets 0x2, and
 * both ask for a rebind. executeBindings later takes and clears the mask and writes all four views
 * on every pass, whichever bit was set.
 */
package com.sollalia.vcs.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sollalia.vcs.app.R;

public class ItemSpeakerBindingImpl extends ItemSpeakerBinding {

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
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemSpeakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the four tagged views of the inflated layout into an array indexed 0 to
    // 3, which the private constructor casts into the view fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSpeakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each tag is cleared once its view has been captured, so the layout's binding markers do not
    // stay on the views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills every view even before a view model is set.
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

  /**
   * Returns false for any variable id other than BR.viewModel, so the caller can tell the variable
   * was not taken.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.sollalia.vcs.app.BR.viewModel == variableId) {
      setViewModel((com.sollalia.vcs.app.data.bean.CustomSpeakerBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sollalia.vcs.app.data.bean.CustomSpeakerBean ViewModel) {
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
    // The mask is copied and reset under the lock, so a setViewModel that races with this pass
    // sets a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sollalia.vcs.app.data.bean.CustomSpeakerBean viewModel = mViewModel;
    int res = 0;
    boolean vip = false;
    boolean selected = false;
    String name = null;
    // With no view model the defaults stand: unselected, resource 0, vip false and a null name.
    // safeUnbox also turns a null vip into false.
    if (viewModel != null) {
      res = viewModel.getRes();
      vip = androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getVip());
      selected = viewModel.getSelected();
      name = viewModel.getAuthorName();
    }
    this.mboundView0.setSelected(selected);
    this.mboundView1.setImageResource(res);
    app.binding.ViewBindingAdapters.setShowWithAnim(this.mboundView2, vip, null, null, null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
