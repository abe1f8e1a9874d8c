/*
 * Binds one favourite-audio row. A FavoriteAssetBean supplies the asset name and the play and
 * favourite states, and one click listener goes to the collect, play and share icons. Each setter
 * stores its value, sets a dirty bit (0x1 for the listener, 0x2 for the view model) and asks for a
 * rebind, while invalidateAll sets 0x4 to force everything. executeBindings later takes and clears
 * the bits under the object lock and updates only the views whose inputs changed: mask 0x6
 * refreshes the icons and name, and mask 0x5 reattaches the listener.
 */
package com.sollalia.vcs.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollalia.vcs.app.R;

public class ItemCollectAudioBindingImpl extends ItemCollectAudioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only layoutMenu is found by its id, into slot 5. The constructor reads the other views
        // from slots 0 to 4, so the slot count of 6 passed to mapBindings must stay above every
        // index used.
        sViewsWithIds.put(R.id.layoutMenu, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCollectAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollectAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order: slot 2 is the collect icon, 1 the
        // play icon, 3 the share icon, 5 the menu layout and 4 the name view. The 0 means no
        // observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.sollalia.vcs.app.widget.MarqueeTextView) bindings[4]
            );
        this.ivMenuCollect.setTag(null);
        this.ivMenuPlay.setTag(null);
        this.ivMenuShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPicName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, and bit 0x4 alone falls inside both masks 0x6
                // and 0x5, so the next pass redoes every view.
                mDirtyFlags = 0x4L;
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
        // The variable ids must match the ones the setters pass to notifyPropertyChanged.
        // Any other id leaves the binding unchanged and returns false.
        if (com.sollalia.vcs.app.BR.onItemClickListener == variableId) {
            // A non-null value of another type makes this cast throw ClassCastException.
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.sollalia.vcs.app.BR.viewModel == variableId) {
            setViewModel((com.sollalia.vcs.app.data.bean.FavoriteAssetBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x1 falls only inside mask 0x5, so a new listener rewires the three icons
            // without reloading drawables or text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.sollalia.vcs.app.BR.onItemClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollalia.vcs.app.data.bean.FavoriteAssetBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.sollalia.vcs.app.BR.viewModel);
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
            // Copying and clearing inside the same lock means a setter that runs during this pass
            // sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClickListener = mOnItemClickListener;
        java.lang.String viewModelAssetName = null;
        java.lang.Boolean viewModelPlayFlag = null;
        java.lang.Boolean viewModelFavorite = null;
        com.sollalia.vcs.app.data.bean.FavoriteAssetBean viewModel = mViewModel;
        boolean isPlay = false;
        android.graphics.drawable.Drawable ivMenuCollectDrawable = null;
        android.graphics.drawable.Drawable ivMenuPlayDrawable = null;
        boolean isFavorite = false;
        int playIconRes = 0;
        int favoriteIconRes = 0;

        // Example: after setViewModel alone, dirtyFlags is 0x2. Since 0x2 & 0x6 is 0x2, the icons
        // and name are refreshed, and since 0x2 & 0x5 is 0, the listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model the name stays null and both Booleans stay null.
                // safeUnbox turns those into false, so both icons show their nor drawables.
                if (viewModel != null) {
                    // read viewModel.assetName
                    viewModelAssetName = viewModel.getAssetName();
                    // read viewModel.playFlag
                    viewModelPlayFlag = viewModel.isPlayFlag();
                    // read viewModel.favorite
                    viewModelFavorite = viewModel.getFavorite();
                }

                // read safeUnbox(viewModel.playFlag)
                isPlay = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayFlag);
            if((dirtyFlags & 0x6L) != 0) {
                if(isPlay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read safeUnbox(viewModel.favorite)
                isFavorite = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFavorite);
            if((dirtyFlags & 0x6L) != 0) {
                if(isFavorite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // play icon resource depends on the play state
                playIconRes = ((isPlay) ? (R.drawable.ic_play_sel) : (R.drawable.ic_play_nor));
                // favorite icon resource depends on the favorite state
                favoriteIconRes = ((isFavorite) ? (R.drawable.ic_collect_sel) : (R.drawable.ic_collect_nor));

                // Each drawable is resolved through AppCompatResources with the context of the
                // view that will show it.
                ivMenuCollectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenuCollect.getContext(), favoriteIconRes);
                ivMenuPlayDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenuPlay.getContext(), playIconRes);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMenuCollect, ivMenuCollectDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMenuPlay, ivMenuPlayDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPicName, viewModelAssetName);
        }
        // One listener serves all three icons, so it can tell them apart only by the View passed
        // to onClick; a null listener clears all three.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivMenuCollect.setOnClickListener(onItemClickListener);
            this.ivMenuPlay.setOnClickListener(onItemClickListener);
            this.ivMenuShare.setOnClickListener(onItemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
