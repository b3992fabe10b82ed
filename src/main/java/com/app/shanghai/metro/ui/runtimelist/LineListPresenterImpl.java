/*
 * Loads the line list: loadLines shows the view's loading indicator, then asks the data service
 * for the lines' first and last stations with a LineListCallback that later hides it.
 */
package com.app.shanghai.metro.ui.runtimelist;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class LineListPresenterImpl extends LineListContract.LineListPresenter{

    private MetroDataService repository;

    public LineListPresenterImpl(MetroDataService repository){
        this.repository = repository;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadLines() {
        // The view must be attached before this call, since view is used without a check.
        view.showLoading();
        repository.fetchTlineFirstLastStation(new LineListCallback(this,view));
    }
}
