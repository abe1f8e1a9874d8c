/*
 * Gives typed access to the home layout. It holds the network-error panel, the category list, the
 * package grid and two bindable variables, the page fragment and its view model. Callers create
 * the binding through inflate or bind and then call setPage and setViewModel. The subclass
 * implements those setters to store the value and schedule a rebind, and the getters return the
 * last stored value, or null before any set.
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
 * Binding for fragment_home: categories on the left, the packages of the selected one in a grid, and the network-error panel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The error panel, exposed so callers can show or hide it; the binding does not change its
   * visibility.
   */
  @NonNull
  public final android.widget.LinearLayout layoutNetworkError;

  /**
   * A public field so that callers can set the adapter and layout manager themselves.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Like recyclerView, it is configured by the caller and not by the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView typeRecyclerView;

  /**
   * Written only through setPage. The retry and tutorial clicks call into this object, so while it
   * is null those views get no listener.
   */
  @Bindable
  protected com.sollalia.vcs.app.module.home.HomeFragment mPage;

  /**
   * Written only through setViewModel.
   */
  @Bindable
  protected com.sollalia.vcs.app.module.home.HomeViewModel mViewModel;

  /**
   * The three views arrive in a fixed order from the subclass's slots 3, 4 and 5.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutNetworkError, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView typeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNetworkError = layoutNetworkError;
    this.recyclerView = recyclerView;
    this.typeRecyclerView = typeRecyclerView;
  }

  /**
   * Implementations must schedule a rebind so that the click wiring follows the new page.
   */
  public abstract void setPage(@Nullable com.sollalia.vcs.app.module.home.HomeFragment page);

  @Nullable
  public com.sollalia.vcs.app.module.home.HomeFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.sollalia.vcs.app.module.home.HomeViewModel viewModel);

  @Nullable
  public com.sollalia.vcs.app.module.home.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflates R.layout.fragment_home with the given component and attaches it to root only when
      // attachToRoot is true.
      return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
  
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and without attaching, so the caller must add the returned root
      // view to a container itself.
      return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
  
    public static FragmentHomeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of a fragment_home tree for the lookup and cast to succeed.
      return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
