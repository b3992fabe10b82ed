/*
 * Starts the two riding-code authorization requests through MetroDataService and hands each one a
 * callback that reports back to this presenter's view.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class RidingCodePresenter extends RidingCodeContract.RidingCodePresenterBase {
    private MetroDataService dataService;

    public RidingCodePresenter(MetroDataService dataService) {
        this.dataService = dataService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public void loadRidingCode() {
        // The view must be attached before this call; RidingCodeAuthCallback hides this loading on
        // both its success and error paths.
        view.showLoading();
        dataService.fetchRidingCodeAuth(new RidingCodeAuthCallback(this, view));
    }

    public void loadAuthCode(String str) {
        view.showLoading();
        // str goes straight to the basic-auth request, and BasicAuthCallback hides the loading
        // again.
        dataService.fetchRidingCodeAuthBasic(str, new BasicAuthCallback(this, view));
    }
}
