/*
 * Gives typed access to a settings-row layout: a root ConstraintLayout, two images and two text
 * views. It holds nine nullable bindable values for text, colours, an icon and visibility flags.
 * Each setter is abstract; the Impl subclass stores the value and schedules the view update. The
 * static inflate and bind methods produce the binding for R.layout.view_setting_item, either with
 * the default binding component or with one the caller passes in.
 */
package com.sollalia.vcs.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollalia.vcs.app.R;

public abstract class ViewSettingItemBinding extends ViewDataBinding {

    /**
     * These fields are written by the subclass setters. The getters return them directly, so a
     * getter shows the last value set, which may not have reached the views yet.
     */
    @Bindable
    protected java.lang.Integer mDescColor;
    @Bindable
    protected java.lang.String mDetail;
    @Bindable
    protected java.lang.Boolean mGoneImage;
    @Bindable
    protected java.lang.Boolean mGoneRight;
    @Bindable
    protected java.lang.Integer mIcon;
    @Bindable
    protected java.lang.Boolean mIsGone;
    @Bindable
    protected java.lang.Integer mLineColor;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected java.lang.Integer mTitleColor;
    /**
     * These view references are set once in the constructor and never reassigned.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView viewImg;

    /**
     * _localFieldCount is handed straight to ViewDataBinding. The five views are stored in the
     * order they are passed.
     */
    public ViewSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cl
        , ImageView img
        , TextView tvInfo
        , TextView tvTitle
        , ImageView viewImg
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.cl = cl;
            this.img = img;
            this.tvInfo = tvInfo;
            this.tvTitle = tvTitle;
            this.viewImg = viewImg;
        }

    public abstract void setDescColor(@Nullable java.lang.Integer DescColor);
    @Nullable
    public java.lang.Integer getDescColor() { return  mDescColor; }

    public abstract void setDetail(@Nullable java.lang.String Detail);
    @Nullable
    public java.lang.String getDetail() { return  mDetail; }

    public abstract void setGoneImage(@Nullable java.lang.Boolean GoneImage);
    @Nullable
    public java.lang.Boolean getGoneImage() { return  mGoneImage; }

    public abstract void setGoneRight(@Nullable java.lang.Boolean GoneRight);
    @Nullable
    public java.lang.Boolean getGoneRight() { return  mGoneRight; }

    public abstract void setIcon(@Nullable java.lang.Integer Icon);
    @Nullable
    public java.lang.Integer getIcon() { return  mIcon; }

    public abstract void setIsGone(@Nullable java.lang.Boolean IsGone);
    @Nullable
    public java.lang.Boolean getIsGone() { return  mIsGone; }

    public abstract void setLineColor(@Nullable java.lang.Integer LineColor);
    @Nullable
    public java.lang.Integer getLineColor() { return  mLineColor; }

    public abstract void setTitle(@Nullable java.lang.String Title);
    @Nullable
    public java.lang.String getTitle() { return  mTitle; }

    public abstract void setTitleColor(@Nullable java.lang.Integer TitleColor);
    @Nullable
    public java.lang.Integer getTitleColor() { return  mTitleColor; }

    /**
     * Both short inflate overloads delegate to the deprecated ones with DataBindingUtil's default
     * component.
     */
    @NonNull
    public static ViewSettingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSettingItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This inflates without a parent, matching root null and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This binds an already inflated view using the default component.
     */
    public static ViewSettingItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewSettingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so these overloads only produce bindings for view_setting_item.
        return androidx.databinding.ViewDataBinding.<ViewSettingItemBinding>inflateInternal(inflater, R.layout.view_setting_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ViewSettingItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewSettingItemBinding>inflateInternal(inflater, R.layout.view_setting_item, null, false, component);
    }
    @Deprecated
    public static ViewSettingItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result of the inherited bind is cast to this type.
        return (ViewSettingItemBinding)bind(component, view, R.layout.view_setting_item);
    }
}
