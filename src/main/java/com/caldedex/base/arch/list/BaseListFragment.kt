/*
 * Turns a RecyclerView, an optional SwipeRefreshLayout and a BaseListViewModel into a paged list
 * screen. initViews finds both views, installs the layout manager and adapter, and adds a scroll
 * listener that asks the view model for the next or previous page once scrolling stops at an edge.
 * It also sets up pull-to-refresh. List data goes from dataLiveData through submitList into the
 * adapter, and the diff callback hands each applied list back to viewModel.onListChanged. Load
 * results come in through dispatchPageState, which sends each state and load type to the
 * page-level view, the refresh spinner or the adapter's load-more footer.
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
import com.caldedex.base.arch.BaseVMFragment
import com.caldedex.base.arch.LoadType
import com.caldedex.base.arch.PageState
import com.caldedex.base.arch.PageStateType
import com.caldedex.base.arch.list.adapter.CommonAdapter
import com.caldedex.base.arch.list.adapter.ItemClickListener
import com.caldedex.base.arch.list.adapter.ItemLongClickListener
import com.caldedex.base.arch.list.loadmore.LoadMoreState
import com.caldedex.base.arch.list.loadmore.LoadMoreType

/**
 * 列表页面基类
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>(),
    ItemClickListener<T>, ItemLongClickListener<T> {

    /**
     * Lateinit and set only in initViews, so submitList with scroll restore, or any other use
     * before initViews, throws UninitializedPropertyAccessException.
     */
    lateinit var mRecyclerView: RecyclerView
    /**
     * Null when the layout has no refreshLayoutView, so every use goes through a safe call and
     * refresh handling is skipped.
     */
    var mRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Holds the layout manager snapshot taken just before a submit; each submit with restore
     * enabled overwrites it.
     */
    private var mLayoutState: Parcelable? = null

    /**
     * 创建列表管理
     *
     * @return 布局管理器
     */
    protected open fun createLayoutManager(): RecyclerView.LayoutManager {
        // The scroll listener below detects edges only for LinearLayoutManager or its subclasses,
        // so another manager returned here never triggers paging.
        return LinearLayoutManager(requireContext())
    }

    /**
     * 创建DiffUtil回调
     *
     * @return item更新判断
     */
    open val diffCallback: ItemCallbackWithData<T> = object: ItemCallbackWithData<T>() {
        // Decides row identity: KeyedItem values match by key alone, for example two items with
        // key 5 but different titles count as the same row, and anything else matches by equality.
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return if (oldItem is KeyedItem && newItem is KeyedItem) {
                oldItem.key == newItem.key
            } else {
                oldItem == newItem
            }
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            // Keyed items count as unchanged only when they are equal, so a changed field on an
            // item with the same key is redrawn; non-keyed items always report changed contents,
            // so every matched row is rebound.
            return if (oldItem is KeyedItem && newItem is KeyedItem) {
                oldItem == newItem
            } else {
                false
            }
        }

        // Runs the parent's handling first, then passes both the old and new lists to the view
        // model's onListChanged.
        override fun onCurrentListChanged(
            previousList: MutableList<out T>,
            currentList: MutableList<out T>
        ) {
            super.onCurrentListChanged(previousList, currentList)
            viewModel.onListChanged(previousList, currentList)
        }
    }

    /**
     * 列表适配器
     */
    abstract val adapter: CommonAdapter<T>

    /**
     * 提交列表数据到适配器
     *
     * @param items 数据
     */
    protected fun submitList(items: MutableList<T>?) {
        // When restore is on, the saved state is applied in the submit commit callback, after the
        // new list has reached the adapter, rather than straight after the call.
        if (shouldRestoreScroll()) {
            // 如果有数据更新，我们记录列表状态，等到数据更新之后再恢复
            mLayoutState = mRecyclerView.layoutManager?.onSaveInstanceState()
            adapter.submitList(items) {
                mRecyclerView.layoutManager?.apply {
                    if (mLayoutState != null) {
                        onRestoreInstanceState(mLayoutState)
                    }
                }
            }
        } else {
            // Without restore, the list is submitted and the RecyclerView keeps whatever position
            // the update leaves it at.
            adapter.submitList(items)
        }
    }

    /**
     * Lazily built Reloadable whose reload asks the view model for the next page, the same call
     * loadNextPage makes.
     */
    open val loader: Reloadable by lazy {
        object: Reloadable {
            override fun reload() {
                viewModel.loadMore()
            }
        }
    }



    /**
     * 加载后一页数据
     */
    protected fun loadNextPage() {
        viewModel.loadMore()
    }

    /**
     * 加载前一页数据
     */
    protected fun loadPreviousPage() {
        viewModel.loadPrevious()
    }

    /**
     * 当PageState为Error，Empty，Normal时，刷新第一条数据，用于底层显示这几种状态
     *
     * @param pageState
     */
    private fun notifyFirstItemChanged(pageState: PageState) {
        // A LOADING state falls into the else branch, so the PRE loading case in dispatchPageState
        // rebinds nothing.
        when (pageState.pageStateType) {
            PageStateType.ERROR, PageStateType.EMPTY, PageStateType.NORMAL -> adapter.notifyItemChanged(
                0
            )
            else -> {}
        }
    }

    /**
     * A null state is ignored. FETCH always goes to the parent's page-level handling. REFRESH,
     * MORE and PRE mostly drive the spinner, the footer or the first row instead.
     */
    override fun dispatchPageState(pageState: PageState?) {
        pageState?.apply {
            when (this.pageStateType) {
                PageStateType.LOADING -> {
                    when (this.loadType) {
                        LoadType.FETCH -> {
                            //首次加载数据
                            super.dispatchPageState(pageState)
                        }
                        // The swipe spinner shows the refresh, and the page-level loading view is
                        // not shown.
                        LoadType.REFRESH -> {
                            // 刷新数据中
                            mRefreshLayout?.isRefreshing = true
                        }
                        LoadType.MORE -> {
                            // 加载更多数据中
                            adapter.setLoadMoreState(LoadMoreState.STATE_LOADING)
                        }
                        LoadType.PRE -> {
                            // 加载前一页数据中
                            notifyFirstItemChanged(pageState)
                        }
                    }
                }
                PageStateType.ERROR -> {
                    when (this.loadType) {
                        LoadType.FETCH -> {
                            //首次加载出错
                            super.dispatchPageState(pageState)
                        }
                        // The parent is not called here, so the list already on screen stays and
                        // no page-level error appears; only the spinner stops.
                        LoadType.REFRESH -> {
                            //刷新数据出错
                            mRefreshLayout?.isRefreshing = false
                        }
                        LoadType.MORE -> {
                            // 加载更多出错
                            adapter.setLoadMoreState(LoadMoreState.STATE_ERROR)
                        }
                        LoadType.PRE -> {
                            // 加载前一页数据出错
                            notifyFirstItemChanged(pageState)
                        }
                    }
                }
                PageStateType.EMPTY -> {
                    when (this.loadType) {
                        LoadType.FETCH -> {
                            //列表首次加载为空
                            super.dispatchPageState(pageState)
                        }
                        LoadType.REFRESH -> {
                            //列表刷新数据为空
                            super.dispatchPageState(pageState)
                            mRefreshLayout?.isRefreshing = false
                        }
                        // An empty next page means paging is over, so the footer shows its end
                        // state.
                        LoadType.MORE -> {
                            // 加载更多列表数据为空（没有更多数据）
                            adapter.setLoadMoreState(LoadMoreState.STATE_END)
                        }
                        LoadType.PRE -> {
                            // 加载前一页数据为空
                            notifyFirstItemChanged(pageState)
                        }
                    }
                }
                PageStateType.NORMAL -> {
                    when (this.loadType) {
                        LoadType.FETCH -> {
                            //首次加载完成
                            super.dispatchPageState(pageState)
                        }
                        // Resetting the footer to NONE clears any END or ERROR state left from
                        // earlier paging once the list is reloaded.
                        LoadType.REFRESH -> {
                            //刷新数据完成
                            super.dispatchPageState(pageState)
                            mRefreshLayout?.isRefreshing = false
                            adapter.setLoadMoreState(LoadMoreState.STATE_NONE)
                        }
                        // The parent also gets this state before the footer is marked finished.
                        LoadType.MORE -> {
                            //加载更多完成
                            super.dispatchPageState(pageState)
                            adapter.setLoadMoreState(LoadMoreState.STATE_FINISHED)

                        }
                        LoadType.PRE -> {
                            // 加载前一页数据成功
                            notifyFirstItemChanged(pageState)
                        }
                    }
                }
            }
        }
    }

    /**
     * 是否允许存储当前列表状态，以便数据更新后恢复滚动状态
     */
    protected open fun shouldRestoreScroll(): Boolean {
        // Default false, so submitList skips the save and restore of the layout state.
        return false
    }

    /**
     * 列表的加载更多类型
     *
     * @return 列表加载更多类型
     */
    protected open fun getLoadMoreType(): LoadMoreType {
        // MORE makes the bottom (or right) edge trigger loading; PRE makes the top edge trigger
        // it.
        return LoadMoreType.MORE
    }

    /**
     * 列表的预加载偏移，默认到底部开始加载下一页，可以设置提前加载
     *
     * @return 预加载偏移
     */
    protected open fun getPreloadOffset(): Int {
        // 0 means the next page loads only once the last item is visible; a larger value starts it
        // that many items earlier.
        return 0
    }

    /**
     * 是否允许下拉刷新
     *
     * @return true
     */
    protected open val isRefreshEnabled: Boolean
        get() = true

    /**
     * The parent runs first so mViewBinding is ready. A layout without R.id.recyclerView fails
     * here, because a null result cannot go into the non-null mRecyclerView.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mRecyclerView = mViewBinding.root.findViewById(R.id.recyclerView)
        mRefreshLayout = mViewBinding.root.findViewById(R.id.refreshLayoutView)
        mRecyclerView.layoutManager = createLayoutManager()
        mRecyclerView.adapter = adapter
        //监听列表的滚动，判断列表的滚动状态
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var mScrollDy = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val type = getLoadMoreType()
                // Paging is checked only when a scroll settles to idle and the view model says
                // more can load, so a fling triggers at most one check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && viewModel.canLoadMore()) {
                    // 到底/到右边
                    val layoutManager = recyclerView.layoutManager
                    val lastVisibleItemPosition: Int
                    if (layoutManager is LinearLayoutManager) {
                        when (type) {
                            LoadMoreType.MORE -> {
                                lastVisibleItemPosition =
                                    layoutManager.findLastVisibleItemPosition()
                                // Example: 20 items and an offset of 3 give a threshold of 20 - 1
                                // - 3 = 16, so the next page loads once position 16 or later is
                                // visible. The adapter is never null here because initViews set it
                                // above.
                                if (lastVisibleItemPosition >= recyclerView.adapter?.itemCount!! - 1 - getPreloadOffset()) {
                                    loadNextPage()
                                }
                            }
                            LoadMoreType.PRE -> {
                                val firstVisibleItemPosition =
                                    layoutManager.findFirstVisibleItemPosition()
                                // The previous page loads only when position 0 is visible at rest.
                                if (firstVisibleItemPosition == 0) {
                                    loadPreviousPage()
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrollDy = dy
            }
        })

        //设置下拉刷新
        mRefreshLayout?.let {
            it.isEnabled = isRefreshEnabled
            if (it.isEnabled) {
                //下拉刷新监听
                it.setOnRefreshListener {
                    // A pull while the view model is already loading starts no second request, and
                    // the spinner the pull showed is hidden at once.
                    if (!viewModel.loading) {
                        viewModel.refreshData()
                    } else {
                        it.isRefreshing = false
                    }
                }
            }
        }
        // Each emission is copied into a fresh MutableList before it is submitted.
        viewModel.dataLiveData.observe(viewLifecycleOwner, { data ->
            submitList(data.toMutableList())
        })
        // Mirrors the view model's loading flag onto the spinner and ignores null;
        // dispatchPageState also sets isRefreshing, so the latest write wins.
        viewModel.loadingLiveData.observe(
            viewLifecycleOwner
        ) { isRefreshing ->
            isRefreshing?.let {
                mRefreshLayout?.let {
                    it.isRefreshing = isRefreshing
                }
            }
        }
    }

    /**
     * Returning false marks no long press as handled; subclasses override this to act on one.
     */
    override fun onItemLongClick(view: View, item: T, position: Int): Boolean {
        return false
    }

}
