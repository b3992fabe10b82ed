/*
 * Takes the station-collection list requested by TripFragmentPresenter.loadCollections and shows
 * it on the trip page view. The base ViewRpcObserver routes each reply to onBusinessSuccess or
 * onBusinessError. Both paths check presenter.view for null first, so nothing is shown while no
 * view is set.
 */
package com.app.shanghai.metro.ui.goout;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.getCollectionListRes;

class CollectionListCallback extends com.app.shanghai.metro.base.ViewRpcObserver {

    final TripFragmentPresenter presenter;

    CollectionListCallback(TripFragmentPresenter presenter, com.app.shanghai.metro.base.BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * The list reaches showStationCollections only when errCode equals "9999". Any other code on a
     * success reply is dropped without a toast.
     */
    protected void handleCollectionResponse(getCollectionListRes res) {
        if (this.presenter.view != null && TextUtils.equals("9999", res.errCode))
            ((TripFragmentContract.TripContractView) this.presenter.view).showStationCollections(res.stationCollectList);
    }

    @Override
    protected void onBusinessError(String code, String message) {
        // Only the server message is shown as a toast; the error code is not displayed.
        if (this.presenter.view != null)
            this.presenter.view.showToast2(message);
    }

    @Override
    protected void onBusinessSuccess(com.app.shanghai.metro.base.BaseResponse response) {
        handleCollectionResponse((getCollectionListRes) response);
    }
}
