/*
 * Fills each trip row from a lineCollect: fixed type and calendar icons, the departure time, the
 * collected name, and a divider on every row except the last. It reads the activity's tripList for
 * the row count, so that list and the adapter's data must have the same size.
 */
package com.app.shanghai.metro.ui.goout.history;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.lineCollect;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class TripHistoryAdapter extends BaseQuickAdapter {
    final HistoryTripActivity activity;

    TripHistoryAdapter(HistoryTripActivity activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so an item of any other class fails at this cast.
        bindTripItem(helper, (lineCollect) item);
    }

    protected void bindTripItem(BaseViewHolder helper, lineCollect item) {
        helper.setImageResource(R.id.item_history_trip_type_image, R.drawable.single_icon);
        helper.setImageResource(R.id.item_history_trip_calendar_image, R.drawable.history_calendar_icon);
        helper.setText(R.id.item_history_trip_time_text, item.departureTime);

        helper.setText(R.id.item_history_trip_text, item.collectName);

        // The divider is hidden under the last item only
        if (helper.getLayoutPosition() == activity.tripList.size() - 1) {
            helper.setVisible(R.id.history_trip_ticket_line, false);
        } else {
            helper.setVisible(R.id.history_trip_ticket_line, true);
        }

        // Registering both ids sends their taps to the adapter's child-click listener, but the
        // activity acts only on the delete button.
        helper.addOnClickListener(R.id.item_history_trip_delete_btn);
        helper.addOnClickListener(R.id.item_history_trip_container);
    }
}
