/*
 * Binding for the layout_collect_audio_empty layout, with no variables and no named views. It only
 * supplies static inflate and bind overloads that resolve to that layout id, and the shorter ones
 * use DataBindingUtil's default component.
 */
package com.sollalia.vcs.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.vcs.app.R;

public abstract class LayoutCollectAudioEmptyBinding extends ViewDataBinding {
  public LayoutCollectAudioEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes no views to the base class, so the layout's views are reached only through getRoot.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCollectAudioEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCollectAudioEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCollectAudioEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and detached, leaving the caller to add the returned root.
    return ViewDataBinding.<LayoutCollectAudioEmptyBinding>inflateInternal(inflater, R.layout.layout_collect_audio_empty, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutCollectAudioEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutCollectAudioEmptyBinding>inflateInternal(inflater, R.layout.layout_collect_audio_empty, root, attachToRoot, bindingComponent);
  }

  public static LayoutCollectAudioEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCollectAudioEmptyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the general binding from the base bind to this type.
    return (LayoutCollectAudioEmptyBinding)bind(bindingComponent, view, R.layout.layout_collect_audio_empty);
  }
}
