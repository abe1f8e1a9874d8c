/*
 * Binds the mine screen layout to a MineFragment page and to a view model that holds the logged-in
 * user as LiveData. Setters and the LiveData observer record what changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits under the object lock and
 * refreshes only the view groups they cover. Bit 0x1 means the user LiveData fired, 0x2 that the
 * page was set, 0x4 that the view model was set, and 0x8 a full refresh. Click listeners follow
 * 0x2|0x8, user views follow 0x1|0x4|0x8, and the fixed settings-row styling follows 0x8 alone.
 */
package com.sollalia.vcs.app.databinding;

import com.sollalia.vcs.app.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.caldedex.common.data.bean.LoginResp;
import com.caldedex.common.module.mine.CaldeDexMineViewModel;
import com.app.common.util.AdOptionManager;
import com.sollalia.vcs.app.module.mine.MineFragment;

import app.binding.ViewBindingAdapters;
import app.binding2.BindingAdaptersKt;
import util.MemberTypeChecker;
import app.binding.adapter.SettingItemBindingAdapters;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Both lookup tables stay null, so mapBindings finds all 19 views through their binding tags
     * alone, with no included layouts or id-only views to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout vipLayout;
    @NonNull
    private final android.widget.TextView memberText;
    @NonNull
    private final android.widget.TextView expireText;
    @NonNull
    private final android.widget.LinearLayout settingsLayout;
    @NonNull
    private final com.sollalia.vcs.app.widget.SettingItem feedbackItem;
    @NonNull
    private final com.sollalia.vcs.app.widget.SettingItem agreementItem;
    @NonNull
    private final com.sollalia.vcs.app.widget.SettingItem privacyItem;
    @NonNull
    private final com.sollalia.vcs.app.widget.SettingItem accountItem;
    @NonNull
    private final com.sollalia.vcs.app.widget.SettingItem versionItem;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView avatarView;
    @NonNull
    private final android.widget.ImageView vipIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nicknameText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView auditText;
    @NonNull
    private final android.widget.FrameLayout onlineLayout;
    @NonNull
    private final android.widget.LinearLayout tipLayout;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton vipButton;
    // variables
    private OnClickListenerImpl2 mPageOnClickLoginAndroidViewViewOnClickListener;
    /**
     * Each clickable action has one cached listener, created on the first bind and reused
     * afterwards; setValue only changes which page it forwards to.
     */
    private OnClickListenerImpl mPageOnClickVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickAccountSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnClickAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mPageOnClickUpdateAndroidViewViewOnClickListener;
    // General variables.
    private long mDirtyFlags = -1L;
    /**
     * Entry point after inflation: gathers the 19 tagged views under root into an array indexed by
     * binding position and passes it to the private constructor.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of bindings to its view type. Indices 1 and 5 go to the superclass as llUser
     * and tvDesc. The count 1 reserves a single observable slot, which the user LiveData uses.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing each tag removes the marker mapBindings relied on, so the tag is free again for
        // other code.
        this.llUser.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vipLayout = (android.widget.LinearLayout) bindings[10];
        this.vipLayout.setTag(null);
        this.memberText = (android.widget.TextView) bindings[11];
        this.memberText.setTag(null);
        this.expireText = (android.widget.TextView) bindings[12];
        this.expireText.setTag(null);
        this.settingsLayout = (android.widget.LinearLayout) bindings[13];
        this.settingsLayout.setTag(null);
        this.feedbackItem = (com.sollalia.vcs.app.widget.SettingItem) bindings[14];
        this.feedbackItem.setTag(null);
        this.agreementItem = (com.sollalia.vcs.app.widget.SettingItem) bindings[15];
        this.agreementItem.setTag(null);
        this.privacyItem = (com.sollalia.vcs.app.widget.SettingItem) bindings[16];
        this.privacyItem.setTag(null);
        this.accountItem = (com.sollalia.vcs.app.widget.SettingItem) bindings[17];
        this.accountItem.setTag(null);
        this.versionItem = (com.sollalia.vcs.app.widget.SettingItem) bindings[18];
        this.versionItem.setTag(null);
        this.avatarView = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.avatarView.setTag(null);
        this.vipIcon = (android.widget.ImageView) bindings[3];
        this.vipIcon.setTag(null);
        this.nicknameText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.nicknameText.setTag(null);
        this.auditText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.auditText.setTag(null);
        this.onlineLayout = (android.widget.FrameLayout) bindings[7];
        this.onlineLayout.setTag(null);
        this.tipLayout = (android.widget.LinearLayout) bindings[8];
        this.tipLayout.setTag(null);
        this.vipButton = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9];
        this.vipButton.setTag(null);
        this.tvDesc.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // some variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every section in
                // executeBindings: each mask tested there (0xa, 0xd, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or LiveData change until the next executeBindings resets the
     * flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 10 goes to setPage and 17 to setViewModel, matching the ids those
     * setters notify. Any other id is ignored and reported as false so the caller knows it was not
     * handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setPage((com.sollalia.vcs.app.module.mine.MineFragment) variable);
        }
        else if (17 == variableId) {
            setViewModel((com.sollalia.vcs.app.module.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the page outside the lock, then marks bit 0x2 so the next bind rebuilds only the
     * click listeners. For example, 0x2 & 0xa is nonzero but 0x2 & 0xd is zero, so the user views
     * are skipped.
     */
    @Override
    public void setPage(@Nullable com.sollalia.vcs.app.module.mine.MineFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, which lies in the 0xd mask, so the next bind reads the user LiveData from the
     * new model and re-registers its observer.
     */
    @Override
    public void setViewModel(@Nullable com.sollalia.vcs.app.module.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Called when an observed field changes. Slot 0 is the only slot and holds the user LiveData
     * registered in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOUser((MutableLiveData<LoginResp>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOUser(MutableLiveData<LoginResp> ViewModelOUser, int fieldId) {
        // Only fieldId 0 marks the user views dirty with bit 0x1; returning true tells the caller
        // a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags inside the lock, so a change that arrives during the bind
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineFragment page = mPage;
        CaldeDexMineViewModel viewModel = mViewModel;
        OnClickListenerImpl2 loginListener = null;
        OnClickListenerImpl vipListener = null;
        OnClickListenerImpl1 policyListener = null;
        OnClickListenerImpl3 accountSettingListener = null;
        OnClickListenerImpl4 feedbackListener = null;
        OnClickListenerImpl5 agreementListener = null;
        OnClickListenerImpl6 updateListener = null;

        // Bits 0x2 or 0x8 rebuild the listeners. With a null page every listener stays null, so
        // the click handlers on the views below are cleared.
        if ((dirtyFlags & 0xaL) != 0) {

            if (page != null) {
                // read page::onClickVip
                vipListener = (((mPageOnClickVipAndroidViewViewOnClickListener == null) ? (mPageOnClickVipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickVipAndroidViewViewOnClickListener).setValue(page));
                // read page::onClickPolicy
                policyListener = (((mPageOnClickPolicyAndroidViewViewOnClickListener == null) ? (mPageOnClickPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickPolicyAndroidViewViewOnClickListener).setValue(page));
                // read page::onClickLogin
                loginListener = (((mPageOnClickLoginAndroidViewViewOnClickListener == null) ? (mPageOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickLoginAndroidViewViewOnClickListener).setValue(page));
                // read page::onClickAccountSetting
                accountSettingListener = (((mPageOnClickAccountSettingAndroidViewViewOnClickListener == null) ? (mPageOnClickAccountSettingAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickAccountSettingAndroidViewViewOnClickListener).setValue(page));
                // read page::onClickFeedback
                feedbackListener = (((mPageOnClickFeedbackAndroidViewViewOnClickListener == null) ? (mPageOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageOnClickFeedbackAndroidViewViewOnClickListener).setValue(page));
                // read page::onClickAgreement
                agreementListener = (((mPageOnClickAgreementAndroidViewViewOnClickListener == null) ? (mPageOnClickAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPageOnClickAgreementAndroidViewViewOnClickListener).setValue(page));
                // read page::onClickUpdate
                updateListener = (((mPageOnClickUpdateAndroidViewViewOnClickListener == null) ? (mPageOnClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mPageOnClickUpdateAndroidViewViewOnClickListener).setValue(page));
            }
        }

        // Bits 0x1, 0x4 or 0x8 select the views driven by the user.
        long userDirtyFlags = dirtyFlags & 0xdL;
        LoginResp user = null;
        String faceUrl = null;
        String expireTime = null;
        String memberTip = null;
        String descText = null;
        boolean userIsNull = false;
        boolean hasExpireTime = false;
        boolean isVip = false;
        boolean showExpire = false;
        boolean showDesc = false;
        boolean showVipIcon = false;
        boolean showTip = false;

        if (userDirtyFlags != 0) {
            LiveData<LoginResp> viewModelUser = null;
            if (viewModel != null) {
                // read viewModel.oUser
                viewModelUser = viewModel.getLoginResp();
            }
            // Points observer slot 0 at the current LiveData. A null model passes null, which
            // drops any earlier registration so updates from an old model stop arriving.
            updateLiveDataRegistration(0, viewModelUser);

            if (viewModelUser != null) {
                // read viewModel.oUser.getValue()
                user = viewModelUser.getValue();
            }
            // The bits set from here on, 0x10 to 0x8000, record which branch each value took. Only
            // 0x100 (user present) and 0x8000 (expiry time present) are read again later, to
            // choose the nickname and the expiry label.
            userIsNull = user == null;
            boolean userNotNull = user != null;
            if (userIsNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (userNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            String memberType = null;
            Boolean vipStatus = null;
            Boolean iconVipStatus = null;
            if (user != null) {
                faceUrl = user.getFaceUrl();
                memberType = user.getMemberType();
                vipStatus = user.getMStatus();
                expireTime = user.getExpireTime();
                iconVipStatus = user.getMStatus();
            }
            // The description line shows only for a logged-in user while AdOptionManager reports
            // online.
            showDesc = userNotNull ? AdOptionManager.INSTANCE.isOnline() : false;
            boolean isLifetime = MemberTypeChecker.isLifetime(memberType);
            // Any member type other than "NORMAL" shows the expiry line. That includes a null type
            // when nobody is logged in; hasExpireTime is then false, so the shown text is empty.
            showExpire = !"NORMAL".equals(memberType);
            // safeUnbox turns a null Boolean into false, so a missing status counts as non-member.
            isVip = ViewDataBinding.safeUnbox(vipStatus);
            hasExpireTime = expireTime != null;
            boolean isIconVip = ViewDataBinding.safeUnbox(iconVipStatus);
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= isLifetime ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= isVip ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (hasExpireTime) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= isIconVip ? 0x20L : 0x10L;
            }
            // Picks the lifetime-member or ordinary-member string according to
            // MemberTypeChecker.isLifetime.
            memberTip = isLifetime ? "您已开通终生会员" : "您已开通会员";
            boolean notVip = !isVip;
            descText = isVip ? "尊贵的会员用户您好！" : "您还不是会员，尽快开通享受权益吧~";
            // The VIP icon needs both a true status and the online state.
            showVipIcon = isIconVip ? AdOptionManager.INSTANCE.isOnline() : false;
            // The tip layout shows exactly when the user is not a member. This includes the
            // logged-out case, since safeUnbox gave false there.
            showTip = ViewDataBinding.safeUnbox(Boolean.valueOf(notVip));
        }

        String expireLabel = null;
        // Bit 0x8000 is set only when an expiry time exists, so the label wraps that time in
        // full-width parentheses with the due suffix: a time T gives "（T 到期）".
        if ((dirtyFlags & 0x8000L) != 0) {
            // read "（" + expireTime + " 到期）"
            String expirePrefix = "（" + expireTime;
            expireLabel = expirePrefix + " 到期）";
        }
        // The nickname is read only when bit 0x100 shows a user is present. For a logged-out user
        // it is replaced just below by the login prompt.
        String nickname = ((dirtyFlags & 0x100L) != 0 && user != null) ? user.getNickname() : null;
        long boundDirtyFlags = dirtyFlags & 0xdL;
        if (boundDirtyFlags != 0) {
            if (userIsNull) {
                nickname = "立即登录";
            }
            // A missing expiry time gives an empty label rather than null, so expireText is
            // actually cleared.
            if (!hasExpireTime) {
                expireLabel = "";
            }
        }
        else {
            // With no user-side bits, both values go unused, because the views they feed are
            // updated only when boundDirtyFlags is nonzero.
            expireLabel = null;
            nickname = null;
        }

        // The listener views update together with the page bits. llUser triggers the login action
        // and vipButton the VIP action.
        if ((dirtyFlags & 0xaL) != 0) {
            this.llUser.setOnClickListener(loginListener);
            this.feedbackItem.setOnClickListener(feedbackListener);
            this.agreementItem.setOnClickListener(agreementListener);
            this.privacyItem.setOnClickListener(policyListener);
            this.accountItem.setOnClickListener(accountSettingListener);
            this.versionItem.setOnClickListener(updateListener);
            this.vipButton.setOnClickListener(vipListener);
        }
        if (boundDirtyFlags != 0) {
                ViewBindingAdapters.setShowWithAnim(this.vipLayout, isVip, null, null, null);
                TextViewBindingAdapter.setText(this.memberText, memberTip);
                TextViewBindingAdapter.setText(this.expireText, expireLabel);
                ViewBindingAdapters.setShowWithAnim(this.expireText, showExpire, null, null, null);
                // The avatar loads from faceUrl, with the default user drawable as fallback,
                // resolved through AppCompatResources on each user update.
                ViewBindingAdapters.loadImageUrl(this.avatarView, faceUrl, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_drawer_user_heard_def), null);
                ViewBindingAdapters.setShowWithAnim(this.vipIcon, showVipIcon, null, null, null);
                TextViewBindingAdapter.setText(this.nicknameText, nickname);
                ViewBindingAdapters.setShowWithAnim(this.tipLayout, showTip, null, null, null);
                TextViewBindingAdapter.setText(this.tvDesc, descText);
                ViewBindingAdapters.setShowWithAnim(this.tvDesc, showDesc, null, null, null);
        }
        // Runs on a full refresh only. The corners, colours, titles and row visibility of the five
        // setting rows never depend on variables, so they are applied once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
                BindingAdaptersKt.setRadius(this.settingsLayout, 10f);
                SettingItemBindingAdapters.setBackgroundColor(this.feedbackItem, android.graphics.Color.parseColor("#283845"));
                SettingItemBindingAdapters.setGoneImage(this.feedbackItem, false);
                SettingItemBindingAdapters.setGoneRight(this.feedbackItem, true);
                SettingItemBindingAdapters.setGoneLine(this.feedbackItem, true);
                SettingItemBindingAdapters.setTitle(this.feedbackItem, "意见反馈");
                SettingItemBindingAdapters.setTitleColor(this.feedbackItem, android.graphics.Color.parseColor("#6C747C"));
                SettingItemBindingAdapters.setLineColor(this.feedbackItem, android.graphics.Color.parseColor("#263541"));
                SettingItemBindingAdapters.setBackgroundColor(this.agreementItem, android.graphics.Color.parseColor("#283845"));
                SettingItemBindingAdapters.setGoneImage(this.agreementItem, false);
                SettingItemBindingAdapters.setGoneRight(this.agreementItem, true);
                SettingItemBindingAdapters.setGoneLine(this.agreementItem, true);
                SettingItemBindingAdapters.setTitle(this.agreementItem, "用户协议");
                SettingItemBindingAdapters.setTitleColor(this.agreementItem, android.graphics.Color.parseColor("#6C747C"));
                SettingItemBindingAdapters.setLineColor(this.agreementItem, android.graphics.Color.parseColor("#263541"));
                SettingItemBindingAdapters.setBackgroundColor(this.privacyItem, android.graphics.Color.parseColor("#283845"));
                SettingItemBindingAdapters.setGoneImage(this.privacyItem, false);
                SettingItemBindingAdapters.setGoneRight(this.privacyItem, true);
                SettingItemBindingAdapters.setGoneLine(this.privacyItem, true);
                SettingItemBindingAdapters.setTitle(this.privacyItem, "隐私协议");
                SettingItemBindingAdapters.setTitleColor(this.privacyItem, android.graphics.Color.parseColor("#6C747C"));
                SettingItemBindingAdapters.setLineColor(this.privacyItem, android.graphics.Color.parseColor("#263541"));
                SettingItemBindingAdapters.setBackgroundColor(this.accountItem, android.graphics.Color.parseColor("#283845"));
                SettingItemBindingAdapters.setGoneImage(this.accountItem, false);
                SettingItemBindingAdapters.setGoneRight(this.accountItem, true);
                SettingItemBindingAdapters.setGoneLine(this.accountItem, true);
                SettingItemBindingAdapters.setTitle(this.accountItem, "账号管理");
                SettingItemBindingAdapters.setTitleColor(this.accountItem, android.graphics.Color.parseColor("#6C747C"));
                SettingItemBindingAdapters.setLineColor(this.accountItem, android.graphics.Color.parseColor("#263541"));
                SettingItemBindingAdapters.setBackgroundColor(this.versionItem, android.graphics.Color.parseColor("#283845"));
                // The version row shows fixed detail text and is the only row whose right part
                // stays visible (setGoneRight false).
                SettingItemBindingAdapters.setDetail(this.versionItem, "已是最新版本");
                SettingItemBindingAdapters.setGoneImage(this.versionItem, false);
                SettingItemBindingAdapters.setGoneRight(this.versionItem, false);
                SettingItemBindingAdapters.setGoneLine(this.versionItem, true);
                SettingItemBindingAdapters.setTitle(this.versionItem, "当前版本");
                SettingItemBindingAdapters.setTitleColor(this.versionItem, android.graphics.Color.parseColor("#6C747C"));
                SettingItemBindingAdapters.setDescColor(this.versionItem, android.graphics.Color.parseColor("#ffffff"));
                // The audit and online states are read from the AdOptionManager singleton only in
                // this branch, so a later change there reaches these two views only on the next
                // invalidateAll.
                AdOptionManager adOptionManager = AdOptionManager.INSTANCE;
                ViewBindingAdapters.setShowWithAnim(this.auditText, adOptionManager.isAuditing(), null, null, null);
                ViewBindingAdapters.setShowWithAnim(this.onlineLayout, adOptionManager.isOnline(), null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * The page that clicks are forwarded to; setValue sets it during executeBindings.
         */
        private com.sollalia.vcs.app.module.mine.MineFragment value;
        /**
         * Returns null for a null page, so the bound view gets no listener. Otherwise it returns
         * itself, so the same cached instance is attached again.
         */
        public OnClickListenerImpl2 setValue(com.sollalia.vcs.app.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is attached only after setValue
            // returned this for a non-null page.
            value.onClickLogin(arg0);
        }
    }
    /**
     * Same forwarding pattern, sending clicks on vipButton to onClickVip.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sollalia.vcs.app.module.mine.MineFragment value;
        public OnClickListenerImpl setValue(com.sollalia.vcs.app.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickVip(arg0);
        }
    }
    /**
     * Same pattern, sending clicks on privacyItem to onClickPolicy.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sollalia.vcs.app.module.mine.MineFragment value;
        public OnClickListenerImpl1 setValue(com.sollalia.vcs.app.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickPolicy(arg0);
        }
    }
    /**
     * Same pattern, sending clicks on accountItem to onClickAccountSetting.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.sollalia.vcs.app.module.mine.MineFragment value;
        public OnClickListenerImpl3 setValue(com.sollalia.vcs.app.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAccountSetting(arg0);
        }
    }
    /**
     * Same pattern, sending clicks on feedbackItem to onClickFeedback.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.sollalia.vcs.app.module.mine.MineFragment value;
        public OnClickListenerImpl4 setValue(com.sollalia.vcs.app.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickFeedback(arg0);
        }
    }
    /**
     * Same pattern, sending clicks on agreementItem to onClickAgreement.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.sollalia.vcs.app.module.mine.MineFragment value;
        public OnClickListenerImpl5 setValue(com.sollalia.vcs.app.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickAgreement(arg0);
        }
    }
    /**
     * Same pattern, sending clicks on versionItem to onClickUpdate.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.sollalia.vcs.app.module.mine.MineFragment value;
        public OnClickListenerImpl6 setValue(com.sollalia.vcs.app.module.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickUpdate(arg0);
        }
    }
}
