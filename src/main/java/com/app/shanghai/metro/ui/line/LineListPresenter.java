/*
 * Loads lines for the attached LineView: it shows loading, then asks MetroDataService for first
 * and last station data, with a LineListSubscriber handling the reply.
 */
package com.app.shanghai.metro.ui.line;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class LineListPresenter extends LineListContract.LinePresenter {

    private MetroDataService repository;

    public LineListPresenter(MetroDataService manager) {
        this.repository = manager;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadLines() {
        // view must already be attached, since it is used right away.
        view.showLoading();
        repository.fetchTlineFirstLastStation(new LineListSubscriber(this, view));
    }

}
