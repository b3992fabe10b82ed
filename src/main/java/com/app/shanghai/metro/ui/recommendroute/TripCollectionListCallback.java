/*
 * Feeds the station collection list from a collection-list reply into TripActivity.cacheCollects.
 * It holds no view or context. A business error is ignored, leaving whatever the activity cached
 * before.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcObserver;
import com.app.shanghai.metro.output.getCollectionListRes;

class TripCollectionListCallback extends RpcObserver  {
    final TripActivity activity;

    TripCollectionListCallback(
            TripActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onBusinessSuccess(BaseResponse response) {
        handleCollectionList((getCollectionListRes) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errMessage) {
    }

    public void handleCollectionList(getCollectionListRes res) {
        // The list is passed on as received, with no errCode check, so a null stationCollectList
        // reaches cacheCollects as null.
        activity.cacheCollects(res.stationCollectList);
    }
}
