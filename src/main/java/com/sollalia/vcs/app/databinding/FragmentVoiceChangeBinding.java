/*
 * Gives typed access to the fragment_voice_change views and holds a VoiceChangeFragment page and a
 * VoiceChangeViewModel. Callers create it with an inflate overload or attach it to an inflated
 * root with bind. Both routes reach ViewDataBinding with R.layout.fragment_voice_change, which
 * builds the concrete binding. The subclass implements the abstract setters to store a value, mark
 * it dirty and request a rebind. The getters read the stored fields back without touching the
 * views.
 */
package com.sollalia.vcs.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollalia.vcs.app.R;

/**
 * Binding for fragment_voice_change: the text, the speaker grid, speed and volume, and the save and share buttons.
 */
public abstract class FragmentVoiceChangeBinding extends ViewDataBinding {
  @NonNull
  public final com.sollalia.vcs.app.widget.ActionBar actionBar;

  /**
   * editCont, seekBar and volumeSeek get no values from the layout's expressions, so callers read
   * and set them directly through these fields.
   */
  @NonNull
  public final android.widget.EditText editCont;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.SeekBar seekBar;

  @NonNull
  public final android.widget.SeekBar volumeSeek;

  /**
   * Holds the last page passed to setPage. The click listeners on the clear, save and share views
   * call into it.
   */
  @Bindable
  protected com.sollalia.vcs.app.module.voice.VoiceChangeFragment mPage;

  @Bindable
  protected com.sollalia.vcs.app.module.voice.VoiceChangeViewModel mViewModel;

  /**
   * The five views are passed in the order the subclass lists them. _localFieldCount is the number
   * of observable fields it tracks.
   */
  protected FragmentVoiceChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sollalia.vcs.app.widget.ActionBar actionBar, android.widget.EditText editCont, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.SeekBar seekBar, android.widget.SeekBar volumeSeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.editCont = editCont;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.volumeSeek = volumeSeek;
  }

  public abstract void setPage(@Nullable com.sollalia.vcs.app.module.voice.VoiceChangeFragment page);

  @Nullable
  public com.sollalia.vcs.app.module.voice.VoiceChangeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.sollalia.vcs.app.module.voice.VoiceChangeViewModel viewModel);

  @Nullable
  public com.sollalia.vcs.app.module.voice.VoiceChangeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes the binding component from DataBindingUtil's default, so adapters come from the app-wide
   * setting.
   */
  @NonNull
    public static FragmentVoiceChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentVoiceChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentVoiceChangeBinding>inflateInternal(inflater, R.layout.fragment_voice_change, root, attachToRoot, component);
    }
  
    /**
     * Builds the layout with no parent and does not attach it, so the caller must add the root to
     * a container.
     */
    @NonNull
    public static FragmentVoiceChangeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentVoiceChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<FragmentVoiceChangeBinding>inflateInternal(inflater, R.layout.fragment_voice_change, null, false, component);
    }
  
    /**
     * The view must be the root of an inflated fragment_voice_change layout, or the cast to this
     * type fails.
     */
    public static FragmentVoiceChangeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static FragmentVoiceChangeBinding bind(@NonNull View view, @Nullable Object component) {
      return (FragmentVoiceChangeBinding)bind(component, view, R.layout.fragment_voice_change);
    }
}
