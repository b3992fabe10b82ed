package com.app.shanghai.metro.ui.ticket;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.input.GetUnionMetroPayAccessUrl;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.service.LocationHelper;
import com.app.shanghai.metro.service.ShortcutsReciever;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.utils.ResUtils;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.library.util.DateUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TicketPresenter extends TicketContract.Presenter {
    /**
     * While this is false, each stopScan issues a remote banner fetch in addition to showing the
     * cached ads.
     */
    boolean bannerLoaded;
    /**
     * Id of the pinned shortcut, used both to find an existing one and to build the new pin
     * request.
     */
    private String shortcutId = "metro_shortcut";
    private MetroDataService dataSource;
    /**
     * Set after the first fetchPopup, so loadPopup sends at most one popup request for each
     * presenter instance.
     */
    private boolean popupRequested;

    TicketPresenter(MetroDataService dataSource) {
        this.dataSource = dataSource;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadData() {
        // Logged-in users go on to the view's requestScan. Others get an info panel built from the
        // login title, message and button strings.
        if (AppUserInfoUitl.getInstance().isLogin()) {
            this.view.requestScan();
        } else {
            this.view.showTicketInfo(this.view.context().getString(R.string.qrcodeLoginMessageLogin), this.view.context().getString(R.string.plz_login), this.view.context().getString(R.string.qrcodeLoginMessageBtn));
        }
    }

    @Override
    void startScan() {
        // Returns quietly when no view is attached, because every branch below talks to the view.
        if (this.view == null) return;
        if (AppUserInfoUitl.getInstance().getUserInfo() == null || this.view == null) {
            // Without cached user info, the info is fetched first. UserInfoCallback then runs the
            // same branching on the fresh response and caches it.
            this.view.showLoading();
            addDisposable(dataSource.fetchUserInfo(new UserInfoCallback(this, view.context())));
        } else if ("0".equals(AppUserInfoUitl.getInstance().getUserInfo().isOpenMetropay)) {
            if ("0".equals(AppUserInfoUitl.getInstance().getUserInfo().isCertBody)) {
                this.view.showOpenLayout();
            } else {
                this.view.showTicketInfo(this.view.context().getString(R.string.qrcodeOpenTipMessage2), "", this.view.context().getString(R.string.qrcodeOpenTipMessageBtn2));
            }
        } else if (AppUserInfoUitl.getInstance().getUserInfo().isShowHelp) {
            this.view.showHelpLayout();
        } else {
            // For fully set-up users, scanning is disabled in the view and merchant info and the
            // popup are requested. loadPopup ignores calls after the first.
            this.view.setScanEnabled(false);
            loadMetroPayInfo();
            loadPopup();
        }
    }




	public void requestQrCode(String city, String appVersion, String token, String phone) {
		// The start Date is taken before the call so that QrCodeCallback can report the round-trip
		// time in milliseconds.
		Date start = new Date();
		LogUtil.e("getQrCodeInfo \u5f00\u59cb\u8c03\u7528\u63a5\u53e3");
		this.view.showLoading(false);
		this.addDisposable(this.dataSource.fetchQrCode(city, appVersion, token, phone, new QrCodeCallback(this, this.view.context(), start)));
	}

    @Override
    void selectCity(String cityCode) {
        // Asks for the union pay access URL for the chosen city, with empty strings for the other
        // three fields. UnionPayUrlCallback handles the reply.
        this.view.showLoading();
        dataSource.fetchUnionAccessUrl(new GetUnionMetroPayAccessUrl(cityCode, "", "", ""), new UnionPayUrlCallback(this, view.context()));
    }

    @Override
    void stopScan() {
        // Sorts cached ads into slots: single top, bottom, qrbottom, background-image and
        // background-colour ads, plus a list that collects every banner-type ad.
        BannerAd bottomAd = null;
        BannerAd topAd = null;
        BannerAd qrCodeBottomAd = null;
        BannerAd backgroundImageAd = null;
        BannerAd backgroundColorAd = null;
        List<BannerAd> bannerAdList = new ArrayList<>();
        List<BannerAd> tickBannerList = SharePreferenceUtils.getList("tickBanner", BannerAd.class);
        // Cached ads come from the tickBanner preference. showBanners runs only when that list is
        // non-empty, so an empty or missing cache leaves the views untouched.
        if (tickBannerList != null && tickBannerList.size() > 0) {
            // the first ad of each single-slot kind wins
            for (BannerAd mbannerAd : tickBannerList) {
                // Branch order matters here. bgimage, bgcolor and banner match on showType alone,
                // whatever the position. A type "ad" entry whose position is not top, bottom or
                // qrbottom is dropped.
                if (TextUtils.equals("top", mbannerAd.showPosition) && TextUtils.equals("ad", mbannerAd.showType)) {
                    if (topAd == null) {
                        topAd = mbannerAd;
                    }
                } else if (TextUtils.equals("bottom", mbannerAd.showPosition) && TextUtils.equals("ad", mbannerAd.showType)) {
                    if (bottomAd == null) {
                        bottomAd = mbannerAd;
                    }
                } else if (TextUtils.equals("bgimage", mbannerAd.showType)) {
                    if (backgroundImageAd == null) {
                        backgroundImageAd = mbannerAd;
                    }
                } else if (TextUtils.equals("bgcolor", mbannerAd.showType)) {
                    if (backgroundColorAd == null) {
                        backgroundColorAd = mbannerAd;
                    }
                } else if (TextUtils.equals("banner", mbannerAd.showType)) {
                    bannerAdList.add(mbannerAd);
                } else if (TextUtils.equals("qrbottom", mbannerAd.showPosition) && TextUtils.equals("ad", mbannerAd.showType) && qrCodeBottomAd == null) {
                    qrCodeBottomAd = mbannerAd;
                }
            }
            ((TicketContract.TicketView) this.view).showBanners(topAd, bottomAd, backgroundImageAd, backgroundColorAd, bannerAdList, qrCodeBottomAd);
        }
        // Requests qrcode-page items of types ad, bgimage, bgcolor and banner, which are the same
        // types sorted above.
        if (!this.bannerLoaded) {
            this.dataSource.fetchAppBanner("qrcode", "ad|bgimage|bgcolor|banner", "", new BannerAdCallback(this, this.view));
        }
    }

    @Override
    void refresh() {
        // Only logged-in users trigger the hide-QR-menu check; otherwise refresh does nothing.
        if (AppUserInfoUitl.getInstance().isLogin()) {
            dataSource.fetchHideQrcodeMenu(new HideQrcodeCallback(this, view.context()));
        }
    }

    @Override
    public void attach(Context context) {
        // Requests the QR shortcut each time attach runs, using the app_qrcode label and the
        // icon_qrcode drawable looked up by name.
        addShortcut(context, MainActivity.class, context.getString(R.string.app_qrcode), ResUtils.getResId(context, "drawable", "icon_qrcode"));
    }

    /**
     * 添加快捷方式
     */
    private void addShortcut(Context context, Class<?> cls, String shortcutName, int resourceId) {
        // API 26 and above go through ShortcutManager. Older releases fall back to the launcher
        // INSTALL_SHORTCUT broadcast below.
        if (Build.VERSION.SDK_INT >= 26) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            List<ShortcutInfo> shortcuts = shortcutManager.getPinnedShortcuts();
            // If a pinned shortcut with this id exists but is disabled, nothing is requested. An
            // enabled shortcut or no match at all still leads to a new pin request.
            for (int i = 0; i < shortcuts.size(); i++) {
                ShortcutInfo shortcutInfo = shortcuts.get(i);
                if (shortcutInfo.getId().equals(this.shortcutId)) {
                    if (!shortcutInfo.isEnabled()) {
                        return;
                    }
                    break;
                }
            }

            // 判断设备是否支持快捷方式
            if (shortcutManager.isRequestPinShortcutSupported()) {
                Uri uri = Uri.parse("metro://qrcode");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setAction(Intent.ACTION_VIEW);
                ShortcutInfo pinShortcutInfo = new ShortcutInfo.Builder(context, shortcutId)
                        .setIcon(Icon.createWithResource(context, resourceId))
                        .setShortLabel(shortcutName)
                        .setIntent(intent)
                        .build();
                // The system sends this intent to ShortcutsReciever once the pin succeeds.
                // FLAG_UPDATE_CURRENT reuses a matching PendingIntent with request code 0 and
                // replaces its extras.
                Intent pinnedShortcutCallbackIntent = new Intent(context, ShortcutsReciever.class);
                pinnedShortcutCallbackIntent.setAction("hankin.shortcuts.ShortcutsReciever");

                PendingIntent successCallback = PendingIntent.getBroadcast(context, /* request code */ 0,
                        pinnedShortcutCallbackIntent, /* flags */ PendingIntent.FLAG_UPDATE_CURRENT);

                shortcutManager.requestPinShortcut(pinShortcutInfo, successCallback.getIntentSender());
            }
        } else {
            Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

            /* 设置快捷方式标题 */
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
            // duplicate set to false asks launchers that honour this extra not to add a second
            // copy.
            intent.putExtra("duplicate", false);

            Uri uri = Uri.parse("metro://qrcode");
            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_VIEW, uri));
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context, resourceId));

            // 发送消息
            context.sendBroadcast(intent);
        }
    }

    public void loadMetroPayInfo() {
        dataSource.fetchMerchantListPage(new MerchantListCallback(this, view));
    }

    public void launchWechatMiniProgram() {
        // Shows loading first; WechatSignCallback hides it on both success and error.
        view.showLoading();
        dataSource.fetchWechatSign(new WechatSignCallback(this, view));
    }

    public void loadPopup() {
        if (popupRequested) return;
        dataSource.fetchPopup(new PopupCallback(this, view));
        popupRequested = true;
    }


    public void locateThenCheck(final List<QrMarchant> qrMerchants) {
        try {
            // The stored date is read once here and handed to the location callback, which runs
            // checkCityMarchants with the resulting fix.
            final String ymD = SharePreferenceUtils.getString("currentTime");
            LocationHelper locHelper = new LocationHelper();
            locHelper.requestLocation(view.context(), location -> checkCityMarchants(qrMerchants, ymD, location));
        } catch (Exception e) {
        }
    }

    void checkCityMarchants(List qrMerchants, String ymD, AMapLocation location) {
        // A missing location or merchant list ends the check before any POI search.
        if (location == null) {
            return;
        }
        if (qrMerchants == null) {
            return;
        }
        String cityCode = location.getCityCode();
        // The nearby POI search runs on every valid fix, even when the daily status check below is
        // skipped.
        searchNearbyPoi(location);
        // Status is considered only when the stored currentTime differs from today's date in
        // yyyy-MM-dd form. Writing today's date below suppresses further checks for the rest of
        // that day.
        if (!StringUtils.equals(ymD, DateUtil.getCurrentDate("yyyy-MM-dd"))) {
            String metroType = SharePreferenceUtils.getString("TicketType");
            for (QrMarchant qrMerchant : (List<QrMarchant>) qrMerchants) {
                // Only merchants whose cityId equals the located city code are considered. Three
                // city codes are handled, each skipped when the stored TicketType equals that
                // city's listed value, and any other city code shows nothing.
                if (StringUtils.equals(cityCode, qrMerchant.cityId)) {
                    boolean state = qrMerchant.state;
                    if (StringUtils.equals("0571", cityCode)) {
                        if (!StringUtils.equals(metroType, "100006")) {
                            if (view != null) {
                                view.showStatus(cityCode, state);
                                SharePreferenceUtils.putString("currentTime", DateUtil.getCurrentDate("yyyy-MM-dd"));
                            }
                        }
                    } else if (StringUtils.equals("0574", cityCode)) {
                        if (!StringUtils.equals(metroType, "100005")) {
                            if (view != null) {
                                view.showStatus(cityCode, state);
                                SharePreferenceUtils.putString("currentTime", DateUtil.getCurrentDate("yyyy-MM-dd"));
                            }
                        }
                    } else if (StringUtils.equals("021", cityCode)) {
                        // For 021, an empty TicketType also suppresses the status, unlike the
                        // other two city codes.
                        if (!StringUtils.equals(metroType, "100002") && !TextUtils.isEmpty(metroType)) {
                            if (view != null) {
                                view.showStatus(cityCode, state);
                                SharePreferenceUtils.putString("currentTime", DateUtil.getCurrentDate("yyyy-MM-dd"));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据范围搜索周边
     */
    public void searchNearbyPoi(AMapLocation location) {
        // Searches by type code 150500 with an empty keyword and city. It needs an attached view
        // for its context, and results arrive asynchronously in TicketPoiListener, which holds
        // this presenter.
        LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        PoiSearch.Query query = new PoiSearch.Query("", "150500", "");
        query.setPageSize(2);// 设置每页最多返回多少条poiitem
        query.setPageNum(0); // 设置查第一页

        PoiSearch poiSearch = new PoiSearch(view.context(), query);
        // 圆形搜索边界：中心点、搜索范围（单位：米）
        poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 2000));
        poiSearch.setOnPoiSearchListener(new TicketPoiListener(this));// 设置数据返回的监听器
        poiSearch.searchPOIAsyn();
    }

    void queryCardInfo(String cardNo) {
        // Runs the station-simple and planned-run-time requests for the card together. zip pairs
        // one item from each, StationMergeFunction combines them, and throttleTransformer is
        // applied before StationCallback gets the merged result.
        Observable.zip(dataSource.observeStationSimple(cardNo),
                dataSource.observeStationPlanRunTime(cardNo),
                new StationMergeFunction(this))
                .compose(throttleTransformer())
                .subscribe(new StationCallback(this, view));
    }
}
