/*
 * RecyclerView adapter that binds each lineCollect to one list_item_remind row: fixed start and
 * end icons, the departure time, the name, and a down line that is hidden on the last row. It
 * registers the remove icon and the done area as child-click targets, which the activity handles
 * in onItemChildClick.
 */
package com.app.shanghai.metro.ui.goout.notify;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.lineCollect;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class TripRemindAdapter extends BaseQuickAdapter {
    final TripRemindActivity activity;

    TripRemindAdapter(TripRemindActivity activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindTripItem(helper, (lineCollect) item);
    }

    protected void bindTripItem(BaseViewHolder helper, lineCollect collect) {
        helper.setImageResource(R.id.icon_start, R.mipmap.depature_begin_n);
        helper.setImageResource(R.id.icon_end, R.mipmap.depature_end_n);
        helper.setText(R.id.tv_time, collect.departureTime);
        helper.setText(R.id.tv_name, collect.collectName);
        // The last row is found from the activity's tripList rather than the adapter's own data,
        // so both must hold the same number of items. For example, with 3 trips row 2 hides its
        // line and rows 0 and 1 show it.
        if (helper.getLayoutPosition() == activity.tripList.size() - 1) {
            helper.setVisible(R.id.line_down, false);
        } else {
            helper.setVisible(R.id.line_down, true);
        }
        helper.addOnClickListener(R.id.iv_remove);
        helper.addOnClickListener(R.id.fl_done_click);
    }
}
