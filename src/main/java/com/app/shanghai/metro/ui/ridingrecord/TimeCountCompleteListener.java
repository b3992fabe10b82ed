/*
 * Runs when the three-second debug timer from loadRecords ends. If a view is attached and no
 * travel flow response has been handled yet, it clears the cache and loads the local records with
 * page 1.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.TimeCountUtil;

class TimeCountCompleteListener implements TimeCountUtil.CompleteListener
{

    final RidingRecordPresenter presenter;
    final Context context;

    TimeCountCompleteListener(RidingRecordPresenter ridingrecordpresenter, Context context1)
    {
        presenter = ridingrecordpresenter;
        context = context1;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public void onComplete()
    {
        if(presenter.view == null)
            return;
        // The flag is also set by a business-success reply whose errCode is not "9999", so any
        // such answer stops this fallback.
        if(!presenter.hasLoadedTravelFlow)
        {
            presenter.travelRecords.clear();
            presenter.loadTravelRecordPage(context, 1);
        }
    }
}
