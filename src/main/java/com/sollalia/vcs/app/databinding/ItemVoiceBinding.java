/*
 * Abstract base for binding the item_voice layout. It exposes the play button, share button and
 * menu layout as public final views, and holds two bindable values, a VoiceContBean and a click
 * listener, whose setters subclasses implement. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_voice, filling in the default
 * DataBindingComponent when none is given.
 */
package com.sollalia.vcs.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.vcs.app.R;
import com.sollalia.vcs.app.data.bean.VoiceContBean;

public abstract class ItemVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenuPlay;

  @NonNull
  public final ImageView ivMenuShare;

  @NonNull
  public final LinearLayout layoutMenu;

  @Bindable
  protected VoiceContBean mViewModel;

  /**
   * ItemVoiceBindingImpl attaches this one listener to both ivMenuPlay and ivMenuShare.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  public ItemVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenuPlay, ImageView ivMenuShare, LinearLayout layoutMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuPlay = ivMenuPlay;
    this.ivMenuShare = ivMenuShare;
    this.layoutMenu = layoutMenu;
  }

  public abstract void setViewModel(@Nullable VoiceContBean viewModel);

  @Nullable
  public VoiceContBean getViewModel() {
    return mViewModel;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component, which passes parent and
    // attachToParent straight to inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceBinding>inflateInternal(inflater, R.layout.item_voice, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemVoiceBinding>inflateInternal(inflater, R.layout.item_voice, null, false, component);
  }

  public static ItemVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view came from item_voice.
    return (ItemVoiceBinding)bind(component, view, R.layout.item_voice);
  }
}
