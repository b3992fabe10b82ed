/*
 * Handles the reply to one page request of the info list: entries go to the view on success, and
 * messages go to it otherwise. presenter.view is read when the reply arrives, so a null view at
 * that moment turns every path into a no-op.
 */
package com.app.shanghai.metro.ui.infolist;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.InfoRes;

class InfoListSubscriber extends ViewRpcObserver {
    final InfoListPresenter presenter;

    InfoListSubscriber(InfoListPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse res) {
        // The cast assumes this subscriber always receives an InfoRes.
        handleInfoListResponse((InfoRes) res);
    }

    protected void handleInfoListResponse(InfoRes res) {
        if (presenter.view != null) {
            // Only errCode "9999" with a non-null infoList shows entries. Any other code passes
            // errMsg to showMsg.
            if (TextUtils.equals("9999", res.errCode)) {
                if (res.infoList != null) {
                    ((InfoListContract.View2) presenter.view).showInfoList(res.infoList, res.totalPage);
                }
            } else {
                presenter.view.showMsg(res.errMsg);
            }
        }
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        if (presenter.view != null) {
            // InfoListAct.showToast2 closes both refresh indicators before showing errMsg.
            presenter.view.showToast2(errMsg);
        }
    }
}
