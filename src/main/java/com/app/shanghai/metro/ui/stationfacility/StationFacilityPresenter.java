/*
 * Loads a station's facility data: loadFacilities shows the loading state, asks MetroDataService
 * for the station record, and hands the outcome to a FacilityRequestCallback bound to this
 * presenter and its view.
 */
package com.app.shanghai.metro.ui.stationfacility;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class StationFacilityPresenter extends StationFacilityContract.FacilityPresenter {
    MetroDataService facilityService;

    StationFacilityPresenter(MetroDataService service) {
        facilityService = service;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadFacilities(String stationName) {
        view.showLoading();
        facilityService.fetchStationBaseRes("1", stationName
                , new FacilityRequestCallback(this, view));
    }
}
