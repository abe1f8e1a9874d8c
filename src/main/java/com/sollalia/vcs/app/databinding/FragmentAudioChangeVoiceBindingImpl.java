/*
 * Maps the change-voice layout into the base binding, with the root plus fifteen views resolved
 * through the id table. The fifteen views are passed to the base constructor in slot order.
 * invalidateAll sets bit 0x4 and executeBindings clears it, so a pass writes nothing to any view.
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
import com.sollalia.vcs.app.module.home.changevoice.AudioChangeVoiceFragment;
import com.sollalia.vcs.app.module.home.changevoice.AudioChangeVoiceViewModel;

/**
 * Binding for fragment_audio_change_voice: every view is found by id, and the page and view model
 * are only stored.
 */
public class FragmentAudioChangeVoiceBindingImpl extends FragmentAudioChangeVoiceBinding {

  /**
   * No included layouts, so nothing is bound to a nested binding.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slot numbers must match the argument order of the super call. Slot 1 is the first view
    // passed and slot 15 the last, and a mismatch gives a view the wrong field or a failed cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bgs_recycle_view, 1);
    sViewsWithIds.put(R.id.iv_left_back, 2);
    sViewsWithIds.put(R.id.iv_menu_play, 3);
    sViewsWithIds.put(R.id.layout_cont, 4);
    sViewsWithIds.put(R.id.ll_speed, 5);
    sViewsWithIds.put(R.id.ll_vomule, 6);
    sViewsWithIds.put(R.id.sb_pitch, 7);
    sViewsWithIds.put(R.id.sb_speed, 8);
    sViewsWithIds.put(R.id.strak_recycle_view, 9);
    sViewsWithIds.put(R.id.top_layout, 10);
    sViewsWithIds.put(R.id.tv_pitch, 11);
    sViewsWithIds.put(R.id.tv_pitch_tit, 12);
    sViewsWithIds.put(R.id.tv_record_time, 13);
    sViewsWithIds.put(R.id.tv_speed, 14);
    sViewsWithIds.put(R.id.tv_speed_tit, 15);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentAudioChangeVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the root in slot 0 plus the fifteen views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentAudioChangeVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 watched fields and casts each slot to the type the base constructor expects. If a
    // view type in the layout changes, the cast throws here.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    // The root is found by its layout tag, not by id, and that tag is cleared after mapping.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // After construction, 0x4 is the only bit ever set in this class.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the first pass, and again only after invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for either known id even though the matching setter schedules nothing.
    if (BR.viewModel == variableId) {
      setViewModel((AudioChangeVoiceViewModel) variable);
    }
    else if (BR.page == variableId) {
      setPage((AudioChangeVoiceFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AudioChangeVoiceViewModel ViewModel) {
    // Does not touch the dirty flags or request a rebind, so a new value causes no binding pass.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setPage(@Nullable AudioChangeVoiceFragment Page) {
    // Works like setViewModel: it stores the value and does nothing else.
    this.mPage = Page;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the pending state; no view values are written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
