/*
 * Exposes the views of the fragment_my_collection layout (a TabLayout, an ImageView and a
 * ViewPager) as final fields, together with the MyCollectionFragment page and
 * MyCollectionViewModel variables that the layout may bind. An instance comes from an inflate
 * overload or from bind. Each overload supplies DataBindingUtil's default component when none is
 * passed and ends at ViewDataBinding.inflateInternal or the inherited bind with the fixed layout
 * id. Assigning the variables is left to the concrete subclass through the abstract setters, while
 * the getters read the annotated fields.
 */
package com.sollalia.vcs.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollalia.vcs.app.R;
import com.sollalia.vcs.app.module.mine.collect.MyCollectionFragment;
import com.sollalia.vcs.app.module.mine.collect.MyCollectionViewModel;

public abstract class FragmentMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabTopLayout;

  @NonNull
  public final ImageView viewActionBarImgBack;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public MyCollectionFragment mPage;

  @Bindable
  public MyCollectionViewModel mViewModel;

  /**
   * Receives the three views already resolved from the inflated hierarchy, and hands the
   * component, root and local field count to ViewDataBinding before storing them.
   */
  public FragmentMyCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabTopLayout, ImageView viewActionBarImgBack,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTopLayout = tabTopLayout;
    this.viewActionBarImgBack = viewActionBarImgBack;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable MyCollectionFragment page);

  @Nullable
  public MyCollectionFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MyCollectionViewModel viewModel);

  @Nullable
  public MyCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not applied; the three-argument
    // overload keeps them when a container is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated hierarchy is added to root as part
    // of this call.
    return ViewDataBinding.<FragmentMyCollectionBinding>inflateInternal(inflater, R.layout.fragment_my_collection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCollectionBinding>inflateInternal(inflater, R.layout.fragment_my_collection, null, false, component);
  }

  public static FragmentMyCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only when view is the root of
    // fragment_my_collection.
    return (FragmentMyCollectionBinding)bind(component, view, R.layout.fragment_my_collection);
  }
}
