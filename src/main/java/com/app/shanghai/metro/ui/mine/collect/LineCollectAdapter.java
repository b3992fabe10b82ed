/*
 * Adapter that fills each row of the line-collection list from a lineCollect item: it sets two
 * text fields, registers two clickable children and hides one view on the last row. The activity
 * reference supplies the list size used for that last-row check.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.lineCollect;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class LineCollectAdapter extends BaseQuickAdapter {
    final CollectionActivity activity;

    LineCollectAdapter(CollectionActivity activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Casts each item to lineCollect, so the data list must hold only that type.
        this.convertLine(holder, (lineCollect) item);
    }

    protected void convertLine(BaseViewHolder holder, lineCollect collect) {
        holder.setText(604963329, collect.collectDesc);
        holder.setText(604963769, collect.departureTime);
        holder.addOnClickListener(604963768);
        holder.addOnClickListener(604962926);
        // The position is compared with lineCollects.size() - 1. With 3 items, positions 0 and 1
        // show the view and position 2 hides it. Both branches set visibility because row holders
        // are reused.
        if (holder.getLayoutPosition() == this.activity.lineCollects.size() - 1) {
            holder.setVisible(604963618, false);
        } else {
            holder.setVisible(604963618, true);
        }

    }
}
