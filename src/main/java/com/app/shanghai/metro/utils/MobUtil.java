/*
 * Reports user clicks to MobclickAgent. Each static method puts the caller's clickUI into a new
 * map under the key "click" and sends it with one fixed event id from the constants below. The
 * home, QR code, entry/exit success, six-transfer advert and manual exit methods also pass the
 * same clickUI, event id and context to BuriedPointUtil.getInstance().advertisingBanner, always
 * after the MobclickAgent call. The class keeps no state, and each call builds its own map, so
 * calls are independent and can run in any order.
 */
package com.app.shanghai.metro.utils;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class MobUtil {

    /**
     * These strings are sent unchanged as event ids to MobclickAgent.onEvent, and for some events
     * to advertisingBanner. Editing a value changes the id that clicks are recorded under. It does
     * not change the method name that callers use.
     */
    public static final String HOME_TOP = "home_top";//顶部点击
    public static final String HOME_BOTTOM = "home_bottom";//底部点击
    public static final String HOME_MIDDLE = "home_middle";//中部点击
    public static final String home_special = "home_special";
    public static final String home_info = "home_info";//咨询点击
    public static final String home_info_more = "home_info_more";//咨询查看更多
    public static final String home_pop = "home_pop";
    public static final String six_advert = "six_advert";//六大换乘广告
    public static final String out_station_finish = "out_station_finish";//手动完成验票
    public static final String out_station_back = "out_station_back";//手动余额退回
    public static final String metro_notice = "metro_notice";//首页提示点击
    public static final String screen_shot_share = "screen_shot_share";//截屏分享
    public static final String screen_shot = "screen_shot";//截屏
    public static final String TRIP = "trip";//行程
    public static final String TRIP_BOTTOM = "trip_bottom";//行程底部
    public static final String QRCODE_TOP = "qrcode_top";//乘车码
    public static final String QRCODE_TOP_BANNER = "qrcode_top_banner";//乘车码顶部banner
    public static final String QRCODE_BOTTOM = "qrcode_bottom";//乘车码底部
    public static final String INSUCCESS = "insuccess";//进站交易成功
    public static final String OUTSUCCESS = "outsuccess";//出站交易成功
    public static final String MESSAGE = "message";
    public static final String apology_letter = "apology_letter";//申请致歉书
    public static final String DOWNLOAD_APOLOGY = "download_apologyletter";//下载致歉书
    public static final String BILLDETAIL = "bill";//账单明细
    public static final String mywallet = "mywallet"; //我的钱包
    public static final String alipay_wallet = "alipay_wallet"; //支付宝钱包
    public static final String wechat_wallet = "wechat_wallet"; //微信钱包
    public static final String union_wallet = "union_wallet"; //银联钱包
    //    tab点击事件统计
    public static final String metro = "metro_tab"; //地铁
    /**
     * The tab ids all end in "_tab". So the field trip ("trip_tab") is a different event from TRIP
     * ("trip") above, even though the names differ only in case.
     */
    public static final String trip = "trip_tab"; //行程
    public static final String tick = "tick_tab"; // 地铁票
    public static final String explore = "explore_tab"; //发现
    public static final String mine = "mine_tab"; //我的

    public MobUtil() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public static void onHomeTopEvent(Context context, String clickUI) {
        // Event id "home_top". The same clickUI string goes to both MobclickAgent and
        // advertisingBanner, so both record the same label.
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, HOME_TOP, mapAll);
        BuriedPointUtil.getInstance().advertisingBanner(clickUI,HOME_TOP,context);
    }

    public static void onHomeBottomEvent(Context context, String clickUI) {
        // Same two-step reporting as the top event, under "home_bottom".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, HOME_BOTTOM, mapAll);
        BuriedPointUtil.getInstance().advertisingBanner(clickUI,HOME_BOTTOM,context);
    }

    public static void onHomeNoticeEvent(Context context, String clickUI) {
        // The event id comes from metro_notice ("metro_notice"), not from a HOME_ constant, and is
        // reported to both MobclickAgent and BuriedPointUtil.
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, metro_notice, mapAll);
        BuriedPointUtil.getInstance().advertisingBanner(clickUI,metro_notice,context);
    }

    public static void onHomePopEvent(Context context, String clickUI) {
        // Reported to both under "home_pop".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, home_pop, mapAll);
        BuriedPointUtil.getInstance().advertisingBanner(clickUI,home_pop,context);
    }

    public static void onHomeInfoEvent(Context context, String clickUI) {
        // Reported to both under "home_info".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, home_info, mapAll);
        BuriedPointUtil.getInstance().advertisingBanner(clickUI,home_info,context);
    }

    public static void onHomeInfoMoreEvent(Context context, String clickUI) {
        // Only MobclickAgent receives "home_info_more". Unlike onHomeInfoEvent, nothing is
        // forwarded to BuriedPointUtil.
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, home_info_more, mapAll);
    }

    public static void onApologyLetterEvent(Context context, String clickUI) {
        // MobclickAgent only, event "apology_letter".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, apology_letter, mapAll);
    }

    public static void onTripEvent(Context context, String clickUI) {
        // Uses TRIP ("trip"), not the tab id "trip_tab", and is not forwarded to BuriedPointUtil.
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, TRIP, mapAll);
    }

    public static void onTripBottomEvent(Context context, String clickUI) {
        // MobclickAgent only, event "trip_bottom".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, TRIP_BOTTOM, mapAll);
    }

    public static void onHomeMiddleEvent(Context context, String clickUI) {
        // Reported to both under "home_middle".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, HOME_MIDDLE, mapAll);
        BuriedPointUtil.getInstance().advertisingBanner(clickUI,HOME_MIDDLE,context);
    }

    public static void onQrBottomEvent(Context context, String clickUI) {
        // Reported to both under "qrcode_bottom".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, QRCODE_BOTTOM, mapAll);
        BuriedPointUtil.getInstance().advertisingBanner(clickUI,QRCODE_BOTTOM,context);
    }

    public static void onQrTopEvent(Context context, String clickUI) {
        // Reported to both under "qrcode_top".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, QRCODE_TOP, mapAll);
        BuriedPointUtil.getInstance().advertisingBanner(clickUI,QRCODE_TOP,context);
    }

    public static void onQrTopBannerEvent(Context context, String clickUI) {
        // Reported to both under "qrcode_top_banner", which is separate from the plain
        // "qrcode_top" event.
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, QRCODE_TOP_BANNER, mapAll);
        BuriedPointUtil.getInstance().advertisingBanner(clickUI,QRCODE_TOP_BANNER,context);
    }

    /**
     * 进站交易成功
     */
    public static void onInSuccessEvent(Context context, String clickUI) {
        // Reported to both under "insuccess".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, INSUCCESS, mapAll);
        BuriedPointUtil.getInstance().advertisingBanner(clickUI,INSUCCESS,context);
    }

    /**
     * 出站交易成功
     */
    public static void onOutSuccessEvent(Context context, String clickUI) {
        // Reported to both under "outsuccess". It pairs with onInSuccessEvent, but the two ids are
        // independent strings.
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, OUTSUCCESS, mapAll);
        BuriedPointUtil.getInstance().advertisingBanner(clickUI,OUTSUCCESS,context);
    }

    public static void onMessageEvent(Context context, String clickUI) {
        // MobclickAgent only, event "message".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, MESSAGE, mapAll);
    }

    public static void onApoDowloadEvent(Context context, String clickUI) {
        // The event id is "download_apologyletter", the value of DOWNLOAD_APOLOGY, and only
        // MobclickAgent receives it.
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, DOWNLOAD_APOLOGY, mapAll);
    }

    //    钱包交易记录
    public static void onWalletEvent(Context context, String clickUI) {
        // MobclickAgent only, event "mywallet". The three wallet methods below use separate ids,
        // so a click on one wallet is never counted under another.
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, mywallet, mapAll);
    }

    //    支付宝交易记录
    public static void onAlipayWalletEvent(Context context, String clickUI) {
        // MobclickAgent only, event "alipay_wallet".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, alipay_wallet, mapAll);
    }

    //    银联交易记录
    public static void onUnionWalletEvent(Context context, String clickUI) {
        // MobclickAgent only, event "union_wallet".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, union_wallet, mapAll);
    }

    //    微信交易记录
    public static void onWechatWalletEvent(Context context, String clickUI) {
        // MobclickAgent only, event "wechat_wallet".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, wechat_wallet, mapAll);
    }

    //   订单交易详情
    public static void onBillDetailEvent(Context context, String clickUI) {
        // BILLDETAIL holds "bill", so bill detail clicks are recorded under that shorter id.
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, BILLDETAIL, mapAll);
    }

    public static void onHomeSpecialEvent(Context context, String clickUI) {
        // The event id "home_special" has no comment at its constant. It is reported to both
        // MobclickAgent and BuriedPointUtil.
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, home_special, mapAll);
        BuriedPointUtil.getInstance().advertisingBanner(clickUI,home_special,context);
    }

    //    tab点击

    public static void onHome(Context context, String clickUI) {
        // The method is named onHome, but the field it sends is metro, whose value is "metro_tab".
        // Only MobclickAgent is called, as for every tab method.
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, metro, mapAll);
    }

    public static void onTrip(Context context, String clickUI) {
        // Sends the tab id "trip_tab" through the lowercase field trip. Compare onTripEvent, which
        // sends "trip".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, trip, mapAll);
    }
    public static void onTick(Context context, String clickUI) {
        // MobclickAgent only, tab event "tick_tab".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, tick, mapAll);
    }

    public static void onExplore(Context context, String clickUI) {
        // MobclickAgent only, tab event "explore_tab".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, explore, mapAll);
    }

    public static void onMine(Context context, String clickUI) {
        // MobclickAgent only, tab event "mine_tab".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, mine, mapAll);
    }

    public static void onSixAdvert(Context context, String clickUI) {
        // Reported to both under "six_advert".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, six_advert, mapAll);
        BuriedPointUtil.getInstance().advertisingBanner(clickUI,six_advert,context);
    }

    public static void onOutFinish(Context context, String clickUI) {
        // Reported to both under "out_station_finish". Each manual exit action has its own id.
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, out_station_finish, mapAll);
        BuriedPointUtil.getInstance().advertisingBanner(clickUI,out_station_finish,context);
    }

    public static void onOutBack(Context context, String clickUI) {
        // Reported to both under "out_station_back".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, out_station_back, mapAll);
        BuriedPointUtil.getInstance().advertisingBanner(clickUI,out_station_back,context);
    }

    public static void screenShotShare(Context context, String clickUI) {
        // MobclickAgent only, event "screen_shot_share". It is kept separate from the plain
        // screenshot event below.
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, screen_shot_share, mapAll);
    }

    public static void screenShot(Context context, String clickUI) {
        // MobclickAgent only, event "screen_shot".
        HashMap<String, String> mapAll = new HashMap<>();
        mapAll.put("click", clickUI);
        MobclickAgent.onEvent(context, screen_shot, mapAll);
    }
}
