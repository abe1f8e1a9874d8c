/*
 * Declares the suspend fetch that loadData runs, where a null result counts as empty.
 */
package com.caldedex.base.arch.list

interface DataSource<T> {
    suspend fun fetchData(): List<T>?
}
