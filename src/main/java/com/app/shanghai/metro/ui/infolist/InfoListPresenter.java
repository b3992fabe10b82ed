/*
 * Turns the view's requests into MetroDataService calls and gives each call a new subscriber that
 * routes the reply back to the attached view.
 */
package com.app.shanghai.metro.ui.infolist;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

import io.reactivex.subscribers.DisposableSubscriber;

public class InfoListPresenter extends InfoListContract.Presenter {
    private MetroDataService dataManager;

    InfoListPresenter(MetroDataService dataManager) {
        this.dataManager = dataManager;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadInfoTypes() {
        // The type request's disposable is registered through addDisposable; view.context() needs
        // an attached view.
        DisposableSubscriber subscriber = new InfoTypeSubscriber(this, view.context());
        addDisposable(dataManager.fetchInfoTypes(subscriber));
    }

    @Override
    void fetchInfoList(String infoTypeCode, String page, String limit) {
        // A fresh subscriber per call lets each page request report to the view independently.
        InfoListSubscriber subscriber = new InfoListSubscriber(this, view);
        dataManager.fetchAppInfo(infoTypeCode, page, limit, subscriber);
    }
}
