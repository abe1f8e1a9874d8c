/*
 * Declares the binding type for a confirm dialog layout with one DialogConfig variable, together
 * with static inflate and bind entry points. A subclass implements setViewModel to store the value
 * and schedule a rebind.
 */
package com.caldedex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldedex.common.R;

/**
 * Binding for caldedex_dialog_common_confirm: a title, a message and two buttons, all from a DialogConfig.
 */
public abstract class CaldedexDialogCommonConfirmBinding extends ViewDataBinding {
  @Bindable
  protected app.dialog2.DialogConfig mViewModel;

  protected CaldedexDialogCommonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable app.dialog2.DialogConfig viewModel);

  @Nullable
  public app.dialog2.DialogConfig getViewModel() {
    return mViewModel;
  }

  @NonNull
    public static CaldedexDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Falls back to the default component set through DataBindingUtil, which may be null.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static CaldedexDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflates the layout and builds its binding. With attachToRoot false, the parent only
      // supplies layout params for the root view.
      return ViewDataBinding.<CaldedexDialogCommonConfirmBinding>inflateInternal(inflater, R.layout.caldedex_dialog_common_confirm, root, attachToRoot, component);
    }
  
    @NonNull
    public static CaldedexDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static CaldedexDialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent is given, so the layout params of the root view are not resolved against a
      // container.
      return ViewDataBinding.<CaldedexDialogCommonConfirmBinding>inflateInternal(inflater, R.layout.caldedex_dialog_common_confirm, null, false, component);
    }
  
    public static CaldedexDialogCommonConfirmBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static CaldedexDialogCommonConfirmBinding bind(@NonNull View view, @Nullable Object component) {
      return (CaldedexDialogCommonConfirmBinding)bind(component, view, R.layout.caldedex_dialog_common_confirm);
    }
}
