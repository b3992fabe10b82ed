/*
 * Defines the two sides of the debit-mode screen: View2, which DebitModeActivity implements, and
 * the abstract Presenter, which DebitModePresenter extends. The presenter's methods are
 * package-private, so only classes in this package, the activity and its listeners, can call them.
 * The view methods are the way the presenter pushes results and dialogs back to the screen.
 */
package com.app.shanghai.metro.ui.mine.wallet.debitmode;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.MetroPayAccountInfo;
import com.app.shanghai.metro.output.TravelTypeModel;
import com.app.shanghai.metro.output.TravelTypeRes;

public interface DebitModeContract {
    // Always String.class; the other branch only references ClassVerifier.
    Class CLASS_REF = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface View2 extends BaseView {
        // Always String.class; the other branch only references ClassVerifier.
        Class VIEW_CLASS_REF = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showTravelTypes(TravelTypeRes travelTypeRes);

        /**
         * Receives the value appended to the external app URI; the presenter passes the travel
         * type's creditAuthLink.
         */
        void openAlipayApp(String sign_param);

        void showDebitActions();

        void showChargeBackDialog();

        void showTravelRecordNotice();

        void showChargeBackConfirm();

        void showAccountInfo(MetroPayAccountInfo metroPayAccountInfo);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public Presenter() {
            // Never runs; only keeps a reference to ClassVerifier.
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        abstract void loadTravelTypes(String code);

        /**
         * Decides from the type's code and status whether to start signing, do nothing or show the
         * action menu.
         */
        abstract void onTravelTypeSelected(TravelTypeModel type);

        abstract void checkBalance(Context context, String balance);

        abstract void applyChargeBack();


        abstract void markRefresh();

        abstract void loadAccountInfo();

        abstract void  queryChargeBackStatus();


    }
}
