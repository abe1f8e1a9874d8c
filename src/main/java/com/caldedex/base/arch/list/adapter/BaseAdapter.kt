/*
 * Binds each item of a ListAdapter into a data-binding layout, inflated for each view type.
 * onBindViewHolder sets the item, the click and long-click handlers and the extra variables, makes
 * the holder the lifecycle owner, and then runs the bindings at once. The diff callback both
 * drives diffing and hears about each committed list. loadMoreState only holds a value that others
 * set and read.
 */
package com.caldedex.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding3.Reloadable
import com.caldedex.base.arch.list.ItemCallbackWithData
import com.caldedex.base.arch.list.loadmore.LoadMoreState

/**
 * DataBinding 列表适配器：条目数据绑定到 mRootBrId；点击事件绑定到 itemClickBrId（为 0 时由条目根布局响应），
 * 长按同理；extendBindingData 中的变量原样绑定到每个条目
 */
abstract class BaseAdapter<T, VB : ViewDataBinding>(
    open val diffCallback: ItemCallbackWithData<T>,
    open val mRootBrId: Int,
    open val itemClickBrId: Int = 0,
    open val itemLongClickBrId: Int = 0,
    open val extendBindingData: Map<Int, Any?>? = null,
    open val itemClickListener: ItemClickListener<T>? = null,
    open val itemLongClickListener: ItemLongClickListener<T>? = null,
    open val onRetryClickListener: Reloadable? = null,
) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    var loadMoreState = LoadMoreState.STATE_NONE
        private set

    /**
     * 条目布局
     */
    abstract fun getLayoutId(viewType: Int): Int

    fun setLoadMoreState(state: LoadMoreState) {
        loadMoreState = state
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val binding = DataBindingUtil.inflate<VB>(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = (holder as BaseViewHolder<*>).binding
        // mRootBrId must be a variable declared in the layout; otherwise setVariable returns false
        // and the item is not bound.
        binding.setVariable(mRootBrId, item)
        // The position is read when the click happens, so it stays correct after moves; it can be
        // NO_POSITION (-1) once the item is removed.
        val click = View.OnClickListener { itemClickListener?.onItemClick(it, item, holder.bindingAdapterPosition) }
        // A non-zero id hands the listener to the layout to wire up. Otherwise the root takes it,
        // but only when a listener exists, so rows are not made clickable for nothing.
        if (itemClickBrId != 0) {
            binding.setVariable(itemClickBrId, click)
        } else if (itemClickListener != null) {
            binding.root.setOnClickListener(click)
        }
        // With no listener, this returns false, so the long press is not consumed.
        val longClick = View.OnLongClickListener { itemLongClickListener?.onItemLongClick(it, item, holder.bindingAdapterPosition) ?: false }
        if (itemLongClickBrId != 0) {
            binding.setVariable(itemLongClickBrId, longClick)
        } else if (itemLongClickListener != null) {
            binding.root.setOnLongClickListener(longClick)
        }
        // Extra variables are set after the item and the handlers, so one with the same id would
        // replace them.
        extendBindingData?.forEach { (id, value) -> binding.setVariable(id, value) }
        // The holder is started and then serves as the binding's lifecycle owner, so LiveData used
        // in the row's expressions updates.
        holder.startLifecycle()
        binding.lifecycleOwner = holder
        // Running the bindings now, rather than on the next frame, gives the row its real content
        // before RecyclerView measures it.
        binding.executePendingBindings()
    }

    /**
     * Forwards ListAdapter's hook, which runs after a submitted list is committed, to the diff
     * callback.
     */
    override fun onCurrentListChanged(previousList: MutableList<T>, currentList: MutableList<T>) {
        diffCallback.onCurrentListChanged(previousList, currentList)
    }
}
