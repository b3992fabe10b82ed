/*
 * Handles the banner-ad reply for ShanghaiBillPresenter. It keeps only the ads whose showPosition
 * is "top" and hands them to the presenter's view as a BillFlowView. Errors are dropped, so a
 * failed request leaves the screen without a banner.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.BannerAdRes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class BannerCallback extends ViewRpcObserver {

    final ShanghaiBillPresenter presenter;

    BannerCallback(ShanghaiBillPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        // Never true; only keeps ClassVerifier referenced.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response)
    {
        // The cast throws ClassCastException if the reply is not a BannerAdRes.
        handleBanners((BannerAdRes)response);
    }

    /**
     * Errors are dropped: no toast is shown and showBanners is not called.
     */
    @Override
    protected void onBusinessError(String errorCode, String errorMessage)
    {
    }

    protected void handleBanners(BannerAdRes response)
    {
        // With no view set on the presenter, the reply is discarded.
        if (this.presenter.view != null)
        {
             List<BannerAd> list = new ArrayList<BannerAd>();
             // Only errCode "9999" reaches showBanners. A null bannerList still calls it with an
             // empty list.
             if("9999".equals(response.errCode))
             {
                 if (response.bannerList != null)
                 {
                     Iterator<BannerAd> iterator = response.bannerList.iterator();
                     while (iterator.hasNext())
                     {
                         BannerAd bannerAd = (BannerAd)iterator.next();
                         // The match is exact and case-sensitive: "top" is kept, while "Top" or
                         // "bottom" is dropped.
                         if (bannerAd.showPosition.equals("top"))
                             list.add(bannerAd);
                     }
                 }
                 ((BillFlowContract.BillFlowView)this.presenter.view).showBanners(list);
            }
    }
 }
}
