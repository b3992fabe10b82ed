/*
 * Adapter that fills each row of the station-collection list from a stationCollect item. It sets
 * the name text, registers two clickable children and lets CollectionActivity.showLineNames render
 * collectDesc into a TextView. The activity reference also supplies stationCollects for the
 * row-visibility check.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.util.Log;
import android.widget.TextView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.stationCollect;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class StationCollectAdapter extends BaseQuickAdapter {
    final CollectionActivity activity;

    StationCollectAdapter(CollectionActivity activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Casts each item to stationCollect, so the data list must hold only that type.
        this.convertStation(holder, (stationCollect) item);
    }

    protected void convertStation(BaseViewHolder holder, stationCollect collect) {
        holder.setText(604963658, collect.collectName);
        TextView lineView = (TextView) holder.getView(604963770);
        holder.addOnClickListener(604963768);
        holder.addOnClickListener(604962926);
        // showLineNames receives the row's TextView directly, so the activity, not this adapter,
        // decides how collectDesc is displayed.
        this.activity.showLineNames(lineView, collect.collectDesc);
        if (holder.getLayoutPosition() == this.activity.stationCollects.size()) {
            holder.setVisible(604963618, false);
        } else {
            holder.setVisible(604963618, true);
        }

    }
}
