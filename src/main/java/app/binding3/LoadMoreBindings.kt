/*
 * Data-binding adapters that turn a LoadMoreState into a load-more footer: a spinner visible only
 * while loading, and a message for each state.
 */
package app.binding3

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.caldedex.base.R
import com.caldedex.base.arch.list.loadmore.LoadMoreState

/**
 * 加载更多（上拉加载）组件的绑定
 */

@BindingAdapter("loadMoreProgress")
fun setLoadMoreProgress(view: ProgressBar, state: LoadMoreState) {
    val visible = state == LoadMoreState.STATE_LOADING
    // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("loadMoreText")
fun setLoadMoreText(view: TextView, state: LoadMoreState) {
    val text = when (state) {
        LoadMoreState.STATE_LOADING -> view.resources.getString(R.string.list_loading)//正在加载数据...
        LoadMoreState.STATE_FINISHED -> view.resources.getString(R.string.list_load_finish)//加载成功
        LoadMoreState.STATE_ERROR -> view.resources.getString(R.string.list_load_error)//加载出错
        // STATE_NONE sets empty text rather than hiding the view, so the view keeps its own
        // visibility.
        LoadMoreState.STATE_NONE -> ""//不可见
        LoadMoreState.STATE_END -> view.resources.getString(R.string.list_no_more)//没有更多数据
        else -> ""//不可见
    }
    view.text = text
}
