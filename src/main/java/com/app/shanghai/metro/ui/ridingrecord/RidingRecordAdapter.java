/*
 * Binds the travel records of RidingRecordFragment into a grouped list. View type 1 uses the
 * pinned-header layout and type 2 the record-row layout. For each row the adapter asks the
 * fragment for the time, the station name, the count label and whether the record is an entry, so
 * all formatting stays in the fragment.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.bean.PinnedHeaderEntity;
import com.app.shanghai.metro.output.TravelRecordModel;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * ridingRecordAdapter的主体作用是将我们的分组信息提取展示。
 */
class RidingRecordAdapter extends BaseHeaderAdapter {
    final RidingRecordFragment ridingRecordFragment;

    RidingRecordAdapter(RidingRecordFragment fragment, List data) {
        super(data);
        ridingRecordFragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Items are cast without a check. The data list must hold PinnedHeaderEntity of
        // TravelRecordModel, which is what the record observers put in travelRecords.
        bindRecordItem(baseViewHolder, (PinnedHeaderEntity<TravelRecordModel>) o);
    }

    @Override
    protected void initHeaders() {
        addItemType(1, R.layout.item_pinned_header);
        addItemType(2, R.layout.item_rerecords);
    }

    protected void bindRecordItem(BaseViewHolder holder, PinnedHeaderEntity<TravelRecordModel> data) {
        // Only type 2 rows are filled here. Type 1 header rows get no binding in this method.
        switch (holder.getItemViewType()) {
            case 2:
                // The time text comes from the fragment. An entry record gets the in_station icon
                // and every other record the out_station icon.
                holder.setText(R.id.date, ridingRecordFragment.getTime(data.getData()))
                        .setImageResource(R.id.img, ridingRecordFragment.isEntering(data.getData())
                                ? R.drawable.in_station : R.drawable.out_station);
                // Registers root_layout as a child-click target, so any OnItemChildClickListener
                // set on the adapter receives taps on the whole row.
                holder.addOnClickListener(R.id.root_layout);

                // With a count of 2 or more, the name reads as the station name, two spaces, then
                // getNumber's text. A count of 1 or less shows the station name alone.
                if (data.getData().count > 1) {
                    holder.setText(R.id.name, ridingRecordFragment.getStationName(data.getData()) + "  " + ridingRecordFragment.getNumber(data.getData()));
                } else {
                    holder.setText(R.id.name, ridingRecordFragment.getStationName(data.getData()));
                }

                break;
        }
    }
}
