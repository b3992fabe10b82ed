/*
 * RecyclerView adapter that draws one item_station_facility card per FacilityGroup. convert
 * delegates to convertGroup, which picks the icon from the title, sets the title and item count,
 * and asks the activity to fill the rows.
 */
package com.app.shanghai.metro.ui.stationfacility;

import android.util.Log;
import android.widget.LinearLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class StationFacilityAdapter extends BaseQuickAdapter<StationFacilityActivity.FacilityGroup, BaseViewHolder> {
    final StationFacilityActivity activity;

    StationFacilityAdapter(StationFacilityActivity activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, StationFacilityActivity.FacilityGroup item) {
        convertGroup(helper, item);
    }

    protected void convertGroup(BaseViewHolder helper, StationFacilityActivity.FacilityGroup item) {

        // The title is compared with the same string that splitFacilities assigns, so any title
        // other than the elevator one gets the escalator icon.
        if (item.title.equals(activity.getString(R.string.station_elevator))) {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_station_elevator);
        } else {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_station_escalator);
        }
        helper.setText(R.id.tv_title, item.title);
        // The count goes into the facility_info format as a string, so three items pass "3";
        // item.items must not be null here.
        helper.setText(R.id.tv_number,activity.getString(R.string.facility_info,item.items.size()+""));
        LinearLayout llItem = helper.getView(R.id.ll_item);
        activity.fillGroupItems(llItem, item);

    }
}
