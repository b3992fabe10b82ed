/*
 * Handles the reply to the detailed nearby-station query. On success it shows the stations as
 * search results; otherwise it shows the server message or the error text. In every case it hides
 * the loading indicator first.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.NearbyStationRes;

class DetailNearbyCallback extends ViewRpcObserver {

    /**
     * Kept so that parent.presenter.view can be read at reply time rather than when the request
     * was made.
     */
    final DetailLocationListener parent;

    DetailNearbyCallback(DetailLocationListener parent,  BaseView view) {
        super(view);
        this.parent = parent;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(com.app.shanghai.metro.base.BaseResponse response) {
        handleDetail((NearbyStationRes)response);
    }

    protected void handleDetail(NearbyStationRes response) {


        // The view can be gone when the reply arrives, and then the reply is dropped without any
        // UI work.
        if (parent.presenter.view != null) {
            parent.presenter.view.hideLoading();

            // Only errCode "9999" is treated as success; every other code shows errMsg.
            if (TextUtils.equals("9999", response.errCode)) {

               // A successful reply with a null stList hides the spinner but shows nothing.
               if (response.stList != null) {
                   ((ChoiceStationContract.ChoiceStationView) parent.presenter.view).showSearchResults(response.stList);
                }
            } else {
                parent.presenter.view.showMsg(response.errMsg);
            }
        }
    }


    @Override
    protected void onBusinessError(String code, String message) {
        // RPC-level failures show message as a toast, not as the showMsg dialog path.
        if (parent.presenter.view != null) {
            parent.presenter.view.hideLoading();
            parent.presenter.view.showToast2(message);
        }
    }
}
