package com.caldedex.base.arch.list

import android.annotation.SuppressLint

object ListHelper {

    /**
     * Builds a diff callback that matches items by key when both sides are KeyedItem, otherwise by
     * equals.
     */
    fun <T : Any> getSimpleItemCallback(): ItemCallbackWithData<T> {
        return object : ItemCallbackWithData<T>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
                // Keyed items have equal contents only when they are equal, so a keyed item whose
                // other fields change is redrawn.
                if (oldItem is KeyedItem && newItem is KeyedItem) {
                    return oldItem == newItem
                }
                // Items without a key are always treated as changed
                return false
            }

            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
                if (oldItem is KeyedItem && newItem is KeyedItem) {
                    return oldItem.key == newItem.key
                }
                return oldItem == newItem
            }

        }
    }

}
