/*
 * Handles the ticket-banner RPC reply for TicketPresenter. The base observer passes a successful
 * response to onBusinessSuccess, which casts it to BannerAdRes. handleBannerResponse then sorts
 * the ads into display slots and hands them to the ticket view in one showBanners call.
 * onBusinessError does nothing, so a failed call leaves bannerLoaded and the view as they were.
 */
package com.app.shanghai.metro.ui.ticket;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.BannerAdRes;
import com.app.shanghai.metro.utils.PictureCacheUtil;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

class BannerAdCallback extends ViewRpcObserver {

    final TicketPresenter presenter;

    BannerAdCallback(TicketPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleBannerResponse((BannerAdRes) response);
    }

    @Override
    protected void onBusinessError(String s, String s1) {
    }

    /**
     * Does nothing once the presenter's view is null. Only errCode "9999" goes on to cache
     * pictures, set bannerLoaded and show banners; any other code stops after the preference save.
     */
    protected void handleBannerResponse(BannerAdRes data) {
        if (presenter.view != null) {
            // The raw banner list is stored under "tickBanner" before the errCode check, so it is
            // saved whatever code came back.
            SharePreferenceUtils.saveSharePerfence("tickBanner", data.bannerList);
            if ("9999".equals(data.errCode)) {
                PictureCacheUtil.saveOrDeleteSplashPicture("qrcode", presenter.view.context(), data.bannerList);
                presenter.bannerLoaded = true;
                // A null list still sets bannerLoaded but never calls showBanners.
                if (data.bannerList != null) {
                    BannerAd topAdBanner = null;
                    BannerAd bottomBanner = null;
                    BannerAd bg = null, bgColor = null;
                    BannerAd bottomBarAd = null;
                    List<BannerAd> banners = new ArrayList<>();
                    // Each ad lands in the first branch whose test it passes, so branch order
                    // matters. For the single slots only the first match is kept: with two top
                    // ads, the second is dropped. Every "banner" entry is kept, in list order.
                    // Entries matching no branch are ignored.
                    for (BannerAd banner : data.bannerList) {
                        if (TextUtils.equals("top", banner.showPosition) && TextUtils.equals("ad", banner.showType)) {
                            if (topAdBanner == null) {
                                topAdBanner = banner;
                            }
                        } else if (TextUtils.equals("bottom", banner.showPosition) && TextUtils.equals("ad", banner.showType)) {
                            if (bottomBanner == null) {
                                bottomBanner  = banner;
                            }
                        } else if (TextUtils.equals("bgimage", banner.showType)) {
                            if (bg == null) {
                                bg = banner;
                            }
                        } else if (TextUtils.equals("bgcolor", banner.showType)) {
                            if (bgColor == null) {
                                bgColor = banner;
                            }
                        } else if (TextUtils.equals("banner", banner.showType)) {
                            banners.add(banner);
                        } else if (TextUtils.equals("qrbottom", banner.showPosition)
                                && TextUtils.equals("ad", banner.showType)) {
                            if (bottomBarAd == null) {
                                bottomBarAd  = banner;
                            }
                        }

                    }
                    ((TicketContract.TicketView) presenter.view).showBanners(topAdBanner, bottomBanner, bg, bgColor, banners, bottomBarAd);
                }

            }
        }
    }
}
