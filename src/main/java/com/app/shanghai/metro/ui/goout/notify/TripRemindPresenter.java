/*
 * Sends the trip list and trip delete requests to MetroDataService and gives each reply to a
 * subscriber bound to the current view. Both methods dereference view, so a view must be attached
 * before either is called.
 */
package com.app.shanghai.metro.ui.goout.notify;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class TripRemindPresenter extends TripRemindContract.Presenter {
    private MetroDataService repository;

    TripRemindPresenter(MetroDataService dataManager) {
        this.repository = dataManager;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadTrips() {
        // RemindListSubscriber hides this loading indicator on either a success or a business
        // error.
        view.showLoading();
        repository.fetchTripRemindList("01", new RemindListSubscriber(this, view));
    }

    @Override
    void deleteTrip(String lineCollectId) {
        addDisposable(repository.deleteCollection("03", lineCollectId, "0", new CollectStationSubscriber(this, view.context())));
    }

}
