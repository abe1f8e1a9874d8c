/*
 * Binds a SpecialBean to a list item with an icon, a selection-state image and a name label whose
 * color follows the selection. The public constructor collects the four views with mapBindings,
 * and the private one clears their tags and invalidates everything. setVariable or setViewModel
 * stores the bean, sets a dirty bit and requests a rebind. executeBindings later snapshots the
 * dirty flags and pushes the bean's values into the views.
 */
package com.sollalia.vcs.app.databinding

import android.content.res.Resources
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.sollalia.vcs.app.BR
import com.sollalia.vcs.app.R
import com.sollalia.vcs.app.data.bean.SpecialBean
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import imagebinding.ImageStateBindingAdapter
import textbinding.TextColorBindingAdapter

class ItemSoundSpecialBindingImpl : ItemSoundSpecialBinding {
    /**
     * Bit 0x1 means the view model changed and 0x2 means everything is invalid; 0x4 and 0x8 are
     * set only in a local copy during binding.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: LinearLayout
    private val mboundView1: QMUIRadiusImageView
    private val mboundView2: ImageView
    private val mboundView3: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            4,
            sIncludes,
            sViewsWithIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 0) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as QMUIRadiusImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as ImageView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        setRootTag(root)
        // Setting the flags to 2 here makes the first binding pass fill every view even if no bean
        // has been set.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2 }
        requestRebind()
    }

    /**
     * There are no observable fields, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Returns false for any id other than BR.viewModel, telling the caller the variable was not
     * taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as SpecialBean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: SpecialBean?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are read and cleared under the same lock setViewModel uses. A bean set
        // mid-binding therefore leaves a new dirty bit and schedules another pass rather than
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelIconString: String? = null
        var hexString: String? = null
        var viewModelSelected: Boolean? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelSelected = false
        var viewModelName: String? = null
        var viewModel = mViewModel
        if (dirtyFlags and 0x3L != 0L) {
            if (viewModel != null) {
                viewModelIconString = viewModel.icon
                viewModelSelected = viewModel.selected
                viewModelName = viewModel.name
            }
            // safeUnbox turns a null selected value, or a null bean, into false, so the views then
            // get the unselected style.
            androidxDatabindingViewDataBindingSafeUnboxViewModelSelected =
                ViewDataBinding.safeUnbox(viewModelSelected)
            // Records the branch taken (0x8 selected, 0x4 not) in the local copy only; nothing
            // below reads these bits.
            if (dirtyFlags and 0x3L != 0L) {
                dirtyFlags =
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelSelected) dirtyFlags or 0x8L else dirtyFlags or 0x4L
            }
            // For example, selected true gives white "#FFFFFFFF", while false or null gives
            // "#FF808A94".
            hexString =
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelSelected) "#FFFFFFFF" else "#FF808A94"
        }
        if (dirtyFlags and 0x3L != 0L) {
            // Resolve the icon by mipmap resource name, falling back to a default image
            val viewContext = mboundView1.context
            val res: Resources = viewContext.resources
            val idName = "mipmap"
            val packageName = "com.sollalia.vcs.app"
            // An empty or null icon name, or an unknown one (identifier 0), shows the default
            // icon.
            if (!TextUtils.isEmpty(viewModelIconString)) {
                // The lookup uses this fixed package name rather than the context's package name.
                val identifier = res.getIdentifier(viewModelIconString, idName, packageName)
                mboundView1.setImageResource(
                    if (identifier != 0) identifier else R.mipmap.default_empty_icon
                )
            } else {
                mboundView1.setImageResource(R.mipmap.default_empty_icon)
            }
            ImageStateBindingAdapter.setImageState(
                mboundView2,
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelected
            )
            TextViewBindingAdapter.setText(mboundView3, viewModelName)
            TextColorBindingAdapter.setTextColor(mboundView3, hexString)
        }
    }

    companion object {
        /**
         * With no included layouts or id-only views, mapBindings fills exactly the four bound
         * slots cast in the private constructor.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
