/*
 * Keeps a paged list for a screen: subclasses supply fetchData, and loadData runs it with
 * launchTask and sends the result, by LoadType, to one handler. Each handler updates dataList,
 * currentPage, endReached and pageState, and publishes the list through dataLiveData. The entry
 * methods set pageIndex and startIndex before each load, and this class only logs those two
 * values.
 */
package com.caldedex.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caldedex.base.arch.BaseViewModel
import com.caldedex.base.arch.LoadType
import com.caldedex.base.arch.PageState
import com.caldedex.base.arch.PageStateType
import com.caldedex.base.coroutine.CoroutineChain
import app.log.Logger

abstract class BaseListViewModel<T>(application: Application) : BaseViewModel(application),
    DataSource<T> {

    /**
     * 当前数据页码
     */
    var currentPage = 0

    /**
     * 真实请求的数据请求页码
     */
    var pageIndex = 0

    /**
     * 列表加载到末尾的标记位
     */
    var endReached = false

    /**
     * 当前数据页真实偏移
     */
    var startIndex = 0

    /**
     * Holds all loaded items in display order: PRE results go at the front, and FETCH, MORE and
     * REFRESH results go at the end.
     */
    val dataList: MutableList<T> = arrayListOf()

    /**
     * 数据集LiveData
     */
    val dataLiveData = MutableLiveData<List<T>>()

    /**
     * loadData sets this true in onStart and false in onComplete, inside synchronized blocks, and
     * canLoadMore reads it to refuse overlapping loads.
     */
    open var loading = false

    val loadingLiveData = MutableLiveData(false)

    fun onListChanged(previousList: List<T>, currentList: List<T>) {

    }

    /**
     * With insertHeaderPosition the items are prepended in their own order, so [c, d] into [a, b]
     * gives [c, d, a, b]. It does not publish, so callers follow it with notifyDataChanged.
     */
    open fun insertData(items: List<T>, insertHeaderPosition: Boolean = false) {
        if (insertHeaderPosition) {
            dataList.addAll(0, items)
        } else {
            dataList.addAll(items)
        }
    }

    fun onLoadStart(loadType: LoadType) {
        Logger.log("onLoadStart:" + hashCode() + " loadType " + loadType + " mPagetIndex " + pageIndex + " mStartIndex " + startIndex)
        // Every load type shows LOADING; the list screens show a refresh's LOADING only on the
        // swipe spinner, so existing content stays visible.
        pageState.value =  when(loadType) {
            LoadType.REFRESH -> {
                PageState(PageStateType.LOADING)
            }
            LoadType.MORE -> {
                PageState(PageStateType.LOADING)
            }
            LoadType.FETCH -> {
                PageState(PageStateType.LOADING)
            }
            LoadType.PRE -> {
                PageState(PageStateType.LOADING)
            }
        }.withLoadType(loadType)
    }

    open fun loadData(loadType: LoadType): CoroutineChain<List<T>?> {
        return launchTask {
            fetchData()
        }.onStart {
            synchronized(this) {
                loading = true
            }
            onLoadStart(loadType)
        }.onSuccess {
            onLoadSuccess(it, loadType)
        }.onError {
            onLoadFail(it, loadType)
        }.onComplete {
            synchronized(this) {
                loading = false
            }
        }
    }

    fun notifyDataChanged() {
        // Sets the dataList instance itself rather than a copy, so observers hold the same list
        // that later inserts and clears change in place.
        this.dataLiveData.value = dataList
    }

    override fun onReady() {
        resetAndFetch()
    }

    open fun loadPrevious() {
        // Pages backwards from the current page, and handlePreResult decrements currentPage when
        // the result is not empty.
        pageIndex = currentPage
        startIndex = dataList.size
        loadData(LoadType.PRE)
    }

    open fun loadMore() {
        // After a FETCH and one MORE of 20 items each, currentPage is 2, so pageIndex becomes 2
        // and startIndex 40, and a non-empty result then raises currentPage to 3.
        pageIndex = currentPage
        startIndex = dataList.size
        loadData(LoadType.MORE)
    }

    open fun resetAndFetch() {
        startIndex = 0
        pageIndex = 0
        currentPage = 0
        loadData(LoadType.FETCH)
    }

    open fun refreshData() {
        // currentPage is not reset here, so it keeps its old value unless handleRefreshResult
        // receives a non-empty result and sets it to 1.
        startIndex = 0
        pageIndex = 0
        loadData(LoadType.REFRESH)
    }

    open fun onLoadSuccess(items: List<T>?, loadType: LoadType) {
        // A null result from fetchData is handled as an empty page.
        Logger.log("onLoadSuccess:@%s loadType %s datasize %s", hashCode(), loadType, items?.size)
        val isEmpty = isEmptyList(items)
        when (loadType) {
            LoadType.REFRESH -> {
                handleRefreshResult(items.orEmpty(), isEmpty)
            }

            LoadType.MORE -> {
                handleMoreResult(items.orEmpty(), isEmpty)
            }
            LoadType.FETCH -> {
                handleFetchResult(items.orEmpty(), isEmpty)
            }
            LoadType.PRE -> {
                handlePreResult(items.orEmpty(), isEmpty)
            }
        }

    }

    open fun handleFetchResult(
        items: List<T>,
        emptyList: Boolean
    ) {
        // An empty first page clears the list and sets endReached, so canLoadMore stays false
        // until a later FETCH or REFRESH clears the flag.
        if (emptyList) {
            dataList.clear()
            notifyDataChanged()
            endReached = true
            pageState.value = PageState(PageStateType.EMPTY).withLoadType(LoadType.FETCH)
        } else {
            endReached = false
            dataList.clear()
            insertData(items)
            notifyDataChanged()
            currentPage++
            pageState.value = PageState(PageStateType.NORMAL).withLoadType(LoadType.FETCH)
        }
    }

    open fun handlePreResult(
        items: List<T>,
        emptyList: Boolean
    ) {
        // An empty PRE result leaves dataList and currentPage unchanged and only marks the end.
        if (emptyList) {
            endReached = true
            pageState.value = PageState(PageStateType.EMPTY).withLoadType(LoadType.PRE)
        } else {
            endReached = false
            insertData(items, true)
            currentPage--
            pageState.value = PageState(PageStateType.NORMAL).withLoadType(LoadType.PRE)
            notifyDataChanged()
        }
    }

    open fun handleMoreResult(
        items: List<T>,
        emptyList: Boolean
    ) {
        // An empty MORE result keeps the loaded items and sets endReached, which makes canLoadMore
        // return false.
        if (emptyList) {
            endReached = true
            pageState.value = PageState(PageStateType.EMPTY).withLoadType(LoadType.MORE)
        } else {
            endReached = false
            insertData(items)
            currentPage++
            notifyDataChanged()
            pageState.value = PageState(PageStateType.NORMAL).withLoadType(LoadType.MORE)
        }
    }

    open fun handleRefreshResult(
        items: List<T>,
        emptyList: Boolean
    ) {
        // Unlike handleFetchResult, an empty refresh leaves endReached false, so canLoadMore still
        // allows a MORE load afterwards.
        if (emptyList) {
            dataList.clear()
            notifyDataChanged()
            endReached = false
            pageState.value = PageState(PageStateType.EMPTY).withLoadType(LoadType.REFRESH)
        } else {
            dataList.clear()
            insertData(items)
            endReached = false
            notifyDataChanged()
            // This is assigned rather than incremented, so a refresh after reaching page 5 starts
            // counting again from 1.
            currentPage = 1
            pageState.value = PageState(PageStateType.NORMAL).withLoadType(LoadType.REFRESH)
        }
    }

    fun isEmptyList(items: List<T>?): Boolean {
        return items == null || items.isEmpty()
    }

    open fun onLoadFail(e: Throwable?, loadType: LoadType) {
        Logger.log("onLoadFail:@%s loadType %s fail %s", hashCode(), loadType, e!!.message)
        pageState.value = PageState(PageStateType.ERROR).withLoadType(loadType)
    }

    open fun canLoadMore(): Boolean {
        // Takes the same lock as the updates to loading in loadData, so the two flags are read
        // together.
        synchronized(this) {
            return !endReached && !loading
        }
    }
}
