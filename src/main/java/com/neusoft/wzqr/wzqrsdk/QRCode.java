/*
 * Keeps one user's rotating ride codes and gate-pass records in step with an HTTP service.
 * setOnQRCodeListener builds the file cache and calls initSession, which loads settings through
 * init and then either reuses a cached token or logs in through HttpUtil. After login it starts
 * two Timers: a 60-second refresh that calls fetchQRCode and a 5-second poll that calls
 * checkLatestAcross, each posting its work through a Handler. fetchQRCode serves the first
 * unexpired code from a cached array, judged against a stored server-minus-local time difference,
 * and asks the server for a new batch only when fewer than five entries follow the one served.
 * Results and errors reach the caller through OnQRCodeListener, and a 4206 error code from any
 * request stops both timers.
 */
package com.neusoft.wzqr.wzqrsdk;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.Handler;
import android.text.TextUtils;

import com.pelvovo.qrcodesdk.data.AcrossInfo;
import com.pelvovo.qrcodesdk.data.AcrossType;
import com.pelvovo.qrcodesdk.data.QRCodeContent;
import com.pelvovo.qrcodesdk.data.QRCodeError;
import com.pelvovo.qrcodesdk.data.UserInfo;
import com.pelvovo.qrcodesdk.listener.OnAcrossListListener;
import com.pelvovo.qrcodesdk.listener.OnQRCodeListener;
import com.pelvovo.qrcodesdk.util.Algorithm;
import com.pelvovo.qrcodesdk.util.DateUtil;
import com.neusoft.wzqr.wzqrsdk.util.file.FileUtil;
import com.neusoft.wzqr.wzqrsdk.util.http.HttpUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：进行二维码的获取、刷新、管理的类
 * The service's base address is the system property wzqrsdk.base.url.
 */
@SuppressWarnings("CanBeFinal")
public class QRCode {
    // 引用上下文对象
    private Context context;
    /**
     * This and the following String fields stay null until init fills them from the settings text,
     * which happens each time initSession runs.
     */
    @SuppressWarnings("FieldCanBeLocal")
    // 接口地址
    private String URL;
    @SuppressWarnings("FieldCanBeLocal")
    // 获取二维码方法地址
    private String BUILD;
    @SuppressWarnings("FieldCanBeLocal")
    // 获取登陆方法地址
    private String LOGIN_METHOD;
    @SuppressWarnings("FieldCanBeLocal")
    // 获取过闸列表方法地址
    private String ACROSS_LIST_METHOD;
    @SuppressWarnings("FieldCanBeLocal")
    // 缓存二维码KEY
    private String UCITY;
    @SuppressWarnings("FieldCanBeLocal")
    // 缓存二维码服务器时间与本地时间间隔KEY
    private String UCITY_TIME_DIFF;
    /**
     * init appends the user's guidUser to this key, so each user has a separate cached code array.
     */
    @SuppressWarnings("FieldCanBeLocal")
    // 缓存二维码JSON的KEY
    private String UCITY_QR_JSON;
    @SuppressWarnings("FieldCanBeLocal")
    private String GUID_USER_STR;
    @SuppressWarnings("FieldCanBeLocal")
    private String CHANNEL_STR;
    @SuppressWarnings("FieldCanBeLocal")
    private String CODE_STR;
    @SuppressWarnings("FieldCanBeLocal")
    private String DATA_STR;
    @SuppressWarnings("FieldCanBeLocal")
    private String TOKEN_STR;
    @SuppressWarnings("FieldCanBeLocal")
    private String MESSAGE_STR;
    @SuppressWarnings("FieldCanBeLocal")
    private String ITPS_TOKEN_STR;
    @SuppressWarnings("FieldCanBeLocal")
    private String CONTENT_TYPE_STR;
    /**
     * An empty value means no login yet; checkLatestAcross does nothing while it is empty. It is
     * sent as a header on every code and record request and is stored in a file keyed
     * "wzitpstoken" plus guidUser.
     */
    private String ITPS_TOKEN = "";
    private Timer timer;
    private TimerTask refreshTask;
    private Timer acrossTimer;
    private TimerTask acrossTask;
    private UserInfo userInfo;
    /**
     * Seconds by which the server clock is ahead of the local clock; -1 until a cached value or a
     * server reply sets it.
     */
    private Long timeDiff = -1L;
    // 二维码数组
    private JSONArray qrCodeArray = new JSONArray();
    // 文件管理类，用于保存ITPS_TOKEN，二维码等文件
    private FileUtil fileUtil;
    /**
     * Both Handlers are bound to the Looper of the thread that builds this object, so the Timer
     * tasks hand fetchQRCode and checkLatestAcross back to that thread instead of running them on
     * the Timer threads.
     */
    private Handler refreshHandler = new Handler();
    private Handler handler = new Handler();
    /**
     * True while a login request is in flight; reAuth() does nothing while it is set, so two
     * logins cannot overlap.
     */
    private boolean loggingIn = false;
    private OnQRCodeListener onQRCodeListener;
    /**
     * Prefixes put in front of the server's message or the exception text in the QRCodeError
     * passed to the listener.
     */
    private static String errorAuthPrefix = "用户验证失败，";
    private static String errorQRPrefix = "获取二维码失败，";
    private static String errorAcrossPrefix = "获取过闸记录失败，";
    private static String errorTimePrefix = "格式化二维码过期时间失败,";
    public static OkHttpClient okHttpClient = new OkHttpClient();
    /** System property naming the code service's base address (scheme, host and port). */
    public static final String BASE_URL_PROPERTY = "wzqrsdk.base.url";

    /**
     * Only stores its arguments; no request, file access or timer starts until setOnQRCodeListener
     * is called.
     */
    public QRCode(UserInfo userInfo, Context context) {
        this.userInfo = userInfo;
        this.context = context;
    }

    /**
     * 初始化一系列配置
     * CODE_STR,DATA_STR,TOKEN_STR,MESSAGE_STR,ITPS_TOKEN_STR,CONTENT_TYPE_STR
     */
    private void init() {
        // Settings are read from a JSON text with single-letter keys; only the base address can be
        // overridden, through the system property.
        @SuppressWarnings("SpellCheckingInspection")
        String configJsonString = "{'url':'http://203.0.113.10:10150','b':'/itps/api/sdk/qr/build','c':'/itps/api/sdk/user/tp/{channel}/login','d':'/itps/api/sdk/qr/across/list','e':'ucity','f':'ucity-qr-time-difference','g':'ucity-qr-json','h':'GuidUser','i':'Channel','j':'Code','k':'Data','l':'Token','m':'Message','n':'iTPS_TOKEN','o':'application/json'}";
        try {
            JSONObject json = new JSONObject(configJsonString);
            // System.getProperty returns the value from the settings text when the property is not
            // set.
            URL = System.getProperty(BASE_URL_PROPERTY, json.getString("url"));
            BUILD = json.getString("b");
            LOGIN_METHOD = json.getString("c");
            ACROSS_LIST_METHOD = json.getString("d");
            UCITY = json.getString("e");
            UCITY_TIME_DIFF = json.getString("f");
            UCITY_QR_JSON = json.getString("g") + userInfo.getGuidUser();
            GUID_USER_STR = json.getString("h");
            CHANNEL_STR = json.getString("i");
            CODE_STR = json.getString("j");
            DATA_STR = json.getString("k");
            TOKEN_STR = json.getString("l");
            MESSAGE_STR = json.getString("m");
            ITPS_TOKEN_STR = json.getString("n");
            CONTENT_TYPE_STR = json.getString("o");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化FileUtil,设置OnQRCodeListener
     * 并登陆获取ITPS_TOKEN保存到本地文件
     *
     * @param onQRCodeListener 初始化结果监听器
     */
    public void setOnQRCodeListener(OnQRCodeListener onQRCodeListener) {
        // fileUtil is created only here, so this must be called before reAuth, clearAuthInfo,
        // refreshQRCode or clearQRCodeCache, because they all use it.
        fileUtil = FileUtil.builder(context);
        this.onQRCodeListener = onQRCodeListener;
        initSession();
    }

    /**
     * 切换用户后，更新userInfo
     * 重新调用init()、initSession()，使用新的用户信息进行登录与二维码刷新
     *
     * @param userInfo 用户信息
     */
    public void reAuth(UserInfo userInfo) {
        // The next reAuth() clears the token file and logs in with the new user's guidUser and
        // channel.
        this.userInfo = userInfo;
        reAuth();
    }

    /**
     * 重新调用init()、initSession()，使用旧的用户信息进行登陆
     */
    public void reAuth() {
        if (!loggingIn) {
            // Clearing the token in memory and in the file makes initSession take the login branch
            // instead of reusing the cached token.
            ITPS_TOKEN = "";
            fileUtil.clearAuth("wzitpstoken" + userInfo.getGuidUser());
            // Timers are stopped before the new session so that no refresh runs with the old
            // token.
            cancel();
            initSession();
        }
    }

    /**
     * 清除缓存的用户登陆信息
     */
    public void clearAuthInfo() {
        // Timers are not stopped here; checkLatestAcross skips its request while the token is
        // empty, but a code refresh still sends the request with an empty token header.
        ITPS_TOKEN = "";
        fileUtil.clearAuth("wzitpstoken" + userInfo.getGuidUser());
    }

    /**
     * 手动刷新二维码
     */
    public void refreshQRCode() {
        // Takes the same cache-first path as the timer, so no request is sent when five or more
        // cached codes follow the one served.
        fetchQRCode();
    }

    /**
     * 清除本地缓存的二维码数据
     */
    public void clearQRCodeCache() {
        // Only the code array is removed; the cached time difference stays, and the next
        // fetchQRCode finds no array and asks the server.
        fileUtil.clearAuth(UCITY_QR_JSON);
    }

    /**
     * 释放内存，关闭定时器。
     * 在不再获取二维码或过闸记录时调用
     */
    public void cancel() {
        // Each Timer and task is set to null after cancel because neither can be scheduled again;
        // the start methods then build new ones.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        if (acrossTimer != null) {
            acrossTimer.cancel();
            acrossTimer = null;
        }
        if (acrossTask != null) {
            acrossTask.cancel();
            acrossTask = null;
        }
    }

    /**
     * 启动二维码刷新定时器，1分钟1次
     */
    private void startRefreshTimer() {
        // An existing task is reused only when cancel has not cleared it; scheduling an already
        // scheduled task throws IllegalStateException.
        if (refreshTask == null) {
            refreshTask = new TimerTask() {
                @Override
                public void run() {
                    refreshHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            fetchQRCode();
                        }
                    });
                }
            };
        }
        if (timer == null) {
            timer = new Timer();
        }
        // A delay of 0 fetches a code at once, then again every 60000 ms.
        timer.schedule(refreshTask, 0, 60000); // 1分钟调用1次
    }

    /**
     * 启动过闸记录获取定时器，5秒1次
     */
    private void startAcrossTimer() {
        if (acrossTask == null) {
            acrossTask = new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            checkLatestAcross();
                        }
                    });
                }
            };
        }
        if (acrossTimer == null) {
            acrossTimer = new Timer();
        }
        // The first record poll waits 5000 ms and then repeats every 5000 ms.
        acrossTimer.schedule(acrossTask, 5000, 5000);
    }

    /**
     * 初始化接口的url,获取token
     */
    private void initSession() {
        // init runs again on each session so UCITY_QR_JSON follows the current user's guidUser.
        init();
        // 从缓存中获取token
        ITPS_TOKEN = fileUtil.readString("wzitpstoken" + userInfo.getGuidUser());
        // A cached token counts as a finished login: the listener is told at once and no login
        // request is sent.
        if (!TextUtils.isEmpty(ITPS_TOKEN)) {
            onQRCodeListener.onInitSuccess();
            // 已经登陆过 开启定时器 获取二维码和过闸信息
            // Timers left from an earlier start are stopped first; a TimerTask can be scheduled only once.
            cancel();
            startRefreshTimer();
            startAcrossTimer();
        } else {
            // Set before the request and cleared in both callbacks; while it is set, reAuth()
            // returns without doing anything.
            loggingIn = true;
            final QRCode owner = this;
            // The "{channel}" placeholder in the login path is replaced by the user's channel; for
            // example, channel "A1" gives .../user/tp/A1/login.
            new HttpUtil(this, context).addUrl(URL + LOGIN_METHOD.replace("{channel}", userInfo.getChannel()))
                    .addParameter(GUID_USER_STR, userInfo.getGuidUser())
                    .addParameter(CHANNEL_STR, userInfo.getChannel())
                    // 后台获取到ITPS_TOKEN,存入缓存
                    .addResult(new HttpUtil.Result() {
                        @Override
                        public void error(int code, String message) {
                            // A -1 code is reported as 8400; any other code passes through
                            // unchanged with the server message.
                            owner.error(code == -1 ? 8400 : code, message);
                            owner.loggingIn = false;
                        }

                        @Override
                        public void ok(Object object) {
                            owner.loggingIn = false;
                            try {
                                JSONObject json = (JSONObject) object;
                                owner.ITPS_TOKEN = json.getString(owner.TOKEN_STR);
                                // 604800 seconds is seven days, after which the cached token file
                                // expires.
                                owner.fileUtil.write("wzitpstoken" + owner.userInfo.getGuidUser(), owner.ITPS_TOKEN, 604800);// 一周过期
                                owner.onQRCodeListener.onInitSuccess();
                                // 开启定时器 获取二维码和过闸信息
                                owner.cancel();
                                owner.startRefreshTimer();
                                owner.startAcrossTimer();
                            } catch (JSONException e) {
                                owner.error(8400, errorAuthPrefix + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }).post();
        }

    }

    /**
     * 获取二维码信息的接口
     */
    private void fetchQRCode() {
        // Becomes true when a cached code was delivered; the server callback gets it as
        // forceRefresh so the same refresh does not deliver a second code.
        boolean refresh = false;
        // Having NFC enabled only raises an error; the code fetch still goes on.
        if (isNfcEnabled()) {
            error(8800, "请关闭NFC,以便正常使用二维码乘车");
        }
        JSONArray arr = readCachedArray(UCITY_QR_JSON);
        String diffString = readCache(UCITY_TIME_DIFF);
        // 将缓存值赋给timeDiff
        if (diffString != null && arr != null) {
            qrCodeArray = arr;
            try {
                // A time difference that is not a number is reset to 0 and written back, so later
                // reads parse cleanly.
                timeDiff = Long.parseLong(diffString);
            } catch (NumberFormatException e) {
                timeDiff = 0L;
                write(UCITY_TIME_DIFF, String.valueOf(timeDiff));
            }
            // remain ends as the number of entries after the one served. Example: 8 cached codes,
            // first valid at index 2, gives remain 5 and no request; first valid at index 3 gives
            // remain 4 and a request; no valid code gives remain 0 and a request.
            int remain = qrCodeArray.length();
            for (int i = 0; i < qrCodeArray.length(); i++) {
                remain--;
                try {
                    JSONObject object = (JSONObject) qrCodeArray.get(i);
                    String content = object.getString("Content");
                    Long time = 0L;
                    // When TimeInvalid cannot be parsed, the time is set to now plus timeDiff plus
                    // 300, which always passes the check below, so that entry is served with five
                    // minutes of life.
                    try {
                        time = DateUtil.getDateTime(object.getString("TimeInvalid"));
                    } catch (ParseException e) {
                        time = DateUtil.currentTimeSeconds() + timeDiff + 300L;// 解析失败时按当前时间顺延300秒
                        error(8401, errorTimePrefix + e.getMessage());
                    }
                    // Compared against server time. Example: local now 1000 and timeDiff 20 means
                    // a code is served only if its TimeInvalid is after 1020.
                    if (time > DateUtil.currentTimeSeconds() + timeDiff) {
                        onQRCodeListener.onQRCodeRefresh(new QRCodeContent(content, time));
                        refresh = true;
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (ParseException e) {
                    error(8401, errorTimePrefix + e.getMessage());
                    e.printStackTrace();
                }
            }
            // Five or more unused cached codes are enough, so the server is not contacted.
            if (remain >= 5) {
                return;
            }
        }
        final boolean forceRefresh = refresh;
        final QRCode owner = this;
        new HttpUtil(this, context).addUrl(URL + BUILD)
                .addHeader(ITPS_TOKEN_STR, ITPS_TOKEN)
                .addParameter("ChannelOrder", userInfo.getChannel())
                .addResult(new HttpUtil.Result() {
                    @Override
                    public void error(int code, String message) {
                        // A 4206 code stops both timers, and the error is still reported to the
                        // listener.
                        if (code == 4206) {
                            owner.cancel();
                        }
                        owner.error(code == -1 ? 8401 : code, errorQRPrefix + message);
                    }

                    @SuppressWarnings("Java8ListReplaceAll")
                    @Override
                    public void ok(Object object) {
                        try {
                            JSONObject json = (JSONObject) object;
                            try {
                                // Example: server build time 10:00:30 against a local clock of
                                // 10:00:00 gives a timeDiff of 30.
                                owner.timeDiff = DateUtil.getDateTime(json.getString("TimeBeginBuild")) -
                                        DateUtil.currentTimeSeconds();
                            } catch (ParseException e) {
                                owner.error(0, errorTimePrefix + e.getMessage());
                                owner.timeDiff = 0L;
                            }
                            // 缓存timeDiff
                            owner.write(owner.UCITY_TIME_DIFF, String.valueOf(owner.timeDiff));
                            // 二维码集合
                            JSONArray array = json.getJSONArray("ListQRCodeDetail");
                            // The new batch replaces the cached array before a code is picked, so
                            // the next timer tick serves from it.
                            owner.write(owner.UCITY_QR_JSON, array);
                            // When a cached code was already delivered on this refresh, the new
                            // batch is only cached and nothing is delivered.
                            if (!forceRefresh) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject object1 = (JSONObject) array.get(i);
                                    Long time = 0L;
                                    try {
                                        time = DateUtil.getDateTime(object1.getString("TimeInvalid"));
                                    } catch (ParseException e) {
                                        owner.error(8401, errorAcrossPrefix + e.getMessage());
                                        time = DateUtil.currentTimeSeconds() + owner.timeDiff + 300L;// 解析失败时按当前时间顺延300秒
                                    }
                                    // Uses the same rule as the cache path: the first code whose
                                    // expiry is after server-adjusted now is delivered.
                                    if (time > DateUtil.currentTimeSeconds() + owner.timeDiff) {
                                        // 回调第一个未过期的二维码
                                        owner.onQRCodeListener.onQRCodeRefresh(new QRCodeContent(object1.getString("Content"), time));
                                        break;
                                    }
                                }
                            }
                        } catch (ParseException | JSONException e) {
                            owner.error(8401, errorAcrossPrefix + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }).post();
    }

    /**
     * 获取过闸记录
     *
     * @param index            页数
     * @param count            每页显示的数量
     * @param onAcrossListener 过闸记录获取的结果接口
     */
    public void getAcrossList(final int index, final int count, final OnAcrossListListener onAcrossListener) {
        // Each record returned is also marked as seen in the cache, so checkLatestAcross will not
        // report it again. A -1 error code is reported as 8402.
        final QRCode owner = this;
        new HttpUtil(this, context).addUrl(URL + ACROSS_LIST_METHOD)
                .addHeader(ITPS_TOKEN_STR, ITPS_TOKEN)
                .addParameter("Index", index)
                .addParameter("Count", count)
                .addParameter("ChannelOrder", userInfo.getChannel())
                .addResult(new HttpUtil.Result() {
                    @Override
                    public void error(int code, String message) {
                        if (code == 4206) {
                            owner.cancel();
                        }
                        onAcrossListener.onError(new QRCodeError(code == -1 ? 8402 : code, "获取过闸失败，" + message));
                    }

                    @Override
                    public void ok(Object object) {
                        try {
                            JSONObject json = (JSONObject) object;
                            JSONArray array = json.getJSONArray("Items");
                            ArrayList<AcrossInfo> acrossInfoList = new ArrayList<>();
                            // 遍历过闸记录列表
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object1 = array.getJSONObject(i);
                                AcrossType type = AcrossType.fromInt(object1.getInt("Type"));
                                String stationCode = object1.getString("Station");
                                String stationName = object1.getString("StationName");
                                // 已经获取过闸信息
                                owner.write("GateRecord" + object1.getString("GuidAcross"), "1");

                                AcrossInfo acrossInfo = new AcrossInfo();
                                acrossInfo.setType(type);
                                acrossInfo.setStationCodeAcross(stationCode);
                                acrossInfo.setStationNameAcross(stationName);
                                // A bad TimeAcross fails the whole page with 8402, but the records
                                // before it have already been marked as seen.
                                acrossInfo.setTimeAcross(owner.parseTime(object1.getString("TimeAcross")));
                                acrossInfo.setGuidAcross(object1.getString("GuidAcross"));
                                // 将过闸信息类加入返回类
                                acrossInfoList.add(acrossInfo);
                            }
                            onAcrossListener.onResponse(acrossInfoList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            onAcrossListener.onError(new QRCodeError(8402, "获取过闸失败，" + e.getMessage()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                            onAcrossListener.onError(new QRCodeError(8402, "获取过闸失败，" + e.getMessage()));
                        }
                    }
                }).post();
    }

    /**
     * 保存到本地缓存中
     *
     * @param key   键
     * @param bytes 值
     */
    private void write(String key, byte[] bytes) {
        // Bytes pass through Algorithm.xor before being stored; readCache runs them through
        // Algorithm.xorDislocation when reading.
        fileUtil.write(key, Algorithm.xor(bytes));
    }

    private void write(String key, String string) {
        // getBytes and new String in readCache both use the platform default charset, so text
        // written here reads back the same.
        write(key, string.getBytes());
    }

    private void write(String key, JSONArray array) {
        write(key, array.toString());
    }

    /**
     * 从本地缓存中读取文件
     *
     * @param key 键
     * @return 文本
     */
    private String readCache(String key) {
        byte[] cache = Algorithm.xorDislocation(fileUtil.readBytes(key));
        // A null result from xorDislocation is returned as null, which callers take to mean the
        // entry is absent.
        return cache != null ? new String(cache) : null;
    }

    /**
     * 从本地缓存中读取数组
     *
     * @param key 键
     * @return 数组
     */
    private JSONArray readCachedArray(String key) {
        JSONArray arr = null;
        String cache = readCache(key);
        if (cache != null) {
            try {
                // When the cached text is not a valid JSON array, the entry is deleted and null is
                // returned, so fetchQRCode asks the server for a new batch.
                arr = new JSONArray(cache);
            } catch (JSONException ex) {
                fileUtil.clearAuth(key);
            }
        }
        return arr;
    }

    /**
     * NFC是否开启
     *
     * @return 是否开启NFC
     */
    private boolean isNfcEnabled() {
        // Devices without NFC have no default adapter, and then the result is false.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
        return nfcAdapter != null && nfcAdapter.isEnabled();
    }

    /**
     * 将文本转化为日期
     *
     * @param date "yyyy-MM-dd HH:mm:ss"
     * @return 日期对象
     */
    private Date parseTime(String date) throws ParseException {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads. It parses in the default locale and time zone.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf2.parse(date);
    }

    /**
     * 查询最近的过闸记录
     */
    private void checkLatestAcross() {
        // Nothing is polled before login or after clearAuthInfo.
        if (TextUtils.isEmpty(ITPS_TOKEN)) {
            return;
        }
        final QRCode owner = this;
        // Index 1 with Count 1 fetches only the most recent gate record.
        new HttpUtil(this, context).addUrl(URL + ACROSS_LIST_METHOD)
                .addHeader(ITPS_TOKEN_STR, ITPS_TOKEN)
                .addParameter("Index", 1)
                .addParameter("Count", 1)
                .addParameter("ChannelOrder", userInfo.getChannel())
                .addResult(new HttpUtil.Result() {
                    @Override
                    public void error(int code, String message) {
                        if (code == 4206) {
                            owner.cancel();
                        }
                        owner.error(code == -1 ? 8402 : code, message);
                    }

                    @Override
                    public void ok(Object object) {
                        try {
                            JSONObject json = (JSONObject) object;
                            JSONArray array = json.getJSONArray("Items");
                            if (array.length() > 0) {
                                JSONObject object1 = array.getJSONObject(0);
                                // 最近一条过闸记录未处理过且未过期时，
                                // 提交到onQRCodeListener中的onAcrossStation
                                if (!hasGateRecord(object1) && isValid(object1.getString("TimeAcross"))) {
                                    AcrossType type = AcrossType.fromInt(object1.getInt("Type"));
                                    String stationCode = object1.getString("Station");
                                    String stationName = object1.getString(
                                            "StationName");
                                    // 已经获取过闸信息
                                    owner.write("GateRecord" + object1.getString("GuidAcross"), "1");

                                    AcrossInfo acrossInfo = new AcrossInfo();
                                    acrossInfo.setType(type);
                                    acrossInfo.setStationCodeAcross(stationCode);
                                    acrossInfo.setStationNameAcross(stationName);
                                    acrossInfo.setTimeAcross(owner.parseTime(object1.getString("TimeAcross")));
                                    acrossInfo.setGuidAcross(object1.getString("GuidAcross"));
                                    // 将过闸信息回调方法
                                    owner.onQRCodeListener.onAcrossStation(acrossInfo);
                                }
                            }
                        } catch (JSONException e) {
                            owner.error(8402, e.getMessage());
                            e.printStackTrace();
                        } catch (ParseException e) {
                            owner.error(8402, e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }).post();
    }

    /**
     * 根据线路代码返回线路名
     */
    @SuppressWarnings("unused")
    private String lineName(String lineID) {
        // Maps "01" and "02" to line names; any other code gives an empty string.
        String result;
        switch (lineID) {
            case "01":
                result = "1号线";
                break;
            case "02":
                result = "2号线";
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

    /**
     * 过闸信息是否在缓存中
     *
     * @param object 过闸列表
     * @return 布尔值
     */
    private boolean hasGateRecord(JSONObject object) throws JSONException {
        // Any cached value under "GateRecord" plus the record's GuidAcross counts as already
        // reported.
        return readCache("GateRecord" + object.getString("GuidAcross")) != null;
    }

    /**
     * 过闸信息是否过期
     *
     * @param time 时间
     * @return 布尔值
     */
    private boolean isValid(String time) throws ParseException {
        // Uses the local clock without timeDiff. Example: now 2000 s with record 1500 gives 500
        // and true; record 1300 gives 700 and false; a record time in the future gives a negative
        // age and true.
        return (new Date().getTime() / 1000 - DateUtil.getDateTime(time)) < 600L;
    }

    /**
     * 出现异常时打印错误提示信息
     *
     * @param code    错误码
     * @param message 错误提示信息
     */
    private void error(int code, String message) {
        // Reaches the caller only through onQRCodeListener, so every error path depends on
        // setOnQRCodeListener having been called.
        onQRCodeListener.onError(new QRCodeError(code, message));
    }
}
