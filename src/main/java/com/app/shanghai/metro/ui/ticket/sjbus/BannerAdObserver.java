/*
 * Handles the banner-ad response requested by SJBusTicketPresenter.loadBannerAds. A good
 * response's list goes to PictureCacheUtil. The presenter's adLoaded flag is then set so later
 * loads skip the network call. The ads are sorted into the slots that the view's showBanners
 * method expects. Business errors do nothing, so the view keeps whatever the presenter already
 * showed from its cached list.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.BannerAdRes;
import com.app.shanghai.metro.utils.PictureCacheUtil;

import java.util.ArrayList;
import java.util.Iterator;

class BannerAdObserver extends ViewRpcObserver {
  final SJBusTicketPresenter presenter;
  
  BannerAdObserver(SJBusTicketPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
    if (Boolean.FALSE)
      Log.v("hackbyte ", ClassVerifier.class.toString()); 
  }
  
  protected void onBannerLoaded(BannerAdRes bannerAdRes) {
    // The response is acted on only when the view is still attached and errCode is "9999"; in
    // every other case adLoaded stays false, so the next loadBannerAds call sends the request
    // again.
    if (this.presenter.getView() != null && "9999".equals(bannerAdRes.errCode)) {
      PictureCacheUtil.saveOrDeleteSplashPicture("qrcode", this.presenter.getView().context(), bannerAdRes.bannerList);
      // This is set before the null check on bannerList, so a good response with no list still
      // stops further fetches.
      this.presenter.adLoaded = true;
      if (bannerAdRes.bannerList != null) {
        // For each single slot the first matching ad wins and later ads of the same kind are
        // dropped, while every "banner" ad is kept in order. Example: top ads A then B give topAd
        // = A, and banners X, Y give bannerList [X, Y].
        BannerAd topAd = null, bottomAd = null, bgImageAd = null, bgColorAd = null, qrBottomAd = null;
        ArrayList<BannerAd> bannerList = new ArrayList<>();
        Iterator<BannerAd> iterator = bannerAdRes.bannerList.iterator();
        while (iterator.hasNext()) {
          BannerAd bannerAd = iterator.next();
          if (TextUtils.equals("top", bannerAd.showPosition) && TextUtils.equals("ad", bannerAd.showType)) {
            if (topAd == null) {
              topAd = bannerAd;
            } 
            continue;
          } 
          if (TextUtils.equals("bottom", bannerAd.showPosition) && TextUtils.equals("ad", bannerAd.showType)) {
            if (bottomAd == null) {
              bottomAd = bannerAd;
            } 
            continue;
          } 
          // bgimage, bgcolor and banner match on showType alone, whatever the position. The tests
          // run in order, so an "ad" at position "qrbottom" is reached only by the last test.
          if (TextUtils.equals("bgimage", bannerAd.showType)) {
            if (bgImageAd == null) {
              bgImageAd = bannerAd;
            } 
            continue;
          } 
          if (TextUtils.equals("bgcolor", bannerAd.showType)) {
            if (bgColorAd == null) {
              bgColorAd = bannerAd;
            } 
            continue;
          } 
          if (TextUtils.equals("banner", bannerAd.showType)) {
            bannerList.add(bannerAd);
            continue;
          } 
          if (TextUtils.equals("qrbottom", bannerAd.showPosition) && TextUtils.equals("ad", bannerAd.showType)) {
            if (qrBottomAd == null) {
              qrBottomAd = bannerAd;
            } 
          } 
        } 
        ((SJBusContract.SJBusView)this.presenter.getView()).showBanners(topAd, bottomAd, bgImageAd, bgColorAd, bannerList, qrBottomAd);
      } 
    } 
  }
  
  @Override
  protected void onBusinessError(String code, String message) {}
  
  @Override
  protected void onBusinessSuccess(BaseResponse response) {
    onBannerLoaded((BannerAdRes)response);
  }
}
