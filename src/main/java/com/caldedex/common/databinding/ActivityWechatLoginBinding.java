/*
 * Abstract binding for the login activity layout. It holds the tvUser view, the page and
 * view-model variables, and static inflate and bind factories. The Impl subclass implements the
 * setters that store mPage and mViewModel, and the getters read those fields back. inflate and
 * bind go through ViewDataBinding using DataBindingUtil's default component; the versions that
 * take a component are deprecated.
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
 * Binding for activity_wechat_login: the app, a button for each login channel and the agreement check.
 */
public abstract class ActivityWechatLoginBinding extends ViewDataBinding {
  /**
   * This is the one view from the layout that the binding exposes as a field, and it is set once
   * in the constructor.
   */
  @NonNull
  public final android.widget.TextView tvUser;

  @Bindable
  protected com.caldedex.common.module.wechatlogin.WeChatLoginActivity mPage;

  @Bindable
  protected com.caldedex.common.module.wechatlogin.WeChatLoginViewModel mViewModel;

  /**
   * The subclass passes in the component, the root and its count of observed local fields, and
   * these go up to ViewDataBinding.
   */
  protected ActivityWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUser = tvUser;
  }

  /**
   * The Impl subclass implements this to store the page and schedule a rebind.
   */
  public abstract void setPage(@Nullable com.caldedex.common.module.wechatlogin.WeChatLoginActivity page);

  @Nullable
  public com.caldedex.common.module.wechatlogin.WeChatLoginActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable com.caldedex.common.module.wechatlogin.WeChatLoginViewModel viewModel);

  @Nullable
  public com.caldedex.common.module.wechatlogin.WeChatLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
    public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // DataBindingUtil's default component is null unless the app sets one.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates activity_wechat_login, and the mappers then create the binding,
      // checking the root tag layout/activity_wechat_login_0.
      return ViewDataBinding.<ActivityWechatLoginBinding>inflateInternal(inflater, R.layout.activity_wechat_login, root, attachToRoot, component);
    }
  
    @NonNull
    public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout params from a container and is not attached to
      // one.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  
    @NonNull
    @Deprecated
    public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<ActivityWechatLoginBinding>inflateInternal(inflater, R.layout.activity_wechat_login, null, false, component);
    }
  
    /**
     * bind wraps a view already inflated from this layout. Its tag must match, or the mapper
     * throws IllegalArgumentException.
     */
    public static ActivityWechatLoginBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  
    @Deprecated
    public static ActivityWechatLoginBinding bind(@NonNull View view, @Nullable Object component) {
      // The mapper's ViewDataBinding result is cast to this type, and the layout id selects
      // ActivityWechatLoginBindingImpl.
      return (ActivityWechatLoginBinding)bind(component, view, R.layout.activity_wechat_login);
    }
}
