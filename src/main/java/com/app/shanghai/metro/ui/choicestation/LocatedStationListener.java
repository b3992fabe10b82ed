/*
 * Passes a location fix straight to the presenter's queryLocation, which starts the nearby-station
 * query with QueryType.all.
 */
package com.app.shanghai.metro.ui.choicestation;

import com.amap.api.location.AMapLocation;
import com.app.shanghai.metro.service.LocationHelper;

final class LocatedStationListener implements LocationHelper.LocationCallback {

    private final ChoiceStationPresenter presenter;


    private LocatedStationListener(ChoiceStationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The constructor is private, so instances can only be obtained through this factory.
     */
    public static LocationHelper.LocationCallback create(
            ChoiceStationPresenter presenter) {
        return new LocatedStationListener(presenter);
    }

    @Override
    public void onLocation(AMapLocation location) {
        // Does not look at the fix itself; the presenter reads longitude and latitude from it.
        presenter.queryLocation(location);
    }

}
