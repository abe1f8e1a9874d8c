/*
 * Long-click callback that receives the view, the item's data and its position, and returns a
 * Boolean.
 */
package com.caldedex.base.arch.list.adapter

import android.view.View

fun interface ItemLongClickListener<T> {
    fun onItemLongClick(view: View, data: T, position: Int): Boolean
}
