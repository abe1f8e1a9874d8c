/*
 * Click callback that receives the view, the item's data and its position.
 */
package com.caldedex.base.arch.list.adapter

import android.view.View

fun interface ItemClickListener<T> {
    fun onItemClick(view: View, data: T, position: Int)
}
