/*
 * Gives list items a key that ListHelper compares to match old and new items.
 */
package com.caldedex.base.arch.list

interface KeyedItem {
    val key: Any
}
