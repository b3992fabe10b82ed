/*
 * Binds each Notice to one row of the running-details list through BaseQuickAdapter, whose convert
 * hook delegates to bindItem. bindItem picks the label background from state, formats dealTime
 * with one of two DateUtil formatters chosen by its length, and sets the remark text.
 */
package com.app.shanghai.metro.ui.rundetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Notice;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class NoticeAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {

    final RunningDetailsActivity activity;

    NoticeAdapter(RunningDetailsActivity activity, int layoutResId, List<Notice> data) {
        super(layoutResId, data);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Notice item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, Notice item) {
        // A state of exactly "1" gets bg_tag_nomal, and every other value gets bg_tag_rebuilding.
        // Because equals is called on state itself, state must not be null.
        if (item.state.equals("1")) {
            helper.setBackgroundRes(R.id.lable, R.drawable.bg_tag_nomal);
        } else {
            helper.setBackgroundRes(R.id.lable, R.drawable.bg_tag_rebuilding);
        }
        // 14-character times go through a different formatter than shorter ones
        helper.setText(R.id.tv_time, item.dealTime.length() == 14 ? DateUtil.formatDateTime14(item.dealTime) : DateUtil.formatDateTime(item.dealTime));
        helper.setText(R.id.tv_notice_desc, item.remark);
    }

}
