/*
 * requestLineStations shows loading, then registers the fetch with addDisposable.
 * DownStationsCallback hides the loading and delivers either the stations or the error text.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import com.app.shanghai.metro.api.MetroDataService;

/**
 * Loads the stations of the line whose stop the user picks.
 */
public class SelectDownStationPresenter extends StationContract.Presenter {
    MetroDataService service;

    public SelectDownStationPresenter(MetroDataService service) {
        this.service = service;
    }

    @Override
    void requestLineStations(String lineNo) {
        view.showLoading();
        addDisposable(service.fetchLineDetail(lineNo, new DownStationsCallback(this, view.context())));
    }
}
