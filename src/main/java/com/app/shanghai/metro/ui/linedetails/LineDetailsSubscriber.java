/*
 * Receives the line-detail reply for a presenter and routes it. A reply with the matching error
 * code is parsed into station rows and notices; any other code becomes a message, and a business
 * error becomes a toast.
 */
package com.app.shanghai.metro.ui.linedetails;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.getLineDetailRes;

class LineDetailsSubscriber extends RpcSubscriber {
    final LineDetailsPresenter presenter;

    LineDetailsSubscriber(LineDetailsPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        // A response of any other BaseResponse type throws ClassCastException at this cast.
        getLineDetailRes getLineDetailRes = (getLineDetailRes) response;
        onLineDetailLoaded(getLineDetailRes);
    }

    @Override
    protected void onBusinessError(String errodCode, String errorMsg) {
        // When the presenter has no view, the reply is dropped and no UI call is made.
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(errorMsg);
        }
    }


    protected void onLineDetailLoaded(getLineDetailRes getLineDetailRes) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // Loading is hidden first. Only errCode "9999" parses the stations and then shows the
            // notices, in that order; any other code shows errMsg.
            if (TextUtils.equals("9999",getLineDetailRes.errCode)){
                presenter.parseLineDetails(getLineDetailRes);
                ((LineDetailsContract.LineDetailsView)presenter.view).showNotices(getLineDetailRes.noticeList);
            } else {
                presenter.view.showMsg(getLineDetailRes.errMsg);
            }

        }
    }

}
