package com.app.shanghai.metro.ui.ticket.sjbus;

import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.RidingCodeAuthBasicRsp;
import com.app.shanghai.metro.output.UnionMetropayAccessUrlRes;
import com.app.shanghai.metro.output.commonRes;

import javax.inject.Inject;

/**
 * Presenter of SJBusOpenActivity. Every answer with errCode "9999" counts as opened (or, for
 * UnionPay, gives the page to open); any other answer shows its message.
 */
public class SJBusOpenPresenter extends SJBusOpenContract.Presenter {
    private final MetroDataService dataService;

    @Inject
    public SJBusOpenPresenter(MetroDataService dataService) {
        this.dataService = dataService;
    }

    /** UnionPay opening finishes on its web page; on coming back the status says whether it worked. */
    @Override
    void checkOpenStatus(String merchantId) {
        dataService.fetchCommonByCategory(merchantId, new OpenObserver<commonRes>(2, false));
    }

    @Override
    void openAlipayBus() {
        view.showLoading();
        dataService.fetchRidingCodeAuthBasic(null, new OpenObserver<RidingCodeAuthBasicRsp>(1, true));
    }

    @Override
    void openUnionPayBus() {
        view.showLoading();
        dataService.fetchUnionMetropayAccessUrl(new ViewRpcObserver<UnionMetropayAccessUrlRes>(view) {
            @Override
            protected void onBusinessSuccess(UnionMetropayAccessUrlRes response) {
                if (view == null) return;
                view.hideLoading();
                if ("9999".equals(response.errCode)) {
                    view.openWebPage(response.unionPageUrl);
                } else {
                    view.showMsg(response.errMsg);
                }
            }

            @Override
            protected void onBusinessError(String errorCode, String errorMessage) {
                if (view == null) return;
                view.hideLoading();
                view.showMsg(errorMessage);
            }
        });
    }

    @Override
    void openMerchant(String merchantId) {
        view.showLoading();
        dataService.fetchCommonByKey(merchantId, new OpenObserver<commonRes>(3, true));
    }

    /**
     * Reports type on "9999"; other answers and errors are shown only when showFailure is set.
     */
    private class OpenObserver<T extends com.app.shanghai.metro.base.BaseResponse> extends ViewRpcObserver<T> {
        private final int type;
        private final boolean showFailure;

        OpenObserver(int type, boolean showFailure) {
            super(view);
            this.type = type;
            this.showFailure = showFailure;
        }

        @Override
        protected void onBusinessSuccess(T response) {
            if (view == null) return;
            view.hideLoading();
            if ("9999".equals(response.errCode)) {
                view.onOpenSuccess(type);
            } else if (showFailure) {
                view.showMsg(response.errMsg);
            }
        }

        @Override
        protected void onBusinessError(String errorCode, String errorMessage) {
            if (view == null) return;
            view.hideLoading();
            if (showFailure) view.showMsg(errorMessage);
        }
    }
}
