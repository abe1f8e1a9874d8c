/*
 * Base for a list screen backed by a BaseListViewModel. initData finds recyclerView and
 * refreshLayoutView, attaches the subclass adapter, and passes every list emitted by
 * viewModel.dataLiveData through submitData. Scrolling that stops at an end asks the view model
 * for the next or previous page, and a pull on the swipe layout triggers refreshData.
 * onPageStateChanged then routes each state by load type. FETCH states go to the base handler,
 * while refresh, load-more and load-previous states update the spinner, the adapter's load-more
 * state or the first item.
 */
package com.caldedex.base.arch.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.binding3.Reloadable
import com.caldedex.base.R
import com.caldedex.base.arch.BaseVMActivity
import com.caldedex.base.arch.LoadType
import com.caldedex.base.arch.PageStateType
import com.caldedex.base.arch.PageState2
import com.caldedex.base.arch.list.adapter.CommonAdapter
import com.caldedex.base.arch.list.adapter.ItemClickListener
import com.caldedex.base.arch.list.adapter.ItemLongClickListener
import com.caldedex.base.arch.list.loadmore.LoadMoreState
import com.caldedex.base.arch.list.loadmore.LoadMoreType

/**
 * 基础列表的Activity实现
 */
abstract class BaseListActivity<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMActivity<VB, VM>(),
    ItemClickListener<T>,
    ItemLongClickListener<T> {
    private var refreshLayout: SwipeRefreshLayout? = null
    lateinit var mRecyclerView: RecyclerView
    /**
     * Layout manager snapshot taken just before a submit and restored in its callback. It is only
     * used when shouldSaveLayoutState is true.
     */
    private var layoutState: Parcelable? = null

    /**
     * Retries by requesting the next page again, not by refetching the whole list.
     */
    val retryCallback: Reloadable by lazy {
        object : Reloadable {
            override fun reload() {
                viewModel.loadMore()
            }
        }
    }

    /**
     * KeyedItem instances are matched by key and anything else by equals.
     */
    private val diffCallback: ItemCallbackWithData<T> = object : ItemCallbackWithData<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return if (oldItem is KeyedItem && newItem is KeyedItem) oldItem.key == newItem.key
            else oldItem == newItem
        }

        // Equal keys count as equal contents, so an item whose key is unchanged is not rebound.
        // Non-keyed items always report changed contents, so each matched one is rebound on every
        // submit.
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return if (oldItem is KeyedItem && newItem is KeyedItem) oldItem.key == newItem.key
            else false
        }

        override fun onCurrentListChanged(
            previousList: List<T>,
            currentList: List<T>,
        ) {
            super.onCurrentListChanged(previousList, currentList)
            // Each applied diff is forwarded to the view model with both the old and the new list,
            // after the base callback runs.
            viewModel.onListChanged(previousList, currentList)
        }
    }

    /**
     * 是否能下拉刷新，默认是可以的
     */
    open fun canRefresh(): Boolean = true

    /**
     * 预拉取距离，默认是最后一个提前拉取
     */
    open fun getPrefetchDistance(): Int {
        // 0 starts loading only when the last item is visible, and a value of n starts it n items
        // earlier.
        return 0
    }

    /**
     * 是否保存对应的LayoutState
     */
    open fun shouldSaveLayoutState(): Boolean = false

    /**
     * 返回当前的列表LoadMore类型, 默认是列表结尾
     */
    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.MORE

    fun loadMore() {
        viewModel.loadMore()
    }

    fun loadPrevious() {
        viewModel.loadPrevious()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mRecyclerView = mViewBinding.root.findViewById(R.id.recyclerView)
        refreshLayout = mViewBinding.root.findViewById(R.id.refreshLayoutView)

        // 设置数据列表
        mRecyclerView.layoutManager = createLayoutManager()
        mRecyclerView.adapter = getListAdapter()
        // 监听RecyclerView滚动事件加载更多
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastDy = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastDy = dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val loadType = getLoadMoreType()
                // The check happens only when scrolling comes to rest and the view model allows
                // more pages, so each stop gives at most one request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && viewModel.canLoadMore()) { // 停止滚动
                    val layoutManager = recyclerView.layoutManager
                    // Layout managers that are not a LinearLayoutManager (GridLayoutManager is
                    // one) never trigger paging.
                    if (layoutManager is LinearLayoutManager) {
                        when (loadType) {
                            LoadMoreType.MORE -> {
                                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                                val itemCount = recyclerView.adapter!!.itemCount
                                // With 20 items and a prefetch distance of 0, loading starts once
                                // position 19 is visible; with a distance of 3 it starts at
                                // position 16.
                                if (lastVisibleItemPosition >= itemCount - 1 - getPrefetchDistance()) {
                                    loadMore()
                                }
                            }

                            LoadMoreType.PRE -> {
                                // PRE loads earlier data once the first item is visible at rest.
                                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                                    loadPrevious()
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        })

        refreshLayout?.setOnRefreshListener {
            // A pull refreshes only when both canLoadMore and canRefresh hold. Otherwise the
            // spinner is hidden at once so it does not keep spinning.
            if (viewModel.canLoadMore() && canRefresh()) viewModel.refreshData() else refreshLayout?.isRefreshing = false
        }
        // 观察列表数据并提交给Adapter
        viewModel.dataLiveData.observe(this) { data: List<T> -> submitData(data.toMutableList()) }
    }

    override fun onPageStateChanged(pageState: PageState2?) {
        // Null states are ignored. FETCH always goes to the base handler, while the other load
        // types mostly change list-local UI instead of the whole page state.
        pageState?.apply {
            // 根据这个状态来做一些事情
            when (pageStateType) {
                PageStateType.LOADING -> when (loadType) {
                    LoadType.FETCH -> super.onPageStateChanged(pageState)
                    // A refresh shows its own spinner, so LOADING only shows the swipe indicator
                    // here.
                    LoadType.REFRESH -> refreshLayout?.isRefreshing = true
                    LoadType.MORE -> getListAdapter().setLoadMoreState(LoadMoreState.STATE_LOADING)
                    LoadType.PRE -> notifyFirstItem(pageState)
                    else -> {}
                }

                PageStateType.ERROR -> when (loadType) {
                    LoadType.FETCH -> super.onPageStateChanged(pageState)
                    LoadType.REFRESH -> refreshLayout?.isRefreshing = false
                    LoadType.MORE -> getListAdapter().setLoadMoreState(LoadMoreState.STATE_ERROR)
                    LoadType.PRE -> notifyFirstItem(pageState)
                    else -> {}
                }

                PageStateType.EMPTY -> when (loadType) {
                    LoadType.FETCH -> super.onPageStateChanged(pageState)
                    // An empty refresh goes to the base handler and also stops the spinner, while
                    // an empty next page only marks the list end.
                    LoadType.REFRESH -> {
                        super.onPageStateChanged(pageState)
                        refreshLayout?.isRefreshing = false
                    }

                    LoadType.MORE -> getListAdapter().setLoadMoreState(LoadMoreState.STATE_END)
                    LoadType.PRE -> notifyFirstItem(pageState)
                    else -> {}
                }

                PageStateType.NORMAL -> when (loadType) {
                    LoadType.FETCH -> super.onPageStateChanged(pageState)
                    LoadType.REFRESH -> {
                        super.onPageStateChanged(pageState)
                        refreshLayout?.isRefreshing = false
                        // A successful refresh resets the load-more state to none, which clears
                        // any end or error state left over from earlier paging.
                        getListAdapter().setLoadMoreState(LoadMoreState.STATE_NONE)
                    }

                    LoadType.MORE -> {
                        super.onPageStateChanged(pageState)
                        getListAdapter().setLoadMoreState(LoadMoreState.STATE_FINISHED)
                    }

                    LoadType.PRE -> notifyFirstItem(pageState)
                    else -> {}
                }

                else -> {}
            }
        }
    }

    /**
     * LOADING falls through without effect, so position 0 is rebound only when a load-previous
     * ends in error, empty or normal.
     */
    private fun notifyFirstItem(pageState: PageState2) {
        when (pageState.pageStateType) {
            PageStateType.ERROR -> getListAdapter().notifyItemChanged(0)
            PageStateType.EMPTY -> getListAdapter().notifyItemChanged(0)
            PageStateType.NORMAL -> getListAdapter().notifyItemChanged(0)
            else -> {}
        }
    }


    /**
     * Every dispatched page state is shown on stateView.
     */
    override fun dispatchPageState(pageState: PageState2) {
        stateView.showPageState(pageState)
    }

    /**
     * Returning false leaves the long click unconsumed; subclasses override this to handle it.
     */
    override fun onItemLongClick(view: View, item: T, position: Int): Boolean {
        return false
    }

    /**
     * 自定义提交事件
     */
    private fun submitData(data: List<T>?) {
        // 提交前保存LayoutState，刷新完成后恢复
        if (shouldSaveLayoutState()) {
            // Saving before submitList and restoring in its completion callback keeps the scroll
            // position once the diff has been applied.
            val layoutManager = mRecyclerView.layoutManager
            layoutState = layoutManager?.onSaveInstanceState()
            getListAdapter().submitList(data) {
                layoutState?.let { mRecyclerView.layoutManager?.onRestoreInstanceState(layoutState) }
            }
        } else {
            getListAdapter().submitList(data)
        }
    }

    /**
     * create layoutManager for recyclerView
     */
    open fun createLayoutManager(): RecyclerView.LayoutManager {
        // The default is a vertical LinearLayoutManager, which the scroll paging above needs.
        return LinearLayoutManager(this)
    }

    /**
     * This is called again on every state update, so it must return the attached adapter each
     * time.
     */
    abstract fun getListAdapter(): CommonAdapter<T>
}
