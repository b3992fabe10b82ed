/*
 * Handles the response of fetchBusTravelRecords. On business success it passes the bus records and
 * page count to the record view. On business error it shows a toast with empty text.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.BusTravelRecordResp;

class BusTravelRecordRequestCallback extends ViewRpcObserver
{
    final RidingRecordPresenter presenter;

    BusTravelRecordRequestCallback(RidingRecordPresenter ridingrecordpresenter, BaseView baseview)
    {
        super(baseview);
        presenter = ridingrecordpresenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseresponse)
    {
        handleBusRecordResponse((BusTravelRecordResp)baseresponse);
    }

    protected void handleBusRecordResponse(BusTravelRecordResp bustravelrecordresp)
    {
        // The records are shown only when errCode is the string "9999". Any other code on this
        // success path leaves the view unchanged.
        if("9999".equals(bustravelrecordresp.errCode))
            ((RidingRecordContract.RecordView)presenter.view).showBusRecords(bustravelrecordresp.data, bustravelrecordresp.pages);
    }

    @Override
    protected void onBusinessError(String s, String s1)
    {
        // Neither error argument is read, and the toast text is empty.
        presenter.view.showToast2("");
    }
}
