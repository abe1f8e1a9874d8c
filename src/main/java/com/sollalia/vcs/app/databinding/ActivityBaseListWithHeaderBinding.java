/*
 * Exposes the app bar, toolbar frame and swipe-refresh container of
 * activity_base_list_with_header, plus the standard ways to get its binding. The overloads without
 * a component use DataBindingUtil's default component. Every path ends in ViewDataBinding with
 * this layout id, so the object returned is ActivityBaseListWithHeaderBindingImpl. The binding
 * holds no variables, so callers work with the views directly.
 */
package com.sollalia.vcs.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollalia.vcs.app.R;

/**
 * Binding for activity_base_list_with_header: a collapsing header above a refreshable list.
 */
public abstract class ActivityBaseListWithHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final android.widget.FrameLayout toolbarLayout;

  /**
   * The fields are final and set only here; the subclass passes in views it has already found in
   * the inflated tree.
   */
  protected ActivityBaseListWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutView, android.widget.FrameLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.refreshLayoutView = refreshLayoutView;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * When root is given and attachToRoot is false, root only supplies layout params for the
   * inflated view.
   */
  @NonNull
    public static ActivityBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ActivityBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ActivityBaseListWithHeaderBinding>inflateInternal(inflater, R.layout.activity_base_list_with_header, root, attachToRoot, component);
    }
  
    /**
     * Same as passing no parent and false: the root view comes back unattached, for the caller to
     * place.
     */
    @NonNull
    public static ActivityBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ActivityBaseListWithHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<ActivityBaseListWithHeaderBinding>inflateInternal(inflater, R.layout.activity_base_list_with_header, null, false, component);
    }
  
    /**
     * The cast assumes the view was inflated from activity_base_list_with_header.
     */
    public static ActivityBaseListWithHeaderBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static ActivityBaseListWithHeaderBinding bind(@NonNull View view, @Nullable Object component) {
      return (ActivityBaseListWithHeaderBinding)bind(component, view, R.layout.activity_base_list_with_header);
    }
}
