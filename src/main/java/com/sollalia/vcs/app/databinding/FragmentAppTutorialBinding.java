/*
 * Gives typed access to the app-tutorial layout, which has no variables. The only view it exposes
 * is the action bar. The inflate overloads without a component fill in the default binding
 * component and forward to the deprecated overloads, which pass the layout id to the library
 * inflater. The bind overloads attach a binding to a view that is already inflated.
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
 * Binding for fragment_app_tutorial: the action bar over the tutorial pictures.
 */
public abstract class FragmentAppTutorialBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from slot 1 of the mapped views. The subclass sets its title
   * during the binding pass.
   */
  @NonNull
  public final com.sollalia.vcs.app.widget.ActionBar actionBar;

  /**
   * Receives the views that the subclass has mapped; there is no variable state here to
   * initialise.
   */
  protected FragmentAppTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sollalia.vcs.app.widget.ActionBar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  @NonNull
    public static FragmentAppTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentAppTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflates R.layout.fragment_app_tutorial and attaches it to root only when attachToRoot is
      // true.
      return ViewDataBinding.<FragmentAppTutorialBinding>inflateInternal(inflater, R.layout.fragment_app_tutorial, root, attachToRoot, component);
    }
  
    @NonNull
    public static FragmentAppTutorialBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static FragmentAppTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and without attaching, so the caller must add the returned root
      // view to a container itself.
      return ViewDataBinding.<FragmentAppTutorialBinding>inflateInternal(inflater, R.layout.fragment_app_tutorial, null, false, component);
    }
  
    public static FragmentAppTutorialBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static FragmentAppTutorialBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of a fragment_app_tutorial tree for the lookup and cast to
      // succeed.
      return (FragmentAppTutorialBinding)bind(component, view, R.layout.fragment_app_tutorial);
    }
}
