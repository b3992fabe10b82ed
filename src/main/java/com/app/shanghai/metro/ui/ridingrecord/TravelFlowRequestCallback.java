/*
 * Handles the travel flow RPC started by loadRecords. A business success marks the flow as loaded.
 * With errCode "9999" and a non-null list, the list is saved through RecordFactory, whose callback
 * reloads the local records; any other code shows the response's errMsg. A business error falls
 * back to the local records as page 1 and shows the second error argument as a toast.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.data.RecordFactory;
import com.app.shanghai.metro.output.TravelFlowListRes;

class TravelFlowRequestCallback extends RpcSubscriber
{
    final RidingRecordPresenter presenter;
    /**
     * Kept for RecordFactory and the local reloads. The first constructor argument goes only to
     * RpcSubscriber.
     */
    final Context context;

    TravelFlowRequestCallback(RidingRecordPresenter ridingrecordpresenter, Context context, Context context2)
    {
        super(context);
        presenter = ridingrecordpresenter;
        this.context = context2;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response)
    {
        handleTravelFlowResponse((TravelFlowListRes)response);
    }

    protected void handleTravelFlowResponse(final TravelFlowListRes travelFlowListRes)
    {
        // Set before the view check, so the debug timer stands down even when no view is attached.
        presenter.hasLoadedTravelFlow = true;
        if(presenter.view != null)
            if(TextUtils.equals("9999", travelFlowListRes.errCode))
            {
                // With errCode "9999" but a null list, nothing is saved and the view stays
                // unchanged.
                if(travelFlowListRes.travelFlowList != null)
                    RecordFactory.saveTravelFlowList(context, travelFlowListRes.travelFlowList, new TravelFlowLoadedCallback(this, travelFlowListRes));
            } else
            {
                presenter.view.showToast2(travelFlowListRes.errMsg);
            }
    }

    @Override
    protected void onBusinessError(String s, String s1)
    {
        if(presenter.view != null)
        {
            // Clears the cache before the fallback load, so the paged observer starts from an
            // empty list.
            presenter.travelRecords.clear();
            presenter.loadTravelRecordPage(context, 1);
            presenter.view.showToast2(s1);
        }
    }
}
