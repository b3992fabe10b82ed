/*
 * Runs a bound Android service that turns stored or server-fetched QR data into an on-screen code
 * and exposes the device to a gate as a Bluetooth LE GATT server that also advertises. onCreate
 * creates the ServiceBinder and registers a Bluetooth-state receiver, and onBind reads the city,
 * user, pay-type and path extras and derives per-user file paths. The host then calls
 * checkDeviceSupport, which after capability checks loads local QR files, or falls back to a
 * network fetch through handleQrCodeError. A drawn code starts the GATT server and a refresh
 * timer, and a successful gate exchange in sendAuthResponse writes the gate bytes back, saves
 * them, redraws the code and reports the trip through the listener fields, which are invoked
 * directly and so must be set first.
 */
package com.zenvono.library.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.zenvono.library.MetroQrCodeOperator;
import com.zenvono.library.R;
import com.zenvono.library.baen.MetroQrCodeInfo;
import com.zenvono.library.exception.MetroQrCodeException;
import com.zenvono.library.exception.MetroQrCodeExcetpionType;
import com.zenvono.library.http.HttpRequestManager;
import com.zenvono.library.log.AppLogger;
import com.zenvono.library.log.MpassMonitorUtil;
import com.zenvono.library.stations.CryptoUtil;
import com.zenvono.library.stations.FileUtil;
import com.zenvono.library.stations.HashUtil;
import com.zenvono.library.stations.HexUtil;
import com.zenvono.library.stations.NetworkUtil;
import com.zenvono.library.stations.QrCodeEncoder;
import com.zenvono.library.stations.StationList;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lets the BLE advertiser and GATT server APIs compile against Lollipop, while checkDeviceSupport
 * still reports code 1 at runtime on older systems.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BlueToothService extends Service {

    /**
     * 服务UUID
     */
    static String serviceUuid = "000018F0-0000-1000-8000-00805F9B34FB";
    /**
     * 读特征UUID
     */
    static String readCharacteristicUuid = "00002AF0-0000-1000-8000-00805F9B34FB";
    /**
     * 写特征UUID
     */
    private static String writeCharacteristicUuid = "00002AF1-0000-1000-8000-00805F9B34FB";
    /**
     * 绑定时设置 城市
     */
    public static String city;
    /**
     * Starts false; when true, each path that loads, refreshes or writes back QR data calls
     * MetroQrCodeOperator.dumpData() right after that step.
     */
    private boolean clearBeforeWrite = false;
    /**
     * 绑定时设置 二维码保存路径
     */
    private String qrCodePath;
    /**
     * 绑定时设置 用户手机号码
     */
    public static String userMobile;
    /**
     * 用户手机号码hash
     */
    private String mobileHash;
    /**
     * 绑定时设置 支付类型
     */
    private int payType;
    /**
     * 由支付类型得出的支付渠道
     */
    private String payChannel;
    /**
     * 当前进入闸机的进出状态
     */
    private int gateState;
    /**
     * 是否在绑定
     */
    public static boolean isBound = false;
    /**
     * 是否与闸机处于连接状态
     */
    static public boolean isConnected = false;
    /**
     * 二维码文件路径
     */
    private String qrCodeFilePath;
    /**
     * 处理密钥文件路径
     */
    private String processKeyFilePath;
    /**
     * 状态文件路径
     */
    private String statusFilePath;
    /**
     * 刷新间隔文件路径
     */
    private String refreshIntervalFilePath;
    /**
     * 第三方用户UID
     */
    public static String thirdUid;
    /**
     * 商家码
     */
    private String merchantCode;
    /**
     * 获取二维码地址
     */
    private String qrCodeUrl="https://api.example/metro-travel/sdkInterconnect/interconnectGetQrCode";
    /**
     * Set in onCreate and cleared last in onDestroy, so isRunning reports whether a service object
     * currently exists; volatile makes the change visible to other threads.
     */
    private static volatile BlueToothService instance;
    /**
     * Bound to the thread that constructs the service; onDestroy removes pendingTask from it
     * before dropping the handler.
     */
    Handler mainHandler = new Handler();
    /**
     * Holds a reference to this service, so onDestroy removes any pending post of it before the
     * handler is released.
     */
    Runnable pendingTask = new ConnectionCheckTask(this);
    /**
     * Created in onCreate and returned from onBind, which therefore relies on onCreate having run
     * first, as Android does for services.
     */
    ServiceBinder binder;
    /**
     * sendAuthResponse subtracts this from endTime to report the elapsed milliseconds with each
     * station entry or exit.
     */
    Date startTime;
    private Date endTime;
    private QrCodeResultListener qrCodeListener;
    /**
     * Stamped by handleQrCodeError when a fetch begins; handleQrCodeInfo reports responseTime
     * minus this as the request interval, e.g. a start at 1000 ms and a response at 1450 ms
     * reports "450".
     */
    private Date errorTime;
    private Date responseTime;
    public static boolean isRunning() {
        return instance != null;
    }

    public BlueToothService() {
    }

    /**
     * Receives the result of checkDeviceSupport, and code 5 from setupGattServer when no GATT
     * server can be opened.
     */
    private CheckDeviceListener checkDeviceListener;

    BlueToothStateListener blueToothStateListener;

    public void setOnServiceCheckDeviceListener(CheckDeviceListener listener) {
        checkDeviceListener = listener;
    }

    public void setOnServiceBlueToothStateChangeListener(BlueToothStateListener listener) {
        blueToothStateListener = listener;
    }

    AdvertiseStateListener advertiseStateListener;

    public void setOnServiceBlueToothAdvertiseStateChangeListener(AdvertiseStateListener listener) {
        advertiseStateListener = listener;
    }

    QrCodeVisibleChangeListener qrCodeVisibleListener;

    public void setOnServiceBlueToothQrCodeVisibleChangeListener(QrCodeVisibleChangeListener listener) {
        qrCodeVisibleListener = listener;
    }

    TaskListener taskListener;

    public void setOnServiceBlueToothTaskListener(TaskListener listener) {
        taskListener = listener;
    }

    GetQrCodeErrorListener getQrCodeErrorListener;

    public void setOnServiceBlueToothGetQrCodeErrorListener(GetQrCodeErrorListener listener) {
        getQrCodeErrorListener = listener;
    }

    private ShowQrCodeListener showQrCodeListener;

    public void setOnServiceBlueToothShowQrCodeListener(ShowQrCodeListener listener) {
        showQrCodeListener = listener;
    }

    private ValidateErrorListener validateErrorListener;

    public void setOnServiceBlueToothValidateErrorListener(ValidateErrorListener listener) {
        validateErrorListener = listener;
    }

    LoadingShowChangeListener loadingShowChangeListener;

    public void setOnServiceBlueToothLoadingShowChangeListener(LoadingShowChangeListener listener) {
        loadingShowChangeListener = listener;
    }

    private MaglevCheckListener maglevCheckListener;

    public void setOnServiceBlueToothMaglevCheckListener(MaglevCheckListener listener) {
        maglevCheckListener = listener;
    }

    /**
     * Once set, handleQrCodeError hands its error code to this listener instead of starting its
     * own fetch or maglev check.
     */
    public void setOnZenvoNoGetQrCodeListener(QrCodeResultListener listener){
        this.qrCodeListener = listener;
    }

    private boolean hasQrCodeListener(){
        return qrCodeListener != null;
    }

    //接口定义 检测设备支持返回码 0设备支持 其他不支持
    public interface CheckDeviceListener {
        /**
         * Codes: 1 below Lollipop, 2 no Bluetooth adapter, 3 Bluetooth not on, 4 no BLE feature, 5
         * no LE advertiser or no GATT server, 6 NFC enabled.
         */
        void onCheckDevice(int code);
    }
    //接口定义 蓝牙状态变化
    public interface BlueToothStateListener {
        void onBlueToothState(int code);
    }
    //接口定义 广播动作状态变化
    public interface AdvertiseStateListener {
        void onAdvertiseState(int state);
    }
    //接口定义 二维码显示隐藏事件
    public interface QrCodeVisibleChangeListener {
        void showQrCode();

        void hideQrCode();

        void clearQrCode();
    }
    //接口定义 发送数据32 正确反馈消息事件
    public interface TaskListener {
        /**
         * vehicleType is 1 for metro and 2 for maglev, flag is 1 for entry and 2 for exit, and
         * isBom is true when the type byte was 0x6c.
         */
        void onTaskComplete(String stationName, String cardName, int vehicleType, String stationId, String gateId, int flag, boolean isBom, Date completeTime);

        /**
         * sendAuthResponse passes 4 when the notification to the gate could not be sent.
         */
        void onTaskError(int code);
    }
    //接口定义 获取二维码错误
    public interface GetQrCodeErrorListener{
        void onError(String error);
    }
    //接口定义 绘制二维码
    public interface ShowQrCodeListener{
        /**
         * gateState is 1 after loading an "in" status and 0 otherwise, but after a gate exchange
         * it carries flag, 1 for entry or 2 for exit.
         */
        void onShowQrCode(byte[] bytes, int gateState);

        void onShowQrCodeError();
    }
    //接口定义 二维码本地校验时间错误
    public interface ValidateErrorListener{
        void onValidateError();
    }
    //接口定义 绑定loading显示隐藏
    public interface LoadingShowChangeListener{
        void onShow();
        void onHide();
    }
    //接口定义 磁浮生码能力校验
    public interface MaglevCheckListener{
        void onCheck();
    }
    //接口定义 由外部获取二维码数据
    public interface QrCodeResultListener{
        /**
         * Code 1 asks for fresh QR data to be fetched; code 2 asks for the maglev code-generation
         * check.
         */
        void onResult(int code);
    }

    /**
     * 把外部传入的 城市/用户手机号码/支付类型/二维码保存路径 赋值
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Extras are read through getExtras(), so the binding intent must carry a bundle, and
        // "city" must be present because it is compared below.
        isBound = true;

        city = intent.getExtras().getString("city");
        qrCodePath = intent.getExtras().getString("qrcode_path");
        userMobile = intent.getExtras().getString("user_mobile");

        // A missing pay_type defaults to 1, which selects the "metropay" channel.
        payType = intent.getExtras().getInt("pay_type", 1);

        thirdUid = intent.getExtras().getString("thirdUid");
        merchantCode = intent.getExtras().getString("merchantCode");

        // The hash prefixes all four file names, so several users sharing one qrCodePath keep
        // separate files.
        mobileHash = HashUtil.hash(userMobile);

        // Client-launch and login events are sent for every city except the one named here.
        if (!city.equals("shanghai")){
            LoggerFactory.getLogContext().notifyClientEvent("ClientEvent_ClientLaunch",null);
            LoggerFactory.getLogContext().setUserId(userMobile);
            LoggerFactory.getLogContext().notifyClientEvent("userLogin",userMobile);
        }

        // An unknown pay type leaves the channel empty, so pay_type 5 gives file names like hash +
        // "metro_qr.metro" with no channel part.
        payChannel = "";
        switch (payType) {
            case 1:
                payChannel = "metropay";
                break;
            case 2:
                payChannel = "wechatmetropay";
                break;
            case 3:
                payChannel = "unionmetropay";
                break;
            default:
                AppLogger.error("BlueToothService", "错误 未定义的支付渠道");
                break;
        }

        // Paths are root/qrCodePath/hash+channel+suffix and must match the names saveQrCodeFiles
        // writes; the status file omits the channel, so one status is shared by all pay channels
        // of a user.
        qrCodeFilePath = FileUtil.getRootDir() + File.separator + qrCodePath + File.separator + mobileHash + payChannel + "metro_qr.metro";
        processKeyFilePath = FileUtil.getRootDir() + File.separator + qrCodePath + File.separator + mobileHash + payChannel + "metro_processkey.metro";
        statusFilePath = FileUtil.getRootDir() + File.separator + qrCodePath + File.separator + mobileHash + "status.metro";
        refreshIntervalFilePath = FileUtil.getRootDir() + File.separator + qrCodePath + File.separator + mobileHash + payChannel + "metro_refreshInterval.metro";

        return binder;
    }

    /**
     * instance and binder are set before onBind can run, and the state receiver registered here is
     * unregistered in onDestroy.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        binder = new ServiceBinder();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(stateReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        AppLogger.info("BlueToothService", "BlueToothService onDestroy");

        MpassMonitorUtil.flushLogs();

        if (binder == null) {
            AppLogger.error("BlueToothService", "Binder为空");
        }

        // The flags are static, so they are reset here for whoever reads them after this instance
        // is gone.
        this.isBound = false;
        this.isConnected = false;
        unregisterReceiver(stateReceiver);

        // The refresh timer and advertising timer are stopped and advertising is halted before the
        // GATT server is closed, so no timer task restarts advertising during teardown.
        binder.cancelRefreshTimers();
        binder.stopBroadcast();

        if (binder.gattService != null) {
            binder.gattService = null;
        }

        // Clearing the services and closing releases the server, and nulling it lets a later
        // setupGattServer open a new one.
        if (binder.gattServer != null) {
            binder.gattServer.clearServices();
            binder.gattServer.close();
            binder.gattServer = null;
        }

        mainHandler.removeCallbacks(pendingTask);
        mainHandler = null;

        // Cleared at the end so isRunning stays true until teardown is done.
        instance = null;

        super.onDestroy();
    }

    /**
     * Created during construction, before onCreate registers it for adapter state changes.
     */
    private BroadcastReceiver stateReceiver = new BluetoothStateReceiver(this);

    /**
     * 服务Binder 负责二维码处理 GattServer与广播
     */
    public class ServiceBinder extends Binder {

        /**
         * Holds the QR, GATT-server and advertising state; its methods run on whichever thread
         * calls them, including Timer threads for the two timer tasks.
         */
        final BlueToothService service = BlueToothService.this;
        /**
         * Used as the station id in reports when the gate bytes mark a maglev trip.
         */
        String maglevStationCode;
        boolean started;

        public BlueToothService getService() {
            return BlueToothService.this;
        }

        /**
         * True only when an adapter exists and its state is STATE_ON, so a turning-on or
         * turning-off adapter counts as disabled; advertising, scheduling, refresh and stop all
         * check it first.
         */
        public boolean isBluetoothEnabled() {
            boolean isEnable = true;
            if (((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter() == null) {
                isEnable = false;
            } else if (((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter().getState() == BluetoothAdapter.STATE_ON) {
                isEnable = true;
            } else {
                AppLogger.info("BlueToothService", "蓝牙未打开");
                isEnable = false;
            }
            return isEnable;
        }

        /**
         * Takes the server's QR response; null means the user has no code-generation ability, so
         * the code is cleared and broadcasting stops.
         */
        public void handleQrCodeInfo(MetroQrCodeInfo qrCodeInfo) {
            responseTime = new Date();

            // Reports the time since handleQrCodeError stamped errorTime, e.g. 1450 − 1000 gives
            // "450".
            MpassMonitorUtil.reportNetRequestInterval("success", (responseTime.getTime() - errorTime.getTime()) + "");

            if (qrCodeInfo != null) {
                //服务器返回了二维码数据

                try {
                    AppLogger.info("BlueToothService", "联网组装二维码");
                    // A MetroQrCodeException here skips both broadcasting and saving; only after
                    // this call returns is the code shown and written to disk.
                    MetroQrCodeOperator.getQrCode(qrCodeInfo);
                    AppLogger.info("BlueToothService", "服务器端返回的数据格式校验OK");
                    if (clearBeforeWrite) MetroQrCodeOperator.dumpData();
                    startQrBroadcast();

                    //保存本地
                    saveQrCodeFiles(MetroQrCodeOperator.getQrDataHex(), qrCodeInfo.getProcessKey(), null, qrCodeInfo.getQrInterval() + "");
                } catch (MetroQrCodeException e) {
                    // A phone-time error goes to validateErrorListener; other errors are only
                    // logged, with no refetch, unlike loadLocalQrCode.
                    if (e.getType().getCode() == MetroQrCodeExcetpionType.QRCODE_PHONE_TIME_ERROR.getCode()) {
                        //二维码本地校验错误
                        validateErrorListener.onValidateError();
                    } else AppLogger.error("BlueToothService", "二维码数据有误:" + e.getMessage());

                } catch (Exception e) {
                    AppLogger.error("BlueToothService", "二维码组装其他错误:" + e.getMessage());
                }
            } else {
                qrCodeVisibleListener.clearQrCode();

                AppLogger.info("BlueToothService", "无生码能力");
                stopBroadcast();
            }
        }

        /**
         * 保存二维码文件
         */
        private void saveQrCodeFiles(String encryptHex, String encryptProcessKey, String status, String encryptInterval) {
            // Any argument that is null or empty is skipped, so callers pass null for parts they
            // leave unchanged; the QR, process-key and interval files are encrypted with
            // userMobile as key, while status is written plain as "in" or "out". A false write
            // result is logged and the next file still written, but an exception stops the
            // remaining writes.
            try {

                if (encryptHex != null && !encryptHex.equals("") && !FileUtil.writeFile(CryptoUtil.encrypt(userMobile, encryptHex), qrCodePath, mobileHash + payChannel + "metro_qr.metro")) {
                    AppLogger.error("BlueToothService", "保存文件 FILE_NAME_METRO_QRCODE  失败");
                }

                if (encryptProcessKey != null && !encryptProcessKey.equals("") && !FileUtil.writeFile(CryptoUtil.encrypt(userMobile, encryptProcessKey), qrCodePath, mobileHash + payChannel + "metro_processkey.metro")) {
                    AppLogger.error("BlueToothService", "保存文件 FILE_NAME_METRO_PROCESSKEY  失败");
                }

                if (status != null && !status.equals("") && !FileUtil.writeFile(status, qrCodePath, mobileHash + "status.metro")) {
                    AppLogger.error("BlueToothService", "保存文件 FILE_NAME_METRO_STATUS  失败");
                }

                if (encryptInterval != null && !encryptInterval.equals("") && !FileUtil.writeFile(CryptoUtil.encrypt(userMobile, encryptInterval), qrCodePath, mobileHash + payChannel + "metro_refreshInterval.metro")) {
                    AppLogger.error("BlueToothService", "保存文件 FILE_NAME_METRO_INTERVAL  失败");
                }
            } catch (Exception e) {
                AppLogger.error("BlueToothService", "保存二维码 加密数据 失败:" + e.getMessage());
            }
        }

        /**
         * 开始二维码广播
         */
        private void startQrBroadcast() {
            // The hex string is encoded into a 300×300 image with a logo; when encoding returns
            // null, only the error callback and a fail event run, and no GATT server or timer is
            // started.
            byte[] bytes = QrCodeEncoder.encode(MetroQrCodeOperator.getQrDataHex(), 300, 300, BitmapFactory.decodeResource(getResources(), R.mipmap.qrcode_logo));
            if (bytes != null) {
                showQrCodeListener.onShowQrCode(bytes, gateState);

                AppLogger.info("BlueToothService", "开始发广播");
                // On first use this opens the server and adds the service; once the service exists
                // it goes straight to scheduleAdvertising.
                setupGattServer();

                AppLogger.info("BlueToothService", "每隔" + MetroQrCodeOperator.qrInterval + "s 定时检测二维码数据");
                // Cancelling first keeps a single refresh timer across repeated loads, since a
                // cancelled Timer cannot be rescheduled.
                cancelRefreshTimers();
                refreshTimer = new Timer();
                refreshTask = new QrCodeRefreshTask();
                // qrInterval is in seconds, e.g. 30 gives a first check after 30000 ms and then
                // one every 30000 ms; it must be positive, because Timer.schedule rejects a
                // non-positive period.
                refreshTimer.schedule(refreshTask, MetroQrCodeOperator.qrInterval * 1000, MetroQrCodeOperator.qrInterval * 1000);
                MpassMonitorUtil.reportQrCodeEvent("success", "", MetroQrCodeOperator.getQrDataHex());
            } else {
                showQrCodeListener.onShowQrCodeError();
                MpassMonitorUtil.reportQrCodeEvent("fail", "", null);
            }
        }
        /**
         * 加载本地二维码数据文件
         */
        private void loadLocalQrCode() {

            // All three encrypted files are needed; each is read as bytes, turned into a string by
            // HexUtil.bytesToString and decrypted with userMobile. If any is missing, qrData is
            // nulled and a fetch is started through handleQrCodeError(1).
            byte[] qrCodeBytes = FileUtil.readFile(qrCodeFilePath);
            byte[] processKeyBytes = FileUtil.readFile(processKeyFilePath);
            byte[] intervalBytes = FileUtil.readFile(refreshIntervalFilePath);
            if (qrCodeBytes != null && processKeyBytes != null && intervalBytes != null) {
                AppLogger.info("BlueToothService", "本地存在二维码数据文件");
                try {
                    String qrCodeHex = CryptoUtil.decrypt(userMobile, HexUtil.bytesToString(qrCodeBytes));
                    String processKeyHex = CryptoUtil.decrypt(userMobile, HexUtil.bytesToString(processKeyBytes));
                    String refreshIntervalHex = CryptoUtil.decrypt(userMobile, HexUtil.bytesToString(intervalBytes));

                    // 状态码
                    String gateStatus = "";
                    // The status file is optional: missing or empty gives 0, "in" gives 1, "out"
                    // gives 0, and any other text leaves gateState as it was.
                    byte[] gateStatusBytes = FileUtil.readFile(statusFilePath);
                    if (gateStatusBytes != null) gateStatus = HexUtil.bytesToString(gateStatusBytes);
                    if (gateStatus.equals("")) {
                        gateState = 0;
                    }
                    // 0 是出站 1 是进站
                    if (gateStatus.equals("in")) {
                        gateState = 1;
                    }
                    // 0 是出站 1 是进站
                    if (gateStatus.equals("out")) {
                        gateState = 0;
                    }
                    // A non-numeric interval throws NumberFormatException, which the generic catch
                    // below turns into a refetch.
                    MetroQrCodeOperator.init(qrCodeHex, processKeyHex, Integer.parseInt(refreshIntervalHex));
                    if (clearBeforeWrite) MetroQrCodeOperator.dumpData();
                    startQrBroadcast();
                } catch (MetroQrCodeException e) {
                    // A phone-time error only notifies validateErrorListener and keeps the files;
                    // any other data error triggers a network refetch.
                    if (e.getType().getCode() == MetroQrCodeExcetpionType.QRCODE_PHONE_TIME_ERROR.getCode()) {
                        //二维码本地校验错误
                        validateErrorListener.onValidateError();
                    } else {
                        AppLogger.error("BlueToothService", "二维码数据错误 或 已过期:" + e.getMessage());
                        //本地出问题 联网重新获取数据
                        handleQrCodeError(1);
                    }
                } catch (Exception e) {
                    AppLogger.error("BlueToothService", "解密二维码数据失败 一般由于用户篡改了数据:" + e.getMessage());
                    //本地出问题 联网重新获取数据
                    handleQrCodeError(1);
                }
            } else {
                AppLogger.info("BlueToothService", "本地不存在二维码数据文件");
                //为接口数据提供判断标识
                MetroQrCodeOperator.qrData = null;
                //本地不存在子码数据文件 联网获取数据
                handleQrCodeError(1);
            }
        }

        /**
         * Stamps errorTime and clears the code, then either forwards errorCode to the external
         * listener or handles it here: 1 shows loading and requests fresh QR data, any other value
         * runs the maglev check.
         */
        @SuppressLint("HandlerLeak")
        private void handleQrCodeError(int errorCode) {
            errorTime = new Date();
            //做数据错误处理 清空二维码数据
            qrCodeVisibleListener.clearQrCode();

            if (hasQrCodeListener()){
                qrCodeListener.onResult(errorCode);
            }else {
                if(errorCode == 1) {
                    loadingShowChangeListener.onShow();

                    HashMap<String, String> requestMap = new HashMap<>();
                    requestMap.put("thirdUid", thirdUid);
                    requestMap.put("merchantCode", merchantCode);
                    // The request carries thirdUid and merchantCode from onBind;
                    // QrCodeResponseHandler receives this binder so the response can act on it.
                    HttpRequestManager.getInstance().request(BlueToothService.this, qrCodeUrl, requestMap ,new QrCodeResponseHandler(this));
                }else{
                    maglevCheckListener.onCheck();
                }
            }
        }


        /**
         * 检测设备是否支持 支持的话 就加载本地二维码数据
         */
        public void checkDeviceSupport() {

            // Checks run in a fixed order and the first failure reports its code and returns; the
            // adapter is null-checked before its state is read. Only when every check passes are
            // code 0 and the local QR load issued.
            qrCodeVisibleListener.clearQrCode();

            int api = Build.VERSION.SDK_INT;

            if (api < Build.VERSION_CODES.LOLLIPOP) {

                AppLogger.info("BlueToothService", "NOT_SUPPORT_BELOW_LOLLIPOP");
                MpassMonitorUtil.reportBleTimeout(MpassMonitorUtil.ErrorCode.Error20005.getErrorCode());

                checkDeviceListener.onCheckDevice(1);
                return;
            }
            //检测系统是否有 BLUETOOTH_SERVICE 如果有继续检测  检测BLUETOOTH是否打开了
            BluetoothAdapter adapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
            if (adapter == null) {

                AppLogger.info("BlueToothService", "NOT_SUPPORT_NO_BLUETOOTH");

                checkDeviceListener.onCheckDevice(2);
                return;
            }
            if (!(adapter.getState() == BluetoothAdapter.STATE_ON)) {

                AppLogger.info("BlueToothService", "NOT_SUPPORT_BLUETOOTH_NOT_OPEN");

                checkDeviceListener.onCheckDevice(3);
                return;
            }
            //检测系统是否支持Bluetooth LE
            if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {

                AppLogger.info("BlueToothService", "NOT_SUPPORT_NO_BLE");
                MpassMonitorUtil.reportBleTimeout(MpassMonitorUtil.ErrorCode.Error20003.getErrorCode());

                checkDeviceListener.onCheckDevice(4);
                return;
            }
            //检测Bluetooth LE 是否支持广播
            if (adapter.getBluetoothLeAdvertiser() == null) {

                AppLogger.info("BlueToothService", "NOT_SUPPORT_NO_BLE_ADVERTISER");
                MpassMonitorUtil.reportBleTimeout(MpassMonitorUtil.ErrorCode.Error20004.getErrorCode());

                checkDeviceListener.onCheckDevice(5);
                return;
            }
            //已开启了NFC的话 不支持
            NfcAdapter nfcAdapter = ((NfcManager) getSystemService(Context.NFC_SERVICE)).getDefaultAdapter();
            // A device with NFC switched on is reported as unsupported with code 6, even though
            // BLE passed.
            if (null != nfcAdapter && nfcAdapter.isEnabled()) {

                AppLogger.info("BlueToothService", "NOT_SUPPORT_NFC_IS_ON");

                checkDeviceListener.onCheckDevice(6);
                return;
            }

            AppLogger.info("BlueToothService", "DEVICE_SUPPORT");
            checkDeviceListener.onCheckDevice(0);

            //代表支持 那么就加载之前的Qrcode
            binder.loadLocalQrCode();
        }

        //Advertise

        private Timer advertiseTimer;
        private AdvertiseTask advertiseTask;
        private Timer refreshTimer;
        private QrCodeRefreshTask refreshTask;

        /**
         * Both objects are cancelled and nulled so scheduleAdvertising always builds a fresh
         * Timer, since a cancelled Timer rejects new tasks.
         */
        private void cancelAdvertiseTimers() {
            if (advertiseTimer != null) {
                advertiseTimer.cancel();
                advertiseTimer = null;
            }
            if (advertiseTask != null) {
                advertiseTask.cancel();
                advertiseTask = null;
            }
        }

        private void cancelRefreshTimers() {
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
            if (refreshTask != null) {
                refreshTask.cancel();
                refreshTask = null;
            }
        }

        /**
         * Built lazily once and then reused; advertiseData captures getBluetoothMac() at its first
         * build, so later changes to that value are not advertised.
         */
        AdvertiseSettings advertiseSettings;
        AdvertiseData advertiseData;
        AdvertiseData scanResponseData;
        boolean isAdvertising;
        AdvertiseCallback advertiseCallback = new AdvertiseStartCallback(this);

        /**
         * Settings are connectable, low latency and high power, with timeout 0 meaning no time
         * limit; manufacturer data goes in the advertisement and the device name in the scan
         * response.
         */
        private void startAdvertising() {

            if (!isBluetoothEnabled()) {
                return;
            }

            if (advertiseSettings == null) {
                AdvertiseSettings.Builder builder = new AdvertiseSettings.Builder();
                builder.setConnectable(true);
                builder.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY);
                builder.setTimeout(0);
                builder.setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH);
                advertiseSettings = builder.build();
            }

            if (advertiseData == null) {
                AdvertiseData.Builder builder = new AdvertiseData.Builder();
                builder.addManufacturerData(76, MetroQrCodeOperator.getBluetoothMac());
                advertiseData = builder.build();
            }

            if (scanResponseData == null) {
                AdvertiseData.Builder builder = new AdvertiseData.Builder();
                builder.setIncludeDeviceName(true);
                scanResponseData = builder.build();
            }

            BluetoothLeAdvertiser advertiser = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter().getBluetoothLeAdvertiser();
            // Any advertisement started with the same callback is stopped first, and
            // AdvertiseStartTask runs 100 ms later on the main looper, so the restart comes after
            // the stop.
            advertiser.stopAdvertising(advertiseCallback);
            Handler handler = new Handler(getMainLooper());
            handler.postDelayed(new AdvertiseStartTask(ServiceBinder.this), 100);
        }

        //Gatt

        BluetoothGattServer gattServer;
        BluetoothGattService gattService;
        private BluetoothGattCharacteristic readCharacteristic;
        private BluetoothGattCharacteristic writeCharacteristic;
        /**
         * Holds this binder, so GATT events such as gate writes are handled against the state kept
         * here.
         */
        private BluetoothGattServerCallback gattServerCallback = new GattServerEventHandler(this);

        /**
         * 创建并开启GattServer 添加自己创建的Service
         * 服务已存在时开始定时广播
         */
        private void setupGattServer() {

            // The server, both characteristics and the service are each created once and reused on
            // later calls. Any exception, including a failed characteristic or service add, is
            // reported and passed to advertiseStateListener as state 7.
            try {

                if (gattServer == null) {

                    gattServer = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).openGattServer(BlueToothService.this, gattServerCallback);
                }

                if (readCharacteristic == null) {
                    readCharacteristic = new BluetoothGattCharacteristic(UUID.fromString(readCharacteristicUuid),
                            //Read-only characteristic, supports notifications
                            BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                            BluetoothGattCharacteristic.PERMISSION_READ);
                    // Starts with an empty value; sendAuthResponse sets the real bytes just before
                    // notifying.
                    readCharacteristic.setValue("");
                }
                if (writeCharacteristic == null) {
                    writeCharacteristic = new BluetoothGattCharacteristic(UUID.fromString(writeCharacteristicUuid),
                            //Write-only characteristic, write without response, extended properties
                            BluetoothGattCharacteristic.PROPERTY_EXTENDED_PROPS | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                            BluetoothGattCharacteristic.PERMISSION_WRITE);
                    writeCharacteristic.setValue("");
                }

                if (gattService == null) {
                    gattService = new BluetoothGattService(UUID.fromString(serviceUuid), BluetoothGattService.SERVICE_TYPE_PRIMARY);
                    boolean success = gattService.addCharacteristic(readCharacteristic);
                    if (!success) {
                        AppLogger.error("BlueToothService", "添加CharacteristicRead失败");
                        throw new Exception("添加CharacteristicRead失败");
                    }
                    success = gattService.addCharacteristic(writeCharacteristic);
                    if (!success) {
                        AppLogger.error("BlueToothService", "添加CharacteristicWrite失败");
                        throw new Exception("添加CharacteristicWrite失败");
                    }
                }

                if (gattServer != null) {

                    // The first call adds the service; a later call that finds it already present
                    // goes straight to scheduleAdvertising.
                    if ((gattServer.getService(UUID.fromString(serviceUuid)) == null)) {
                        AppLogger.info("BlueToothService", "不存在ble服务，创建");
                        boolean result = gattServer.addService(gattService);

                        if (!result) {
                            AppLogger.error("BlueToothService", "mBluetoothGattServer添加服务失败");
                            throw new Exception("mBluetoothGattServer添加服务失败");
                        }
                    } else {
                        AppLogger.info("BlueToothService", "已存在ble服务，不创建");
                        //开始广播
                        scheduleAdvertising();
                    }
                } else {
                    // A null server clears the code and reports code 5, as for a device without an
                    // LE advertiser.
                    AppLogger.info("BlueToothService", "BluetoothGattServer对象获取不到 为null");
                    qrCodeVisibleListener.clearQrCode();
                    checkDeviceListener.onCheckDevice(5);
                }
            } catch (Exception ex) {
                AppLogger.error("BlueToothService", "startBleAdvertiser错误:" + ex.getMessage());
                MpassMonitorUtil.reportBleTimeout(MpassMonitorUtil.ErrorCode.Error21001.getErrorCode());
                advertiseStateListener.onAdvertiseState(7);
            }
        }

        /**
         * 定时广播 API 26以下每隔10s执行一次
         */
        final void scheduleAdvertising() {

            // On API 26 and above AdvertiseTask runs once at once; below that it repeats every
            // 10000 ms, restarting advertising each time while no gate is connected.
            if (!isBluetoothEnabled()) {
                return;
            }

            cancelAdvertiseTimers();
            advertiseTimer = new Timer();
            advertiseTask = new AdvertiseTask();
            if (Build.VERSION.SDK_INT
                    >= 26) {
                advertiseTimer.schedule(advertiseTask, 0);
            } else {
                advertiseTimer.schedule(advertiseTask, 0, 10000);
            }
        }

        /**
         * 检测二维码
         */
        final void checkQrCodeRefresh() {
            // Does nothing while Bluetooth is off or no QR data is in memory; otherwise it calls
            // getQrCode with null, without new server data, and errors are split as in
            // loadLocalQrCode.
            AppLogger.info("BlueToothService", "开始自动检测二维码");

            if (!isBluetoothEnabled() || MetroQrCodeOperator.qrData == null || MetroQrCodeOperator.qrData.length <= 0) {
                return;
            }
            if (clearBeforeWrite) MetroQrCodeOperator.dumpData();

            try {
                MetroQrCodeOperator.getQrCode(null);
            } catch (MetroQrCodeException e) {
                if (e.getType().getCode() == MetroQrCodeExcetpionType.QRCODE_PHONE_TIME_ERROR.getCode()) {
                    //二维码本地校验错误
                    validateErrorListener.onValidateError();
                } else {
                    //清空二维码数据
                    qrCodeVisibleListener.clearQrCode();
                    //本地出问题 联网重新获取数据
                    handleQrCodeError(1);
                }
            } catch (Exception e) {
                AppLogger.error("BlueToothService", "[校验] 二维码数据其他有误:" + e.getMessage());
            }
        }

        /**
         * 停止广播
         */
        final void stopBroadcast() {

            // The timers are cancelled even when Bluetooth is off, but stopAdvertising is called
            // only while it is on, since getBluetoothLeAdvertiser returns null when the adapter is
            // off.
            AppLogger.info("BlueToothService", "停止定时器，停止广播");

            isAdvertising = false;
            cancelAdvertiseTimers();

            if (isBluetoothEnabled()) {
                BluetoothLeAdvertiser advertiser = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter().getBluetoothLeAdvertiser();
                advertiser.stopAdvertising(advertiseCallback);
            }
        }

        /**
         * 主动断开与闸机连接
         */
        final void disconnectDevice() {
            // Both flags are cleared even when no device is known; cancelConnection runs only when
            // a server and a connected device both exist.
            isAdvertising = false;
            isConnected = false;
            if (gattServer != null && connectedDevice != null) {
                AppLogger.info("BlueToothService", "开始主动断开与闸机连接");
                gattServer.cancelConnection(connectedDevice);
            }
        }


        /**
         * Used as the station id and gate id in reports and callbacks when the gate bytes mark a
         * metro trip.
         */
        String metroStationCode;
        String entryGateNumber;

        BluetoothDevice connectedDevice;

        int retryCount = 0;
        byte[] buffer = new byte[60];

        /**
         * Notifies the gate by setting currentQrCodeBytes on the read characteristic, with false
         * meaning a notification, not an indication. On success it writes back the gate bytes,
         * saves, redraws and reports the trip; on failure it only calls onTaskError(4).
         */
        void sendAuthResponse(BluetoothDevice device, byte[] bytes, byte[] currentQrCodeBytes, byte type) {

            AppLogger.info("BlueToothService", "发送正确32应答码数据:" + HexUtil.bytesToHex(currentQrCodeBytes));
            BluetoothGattCharacteristic currentCharacteristic = gattServer.getService(UUID.fromString(serviceUuid)).getCharacteristic(UUID.fromString(readCharacteristicUuid));
            currentCharacteristic.setValue(currentQrCodeBytes);
            boolean isNotifySucceed = gattServer.notifyCharacteristicChanged(device, currentCharacteristic, false);
            if (isNotifySucceed) {

                AppLogger.info("BlueToothService", "发送正确32成功 ");
                MpassMonitorUtil.reportSendSuccessResponse(HexUtil.bytesToHex(currentQrCodeBytes));

                //发送成功 解析本次数据 回写并更新二维码图片

                //32数据 解析提示数据
                String name = "未知站点";
                boolean isBom = false;
                // The type byte 0x6c marks the exchange as BOM, which is passed to callbacks and
                // metrics and suppresses the maglev check below.
                if (type == 0x6c) isBom = true;
                String cardName = MetroQrCodeOperator.getCardType();
                // 1 地铁 2 磁浮
                int vehicleType = 1;
                // 1 进站 2 出站
                int flag = 1;

                String currentStationId = metroStationCode;
                String currentGateId = entryGateNumber;
                // isPreserveMismatch false means metro: gate id entryGateNumber and flag from
                // isFlagSet; true means maglev: empty gate id, maglevStationCode as station and
                // flag from isRewriteFlag, e.g. maglev with isRewriteFlag true gives vehicleType
                // 2, flag 1.
                if (!MetroQrCodeOperator.isPreserveMismatch(bytes)) {
                    vehicleType = 1;
                    currentGateId = entryGateNumber;
                    if (MetroQrCodeOperator.isFlagSet(bytes)) flag = 1;
                    else flag = 2;
                } else {
                    vehicleType = 2;
                    currentGateId = "";
                    currentStationId = maglevStationCode;
                    if (MetroQrCodeOperator.isRewriteFlag(bytes)) flag = 1;
                    else flag = 2;
                }

                //添加磁浮虚拟站点
                try {
                    // Parses the station list, appends two maglev entries with codes 9001 and
                    // 9002, and takes the name of the first entry whose trimmed stationMark equals
                    // the station id; no match or a parse error keeps the default name.
                    JSONArray jsonArray = new JSONArray(StationList.stationsJson);
                    //生造磁浮站点添加到列表里 浦东机场 龙阳路
                    JSONObject mfsp = new JSONObject();
                    mfsp.put("stationMark", "9001");
                    mfsp.put("stationNameCn", "浦东国际机场(磁浮)");
                    JSONObject mfsdlylz = new JSONObject();
                    mfsdlylz.put("stationMark", "9002");
                    mfsdlylz.put("stationNameCn", "龙阳路(磁浮)");
                    jsonArray.put(mfsp);
                    jsonArray.put(mfsdlylz);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jasonObject = jsonArray.getJSONObject(i);
                        String stationCode = jasonObject.getString("stationMark");
                        if (stationCode.trim().equals(currentStationId)) {
                            name = jasonObject.getString("stationNameCn").trim();
                            break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppLogger.error("BlueToothService", "站点匹配解析失败  ");
                }

                //更新回写到内存
                AppLogger.info("BlueToothService", "回写数据到内存 ");
                // Write-back comes before saving and redrawing so both use the updated hex.
                MetroQrCodeOperator.writeBack(bytes);
                if (clearBeforeWrite) MetroQrCodeOperator.dumpData();
                //更新回写到本地文件
                AppLogger.info("BlueToothService", "回写数据到本地文件 ");
                // Only the QR hex and status are saved; "in" for flag 1 and "out" otherwise, which
                // loadLocalQrCode later turns back into gateState.
                saveQrCodeFiles(MetroQrCodeOperator.getQrDataHex(), null, flag == 1 ? "in" : "out", null);

                AppLogger.info("BlueToothService", "开始重新渲染二维码 ");
                byte[] qrCodeHexBytes = QrCodeEncoder.encode(MetroQrCodeOperator.getQrDataHex(), 300, 300, BitmapFactory.decodeResource(getResources(), R.mipmap.qrcode_logo));
                if (qrCodeHexBytes != null) {
                    // gateState changes only when the image was encoded; on failure it keeps its
                    // old value.
                    gateState = flag;
                    showQrCodeListener.onShowQrCode(qrCodeHexBytes, gateState);
                }else {
                    showQrCodeListener.onShowQrCodeError();
                }

                qrCodeVisibleListener.showQrCode();

                taskListener.onTaskComplete(name, cardName, vehicleType, currentStationId, currentGateId, flag, isBom, Calendar.getInstance(Locale.CHINA).getTime());

                AppLogger.info("BlueToothService", "站点名:" + name + ",卡类型:" + cardName + ",坐车类型:" + (vehicleType == 1 ? "地铁" : "磁浮") + ",站点编号：" + currentStationId + ",闸机编号：" + currentGateId + ",进出站：" + (flag == 1 ? "进站" : "出站") + ",是否BOM:" + (isBom ? "是" : "不是"));
                AppLogger.info("BlueToothService", "回写后的二维码数据:" + MetroQrCodeOperator.getQrDataHex());

                //获取sdk打点所需要的参数
                endTime = new Date();
                // Entry and exit go to separate metrics calls, each with station id joined to gate
                // id and endTime − startTime in milliseconds.
                if(flag == 1) {
                    MpassMonitorUtil.reportStationEntry(isBom, currentStationId + currentGateId, name, (endTime.getTime() - startTime.getTime()) + "", MetroQrCodeOperator.getQrDataHex());
                }else{
                    MpassMonitorUtil.reportStationExit(isBom, currentStationId + currentGateId, name, (endTime.getTime() - startTime.getTime()) + "", MetroQrCodeOperator.getQrDataHex());
                }

                // Only a non-BOM maglev entry with a network connection triggers
                // handleQrCodeError(2), which reaches the external listener or
                // maglevCheckListener; without a network the check is skipped.
                if (!isBom && MetroQrCodeOperator.isPreserveMismatch(bytes) && flag == 1) {
                    //磁浮进站且不是BOM 有网络时校验是否有磁浮生码能力
                    if (NetworkUtil.isNetworkAvailable(BlueToothService.this)) {
                        AppLogger.info("BlueToothService", "有网络，校验是否有磁浮生码能力");
                        handleQrCodeError(2);
                    } else {
                        AppLogger.info("BlueToothService", "无网络，不校验是否有磁浮生码能力");
                        //无网络时无法判断磁浮生码能力
                    }
                }

            } else {
                taskListener.onTaskError(4);
                AppLogger.error("BlueToothService", "发送正确32失败");
            }
        }

        /**
         * 广播任务
         */
        private class AdvertiseTask extends TimerTask {

            /**
             * Runs on the Timer thread and reads the static isConnected, so a connected gate keeps
             * advertising from being restarted.
             */
            @Override
            public void run() {
                //检测gatt是否有连接设备 如果有 不进行广播 如果没有 那么进行广播
                if (isConnected) {
                    AppLogger.info("BlueToothService", "设备已建立连接，不重启广播");
                } else {
                    startAdvertising();
                }
            }
        }

        /**
         * 二维码刷新检测任务
         */
        private class QrCodeRefreshTask extends TimerTask {

            /**
             * Runs on the Timer thread; the refresh is skipped after unbinding and while a gate is
             * still connected, so the QR data is not checked during an exchange.
             */
            @Override
            public void run() {
                if(isBound) {
                    AppLogger.info("BlueToothService", "[ 开始自动刷新  检测二维码 ]");
                    if (!isConnected) checkQrCodeRefresh();
                    else AppLogger.info("BlueToothService", "与闸机连接未断开 不进行刷新二维码");
                }
            }
        }
    }

}
