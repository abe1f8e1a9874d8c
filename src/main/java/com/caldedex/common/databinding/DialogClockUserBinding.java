/*
 * Declares the binding type for an agreement dialog layout that has no bound variables. It exposes
 * three text views as public fields, which the caller fills and wires itself. The implementing
 * class supplies these views through the constructor, and the static inflate and bind methods
 * create the binding.
 */
package com.caldedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldedex.common.R;

/**
 * Binding for dialog_clock_user: the agreement text with refuse and agree.
 */
public abstract class DialogClockUserBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views already located in the inflated layout; the binding
   * never writes to them.
   */
  @NonNull
  public final android.widget.TextView tvUser;

  @NonNull
  public final android.widget.TextView tvRefresh;

  @NonNull
  public final android.widget.TextView tvAgree;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The three text views arrive
   * already resolved.
   */
  protected DialogClockUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvUser, android.widget.TextView tvRefresh, android.widget.TextView tvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUser = tvUser;
    this.tvRefresh = tvRefresh;
    this.tvAgree = tvAgree;
  }

  @NonNull
    public static DialogClockUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default component from DataBindingUtil in place of an explicit one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static DialogClockUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<DialogClockUserBinding>inflateInternal(inflater, R.layout.dialog_clock_user, root, attachToRoot, component);
    }
  
    @NonNull
    public static DialogClockUserBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static DialogClockUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent is passed, so the root view's layout params are not resolved against a
      // container.
      return ViewDataBinding.<DialogClockUserBinding>inflateInternal(inflater, R.layout.dialog_clock_user, null, false, component);
    }
  
    public static DialogClockUserBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static DialogClockUserBinding bind(@NonNull View view, @Nullable Object component) {
      return (DialogClockUserBinding)bind(component, view, R.layout.dialog_clock_user);
    }
}
