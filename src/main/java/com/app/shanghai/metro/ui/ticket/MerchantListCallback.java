/*
 * Handles the QR merchant-list reply. On errCode "9999" it shows the merchants in the ticket view
 * and then hands the same list to presenter.locateThenCheck. onBusinessError does nothing.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.MerchantListResp;

class MerchantListCallback extends ViewRpcObserver {

    final TicketPresenter presenter;

    MerchantListCallback(TicketPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleMerchantList((MerchantListResp) response);
    }

    @Override
    protected void onBusinessError(String s, String s1) {
    }

    /**
     * The view receives the list before locateThenCheck runs on it. The cast assumes
     * presenter.view implements TicketContract.TicketView. Any other errCode does nothing.
     */
    protected void handleMerchantList(MerchantListResp data) {
        if ("9999".equals(data.errCode)) {
            ((TicketContract.TicketView) presenter.view).showQrMarchants(data.data);
            presenter.locateThenCheck(data.data);
        }

    }
}
