/*
 * Observer for the station base request. When a view is present, both outcomes hide loading first.
 * errCode "9999" passes the whole response to showStationBase, and any other code shows the
 * response's errMsg. A business error shows its message as a toast, and nothing happens once the
 * presenter's view is null.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.StationBaseRsp;

class StationCallback extends ViewRpcObserver {
    final ArrivalRemindingPresenter presenter;

    StationCallback(ArrivalRemindingPresenter arrivalRemindingPresenter, BaseView view) {
        super(view);
        presenter = arrivalRemindingPresenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        onStationRsp((StationBaseRsp) response);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(errMsg);
        }
    }

    protected void onStationRsp(StationBaseRsp rsp) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            if (TextUtils.equals("9999", rsp.errCode)) {
                //获取数据成功
                presenter.view.showStationBase(rsp);
            } else {
                // Non-success codes go through showMsg, while business errors use showToast2.
                presenter.view.showMsg(rsp.errMsg);
            }
        }
    }
}
