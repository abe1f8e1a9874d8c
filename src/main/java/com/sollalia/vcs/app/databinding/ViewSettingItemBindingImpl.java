/*
 * Implements the settings-row binding. Nine setters each set one bit in mDirtyFlags and request a
 * rebind. executeBindings then runs in two phases. First it takes and clears the flags under the
 * lock and unboxes any dirty values into primitives. Then it pushes text, colours, the icon image
 * and visibility to the matching views. A sixth view with no public field gets its background
 * colour and visibility from lineColor and isGone.
 */
package com.sollalia.vcs.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalia.vcs.app.BR;

public class ViewSettingItemBindingImpl extends ViewSettingItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: there are no included layouts, and no view is located by id. mapBindings
        // fills all six slots from the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 5 is a plain View kept privately. It only receives the line colour as a background and
     * the isGone visibility.
     */
    @NonNull
    private final android.view.View mboundView5;

    public ViewSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the field order: tvInfo is slot 3, tvTitle is slot 4 and viewImg
        // is slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.cl.setTag(null);
        this.img.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        this.viewImg.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass apply every value, including the null and
        // default ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x200, so this bit alone forces all views
                // to rebind.
                mDirtyFlags = 0x200L;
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
        if (BR.lineColor == variableId) {
            setLineColor((java.lang.Integer) variable);
        }
        else if (BR.descColor == variableId) {
            setDescColor((java.lang.Integer) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (BR.goneRight == variableId) {
            setGoneRight((java.lang.Boolean) variable);
        }
        else if (BR.isGone == variableId) {
            setIsGone((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((java.lang.String) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else if (BR.goneImage == variableId) {
            setGoneImage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLineColor(@Nullable java.lang.Integer LineColor) {
        this.mLineColor = LineColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lineColor);
        super.requestRebind();
    }
    @Override
    public void setDescColor(@Nullable java.lang.Integer DescColor) {
        this.mDescColor = DescColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.descColor);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable java.lang.Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setGoneRight(@Nullable java.lang.Boolean GoneRight) {
        this.mGoneRight = GoneRight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goneRight);
        super.requestRebind();
    }
    @Override
    public void setIsGone(@Nullable java.lang.Boolean IsGone) {
        this.mIsGone = IsGone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isGone);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable java.lang.String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(@Nullable java.lang.Integer TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }
    @Override
    public void setGoneImage(@Nullable java.lang.Boolean GoneImage) {
        this.mGoneImage = GoneImage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.goneImage);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer LineColor = mLineColor;
        java.lang.Integer DescColor = mDescColor;
        java.lang.Integer Icon = mIcon;
        java.lang.Boolean GoneRight = mGoneRight;
        java.lang.Boolean IsGone = mIsGone;
        java.lang.String Title = mTitle;
        java.lang.String Detail = mDetail;
        java.lang.Integer TitleColor = mTitleColor;
        java.lang.Boolean GoneImage = mGoneImage;
        // These defaults only matter if a mask matches. Each one is applied under the same mask
        // that computed it, so a default never reaches a view without being recomputed first.
        int descColorAndroidColorBlack = 0;
        boolean goneRight = false;
        int titleColorAndroidColorBlack = 0;
        boolean isGone = false;
        boolean goneImage = false;

        // For example, setDescColor(null) leaves the flags at 0x2. Then 0x202 & 0x2 is nonzero, so
        // descColorAndroidColorBlack becomes 0, and the later block with the same mask sets
        // tvInfo's text colour to 0.
        if ((dirtyFlags & 0x202L) != 0) {

            descColorAndroidColorBlack = androidx.databinding.ViewDataBinding.safeUnbox(DescColor);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            goneRight = androidx.databinding.ViewDataBinding.safeUnbox(GoneRight);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            titleColorAndroidColorBlack = androidx.databinding.ViewDataBinding.safeUnbox(TitleColor);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            isGone = androidx.databinding.ViewDataBinding.safeUnbox(IsGone);
        }
        // 0x300 is goneImage plus invalidateAll. A null GoneImage unboxes to false.
        if ((dirtyFlags & 0x300L) != 0) {

            goneImage = androidx.databinding.ViewDataBinding.safeUnbox(GoneImage);
        }

        // The apply phase begins here. The icon value is passed through unchanged, null included.
        if ((dirtyFlags & 0x204L) != 0) {

            app.binding2.BindingAdaptersKt.loadRoundedImage(this.img, Icon);
        }
        // img is driven by two separate bits, so changing its icon does not re-run its visibility
        // animation, and the reverse holds too.
        if ((dirtyFlags & 0x300L) != 0) {

            app.binding.ViewBindingAdapters.setShowWithAnim(this.img, goneImage, null, null, null);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // safeUnbox turns a null LineColor into 0, a transparent divider background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(LineColor)));
        }
        // isGone controls the slot-5 view's visibility.
        if ((dirtyFlags & 0x210L) != 0) {

            app.binding.ViewBindingAdapters.setShowWithAnim(this.mboundView5, isGone, null, null, null);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, Detail);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.tvInfo.setTextColor(descColorAndroidColorBlack);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, Title);
        }
        // A null TitleColor reaches this line as 0.
        if ((dirtyFlags & 0x280L) != 0) {

            this.tvTitle.setTextColor(titleColorAndroidColorBlack);
        }
        // viewImg's visibility follows goneRight alone.
        if ((dirtyFlags & 0x208L) != 0) {

            app.binding.ViewBindingAdapters.setShowWithAnim(this.viewImg, goneRight, null, null, null);
        }
    }
    /**
     * Starts fully set, but the constructor's invalidateAll replaces it with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineColor
        flag 1 (0x2L): descColor
        flag 2 (0x4L): icon
        flag 3 (0x8L): goneRight
        flag 4 (0x10L): isGone
        flag 5 (0x20L): title
        flag 6 (0x40L): detail
        flag 7 (0x80L): titleColor
        flag 8 (0x100L): goneImage
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
