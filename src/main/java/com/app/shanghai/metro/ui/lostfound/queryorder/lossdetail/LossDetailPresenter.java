/*
 * Presenter for the loss detail screen. Dagger builds it through the @Inject constructor with a
 * MetroDataService, and the activity attaches itself as the view in setPresenter.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.lossdetail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import javax.inject.Inject;

public class LossDetailPresenter extends LossDetailContract.LossDetailBasePresenter {
    private MetroDataService dataManager;

    @Inject
    LossDetailPresenter(MetroDataService dataManager) {
        this.dataManager = dataManager;
        // Never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
