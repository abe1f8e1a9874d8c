/*
 * Abstract base for binding the item_voice_package layout. It exposes one AppCompatImageView as
 * image and holds a bindable VoiceBean whose setter subclasses implement. The inflate and bind
 * overloads differ only in their defaults before reaching inflateInternal or bind with
 * R.layout.item_voice_package. A missing parent becomes null with no attach, and a missing
 * component becomes DataBindingUtil.getDefaultComponent().
 */
package com.sollalia.vcs.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.vcs.app.R;
import com.sollalia.vcs.app.data.bean.VoiceBean;

public abstract class ItemVoicePackageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @Bindable
  protected VoiceBean mViewModel;

  public ItemVoicePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewModel(@Nullable VoiceBean viewModel);

  @Nullable
  public VoiceBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVoicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoicePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent is passed through, so attachToParent true adds the inflated root to it.
    return ViewDataBinding.<ItemVoicePackageBinding>inflateInternal(inflater, R.layout.item_voice_package, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller gets a detached root.
    return ViewDataBinding.<ItemVoicePackageBinding>inflateInternal(inflater, R.layout.item_voice_package, null, false, component);
  }

  public static ItemVoicePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoicePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_voice_package.
    return (ItemVoicePackageBinding)bind(component, view, R.layout.item_voice_package);
  }
}
