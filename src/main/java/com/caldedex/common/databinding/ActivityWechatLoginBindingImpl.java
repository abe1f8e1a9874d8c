/*
 * Wires a login layout to a page object and a view model. The status text, the agreement checkbox
 * and the icon follow three LiveData values from the view model. The back button calls the page,
 * and the two channel buttons and the checkbox call the view model. Setters and LiveData changes
 * set bits in mDirtyFlags and ask for a rebind; executeBindings then clears the bits and rewrites
 * every view from the current page and view model. Bits 0x1, 0x2 and 0x4 are statusText, agreed
 * and iconRes, 0x8 is page, 0x10 is viewModel and 0x20 is a full refresh.
 */
package com.caldedex.common.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.caldedex.common.R;

public class ActivityWechatLoginBindingImpl extends ActivityWechatLoginBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // tv_user has an id rather than a binding tag, so mapBindings finds it by id and puts it in
    // slot 7, which the constructor passes to the superclass.
    sViewsWithIds.put(R.id.tv_user, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.CheckBox mboundView6;

  public ActivityWechatLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 8-slot array: slots 0 to 6 are the tagged views kept below, and slot 7
    // is tv_user.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityWechatLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the count of observed local fields, one for each LiveData registered in
    // executeBindings under ids 0 to 2.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.CheckBox) bindings[6];
    this.mboundView6.setTag(null);
    // setRootTag lets the binding be looked up from the root view. invalidateAll then schedules
    // the first pass and replaces the all-ones initial flags with 0x20.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings true, and executeBindings rewrites every
        // view whichever bits are set.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.sollalia.vcs.app.BR.page == variableId) {
      setPage((com.caldedex.common.module.wechatlogin.WeChatLoginActivity) variable);
    }
    else if (com.sollalia.vcs.app.BR.viewModel == variableId) {
      setViewModel((com.caldedex.common.module.wechatlogin.WeChatLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable com.caldedex.common.module.wechatlogin.WeChatLoginActivity Page) {
    this.mPage = Page;
    synchronized(this) {
      // Bit 0x8 marks page as changed. The new page takes effect only when the scheduled
      // executeBindings pass runs.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.sollalia.vcs.app.BR.page);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.caldedex.common.module.wechatlogin.WeChatLoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.sollalia.vcs.app.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change reported as BR._all marks the field dirty. For example, agreed is registered
    // at local id 1, so a change to it sets 1L << 1 = 0x2 and returns true so that a rebind
    // follows.
    if (fieldId == com.sollalia.vcs.app.BR._all) {
      synchronized(this) {
        mDirtyFlags |= (1L << localFieldId);
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the lock. A change that arrives while views are being
    // written sets fresh bits and brings another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caldedex.common.module.wechatlogin.WeChatLoginActivity page = mPage;
    com.caldedex.common.module.wechatlogin.WeChatLoginViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<String> statusText = viewModel == null ? null : viewModel.getStatusText();
    androidx.lifecycle.MutableLiveData<Boolean> agreed = viewModel == null ? null : viewModel.getAgreed();
    androidx.lifecycle.MutableLiveData<Integer> iconRes = viewModel == null ? null : viewModel.getIconRes();
    // Each LiveData is observed under its local field id, so value changes reach onFieldChange. A
    // null or different object replaces the earlier registration, and updates arrive only while
    // the binding has a lifecycle owner.
    updateLiveDataRegistration(0, statusText);
    updateLiveDataRegistration(1, agreed);
    updateLiveDataRegistration(2, iconRes);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statusText == null ? null : statusText.getValue());
    // The box is checked only when agreed exists and holds true; safeUnbox turns a null Boolean
    // into false.
    this.mboundView6.setChecked(agreed != null && androidx.databinding.ViewDataBinding.safeUnbox(agreed.getValue()));
    Integer icon = iconRes == null ? null : iconRes.getValue();
    // A null or 0 resource id leaves the ImageView showing the drawable it already has.
    if (icon != null && icon != 0) {
      this.mboundView2.setImageResource(icon);
    }
    // These final copies let the listener lambdas capture the page and view model of this pass. A
    // later setter call brings a pass that replaces the listeners.
    final com.caldedex.common.module.wechatlogin.WeChatLoginActivity pageValue = page;
    final com.caldedex.common.module.wechatlogin.WeChatLoginViewModel viewModelValue = viewModel;
    java.util.List<com.caldedex.common.data.bean.LoginChannel> channels = viewModel == null ? null : viewModel.getChannels();
    this.mboundView1.setOnClickListener(pageValue == null ? null : v -> pageValue.onClickBack(v));
    this.mboundView4.setOnClickListener(viewModelValue == null ? null : v -> viewModelValue.onChannelClicked(com.caldedex.common.data.bean.LoginChannel.WECHAT));
    this.mboundView5.setOnClickListener(viewModelValue == null ? null : v -> viewModelValue.onChannelClicked(com.caldedex.common.data.bean.LoginChannel.QQ));
    this.mboundView6.setOnClickListener(viewModelValue == null ? null : v -> viewModelValue.toggleAgreed(v));
    // Each channel button receives whether the view model's channel list contains that channel. A
    // null list or a null view model passes false.
    app.binding.ViewBindingAdapters.setShowWithAnim(this.mboundView4, channels != null && channels.contains(com.caldedex.common.data.bean.LoginChannel.WECHAT), null, null, null);
    app.binding.ViewBindingAdapters.setShowWithAnim(this.mboundView5, channels != null && channels.contains(com.caldedex.common.data.bean.LoginChannel.QQ), null, null, null);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
