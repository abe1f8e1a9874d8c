/*
 * Dialog listing delays from 0 to 10 seconds in a four-column grid. Tapping a delay highlights it
 * and reports the value to an optional listener. onBindView builds the grid from delayOptions
 * through a DelayedTimeListAdapter. onItemClick updates the selection and then calls
 * OnDelaySelectedListener. A selection leaves the dialog open; only the close image dismisses it.
 */
package com.sollalia.vcs.app.module.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sollalia.vcs.app.R;
import com.sollalia.vcs.app.module.base.BaseDialog;
import com.sollalia.vcs.app.module.base.ViewFinder;

import java.util.Arrays;
import java.util.stream.Collectors;

public class SetDelayedDialog extends BaseDialog {

    /**
     * Eleven values in four columns fill rows of 4, 4 and 3.
     */
    public int[] delayOptions = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    public RecyclerView recyclerView;
    public DelayedTimeListAdapter adapter;
    public OnDelaySelectedListener listener;

    public static SetDelayedDialog newInstance() {
        SetDelayedDialog fragment = new SetDelayedDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnDelaySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_delayed_layout;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindView(ViewFinder viewFinder, BaseDialog baseDialog) {
        recyclerView = viewFinder.findView(R.id.set_delay_recyclerview);
        // The adapter is reused when the view is recreated, so the highlighted selection survives.
        if (adapter == null) {
            adapter = new DelayedTimeListAdapter();
        }
        // context comes from onAttach, which runs before the view is created.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
        // Replaces the whole list on every bind, boxing each int into an Integer for the adapter.
        adapter.setNewData(Arrays.stream(delayOptions).boxed().collect(Collectors.toList()));
        adapter.setOnItemClickListener(this::onItemClick);
        viewFinder.findView(R.id.ad_free_use_close_image).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.setSelectedPosition(position);
        // Redrawing every cell clears the old highlight as well as drawing the new one.
        this.adapter.notifyDataSetChanged();
        // The parameter adapter shadows the field, which is why the lines above use this.adapter.
        // The item is unboxed for the int callback.
        if (listener != null)
            listener.onDelaySelected((Integer) adapter.getItem(position));
    }

    public interface OnDelaySelectedListener {
        void onDelaySelected(int delay);
    }
}
