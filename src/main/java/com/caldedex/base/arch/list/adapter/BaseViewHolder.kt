/*
 * A RecyclerView holder that keeps its data binding and acts as its own lifecycle owner, so
 * anything bound to it can follow this lifecycle.
 */
package com.caldedex.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

internal class BaseViewHolder<V : ViewDataBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root),
    LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    //此LifecycleOwner的Lifecycle。
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Moves the holder's lifecycle to STARTED. Until this is called, the registry stays in its
     * initial INITIALIZED state.
     */
    internal fun startLifecycle() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }
}
