/*
 * Drives the detail screen of a collected line entry: loading it, changing it with a
 * CollectModReq, and deleting it. Each action starts one MetroDataService call. Its result goes to
 * a matching subscriber built with this presenter and the view's context, so outcomes are handled
 * in those subscribers rather than here.
 */
package com.app.shanghai.metro.ui.goout.notifydetail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.input.CollectModReq;

/**
 * Sends the three requests through MetroDataService and registers each subscription with
 * addDisposable.
 */
public class TripRemindDetailPresenter extends TripRemindContract.Presenter {

    private MetroDataService repository;

    TripRemindDetailPresenter(MetroDataService dataService) {
        repository = dataService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Every action reads view.context() at once, so a view must be attached before any of them is
     * called.
     */
    @Override
    void loadDetail(String collectId) {
        // Unlike modify and cancel, the detail fetch shows no loading indicator, so
        // DetailSubscriber hides none.
        addDisposable(repository.fetchLineCollectDetail(collectId, new DetailSubscriber(this, view.context())));
    }

    @Override
    void modifyCollect(CollectModReq request) {
        // Paired with hideLoading in both result paths of CollectSubscriber.
        view.showLoading();
        addDisposable(repository.modifyCollection(request, new CollectSubscriber(this, view.context())));
    }

    @Override
    void cancelCollect(String collectId) {
        // Paired with hideLoading in both result paths of CancelSubscriber.
        view.showLoading();
        addDisposable(repository.deleteCollection("03", collectId, "0", new CancelSubscriber(this, view.context())));
    }
}
