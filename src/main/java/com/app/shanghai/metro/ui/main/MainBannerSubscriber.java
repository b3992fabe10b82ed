/*
 * Handles the startup banner reply requested by MainPresenterImpl.loadStartupAds. A successful
 * reply is cast to BannerAdRes. When its errCode is "9999", the banner list goes to
 * PictureCacheUtil under the "startup" key, or null when the list is empty. Other codes and
 * business errors show a toast through the presenter's view.
 */
package com.app.shanghai.metro.ui.main;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.BannerAdRes;
import com.app.shanghai.metro.utils.PictureCacheUtil;

/**
 * <p>广告订阅</p>
 */
class MainBannerSubscriber extends ViewRpcObserver {

    final MainPresenterImpl presenter;

    MainBannerSubscriber(MainPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter=presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    protected void onBusinessSuccess(BaseResponse data) {
        // The cast assumes this request always yields a BannerAdRes; any other response type
        // throws ClassCastException.
        BannerAdRes bannerAdRes = (BannerAdRes) data;
        handleBannerRes(bannerAdRes);
    }

    protected void handleBannerRes(BannerAdRes res) {
        if (TextUtils.equals(res.errCode, "9999")) {

            // A null or empty list is not skipped but passed on as null, so the saved startup
            // picture state is updated in both cases.
            if (null != res.bannerList && res.bannerList.size() > 0) {
                PictureCacheUtil.saveOrDeleteSplashPicture("startup", presenter.view.context(), res.bannerList);
            } else {
                PictureCacheUtil.saveOrDeleteSplashPicture("startup", presenter.view.context(), null);

            }
        } else {
            presenter.view.showToast2("");
        }
    }

    @Override
    protected void onBusinessError(String code, String msg) {
        // Business errors show the server's message, unlike the non-"9999" branch above, which
        // shows an empty one.
        presenter.view.showToast2(msg);
    }


}
