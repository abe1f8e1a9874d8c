/*
 * Gives typed access to one audio row of the item_collect_audio layout: three menu ImageViews,
 * their LinearLayout container and a MarqueeTextView for the name. It also holds two bindable
 * variables, a click listener and the FavoriteAssetBean shown in the row. Instances come from an
 * inflate overload or from bind. Each overload uses DataBindingUtil's default component when none
 * is passed and ends at ViewDataBinding.inflateInternal or the inherited bind with this layout id.
 * The setters are abstract for the concrete subclass, and the getters return the stored fields.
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
import com.sollalia.vcs.app.data.bean.FavoriteAssetBean;
import com.sollalia.vcs.app.widget.MarqueeTextView;

public abstract class ItemCollectAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenuCollect;

  @NonNull
  public final ImageView ivMenuPlay;

  @NonNull
  public final ImageView ivMenuShare;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final MarqueeTextView tvPicName;

  /**
   * Assigned through the abstract setter and read back by getOnItemClickListener; null until set.
   */
  @Bindable
  public View.OnClickListener mOnItemClickListener;

  /**
   * Typed as FavoriteAssetBean despite the name, so each row binds one favorite asset record
   * rather than a view model.
   */
  @Bindable
  public FavoriteAssetBean mViewModel;

  /**
   * Receives the five views already resolved from the inflated row in a fixed order, and passes
   * the component, root and field count to ViewDataBinding before storing them.
   */
  public ItemCollectAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenuCollect, ImageView ivMenuPlay, ImageView ivMenuShare, LinearLayout layoutMenu,
      MarqueeTextView tvPicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuCollect = ivMenuCollect;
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

  public abstract void setViewModel(@Nullable FavoriteAssetBean viewModel);

  @Nullable
  public FavoriteAssetBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCollectAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Rows are normally inflated with the list as root and attachToRoot false, so the XML layout
    // params apply while the list itself attaches the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectAudioBinding>inflateInternal(inflater, R.layout.item_collect_audio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCollectAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's XML layout params are not applied.
    return ViewDataBinding.<ItemCollectAudioBinding>inflateInternal(inflater, R.layout.item_collect_audio, null, false, component);
  }

  public static ItemCollectAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_collect_audio.
    return (ItemCollectAudioBinding)bind(component, view, R.layout.item_collect_audio);
  }
}
