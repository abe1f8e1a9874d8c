/*
 * Abstract base for binding the view_action_bar layout. It exposes the center title, back image,
 * right container, right image and right round button as public final views. It also holds seven
 * bindable values (icon, right icon, right-image and right-text flags, right title, title and
 * title color) whose setters subclasses implement. Getters return the stored values directly. The
 * static inflate and bind overloads fill in a null parent or the default DataBindingComponent
 * before handing R.layout.view_action_bar to ViewDataBinding.
 */
package com.sollalia.vcs.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.vcs.app.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ViewActionBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final ImageView viewActionBarImgBack;

  @NonNull
  public final RelativeLayout viewActionBarRight;

  @NonNull
  public final ImageView viewActionBarRightImg;

  /**
   * Typed as QMUIRoundButton from the QMUI library rather than a plain Android widget.
   */
  @NonNull
  public final QMUIRoundButton viewActionBarRightText;

  /**
   * Every bindable field here is boxed, so each can be null, and its getter returns null until the
   * matching setter runs.
   */
  @Bindable
  protected Integer mIcon;

  @Bindable
  protected Integer mRightIcon;

  /**
   * A Boolean rather than a boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mRightImg;

  /**
   * Also a boxed Boolean that can be null.
   */
  @Bindable
  protected Boolean mRightText;

  @Bindable
  protected String mRightTitle;

  @Bindable
  protected String mTitle;

  /**
   * A boxed Integer that stays null until setTitleColor is called.
   */
  @Bindable
  protected Integer mTitleColor;

  public ViewActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCenterTitle, ImageView viewActionBarImgBack, RelativeLayout viewActionBarRight,
      ImageView viewActionBarRightImg, QMUIRoundButton viewActionBarRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCenterTitle = tvCenterTitle;
    this.viewActionBarImgBack = viewActionBarImgBack;
    this.viewActionBarRight = viewActionBarRight;
    this.viewActionBarRightImg = viewActionBarRightImg;
    this.viewActionBarRightText = viewActionBarRightText;
  }

  /**
   * Abstract: the implementing class decides how a new icon reaches the views, and getIcon just
   * returns what was last stored in mIcon.
   */
  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setRightIcon(@Nullable Integer rightIcon);

  @Nullable
  public Integer getRightIcon() {
    return mRightIcon;
  }

  public abstract void setRightImg(@Nullable Boolean rightImg);

  @Nullable
  public Boolean getRightImg() {
    return mRightImg;
  }

  public abstract void setRightText(@Nullable Boolean rightText);

  @Nullable
  public Boolean getRightText() {
    return mRightText;
  }

  public abstract void setRightTitle(@Nullable String rightTitle);

  @Nullable
  public String getRightTitle() {
    return mRightTitle;
  }

  /**
   * Abstract like the other setters; getTitle returns whatever string, possibly null, was last
   * stored.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleColor(@Nullable Integer titleColor);

  @Nullable
  public Integer getTitleColor() {
    return mTitleColor;
  }

  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; the four-argument overload passes parent and
    // attachToParent straight to inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewActionBarBinding>inflateInternal(inflater, R.layout.view_action_bar, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached and must be added by
    // the caller.
    return ViewDataBinding.<ViewActionBarBinding>inflateInternal(inflater, R.layout.view_action_bar, null, false, component);
  }

  public static ViewActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_action_bar.
    return (ViewActionBarBinding)bind(component, view, R.layout.view_action_bar);
  }
}
