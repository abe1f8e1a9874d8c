/*
 * Abstract binding for the item_collect_audio_package layout. It exposes the image view and a
 * FavoriteCategoryBean view model, and leaves setViewModel to the concrete subclass. Every static
 * inflate and bind overload ends in inflateInternal or the base bind with this layout id, and the
 * shorter ones fill in DataBindingUtil's default component.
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
import com.sollalia.vcs.app.data.bean.FavoriteCategoryBean;

public abstract class ItemCollectAudioPackageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * Read by getViewModel. Set it through setViewModel, since writing the field directly schedules
   * no rebind.
   */
  @Bindable
  public FavoriteCategoryBean mViewModel;

  public ItemCollectAudioPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewModel(@Nullable FavoriteCategoryBean viewModel);

  @Nullable
  public FavoriteCategoryBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCollectAudioPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectAudioPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectAudioPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and detached, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemCollectAudioPackageBinding>inflateInternal(inflater, R.layout.item_collect_audio_package, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCollectAudioPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCollectAudioPackageBinding>inflateInternal(inflater, R.layout.item_collect_audio_package, root, attachToRoot, bindingComponent);
  }

  public static ItemCollectAudioPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectAudioPackageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ItemCollectAudioPackageBinding)bind(bindingComponent, view, R.layout.item_collect_audio_package);
  }
}
