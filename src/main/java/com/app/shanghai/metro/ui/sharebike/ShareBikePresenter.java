/*
 * Loads the share-bike list by calling fetchShareBike on the injected data service with a
 * ShareBikeSubscriber, which forwards the result to the attached view.
 */
package com.app.shanghai.metro.ui.sharebike;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class ShareBikePresenter extends ShareBikeContract.Presenter {

    private MetroDataService dataComponent;

    public ShareBikePresenter(MetroDataService dataComponent) {
        this.dataComponent = dataComponent;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadShareBikes() {
        // view.context() is read here, so a view must already be attached. The returned
        // subscription is handed to addDisposable.
        addDisposable(dataComponent.fetchShareBike(new ShareBikeSubscriber(this, view.context())));
    }
}
