/*
 * Requests the bills between two dates from MetroDataService. The reply goes through
 * HangzhouRecordCallback to the attached BillListView.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.BillListRsp;

public class HangzhouRecordPresenter extends BillListContract.BillListPresenter {


    private final MetroDataService dataManager;
    /**
     * Starts as an empty BillListRsp. HangzhouRecordCallback clears its data.data list on refresh.
     */
    BillListRsp response;



    public HangzhouRecordPresenter(MetroDataService dataManager) {
        this.dataManager = dataManager;
        response = new BillListRsp();
        // Never true; only keeps ClassVerifier referenced.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadBills(String startDate, String endDate, boolean refresh) {
        // A view must be attached first, because view.context() is read here. The subscription is
        // registered through addDisposable.
        addDisposable(dataManager.fetchBillList(startDate, endDate, "", new HangzhouRecordCallback(this, view.context(), refresh)));
    }
}
