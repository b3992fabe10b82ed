/*
 * Handles the reply to the collection-list request made by StationSearchPresenter.loadData. On
 * success it passes the station collection list to the presenter's view, cast to
 * SearchVoiceContract.View2. Business errors are dropped.
 */
package com.app.shanghai.metro.ui.search;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.getCollectionListRes;

class CollectionListCallback extends ViewRpcObserver {
    final StationSearchPresenter presenter;

    CollectionListCallback(StationSearchPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse responseData) {
        // Assumes every successful reply is a getCollectionListRes; any other response type throws
        // ClassCastException here.
        showCollectionList((getCollectionListRes)responseData);
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        //不处理
    }

    protected void showCollectionList(getCollectionListRes result){
        if (null != presenter.view) {
            String code = result.errCode;
            // TextUtils.equals returns false for a null errCode, so only an exact "9999" reaches
            // the view.
            if (TextUtils.equals("9999", code)) {

                ((SearchVoiceContract.View2) presenter.view).onCollectsLoaded(result.stationCollectList);
            }
        }
    }
}
