/*
 * Abstract binding for the item_sound_special layout, carrying a SpecialBean view model whose
 * setter the concrete subclass supplies. The static inflate and bind overloads all resolve to this
 * layout id, and the shorter ones use DataBindingUtil's default component.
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
import com.sollalia.vcs.app.data.bean.SpecialBean;

public abstract class ItemSoundSpecialBinding extends ViewDataBinding {
  /**
   * Holds the last view model; getViewModel returns it as is, and it may be null.
   */
  @Bindable
  public SpecialBean mViewModel;

  public ItemSoundSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view references are passed on, so callers reach the views of this layout only through
    // getRoot.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SpecialBean viewModel);

  @Nullable
  public SpecialBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSoundSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSoundSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoundSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent and not attached; the caller adds the root view where it belongs.
    return ViewDataBinding.<ItemSoundSpecialBinding>inflateInternal(inflater, R.layout.item_sound_special, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSoundSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSoundSpecialBinding>inflateInternal(inflater, R.layout.item_sound_special, root, attachToRoot, bindingComponent);
  }

  public static ItemSoundSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundSpecialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind returns a general ViewDataBinding, which is cast to this type.
    return (ItemSoundSpecialBinding)bind(bindingComponent, view, R.layout.item_sound_special);
  }
}
