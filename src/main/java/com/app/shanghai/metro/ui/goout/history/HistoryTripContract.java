/*
 * Declares the two sides of the trip-history screen. View2 receives the loaded list and the
 * results of removing one trip or clearing all. Presenter's three package-private operations are
 * implemented by HistoryTripPresenter against the data service.
 */
package com.app.shanghai.metro.ui.goout.history;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.lineCollect;

import java.util.ArrayList;

public interface HistoryTripContract {
    Class CONTRACT_VERIFIER = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface View2 extends BaseView {
        Class VIEW_VERIFIER = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showTrips(ArrayList<lineCollect> trips);

        void onTripRemoved(String msg);

        void onTripsCleared(String msg);

    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Implementations must call the view, so one must be attached before this runs.
         */
        abstract void loadTrips();

        /**
         * id is a trip's lineCollectId, passed in from the activity's delete click.
         */
        abstract void removeTrip(String id);

        abstract void clearTrips();

    }

}
