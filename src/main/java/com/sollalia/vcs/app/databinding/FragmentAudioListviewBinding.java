/*
 * Declares the typed handle for the fragment_audio_listview layout. It has a frame used as the
 * page state container, a RecyclerView and a SwipeRefreshLayout, all set once in the constructor,
 * plus bindable view model and page fields with abstract setters. Inflate and bind go through
 * ViewDataBinding with this layout id, and the short overloads supply the default component.
 */
package com.sollalia.vcs.app.databinding;

import com.sollalia.vcs.app.R;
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

import com.sollalia.vcs.app.module.mine.collect.AudioListFragment;
import com.sollalia.vcs.app.module.mine.collect.AudioListViewModel;

public abstract class FragmentAudioListviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  /**
   * getViewModel returns this field directly, so an implementation of setViewModel must store its
   * argument here.
   */
  @Bindable
  public AudioListViewModel mViewModel;

  /**
   * getPage reads this field directly, so whatever setPage stores is what callers get back.
   */
  @Bindable
  public AudioListFragment mPage;

  /**
   * The views are taken in alphabetical order of field name and stored as final, so they cannot be
   * replaced after construction.
   */
  public FragmentAudioListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appPageStateContainer, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  public abstract void setViewModel(@Nullable AudioListViewModel viewModel);

  @Nullable
  public AudioListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable AudioListFragment page);

  @Nullable
  public AudioListFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentAudioListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view, so the inflated layout stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudioListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns it wrapped as this type;
    // attachToRoot decides whether root becomes the parent.
    return ViewDataBinding.<FragmentAudioListviewBinding>inflateInternal(inflater, R.layout.fragment_audio_listview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAudioListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioListviewBinding>inflateInternal(inflater, R.layout.fragment_audio_listview, null, false, component);
  }

  public static FragmentAudioListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id, and the cast narrows its result to this type.
    return (FragmentAudioListviewBinding)bind(component, view, R.layout.fragment_audio_listview);
  }
}
