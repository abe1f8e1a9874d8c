/*
 * Gives typed access to the mine layout. It holds the user block, a description text view and two
 * bindable variables, the page fragment and its view model. Callers inflate or bind the binding
 * and then supply the variables through the abstract setters, which a subclass implements. The
 * getters return the last stored value, or null before any set.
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
 * Binding for fragment_mine: the user header, the membership card and the setting rows.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The user block in the header, exposed for callers to use directly.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llUser;

  /**
   * The description text view, exposed as a public field.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDesc;

  /**
   * Written only through setPage; null until a page is given.
   */
  @Bindable
  protected com.sollalia.vcs.app.module.mine.MineFragment mPage;

  /**
   * Written only through setViewModel; null until a view model is given.
   */
  @Bindable
  protected com.sollalia.vcs.app.module.mine.MineViewModel mViewModel;

  /**
   * The two views are passed in by the subclass after mapping, in this order.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat llUser, androidx.appcompat.widget.AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUser = llUser;
    this.tvDesc = tvDesc;
  }

  /**
   * Implementations decide whether a new page triggers a rebind.
   */
  public abstract void setPage(@Nullable com.sollalia.vcs.app.module.mine.MineFragment page);

  @Nullable
  public com.sollalia.vcs.app.module.mine.MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.sollalia.vcs.app.module.mine.MineViewModel viewModel);

  @Nullable
  public com.sollalia.vcs.app.module.mine.MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflates R.layout.fragment_mine with the given component and attaches it to root only when
      // attachToRoot is true.
      return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
  
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and without attaching, so the caller must add the returned root
      // view to a container itself.
      return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
  
    public static FragmentMineBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of a fragment_mine tree for the lookup and cast to succeed.
      return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
