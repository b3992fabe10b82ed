/*
 * Pairs a view interface with an abstract presenter that BasePresenter's type argument ties to
 * that view. The view shows amounts, pay and travel types, tips, errors and payment results. The
 * presenter lists fetch, refresh, Alipay payment, cancel, query and polling steps, and every one
 * of them is abstract. The contract holds no state and sets no call order.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.sdk.app.PayTask;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.bean.PayResult;
import com.app.shanghai.metro.output.AmountsListRes;
import com.app.shanghai.metro.output.MetropayTypeRes;
import com.app.shanghai.metro.output.TravelTypeRes;

public interface OpenSureContract {
    Class HACKBYTE_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    /**
     * Extends BaseView, so any implementation must also provide what BaseView declares.
     */
    interface OpenSureContractView extends BaseView {
        Class VIEW_HACKBYTE_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showAmounts(AmountsListRes list);

        void showMetropayTypes(MetropayTypeRes res);

        void showTravelTypes(TravelTypeRes res);

        void showEmpty();

        void showMessage(String message);

        void showPayUrl(String payUrl);

        void showTip(String tip);

        void setPayEnabled(boolean b);

        void onPayLaterOpened();

        void showPayResult(PayResult result);

        void onAlipayOpened();

        void setRefreshing(boolean b);

        void showError(String s, String errMsg);
    }

    /**
     * Every presenter method has package access, so only a subclass in this package can implement
     * them; a subclass in another package cannot become concrete.
     */
    abstract class OpenSureContractPresenter extends BasePresenter<OpenSureContractView> {

        public OpenSureContractPresenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        abstract void fetchAmounts(String currentCityId);

        abstract void fetchMetropayTypes(String currentCityId);

        abstract void fetchTravelTypes(String currentCityId);

        abstract void loadData();

        abstract void refreshPage();

        abstract void payByAlipay(final PayTask task, final String payGateway);

        abstract void cancelPay();

        abstract void queryPayResult();

        abstract void startPolling();

        abstract void handlePayResult(final PayResult result);
    }

}
