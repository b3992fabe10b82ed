/*
 * Handles the reply to a request for a union page URL. Loading is hidden first, then on errCode
 * 9999 the view opens unionPageUrl. Other codes end with no message, while an error hides loading
 * and shows its message.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.UnionMetropayAccessUrlRes;

class UnionAccessUrlCallback extends ViewRpcObserver{

    final SjBusTicketPresenter presenter;

    UnionAccessUrlCallback(SjBusTicketPresenter presenter,BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleResult((UnionMetropayAccessUrlRes) response);
    }

    protected void handleResult(UnionMetropayAccessUrlRes data){
        presenter.view.hideLoading();
        // A null errCode counts as no match, so nothing opens and nothing is shown.
        if ("9999".equals(data.errCode)) {
            presenter.view.openUrl(data.unionPageUrl);
        }
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMsg) {
        presenter.view.hideLoading();
        presenter.view.showMsg(errorMsg);
    }
}
