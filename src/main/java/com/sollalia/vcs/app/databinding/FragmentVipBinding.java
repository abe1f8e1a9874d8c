/*
 * Gives typed access to the views of the fragment_vip layout and holds the two variables the
 * layout binds: a VipFragment page and a VipViewModel. Callers get an instance from an inflate
 * overload, or from bind on an existing view. Every path ends in ViewDataBinding, which builds the
 * concrete binding for R.layout.fragment_vip. The setters are abstract so the subclass can mark
 * dirty flags and schedule a rebind. The getters only read the protected fields those setters
 * write.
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
 * Binding for fragment_vip: the products grid, the agreement line and the pay button.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, from views the subclass has already
   * looked up and cast. They stay the same views for the life of the binding.
   */
  @NonNull
  public final com.sollalia.vcs.app.widget.ActionBar actionBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvPrivacy;

  @NonNull
  public final android.widget.TextView tvBtnPay;

  /**
   * Reading this through getPage neither triggers nor waits for a rebind, so it can hold a value
   * the views have not shown yet.
   */
  @Bindable
  protected com.sollalia.vcs.app.module.mine.vip.VipFragment mPage;

  @Bindable
  protected com.sollalia.vcs.app.module.mine.vip.VipViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
   * must already be the declared type.
   */
  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sollalia.vcs.app.widget.ActionBar actionBar, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvPrivacy, android.widget.TextView tvBtnPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.tvPrivacy = tvPrivacy;
    this.tvBtnPay = tvBtnPay;
  }

  public abstract void setPage(@Nullable com.sollalia.vcs.app.module.mine.vip.VipFragment page);

  @Nullable
  public com.sollalia.vcs.app.module.mine.vip.VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.sollalia.vcs.app.module.mine.vip.VipViewModel viewModel);

  @Nullable
  public com.sollalia.vcs.app.module.mine.vip.VipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil, so binding adapters come from the app-wide
   * component rather than a per-call one.
   */
  @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
    }
  
    /**
     * Inflates with no parent and attachToRoot false, so the root gets no layout params from a
     * container. The caller adds the returned root to a parent itself.
     */
    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
    }
  
    /**
     * The view must be the root of an inflated fragment_vip layout. The cast assumes the binding
     * found for it is a FragmentVipBinding.
     */
    public static FragmentVipBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
      return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
    }
}
