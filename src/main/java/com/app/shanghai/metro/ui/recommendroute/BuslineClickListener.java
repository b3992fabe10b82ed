/*
 * Handles a tap on one bus line row of the route detail list by asking the presenter to load run
 * times for that line's departure stop. The adapter, the row's view holder, two layouts, the
 * Busline and a direction string are captured at construction, so each row gets its own instance
 * bound to its own views.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Busline;
import com.chad.library.adapter.base.BaseViewHolder;

class BuslineClickListener implements View.OnClickListener {
    final RecommendRouteDetailAdapter adapter;
    final BaseViewHolder holder;
    final LinearLayout layout;
    final Busline busline;
    final LinearLayout detailLayout;
    final String direction;

    BuslineClickListener(RecommendRouteDetailAdapter adapter, BaseViewHolder holder, LinearLayout layout, Busline busline, LinearLayout detailLayout, String direction) {
        this.adapter = adapter;
        this.holder = holder;
        this.layout = layout;
        this.busline = busline;
        this.detailLayout = detailLayout;
        this.direction = direction;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View view) {
        // Only a RecommendRoutePresenterImpl presenter is used, because the cast is needed to
        // reach loadRunTimes; with a null or other presenter the tap does nothing. Traced through
        // the call, busline.departureStop goes in as the url, lastStName as the station name
        // matched against each entry's endStation, and direction as the lineNo compared with each
        // run time's line.
        if (this.adapter.presenter != null && (this.adapter.presenter instanceof RecommendRoutePresenterImpl)) {
            //展开面板
            ((RecommendRoutePresenterImpl) this.adapter.presenter).loadRunTimes((LinearLayout) this.holder.getView(R.id.timeLayout), this.layout, (LinearLayout) this.holder.getView(R.id.loadingLayout), this.adapter.mContext, this.busline.departureStop, this.detailLayout, this.busline.lastStName, this.direction);
        }
    }
}
