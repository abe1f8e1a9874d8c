/*
 * The states a page can show. CoroutineChain sets LOADING, NORMAL and ERROR on its state LiveData.
 */
package com.caldedex.base.arch

/**
 * 页面状态类型
 */
enum class PageStateType {
    NORMAL, LOADING, ERROR, EMPTY
}
