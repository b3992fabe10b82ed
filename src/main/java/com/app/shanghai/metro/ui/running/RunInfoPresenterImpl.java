/*
 * Loads the notice history: loadNotices asks the data service for notices, passing two empty
 * strings and "history", together with a NoticesCallback built from this presenter and its current
 * view to receive the result.
 */
package com.app.shanghai.metro.ui.running;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class RunInfoPresenterImpl extends RunInfoContract.RunInfoPresenter {

    private final MetroDataService repository;

    RunInfoPresenterImpl(MetroDataService repository) {
        this.repository = repository;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadNotices() {
        repository.fetchNotices("", "", "history", new NoticesCallback(this, view));
    }
}
