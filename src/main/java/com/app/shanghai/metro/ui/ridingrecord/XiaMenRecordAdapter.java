/*
 * Binds the travel records of XiaMenRecordFragment into a grouped list with the same two view
 * types and layouts as the metro adapter. The row text, time, count label and entry flag all come
 * from the fragment, so this class only places them.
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
class XiaMenRecordAdapter extends BaseHeaderAdapter {
    final XiaMenRecordFragment ridingRecordFragment;

    XiaMenRecordAdapter(XiaMenRecordFragment fragment, List data) {
        super(data);
        ridingRecordFragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The cast is unchecked. Any item that is not a PinnedHeaderEntity of TravelRecordModel
        // fails while binding.
        bindRecordItem(baseViewHolder, (PinnedHeaderEntity<TravelRecordModel>) o);
    }

    @Override
    protected void initHeaders() {
        // These type numbers must match the type given to each PinnedHeaderEntity. The record
        // observers use 2, which selects item_rerecords.
        addItemType(1, R.layout.item_pinned_header);
        addItemType(2, R.layout.item_rerecords);
    }

    protected void bindRecordItem(BaseViewHolder holder, PinnedHeaderEntity<TravelRecordModel> data) {
        // Only rows of type 2 are filled. A type 1 header falls through the switch with no binding
        // here.
        switch(holder.getItemViewType()) {
            case 2:
                // isEntering picks the icon: in_station when it returns true, out_station
                // otherwise.
                holder.setText(R.id.date, ridingRecordFragment.getTime(data.getData()))
                .setImageResource(R.id.img, ridingRecordFragment.isEntering(data.getData())
                ? R.drawable.in_station: R.drawable.out_station);
                // Makes the whole row report child clicks to a listener set on this adapter.
                holder.addOnClickListener(R.id.root_layout);

                // A count above 1 appends getNumber's text after two spaces. For example, a count
                // of 3 shows the station name, two spaces, then the fragment's label for that
                // record.
                if (data.getData().count > 1) {
                    holder.setText(R.id.name, ridingRecordFragment.getStationName(data.getData()) + "  " + ridingRecordFragment.getNumber(data.getData()));
                } else {
                    holder.setText(R.id.name, ridingRecordFragment.getStationName(data.getData()));
                }

                break;

        }
    }
}
