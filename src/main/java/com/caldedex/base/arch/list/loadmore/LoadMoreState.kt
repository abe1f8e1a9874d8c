/*
 * States of the load-more footer at the bottom of the list; BaseAdapter stores the current one.
 */
package com.caldedex.base.arch.list.loadmore

/**
 * 列表底部加载更多的状态
 */
enum class LoadMoreState {
    STATE_NONE, STATE_LOADING, STATE_FINISHED, STATE_ERROR, STATE_END
}
