/*
 * Gives callers reactive access to one server RPC interface: each public method sets request
 * headers, wraps one remote operation in an Observable or Flowable and either subscribes the
 * caller's observer or returns the stream. The constructor gets an RPC proxy and its invoke
 * context from the framework's RpcService, and that context is the one piece of state all requests
 * share. Every request method writes headers onto it first, then builds a stream from a
 * per-operation source object that is handed this service, and most streams pass through a 500 ms
 * throttle with io-thread subscription and main-thread delivery. Because headers live on the
 * shared context rather than on each request, the order of header writes across calls matters. Two
 * error helpers for emitters and a few response post-processors (station pairing on certain lines,
 * month fields from pay dates) complete the class.
 */
package com.app.shanghai.metro.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.common.rpc.RpcException;
import com.alipay.mobile.common.rpc.RpcInvokeContext;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobileappcommon.biz.rpc.client.upgrade.model.ClientUpgradeRes;
import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.app.shanghai.metro.GlobalParams;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.bean.PayResult;
import com.app.shanghai.metro.enums.QueryType;
import com.app.shanghai.metro.input.CloudBomInfoReq;
import com.app.shanghai.metro.input.CollectLineReq;
import com.app.shanghai.metro.input.CollectModReq;
import com.app.shanghai.metro.input.CollectStationReq;
import com.app.shanghai.metro.input.CollectionDelReq;
import com.app.shanghai.metro.input.CollectionLinecollectdetailGetReq;
import com.app.shanghai.metro.input.DeviceDesc;
import com.app.shanghai.metro.input.ForgetpwdReq;
import com.app.shanghai.metro.input.GetAppBanner;
import com.app.shanghai.metro.input.GetAppIcon;
import com.app.shanghai.metro.input.GetAppInfo;
import com.app.shanghai.metro.input.GetDiscountApplyItem;
import com.app.shanghai.metro.input.GetDiscountGetReq;
import com.app.shanghai.metro.input.GetLineDetails;
import com.app.shanghai.metro.input.GetNearbyStation;
import com.app.shanghai.metro.input.GetTripRemindList;
import com.app.shanghai.metro.input.GetUnionMetroPayAccessUrl;
import com.app.shanghai.metro.input.LoginReq;
import com.app.shanghai.metro.input.MobileVerifReq;
import com.app.shanghai.metro.input.ParseUserAuthCode;
import com.app.shanghai.metro.input.PostBindPhone;
import com.app.shanghai.metro.input.PostCollectStation;
import com.app.shanghai.metro.input.PostCollectionLine;
import com.app.shanghai.metro.input.PostDelCollection;
import com.app.shanghai.metro.input.PostModCollection;
import com.app.shanghai.metro.input.PostPushConfig;
import com.app.shanghai.metro.input.PostQuickLogin;
import com.app.shanghai.metro.input.PostSendVerificationCode;
import com.app.shanghai.metro.input.PushConfigReq;
import com.app.shanghai.metro.input.QuickLoginBindReq;
import com.app.shanghai.metro.input.QuickLoginReq;
import com.app.shanghai.metro.input.RefundQueryRes;
import com.app.shanghai.metro.input.RegisterReq;
import com.app.shanghai.metro.input.SuggestionReq;
import com.app.shanghai.metro.input.TMetroPayTradeInfoModel;
import com.app.shanghai.metro.input.TravelFlowReq;
import com.app.shanghai.metro.input.TravelScoreReq;
import com.app.shanghai.metro.input.UpdateUserInfoReq;
import com.app.shanghai.metro.output.AlipayQuickLoginSignRes;
import com.app.shanghai.metro.output.AmountsListRes;
import com.app.shanghai.metro.output.ApologyLetterRsp;
import com.app.shanghai.metro.output.AppMarketListResp;
import com.app.shanghai.metro.output.ApplyInfoReq;
import com.app.shanghai.metro.output.BannerAdRes;
import com.app.shanghai.metro.output.BillListRsp;
import com.app.shanghai.metro.output.BusTravelRecordResp;
import com.app.shanghai.metro.output.BusUnionInfoResp;
import com.app.shanghai.metro.output.CloudBomInfoRes;
import com.app.shanghai.metro.output.CountryRspList;
import com.app.shanghai.metro.output.CreditResp;
import com.app.shanghai.metro.output.DiscountRes;
import com.app.shanghai.metro.output.ForgetPwdRiskConfirmRes;
import com.app.shanghai.metro.output.ForgetpwdRes;
import com.app.shanghai.metro.output.GetLineRunInfoRes;
import com.app.shanghai.metro.output.GetNoticesRes;
import com.app.shanghai.metro.output.GetUserInfoRes;
import com.app.shanghai.metro.output.IconRes;
import com.app.shanghai.metro.output.InfoRes;
import com.app.shanghai.metro.output.InfoTypeListRes;
import com.app.shanghai.metro.output.IsHideQrcodeMenuRes;
import com.app.shanghai.metro.output.LoginPasswordModel;
import com.app.shanghai.metro.output.LoginRes;
import com.app.shanghai.metro.output.LoginRiskConfirmRes;
import com.app.shanghai.metro.output.LogoutRes;
import com.app.shanghai.metro.output.MerchantListResp;
import com.app.shanghai.metro.output.MetroLetterBindRes;
import com.app.shanghai.metro.output.MetroPayAccountInfoRes;
import com.app.shanghai.metro.output.MetroTradeCreateRes;
import com.app.shanghai.metro.output.MetropayTypeRes;
import com.app.shanghai.metro.output.MobileVerifRes;
import com.app.shanghai.metro.output.NearbyStationRes;
import com.app.shanghai.metro.output.PaymentListRes;
import com.app.shanghai.metro.output.PopupResp;
import com.app.shanghai.metro.output.PositionRes;
import com.app.shanghai.metro.output.QueryUserCouponRsp;
import com.app.shanghai.metro.output.QuickLoginBindRes;
import com.app.shanghai.metro.output.QuickLoginRes;
import com.app.shanghai.metro.output.RecevingListCategory;
import com.app.shanghai.metro.output.RecevingListSubCategory;
import com.app.shanghai.metro.output.RegisterRes;
import com.app.shanghai.metro.output.RidingCodeAuthBasicRsp;
import com.app.shanghai.metro.output.RidingCodeAuthRsp;
import com.app.shanghai.metro.output.RouteGetlinenoticelistGetReq;
import com.app.shanghai.metro.output.RouteGetlineruninfoGetReq;
import com.app.shanghai.metro.output.ShareBikeRes;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.output.StationAdverResp;
import com.app.shanghai.metro.output.StationBaseRes;
import com.app.shanghai.metro.output.StationBaseRsp;
import com.app.shanghai.metro.output.StationCollectionRsp;
import com.app.shanghai.metro.output.StationDetailRes;
import com.app.shanghai.metro.output.StationPlanRunTimeResponse;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;
import com.app.shanghai.metro.output.StationSimpleResponse;
import com.app.shanghai.metro.output.SuggestionKindListRes;
import com.app.shanghai.metro.output.SuggestionListRes;
import com.app.shanghai.metro.output.SuggestionRes;
import com.app.shanghai.metro.output.SuggestionSaveRes;
import com.app.shanghai.metro.output.SystemRsp;
import com.app.shanghai.metro.output.TInfoModel;
import com.app.shanghai.metro.output.TlineFirstLastStationRsp;
import com.app.shanghai.metro.output.TrainDetailGetRes;
import com.app.shanghai.metro.output.TrainRunTimeModeRsp;
import com.app.shanghai.metro.output.TraveTagResp;
import com.app.shanghai.metro.output.TravelFlowListRes;
import com.app.shanghai.metro.output.TravelTypeRes;
import com.app.shanghai.metro.output.UQrCodeRes;
import com.app.shanghai.metro.output.UnionMetropayAccessUrlRes;
import com.app.shanghai.metro.output.UnreadMessageCountRes;
import com.app.shanghai.metro.output.UnreadSortCountRsp;
import com.app.shanghai.metro.output.UpdateUserInfoRes;
import com.app.shanghai.metro.output.UserAssetsFlowModel;
import com.app.shanghai.metro.output.UserAssetsFlowRes;
import com.app.shanghai.metro.output.UserFlowDetailResq;
import com.app.shanghai.metro.output.UserForgetpwdstep2PostReq;
import com.app.shanghai.metro.output.UserGetqrcodeorrefreshGetReq;
import com.app.shanghai.metro.output.UserInfoResp;
import com.app.shanghai.metro.output.UserLoginPostReq;
import com.app.shanghai.metro.output.UserModifypwdPostReq;
import com.app.shanghai.metro.output.UserRegisterPostReq;
import com.app.shanghai.metro.output.UserUpdateuserinfoPostReq;
import com.app.shanghai.metro.output.VerifiedTypeRsp;
import com.app.shanghai.metro.output.WeatherInfoResp;
import com.app.shanghai.metro.output.WechatSignResp;
import com.app.shanghai.metro.output.XmOpenAccountRsp;
import com.app.shanghai.metro.output.XmSignApplyRsp;
import com.app.shanghai.metro.output.XmSignQueryResp;
import com.app.shanghai.metro.output.appOssTokenRes;
import com.app.shanghai.metro.output.applyCreateResp;
import com.app.shanghai.metro.output.applyInfoResp;
import com.app.shanghai.metro.output.categoryResp;
import com.app.shanghai.metro.output.collectLineRes;
import com.app.shanghai.metro.output.collectStationRes;
import com.app.shanghai.metro.output.commonRes;
import com.app.shanghai.metro.output.getCollectionListRes;
import com.app.shanghai.metro.output.getLineDetailRes;
import com.app.shanghai.metro.output.getLinesRes;
import com.app.shanghai.metro.output.getPushConfigRes;
import com.app.shanghai.metro.output.getRemindListRes;
import com.app.shanghai.metro.output.getUrlRes;
import com.app.shanghai.metro.output.lineCollectDetailRes;
import com.app.shanghai.metro.output.planingDetailRes;
import com.app.shanghai.metro.utils.AppBaseInfoUtil;
import com.app.shanghai.metro.utils.AppInfoUtils;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.JsonUtil;
import com.app.shanghai.metro.utils.ReleaseUtil;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.StringUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One instance owns one proxy and one invoke context, so every method called on the same instance
 * shares one header set and one 5 s timeout.
 */
public class MetroDataService {

    /**
     * Used only to read the app version name for headers and to ask ReleaseUtil whether the build
     * is a debug build.
     */
    private final Context context;
    /**
     * Package-private, so classes in this package that are handed this service can reach the
     * proxy; it is created once per instance and never replaced.
     */
    final MetroApi rpcProxy;
    /**
     * Carries the timeout and the request headers for calls made through rpcProxy; each header
     * method clears and refills it, so it always holds the last set written.
     */
    private final RpcInvokeContext invokeContext;

    /**
     * Serialized to JSON into the devInfo header on every setCommonHeaders call; only the
     * two-argument constructor assigns it, so instances built with the one-argument constructor
     * keep it null.
     */
    private AppBaseInfoUtil baseInfo;

    /**
     * Order matters here: the proxy must exist before its invoke context can be fetched, and the
     * timeout and headers can only be set once that context exists.
     */
    public MetroDataService(Context context, AppBaseInfoUtil appBaseInfoUtil) {
        this.context = context;
        this.baseInfo = appBaseInfoUtil;
        // The RpcService is looked up by interface class name in the launcher's micro-application
        // context and cast; the proxy returned for MetroApi is what every request ultimately goes
        // through.
        RpcService rpcService = (RpcService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(RpcService.class.getName());
        this.rpcProxy = (MetroApi) rpcService.getRpcProxy(MetroApi.class);
        this.invokeContext = rpcService.getRpcInvokeContext(this.rpcProxy);
        // 5000 ms, so any single call through this proxy is given five seconds before the RPC
        // layer gives up on it.
        this.invokeContext.setTimeout(5000);
        // Writing headers in the constructor means a stream built before any explicit header call
        // still carries the tokens and device fields.
        this.setCommonHeaders();
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Same setup as the two-argument constructor but without device info: baseInfo stays null, so
     * the devInfo header is built from a null field.
     */
    public MetroDataService(Context context) {
        this.context = context;
        RpcService rpcService = (RpcService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(RpcService.class.getName());
        this.rpcProxy = (MetroApi) rpcService.getRpcProxy(MetroApi.class);
        this.invokeContext = rpcService.getRpcInvokeContext(this.rpcProxy);
        this.invokeContext.setTimeout(5000);
        this.setCommonHeaders();
    }


    /**
     * Tokens are read from AppUserInfoUitl on every call rather than cached, so a login or logout
     * that changes them takes effect on the very next request; nearly every request method calls
     * this before building its stream.
     */
    public void setCommonHeaders() {
        HashMap headers = new HashMap();
        headers.put("deliveryToken", AppUserInfoUitl.getInstance().getDeliveryToken());
        headers.put("authToken", AppUserInfoUitl.getInstance().getAuthToken());
        headers.put("osType", "1");
        headers.put("appVersion", AppInfoUtils.getVersionName(context));
        headers.put("systemVersion", android.os.Build.VERSION.RELEASE);
        headers.put("systemModel", android.os.Build.MODEL);
        // The device description travels as a JSON string built from baseInfo at the moment of the
        // call, not at construction time.
        headers.put("devInfo", JsonUtil.objetcToJson(this.baseInfo));
        // Clearing before setting leaves only this map's seven keys, so keys written by other
        // variants, such as apdidToken, channel or securityId, do not ride along on later
        // requests.
        this.invokeContext.clearRequestHeaders();
        this.invokeContext.setRequestHeaders(headers);
    }

    /**
     * Identical to setCommonHeaders plus an apdidToken entry taken from the argument; login,
     * quickLoginRequest and resetPassword use it so their token travels as a header instead of in
     * the request body.
     */
    public void setCommonHeadersWithApdid(String apdidToken) {
        HashMap headers = new HashMap();
        headers.put("deliveryToken", AppUserInfoUitl.getInstance().getDeliveryToken());
        headers.put("authToken", AppUserInfoUitl.getInstance().getAuthToken());
        headers.put("osType", "1");
        headers.put("appVersion", AppInfoUtils.getVersionName(context));
        headers.put("systemVersion", android.os.Build.VERSION.RELEASE);
        headers.put("systemModel", android.os.Build.MODEL);
        headers.put("apdidToken", apdidToken);
        headers.put("devInfo", JsonUtil.objetcToJson(this.baseInfo));
        this.invokeContext.clearRequestHeaders();
        this.invokeContext.setRequestHeaders(headers);
    }

    /**
     * Logs the failure, then decides how the stream ends: an RpcException in a debug build ends
     * the stream with onComplete, so the subscriber sees neither a value nor an error; in release
     * builds, and for any other exception type in any build, onError is delivered.
     */
    public <T> void handleFlowableError(FlowableEmitter<T> emitter, Exception e) {
        Log.e("DataService", "doError: " + e.getMessage());
        if (e instanceof RpcException) {
            // ReleaseUtil.isApkInDebug is asked on every failure, so the choice follows the
            // installed build, not a stored flag.
            if (ReleaseUtil.isApkInDebug(context)) {
                emitter.onComplete();
            } else {
                emitter.onError(e);
            }
        } else {
            emitter.onError(e);
        }
    }

    /**
     * Observable twin of handleFlowableError with the same rule: RpcException plus debug build
     * completes quietly, everything else reaches onError.
     */
    public <T> void handleObservableError(ObservableEmitter<T> emitter, Exception e) {
        Log.e("DataService", "doError: " + e.getMessage());
        if (e instanceof RpcException) {
            if (ReleaseUtil.isApkInDebug(context)) {
                emitter.onComplete();
            } else {
                emitter.onError(e);
            }
        } else {
            emitter.onError(e);
        }
    }

    // Drops repeated emissions within 500 ms, runs on io and delivers on the main thread
    private <T> FlowableTransformer<T, T> flowableTransformer() {
        // The lambda defers to the static transformFlowable, so the same chain can be applied from
        // places that have no instance at hand.
        return upstream -> transformFlowable(upstream);
    }

    /**
     * The throttle window is per subscription: each fetch method builds a new stream, so two rapid
     * calls to the same method both reach the server; only repeat emissions inside one stream are
     * collapsed.
     */
    static <T> Flowable<T> transformFlowable(Flowable<T> upstream) {
        // throttleFirst passes the first item and then drops items for 500 ms; for emissions at 0,
        // 200 and 600 ms, the ones at 0 and 600 get through. subscribeOn moves the source, and
        // with it the RPC call, onto the io pool wherever it sits in the chain.
        return upstream.throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // The planning-detail source: the server interface has no such operation, so it emits nothing.
    static void producePrice(FlowableEmitter emitter) {
    }

    /**
     * Returns its argument untouched, so using it as a mapping step leaves the bill list exactly
     * as received.
     */
    static BillListRsp mapBillList(BillListRsp rsp) {
        return rsp;
    }

    // Drops repeated emissions within 500 ms, runs on io and delivers on the main thread
    private <T> ObservableTransformer<T, T> observableTransformer() {
        return upstream -> transformObservable(upstream);
    }

    /**
     * Same 500 ms throttle, io subscription and main-thread delivery as the Flowable version, for
     * Observable-based requests.
     */
    static <T> Observable<T> transformObservable(Observable<T> upstream) {
        return upstream.throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The channelCode argument is handed to the GetAppBanner constructor but then overwritten, so
     * the value actually sent comes from the current user's metropayType.
     */
    public void fetchAppBanner(String type, String channelCode, String requestId, final ViewRpcObserver<BannerAdRes> rpcObserver) {
        this.setCommonHeaders();
        GetAppBanner getAppBanner = new GetAppBanner(type, channelCode, requestId);
        String ticketType = SharePreferenceUtils.getString("TicketType");
        // With no cached user info the channel code becomes an empty string rather than null.
        String metropayChannelCode = AppUserInfoUitl.getInstance().getUserInfo() != null ? AppUserInfoUitl.getInstance().getUserInfo().metropayType : "";
        getAppBanner.channelCode = metropayChannelCode;
        // merchantNo is filled in only for the qrcode banner type; for every other type it keeps
        // whatever GetAppBanner's constructor gave it.
        if (StringUtils.equals(type, "qrcode")) {
            String merchantNo = "";
            if (!ticketType.equals("") && !ticketType.equals("")) {
                if (ticketType.equals("")) {
                    merchantNo = "";
                } else if (ticketType.equals("")) {
                    merchantNo = "";
                }
            } else {
                merchantNo = "";
            }
            getAppBanner.merchantNo = merchantNo;
        }

        // The source receives this service and the fully built request; subscribe is used rather
        // than subscribeWith, so no handle is returned to the caller and cancellation must go
        // through rpcObserver itself.
        Observable.create(new BannerAdObservable(this, getAppBanner))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * StationAdFetcher takes its arguments as service, stNo, channelCode, appUrn, requestId, with
     * requestId last, unlike this method's own parameter order.
     */
    public void fetchStationAdver(String requestId, String stNo, String channelCode, String appUrn, final ViewRpcObserver<StationAdverResp> rpcObserver) {
        this.setCommonHeaders();
        // subscribeWith returns rpcObserver, but the result is discarded, so the caller already
        // holds the only handle it needs.
        Observable.create(new StationAdFetcher(this, stNo, channelCode, appUrn, requestId))
                .compose(this.observableTransformer())
                .subscribeWith(rpcObserver);
    }

    /**
     * Here the source takes requestId first: service, requestId, stNo, appUrn; no channel code is
     * involved in this lighter query.
     */
    public void fetchStationAdverBrief(String requestId, String stNo, String appUrn, final ViewRpcObserver<StationAdverResp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new StationInfoFetcher(this, requestId, stNo, appUrn))
                .compose(this.observableTransformer())
                .subscribeWith(rpcObserver);
    }

    /**
     * Title id, channel and version are bundled into one GetAppInfo object before the stream is
     * built, so the source only reads that object.
     */
    public void fetchAppInfo(String titleId, String appChannel, String appVersion, final ViewRpcObserver<InfoRes> rpcObserver) {
        this.setCommonHeaders();
        GetAppInfo getAppInfo = new GetAppInfo(titleId, appChannel, appVersion);
        Observable.create(new AppInfoFlowable(this, getAppInfo))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The QueryType enum travels as its constant name via name(), so renaming an enum constant
     * changes what the server receives.
     */
    public void fetchNearbyStations(String cityCode, QueryType queryType, final ViewRpcObserver<NearbyStationRes> rpcObserver) {
        this.setCommonHeaders();
        GetNearbyStation getNearbyStation = new GetNearbyStation(cityCode, queryType.name());
        // The PinyinStationMapper step sits after the transformer, so it runs on the main thread
        // after delivery has switched; moving it before compose would move that work to the io
        // thread.
        Observable.create(new NearbyStationFlowable(this, getNearbyStation))
                .compose(this.observableTransformer())
                .map(new PinyinStationMapper(this))
                .subscribe(rpcObserver);
    }

    /**
     * A single urn string is wrapped in GetAppIcon; the rest follows the standard Observable path
     * with main-thread delivery.
     */
    public void fetchAppIcon(String urn, final ViewRpcObserver<IconRes> rpcObserver) {
        this.setCommonHeaders();
        GetAppIcon getAppIcon = new GetAppIcon(urn);
        Observable.create(new AppIconSubscriber(this, getAppIcon))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Headers are still written even though the source sends nothing; the returned Disposable is
     * the caller's own subscriber, as subscribeWith hands back its argument.
     */
    public Disposable fetchPlanningDetail(final DisposableSubscriber<planingDetailRes> subscriber) {
        this.setCommonHeaders();

        // the source never emits
        return Flowable.<planingDetailRes>create((FlowableOnSubscribe<planingDetailRes>) SingletonSubscriber.instance(), BackpressureStrategy.BUFFER)
                .compose(this.flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Uses the Observable path, so nothing is returned; the caller's observer is the only handle
     * on the request.
     */
    public void fetchNotices(String cityCode, String appUrn, String type, final ViewRpcObserver<GetNoticesRes> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new NoticesObservable(this, type))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The station code goes straight to the source; BUFFER keeps the response until the subscriber
     * requests it.
     */
    public Disposable fetchStationDetail(String stationCode, final DisposableSubscriber<StationDetailRes> subscriber) {
        this.setCommonHeaders();

        // Flowable.create with BackpressureStrategy.BUFFER holds items in an unbounded queue until
        // requested, which for a single response means it waits at most for the first request.
        return Flowable.create(new StationDetailFlowable(this, stationCode), BackpressureStrategy.BUFFER)
                .compose(this.flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Takes no request fields beyond the headers; the returned Disposable lets the caller cancel
     * the line list request.
     */
    public Disposable fetchLines(final DisposableSubscriber<getLinesRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new LinesFetcher(this), BackpressureStrategy.BUFFER)
                .compose(this.flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * No arguments beyond the subscriber; the token request relies entirely on the authToken and
     * deliveryToken headers written just before.
     */
    public Disposable fetchOssToken(final DisposableSubscriber<appOssTokenRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new OssTokenFetcher(this), BackpressureStrategy.BUFFER)
                .compose(this.flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * page and appSize pass straight to the source without range checks, so zero or negative
     * values reach it unchanged.
     */
    public Disposable fetchSuggestionList(int page, int appSize, final DisposableSubscriber<SuggestionListRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new SuggestionListOnSubscribe(this, page, appSize), BackpressureStrategy.BUFFER)
                .compose(this.flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * One suggestion is addressed by its number; same Flowable path as the list query.
     */
    public Disposable fetchSuggestion(String suggestionNo, final DisposableSubscriber<SuggestionRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new SuggestionDetailOnSubscribe(this, suggestionNo), BackpressureStrategy.BUFFER)
                .compose(this.flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The caller builds the SuggestionReq; this method only adds headers and the standard throttle
     * and threading.
     */
    public Disposable saveSuggestion(SuggestionReq req, final DisposableSubscriber<SuggestionSaveRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new SuggestionSaveFetcher(this, req), BackpressureStrategy.BUFFER)
                .compose(this.flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * appUrn selects the kinds to list and is passed through unchanged.
     */
    public Disposable fetchSuggestionKinds(String appUrn, final DisposableSubscriber<SuggestionKindListRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new SuggestionKindsFetcher(this, appUrn), BackpressureStrategy.BUFFER)
                .compose(this.flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Accepts any Observer, not only ViewRpcObserver, so callers can plug in their own handling of
     * the collection list.
     */
    public void fetchCollectionList(final Observer<getCollectionListRes> rpcObserver) {
        this.setCommonHeaders();

        Observable.create(new CollectionListFetcher(this))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The caller's CollectModReq is wrapped in a PostModCollection envelope before reaching the
     * source.
     */
    public Disposable modifyCollection(CollectModReq collectModReq, final DisposableSubscriber<collectStationRes> subscriber) {
        this.setCommonHeaders();
        PostModCollection postModCollection = new PostModCollection(collectModReq);
        return Flowable.create(new ModCollectionFetcher(this, postModCollection), BackpressureStrategy.BUFFER)
                .compose(this.flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * CollectionDelReq takes collectType, code, cityCode in that order, which differs from the
     * parameter list only in that it matches it; the request is then wrapped in PostDelCollection.
     */
    public Disposable deleteCollection(String collectType, String code, String cityCode, final DisposableSubscriber<collectStationRes> subscriber) {
        this.setCommonHeaders();
        CollectionDelReq req = new CollectionDelReq(collectType, code, cityCode);
        PostDelCollection postDelCollection = new PostDelCollection(req);

        return Flowable.create(new DelCollectionFetcher(this, postDelCollection), BackpressureStrategy.BUFFER)
                .compose(this.flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Only the city code is needed to fetch line collection detail; it is wrapped in a get-request
     * object first.
     */
    public Disposable fetchLineCollectDetail(String cityCode, final DisposableSubscriber<lineCollectDetailRes> subscriber) {
        this.setCommonHeaders();
        CollectionLinecollectdetailGetReq req = new CollectionLinecollectdetailGetReq(cityCode);

        return Flowable.create(new CollectLineDetailFetcher(this, req), BackpressureStrategy.BUFFER)
                .compose(this.flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The five fields go into CollectStationReq in parameter order and then into a
     * PostCollectStation envelope.
     */
    public Disposable collectStation(String collectType, String cityCode, String title, String code, String name, final DisposableSubscriber<collectStationRes> subscriber) {
        this.setCommonHeaders();
        CollectStationReq req = new CollectStationReq(collectType, cityCode, title, code, name);
        PostCollectStation postCollectStation = new PostCollectStation(req);

        return Flowable.create(new CollectStationFetcher(this, postCollectStation), BackpressureStrategy.BUFFER)
                .compose(this.flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Unlike collectStation, this also carries a previously fetched lineCollectDetailRes and a
     * typeName inside the request.
     */
    public Disposable collectLine(String collectType, String cityCode, lineCollectDetailRes lineCollectDetailRes, String title, String code, String name, String typeName, final DisposableSubscriber<collectLineRes> subscriber) {
        this.setCommonHeaders();
        CollectLineReq req = new CollectLineReq(collectType, cityCode, lineCollectDetailRes, title, code, name, typeName);
        PostCollectionLine postCollectionLine = new PostCollectionLine(req);

        return Flowable.create(new CollectLineFetcher(this, postCollectionLine), BackpressureStrategy.BUFFER)
                .compose(this.flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Uses the Observable path; the appUrn is wrapped in GetTripRemindList.
     */
    public void fetchTripRemindList(String appUrn, final ViewRpcObserver<getRemindListRes> rpcObserver) {
        this.setCommonHeaders();

        GetTripRemindList getTripRemindList = new GetTripRemindList(appUrn);
        Observable.create(new TripRemindListFetcher(this, getTripRemindList))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The LineDetailMapper step sits before the transformer, so it runs on the io thread along
     * with the RPC, and it is given the same lineCode that was requested.
     */
    public Disposable fetchLineDetail(String lineCode, final DisposableSubscriber<getLineDetailRes> subscriber) {
        this.setCommonHeaders();
        GetLineDetails req = new GetLineDetails(lineCode);

        return Flowable.create(new LineDetailsFetcher(this, req), BackpressureStrategy.BUFFER)
                .map(new LineDetailMapper(this, lineCode))
                .compose(this.flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Changes the stations in place: the station numbered 1045 gets itemType 1; stations 1044,
     * 1043 and 1042 get itemType 2 and are linked through downStation to partners 1020, 1019 and
     * 1018, which get itemType 3; station 1041 gets itemType 2 and links to itself.
     */
    public void markLine10Stations(String cityCode, getLineDetailRes lineDetail) {
        // cityCode must be non-null because equals is called on it; any value other than "10"
        // leaves lineDetail untouched.
        if (cityCode.equals("10")) {
            for (Station station : lineDetail.stationList) {
                // The partner numbers 1020, 1019 and 1018 never appear in this if chain, so the
                // itemType 3 set by an inner loop cannot be overwritten when the outer loop later
                // reaches those stations.
                if (station.stNo.equals("1045")) {
                    station.itemType = 1;
                } else if (station.stNo.equals("1044")) {
                    station.itemType = 2;
                    // The inner loop scans the whole list without breaking, so if several stations
                    // carry the partner number they all get itemType 3 and the last one found
                    // becomes downStation; if none is found, downStation stays as it was and only
                    // itemType 2 is set.
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("1020")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("1043")) {
                    station.itemType = 2;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("1019")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("1042")) {
                    station.itemType = 2;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("1018")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("1041")) {
                    station.itemType = 2;
                    // A self-link marks this station as paired with itself, so code walking
                    // downStation still finds a non-null station for it.
                    station.downStation = station;
                }
            }
        }
    }

    /**
     * Same pattern for "05": 0509 gets itemType 1; 0531 to 0534 get itemType 2 and link to 0510 to
     * 0513, which get itemType 3; 0535 to 0538 get itemType 2 and link to themselves.
     */
    public void markLine05Stations(String cityCode, getLineDetailRes lineDetail) {
        // Compared as a string, so "05" must match exactly, leading zero included; "5" does not
        // match.
        if (cityCode.equals("05")) {
            for (Station station : lineDetail.stationList) {
                if (station.stNo.equals("0509")) {
                    station.itemType = 1;
                } else if (station.stNo.equals("0531")) {
                    station.itemType = 2;
                    // Partner numbers 0510 to 0513 are outside the outer if chain, so their
                    // itemType 3 survives the rest of the outer loop; the inner loop has no break,
                    // so the last match wins as downStation.
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("0510")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("0532")) {
                    station.itemType = 2;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("0511")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("0533")) {
                    station.itemType = 2;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("0512")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("0534")) {
                    station.itemType = 2;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("0513")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("0535")) {
                    // The four stations from 0535 to 0538 get no partner search; each points
                    // downStation at itself.
                    station.itemType = 2;
                    station.downStation = station;
                } else if (station.stNo.equals("0536")) {
                    station.itemType = 2;
                    station.downStation = station;
                } else if (station.stNo.equals("0537")) {
                    station.itemType = 2;
                    station.downStation = station;
                } else if (station.stNo.equals("0538")) {
                    station.itemType = 2;
                    station.downStation = station;
                }
            }
        }
    }

    /**
     * For "11": 1134 gets itemType 1; 1120, 1119 and 1118 get itemType 2 and link to 1133, 1132
     * and 1131 with itemType 3; 1117 down to 1114 get itemType 2 and link to themselves.
     */
    public void markLine11Stations(String cityCode, getLineDetailRes lineDetail) {
        if (cityCode.equals("11")) {
            for (Station station : lineDetail.stationList) {
                if (station.stNo.equals("1134")) {
                    station.itemType = 1;
                } else if (station.stNo.equals("1120")) {
                    station.itemType = 2;
                    // Each pair sums to 2253 (1120 with 1133, 1119 with 1132, 1118 with 1131), and
                    // none of the partner numbers is matched by the outer chain, so their itemType
                    // 3 is never overwritten.
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("1133")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("1119")) {
                    station.itemType = 2;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("1132")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("1118")) {
                    station.itemType = 2;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("1131")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("1117")) {
                    // Stations 1117 to 1114 take the self-link branch, so downStation equals the
                    // station itself.
                    station.itemType = 2;
                    station.downStation = station;
                } else if (station.stNo.equals("1116")) {
                    station.itemType = 2;
                    station.downStation = station;
                } else if (station.stNo.equals("1115")) {
                    station.itemType = 2;
                    station.downStation = station;
                } else if (station.stNo.equals("1114")) {
                    station.itemType = 2;
                    station.downStation = station;
                }
            }
        }
    }

    /**
     * For "04" every listed station uses itemType 4 rather than 2, and all thirteen are paired:
     * 0401 with 0426, 0402 with 0425, down to 0413 with 0414, each pair summing to 427; each
     * partner gets itemType 3.
     */
    public void markLine04Stations(String cityCode, getLineDetailRes lineDetail) {
        if (cityCode.equals("04")) {
            for (Station station : lineDetail.stationList) {
                // Stations 0414 to 0426 appear only as partners, never in this chain, so once an
                // inner loop gives one of them itemType 3 nothing resets it.
                if (station.stNo.equals("0401")) {
                    station.itemType = 4;
                    // As in the other marking methods, the inner loop has no break; a missing
                    // partner leaves downStation unchanged while itemType 4 is still applied.
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("0426")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("0402")) {
                    station.itemType = 4;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("0425")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("0403")) {
                    station.itemType = 4;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("0424")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("0404")) {
                    station.itemType = 4;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("0423")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("0405")) {
                    station.itemType = 4;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("0422")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("0406")) {
                    station.itemType = 4;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("0421")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("0407")) {
                    station.itemType = 4;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("0420")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("0408")) {
                    station.itemType = 4;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("0419")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("0409")) {
                    station.itemType = 4;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("0418")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("0410")) {
                    station.itemType = 4;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("0417")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("0411")) {
                    station.itemType = 4;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("0416")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("0412")) {
                    station.itemType = 4;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("0415")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                } else if (station.stNo.equals("0413")) {
                    station.itemType = 4;
                    for (Station station1 : lineDetail.stationList) {
                        if (station1.stNo.equals("0414")) {
                            station1.itemType = 3;
                            station.downStation = station1;
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes no input beyond headers; the response is the signed string a later authenticate call
     * is expected to carry.
     */
    public Disposable fetchAlipayQuickLoginSign(DisposableSubscriber<AlipayQuickLoginSignRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new QuickLoginSignFetcher(this), BackpressureStrategy.BUFFER)
                .compose(this.flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The AuthTask and postData are handed to the source, which runs on the io scheduler, so any
     * blocking work inside the task occupies an io thread, not the main thread; results arrive as
     * a raw Map.
     */
    public Disposable authenticate(AuthTask task, String postData, DisposableSubscriber<Map> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new AlipayAuthFetcher(this, task, postData), BackpressureStrategy.BUFFER)
                .compose(this.flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Same shape as authenticate but with a PayTask and order string; the Map result is delivered
     * on the main thread after the 500 ms throttle.
     */
    public Disposable pay(PayTask task, String orderInfo, DisposableSubscriber<Map> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new AlipayPayFetcher(this, task, orderInfo), BackpressureStrategy.BUFFER)
                .compose(this.flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The area code is set on MobileVerifReq after construction, since the constructor only takes
     * token and phone; the request is then wrapped in PostSendVerificationCode.
     */
    public Disposable sendVerificationCode(String area, String token, String phone, DisposableSubscriber<MobileVerifRes> subscriber) {
        this.setCommonHeaders();
        MobileVerifReq req = new MobileVerifReq(token, phone);
        req.setArea(area);
        PostSendVerificationCode postSendVerificationCode = new PostSendVerificationCode(req);

        return Flowable.create(new VerificationCodeSender(this, postSendVerificationCode), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * No header write here: quickLoginRequest writes the apdid headers itself, so doing it here
     * too would be overwritten anyway.
     */
    public Disposable quickLogin(String token, String code, String deviceId, String authData, final DisposableSubscriber<QuickLoginRes> subscriber) {
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to
        // GlobalParams.getPrimary(); a non-empty caller value is kept.
        deviceId = TextUtils.isEmpty(deviceId) ? GlobalParams.getPrimary() : deviceId;

        QuickLoginReq req = new QuickLoginReq(code, deviceId, authData);
        return quickLoginRequest(token, req, subscriber);
    }

    /**
     * Public so a caller with a prebuilt QuickLoginReq can skip the device-id fallback that
     * quickLogin applies.
     */
    public Disposable quickLoginRequest(String token, QuickLoginReq req, final DisposableSubscriber<QuickLoginRes> subscriber) {
        // The token is sent as the apdidToken header, not inside the request body.
        this.setCommonHeadersWithApdid(token);
        PostQuickLogin postQuickLogin = new PostQuickLogin(req);

        return Flowable.create(new QuickLoginFetcher(this, postQuickLogin), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Writes plain common headers, so the token argument travels inside QuickLoginBindReq rather
     * than as an apdidToken header.
     */
    public Disposable bindQuickLogin(String countryCode, String phone, String code, String bindToken, String deviceId, String token, final DisposableSubscriber<QuickLoginBindRes> subscriber) {
        this.setCommonHeaders();
        // Same null-or-empty fallback to GlobalParams.getPrimary() as quickLogin.
        deviceId = TextUtils.isEmpty(deviceId) ? GlobalParams.getPrimary() : deviceId;
        QuickLoginBindReq req = new QuickLoginBindReq(phone, code, bindToken, deviceId, token);
        // The country code is stored in the request's area field after construction, because the
        // constructor has no slot for it.
        req.area = countryCode;
        PostBindPhone postBindPhone = new PostBindPhone(req);

        return Flowable.create(new BindPhoneFetcher(this, postBindPhone), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * User info is requested using only the current header tokens; no body fields are sent.
     */
    public Disposable fetchUserInfo(DisposableSubscriber<GetUserInfoRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new UserInfoFlowable(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The token, user id and nickname go into UpdateUserInfoReq and then into a post envelope;
     * headers are the common set.
     */
    public Disposable updateUserInfo(String token, String userId, String nickname, final DisposableSubscriber<UpdateUserInfoRes> subscriber) {
        this.setCommonHeaders();
        UpdateUserInfoReq req = new UpdateUserInfoReq(token, userId, nickname);
        UserUpdateuserinfoPostReq postReq = new UserUpdateuserinfoPostReq(req);

        return Flowable.create(new UpdateUserInfoFlowable(this, postReq), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Headers are written from the current tokens, so logout must be called before local tokens
     * are cleared if the server is to know whose session ends.
     */
    public Disposable logout(DisposableSubscriber<LogoutRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new LogoutFlowable(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * All four identifiers go into one get-request object; the throttle applies per stream, so a
     * refresh timer calling this repeatedly still issues every request.
     */
    public Disposable fetchQrCode(String token, String userId, String deviceId, String ouId, final DisposableSubscriber<UQrCodeRes> subscriber) {
        this.setCommonHeaders();
        UserGetqrcodeorrefreshGetReq req = new UserGetqrcodeorrefreshGetReq(token, userId, deviceId, ouId);
        return Flowable.create(new QrCodeFlowable(this, req), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The four push settings are wrapped twice, in PushConfigReq and then PostPushConfig, before
     * the source sees them.
     */
    public Disposable updatePushConfig(String userId, String appUrn, String broadcast, String deviceToken, final DisposableSubscriber<commonRes> subscriber) {
        this.setCommonHeaders();
        PushConfigReq pushConfigReq = new PushConfigReq(userId, appUrn, broadcast, deviceToken);
        PostPushConfig postPushConfig = new PostPushConfig(pushConfigReq);
        return Flowable.create(new PushConfigPostFlowable(this, postPushConfig), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Reads the push configuration with no body fields; the result type differs from the commonRes
     * returned by updatePushConfig.
     */
    public Disposable fetchPushConfig(DisposableSubscriber<getPushConfigRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new GetPushConfigFlowable(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * A parameterless status query answered with the shared commonRes type.
     */
    public Disposable fetchCommonStatus(DisposableSubscriber<commonRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new StatusFlowable(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Builds its own header map instead of calling a helper: it has no authToken and no devInfo,
     * and it adds channel and apdidToken, so the registering client is identified by delivery
     * token, apdid token and channel alone.
     */
    public Disposable register(String token, RegisterReq req, String channel, final DisposableSubscriber<RegisterRes> subscriber) {
        HashMap headers = new HashMap();
        headers.put("deliveryToken", AppUserInfoUitl.getInstance().getDeliveryToken());
        headers.put("osType", "1");
        headers.put("apdidToken", token);
        headers.put("channel", channel);
        headers.put("appVersion", AppInfoUtils.getVersionName(context));
        headers.put("systemVersion", android.os.Build.VERSION.RELEASE);
        headers.put("systemModel", android.os.Build.MODEL);
        // Clearing first removes any authToken left by an earlier request, so registration never
        // carries a previous session's token.
        this.invokeContext.clearRequestHeaders();
        this.invokeContext.setRequestHeaders(headers);
        UserRegisterPostReq postReq = new UserRegisterPostReq(req);
        return Flowable.create(new RegisterFlowable(this, postReq), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Same apdid header variant as quickLoginRequest; the LoginReq is wrapped in a post envelope.
     */
    public Disposable login(String token, LoginReq req, final DisposableSubscriber<LoginRes> subscriber) {
        this.setCommonHeadersWithApdid(token);
        UserLoginPostReq postReq = new UserLoginPostReq(req);
        return Flowable.create(new LoginFlowable(this, postReq), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Second step of a password reset: the token goes in the apdidToken header and the
     * ForgetpwdReq goes in the body.
     */
    public Disposable resetPassword(String token, ForgetpwdReq req, final DisposableSubscriber<ForgetpwdRes> subscriber) {
        this.setCommonHeadersWithApdid(token);
        UserForgetpwdstep2PostReq postReq = new UserForgetpwdstep2PostReq(req);
        return Flowable.create(new ForgetPwdStep2Flowable(this, postReq), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The token is sent as a securityId header; like register, this map leaves out authToken and
     * devInfo, and the source gets no body fields.
     */
    public Disposable confirmForgetPwdRisk(String token, DisposableSubscriber<ForgetPwdRiskConfirmRes> subscriber) {
        HashMap headers = new HashMap();
        headers.put("securityId", token);
        headers.put("deliveryToken", AppUserInfoUitl.getInstance().getDeliveryToken());
        headers.put("osType", "1");
        headers.put("appVersion", AppInfoUtils.getVersionName(context));
        headers.put("systemVersion", android.os.Build.VERSION.RELEASE);
        headers.put("systemModel", android.os.Build.MODEL);
        // Clearing first guarantees securityId is the only token-like header besides deliveryToken
        // on this request.
        this.invokeContext.clearRequestHeaders();
        this.invokeContext.setRequestHeaders(headers);
        return Flowable.create(new ForgetPwdRiskConfirmFlowable(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Old and new passwords travel together in LoginPasswordModel with the token and user id;
     * headers are the common set.
     */
    public Disposable modifyPassword(String token, String oldPassword, String newPassword, String userId, final DisposableSubscriber<commonRes> subscriber) {
        this.setCommonHeaders();
        LoginPasswordModel req = new LoginPasswordModel(token, oldPassword, newPassword, userId);
        UserModifypwdPostReq postReq = new UserModifypwdPostReq(req);
        return Flowable.create(new ModifyPwdFlowable(this, postReq), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The caller supplies the complete run-info request; this method adds headers, throttle and
     * threading only.
     */
    public Disposable fetchLineRunInfo(RouteGetlineruninfoGetReq req, final DisposableSubscriber<GetLineRunInfoRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new LineRunInfoFlowable(this, req), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Same as fetchLineRunInfo but for a line's notice list; the caller builds the request.
     */
    public Disposable fetchLineNoticeList(RouteGetlinenoticelistGetReq req, final DisposableSubscriber<GetNoticesRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new LineNoticesFlowable(this, req), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Upgrade check with common headers; the ClientUpgradeRes type comes from the framework's
     * upgrade model.
     */
    public Disposable checkUpgrade(final DisposableSubscriber<ClientUpgradeRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new ClientUpgradeFlowable(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * City, station code, user id and scene go into one GetDiscountGetReq in that order.
     */
    public Disposable fetchDiscount(String city, String stationCode, String userId, String scene, final DisposableSubscriber<DiscountRes> subscriber) {
        this.setCommonHeaders();
        GetDiscountGetReq req = new GetDiscountGetReq(city, stationCode, userId, scene);
        return Flowable.create(new DiscountFlowable(this, req), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Applies the discount for a city and user; success or failure arrives as commonRes.
     */
    public Disposable applyDiscount(String city, String userId, final DisposableSubscriber<commonRes> subscriber) {
        this.setCommonHeaders();
        GetDiscountApplyItem req = new GetDiscountApplyItem(city, userId);
        return Flowable.create(new DiscountApplyFlowable(this, req), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Builds a QuickLoginReq with the same device-id fallback as quickLogin, but wraps it in
     * ParseUserAuthCode and uses common headers instead of the apdid variant.
     */
    public Disposable parseUserAuthCode(String code, String deviceId, String authData, DisposableSubscriber<commonRes> subscriber) {
        this.setCommonHeaders();
        deviceId = TextUtils.isEmpty(deviceId) ? GlobalParams.getPrimary() : deviceId;
        QuickLoginReq quickReq = new QuickLoginReq(code, deviceId, authData);
        ParseUserAuthCode req = new ParseUserAuthCode(quickReq);
        return Flowable.create(new AuthCodeParseFlowable(this, req), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Same securityId-only header map as confirmForgetPwdRisk, used for the login flow instead.
     */
    public Disposable confirmLoginRisk(String token, DisposableSubscriber<LoginRiskConfirmRes> subscriber) {
        HashMap headers = new HashMap();
        headers.put("securityId", token);
        headers.put("deliveryToken", AppUserInfoUitl.getInstance().getDeliveryToken());
        headers.put("osType", "1");
        headers.put("appVersion", AppInfoUtils.getVersionName(context));
        headers.put("systemVersion", android.os.Build.VERSION.RELEASE);
        headers.put("systemModel", android.os.Build.MODEL);
        this.invokeContext.clearRequestHeaders();
        this.invokeContext.setRequestHeaders(headers);
        return Flowable.create(new LoginRiskConfirmFlowable(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Parameterless query through SetupAccountFlowable, delivered as commonRes.
     */
    public Disposable fetchSessionStatus(DisposableSubscriber<commonRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new SetupAccountFlowable(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Returns the raw Observable without the transformer: no throttle, no io subscription and no
     * main-thread delivery, so the request runs on whatever thread subscribes. Headers are written
     * now, at call time, not at subscribe time.
     */
    public Observable<commonRes> observeCommon() {
        this.setCommonHeaders();
        return Observable.create(new SetupAccountObservable(this));
    }

    /**
     * The code selects which metro pay account to query; fetchMetroPayAccountDefault is the
     * variant without it.
     */
    public Disposable fetchMetroPayAccount(String code, DisposableSubscriber<MetroPayAccountInfoRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new AccountInfoSubscriber(this, code), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Queries the default account; same response type as fetchMetroPayAccount.
     */
    public Disposable fetchMetroPayAccountDefault(DisposableSubscriber<MetroPayAccountInfoRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new DefaultAccountInfoSubscriber(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The caller's trade model is passed as is; the trade-creation response arrives on the main
     * thread.
     */
    public Disposable createMetroTrade(TMetroPayTradeInfoModel model, final DisposableSubscriber<MetroTradeCreateRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new CreateTradeSubscriber(this, model), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Reports a PayResult to the server after payment; the result object is passed unchanged.
     */
    public Disposable reportPayResult(PayResult result, DisposableSubscriber<commonRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new SubmitTradeResultSubscriber(this, result), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The code selects which configured amounts list is returned.
     */
    public Disposable fetchAmounts(String code, DisposableSubscriber<AmountsListRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new ConfigAmountsSubscriber(this, code), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Parameterless list of info types.
     */
    public Disposable fetchInfoTypes(DisposableSubscriber<InfoTypeListRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new InfoTypeListSubscriber(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * pageNum is an Integer and pageSize a String, both passed through; the AssetsFlowMapper step
     * runs before the transformer, so it runs on the io thread.
     */
    public Disposable fetchUserAssetsFlow(String balanceType, Integer pageNum, String pageSize, DisposableSubscriber<UserAssetsFlowRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new UserAssetsFlowSubscriber(this, balanceType, pageNum, pageSize), BackpressureStrategy.BUFFER)
                .map(AssetsFlowMapper.instance())
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    // fills month and year-month of each entry from its pay date
    static UserAssetsFlowRes addType(UserAssetsFlowRes res) throws Exception {
        // Only responses whose errCode equals "9999" are processed; any other code returns the
        // response unchanged, and a matching response needs a non-null userAssetsList.
        if (StringUtils.equals(res.errCode, "9999")) {
            for (UserAssetsFlowModel model : res.userAssetsList) {
                // Entries with a null or empty payDate are skipped and keep their existing month
                // and time.
                if (!TextUtils.isEmpty(model.payDate)) {
                    // A new SimpleDateFormat per entry uses the default locale and time zone; a
                    // payDate that does not fit yyyy-MM-dd HH:mm:ss throws ParseException, which
                    // escapes this method and ends the stream with an error.
                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(model.payDate);
                    // Parsing and then formatting normalizes the date: SimpleDateFormat is lenient
                    // by default, so an out-of-range month such as 13 rolls into January of the
                    // following year before the fields are split.
                    String day = new SimpleDateFormat("yyyy-MM-dd").format(date);
                    // The second dash-separated field becomes an int, so "07" yields 7.
                    model.month = Integer.parseInt(day.split("-")[1]);
                    // time keeps year and zero-padded month joined by a dash, in the form yyyy-MM.
                    model.time = day.split("-")[0] + "-" + day.split("-")[1];
                }
            }
        }
        // Entries are changed in place and the same response object is returned.
        return res;
    }

    /**
     * Lists available metro pay types through MetropayTypeSubscriber; compare
     * fetchMetropayTypesAsync, which uses another source class but the same response type.
     */
    public Disposable fetchMetropayTypes(DisposableSubscriber<MetropayTypeRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new MetropayTypeSubscriber(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The caller builds the access-url request; it is passed through unchanged.
     */
    public Disposable fetchUnionAccessUrl(GetUnionMetroPayAccessUrl getUrl, DisposableSubscriber<UnionMetropayAccessUrlRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new UnionAccessUrlSubscriber(this, getUrl), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Uploads a travel flow built by the caller; success arrives as commonRes.
     */
    public Disposable submitTravelFlow(TravelFlowReq req, DisposableSubscriber<commonRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new TravelFlowUploadSubscriber(this, req), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Takes an RpcSubscriber; because subscribeWith returns it as a Disposable, RpcSubscriber must
     * be a subscriber that is also Disposable.
     */
    public Disposable fetchTravelFlowList(int page, RpcSubscriber<TravelFlowListRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new TravelRecordListSubscriber(this, page), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * travelType selects the record type; see observeTravelType for the variant that returns an
     * untransformed Observable.
     */
    public Disposable fetchTravelType(String travelType, DisposableSubscriber<TravelTypeRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new TravelTypeSubscriber(this, travelType), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Unlike fetchTravelType, no transformer is applied, so there is no throttle and the request
     * runs on the subscribing thread.
     */
    public Observable<TravelTypeRes> observeTravelType(String travelType) {
        this.setCommonHeaders();
        return Observable.create(new TravelTypeObservableSubscriber(this, travelType));
    }

    /**
     * Parameterless query through CommonQuerySubscriber, returning commonRes.
     */
    public Disposable fetchTravelRecordStatus(DisposableSubscriber<commonRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new CommonQuerySubscriber(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Uses PayConfigFlowableSubscriber; alipayCreditUnsign builds the same source class, so the
     * two send the same request and differ only in subscriber type.
     */
    public Disposable fetchTravelStatus(DisposableSubscriber<commonRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new PayConfigFlowableSubscriber(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Parameterless payment list query.
     */
    public Disposable fetchPaymentList(DisposableSubscriber<PaymentListRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new PaymentListSubscriber(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The id is passed through to TravelTypeQuerySubscriber; the response type matches
     * fetchTravelType.
     */
    public Disposable fetchTravelTypeByCode(String id, DisposableSubscriber<TravelTypeRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new TravelTypeQuerySubscriber(this, id), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Unlike observeCommon, this one applies the Observable transformer, so subscribers get
     * throttled, io-subscribed, main-thread delivery.
     */
    public Observable<commonRes> observeCommonResult() {
        this.setCommonHeaders();

        return Observable.create(new PayConfigObservableSubscriber(this))
                .compose(observableTransformer());
    }

    /**
     * Same source class as fetchTravelStatus; only the RpcSubscriber type differs.
     */
    public Disposable alipayCreditUnsign(RpcSubscriber<commonRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new PayConfigFlowableSubscriber(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The name goes to SaveTravelTypeOrderSubscriber as its only field.
     */
    public Disposable fetchCommonByName(String name, RpcSubscriber<commonRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new SaveTravelTypeOrderSubscriber(this, name), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Parameterless, through TravelStatusSubscriber.
     */
    public Disposable fetchCommonPlain(RpcSubscriber<commonRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new TravelStatusSubscriber(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Parameterless, through TravelStatusQuerySubscriber; compare fetchCommonPlain, which uses the
     * other travel status source.
     */
    public Disposable fetchCommonAlt(RpcSubscriber<commonRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new TravelStatusQuerySubscriber(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The single parameter is passed straight to the refund query source.
     */
    public Disposable queryRefund(String param, RpcSubscriber<RefundQueryRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new RefundQueryFlowable(this, param), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Same MetropayTypeRes as fetchMetropayTypes, but from MetropayTypeFlowable and delivered to
     * an RpcSubscriber.
     */
    public Disposable fetchMetropayTypesAsync(RpcSubscriber<MetropayTypeRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new MetropayTypeFlowable(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The code is passed to BindMetropayAccountFlowable unchanged.
     */
    public Disposable fetchCommonByCode(String code, RpcSubscriber<commonRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new BindMetropayAccountFlowable(this, code), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The urn selects which url the server returns.
     */
    public Disposable fetchUrl(String urn, RpcSubscriber<getUrlRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new GetUrlFlowable(this, urn), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Parameterless query returning ShareBikeRes.
     */
    public Disposable fetchShareBike(RpcSubscriber<ShareBikeRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new ShareBikeFlowable(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The caller's CloudBomInfoReq is passed through unchanged.
     */
    public Disposable fetchCloudBomInfo(CloudBomInfoReq req, RpcSubscriber<CloudBomInfoRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new CloudBomUpdateFlowable(this, req), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Parameterless flag query returning IsHideQrcodeMenuRes.
     */
    public Disposable fetchHideQrcodeMenu(RpcSubscriber<IsHideQrcodeMenuRes> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new HideQrcodeMenuFlowable(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The user id is the only request field.
     */
    public Disposable fetchUserFlowDetail(String userId, RpcSubscriber<UserFlowDetailResq> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new UserFlowDetailFlowable(this, userId), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The one request here using BackpressureStrategy.DROP: an item emitted while the subscriber
     * has no outstanding request is discarded instead of buffered, so a count can be lost if the
     * subscriber requests nothing.
     */
    public Disposable fetchUnreadMessageCount(String userId, RpcSubscriber<UnreadMessageCountRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new UnreadMessageCountFlowable(this, userId), BackpressureStrategy.DROP)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Parameterless, through TInfoFlowable; fetchTInfoById is the variant addressed by id.
     */
    public Disposable fetchTInfo(final RpcSubscriber<TInfoModel> rpcFlowable) {
        this.setCommonHeaders();
        return Flowable.create(new TInfoFlowable(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(rpcFlowable);
    }

    /**
     * Same TInfoModel result as fetchTInfo but built by StationInfoFlowable with an id.
     */
    public Disposable fetchTInfoById(String id, final RpcSubscriber<TInfoModel> rpcFlowable) {
        this.setCommonHeaders();
        return Flowable.create(new StationInfoFlowable(this, id), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(rpcFlowable);
    }

    /**
     * The urn is passed to StationBaseObservable; Observable path with no returned handle.
     */
    public void fetchStationBase(String urn, final ViewRpcObserver<StationBaseRsp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new StationBaseObservable(this, urn))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Parameterless query returning VerifiedTypeRsp.
     */
    public Disposable fetchVerifiedType(RpcSubscriber<VerifiedTypeRsp> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new VerifiedTypeFlowable(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The arguments reach VerifyUserFlowable as deviceId, channelCode, birthDate, which is not
     * this method's parameter order, so the source constructor's order is the one that counts.
     */
    public Disposable submitCommonForm(String channelCode, String deviceId, String birthDate, RpcSubscriber<commonRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new VerifyUserFlowable(this, deviceId, channelCode, birthDate), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The caller's list of DeviceDesc entries is passed as is; an empty list still produces a
     * request.
     */
    public Disposable fetchPosition(List<DeviceDesc> list, RpcSubscriber<PositionRes> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new PositionFlowable(this, list), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Parameterless, through WechatLoginConfigFlowable; the two methods that follow return the
     * same SystemRsp type from other sources.
     */
    public Disposable fetchSystemInfo(RpcSubscriber<SystemRsp> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new WechatLoginConfigFlowable(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Parameterless, through CouponPackConfigFlowable, returning SystemRsp.
     */
    public Disposable fetchSystemConfig(RpcSubscriber<SystemRsp> subscriber) {
        this.setCommonHeaders();

        return Flowable.create(new CouponPackConfigFlowable(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Parameterless, through RunTimeConfigFlowable, returning SystemRsp.
     */
    public Disposable fetchSystemStatus(RpcSubscriber<SystemRsp> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new RunTimeConfigFlowable(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Parameterless query returning ApologyLetterRsp.
     */
    public Disposable fetchApologyLetter(RpcSubscriber<ApologyLetterRsp> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new ApologyLetterSubscriber(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * When the ArriveTimeStatus preference is "off", the method returns before writing headers or
     * subscribing, so the observer is never called at all; any other stored value, including a
     * missing one, proceeds.
     */
    public void fetchStationRunTime(String name, final ViewRpcObserver<StationRunTimeModelRsp> observer) {
        if ("off".equals(SharePreferenceUtils.getString("ArriveTimeStatus"))) {
            return;
        }
        this.setCommonHeaders();
        // The StationRunTimeMerger2 step sits before the transformer, so it runs on the io thread
        // with the request.
        Observable.create(new StationRunTimeLoader(this, name))
                .map(new StationRunTimeMerger2(this))
                .compose(this.observableTransformer())
                .subscribe(observer);
    }

    /**
     * Returns null, not an empty Observable, when ArriveTimeStatus is "off", so callers must check
     * for null before subscribing.
     */
    public Observable<StationRunTimeModelRsp> observeStationRunTime(String name) {
        if ("off".equals(SharePreferenceUtils.getString("ArriveTimeStatus"))) {
            return null;
        }
        this.setCommonHeaders();
        // Grouping happens before the transformer, on the io thread; the returned stream is
        // already throttled and delivers on the main thread.
        return Observable.create(new StationRunTimeSource(this, name))
                .map(new StationRunTimeGrouper(this))
                .compose(this.observableTransformer());
    }

    /**
     * Same "off" short-circuit as fetchStationRunTime: the observer receives nothing when the
     * feature is switched off.
     */
    public void fetchStationRunTimeLatest(String name, final ViewRpcObserver<StationRunTimeModelRsp> observer) {
        if ("off".equals(SharePreferenceUtils.getString("ArriveTimeStatus"))) {
            return;
        }
        this.setCommonHeaders();
        Observable.create(new StationRunTimeByName(this, name))
                .map(new StationRunTimeCollectionMerger(this))
                .compose(this.observableTransformer())
                .subscribe(observer);
    }

    /**
     * Also returns null when ArriveTimeStatus is "off"; otherwise the merged result is delivered
     * on the main thread.
     */
    public Observable<StationRunTimeModelRsp> observeStationRunTimeLatest(String name) {
        if ("off".equals(SharePreferenceUtils.getString("ArriveTimeStatus"))) {
            return null;
        }
        this.setCommonHeaders();
        return Observable.create(new StationRunTimeQuery(this, name))
                .map(new StationRunTimeMerger(this))
                .compose(this.observableTransformer());
    }

    /**
     * Parameterless; compare fetchUnionAccessUrl, which takes a request object and returns a
     * Disposable.
     */
    public void fetchUnionMetropayAccessUrl(final ViewRpcObserver<UnionMetropayAccessUrlRes> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new UnionMetropayAccessFetcher(this))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The app user number is the only request field.
     */
    public void fetchBusUnionInfo(String appUserNo, final ViewRpcObserver<BusUnionInfoResp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new BusUnionInfoFetcher(this, appUserNo))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Accepts any Observer, like fetchCollectionList, rather than a ViewRpcObserver.
     */
    public void fetchTrainRunTime(String trainNumberNo, final Observer<TrainRunTimeModeRsp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new TrainRunTimeByLineFetcher(this, trainNumberNo))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Parameterless query for first and last station data.
     */
    public void fetchTlineFirstLastStation(final ViewRpcObserver<TlineFirstLastStationRsp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new TlineFirstLastStationFetcher(this))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The train number is passed to TrainDetailFetcher; observeTrainDetail returns the same
     * response as a stream.
     */
    public void fetchTrainDetail(String trainNumberNo, final ViewRpcObserver<TrainDetailGetRes> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new TrainDetailFetcher(this, trainNumberNo))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The coupon receipt id goes to PromotionExchangeFetcher; the response is the generic
     * BaseResponse.
     */
    public void fetchQueryResult(String couponRecpId, final ViewRpcObserver<BaseResponse> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new PromotionExchangeFetcher(this, couponRecpId))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The CouponStateMapper step runs before the transformer, on the io thread; page, appSize and
     * couponState pass through unchanged.
     */
    public void fetchUserCoupons(int page, int appSize, String couponState, final ViewRpcObserver<QueryUserCouponRsp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new UserCouponListFetcher(this, page, appSize, couponState))
                .map(new CouponStateMapper(this))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The line code is the only request field for this notice query.
     */
    public void fetchNoticesByLine(String lineCode, final ViewRpcObserver<GetNoticesRes> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new LineNoticeFetcher(this, lineCode))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The city code selects whose weather is returned.
     */
    public void fetchWeather(String cityCode, final ViewRpcObserver<WeatherInfoResp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new WeatherFetcher(this, cityCode))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Parameterless tag list query.
     */
    public void fetchTravelTags(final ViewRpcObserver<TraveTagResp> observer) {
        this.setCommonHeaders();
        Observable.create(new TravelTagFetcher(this))
                .compose(this.observableTransformer())
                .subscribe(observer);
    }

    /**
     * The caller's score request is posted unchanged; the outcome arrives as commonRes.
     */
    public void submitTravelScore(TravelScoreReq req, final ViewRpcObserver<commonRes> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new TravelScorePoster(this, req))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * BannerAdFetcher takes channelCode, type and source in parameter order; unlike
     * fetchAppBanner, the channel code is not replaced from user info.
     */
    public void fetchBannerAd(String channelCode, String type, String source, final ViewRpcObserver<BannerAdRes> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new BannerAdFetcher(this, channelCode, type, source))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The MarketListLimiter step runs before the transformer, on the io thread; the two extra
     * string parameters are passed through unchanged.
     */
    public void fetchAppMarketList(String cityCode, String additional1, String additional2, final ViewRpcObserver<AppMarketListResp> observer) {
        this.setCommonHeaders();
        Observable.create(new AppMarketListFetcher(this, cityCode, additional1, additional2))
                .map(new MarketListLimiter(this))
                .compose(observableTransformer())
                .subscribe(observer);
    }

    /**
     * The page number goes straight to the source without a range check.
     */
    public void fetchBusTravelRecords(int page, final ViewRpcObserver<BusTravelRecordResp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new BusTravelRecordFetcher(this, page))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The OpenListSaveFunction step runs on the io thread, before the throttle and thread switch.
     */
    public void fetchMerchantList(final ViewRpcObserver<MerchantListResp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new MerchantListFetcher(this))
                .map(new OpenListSaveFunction(this))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Uses a different source and mapper from fetchMerchantList but yields the same
     * MerchantListResp.
     */
    public void fetchMerchantListPage(final ViewRpcObserver<MerchantListResp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new OpenMerchantListFetcher(this))
                .map(new OpenListSaveMapper(this))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Parameterless, through CommonResFetcher.
     */
    public void fetchCommonResponse(final ViewRpcObserver<commonRes> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new CommonResFetcher(this))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The enabled flag, session id and email reach EmailSubscriptionUpdater in that order.
     */
    public void submitRequest(boolean enabled, String sessionId, String email, final ViewRpcObserver<commonRes> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new EmailSubscriptionUpdater(this, enabled, sessionId, email))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Returned already transformed: throttled, io-subscribed, main-thread delivery; headers are
     * written at call time.
     */
    public Observable<UnreadSortCountRsp> observeUnreadSortCount() {
        this.setCommonHeaders();
        return Observable.create(new UnreadSortCountFetcher(this))
                .compose(this.observableTransformer());
    }

    /**
     * Also returned transformed, so callers need not add scheduling.
     */
    public Observable<MetroLetterBindRes> observeMetroLetterBind() {
        this.setCommonHeaders();

        return Observable.create(new LetterBindFetcher(this))
                .compose(this.observableTransformer());
    }

    /**
     * Observable counterpart of fetchLines built on a separate source class, already transformed.
     */
    public Observable<getLinesRes> observeLines() {
        this.setCommonHeaders();

        return Observable.create(new LinesFetcher2(this))
                .compose(this.observableTransformer());
    }

    /**
     * Observable counterpart of fetchTrainDetail, already transformed.
     */
    public Observable<TrainDetailGetRes> observeTrainDetail(String id) {
        this.setCommonHeaders();

        return Observable.create(new TrainDetailFetcher2(this, id))
                .compose(this.observableTransformer());
    }

    /**
     * MessageSyncReadFetcher receives param before messageId, the reverse of this method's
     * parameter order.
     */
    public void submitCommonPair(String messageId, String param, final ViewRpcObserver<commonRes> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new MessageSyncReadFetcher(this, param, messageId))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The token is passed to OpenCardFetcher as its only field.
     */
    public void fetchCommonByKey(String token, final ViewRpcObserver<commonRes> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new OpenCardFetcher(this, token))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The category is passed to OpenCardStatusFetcher as its only field.
     */
    public void fetchCommonByCategory(String category, final ViewRpcObserver<commonRes> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new OpenCardStatusFetcher(this, category))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Parameterless category query with a returned Disposable.
     */
    public Disposable fetchReceivingCategories(DisposableSubscriber<RecevingListCategory> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new ReceivingCategoryFetcher(this), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The city selects which sub-categories come back.
     */
    public Disposable fetchReceivingSubCategories(String city, DisposableSubscriber<RecevingListSubCategory> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new ReceivingSubCategoryFetcher(this, city), BackpressureStrategy.BUFFER)
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * The CountryPinyinMapper step runs before the transformer, on the io thread.
     */
    public void fetchCountryList(final ViewRpcObserver<CountryRspList> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new CountryListFetcher(this))
                .map(new CountryPinyinMapper(this))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Line code and station code are passed to StationFacilityFetcher in parameter order.
     */
    public void fetchStationBaseRes(String lineCode, String stCode, final ViewRpcObserver<StationBaseRes> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new StationFacilityFetcher(this, lineCode, stCode))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The three strings reach AccountChangeBindUpdater in parameter order.
     */
    public void submitForm(String param, String bindAction, String message, final ViewRpcObserver<commonRes> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new AccountChangeBindUpdater(this, param, bindAction, message))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The certificate type is the only request field.
     */
    public void fetchCommonByTag(String certType, final ViewRpcObserver<commonRes> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new CertificateVerifyOnSubscribe(this, certType))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The token is passed to LogoutApplyOnSubscribe as its only field.
     */
    public void fetchCommonByToken(String token, final ViewRpcObserver<commonRes> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new LogoutApplyOnSubscribe(this, token))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Parameterless; observeRidingCodeAuth is the untransformed variant.
     */
    public void fetchRidingCodeAuth(final ViewRpcObserver<RidingCodeAuthRsp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new RidingCodeAuthOnSubscribe(this))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * No transformer: the request runs on the subscribing thread with no throttle.
     */
    public Observable<RidingCodeAuthRsp> observeRidingCodeAuth() {
        this.setCommonHeaders();
        return Observable.create(new RidingCodeAuthAltOnSubscribe(this));
    }

    /**
     * The source string is passed through; observeRidingCodeAuthBasic is the untransformed
     * variant.
     */
    public void fetchRidingCodeAuthBasic(String source, final ViewRpcObserver<RidingCodeAuthBasicRsp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new RidingCodeBasicParamOnSubscribe(this, source))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Returned without the transformer, so the caller picks the schedulers.
     */
    public Observable<RidingCodeAuthBasicRsp> observeRidingCodeAuthBasic(String type) {
        this.setCommonHeaders();
        return Observable.create(new RidingCodeBasicParamAltOnSubscribe(this, type));
    }

    /**
     * Returned untransformed, so the caller chooses threading; headers are written now, not at
     * subscribe time.
     */
    public Observable<commonRes> bindCard(String cardType, String param) {
        this.setCommonHeaders();
        return Observable.create(new OpenCardOnSubscribe(this, cardType, param));
    }

    /**
     * The three paging strings pass through unchanged; BillListMapper runs before the transformer,
     * on the io thread.
     */
    public Disposable fetchBillList(String startTime, String endTime, String pageNo, DisposableSubscriber<BillListRsp> subscriber) {
        this.setCommonHeaders();
        return Flowable.create(new BillListOnSubscribe(this, startTime, endTime, pageNo), BackpressureStrategy.BUFFER)
                .map(BillListMapper.getInstance())
                .compose(flowableTransformer())
                .subscribeWith(subscriber);
    }

    /**
     * Returned already transformed, with main-thread delivery.
     */
    public Observable<CreditResp> observeCredit() {
        this.setCommonHeaders();
        return Observable.create(new CreditOnSubscribe(this))
                .compose(this.observableTransformer());
    }

    /**
     * The parameter goes to PaymentListOnSubscribe, yet the response type is MetropayTypeRes.
     */
    public void fetchMetropayTypesByCode(String shanghaiMetro, final ViewRpcObserver<MetropayTypeRes> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new PaymentListOnSubscribe(this, shanghaiMetro))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Untransformed: runs on the subscribing thread with no throttle.
     */
    public Observable<StationSimpleResponse> observeStationSimple(String requestType) {
        this.setCommonHeaders();
        return Observable.create(new StationDetailOnSubscribe(this, requestType));
    }

    /**
     * Transformed counterpart of observeStationSimple, using another source class.
     */
    public void fetchStationSimple(String requestType, final ViewRpcObserver<StationSimpleResponse> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new StationDetailAltOnSubscribe(this, requestType))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Untransformed Observable; the city is the only request field.
     */
    public Observable<StationPlanRunTimeResponse> observeStationPlanRunTime(String city) {
        this.setCommonHeaders();
        return Observable.create(new StationPlanRunTimeOnSubscribe(this, city));
    }

    /**
     * Untransformed Observable addressed by collection id.
     */
    public Observable<StationCollectionRsp> observeStationCollection(String collectionId) {
        this.setCommonHeaders();
        return Observable.create(new StationCollectionOnSubscribe(this, collectionId));
    }

    /**
     * Parameterless; the response is UserInfoResp, not the GetUserInfoRes of fetchUserInfo.
     */
    public void fetchUserInfoDetail(final ViewRpcObserver<UserInfoResp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new UserInfoOnSubscribe(this))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * requestType, startTime and endTime reach the source in parameter order.
     */
    public void fetchApplyInfo(String requestType, String startTime, String endTime, final ViewRpcObserver<applyInfoResp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new ApplyProcessInfoOnSubscribe(this, requestType, startTime, endTime))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * AllApplyOnSubscribe receives pageSize before page, the reverse of this method's parameter
     * order.
     */
    public void fetchCategories(int page, int pageSize, final ViewRpcObserver<categoryResp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new AllApplyOnSubscribe(this, pageSize, page))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The caller's ApplyInfoReq is passed through unchanged.
     */
    public void createApply(ApplyInfoReq req, final ViewRpcObserver<applyCreateResp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new ApplyCreateOnSubscribe(this, req))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Parameterless sign query returning WechatSignResp.
     */
    public void fetchWechatSign(final ViewRpcObserver<WechatSignResp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new WechatSignOnSubscribe(this))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Parameterless popup query.
     */
    public void fetchPopup(final ViewRpcObserver<PopupResp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new PopupOnSubscribe(this))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Parameterless, through BaseInfoFetcher, returning the generic BaseResponse.
     */
    public void fetchStatusQuery(final ViewRpcObserver<BaseResponse> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new BaseInfoFetcher(this))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Parameterless account-opening query.
     */
    public void fetchXmOpenAccount(final ViewRpcObserver<XmOpenAccountRsp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new OpenAccountFetcher(this))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Parameterless sign-apply request.
     */
    public void fetchXmSignApply(final ViewRpcObserver<XmSignApplyRsp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new SignApplyFetcher(this))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * Parameterless sign-status query.
     */
    public void fetchXmSignQuery(final ViewRpcObserver<XmSignQueryResp> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new SignQueryFetcher(this))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }

    /**
     * The city is passed to MerchantInfoFetcher; the result is the generic BaseResponse.
     */
    public void fetchQueryByName(String city, final ViewRpcObserver<BaseResponse> rpcObserver) {
        this.setCommonHeaders();
        Observable.create(new MerchantInfoFetcher(this, city))
                .compose(this.observableTransformer())
                .subscribe(rpcObserver);
    }
}
