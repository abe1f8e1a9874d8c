/*
 * Exposes the tab host of activity_main and two binding variables, the MainActivity page and its
 * MainViewModel. Both variables sit behind abstract setters, which ActivityMainBindingImpl fills
 * in with dirty-flag and notify logic. The getters return whatever was last set, or null before
 * any set. The inflate and bind overloads all end in ViewDataBinding with R.layout.activity_main,
 * using the default component when none is given.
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
 * Binding for activity_main: the bottom tab host and the change-voice button.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final com.caldedex.base.widget.tab.StableFragmentTabHost tabhost;

  /**
   * Changed only through setPage, which also marks it dirty and notifies listeners under BR.page.
   */
  @Bindable
  protected com.sollalia.vcs.app.module.main.MainActivity mPage;

  /**
   * Changed only through setViewModel, which marks its own dirty bit and notifies under
   * BR.viewModel.
   */
  @Bindable
  protected com.sollalia.vcs.app.module.main.MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.caldedex.base.widget.tab.StableFragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabhost = tabhost;
  }

  /**
   * Setting page wires the change-voice button: the next binding pass routes its click to
   * page.onClickChangeVoice, and null removes the listener.
   */
  public abstract void setPage(@Nullable com.sollalia.vcs.app.module.main.MainActivity page);

  @Nullable
  public com.sollalia.vcs.app.module.main.MainActivity getPage() {
    return mPage;
  }

  /**
   * Setting it raises its own dirty bit and schedules a rebind, the same way setPage does.
   */
  public abstract void setViewModel(@Nullable com.sollalia.vcs.app.module.main.MainViewModel viewModel);

  @Nullable
  public com.sollalia.vcs.app.module.main.MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // When root is given and attachToRoot is false, root only supplies layout params for the
      // inflated view.
      return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
  
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
  
    public static ActivityMainBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast assumes the view was inflated from activity_main.
      return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
