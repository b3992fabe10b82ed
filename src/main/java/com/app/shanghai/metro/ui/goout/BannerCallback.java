/*
 * Shows the bottom ads for TripSearchPresenter's view from a banner request. On business success
 * the response is cast to BannerAdRes, its bannerList goes to PictureCacheUtil with the "travel"
 * argument, and the entries marked as middle ads are passed to showBottomAd. Business errors are
 * ignored, so the view keeps whatever it already shows.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.BannerAdRes;
import com.app.shanghai.metro.utils.PictureCacheUtil;

import java.util.ArrayList;
import java.util.List;

class BannerCallback extends ViewRpcObserver {

    /**
     * Its view must implement TripContract.TripView, because the success path casts it.
     */
    final TripSearchPresenter presenter;

    BannerCallback(TripSearchPresenter tripSearchPresenter, BaseView baseView) {
        super(baseView);
        presenter = tripSearchPresenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        showBanners((BannerAdRes) response);
    }

    /**
     * The view is updated only when errCode is "9999" and bannerList is non-null. An empty
     * bannerList still calls showBottomAd with an empty list. Each entry needs a non-null showType
     * and showPosition, since equals is called on them.
     */
    protected void showBanners(BannerAdRes bannerAdRes) {
        List<BannerAd> typeAdsList = new ArrayList<>();
        //普通轮播成功
        if ("9999".equals(bannerAdRes.errCode) && bannerAdRes.bannerList != null) {
            PictureCacheUtil.saveOrDeleteSplashPicture("travel", presenter.view.context(), bannerAdRes.bannerList);
            for (BannerAd ba : bannerAdRes.bannerList) {
                // For example, an entry with showType "ad" and showPosition "top" is skipped.
                if (ba.showType.equals("ad") && ba.showPosition.equals("middle")) {
                    typeAdsList.add(ba);
                }
            }
            ((TripContract.TripView) (presenter.view)).showBottomAd(typeAdsList);
        }
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
    }
}
