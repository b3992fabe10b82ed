/*
 * Called once RecordFactory has saved a travel flow list. It clears the presenter's cache and
 * reloads the local records, passing on the response's totalPage.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.data.RecordFactory;
import com.app.shanghai.metro.output.TravelFlowListRes;

class TravelFlowLoadedCallback implements RecordFactory.RecordLoadListener
{
    final TravelFlowListRes response;
    final TravelFlowRequestCallback callback;

    @Override
    public void onTravelFlowLoaded()
    {
        callback.presenter.travelRecords.clear();
        // Clearing first keeps the paged observer from appending to old items. totalPage is
        // unboxed with intValue, so a null value throws here.
        callback.presenter.loadTravelRecordPage(callback.context, response.totalPage.intValue());
    }

    TravelFlowLoadedCallback(TravelFlowRequestCallback requestCallback, TravelFlowListRes travelflowlistres)
    {
        callback = requestCallback;
        response = travelflowlistres;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
