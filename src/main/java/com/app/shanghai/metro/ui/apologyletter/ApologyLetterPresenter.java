/*
 * Presenter for the letter list. loadData shows loading and starts the letter request, and that
 * request's callback hides loading and then shows either the letters or a message. loadBanners
 * requests banner ads, and its callback pushes them to the view.
 */
package com.app.shanghai.metro.ui.apologyletter;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class ApologyLetterPresenter extends ApologyLetterContract.ApologyLetterPresenterBase {

    public MetroDataService apiService;

    public ApologyLetterPresenter(MetroDataService apiService) {
        this.apiService = apiService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Needs an attached view, because view is dereferenced before the request starts.
     */
    @Override
    void loadData() {
        view.showLoading();
        addDisposable(apiService.fetchApologyLetter(new ApologyLetterRspCallback(this, view.context())));
    }

    void loadBanners() {
        apiService.fetchAppBanner("apploy_letter", "ad", "", new BannerAdCallback(this, view));
    }
}
