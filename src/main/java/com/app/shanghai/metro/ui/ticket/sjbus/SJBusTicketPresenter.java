/*
 * Presenter for the ticket code screen. It starts RPCs through MetroDataService, and small
 * observer and callback classes call back into it with the results. It drives two code paths: an
 * auth chain that feeds InsideOperationService (fetchBusCode, or authWithToken when offline), and
 * a QRCode object with its own listener. Shared state sits in fields: the token pair read by
 * buildAuthModel and loadData, timestamps set before each request, and flags that stop banner and
 * popup requests from repeating. A second presenter at the end of the file runs a separate
 * four-call union flow.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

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
import com.alipay.android.phone.inside.api.model.buscode.BusAuthModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.service.InsideOperationService;
import com.amap.api.location.AMapLocation;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.output.RidingCodeAuthRsp;
import com.app.shanghai.metro.service.LocationHelper;
import com.app.shanghai.metro.service.ShortcutsReciever;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.NetUtil;
import com.app.shanghai.metro.utils.ResUtils;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.library.util.DateUtil;
import com.quavevo.xmbrtlib.XMBRTLib;
import com.pelvovo.qrcodesdk.QRCode;
import com.pelvovo.qrcodesdk.data.UserInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class SJBusTicketPresenter extends SJBusContract.SJBusPresenter {
    private final String cardType;
    /**
     * When both of these are non-empty, buildAuthModel turns on open-auth login with them, and an
     * offline loadData uses them instead of the copies saved in AppUserInfoUitl.
     */
    String alipayAuthToken;
    String alipayUserId;
    /**
     * Set once loadPopup has sent its request and never cleared in this class, so each presenter
     * instance fetches the popup at most once.
     */
    private boolean popupChecked;
    /**
     * Created by startQrCode, stopped by cancelQrCode and returned by getQrCode.
     */
    QRCode qrCode;
    private QRCode fallbackQrCode;
    /**
     * Set by authWithToken and startQrCode, respectively, just before each of them starts its
     * work.
     */
    Date authStartTime;
    Date qrStartTime;
    /** Start of a Hangzhou code request; QrCodeObserver times the first code shown from it. */
    Date hzQrStartTime;
    MetroDataService dataManager;

    /**
     * One id serves both to find an existing pinned shortcut and to build the new one, so the two
     * must stay the same.
     */
    private String shortcutId = "metro_shortcut";

    /**
     * Set by BannerAdObserver after a good response; while it is true, loadBannerAds shows only
     * the cached ads.
     */
    boolean adLoaded;

    SJBusTicketPresenter(MetroDataService dataManager) {
        cardType = "S0330100";
        this.dataManager = dataManager;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Returns the contract view typed as SJBusView; it can be null, which updateTicketByLocation
     * and syncTicketType check before use.
     */
    SJBusContract.SJBusView getView() {
        return view;
    }

    /** Hangzhou code: a fresh auth and code, timed from here. */
    public void requestQrCode() {
        // The timestamp is taken before loadData, so the measured time includes the auth round
        // trip.
        hzQrStartTime = new Date();
        loadData();
    }

    /** The shown code's time ran out. */
    public void refreshQrCode() {
        // A refresh is treated as a new request, which also restarts the timer.
        requestQrCode();
    }

    public void requestBanners() {
        loadBannerAds();
    }

    public void requestMerchants() {
        loadMerchantList();
    }

    /** The popup the server holds for this user, shown through showTime. */
    public void checkUserState() {
        loadPopup();
    }

    public void loadMerchantList() {
        dataManager.fetchMerchantList(new MerchantListObserver(this, getView()));
    }

    /**
     * Runs at most one prompt per calendar day. "currentTime" holds the "yyyy-MM-dd" date of the
     * last prompt, and only a different date starts a location request. That date is written only
     * when updateTicketByLocation shows a message, so on a day with no prompt every call asks for
     * the location again.
     */
    public void checkCityTicket(List<QrMarchant> list) {
        String currentTime = SharePreferenceUtils.getString("currentTime");
        String cityDate = DateUtil.formatNow("yyyy-MM-dd");
        if (!StringUtils.equals(currentTime, cityDate)) {
            new LocationHelper().requestLocation(this.getView().context(),
                    TicketLocationCallback.create(this, list));
        }

    }

    /**
     * Looks for merchants whose cityId equals the located city code. For the three handled codes,
     * it shows a message carrying the merchant's state when the saved TicketType differs from the
     * id paired with that city. Showing the message records today's date, which stops
     * checkCityTicket until the date changes. Each merchant that matches can trigger its own
     * showMessage call.
     */
    void updateTicketByLocation(List list, AMapLocation aMapLocation) {
        if (aMapLocation == null || list == null) {
            return;
        }
        String cityCode = aMapLocation.getCityCode();
        String TicketType = SharePreferenceUtils.getString("TicketType");
        for (Object merchant0 : list) {
            QrMarchant merchant = (QrMarchant) merchant0;
            if (StringUtils.equals(cityCode, merchant.cityId)) {
                boolean isOpen = merchant.state;
                if (StringUtils.equals("0571", cityCode)) {
                    //杭州
                    if (!StringUtils.equals(TicketType, "100006")) {
                        if (this.getView() != null) {
                            this.getView().showMessage(cityCode, isOpen);
                            String cityDate = DateUtil.formatNow("yyyy-MM-dd");
                            SharePreferenceUtils.putString("currentTime", cityDate);
                        }

                    }

                } else if (StringUtils.equals("0574", cityCode)) {
                    //宁波
                    if (!StringUtils.equals(TicketType, "100005")) {
                        if (this.getView() != null) {
                            this.getView().showMessage(cityCode, isOpen);
                            String cityDate = DateUtil.formatNow("yyyy-MM-dd");
                            SharePreferenceUtils.putString("currentTime", cityDate);
                        }

                    }
                } else if (StringUtils.equals("021", cityCode)) {
                    //上海
                    if (!StringUtils.equals(TicketType, "100002")
                            && !TextUtils.isEmpty(TicketType)) {
                        if (this.getView() != null) {
                            this.getView().showMessage(cityCode, isOpen);
                            String cityDate = DateUtil.formatNow("yyyy-MM-dd");
                            SharePreferenceUtils.putString("currentTime", cityDate);
                        }
                    }
                }


            }
        }
    }


    /**
     * If the saved TicketType is "100006" or "100005" and no merchant in the list carries that
     * merchantId, the saved type is removed, the current QR type falls back to "100002" and
     * MainActivity is told. Example: saved "100005" with list ids {"100002", "100006"} triggers
     * the reset. Any other saved value, or a null list, changes nothing.
     */
    public void syncTicketType(List<QrMarchant> list) {
        if (list != null) {
            String TicketType = SharePreferenceUtils.getString("TicketType");
            if (StringUtils.equals(TicketType, "100006")) {
                boolean contains = false;
                for (QrMarchant merchant : list) {
                    if (StringUtils.equals(merchant.merchantId, "100006")) {
                        contains = true;
                    }
                }

                if (!contains) {
                    SharePreferenceUtils.remove("TicketType");
                    AppUserInfoUitl.getInstance().saveCurrentQrType("100002");
                    if (this.getView() != null) {
                        // The view's context must be a MainActivity here, or the cast throws
                        // ClassCastException.
                        MainActivity activity = (MainActivity) this.getView().context();
                        activity.onTicketTypeChanged(new Payloads.CodeHolder(100002));
                    }

                }
            } else if (StringUtils.equals(TicketType, "100005")) {
                boolean contains = false;
                for (QrMarchant merchant : list) {
                    if (StringUtils.equals(merchant.merchantId, "100005")) {
                        contains = true;
                    }
                }
                if (!contains) {
                    SharePreferenceUtils.remove("TicketType");
                    AppUserInfoUitl.getInstance().saveCurrentQrType("100002");
                    if (this.getView() != null) {
                        MainActivity activity = (MainActivity) this.getView().context();
                        activity.onTicketTypeChanged(new Payloads.CodeHolder(100002));
                    }

                }
            }

        }
    }

    public void bindCard(Context context, String code) {
        // The loading indicator stays up until ClearQrCodeCallback handles the response for this
        // code.
        getView().showLoading();
        dataManager.fetchCommonByCategory(code, new ClearQrCodeCallback(this, getView(), context));
    }

    /**
     * Stamps qrStartTime and builds a QRCode for the logged-in user's id. QrCodeListener receives
     * its events with the given context.
     */
    public void startQrCode(Context context) {
        qrStartTime = new Date();
        String userId = AppUserInfoUitl.getInstance().getUserInfo().userId;
        UserInfo info = new UserInfo(userId, "15");
        qrCode = new QRCode(info, context);
        qrCode.setOnQRCodeListener(new QrCodeListener(this, context));

    }

    public void cancelQrCode() {
        // Null-safe, so calling it before startQrCode does nothing.
        if (qrCode != null) {
            qrCode.cancel();
        }

    }

    public void requestBusAuth(String str, String str2, String str3, String str4) {
        // The request is registered through addDisposable, unlike the subscriptions in
        // fetchBusCode and authWithToken.
        addDisposable(dataManager.fetchQrCode(str, str2, str3, str4, new UQrCodeCallback(this, getView().context())));
    }

    @Override
    void loadData() {
        if (NetUtil.isNetworkConnected(this.getView().context())) {
            dataManager.fetchRidingCodeAuthBasic(null, new AuthCallback(this, this.getView()));
        } else if (!TextUtils.isEmpty(alipayAuthToken) && !TextUtils.isEmpty(alipayUserId)) {
            authWithToken(alipayAuthToken, alipayUserId);
        } else {
            authWithToken(AppUserInfoUitl.getInstance().getAlipayAccesToken(), AppUserInfoUitl.getInstance().getAlipayUserId());
        }

    }

    @Override
    void attachContext(Context context) {
        // A null context skips SDK init and startBrtQrCode.
        if (context != null) {
            XMBRTLib.Companion.init(context, AppUserInfoUitl.getInstance().getUserId(),
                    AppUserInfoUitl.getInstance().getMobile());
            getView().startBrtQrCode();
        }

    }

    /**
     * Runs the auth RPC stream on the io scheduler: the response becomes a result string
     * (extractToken), then a BusAuthModel (buildAuthModel), then an SDK OperationResult
     * (startBusAuth), then goes through AuthCodeMapper's flatMap. AuthTokenCallback receives the
     * outcome on the main thread. A throw at any step ends the stream with that error.
     */
    final void fetchBusCode() {
        dataManager.observeRidingCodeAuth().map(AuthResultMapper.create(this)).map(AuthTokenMapper.create(this)).map(AuthModelMapper.create(this)).flatMap(new AuthCodeMapper(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AuthTokenCallback(this, getView()));

    }

    String extractToken(RidingCodeAuthRsp ridingCodeAuthRsp) {
        // It throws a bare Exception when the view is gone, or one carrying errMsg when errCode is
        // not "9999". The catch sends either through rethrow, so this mapping function can throw a
        // checked exception without declaring it.
        try {
            if (getView() == null) {
                throw new Exception();
            } else if (!StringUtils.equals(ridingCodeAuthRsp.errCode, "9999")) {
                throw new Exception(ridingCodeAuthRsp.errMsg);
            } else {
                return ridingCodeAuthRsp.result;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }

    }

    BusAuthModel buildAuthModel(String str) {
        BusAuthModel busAuthModel = new BusAuthModel();
        busAuthModel.setAppKey("");
        busAuthModel.setThirdPartyApp(true);
        // Open-auth login is used only when both the token and the user id are non-empty;
        // otherwise the flag is off and both fields are empty strings.
        if (TextUtils.isEmpty(alipayAuthToken) || TextUtils.isEmpty(alipayUserId)) {
            busAuthModel.setOpenAuthLogin(false);
            busAuthModel.setAuthToken("");
            busAuthModel.setAlipayUserId("");
        } else {
            busAuthModel.setOpenAuthLogin(true);
            busAuthModel.setAuthToken(alipayAuthToken);
            busAuthModel.setAlipayUserId(alipayUserId);
        }

        // The string extracted by extractToken becomes the auth business data, and the user's
        // mobile value becomes the push device id.
        busAuthModel.setAuthBizData(str);
        busAuthModel.setPushDeviceId(AppUserInfoUitl.getInstance().getMobile());
        return busAuthModel;
    }

    OperationResult startBusAuth(BusAuthModel busAuthModel) {
        try {
            // This runs on the io thread inside fetchBusCode and needs an attached view for its
            // context; any SDK failure passes through rethrow unchanged and ends the stream.
            return InsideOperationService.getInstance().startAction(this.getView().context(), busAuthModel);
        } catch (Throwable th) {
            throw rethrow(th);
        }

    }

    void authWithToken(String accessToken, String str) {
        // The timestamp is taken before the chain is built. BusGenModelSource then builds and
        // saves the model, StartActionFunction runs it on the io thread, and QrCodeObserver
        // receives the result on the main thread.
        authStartTime = new Date();
        Observable create = Observable.create(new BusGenModelSource(this, accessToken, str));
        create.map(new StartActionFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QrCodeObserver(this));
    }


    /**
     * Works in two stages. First, a non-empty list cached under "tickBanner" is sorted into slots
     * by the same rules BannerAdObserver uses and shown at once. Second, unless adLoaded is
     * already set, the banner RPC is sent and its observer shows the fresh result. The view can
     * therefore receive showBanners twice, first cached and then live.
     */
    void loadBannerAds() {
        Object tickSplash = SharePreferenceUtils.getList("tickBanner", BannerAd.class);
        if (tickSplash != null && (((List) tickSplash).size() > 0)) {
            BannerAd top = null;
            BannerAd bottom = null;
            List<BannerAd> bannerlist = new ArrayList<>();
            BannerAd qrbottom = null;
            BannerAd bgimage = null;
            BannerAd bgcolor = null;
            Iterator it = ((List) tickSplash).iterator();
            while (it.hasNext()) {
                BannerAd value = (BannerAd) it.next();
                // This else-if chain matches the continue chain in BannerAdObserver, so both paths
                // choose the same ad for each slot.
                if (TextUtils.equals("top", value.showPosition) && TextUtils.equals("ad", value.showType)) {
                    if (top == null) {
                        top = value;
                    }
                } else if (TextUtils.equals("bottom", value.showPosition) && TextUtils.equals("ad", value.showType)) {
                    if (bottom == null) {
                        bottom = value;
                    }
                } else if (TextUtils.equals("bgimage", value.showType)) {
                    if (bgimage == null) {
                        bgimage = value;
                    }
                } else if (TextUtils.equals("bgcolor", value.showType)) {
                    if (bgcolor == null) {
                        bgcolor = value;
                    }
                } else if (TextUtils.equals("banner", value.showType)) {
                    bannerlist.add(value);
                } else if (TextUtils.equals("qrbottom", value.showPosition) && TextUtils.equals("ad", value.showType)) {
                    if (qrbottom == null) {
                        qrbottom = value;
                    }
                }
            }

            ((SJBusContract.SJBusView) this.getView()).showBanners(top, bottom, bgimage, bgcolor, bannerlist, qrbottom);
        }

        // The request asks for the four show types that the sorting above understands.
        if (!adLoaded) {
            dataManager.fetchAppBanner("qrcode", "ad|bgimage|bgcolor|banner", "", new BannerAdObserver(this, getView()));
        }

    }

    public void loadPopup() {
        if (!popupChecked) {
            dataManager.fetchPopup(new PopupObserver(this, getView()));
            // The flag is set whatever the outcome, so a failed popup request is not retried by
            // this presenter.
            popupChecked = true;
        }
    }


    void createShortcut(Context context) {
        // The icon is looked up by resource name, and the label comes from the qr_code string.
        addShortcut(context, MainActivity.class, context.getString(R.string.qr_code), ResUtils.getResId(context, "drawable", "icon_qrcode"));
    }


    private void addShortcut(Context ctx, Class<?> cls, String label, int resId) {
        // API 26 and above use ShortcutManager pinning; older versions use the launcher's
        // install-shortcut broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager mShortcutManager = ctx.getSystemService(ShortcutManager.class);
            List<ShortcutInfo> infoList = mShortcutManager.getPinnedShortcuts();
            for (int i = 0; i < infoList.size(); i++) {
                ShortcutInfo info = infoList.get(i);
                if (info.getId().equals(shortcutId)) {
                    // a disabled pinned shortcut cannot be requested again
                    if (!info.isEnabled())
                        return;
                    else {
                        // An enabled shortcut with this id ends the scan, but the pin request
                        // below is still made.
                        break;
                    }
                }
            }
            if (mShortcutManager.isRequestPinShortcutSupported()) {
                Uri uri = Uri.parse("metro://qrcode");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setAction(Intent.ACTION_VIEW);

                ShortcutInfo pinShortcutInfo = new ShortcutInfo.Builder(ctx, shortcutId)
                        .setIcon(Icon.createWithResource(ctx, resId))
                        .setShortLabel(label)
                        .setIntent(intent)
                        .build();

                Intent action = new Intent(ctx, ShortcutsReciever.class);
                action.setAction("jdoe.shortcuts.ShortcutsReciever");
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls;
                // it is sent to ShortcutsReciever once the launcher pins the shortcut.
                PendingIntent pi = PendingIntent.getBroadcast(ctx, 0, action, PendingIntent.FLAG_UPDATE_CURRENT);
                mShortcutManager.requestPinShortcut(pinShortcutInfo, pi.getIntentSender());
            }

        } else {
            Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, label);
            // A false "duplicate" extra asks the launcher not to add a second copy of the same
            // shortcut.
            intent.putExtra("duplicate", false);

            Uri uri = Uri.parse("metro://qrcode");
            Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);

            intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent1);
            intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(ctx, resId));
            ctx.sendBroadcast(intent);
        }

    }

    public void openXmAccount(Context context) {
        // The loading indicator shown here is hidden by OpenAccountObserver whether the call
        // succeeds or fails.
        getView().showLoading();
        dataManager.fetchXmOpenAccount(new OpenAccountObserver(this, getView(), context));
    }


    /**
     * Returns the instance that startQrCode created, or null if it has not run yet.
     */
    public QRCode getQrCode(Context context) {
        if (qrCode == null) {
            UserInfo userInfo = new UserInfo("xxx", "15");
            fallbackQrCode = new QRCode(userInfo, context);
        }
        return qrCode;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at runtime and the original throwable propagates
        // unchanged. Callers write throw rethrow(th) only so the compiler sees the method end.
        throw (T) thrown;
    }


}

/**
 * <p>描述：公交码业务</p>
 */
class SjBusTicketPresenter extends SjBusContract.Presenter {

    /**
     * The data service behind all four requests that this presenter starts.
     */
    private MetroDataService dataService;

    public SjBusTicketPresenter(MetroDataService dataService) {
        this.dataService = dataService;
    }

    @Override
    void loadData() {
        // Loading is shown first; UnionAccessUrlCallback handles the access-URL response.
        view.showLoading();
        dataService.fetchUnionMetropayAccessUrl(new UnionAccessUrlCallback(this,view));
    }

    @Override
    void loadCommonResponse() {
        // This is the first step of the union flow; StepOneCallback receives its response.
        view.showLoading();
        dataService.fetchCommonResponse(new StepOneCallback(this,view));
    }

    @Override
    void loadUnionInfo(String cityCode) {
        // Unlike the other three requests, this one shows no loading; StepTwoCallback handles the
        // union info for the given city code.
        dataService.fetchBusUnionInfo(cityCode, new StepTwoCallback(this,view));
    }

    @Override
    void loadCommonByKey(String key) {
        // StepThreeCallback receives the common data fetched for this key.
        view.showLoading();
        dataService.fetchCommonByKey(key, new StepThreeCallback(this,view));
    }
}
