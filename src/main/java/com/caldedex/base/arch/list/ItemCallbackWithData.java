/*
 * Extends the DiffUtil item callback with a hook that BaseAdapter calls after each list
 * submission, passing the old and new lists. The default hook does nothing.
 */
package com.caldedex.base.arch.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * DiffUtil 回调，另外在列表数据提交后收到前后两份数据
 */
public abstract class ItemCallbackWithData<T> extends DiffUtil.ItemCallback<T> {

    public void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList) {
    }
}
