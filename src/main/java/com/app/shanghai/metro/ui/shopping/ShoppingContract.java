/*
 * MVP contract for the shopping screen. ShoppingView lists what the presenter and its RPC and
 * search callbacks call back into. ShoppingPresenterBase lists the requests the view can start,
 * which ShoppingPresenter implements.
 */
package com.app.shanghai.metro.ui.shopping;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.sdk.app.AuthTask;
import com.amap.api.services.help.Tip;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.Discount;
import com.app.shanghai.metro.output.DiscountRes;

public interface ShoppingContract {
    // Always String.class; only keeps a reference to ClassVerifier.
    Class CONTRACT_VERIFIER = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface ShoppingView extends BaseView {
        // Always String.class; only keeps a reference to ClassVerifier.
        Class VIEW_VERIFIER = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * Called from handleLocation with a tip placed at the device position and named by the
         * current_location string.
         */
        void showPoiTip(Tip tip);

        void showDiscount(DiscountRes res);

        /**
         * Reached from CommonCallback's non-success path, with the server's code and message.
         */
        void showError(String errCode, String errMsg);

        /**
         * Fired only after QuickLoginCallback has stored the sign, so startAuth can use it.
         */
        void onQuickLoginSigned();

        void onPaySuccess();

        void loadFoundUrl(String url);

        void showLoading2();

        void refreshPage();
    }

    abstract class ShoppingPresenterBase extends BasePresenter<ShoppingView> {

        public ShoppingPresenterBase() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        abstract void locate();

        abstract void searchPoi(String placeName);

        abstract void loadShops(String keyword, double longitude, double latitude, String radius);

        abstract void applyDiscount(Discount discount);

        abstract void startAuth(AuthTask authTask);

        abstract void requestQuickLogin();

        /**
         * ShoppingPresenter treats this argument as an auth code and sends its own userId field as
         * the user.
         */
        abstract void payOrder(String userId);

        abstract void checkOrder(String userId);
    }
}
