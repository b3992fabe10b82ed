/*
 * Pairs the facility screen's view and presenter types. FacilityView adds showFacilities to
 * BaseView, and FacilityPresenter is a BasePresenter for that view whose loadFacilities starts a
 * request by station name.
 */
package com.app.shanghai.metro.ui.stationfacility;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.StationBaseRes;

public interface StationFacilityContract {
    // Always String.class; only keeps a reference to ClassVerifier.
    Class verifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface FacilityView extends BaseView {
        Class viewVerifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showFacilities(StationBaseRes stationBaseRes);
    }

    abstract static class FacilityPresenter extends BasePresenter<FacilityView> {
        public FacilityPresenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Package-private, so only classes in this package can start a load.
         */
        abstract void loadFacilities(String stationName);
    }
}
