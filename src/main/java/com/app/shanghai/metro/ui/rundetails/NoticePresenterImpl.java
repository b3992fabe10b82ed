/*
 * Requests the notices for one metro line: loadNotices passes the line code to
 * MetroDataService.fetchNoticesByLine with a NoticeCallback that forwards the result to the
 * attached view.
 */
package com.app.shanghai.metro.ui.rundetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class NoticePresenterImpl extends RunningDetailsContract.NoticePresenter {
    MetroDataService dataService;

    NoticePresenterImpl(MetroDataService service) {
        this.dataService = service;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadNotices(String lineCode) {
        dataService.fetchNoticesByLine(lineCode,new NoticeCallback(this,view));
    }
}
