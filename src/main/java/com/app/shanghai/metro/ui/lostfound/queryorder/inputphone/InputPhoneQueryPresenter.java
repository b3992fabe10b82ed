/*
 * Presenter for the phone-query screen. Dagger builds it through the @Inject constructor with a
 * MetroDataService, and the activity attaches itself as its view in setPresenter.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.inputphone;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import javax.inject.Inject;

public class InputPhoneQueryPresenter extends InputPhoneQueryContract.InputPhoneQueryBasePresenter {
    private MetroDataService dataManager;

    @Inject
    InputPhoneQueryPresenter(MetroDataService dataManager) {
        this.dataManager = dataManager;
        // Never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
