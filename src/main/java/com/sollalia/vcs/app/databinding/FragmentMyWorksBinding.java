/*
 * Exposes the views of the fragment_my_works layout (a custom ActionBar, a page-state frame, a
 * RecyclerView and its SwipeRefreshLayout) as final fields, together with the MyWorksListFragment
 * page and MyWorksListViewModel variables. Instances come from an inflate overload or from bind.
 * Every path ends at ViewDataBinding.inflateInternal or the inherited bind with the same layout
 * id, and falls back to DataBindingUtil's default component when none is supplied. The abstract
 * setters let the concrete subclass decide what an assignment triggers, while the getters return
 * the stored fields.
 */
package com.sollalia.vcs.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollalia.vcs.app.R;
import com.sollalia.vcs.app.module.mine.works.MyWorksListFragment;
import com.sollalia.vcs.app.module.mine.works.MyWorksListViewModel;
import com.sollalia.vcs.app.widget.ActionBar;

public abstract class FragmentMyWorksBinding extends ViewDataBinding {
  /**
   * The concrete subclass sets this bar's title, search icon and drawable whenever all bindings
   * are invalidated.
   */
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Null until setPage stores a page; getPage returns it as stored.
   */
  @Bindable
  public MyWorksListFragment mPage;

  @Bindable
  public MyWorksListViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated hierarchy, in the order actionBar, page-state
   * frame, list, refresh container; the component, root and field count go to ViewDataBinding
   * first.
   */
  public FragmentMyWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable MyWorksListFragment page);

  @Nullable
  public MyWorksListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MyWorksListViewModel viewModel);

  @Nullable
  public MyWorksListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's XML layout params; pass a container through the
    // three-argument overload to keep them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the typed binding, attaching it to
    // root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragmentMyWorksBinding>inflateInternal(inflater, R.layout.fragment_my_works, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWorksBinding>inflateInternal(inflater, R.layout.fragment_my_works, null, false, component);
  }

  public static FragmentMyWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_my_works.
    return (FragmentMyWorksBinding)bind(component, view, R.layout.fragment_my_works);
  }
}
