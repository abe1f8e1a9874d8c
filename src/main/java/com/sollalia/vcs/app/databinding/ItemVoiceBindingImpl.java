/*
 * Binds a VoiceContBean and a click listener to a voice item. The play button's drawable follows
 * the bean's playFlag, a TextView shows its content, and the same listener is set on the play and
 * share buttons. Dirty bits are 0x1 for the listener, 0x2 for the view model and 0x4 for full
 * invalidation. executeBindings uses mask 0x6 for bean-driven updates and 0x5 for listener
 * updates, so each setter refreshes only its own views. Setters set bits and call requestRebind,
 * and executeBindings consumes the bits later under the object's lock.
 */
package com.sollalia.vcs.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalia.vcs.app.R;

public class ItemVoiceBindingImpl extends ItemVoiceBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // layout_menu is captured by id at slot 4 of the mapBindings array, after the four tagged
    // views in slots 0 to 3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_menu, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: four tagged views plus layout_menu from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // layoutMenu comes from the id-mapped slot 4 and, unlike the other views, is not cleared of
    // its tag below.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.ivMenuPlay.setTag(null);
    this.ivMenuShare.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes both masks, 0x6 and 0x5, so a full invalidation reapplies the drawable,
        // the text and the listeners.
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
    // Id 9 routes to the listener and id 17 to the view model; any other id returns false.
    if (9 == variableId) {
      setOnItemClickListener((android.view.View.OnClickListener) variable);
    }
    else if (17 == variableId) {
      setViewModel((com.sollalia.vcs.app.data.bean.VoiceContBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
    this.mOnItemClickListener = OnItemClickListener;
    synchronized(this) {
      // Bit 0x1 matches only mask 0x5, so a new listener reattaches the click handlers without
      // reloading the drawable or text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.sollalia.vcs.app.data.bean.VoiceContBean ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 matches only mask 0x6, so a new view model leaves the listeners as they are.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together under the lock keeps changes made during this pass
      // for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
    com.sollalia.vcs.app.data.bean.VoiceContBean viewModel = mViewModel;
    boolean viewModelPlayFlagIvMenuPlayAndroidDrawableIvPlayInt2131231139ViewModelPlayFlagIvMenuPlayAndroidDrawableIvPauseInt2131231138 = false;
    java.lang.String viewModelContent = null;
    android.graphics.drawable.Drawable ivMenuPlayAndroidDrawableIvPlayInt2131231139ViewModelPlayFlagIvMenuPlayAndroidDrawableIvPauseInt2131231138 = null;
    java.lang.Boolean viewModelPlayFlag = null;

    if ((dirtyFlags & 0x6L) != 0) {



        // A null bean leaves content and playFlag null. safeUnbox turns the null flag into false,
        // so the text is cleared and the play button gets ic_menu_play_nor.
        if (viewModel != null) {
          // read viewModel.content
          viewModelContent = viewModel.getContent();
          // read viewModel.playFlag
          viewModelPlayFlag = viewModel.isPlayFlag();
        }
        // read viewModel.playFlag == true
        viewModelPlayFlagIvMenuPlayAndroidDrawableIvPlayInt2131231139ViewModelPlayFlagIvMenuPlayAndroidDrawableIvPauseInt2131231138 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayFlag);
        if((dirtyFlags & 0x6L) != 0) {
          if(viewModelPlayFlagIvMenuPlayAndroidDrawableIvPlayInt2131231139ViewModelPlayFlagIvMenuPlayAndroidDrawableIvPauseInt2131231138) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }


        // Drawables are loaded via AppCompat so vector icons work on old API levels.
        ivMenuPlayAndroidDrawableIvPlayInt2131231139ViewModelPlayFlagIvMenuPlayAndroidDrawableIvPauseInt2131231138 = viewModelPlayFlagIvMenuPlayAndroidDrawableIvPlayInt2131231139ViewModelPlayFlagIvMenuPlayAndroidDrawableIvPauseInt2131231138 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenuPlay.getContext(), R.drawable.ic_menu_play_sel) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenuPlay.getContext(), R.drawable.ic_menu_play_nor);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Example: playFlag true yields ic_menu_play_sel, and false or null yields ic_menu_play_nor.
      // The drawable is looked up again on every pass that reaches this block.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMenuPlay, ivMenuPlayAndroidDrawableIvPlayInt2131231139ViewModelPlayFlagIvMenuPlayAndroidDrawableIvPauseInt2131231138);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContent);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Both buttons get the same listener, which receives the clicked View in onClick, so any
      // difference in behavior has to come from that View. A null listener removes the handlers.
      this.ivMenuPlay.setOnClickListener(onItemClickListener);
      this.ivMenuShare.setOnClickListener(onItemClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onItemClickListener
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.playFlag == true ? 2131231139 : 2131231138
      flag 4 (0x10L): viewModel.playFlag == true ? 2131231139 : 2131231138
  flag mapping end*/
}
