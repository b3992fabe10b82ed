/*
 * Handles the collection-list reply requested by SearchHistoryPresenter.loadHistory. On success it
 * passes the station list to the presenter's view, cast to PoiListContract.View2. On a business
 * error it passes the server message to view.showToast2.
 */
package com.app.shanghai.metro.ui.search;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.getCollectionListRes;

class HistoryCollectionCallback extends ViewRpcObserver {
    final SearchHistoryPresenter presenter;

    HistoryCollectionCallback(SearchHistoryPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse responseData) {
        showCollectionList((getCollectionListRes)responseData);
    }

    @Override
    protected void onBusinessError(String code, String msg) {
    	// The view may be detached by the time the reply arrives, so both paths check it before
    	// use.
    	if(null != presenter.view){
    		presenter.view.showToast2(msg);
    	}
    }

    protected void showCollectionList(getCollectionListRes result){
        if (null != presenter.view) {
            String code = result.errCode;
            // Only an errCode of exactly "9999" delivers the list; any other code, null included,
            // leaves the view unchanged.
            if (TextUtils.equals("9999", code)) {

                ((PoiListContract.View2) presenter.view).onCollectsLoaded(result.stationCollectList);
            }
        }
    }
}
