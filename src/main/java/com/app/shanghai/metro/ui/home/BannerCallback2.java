/*
 * Handles the home banner RPC result for HomePresenter2. It sorts each BannerAd into one of six
 * slot lists by showPosition and showType, stores the whole response in the view's cache with a
 * timestamp, and then pushes each list to the View2 screen. HomePresenter2.setRefreshing reads
 * this cache to choose between a server reload and applyCachedBanners, so the keys
 * "appBannerResult" and "cacheTime" must match there. Business errors show the server message as a
 * toast.
 */
package com.app.shanghai.metro.ui.home;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.BannerAdRes;
import com.app.shanghai.metro.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

class BannerCallback2 extends ViewRpcObserver {
    final HomePresenter2 presenter;

    BannerCallback2(HomePresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse data) {
        handleBanners((BannerAdRes) data);
    }

    @Override
    protected void onBusinessError(String errCode, String errMsg) {
        presenter.view.showToast2(errMsg);
    }

    protected void handleBanners(BannerAdRes res) {
        // A null list shows a toast and skips caching, so the earlier cached result and timestamp
        // stay in place.
        if (res.bannerList == null) {
            presenter.view.showToast2("");
            return;
        }
        ArrayList<BannerAd> popBanners = new ArrayList<>();
        ArrayList<BannerAd> topBanners = new ArrayList<>();
        ArrayList<BannerAd> centerBanners = new ArrayList<>();
        ArrayList<BannerAd> centerSpecialBanners = new ArrayList<>();
        ArrayList<BannerAd> nowBanners = new ArrayList<>();
        ArrayList<BannerAd> noticeBanners = new ArrayList<>();
        // The checks run in order and the first match wins. A "middle" banner whose showType is
        // neither "ad" nor "special" falls through to the "notice" test, and a banner matching
        // nothing is dropped. For example, position "top" with type "notice" lands only in
        // topBanners.
        for (BannerAd bannerAd : res.bannerList) {
            if (TextUtils.equals("top", bannerAd.showPosition)) {
                topBanners.add(bannerAd);
            } else if (TextUtils.equals("pop", bannerAd.showPosition)) {
                popBanners.add(bannerAd);
            } else if (TextUtils.equals("middle", bannerAd.showPosition) && TextUtils.equals("ad", bannerAd.showType)) {
                centerBanners.add(bannerAd);
            } else if (TextUtils.equals("middle", bannerAd.showPosition) && TextUtils.equals("special", bannerAd.showType)) {
                centerSpecialBanners.add(bannerAd);
            } else if (TextUtils.equals("special_bottom", bannerAd.showPosition)) {
                nowBanners.add(bannerAd);
            }else if (StringUtils.equals("notice", bannerAd.showType)) {
                noticeBanners.add(bannerAd);
            }
        }
        // Only four of the six lists are written back onto the response; the bottom and notice
        // lists are rebuilt from bannerList whenever the cache is replayed.
        res.topBannerList = topBanners;
        res.popBannerList = popBanners;
        res.centerBannerList = centerBanners;
        res.centerSpecialBannerList = centerSpecialBanners;
        presenter.view.getCache().remove("appBannerResult");
        // setRefreshing reads this back through DateUtil.ageMillis for its 30 s and 60 s
        // staleness checks.
        presenter.view.getCache().put("cacheTime", DateUtil.currentTime("yyyy-MM-dd HH:mm:ss"));
        presenter.view.getCache().put("appBannerResult", res);
        BannerAdRes res1 = (BannerAdRes) presenter.view.getCache().getAsObject("appBannerResult");

        ((HomeContract2.View2) presenter.view).showBanners(topBanners);
        ((HomeContract2.View2) presenter.view).showPopupBanners(popBanners);
        ((HomeContract2.View2) presenter.view).showTopBanners(centerBanners);
        ((HomeContract2.View2) presenter.view).showBottomBanners(nowBanners);
        ((HomeContract2.View2) presenter.view).showFloatBanners(noticeBanners);
        // showMidBanners is skipped when the list is empty, while every other slot is always given
        // its list, even an empty one.
        if (centerSpecialBanners.size() > 0) {
            ((HomeContract2.View2) presenter.view).showMidBanners(centerSpecialBanners);
        }
    }
}
