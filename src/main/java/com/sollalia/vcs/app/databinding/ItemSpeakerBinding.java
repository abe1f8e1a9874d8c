/*
 * Declares the binding for one item_speaker row, whose only variable is a CustomSpeakerBean held
 * in mViewModel. No views are exposed as fields, so callers change the row only by setting the
 * bean. setViewModel is abstract so a concrete binding can flag the change and schedule a rebind.
 * Instances come from inflate or bind, which pass R.layout.item_speaker to ViewDataBinding.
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
 * Binding for item_speaker: a speaker with its picture and name; a lock marks a speaker for members.
 */
public abstract class ItemSpeakerBinding extends ViewDataBinding {
  /**
   * The speaker shown by this row. getViewModel returns it as stored, whether or not the views
   * have caught up.
   */
  @Bindable
  protected com.sollalia.vcs.app.data.bean.CustomSpeakerBean mViewModel;

  /**
   * Only the component, root and observed-field count are passed, because the row exposes no
   * views.
   */
  protected ItemSpeakerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.sollalia.vcs.app.data.bean.CustomSpeakerBean viewModel);

  @Nullable
  public com.sollalia.vcs.app.data.bean.CustomSpeakerBean getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil when building the row.
   */
  @NonNull
    public static ItemSpeakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ItemSpeakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ItemSpeakerBinding>inflateInternal(inflater, R.layout.item_speaker, root, attachToRoot, component);
    }
  
    /**
     * Creates the row without a parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static ItemSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ItemSpeakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<ItemSpeakerBinding>inflateInternal(inflater, R.layout.item_speaker, null, false, component);
    }
  
    /**
     * The view must be the root of an inflated item_speaker layout, or the cast fails.
     */
    public static ItemSpeakerBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static ItemSpeakerBinding bind(@NonNull View view, @Nullable Object component) {
      return (ItemSpeakerBinding)bind(component, view, R.layout.item_speaker);
    }
}
