/*
 * Handles the reply to the all-lines request. On success it caches the line list under the
 * presenter's fixed key and shows the line types; otherwise it shows the server or error message.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.getLinesRes;

class LinesResponseCallback extends RpcSubscriber {
    final ChoiceStationPresenter presenter;
    LinesResponseCallback(ChoiceStationPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleLines((getLinesRes) response);
    }

    @Override
    protected void onBusinessError(String code, String message) {
        // A detached view means the failure is neither shown nor recorded.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(message);
        }
    }

    protected void handleLines(getLinesRes response) {


        if (presenter.view != null) {


            // A reply counts as successful only when errCode equals "9999".
            if (TextUtils.equals("9999", response.errCode)) {


                // The cache is written before the view update, so the line list is stored even if
                // showing it later fails.
                presenter.cacheLines(response.lineList);
                ((ChoiceStationContract.ChoiceStationView) presenter.view).showLineTypes(response.lineList);


            } else {
                presenter.view.showMsg(response.errMsg);
            }

            // Unlike the other callbacks, this one hides loading after the result is handled, and
            // it does so on both branches.
            presenter.view.hideLoading();

        }
    }
}
