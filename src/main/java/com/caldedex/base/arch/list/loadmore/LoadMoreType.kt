package com.caldedex.base.arch.list.loadmore

/**
 * 滚动到哪一端时加载：MORE 到底部加载后一页，PRE 到顶部加载前一页
 */
enum class LoadMoreType {
    MORE, PRE
}
