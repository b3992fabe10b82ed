/*
 * Declares the contract between the home screen's presenter and its view. The presenter side is a
 * set of package-private load operations, one per section of the screen. The view side receives
 * the results through show methods and exposes a cache that the presenter reads and writes.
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

public interface HomeContract {

    Class verifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    public abstract class Presenter extends BasePresenter<HomeView> {
        public Presenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * cityCode chooses the area the weather is fetched for; HomePresenter passes either the
         * located city code or a fixed fallback code.
         */
        abstract void loadWeather(String cityCode);

        abstract void loadBanners();

        abstract void loadIcons();

        abstract void loadInfos();

        abstract void loadStationTimes();

        abstract void loadCollections();

        abstract void loadNotices();
    }

    public interface HomeView extends BaseView {

        Class viewVerifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showWeather(WeatherResp weather);

        void showBannerAds(ArrayList<BannerAd> bannerAds);

        void showMiddleBanners(ArrayList<BannerAd> bannerAds);

        void showNoticeBanners(ArrayList<BannerAd> bannerAds);

        void showNotices(ArrayList<Notice> bannerAds);

        void showIcons(ArrayList<Icon> icons);

        void showInfos(ArrayList<Info> infos);

        void showTopBanners(List<BannerAd> list);

        void showPopBanners(ArrayList<BannerAd> list);

        void showStationRunTimes(List<StationRunTimeModelList> myStationRunTimeModelList, List<StationRunTimeModelList> myCollectionStatRunTime);

        /**
         * HomePresenter calls this with 0 when no user is logged in.
         */
        void showLoginState(int state);

        /**
         * HomePresenter stores and reads the last successful banner response here, under the key
         * "appBannerResult".
         */
        ACache getCache();
    }
}
