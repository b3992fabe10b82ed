/*
 * Shows the travel-score tags requested by InSuccessPresenter.loadTravelTags through
 * showTravelScoreTags. Only errCode "9999" updates the view; business errors and other codes leave
 * it as it is.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.TraveTagResp;

class TravelTagCallback extends ViewRpcObserver {
    final InSuccessPresenter presenter;
    TravelTagCallback(InSuccessPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleTravelTags((TraveTagResp) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {

    }

    /**
     * Reads presenter.view when the response arrives, so the view must be non-null then. The tag
     * list is passed on as received, null included.
     */
    protected void handleTravelTags(TraveTagResp response) {
        if ("9999".equals(response.errCode)) {
            presenter.view.showTravelScoreTags(response.travelScoreTag);
        }
    }

}
