/*
 * Declares the binding for one item_member_price row, which shows a GoodInfo product. The single
 * bound variable is the GoodInfo, held in mViewModel. Unlike the fragment bindings it exposes no
 * view fields, so its views are reached only through the values it binds. Instances come from
 * inflate or bind, both routed through ViewDataBinding with R.layout.item_member_price.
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
 * Binding for item_member_price: one product with its name, price and original price; the selected one is highlighted.
 */
public abstract class ItemMemberPriceBinding extends ViewDataBinding {
  /**
   * The product this row shows. Rebinding the same binding to another product reuses the row for a
   * new item.
   */
  @Bindable
  protected com.caldedex.common.data.bean.GoodInfo mViewModel;

  /**
   * No views are passed in, because none are exposed as public fields.
   */
  protected ItemMemberPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.caldedex.common.data.bean.GoodInfo viewModel);

  @Nullable
  public com.caldedex.common.data.bean.GoodInfo getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component for the adapters.
   */
  @NonNull
    public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ItemMemberPriceBinding>inflateInternal(inflater, R.layout.item_member_price, root, attachToRoot, component);
    }
  
    /**
     * Inflates without a parent. A list adapter would normally use the overload that takes the
     * parent with attachToRoot false.
     */
    @NonNull
    public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ItemMemberPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<ItemMemberPriceBinding>inflateInternal(inflater, R.layout.item_member_price, null, false, component);
    }
  
    /**
     * The view must be an inflated item_member_price root.
     */
    public static ItemMemberPriceBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static ItemMemberPriceBinding bind(@NonNull View view, @Nullable Object component) {
      return (ItemMemberPriceBinding)bind(component, view, R.layout.item_member_price);
    }
}
