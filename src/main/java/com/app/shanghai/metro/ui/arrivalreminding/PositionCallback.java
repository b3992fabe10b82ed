/*
 * Handles the position response that follows beacon scanning. With errCode "9999" the safeMetroRsp
 * payload goes to showPosition. Any other code, or a business error, shows an empty toast, and
 * only the error path also hides loading. It builds on RpcSubscriber with a Context rather than a
 * view.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.content.Context;
import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.PositionRes;
import com.app.shanghai.metro.utils.LogUtil;

class PositionCallback extends RpcSubscriber {
    final ArrivalRemindingPresenter presenter;

    PositionCallback(ArrivalRemindingPresenter arrivalRemindingPresenter, Context context) {
        super(context);
        presenter = arrivalRemindingPresenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        onPositionRes((PositionRes) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // The error text is not passed on; the toast gets an empty string.
            presenter.view.showToast2("");
        }
    }

    protected void onPositionRes(PositionRes res) {
        if (presenter.view != null) {
            // Every response is logged before its code is checked.
            LogUtil.d("蓝牙定位返回", res.toString());
            if (TextUtils.equals("9999", res.errCode)) {
                //获取数据成功
                presenter.view.showPosition(res.safeMetroRsp);
            } else {
                presenter.view.showToast2("");
            }
        }
    }
}
