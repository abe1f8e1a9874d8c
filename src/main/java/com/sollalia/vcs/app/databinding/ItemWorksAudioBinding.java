/*
 * Abstract binding for the item_works_audio layout. It exposes the play and share icons, the menu
 * layout and a MarqueeTextView title, and holds a click listener and an AudioWorkBean view model
 * whose setters the concrete subclass implements. Static inflate and bind overloads resolve to
 * this layout id, and the shorter ones use DataBindingUtil's default component.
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
import com.sollalia.vcs.app.widget.MarqueeTextView;

import entity.AudioWorkBean;

public abstract class ItemWorksAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenuPlay;

  @NonNull
  public final ImageView ivMenuShare;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final MarqueeTextView tvPicName;

  /**
   * The listener the subclass attaches to the icons; getOnItemClickListener returns it, possibly
   * null.
   */
  @Bindable
  public View.OnClickListener mOnItemClickListener;

  /**
   * Read by getViewModel. Set it through setViewModel so that a rebind is scheduled.
   */
  @Bindable
  public AudioWorkBean mViewModel;

  /**
   * The parameter order is play, share, menu layout, title, and subclasses must pass their views
   * in exactly this order.
   */
  public ItemWorksAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenuPlay, ImageView ivMenuShare, LinearLayout layoutMenu,
      MarqueeTextView tvPicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuPlay = ivMenuPlay;
    this.ivMenuShare = ivMenuShare;
    this.layoutMenu = layoutMenu;
    this.tvPicName = tvPicName;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable AudioWorkBean viewModel);

  @Nullable
  public AudioWorkBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWorksAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorksAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorksAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemWorksAudioBinding>inflateInternal(inflater, R.layout.item_works_audio, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemWorksAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWorksAudioBinding>inflateInternal(inflater, R.layout.item_works_audio, root, attachToRoot, bindingComponent);
  }

  public static ItemWorksAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorksAudioBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the general binding that the base bind returns to this layout's type.
    return (ItemWorksAudioBinding)bind(bindingComponent, view, R.layout.item_works_audio);
  }
}
