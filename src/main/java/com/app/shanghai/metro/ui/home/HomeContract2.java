/*
 * Contract between the home screen's presenter and its view. Presenter, bound to a View2 through
 * BasePresenter, declares the data loads and the weather request. View2 declares the callbacks
 * that receive each kind of result as a typed list or response, plus a refresh-state query and
 * access to an ACache. Everything here is abstract, so implementations of both sides supply all
 * behaviour.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.acache.ACache;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.Icon;
import com.app.shanghai.metro.output.Info;
import com.app.shanghai.metro.output.Notice;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.WeatherResp;

import java.util.ArrayList;
import java.util.List;

public interface HomeContract2 {
  Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

  /**
   * The abstract methods have package access, so only subclasses in this package can implement
   * them and only code in this package can call them.
   */
  abstract class Presenter extends BasePresenter<View2> {

    public Presenter() {
      if (Boolean.FALSE) {
        Log.v("hackbyte ", ClassVerifier.class.toString());
      }
    }

    abstract void setRefreshing(boolean pullToRefresh);

    /**
     * 获取所有车站信息
     */
    abstract void loadStations();

    abstract void loadBanners();

    abstract void loadInfos();

    abstract void loadNotices();

    abstract void requestWeather(String cityCode);
  }

  interface View2 extends BaseView {
    Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    void showStations(List<StationRunTimeModelList> modelList);

    void showBanners(ArrayList<BannerAd> bannerAdList);

    void showInfos(ArrayList<Info> infoList);

    void showNotices(ArrayList<Notice> notices);

    void showFloatBanners(ArrayList<BannerAd> bannerAdArrayList);

    void showTopBanners(ArrayList<BannerAd> topBannersList);

    void showMidBanners(ArrayList<BannerAd> bannerAdList);

    void showBottomBanners(ArrayList<BannerAd> bannerAdArrayList);

    void showPopupBanners(ArrayList<BannerAd> popupBanner);

    void showWeather(WeatherResp weatherResp);

    void showIcons(ArrayList<Icon> icons);

    /**
     * Exposes refresh state from the view side, separate from the presenter's setRefreshing.
     */
    boolean isRefreshing();

    ACache getCache();
  }
}
