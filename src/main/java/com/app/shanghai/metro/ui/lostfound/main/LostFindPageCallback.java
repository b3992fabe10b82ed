/*
 * Receives a category page response for LostFindMainPresenter and decides what the view shows:
 * records, a stop at the end of the list, or an error message.
 */
package com.app.shanghai.metro.ui.lostfound.main;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.categoryResp;
import com.app.shanghai.metro.utils.StringUtils;

class LostFindPageCallback extends ViewRpcObserver {
    final LostFindMainPresenter presenter;
    final String pageNo;

    LostFindPageCallback(LostFindMainPresenter presenter, BaseView view, String pageNo) {
        super(view);
        this.presenter = presenter;
        this.pageNo = pageNo;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    protected void onBusinessSuccess(BaseResponse resp) {
        handleResponse((categoryResp) resp);
    }

    protected void handleResponse(categoryResp resp) {

        // Only errCode "9999" leads to records; any other code shows errMsg instead.
        if (StringUtils.equals(resp.errCode, "9999")) {

            // With no page count, a toast is shown, the records are shown anyway and the
            // indicators stop; "".equals(null) is false, so the null test still catches a missing
            // value.
            if(("".equals(resp.pageCount)) || (resp.pageCount == null)) {
                presenter.view.showToast2("pageCount 为空");
                presenter.view.showItems(resp.recordList);
                presenter.view.finishRefreshAndLoadMore();
            }else
            {
                int pageNo1 = Integer.parseInt(this.pageNo);
                int pageTotal = Integer.parseInt(resp.pageCount);
                // Past the last page nothing is added: pageNo "3" with pageCount "2" only stops
                // the indicators, while page "2" of "2" shows its records.
                if(pageNo1 > pageTotal) {
                    presenter.view.finishRefreshAndLoadMore();
                }else {
                    presenter.view.showItems(resp.recordList);
                }
            }
        }else {
            presenter.view.showMsg(resp.errMsg);
        }
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        // showToast2 also stops both indicators, so a failed request does not leave the list
        // refreshing.
        presenter.view.showToast2(errMsg);
    }
}
