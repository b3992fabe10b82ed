/*
 * Handles the reply to the trip-page banner request from TripFragmentPresenter.loadBanners. It
 * passes the pictures to the cache and splits the banners between two view slots. The base
 * ViewRpcObserver calls onBusinessSuccess, which casts the reply and hands it to
 * handleBannerResponse. Business errors lead to no view call at all.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.BannerAdRes;
import com.app.shanghai.metro.utils.PictureCacheUtil;

import java.util.ArrayList;
import java.util.List;

class BannerAdCallback extends com.app.shanghai.metro.base.ViewRpcObserver {

    final TripFragmentPresenter presenter;

    BannerAdCallback(TripFragmentPresenter presenter, com.app.shanghai.metro.base.BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
        // Never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Works only when errCode equals "9999" and bannerList is non-null; otherwise the view gets
     * neither list. Example: items (ad, middle), (ad, top) and (bgimagebottom, any) give one ad
     * banner and one bottom banner, and the (ad, top) item only reaches the picture cache call.
     */
    protected void handleBannerResponse(BannerAdRes res) {
        List<BannerAd> adList = new ArrayList<>();
        List<BannerAd> bottomList = new ArrayList<>();
        if ("9999".equals(res.errCode) && res.bannerList != null) {
            // The whole list goes to PictureCacheUtil under the "travel" key, including items that
            // neither list keeps.
            PictureCacheUtil.saveOrDeleteSplashPicture("travel", this.presenter.view.context(), res.bannerList);
            for (BannerAd data : res.bannerList) {
                if (data.showType.equals("ad") && data.showPosition.equals("middle"))
                    adList.add(data);
                if (data.showType.equals("bgimagebottom"))
                    bottomList.add(data);
            }
            ((TripFragmentContract.TripContractView) this.presenter.view).showAdBanners(adList);
            ((TripFragmentContract.TripContractView) this.presenter.view).showBottomBanners(bottomList);
        }
    }

    @Override
    protected void onBusinessError(String code, String message) {
    }

    @Override
    protected void onBusinessSuccess(com.app.shanghai.metro.base.BaseResponse response) {
        // The cast throws ClassCastException if any response type other than BannerAdRes is
        // delivered here.
        handleBannerResponse((BannerAdRes) response);
    }
}
