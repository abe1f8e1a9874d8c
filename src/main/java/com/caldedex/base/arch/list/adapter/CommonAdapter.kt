/*
 * Fixes BaseAdapter's binding type to the general ViewDataBinding and leaves only the item type
 * open. The class stays abstract. Each constructor argument overrides a BaseAdapter property and
 * is also passed unchanged to the BaseAdapter constructor.
 */
package com.caldedex.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import app.binding3.Reloadable
import com.caldedex.base.arch.list.ItemCallbackWithData

/**
 * The click binding ids default to 0, and the extra binding map and all three listeners default to
 * null, so callers pass only what they use.
 */
abstract class CommonAdapter<T>(
    override val diffCallback: ItemCallbackWithData<T>,
    override val mRootBrId: Int,
    override val itemClickBrId: Int = 0,
    override val itemLongClickBrId: Int = 0,
    override val extendBindingData: Map<Int, Any?>? = null,
    override val itemClickListener: ItemClickListener<T>? = null,
    override val itemLongClickListener: ItemLongClickListener<T>? = null,
    override val onRetryClickListener: Reloadable? = null,

    ) : BaseAdapter<T, ViewDataBinding>(
    diffCallback = diffCallback,
    mRootBrId = mRootBrId,
    itemClickBrId = itemClickBrId,
    itemLongClickBrId = itemLongClickBrId,
    extendBindingData = extendBindingData,
    itemClickListener = itemClickListener,
    itemLongClickListener = itemLongClickListener,
    onRetryClickListener = onRetryClickListener
)
