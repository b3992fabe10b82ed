package com.app.shanghai.metro.ui.main;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.output.SystemRsp;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

class ArriveTimeStatusCallback extends RpcSubscriber {
    final MainPresenterImpl ArriveTimePresenter;

    ArriveTimeStatusCallback(MainPresenterImpl presenterImpl, Context context) {
        super(context);
        this.ArriveTimePresenter = presenterImpl;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        saveArriveTimeStatus((SystemRsp) baseResponse);
    }

    @Override
    protected void onBusinessError(String errorCode, String msg) {
        if (this.ArriveTimePresenter.view != null) {
            this.ArriveTimePresenter.view.showToast2(msg);
        }
    }

    protected void saveArriveTimeStatus(SystemRsp inrsp) {
        if (this.ArriveTimePresenter.view != null && ("9999".equals(inrsp.errCode))) {
            SharePreferenceUtils.putString("ArriveTimeStatus", inrsp.status);
        }
    }
}
