/*
 * RPC observer for the notices request. A response with errCode "9999" hands its notice list to
 * the view, and a business error shows its message as a toast. Both paths first check that the
 * presenter still has a view, so nothing is shown once it is null.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.text.TextUtils;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.GetNoticesRes;

class NoticesCallback extends ViewRpcObserver {
    final ArrivalRemindingPresenter presenter;

    NoticesCallback(ArrivalRemindingPresenter arrivalRemindingPresenter, BaseView baseView) {
        super(baseView);
        presenter = arrivalRemindingPresenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        onNoticesRes((GetNoticesRes) response);
    }

    protected void onNoticesRes(GetNoticesRes res) {
        // Other errCodes are dropped silently; the view must implement View2 for the cast to
        // succeed.
        if (presenter.view != null && TextUtils.equals("9999", res.errCode)) {
            // 获取数据成功
            ((ArrivalRemindingContract.View2) presenter.view).showNotices(res.noticeList);
        }
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            presenter.view.showToast2(errMsg);
        }
    }
}
