/*
 * Declares the view and presenter pair for opening a ride code: the presenter takes a merchant id
 * or no argument, and answers through View2 with either a page URL to load or the type number that
 * opened.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;

/**
 * Opening a merchant's ride code: Alipay bus (1), UnionPay bus (2, through its web page) or the
 * merchant's own code (3).
 */
public interface SJBusOpenContract {

    interface View2 extends BaseView {
        void openWebPage(String url);

        void onOpenSuccess(int type);
    }

    abstract class Presenter extends BasePresenter<View2> {
        abstract void checkOpenStatus(String merchantId);

        abstract void openAlipayBus();

        abstract void openUnionPayBus();

        abstract void openMerchant(String merchantId);
    }
}
