/*
 * Receives the banner-ad response for the apology-letter presenter and passes the banners to the
 * list view. Business errors reach nothing, because onBusinessError is empty.
 */
package com.app.shanghai.metro.ui.apologyletter;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.BannerAdRes;

import java.util.ArrayList;
import java.util.List;

class BannerAdCallback extends ViewRpcObserver {

    final ApologyLetterPresenter presenter;

    BannerAdCallback(ApologyLetterPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        handleBannerRes((BannerAdRes) baseResponse);
    }

    @Override
    protected void onBusinessError(String err, String message) {

    }

    /**
     * The view is updated only when errCode equals "9999" and bannerList is non-null. The banners
     * are copied into a new list, so an empty server list still reaches the view as an empty list,
     * while a null one never reaches it.
     */
    protected void handleBannerRes(BannerAdRes response) {
        List<BannerAd> bannerAds = new ArrayList<>();
        if ("9999".equals(response.errCode)) {
            if (response.bannerList != null) {
                for (BannerAd banner : response.bannerList) {
                    bannerAds.add(banner);
                }
                ((ApologyLetterContract.ApologyLetterView) presenter.view).showBanners(bannerAds);
            }
        }
    }
}
