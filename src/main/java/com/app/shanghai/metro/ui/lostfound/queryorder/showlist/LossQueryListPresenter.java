/*
 * Presenter that requests lost-item reports from MetroDataService and leaves delivery to
 * ApplyListCallback, which writes to the attached view.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.showlist;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class LossQueryListPresenter extends LossQueryListContract.Presenter {
    private MetroDataService dataService;

    LossQueryListPresenter(MetroDataService s){
        dataService = s;
        // Never executed; only keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadList(String reportId, String name, String phone) {
        // view must already be attached through attachView. ApplyListCallback hides this loading
        // indicator again on both business success and business error.
        view.showLoading();
        dataService.fetchApplyInfo(reportId, name, phone, new ApplyListCallback(this,view));
    }
}
