/*
 * Binds the fragment_voice_change views to a VoiceChangeFragment. Three views get click listeners
 * that call the page's clear-input dialog, speak-and-save and speak-and-share methods. The action
 * bar gets a title, a right-hand title and a right-text flag. Setters and invalidateAll set bits
 * in mDirtyFlags (0x1 page, 0x2 view model, 0x4 full refresh) and ask for a rebind.
 * executeBindings takes and clears the bits under the lock: it resets the listeners on every pass
 * and touches the action bar only when 0x4 is set.
 */
package com.sollalia.vcs.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sollalia.vcs.app.R;

public class FragmentVoiceChangeBindingImpl extends FragmentVoiceChangeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Views with ids fill slots 5 to 8 of the bindings array. Slots 0 to 4 (root, action bar,
    // image and two text views) are found by their binding tags.
    sViewsWithIds.put(R.id.edit_cont, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.seekBar, 7);
    sViewsWithIds.put(R.id.volume_seek, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public FragmentVoiceChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the five tagged views plus the four found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentVoiceChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.sollalia.vcs.app.widget.ActionBar) bindings[1]
        , (android.widget.EditText) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.SeekBar) bindings[7]
        , (android.widget.SeekBar) bindings[8]
        );
    // Each tagged view has its tag cleared once it has been captured, so the tag is free for other
    // use. Views found by id had no binding tag to clear.
    this.actionBar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Lets a later bind on this root return this instance instead of building a second binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x4 clears any pending page bit. The next pass still reinstalls all three
        // listeners from mPage.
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
      setPage((com.sollalia.vcs.app.module.voice.VoiceChangeFragment) variable);
    }
    else if (com.sollalia.vcs.app.BR.viewModel == variableId) {
      setViewModel((com.sollalia.vcs.app.module.voice.VoiceChangeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.sollalia.vcs.app.module.voice.VoiceChangeFragment Page) {
    // Store first, then flag, notify observers of the page property, then request the rebind that
    // reads the field.
    this.mPage = Page;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.sollalia.vcs.app.BR.page);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.sollalia.vcs.app.module.voice.VoiceChangeViewModel ViewModel) {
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
    com.sollalia.vcs.app.module.voice.VoiceChangeFragment page = mPage;
    com.sollalia.vcs.app.module.voice.VoiceChangeViewModel viewModel = mViewModel;
    final com.sollalia.vcs.app.module.voice.VoiceChangeFragment pageValue = page;
    // Each lambda captures the page read on this pass, so a later setPage only takes effect after
    // the next executeBindings. A null page clears all three listeners.
    this.mboundView2.setOnClickListener(pageValue == null ? null : v -> pageValue.showClearInputDialog(v));
    this.mboundView3.setOnClickListener(pageValue == null ? null : v -> pageValue.onSpeakAndSave(v));
    this.mboundView4.setOnClickListener(pageValue == null ? null : v -> pageValue.onSpeakAndShare(v));
    // The action bar values are constants, so they are set only on a full refresh, such as the
    // first pass after construction.
    if ((dirtyFlags & 0x4L) != 0) {
      app.binding.adapter.ActionBarBindingAdapters.INSTANCE.setTitle(this.actionBar, "文字转语音");
      app.binding.adapter.ActionBarBindingAdapters.INSTANCE.setRightTitle(this.actionBar, "投诉");
      app.binding.adapter.ActionBarBindingAdapters.INSTANCE.setRightText(this.actionBar, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
