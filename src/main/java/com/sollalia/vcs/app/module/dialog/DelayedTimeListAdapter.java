/*
 * Adapter for a list of delay values in seconds. It draws each cell and highlights the one at
 * selectedPosition.
 */
package com.sollalia.vcs.app.module.dialog;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sollalia.vcs.app.R;

public class DelayedTimeListAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so nothing is highlighted until a selection is made.
     */
    public int selectedPosition = -1;

    public DelayedTimeListAdapter() {
        super(R.layout.item_set_delayed);
    }

    public void setSelectedPosition(int selectedPosition) {
        // This only stores the index; the caller must notify the adapter before the cells redraw.
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item) {
        // Zero shows a separate label. Any other value n shows n followed by the seconds suffix,
        // so 3 becomes 3秒.
        helper.setText(R.id.text_tv, item == 0 ? "不开启" : item + "秒");
        LinearLayout layout = helper.getView(R.id.parent_layout);
        // Both branches set the background and the text colour because recycled holders keep the
        // styling of the cell they showed before.
        if (helper.getAdapterPosition() == selectedPosition) {
            layout.setBackgroundResource(R.drawable.set_delay_selected_shape);
            helper.setTextColor(R.id.text_tv, getContext().getColor(R.color.white));
        } else {
            layout.setBackgroundResource(R.drawable.set_delay_normal_shape);
            helper.setTextColor(R.id.text_tv, Color.parseColor("#B0B0B2"));
        }
    }
}
