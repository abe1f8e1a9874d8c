/*
 * Gives typed access to the views of the fragment_audio_package_listview layout (a swipe-refresh
 * container, a page-state frame and a recycler list) and holds the page and view-model variables
 * that the layout can bind. Callers get an instance from an inflate overload or from bind on an
 * existing view. Each overload ends at ViewDataBinding.inflateInternal or the inherited bind with
 * this layout id, and passes DataBindingUtil's default component when none is given. The setters
 * are abstract, so the concrete subclass decides how an assignment reaches the views; the getters
 * read the shared fields directly.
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
import com.sollalia.vcs.app.module.mine.collect.AudioPackageListFragment;
import com.sollalia.vcs.app.module.mine.collect.AudioPackageListViewModel;

public abstract class FragmentAudioPackageListviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * Holds whatever setPage last stored in the subclass, so getPage returns null until a page is
   * assigned.
   */
  @Bindable
  public AudioPackageListFragment mPage;

  @Bindable
  public AudioPackageListViewModel mViewModel;

  /**
   * The three views arrive already resolved from the inflated hierarchy; the component, root and
   * local field count go unchanged to ViewDataBinding before the fields are stored.
   */
  public FragmentAudioPackageListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setPage(@Nullable AudioPackageListFragment page);

  @Nullable
  public AudioPackageListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AudioPackageListViewModel viewModel);

  @Nullable
  public AudioPackageListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAudioPackageListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params declared on the root in XML are not applied; use the
    // three-argument overload when a container is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudioPackageListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioPackageListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the matching binding; with a
    // non-null root and attachToRoot true, the new hierarchy is added to that parent.
    return ViewDataBinding.<FragmentAudioPackageListviewBinding>inflateInternal(inflater, R.layout.fragment_audio_package_listview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAudioPackageListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioPackageListviewBinding>inflateInternal(inflater, R.layout.fragment_audio_package_listview, null, false, component);
  }

  public static FragmentAudioPackageListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioPackageListviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of fragment_audio_package_listview.
    return (FragmentAudioPackageListviewBinding)bind(component, view, R.layout.fragment_audio_package_listview);
  }
}
