/*
 * Receives the reply to the refund query that RefundDetailPresenter starts and sends it to the
 * presenter's current view. Success replies go to showRefundDetails or showNoData, and business
 * errors show their message. Both paths check presenter.view first, so a reply that arrives after
 * the view is gone is dropped.
 */
package com.app.shanghai.metro.ui.refund.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.input.RefundQueryRes;

class RefundQueryCallback extends RpcSubscriber {
    final RefundDetailPresenter presenter;

    RefundQueryCallback(RefundDetailPresenter refundDetailPresenter, Context context) {
        super(context);
        this.presenter = refundDetailPresenter;
        // never runs; keeps ClassVerifier referenced
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        // The cast assumes that the reply to this request is a RefundQueryRes.
        handleQueryResult((RefundQueryRes) response);
    }

    @Override
    protected void onBusinessError(String errCode, String message) {
        if (presenter.view != null) {
            presenter.view.showMsg(message);
        }
    }

    protected void handleQueryResult(RefundQueryRes res) {
        if(presenter.view == null){
            return;
        }
        // TextUtils.equals is null-safe, so a null errCode, like any code other than "9999",
        // leaves the screen unchanged.
        if (TextUtils.equals("9999",res.errCode)) {
            if (res.refundApplyList != null) {
                presenter.view.showRefundDetails(res);
            } else {
                presenter.view.showNoData();
            }
        }
    }
}
