/*
 * Fills one row of the refund history list for each RefundApplyHistoryModel. convert hands off to
 * bindItem, which styles the row by its adapter position and splits the update time into a date
 * part and a time part.
 */
package com.app.shanghai.metro.ui.refund.detail;

import android.support.annotation.Nullable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.input.RefundApplyHistoryModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReFundAdapter extends BaseQuickAdapter<RefundApplyHistoryModel, BaseViewHolder> {

    public ReFundAdapter(@Nullable List<RefundApplyHistoryModel> data) {
        super(R.layout.item_refund_detail, data);
        // never runs; keeps ClassVerifier referenced
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundApplyHistoryModel item) {
        bindItem(helper,item);
    }

    protected void bindItem(final BaseViewHolder helper,RefundApplyHistoryModel item) {
        // The last row hides its right-hand line view; with a single item, position 0 is both
        // first and last.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.setVisible(R.id.line_right,false);
        }
        // Only the first row gets ic_checkmark; every later row gets ic_checkmark_gray.
        if (helper.getAdapterPosition() == 0) {
            helper.setImageResource(R.id.view_stamp,R.mipmap.ic_checkmark);
        } else {
            helper.setImageResource(R.id.view_stamp,R.mipmap.ic_checkmark_gray);
        }
        // updateTimeStr must contain a comma: for "A,B" the date view shows A and the time view
        // shows B, and any further commas drop what follows them.
        helper.setText(R.id.tv_time_date,item.updateTimeStr.split(",")[0])
                .setText(R.id.tv_time_time,item.updateTimeStr.split(",")[1])
                .setText(R.id.tv_refund_stage,item.refundStatusLabel)
                .setText(R.id.tv_refund_status,item.refundRemark);
    }
}
