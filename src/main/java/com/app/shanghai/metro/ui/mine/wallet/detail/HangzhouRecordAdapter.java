/*
 * Binds one BillRsp per list row. It sets the start and end stations, a dashed date and a
 * colon-separated time cut out of endTime, and the amount divided by 100 with a leading minus.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.BillRsp;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class HangzhouRecordAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<com.app.shanghai.metro.output.BillRsp, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * Used only to resolve string resources for the row text.
     */
    final HangzhouRecordFragment fragment;



    HangzhouRecordAdapter(HangzhouRecordFragment fragment, int layoutResId, List<BillRsp> list) {
        super(layoutResId, list);
        this.fragment = fragment;
        // Never true; only keeps ClassVerifier referenced.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BillRsp billRsp) {
        convertBillItem(baseViewHolder, billRsp);
    }

    /**
     * endTime must have at least 14 characters. Characters 0-3, 4-5 and 6-7 are joined by dashes,
     * and 8-9, 10-11 and 12-13 by colons; a shorter string throws StringIndexOutOfBoundsException.
     * amount is parsed as a double, so "350" shows as "- 3.50 " followed by a string resource, and
     * a non-numeric amount throws NumberFormatException. The decimal mark follows the default
     * locale.
     */
    protected void convertBillItem(BaseViewHolder baseViewHolder, BillRsp billRsp) {
        baseViewHolder.setText(604963751, billRsp.startStation).setText(604963752, billRsp.endStation).setText(604963753, new StringBuilder().append(billRsp.endTime.substring(0, 4)).append("-").append(billRsp.endTime.substring(4, 6)).append("-").append(billRsp.endTime.substring(6, 8)).toString()).setText(604963754, new StringBuilder().append(fragment.getString(604570234)).append("  ").append(billRsp.endTime.substring(8, 10)).append(":").append(billRsp.endTime.substring(10, 12)).append(":").append(billRsp.endTime.substring(12, 14)).toString()).setText(604963755, new StringBuilder().append("- ").append(String.format("%.2f", Double.parseDouble(billRsp.amount) / 100.0D)).append(" ").append(fragment.getString(604570582)).toString());
    }
}
