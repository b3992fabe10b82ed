/*
 * Receives the result of the notice request started by RecommendRoutePresenter.refresh and hands
 * the notice list to the presenter's view. Nothing is shown once the view has been cleared to
 * null.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.GetNoticesRes;

class NoticeListCallback extends ViewRpcObserver {
    final RecommendRoutePresenter presenter;

    NoticeListCallback(RecommendRoutePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleNoticeList((GetNoticesRes) response);
    }

    /**
     * Only an errCode equal to "9999" reaches the view, and any other code is dropped without a
     * message. The cast requires the view to implement RecommendRouteView.
     */
    protected void handleNoticeList(GetNoticesRes res) {
        if(presenter.view != null){
            if (TextUtils.equals("9999", res.errCode)) {
                ((RecommendRouteContract.RecommendRouteView)presenter.view).showNoticeList(res.noticeList);
            }
        }
    }

    @Override
    protected void onBusinessError(String errCode, String errMessage) {
        if(presenter.view != null)
            presenter.view.showToast2(errMessage);
    }
}
