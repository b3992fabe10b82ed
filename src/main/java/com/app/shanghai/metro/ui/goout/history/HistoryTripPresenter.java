/*
 * Turns the screen's three requests into MetroDataService calls. Each call gets a subscriber that
 * reports back to the attached view.
 */
package com.app.shanghai.metro.ui.goout.history;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class HistoryTripPresenter extends HistoryTripContract.Presenter {

    private MetroDataService api;

    HistoryTripPresenter(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadTrips() {
        // showLoading comes before the request, and TripListSubscriber hides it on both success
        // and business error.
        view.showLoading();
        api.fetchTripRemindList("02", new TripListSubscriber(this, view));
    }

    @Override
    void removeTrip(String id) {
        // view.context() is read here, so a delete needs an attached view.
        addDisposable(api.deleteCollection("03", id, "0", new RemoveCollectSubscriber(this, view.context())));
    }

    @Override
    void clearTrips() {
        // Clearing uses the same delete call as removeTrip, with an empty id and a different final
        // flag.
        addDisposable(api.deleteCollection("03", "", "1", new ClearCollectSubscriber(this, view.context())));
    }
}
