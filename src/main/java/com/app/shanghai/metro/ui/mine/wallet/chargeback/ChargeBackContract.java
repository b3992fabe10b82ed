/*
 * Pairs the view and presenter roles of the chargeback screen. The view offers two submit entry
 * points, and checkPayType chooses between them; it also offers showTravelTypes to receive the
 * result. The presenter, typed on ChargeBackView, offers the fetch, the pay-type check and saving
 * the order. ChargeBackAct and ChargeBackPresenterImpl implement the two sides.
 */
package com.app.shanghai.metro.ui.mine.wallet.chargeback;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.TravelTypeModel;
import com.app.shanghai.metro.output.TravelTypeRes;

import java.util.List;

public interface ChargeBackContract {
    Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    /**
     * submitMetroPayChargeBack and submitChargeBackWithoutCode are the two outcomes of
     * checkPayType; showTravelTypes receives the filtered result.
     */
    interface ChargeBackView extends BaseView {
        Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void submitMetroPayChargeBack();

        void showTravelTypes(TravelTypeRes traveTypeOutput);

        void submitChargeBackWithoutCode();
    }

    abstract class ChargeBackPresenter extends BasePresenter<ChargeBackView> {
        public ChargeBackPresenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * url is the code string passed to fetchTravelTypeByCode; it is empty when the user is not
         * on metropay.
         */
        abstract void submitChargeBack(String url);

        /**
         * data is in on-screen order; each item's 1-based position becomes its saved rank.
         */
        abstract void saveTypeOrder(List<TravelTypeModel> data);

        /**
         * Does nothing at all when cached user info is null, so neither submit method is called
         * then.
         */
        abstract void checkPayType();
    }
}
