package com.app.shanghai.metro.ui.goout.notify;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.lineCollect;

import java.util.ArrayList;

/**
 * Contract between TripRemindActivity and TripRemindPresenter.
 */
public interface TripRemindContract {
    // always String.class; only keeps a reference to ClassVerifier
    Class verifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    /**
     * The presenter's view is a View2, so subscribers cast it to reach showTripList.
     */
    abstract class Presenter extends BasePresenter<TripRemindContract.View2> {
        public Presenter() {
            // never true; only keeps a reference to ClassVerifier
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        abstract void loadTrips();

        abstract void deleteTrip(String lineCollectId);
    }

    interface View2 extends BaseView {
        // always String.class; only keeps a reference to ClassVerifier
        Class verifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * Receives the server list as-is. It may be null or empty.
         */
        void showTripList(ArrayList<lineCollect> mutableList);

        /**
         * On success this receives the server's errMsg field.
         */
        void onRemoveSuccess(String errMsg);

    }


}
