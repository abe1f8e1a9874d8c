/*
 * Gives typed access to the account-manage layout. It holds the ActionBar and two bindable
 * variables, the page fragment and its view model. Callers create the binding through inflate or
 * bind, then supply the variables with setPage and setViewModel. The subclass implements those
 * setters to store the value, mark it dirty and request a rebind. The getters return whatever was
 * last stored, and they return null until a setter has run.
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
 * Binding for fragment_account_manage: deregister and log out.
 */
public abstract class FragmentAccountManageBinding extends ViewDataBinding {
  /**
   * The top bar. Its title is written by the binding pass.
   */
  @NonNull
  public final com.sollalia.vcs.app.widget.ActionBar actionBar;

  /**
   * Written only through setPage. The click handlers of the two text rows call into this object,
   * so while it is null those rows get no listener.
   */
  @Bindable
  protected com.sollalia.vcs.app.module.mine.account.AccountManageFragment mPage;

  /**
   * Written only through setViewModel, which also sets its own dirty bit.
   */
  @Bindable
  protected com.sollalia.vcs.app.module.mine.account.AccountManageViewModel mViewModel;

  /**
   * The ActionBar is the only view the subclass passes up; the other mapped views stay private to
   * the subclass.
   */
  protected FragmentAccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sollalia.vcs.app.widget.ActionBar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  /**
   * Implementations must store the page and schedule a rebind, so that the click wiring follows
   * the new value.
   */
  public abstract void setPage(@Nullable com.sollalia.vcs.app.module.mine.account.AccountManageFragment page);

  @Nullable
  public com.sollalia.vcs.app.module.mine.account.AccountManageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.sollalia.vcs.app.module.mine.account.AccountManageViewModel viewModel);

  @Nullable
  public com.sollalia.vcs.app.module.mine.account.AccountManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
    public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflates R.layout.fragment_account_manage with the given component. The component is
      // passed to the library unchanged.
      return ViewDataBinding.<FragmentAccountManageBinding>inflateInternal(inflater, R.layout.fragment_account_manage, root, attachToRoot, component);
    }
  
    @NonNull
    public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and without attaching, so the caller must add the returned root
      // view to a container itself.
      return ViewDataBinding.<FragmentAccountManageBinding>inflateInternal(inflater, R.layout.fragment_account_manage, null, false, component);
    }
  
    public static FragmentAccountManageBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static FragmentAccountManageBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of a fragment_account_manage tree for the lookup and cast to
      // succeed.
      return (FragmentAccountManageBinding)bind(component, view, R.layout.fragment_account_manage);
    }
}
