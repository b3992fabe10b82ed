/*
 * Handles the station-lines response that InSuccessActivity requests when no run times are
 * available, turning it into arrival-time pages built from station models. It writes directly into
 * the activity's pager, indicator and dot view. The page-count and adapter setup match
 * showStationRunTimes.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.StationSimpleResponse;
import com.app.shanghai.metro.output.StationSimpleRsp;
import com.app.shanghai.metro.ui.home.HomePresenter2;

import java.util.ArrayList;
import java.util.List;

class StationLinesCallback implements HomePresenter2.StationSimpleListener {
    final InSuccessActivity activity;

    StationLinesCallback(InSuccessActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onResponse(StationSimpleResponse stationSimpleResponse) {
        try {
            // The dot is shown before the result is checked, so it appears even when no pages are
            // built.
            activity.ivDot.setVisibility(View.VISIBLE);
            StationSimpleRsp result = stationSimpleResponse.result;
            // A null result or an empty lines string leaves the pager as it was.
            if (result != null && !TextUtils.isEmpty(result.lines)) {
                String[] split = result.lines.split(",");
                int res = 0;
                // The page count is the number of comma-separated line entries, rounded up to
                // pairs. "1,2,3" splits into three entries and gives 3 / 2 + 1 = 2 pages.
                if (split.length % 2 == 0) {
                    res = split.length / 2;
                } else {
                    res = split.length / 2 + 1;

                }

                List<Fragment> fragments = new ArrayList<>();
                for (int i = 0; i < res; i++) {
                    // Every page gets the whole stationModelList plus its own index, and shows
                    // rows index*2 and index*2+1 from that list.
                    fragments.add(ArriveTimeFragment.newInstanceFromModels(result.stationModelList, i, activity.stationName));
                }

                // FragAdapter is an inner class, so it must be created on the activity instance.
                InSuccessActivity.FragAdapter adapter = activity.new FragAdapter(activity.getSupportFragmentManager(), fragments);
                activity.viewPager.setAdapter(adapter);
                if (fragments.size() > 1) {
                    activity.circleIndicator.setViewPager(activity.viewPager);
                }
            }

        } catch (Exception e) {
            // failures leave the pager unchanged
        }
    }
}
