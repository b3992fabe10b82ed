/*
 * Turns the RPC result for the share-bike list into view calls. A success response reaches
 * showShareBike, and a business error is shown as a message. Both paths check presenter.view for
 * null, so a result that arrives after the view is gone is dropped.
 */
package com.app.shanghai.metro.ui.sharebike;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.ShareBikeRes;

class ShareBikeSubscriber extends RpcSubscriber {

    final ShareBikePresenter presenter;

    ShareBikeSubscriber(ShareBikePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse t) {
        deliverShareBikes((ShareBikeRes) t);
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        if (presenter.view != null) {
            presenter.view.showMsg(errorMsg);
        }
    }

    protected void deliverShareBikes(ShareBikeRes res) {
        // Only a response whose errCode equals "9999" is shown. Any other code on a success
        // response is ignored without a message.
        if (presenter.view != null && "9999".equals(res.errCode)) {
            presenter.view.showShareBike(res);
        }
    }
}
