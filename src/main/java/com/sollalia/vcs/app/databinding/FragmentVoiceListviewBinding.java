/*
 * Gives typed access to the fragment_voice_listview views (action bar, swipe-refresh container and
 * list) and stores a VoiceListFragment page and a VoiceListViewModel. Callers create it through
 * inflate or bind. Both go through ViewDataBinding with R.layout.fragment_voice_listview. The
 * abstract setters let the subclass flag what changed and schedule a rebind. The getters return
 * the stored fields as they stand.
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
 * Binding for fragment_voice_listview: the clips of one voice package under its name.
 */
public abstract class FragmentVoiceListviewBinding extends ViewDataBinding {
  @NonNull
  public final com.sollalia.vcs.app.widget.ActionBar actionBar;

  /**
   * refreshLayoutView and recyclerView get nothing from the layout's expressions. Callers drive
   * refreshing and the adapter through these fields.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Kept here so the subclass can read it during a rebind. getPage returns it unchanged.
   */
  @Bindable
  protected com.sollalia.vcs.app.module.home.voices.VoiceListFragment mPage;

  /**
   * The subclass reads the title from this view model's voice bean on each pass.
   */
  @Bindable
  protected com.sollalia.vcs.app.module.home.voices.VoiceListViewModel mViewModel;

  /**
   * Views must arrive already cast, in the order action bar, refresh layout, list.
   */
  protected FragmentVoiceListviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sollalia.vcs.app.widget.ActionBar actionBar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayoutView, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.refreshLayoutView = refreshLayoutView;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable com.sollalia.vcs.app.module.home.voices.VoiceListFragment page);

  @Nullable
  public com.sollalia.vcs.app.module.home.voices.VoiceListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.sollalia.vcs.app.module.home.voices.VoiceListViewModel viewModel);

  @Nullable
  public com.sollalia.vcs.app.module.home.voices.VoiceListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil for the adapters.
   */
  @NonNull
    public static FragmentVoiceListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentVoiceListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentVoiceListviewBinding>inflateInternal(inflater, R.layout.fragment_voice_listview, root, attachToRoot, component);
    }
  
    /**
     * Inflates detached and without a parent, so no container layout params are applied to the
     * root.
     */
    @NonNull
    public static FragmentVoiceListviewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentVoiceListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<FragmentVoiceListviewBinding>inflateInternal(inflater, R.layout.fragment_voice_listview, null, false, component);
    }
  
    /**
     * Expects the root of an inflated fragment_voice_listview. A binding of another type fails in
     * the cast.
     */
    public static FragmentVoiceListviewBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static FragmentVoiceListviewBinding bind(@NonNull View view, @Nullable Object component) {
      return (FragmentVoiceListviewBinding)bind(component, view, R.layout.fragment_voice_listview);
    }
}
