/*
 * Builds a CommonAdapter for a BaseListFragment that uses itemType as the layout for every view
 * type. It passes the fragment twice, along with the fragment's diffCallback and loader.
 */
package com.caldedex.base.arch.list

import androidx.viewbinding.ViewBinding
import com.caldedex.base.arch.list.adapter.CommonAdapter

inline fun <B : ViewBinding, VM : BaseListViewModel<T>, reified T> BaseListFragment<B, VM, T>.createAdapter(
    itemRootBrId: Int, // Item数据对应的BR ID
    itemType: Int, // Item布局ID
    itemClickBrId: Int = 0, // 单击事件
    itemLongClickBrId: Int = 0, // 长按事件
    extendBindingData: Map<Int, Any>? = null, // 扩展的绑定数据，ID-TO-Value
): CommonAdapter<T> {
    return object :
        CommonAdapter<T>(diffCallback, itemRootBrId, itemClickBrId, itemLongClickBrId, extendBindingData, this, this, loader) {
        override fun getLayoutId(viewType: Int): Int {
            return itemType
        }
    }
}
