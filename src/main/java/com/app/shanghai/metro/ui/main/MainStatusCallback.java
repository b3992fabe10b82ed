package com.app.shanghai.metro.ui.main;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.GlobalParams;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.output.SystemRsp;

class MainStatusCallback extends RpcSubscriber {
    final MainPresenterImpl StatusPresenter;

    MainStatusCallback(MainPresenterImpl presenterImpl, Context context) {
        super(context);
        this.StatusPresenter = presenterImpl;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        handleStatus((SystemRsp) baseResponse);
    }

    @Override
    protected void onBusinessError(String errorCode, String msg) {
        if (this.StatusPresenter.view != null) {
            this.StatusPresenter.view.showToast2(msg);
        }
    }

    protected void handleStatus(SystemRsp inrsp) {
        if (this.StatusPresenter.view != null && ("9999".equals(inrsp.errCode))) {
            GlobalParams.setTertiary(inrsp.status);
        }
    }
}
