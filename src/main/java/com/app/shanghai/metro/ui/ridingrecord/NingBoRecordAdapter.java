/*
 * Binds each AcrossInfo passage record to one row of the given layout: station name, formatted
 * passage time, and an entry or exit icon. The icon is chosen by the owning fragment's
 * isEnterStation, so the fragment passed in must not be null, or binding throws.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvovo.qrcodesdk.data.AcrossInfo;

class NingBoRecordAdapter extends BaseQuickAdapter<AcrossInfo, BaseViewHolder> {

    final NingBoRecordFragment fragment;

    NingBoRecordAdapter(NingBoRecordFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, AcrossInfo item) {
        bindItem(holder, item);
    }

    /**
     * convert calls this for every row. The time goes through DateUtil.formatTime, and any type
     * other than the entry constant gets the exit icon.
     */
    protected void bindItem(BaseViewHolder holder, AcrossInfo item) {
        // 设置值
        holder.setText(R.id.tv_ningbo_record_staion, item.getStationNameAcross())
                .setText(R.id.tv_acrs_record_time, DateUtil.formatTime(item.getTimeAcross()))
                .setImageResource(R.id.iv_ningbo_record, fragment.isEnterStation(item)
                        ? R.drawable.subway_qrcode_in : R.drawable.subway_qrcode_out);
    }
}
