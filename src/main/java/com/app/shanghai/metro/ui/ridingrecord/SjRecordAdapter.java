/*
 * Fills each bus record row with a bus icon, the start station and the creation time, using the
 * single layout passed to the constructor.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.BusTravelRecord;
import com.app.shanghai.library.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 公交乘车记录列表的适配器。
 */
class SjRecordAdapter extends BaseQuickAdapter {
    final SjRidingRecordFragment ridingRecordFragment;

    SjRecordAdapter(SjRidingRecordFragment fragment, int layoutResId) {
        super(layoutResId);
        ridingRecordFragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Any item that is not a BusTravelRecord makes this cast throw during binding.
        bindBusRecordItem(baseViewHolder, (BusTravelRecord) o);
    }

    protected void bindBusRecordItem(BaseViewHolder holder, BusTravelRecord data) {
        // createtime goes through Long.valueOf before it is formatted as yyyy-MM-dd HH:mm:ss, so
        // it must hold a numeric time value.
        holder.setImageResource(R.id.img, R.drawable.bus)
                .setText(R.id.name, data.startStation)
                .setText(R.id.date, DateUtil.formatDate(Long.valueOf(data.createtime).longValue(), "yyyy-MM-dd HH:mm:ss"));
    }
}
