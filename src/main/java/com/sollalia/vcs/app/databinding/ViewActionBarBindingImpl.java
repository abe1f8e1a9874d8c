/*
 * Binds seven nullable values onto a fixed action-bar layout: a centred title and its colour, a
 * back image, a right image and a right text button. Each setter stores its value, sets one bit in
 * mDirtyFlags and schedules a rebind. Views are only touched later, in executeBindings. That
 * method takes and clears the flags under the instance lock, then updates only the views whose
 * bits are set. invalidateAll sets a bit that every update mask contains, which forces a full
 * pass.
 */
package com.sollalia.vcs.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalia.vcs.app.BR;
import com.sollalia.vcs.app.R;

public class ViewActionBarBindingImpl extends ViewActionBarBinding {

    /**
     * No included layouts are bound, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btn_right is the only view found by its id, and it fills slot 5 of the six-slot bindings
        // array. The other slots are filled by mapBindings from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_right, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, slots 0 to 5, and slot 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. The slot order differs from
        // the parameter order: the title is slot 2, the back image slot 1 and the right image slot
        // 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The bound views' tags are cleared once mapBindings has located them, and setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvCenterTitle.setTag(null);
        this.viewActionBarImgBack.setTag(null);
        this.viewActionBarRightImg.setTag(null);
        this.viewActionBarRightText.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings push every value, so unset
        // values reach the views as null, 0 or false.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so pending per-property bits are dropped. That is harmless:
     * every mask in executeBindings includes 0x80, so this bit alone rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters and executeBindings use, so a partly
        // written value is never seen.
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
        if (BR.icon == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (BR.rightImg == variableId) {
            setRightImg((java.lang.Boolean) variable);
        }
        else if (BR.rightTitle == variableId) {
            setRightTitle((java.lang.String) variable);
        }
        else if (BR.rightText == variableId) {
            setRightText((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.rightIcon == variableId) {
            setRightIcon((java.lang.Integer) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable java.lang.Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setRightImg(@Nullable java.lang.Boolean RightImg) {
        this.mRightImg = RightImg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rightImg);
        super.requestRebind();
    }
    @Override
    public void setRightTitle(@Nullable java.lang.String RightTitle) {
        this.mRightTitle = RightTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rightTitle);
        super.requestRebind();
    }
    @Override
    public void setRightText(@Nullable java.lang.Boolean RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rightText);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setRightIcon(@Nullable java.lang.Integer RightIcon) {
        this.mRightIcon = RightIcon;
    }
    @Override
    public void setTitleColor(@Nullable java.lang.Integer TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.titleColor);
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
        java.lang.Integer Icon = mIcon;
        java.lang.Boolean RightImg = mRightImg;
        java.lang.String RightTitle = mRightTitle;
        java.lang.Boolean RightText = mRightText;
        java.lang.String Title = mTitle;
        java.lang.Integer TitleColor = mTitleColor;
        // The mask 0x90 is title plus invalidateAll. For example, after only setTitle the flags
        // are 0x10. The test 0x90 & 0x10 is nonzero, so the text is set, while 0xc0 & 0x10 is 0,
        // so the colour is left alone.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCenterTitle, Title);
        }
        // safeUnbox turns a null TitleColor into 0, which is applied as the text colour.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.tvCenterTitle.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(TitleColor));
        }
        if ((dirtyFlags & 0x81L) != 0) {

            app.binding2.BindingAdaptersKt.loadRoundedImage(this.viewActionBarImgBack, Icon);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // A null RightImg unboxes to false. The three trailing arguments of setShowWithAnim
            // are passed as null.
            app.binding.ViewBindingAdapters.setShowWithAnim(this.viewActionBarRightImg, androidx.databinding.ViewDataBinding.safeUnbox(RightImg), null, null, null);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewActionBarRightText, RightTitle);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            app.binding.ViewBindingAdapters.setShowWithAnim(this.viewActionBarRightText, androidx.databinding.ViewDataBinding.safeUnbox(RightText), null, null, null);
        }
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x80 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): rightImg
        flag 2 (0x4L): rightTitle
        flag 3 (0x8L): rightText
        flag 4 (0x10L): title
        flag 6 (0x40L): titleColor
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
