/*
 * Handles the location fix for the detailed nearby-station search. It formats the fix as
 * "longitude,latitude" and queries the presenter's repository with QueryType.detail, sending the
 * reply to DetailNearbyCallback.
 */
package com.app.shanghai.metro.ui.choicestation;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.location.AMapLocation;
import com.app.shanghai.metro.enums.QueryType;
import com.app.shanghai.metro.service.LocationHelper;

class DetailLocationListener implements LocationHelper.LocationCallback {

    /**
     * DetailNearbyCallback reaches the view and repository through this presenter.
     */
    final ChoiceStationPresenter presenter;


    DetailLocationListener(ChoiceStationPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onLocation(AMapLocation location) {
        presenter.repository.fetchNearbyStations(location.getLongitude()+","+location.getLatitude(), QueryType.detail,new DetailNearbyCallback( this,presenter.view));
    }


}
