/*
 * Declares the binding type for an account settings layout with two variables: the page fragment
 * and its view model. Each is kept in a @Bindable field that a subclass setter fills before it
 * schedules a rebind. The getters return the last value set, or null. The static inflate and bind
 * overloads build an instance from a LayoutInflater or from a view that is already inflated.
 */
package com.caldedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldedex.common.R;

/**
 * Binding for fragment_account_setting: log out and cancel the account.
 */
public abstract class FragmentAccountSettingBinding extends ViewDataBinding {
  /**
   * Read by the implementation when it builds the click listeners; null until setPage is called.
   */
  @Bindable
  protected com.caldedex.common.module.mine.account.AccountSettingFragment mPage;

  @Bindable
  protected com.caldedex.common.module.mine.account.AccountSettingViewModel mViewModel;

  protected FragmentAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next pass and not during this call.
   */
  public abstract void setPage(@Nullable com.caldedex.common.module.mine.account.AccountSettingFragment page);

  @Nullable
  public com.caldedex.common.module.mine.account.AccountSettingFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.caldedex.common.module.mine.account.AccountSettingViewModel viewModel);

  @Nullable
  public com.caldedex.common.module.mine.account.AccountSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
    public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default component from DataBindingUtil in place of an explicit one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true, the inflated view is added to root; with false, root only supplies
      // layout params.
      return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, root, attachToRoot, component);
    }
  
    @NonNull
    public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent is passed, so the root view's layout params are not resolved against a
      // container.
      return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, null, false, component);
    }
  
    public static FragmentAccountSettingBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static FragmentAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
      return (FragmentAccountSettingBinding)bind(component, view, R.layout.fragment_account_setting);
    }
}
