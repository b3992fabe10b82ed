/*
 * Starts the toilet request for a station. loadToilets shows the view's loading state and asks
 * MetroDataService for station base data with type "2" and the station name. StationCallback then
 * delivers the reply back to this presenter's view.
 */
package com.app.shanghai.metro.ui.toilet;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.Station;

public class ToiletPresenter extends ToiletContract.ToiletBasePresenter {

  MetroDataService repository;

  ToiletPresenter(MetroDataService repository) {
    this.repository = repository;
    // Never runs; only keeps a reference to ClassVerifier.
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  public void loadToilets(Station station) {
    view.showLoading();
    repository.fetchStationBaseRes("2", station.stName,
        new StationCallback(this, view));
  }
}
