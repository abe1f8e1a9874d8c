/*
 * Declares the typed handle for the dialog_use_float_window layout. It has four view fields set
 * once by the constructor and two bindable click-listener fields whose setters a subclass must
 * supply. The static inflate and bind methods go through ViewDataBinding with this layout id, and
 * the short overloads fill in DataBindingUtil's default component.
 */
package com.sollalia.vcs.app.databinding;

import com.sollalia.vcs.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUseFloatWindowBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvShowMsg;

  /**
   * getOnClickRightListener returns this field directly, so an implementation of
   * setOnClickRightListener must store its argument here; the field is null until then.
   */
  @Bindable
  public View.OnClickListener mOnClickRightListener;

  @Bindable
  public View.OnClickListener mOnClickLeftListener;

  /**
   * _localFieldCount goes straight to the base class. The views arrive already cast by the caller,
   * in the order of the fields.
   */
  public DialogUseFloatWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView tvCancel, TextView tvOpen, TextView tvShowMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvCancel = tvCancel;
    this.tvOpen = tvOpen;
    this.tvShowMsg = tvShowMsg;
  }

  public abstract void setOnClickRightListener(@Nullable View.OnClickListener onClickRightListener);

  @Nullable
  public View.OnClickListener getOnClickRightListener() {
    return mOnClickRightListener;
  }

  public abstract void setOnClickLeftListener(@Nullable View.OnClickListener onClickLeftListener);

  @Nullable
  public View.OnClickListener getOnClickLeftListener() {
    return mOnClickLeftListener;
  }

  @NonNull
  public static DialogUseFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent through the component overload below, so the inflated view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUseFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id into a binding of this type; root supplies layout parameters
    // and, when attachToRoot is true, becomes the parent.
    return ViewDataBinding.<DialogUseFloatWindowBinding>inflateInternal(inflater, R.layout.dialog_use_float_window, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUseFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUseFloatWindowBinding>inflateInternal(inflater, R.layout.dialog_use_float_window, null, false, component);
  }

  public static DialogUseFloatWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUseFloatWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id; the cast narrows its result to this type.
    return (DialogUseFloatWindowBinding)bind(component, view, R.layout.dialog_use_float_window);
  }
}
