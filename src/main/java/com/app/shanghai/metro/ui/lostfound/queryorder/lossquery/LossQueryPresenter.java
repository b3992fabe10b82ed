/*
 * Presenter that requests the user's details from MetroDataService and leaves delivery to
 * UserInfoCallback, which writes to the attached view.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.lossquery;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class LossQueryPresenter extends LossQueryContract.Presenter {
    private MetroDataService dataService;

    LossQueryPresenter(MetroDataService s){
        dataService = s;
        // Never executed; only keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public void loadUserInfo(){
        // view must already be attached through attachView. UserInfoCallback hides this loading
        // indicator again on both business success and business error.
        view.showLoading();
        dataService.fetchUserInfoDetail(new UserInfoCallback(this,view));
    }
}
