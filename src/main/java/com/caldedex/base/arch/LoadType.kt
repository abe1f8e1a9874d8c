/*
 * Tells apart a first fetch, a refresh, the next page and the previous page. CoroutineChain tags
 * its errors with FETCH.
 */
package com.caldedex.base.arch

/**
 * 数据加载方式：首次加载、刷新、加载更多、加载前一页
 */
enum class LoadType {
    FETCH, REFRESH, MORE, PRE
}
