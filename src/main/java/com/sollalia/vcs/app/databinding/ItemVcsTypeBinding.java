/*
 * Abstract data-binding type for the item_vcs_type layout that holds one VoiceParentsBean. A
 * concrete subclass supplies setViewModel and stores the value in mViewModel, which getViewModel
 * returns. Every inflate overload ends in inflateInternal with R.layout.item_vcs_type, and both
 * bind overloads pass the same layout, so all of them yield this type.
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
 * Binding for item_vcs_type: one voice category, highlighted when selected.
 */
public abstract class ItemVcsTypeBinding extends ViewDataBinding {
  @Bindable
  protected com.sollalia.vcs.app.data.bean.VoiceParentsBean mViewModel;

  protected ItemVcsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.sollalia.vcs.app.data.bean.VoiceParentsBean viewModel);

  @Nullable
  public com.sollalia.vcs.app.data.bean.VoiceParentsBean getViewModel() {
    return mViewModel;
  }

  @NonNull
    public static ItemVcsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Passes DataBindingUtil's default component, so callers need not supply one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ItemVcsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ItemVcsTypeBinding>inflateInternal(inflater, R.layout.item_vcs_type, root, attachToRoot, component);
    }
  
    @NonNull
    public static ItemVcsTypeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ItemVcsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With no parent and attachToRoot false, the row is inflated detached, and no parent layout
      // params are applied to its root.
      return ViewDataBinding.<ItemVcsTypeBinding>inflateInternal(inflater, R.layout.item_vcs_type, null, false, component);
    }
  
    public static ItemVcsTypeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static ItemVcsTypeBinding bind(@NonNull View view, @Nullable Object component) {
      // view must be the root of an inflated item_vcs_type layout for this cast to hold.
      return (ItemVcsTypeBinding)bind(component, view, R.layout.item_vcs_type);
    }
}
