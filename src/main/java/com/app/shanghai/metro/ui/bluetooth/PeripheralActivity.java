/*
 * Runs a test screen that makes the phone act as a Bluetooth LE peripheral and serve a metro ride
 * code to a gate. setScanEnabled is the hub: it checks BLE and NFC, then loads the user's cached
 * code files, which are encrypted with the phone number. If those files are missing it asks the
 * presenter for a new code, and showQrCode writes the answer to the files and calls setScanEnabled
 * again. Otherwise it starts QrCodeThread, the advertising timer and a delayed refresh. The timer
 * keeps calling setupGattServer while no gate is connected, and sendNotifyCommand answers the
 * gate, updates MetroQrCodeOperator's static data and restarts the cycle.
 */
package com.app.shanghai.metro.ui.bluetooth;

import android.annotation.TargetApi;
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
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.MetroQrCodeInfo;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.output.StationSimpleRsp;
import com.app.shanghai.metro.output.UQrCodeRes;
import com.app.shanghai.metro.ui.ticket.TicketContract;
import com.app.shanghai.metro.ui.ticket.TicketPresenter;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.utils.MD5Util;
import com.app.shanghai.metro.utils.SDCardHelper;
import com.app.shanghai.metro.widget.MessageDialog;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * TargetApi only silences lint for the LE advertiser and GATT server calls; isBleSupported still
 * rejects SDK_INT below 21 at runtime before any of them run.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PeripheralActivity extends BaseActivity implements TicketContract.TicketView {

    int pendingCount = 0;

    /**
     * Filled once in initView; if the manager has no adapter or the lookup throws, bleAdvertiser
     * stays null and stopBleAdvertising skips stopAdvertising.
     */
    BluetoothAdapter bluetoothAdapter;//蓝牙适配器
    BluetoothLeAdvertiser bleAdvertiser;//蓝牙ble广播适配器

    AdvertiseSettings advertiseSettings;//设置广播是否可连接、超时时间和模式
    AdvertiseData advertiseData;//广播包数据
    AdvertiseData scanResponseData;//扫描响应数据

    /**
     * Only ever written as 2 in the code shown, by setScanEnabled and resetState.
     */
    int qrStatus;//二维码
    MessageDialog resultDialog;
    MessageDialog noticeDialog;//提示对话框
    /**
     * Set only by onActivityResult for request 1313: false when the user confirms, true when the
     * user cancels and the notice dialog is shown.
     */
    boolean resultPending = false;//匹配手机状态

    /**
     * isReadyToSend needs this to be non-null and isConnected to be true; disconnectGatt cancels
     * the connection to this device.
     */
    BluetoothDevice connectedDevice;//蓝牙信息

    /**
     * Cleared by resetState and by both failure paths of setupGattServer, so the advertising timer
     * stops skipping its restart.
     */
    boolean isConnected = false;

    /**
     * Static, and refreshed from AppUserInfoUitl in setScanEnabled and showQrCode before use; it
     * is the key for every BluetoothHelper encrypt and decrypt of the cache files.
     */
    public static String phoneNumber;//手机号

    /**
     * MD5 of phoneNumber, used as the prefix of every cache file name so that each user reads and
     * writes only their own files.
     */
    public static String encryptedPhone;//加密手机号

    @BindView(R.id.btn_refresh) Button btn_refresh;//更新

    @BindView(R.id.btn_log_clear) Button btn_log_clear;

    @BindView(R.id.btn_output_log) Button btn_out;

    @BindView(R.id.btn_input_log) Button btn_in;

    @BindView(R.id.txt_yy) TextView txt_yy;

    @BindView(R.id.txt_log) TextView txt_log;

    @BindView(R.id.btn_reset) Button btn_reset;

    /**
     * While true, disconnectGatt does nothing, neither cancelling the connection nor resetting
     * state.
     */
    public boolean isManualDisconnect;// 是否手动断开链接

    /**
     * Injected through initInjector and attached in setPresenter; its requestQrCode answers arrive
     * in showQrCode.
     */
    TicketPresenter presenter;

    @BindView(R.id.btn_test) Button btn_test;

    @BindView(R.id.btn_test2) Button btn_test2;

    /**
     * deviceModel, appVersion and systemVersion are filled in initView from Build.MODEL, the
     * package versionName and Build.VERSION.RELEASE, and are sent with every requestQrCode.
     */
    private String deviceModel;//手机品牌

    private String appVersion;//appVersion

    private String systemVersion;//安卓版本号

    Vibrator vibrator;//震动器

    /**
     * Code, process key and interval files are named encryptedPhone + metropayType + file name,
     * while the status file is named encryptedPhone + statusFileName without the pay type. Reads
     * build the full path from qrCacheDir, and writes pass cacheDirName and the bare name to
     * SDCardHelper.
     */
    public static String cacheDirName = "metro_test";
    public static String qrFileName = "metro_qr.metro";//生码数据信息
    public static String processKeyFileName = "metro_processkey.metro";//processKey
    public static String statusFileName = "status.metro";
    public static String refreshIntervalFileName = "metro_refreshInterval.metro";//刷新时间
    /**
     * Evaluated once when the class is initialised, so later changes to cacheDirName do not move
     * the read path.
     */
    public static String qrCacheDir =
            SDCardHelper.getSDCardBaseDir() + File.separator + cacheDirName;

    @BindView(R.id.scrollview) ScrollView scrollview;

    Date time;
    Date startDate;
    Date refreshDate;
    private Date advertiseStartDate;
    Date lastDate;
    Date sendDate;
    private Date lastSendDate;
    Date receiveDate;
    /**
     * Its checked state goes to writeBackQrData after every successful notify.
     */
    @BindView(R.id.cbx_count) CheckBox cbx_count;
    @BindView(R.id.cbx_32) CheckBox cbx_32;
    @BindView(R.id.cbx_34) CheckBox cbx_34;
    /**
     * When checked, sendNotifyCommand returns at once: no notify, no write-back and no restart.
     */
    @BindView(R.id.cbx_dont_32) CheckBox cbx_dont_32;//勾选后不回32

    // Characteristic 将要发送的字节
    byte[] sendBuffer = new byte[60];
    /**
     * Reset to 0 together with a fresh 60-byte sendBuffer in resetState, so each new connection
     * starts from an empty buffer; sendBuffer is what writeBackQrData receives after a notify.
     */
    int sendIndex = 0;
    byte[] receiveBuffer = new byte[60];

    /**
     * flagKeepData and flagShowDialog are passed as they stand to
     * MetroQrCodeOperator.loadLocalQrData when the cached code is loaded.
     */
    public static boolean flagKeepData = true;
    public static boolean flagShowDialog = true;

    @BindView(R.id.img_scan_code) ImageView imgScanCode;

    //生码刷新  采用Timer类的schedule方法定时执行
    private Timer advertiseTimer;
    /**
     * Replaced on every startAdvertiseTimer, because a TimerTask that has been scheduled or
     * cancelled cannot be scheduled again (Timer throws IllegalStateException).
     */
    private AdvertiseTimerTask advertiseTask;
    private boolean useRepeatedSchedule = true;
    /**
     * Period between AdvertiseTimerTask runs in milliseconds: 10000 means a run at 0 s, 10 s, 20 s
     * and so on.
     */
    private long refreshPeriod = 10000L;

    /**
     * Replaces any running timer and task, so only one advertising loop exists even when
     * setScanEnabled runs many times. The first run is immediate. Example: on RELEASE "8.1.0" the
     * task runs once; on "9" it runs at 0, 10 s, 20 s and so on until stopAdvertiseTimer.
     */
    final void startAdvertiseTimer() {
        LogUtil.e("PeripheralActivity", "startAdvertiseTimer");
        // A cancelled Timer cannot take new tasks, so the old one is dropped and a new Timer is
        // always made.
        if (advertiseTimer != null) {
            advertiseTimer.cancel();
            advertiseTimer = null;
        }
        advertiseTimer = new Timer();

        if (advertiseTask != null) {
            advertiseTask.cancel();
            advertiseTask = null;
        }
        advertiseTask = new AdvertiseTimerTask();

        // Android 8 只执行一次，其余版本按周期重复执行
        if (android.os.Build.VERSION.RELEASE.startsWith("8")) {
            useRepeatedSchedule = false;
        } else {
            useRepeatedSchedule = true;
        }

        if (useRepeatedSchedule) {
            advertiseTimer.schedule(advertiseTask, 0, refreshPeriod);
        } else {
            advertiseTimer.schedule(advertiseTask, 0);
        }
    }

    /**
     * Stops advertising first, which also calls resetState if Bluetooth is on, then cancels the
     * timer and task. Nothing restarts until startAdvertiseTimer is called again, in practice
     * through setScanEnabled.
     */
    final void stopAdvertiseTimer() {
        LogUtil.e("PeripheralActivity", "重启广播定时器停止");
        stopBleAdvertising();
        if (advertiseTimer != null) {
            advertiseTimer.cancel();
            advertiseTimer = null;
        }
        if (advertiseTask != null) {
            advertiseTask.cancel();
            advertiseTask = null;
        }
    }

    /**
     * Can run on the Timer thread. The GATT server is opened only once and kept until onDestroy
     * closes it. Characteristics are rebuilt on each call but added only where the service lacks
     * them. The service is registered only when the server does not have it yet. If it is already
     * registered, updateUiState restarts advertising on the UI thread; a successful addService
     * schedules nothing further here.
     */
    final void setupGattServer() {
        advertiseStartDate = new Date();//广播开始时间
        //初始化gattServer和gattService
        if (gattServer == null) {
            LogUtil.d("PeripheralActivity", "gattServer 不存在  开始建立读写通道");
            //建立读写通道
            BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);

            // openGattServer may return null; the later gattServer != null check then skips
            // registration without an error.
            gattServer = bluetoothManager.openGattServer(this, gattServerCallback);
        }

        try {
            //第一组特征值 输出接口号  读 通知
            BluetoothGattCharacteristic c1 = new BluetoothGattCharacteristic(UUID.fromString(GattUuids.NOTIFY_CHARACTERISTIC), BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_READ);
            // Readable, notifiable characteristic with an empty initial value; sendNotifyCommand
            // later puts the reply bytes into it.
            c1.setValue("");
            //第二组特征值 输入特征值  写
            BluetoothGattCharacteristic c2 = new BluetoothGattCharacteristic(UUID.fromString(GattUuids.WRITE_CHARACTERISTIC), BluetoothGattCharacteristic.PROPERTY_EXTENDED_PROPS | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE);
            // Write-without-response characteristic; writes to it arrive through
            // gattServerCallback, not through this method.
            c2.setValue("");
            // The service object survives between calls, so a rebuild reuses it instead of making
            // a second service with the same UUID.
            if (mBluetoothGattService == null) {
                // BLE服务 UUID  BluetoothGattService.SERVICE_TYPE_PRIMARY 主服务
                mBluetoothGattService = new BluetoothGattService(UUID.fromString(GattUuids.SERVICE), BluetoothGattService.SERVICE_TYPE_PRIMARY);
                mBluetoothGattService.addCharacteristic(c1);
                mBluetoothGattService.addCharacteristic(c2);
            } else {
                // 缺少的特征值补充添加
                if (mBluetoothGattService.getCharacteristic(UUID.fromString(GattUuids.NOTIFY_CHARACTERISTIC)) == null) {
                    mBluetoothGattService.addCharacteristic(c1);
                }
                if (mBluetoothGattService.getCharacteristic(UUID.fromString(GattUuids.WRITE_CHARACTERISTIC)) == null) {
                    mBluetoothGattService.addCharacteristic(c2);
                }
            }
            if (gattServer != null) {
                // Registering only when getService returns null stops the same service from being
                // added twice on every timer tick.
                if ((gattServer.getService(UUID.fromString(GattUuids.SERVICE))) == null) {
                    // On failure the state is marked disconnected and ScanStartRunnable is posted
                    // to the main looper after 200 ms.
                    if (gattServer.addService(mBluetoothGattService) != true) {
                        showLog("mBluetoothGattServer添加服务失败");
                        isConnected = false;
                        new Handler(Looper.getMainLooper()).postDelayed(ScanStartRunnable.of(PeripheralActivity.this), 200);
                    }
                } else {
                    // The service is already live, so only the advertising and UI restart is
                    // needed.
                    updateUiState();
                }
            }
        } catch (Exception e) {
            // Any exception while building or registering the service posts ScanStopRunnable after
            // 200 ms, unlike the addService failure above, which posts ScanStartRunnable.
            showLog("创建广播服务失败" + e.getMessage());
            isConnected = false;
            new Handler(Looper.getMainLooper()).postDelayed(ScanStopRunnable.of(PeripheralActivity.this), 200);
        }
    }

    /**
     * restartGattService and rebuildGattService are both plain entry points to setupGattServer and
     * behave the same.
     */
    void restartGattService() {
        setupGattServer();
    }

    void rebuildGattService() {
        setupGattServer();
    }

    /**
     * Returns true only for STATE_ON: the turning-on and turning-off states count as off, and a
     * null manager or adapter is logged and gives false.
     */
    final boolean isBluetoothOn() {
        boolean result = false;
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            LogUtil.e("BluetoothManager is null");
        } else {
            BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter == null) {
                LogUtil.e("BluetoothAdapter is null");
            } else {
                result = bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON;
            }
        }
        return result;
    }

    /**
     * Posts AdvertiseRestartTask to the UI thread, because setupGattServer may be running on the
     * Timer thread.
     */
    final void updateUiState() {
        runOnUiThread(new AdvertiseRestartTask(this));
    }

    /**
     * Does nothing while Bluetooth is not on. Otherwise it resets connection state before
     * stopping, and it stops with the same advertiseCallback instance that advertising is tracked
     * by.
     */
    private void stopBleAdvertising() {
        LogUtil.e("关闭ble广播");
        if (!isBluetoothOn()) {
            LogUtil.e("蓝牙不在打开状态，取消关闭ble广播");
        } else {
            resetState();
            //關閉藍牙廣播
            if (bleAdvertiser != null && advertiseCallback != null) {
                bleAdvertiser.stopAdvertising(advertiseCallback);
            }
        }
    }

    /**
     * TicketView callbacks this test page has no use for are left empty.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showOpenLayout() {

    }

    /**
     * 刷新二维码
     */

    @Override
    public void setScanEnabled(boolean showDialog) {
        // Called with false from onResume, from showQrCode after the files are written and after a
        // failed notify, and with true after a successful notify. If the phone is empty, a refresh
        // is pending or a file is missing, the pending refresh is dropped, message 5 goes out and,
        // except for the empty phone, a server request is made. Otherwise the cached code is
        // re-saved, QrCodeThread and the advertising timer start, and refreshRunnable is
        // scheduled.
        LogUtil.e("PeripheralActivity", "---------showQrCode被调用--------");
        // Both checks post their own UI message when they fail; a device with NFC on is refused
        // even if BLE works.
        if (isBleSupported() && !isNfcEnabled()) {
            qrStatus = 2;
            EventBus.getDefault().post(new Payloads.EnabledFlag(true));

            //读取手机号
            phoneNumber = AppUserInfoUitl.getInstance().getMobile();
            LogUtil.e("PeripheralActivity", "当前手机号:" + phoneNumber);

            // With no phone number there is no key or file name, so the flow stops here without
            // asking the server.
            if (TextUtils.isEmpty(phoneNumber)) {
                LogUtil.e("PeripheralActivity", "手机号异常，为空，生码流程中断");
                refreshHandler.removeCallbacks(refreshRunnable);
                uiHandler.sendEmptyMessage(5);
                return;
            }
            encryptedPhone = MD5Util.encrypt(phoneNumber);

            // A pending refresh flag bypasses the local cache and always goes to the server.
            if(AppUserInfoUitl.getInstance().getIsNeedRefresh()){
                LogUtil.e("PeripheralActivity", "用户已进行解约操作  联网获取数据");
                refreshHandler.removeCallbacks(refreshRunnable);
                uiHandler.sendEmptyMessage(5);
                presenter.requestQrCode(deviceModel, appVersion, systemVersion, "ZENVONO");
                return ;
            }

            // Example path: qrCacheDir + "/" + encryptedPhone + metropayType + "metro_qr.metro";
            // the process key and interval files differ only in the last part.
            byte[] qrFileData = SDCardHelper.loadFileFromSDCard(qrCacheDir + File.separator + encryptedPhone + AppUserInfoUitl.getInstance().getUserInfo().metropayType + qrFileName);
            byte[] processKeyFileData = SDCardHelper.loadFileFromSDCard(qrCacheDir + File.separator + encryptedPhone + AppUserInfoUitl.getInstance().getUserInfo().metropayType + processKeyFileName);
            byte[] refreshIntervalFileData = SDCardHelper.loadFileFromSDCard(qrCacheDir + File.separator + encryptedPhone + AppUserInfoUitl.getInstance().getUserInfo().metropayType + refreshIntervalFileName);


            // All three files must exist and be non-empty; if any one is missing,
            // MetroQrCodeOperator.qrData is cleared and a new code is requested.
            if (qrFileData == null || qrFileData.length == 0 ||//二维码
                    processKeyFileData == null || processKeyFileData.length == 0 ||
                    refreshIntervalFileData == null || refreshIntervalFileData.length == 0) {
                MetroQrCodeOperator.qrData = null;
                refreshHandler.removeCallbacks(refreshRunnable);
                showLog("本地不存在该用户二维码数据  联网获取数据");
                uiHandler.sendEmptyMessage(5);
                presenter.requestQrCode(deviceModel, appVersion, systemVersion, "ZENVONO");
            } else {
                try {
                    // Each file holds the ASCII text written by BluetoothHelper.encrypt, so it is
                    // turned back into a String and decrypted with the phone number.
                    String qrFileDataA = bytesToString(qrFileData);
                    String qrFileDataB = BluetoothHelper.decrypt(phoneNumber, qrFileDataA);

                    //读取processKey
                    String processKeyFileDataA = bytesToString(processKeyFileData);
                    String processKeyFileDataB = BluetoothHelper.decrypt(phoneNumber, processKeyFileDataA);

                    //读取刷新时间
                    String refreshIntervalFileDataA = bytesToString(refreshIntervalFileData);
                    String refreshIntervalFileDataB = BluetoothHelper.decrypt(phoneNumber, refreshIntervalFileDataA);

                    // A non-numeric interval throws NumberFormatException, which leads to the
                    // catch below and a server request.
                    MetroQrCodeOperator.periodOffset = Integer.parseInt(refreshIntervalFileDataB);//更新显示

                    // With showDialog true (after a successful notify), the data already in memory
                    // and updated by writeBackQrData is kept and not reloaded from the file.
                    if(!showDialog)
                        MetroQrCodeOperator.loadLocalQrData(qrFileDataB, processKeyFileDataB, "", MetroConstants.LOAD_TYPE,flagKeepData,flagShowDialog);
                    // The current code hex is encrypted and saved back at once, so the file
                    // matches memory before advertising starts.
                    String dataS = MetroQrCodeOperator.getQrCodeHex();
                    dataS = BluetoothHelper.encrypt(phoneNumber, dataS);
                    String result = SDCardHelper.saveFileToSDCardCustomDir(dataS.getBytes(), cacheDirName, encryptedPhone + AppUserInfoUitl.getInstance().getUserInfo().metropayType + qrFileName);
                    // SDCardHelper reports success with an empty string; any other text is the
                    // error, which stops the flow with a toast.
                    if (!result.equals("")) {
                        showLog("showQrCode 写入本地二维码数据失败" + result);
                        showMsg(getString(R.string.qr_data_system_local_data_error));
                    } else {
                        showLog("刷新二维码 内容明细:" + MetroQrCodeOperator.getQrDataJson());
                        byte[] statusFileData = SDCardHelper.loadFileFromSDCard(qrCacheDir + File.separator + encryptedPhone + statusFileName);
                        String statusFileDataA = "";
                        if (statusFileData != null) {
                            statusFileDataA = bytesToString(statusFileData);
                        }
                        new QrCodeThread(PeripheralActivity.this).start();
                        startAdvertiseTimer();
                        // Removing before posting keeps at most one refreshRunnable pending.
                        // Example: an interval of "30" posts it after 30 × 1000 = 30000 ms.
                        refreshHandler.removeCallbacks(refreshRunnable);
                        showLog("二维码延迟" + refreshIntervalFileDataB + "秒开始刷新");
                        refreshHandler.postDelayed(refreshRunnable, (Integer.parseInt(refreshIntervalFileDataB)) * 1000);
                    }
                } catch (Exception e) {
                    showLog("showQrCode 错误: " + e.getMessage());
                    refreshHandler.removeCallbacks(refreshRunnable);
                    uiHandler.sendEmptyMessage(5);
                    // Only this exact exception message opens the clock-error dialog, and
                    // isShowing keeps it from showing twice; any other error falls back to a
                    // server request.
                    if("系统时间小于获取二维码请求申请时间 请重新联机".equals(e.getMessage())){
                        if(!timeErrorDialog.isShowing()){
                            timeErrorDialog.show();
                            timeErrorDialog.setSureValue(getString(R.string.app_qrTime_check_failed));
                        }
                    }else {
                        LogUtil.e("PeripheralActivity", "---showQrCode 从网络获取数据---");
                        presenter.requestQrCode(deviceModel, appVersion, systemVersion, "ZENVONO");
                    }
                }
            }
        }
    }

    @Override
    public void showQrMarchants(List<QrMarchant> qrMarchantList) {

    }

    @Override
    public void showTips(String tips) {

    }

    /**
     * 显示乘车信息并停止广播
     *
     * @param timeStamp
     * @param refresh
     * @param rechargeStatus
     */
    @Override
    public void showTicketInfo(String timeStamp, String refresh, String rechargeStatus) {
        // The three values are joined on separate lines and sent as UI message 2, then advertising
        // and the pending refresh are stopped.
        sendUiMessage(timeStamp + "\n" + refresh + "\n" + rechargeStatus);
        stopAdvertiseTimer();
        refreshHandler.removeCallbacks(refreshRunnable);
    }


    @Override
    public void showHelpLayout() {

    }


    /**
     * 获取二维码成功后  生成二维码数据并写入本地文件
     *
     * @param qrCodeRsp
     */
    @Override
    public void showQrCode(UQrCodeRes qrCodeRsp) {
        // dataS doubles as the success flag: any exception while building MetroQrCodeInfo or
        // refreshing leaves it empty. On success the interval, the process key and then the code
        // are encrypted and written in that order. Any write failure throws into the shared catch,
        // which stops advertising and refresh. setScanEnabled(false) then reads the new files back
        // through the normal path.
        String dataS = "";
        try {
            MetroQrCodeInfo metroQrCodeInfo = new MetroQrCodeInfo();

            // The response's mobile field with "0" appended. Example: a value ending in "5678"
            // gives an address ending in "56780" and a manuId of "6780".
            String bluetoothAddress = qrCodeRsp.mobile + "0";
            LogUtil.e("PeripheralActivity", "加密后的手机号: " + bluetoothAddress);
            metroQrCodeInfo.setBluetoothAddress(bluetoothAddress);
            metroQrCodeInfo.setCardMac(qrCodeRsp.channelMac);//交易MAC
            metroQrCodeInfo.setProcessDataMac(qrCodeRsp.dataMac);//过程数据MAC
            metroQrCodeInfo.setCardType(qrCodeRsp.cardType);
            metroQrCodeInfo.setCertCode(qrCodeRsp.accountCertCode);//账户认证码
            // A non-numeric refreshInterval throws here, so dataS stays empty and no file is
            // written.
            metroQrCodeInfo.setCodePeriod(Integer.parseInt(qrCodeRsp.refreshInterval));//刷新时间
            metroQrCodeInfo.setFactor(qrCodeRsp.factor);//密钥因子
            // Location is always "ffff" and the operator OS byte is always 0 for codes built here.
            metroQrCodeInfo.setLocation("ffff");
            metroQrCodeInfo.setManuId(bluetoothAddress.substring(bluetoothAddress.length() - 4, bluetoothAddress.length()));
            metroQrCodeInfo.setOperatorOS((byte) 0);//操作系统
            metroQrCodeInfo.setProcessKey(qrCodeRsp.processKey);
            metroQrCodeInfo.setUserToken(qrCodeRsp.accountToken);//账户token
            LogUtil.e("PeripheralActivity", "getQrCodeInfoSuccess: 服务器端返回的数据 ");
            dataS = MetroQrCodeOperator.refreshQrCode(metroQrCodeInfo, true, true);
            MetroQrCodeOperator.periodOffset = Integer.parseInt(qrCodeRsp.refreshInterval);
            LogUtil.e("PeripheralActivity", "getQrCodeInfoSuccess: 服务器端返回的数据格式校验OK");
        } catch (Exception e) {
            dataS = "";
            // The same clock-error text as in setScanEnabled opens the same dialog; the error is
            // logged in every case.
            if("系统时间小于获取二维码请求申请时间 请重新联机".equals(e.getMessage())){
                 if(!timeErrorDialog.isShowing()){
                     timeErrorDialog.show();
                     timeErrorDialog.setSureValue(getString(R.string.app_qrTime_check_failed));
                 }
            }
            showLog("getQrCodeInfoSuccess: 服务器端返回的数据有错误:" + e.getMessage());
        }

        if (!dataS.equals("")) {
            try {
                // The phone used as key and file prefix is reread from the user info, not taken
                // from the response.
                phoneNumber = AppUserInfoUitl.getInstance().getMobile();
                LogUtil.e("PeripheralActivity", "手机号:" + phoneNumber);
                encryptedPhone = MD5Util.encrypt(phoneNumber);
                LogUtil.e("PeripheralActivity", "md5手机号:" + encryptedPhone);

                //写入二维码刷新时间
                LogUtil.e("PeripheralActivity", "metropayType:" + AppUserInfoUitl.getInstance().getUserInfo().metropayType);
                String refreshIntervalData = qrCodeRsp.refreshInterval;
                refreshIntervalData = BluetoothHelper.encrypt(phoneNumber, refreshIntervalData);
                // The interval is stored as its decimal string, encrypted, so setScanEnabled can
                // parseInt it after decrypting.
                String refreshIntervalResult = SDCardHelper.saveFileToSDCardCustomDir(refreshIntervalData.getBytes(), cacheDirName, encryptedPhone + AppUserInfoUitl.getInstance().getUserInfo().metropayType + refreshIntervalFileName);
                if (!refreshIntervalResult.equals("")) {
                    throw new Exception("getQrCodeInfoSuccess 二维码刷新时间 写入本地文件失败 " + refreshIntervalResult);

                }
                //写入processKey
                String processKeyData = qrCodeRsp.processKey;
                processKeyData = BluetoothHelper.encrypt(phoneNumber, processKeyData);
                String processKeyResult = SDCardHelper.saveFileToSDCardCustomDir(processKeyData.getBytes(), cacheDirName, encryptedPhone +  AppUserInfoUitl.getInstance().getUserInfo().metropayType + processKeyFileName);
                if (!processKeyResult.equals("")) {
                    throw new Exception("getQrCodeInfoSuccess 二维码过程密钥 写入本地文件失败 " + processKeyResult);

                }

                //写入二维码内容
                dataS = BluetoothHelper.encrypt(phoneNumber, dataS);
                // The code file is written last; if an earlier write fails, no new code file is
                // written.
                String result = SDCardHelper.saveFileToSDCardCustomDir(dataS.getBytes(), cacheDirName, encryptedPhone + AppUserInfoUitl.getInstance().getUserInfo().metropayType + qrFileName);
                if (!result.equals("")) {
                    throw new Exception("getQrCodeInfoSuccess 二维码 写入本地文件失败 " + result);
                }

                // Reloads through the cached-file path, which loads the data into
                // MetroQrCodeOperator and starts advertising.
                setScanEnabled(false);
            } catch (Exception e) {
                showLog("getQrCodeInfoSuccess 数据写入文件失败:" + e.getMessage());
                // Advertising and refresh are both stopped on a write failure, so no code is
                // served from files that may be half written.
                stopAdvertiseTimer();
                refreshHandler.removeCallbacks(refreshRunnable);
            }
        } else {
            showLog("getQrCodeInfoSuccess: 服务器返回数据格式有错误");
            stopAdvertiseTimer();
            refreshHandler.removeCallbacks(refreshRunnable);
        }
    }




    @Override
    public void showBanners(BannerAd bgAdBean, BannerAd merchantBean, BannerAd iconBean, BannerAd myAdBean, List<BannerAd> bannerList, BannerAd bannerAd6) {

    }

    /**
     * Posts message 2 carrying the text under the key "info", so the text is handled by UiHandler
     * on the UI thread.
     */
    public void sendUiMessage(String info) {
        /**
         * 主UI线程
         */
        Message msg = new Message();
        msg.what = 2;
        Bundle bundle = new Bundle();
        bundle.putString("info", info);
        msg.setData(bundle);
        uiHandler.sendMessage(msg);
    }

    /**
     * Message codes sent in this class: 1 when Bluetooth is off, 2 with text, 4 when NFC is on, 5
     * when code generation stops, 7 and 8 one second after entry and exit, and 16 200 ms after a
     * notify.
     */
    public Handler uiHandler = new UiHandler(this);

    //启动生码特殊定时器
    Handler refreshHandler = new Handler();
    /**
     * AutoRefreshQrRunnable; it is always removed before being posted again, and removed on pause,
     * destroy and every failure path.
     */
    Runnable refreshRunnable = new AutoRefreshQrRunnable(PeripheralActivity.this);

    Handler timeoutHandler = new Handler();
    Runnable timeoutRunnable = new RestartRunnable(PeripheralActivity.this);

    @Override
    public void showToast2(String msg) {
        showMsg(msg);
    }

    @Override
    public void showStatus(String msg, boolean endTicket) {

    }

    @Override
    public void showStation(StationSimpleRsp station) {

    }

    @Override
    public void requestScan() {

    }

    @Override
    public void onTicketExpired() {

    }

    @Override
    public void setLimitVisible(boolean isVisible) {

    }

    /**
     * Created in initView with a positive callback from AppCallback; shown only when an exception
     * carries the clock-error message.
     */
    private MessageDialog timeErrorDialog;

    /**
     * Unregistering is wrapped in try because unregisterReceiver throws if the receiver is not
     * registered. The GATT server is closed and nulled, so a later setupGattServer would open a
     * new one. Removing every uiHandler message drops the delayed 7, 8 and 16 messages that would
     * otherwise run after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("PeripheralActivity", "乘车界面 Destroy");

        if (vibrator != null) {
            vibrator.cancel();
        }

        try {
            if (bluetoothStateReceiver != null) {
                unregisterReceiver(bluetoothStateReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopAdvertiseTimer();
        refreshHandler.removeCallbacks(refreshRunnable);
        if (gattServer != null) {
            gattServer.close();  // 关闭Gatt Server
            gattServer = null;
        }
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1313 is handled; a cancel shows the match-phone notice, sets resultPending
        // and sends message 5.
        if (requestCode == 1313) {
            switch (resultCode) {
                case RESULT_OK: {
                    resultPending = false;
                    break;
                }
                case RESULT_CANCELED: {
                    String title = getString(R.string.notice);
                    String msg = getString(R.string.ticket_match_phone);
                    noticeDialog = new MessageDialog(PeripheralActivity.this, title, msg, false, null);
                    noticeDialog.show();
                    resultPending = true;
                    uiHandler.sendEmptyMessage(5);
                    break;
                }
            }
        }
    }

    /**
     * The checks run in order: SDK level, adapter present, Bluetooth on, LE feature, advertiser
     * present. Each failure sends a UI message and returns false. When Bluetooth is off, message 1
     * goes out and the LE checks are skipped.
     */
    private boolean isBleSupported() {
        // Check Android version
        if (Build.VERSION.SDK_INT < 21) {
            String temp = getString(R.string.ticket_phone_version_low);
            sendUiMessage(temp);
            return false;
        }
        // Check if the device is supporting Bluetooth
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        if (bluetoothManager.getAdapter() == null) {
            String temp = getString(R.string.ticket_phone_not_support);
            sendUiMessage(temp);
            return false;
        } else {
            if (isBluetoothOn()) {
                // Check if the device is supporting BLE peripheral
                if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                    String temp = getString(R.string.ticket_phone_not_support);
                    sendUiMessage(temp);
                    return false;
                }
                // Some devices are declare having the feature but actually not support
                try {
                    // A device can report FEATURE_BLUETOOTH_LE and still return a null advertiser,
                    // or throw here; both count as unsupported.
                    if (((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter().getBluetoothLeAdvertiser() == null) {
                        String temp = getString(R.string.ticket_phone_not_support);
                        sendUiMessage(temp);
                        return false;
                    }
                } catch (Exception e) {
                    String temp = getString(R.string.ticket_phone_not_support);
                    sendUiMessage(temp);
                    LogUtil.e("PeripheralActivity", "手机不支持蓝牙从模式");
                    return false;
                }
            } else {
                // 提示用户打开蓝牙
                uiHandler.sendEmptyMessage(1);
                return false;
            }
        }
        return true;
    }

    /**
     * NFC 是否已开启
     *
     * @return
     */
    private boolean isNfcEnabled() {
        // True only when a default NFC adapter exists and is enabled; as a side effect it then
        // sends message 4.
        boolean result = false;
        if (((NfcManager) getSystemService(NFC_SERVICE)).getDefaultAdapter() != null) {
            if (((NfcManager) getSystemService(NFC_SERVICE)).getDefaultAdapter().isEnabled()) {

                uiHandler.sendEmptyMessage(4);
                result = true;
            }
        }
        return result;
    }

    private String bytesToString(byte[] data) {
        StringBuffer rst = new StringBuffer("");
        for (byte item : data) {
            rst.append((char) item);
        }
        return rst.toString();
    }

    /**
     * Needs gattServer to be non-null with the service registered by setupGattServer, since the
     * lookup chain is not null-checked. Command 1 marks entry, 2 exit and 3 a correction whose
     * direction comes from event, which must then be non-null. Other command values only do the
     * common write-back and restart.
     */
    final void sendNotifyCommand(BluetoothDevice device, byte[] data, int command, String event) {
        if (cbx_dont_32.isChecked()) {
            showLog("不回32");
            return;
        }

        BluetoothGattCharacteristic charWrite = gattServer.getService(UUID.fromString(GattUuids.SERVICE)).getCharacteristic(UUID.fromString(GattUuids.NOTIFY_CHARACTERISTIC));

        charWrite.setValue(data);

        showLog("发送32命令:" + HexUtils.toHexString(data));
        // The last argument false sends a notification, not an indication, so no confirmation from
        // the gate is awaited.
        if (gattServer.notifyCharacteristicChanged(device, charWrite, false)) {
            showLog("发送32命令成功 ");
            // The gate's effect is applied to the in-memory code only after the notify was
            // accepted, with cbx_count deciding how writeBackQrData counts.
            MetroQrCodeOperator.writeBackQrData(sendBuffer, cbx_count.isChecked());
            LogUtil.e("PeripheralActivity", "明细:" + MetroQrCodeOperator.getQrDataJson());
            uiHandler.sendEmptyMessageDelayed(16, 200);

            lastSendDate = new Date();
            if (receiveDate != null) {
            }

            if (command == 1) {
                showLog("进站成功  站点:" + MetroQrCodeOperator.getLastStationName(1));
                uiHandler.sendEmptyMessageDelayed(7, 1000);
                // Entry and exit record "in" or "out" in the status file; a failed save is only
                // logged.
                String result = SDCardHelper.saveFileToSDCardCustomDir("in".getBytes(), cacheDirName, encryptedPhone + statusFileName);

                if (!result.equals("")) {
                    showLog("进站状态本地保存失败" + result);
                }
                if (sendDate != null) {
                }
            }

            if (command == 2) {
                showLog("出站成功  站点:" + MetroQrCodeOperator.getLastStationName(2));
                uiHandler.sendEmptyMessageDelayed(8, 1000);

                String result = SDCardHelper.saveFileToSDCardCustomDir("out".getBytes(), cacheDirName, encryptedPhone + statusFileName);
                if (!result.equals("")) {
                    showLog("出站状态本地保存失败" + result);
                }

                if (sendDate != null) {
                }
            }


            if (command == 3) {
                // Corrections for command 3 only send the delayed UI message and write no status
                // file.
                if (event.equals("in")) {

                    showLog("BOM机补 进站 站点:" + MetroQrCodeOperator.getLastStationName(1));

                    uiHandler.sendEmptyMessageDelayed(7, 1000);
                    if (sendDate != null) {
                    }
                }

                if (event.equals("out")) {
                    showLog("BOM机补 出站 站点:" + MetroQrCodeOperator.getLastStationName(2));
                    uiHandler.sendEmptyMessageDelayed(8, 1000);
                    if (sendDate != null) {
                    }
                }
            }

            //储存明细到本地文件
            try {
                // The updated code is saved even when the status write failed; an error here is
                // only logged, and memory stays ahead of the file.
                String qrCodeHex = MetroQrCodeOperator.getQrCodeHex();
                qrCodeHex = BluetoothHelper.encrypt(phoneNumber, qrCodeHex);
                String result = SDCardHelper.saveFileToSDCardCustomDir(qrCodeHex.getBytes(), cacheDirName, encryptedPhone + AppUserInfoUitl.getInstance().getUserInfo().metropayType + qrFileName);
                if (result.equals("")) {
                    LogUtil.e("PeripheralActivity", "ydToServer 二维码数据写入本地文件成功:" + MetroQrCodeOperator.getQrCodeHex());
                } else {
                    LogUtil.e("PeripheralActivity", "ydToServer 二维码数据写入sdCard文件失败" + result);
                }
            } catch (Exception e) {
                LogUtil.e("PeripheralActivity", "ydToServer: 二维码数据写入sdCard文件失败" + e.getMessage());
            }

            // true keeps the updated in-memory data instead of reloading it, and restarts
            // advertising and the refresh.
            setScanEnabled(true);

        } else {
            LogUtil.e("PeripheralActivity", "发送32命令失败");
            // After a failed notify the code is reloaded from the file, dropping any in-memory
            // change.
            setScanEnabled(false);
        }
    }

    /**
     * A gate counts as connected only when both a device is stored and isConnected is true.
     */
    final boolean isReadyToSend() {
        return ((connectedDevice != null && isConnected == true) ? true : false);
    }

    /**
     * Clears the connection flag and the send state; connectedDevice is left as it is.
     */
    final void resetState() {
        isConnected = false;
        sendIndex = 0;
        sendBuffer = new byte[60];
        qrStatus = 2;
    }

    /**
     * Cancels the link and resets state only when a disconnect is not marked manual, and cancels
     * only when both server and device exist.
     */
    final void disconnectGatt() {
        if (!isManualDisconnect) {
            LogUtil.e("PeripheralActivity", "开始主动断开闸机连接");
            if (gattServer != null && connectedDevice != null) {
                gattServer.cancelConnection(connectedDevice);
            }
            resetState();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Everything stopped here is started again by onResume through setScanEnabled(false).
        refreshHandler.removeCallbacks(refreshRunnable);
        stopAdvertiseTimer();
    }

    @Override
    public void showMsg(String message) {
        showToast(message);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_peripheral;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle("二维码测试页");
    }

    @Override
    public BasePresenter setPresenter() {
        // Relies on presenter having been injected already; the presenter gets the activity both
        // as its view and through attach.
        presenter.attachView(this);
        presenter.attach(this);
        return presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setScanEnabled(false);
    }

    @Override
    public void initView() {
        // Keeps the screen on and sets full brightness. Example: 255 × (1 / 255) = 1.0f, the
        // maximum value of screenBrightness.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 设为最大亮度，即255
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        float brightness = 255.0f;
        lp.screenBrightness = brightness * (1.0f / 255.0f);
        getWindow().setAttributes(lp);

        timeErrorDialog = new MessageDialog(PeripheralActivity.this, getString(R.string.notice), getString(R.string.qr_data_update_failed), false, AppCallback.genPositiveCallback(PeripheralActivity.this));
        String versionName = "";

        try {
            PackageManager pckMan = getApplicationContext().getPackageManager();
            PackageInfo packageInfo = pckMan.getPackageInfo(getPackageName(), 0);
            // If the package cannot be found, versionName stays "" and that empty version is sent
            // with requests.
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        LogUtil.e("PeripheralActivity", "brandName: " + Build.MODEL);
        LogUtil.e("PeripheralActivity", "appVersion: " + versionName);
        LogUtil.e("PeripheralActivity", "deviceSystemVersion: " + Build.VERSION.RELEASE);

        deviceModel = Build.MODEL;
        appVersion = versionName;
        systemVersion = Build.VERSION.RELEASE;

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        try {
            BluetoothManager bluetoothManager_t = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager_t.getAdapter();
            // Without an adapter the advertiser stays null; an exception is logged as no
            // peripheral support and initView goes on.
            if (bluetoothAdapter != null)
                bleAdvertiser = bluetoothAdapter.getBluetoothLeAdvertiser();
        } catch (Exception e) {
            LogUtil.e("PeripheralActivity", "手机不支持蓝牙从模式");
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The Bluetooth state receiver is registered here and unregistered in onDestroy.
        registerReceiver(bluetoothStateReceiver, intentFilter);
        btn_refresh.setOnClickListener(new ResetClickListener(this));
        btn_log_clear.setOnClickListener(new ClearLogClickListener(this));
        btn_reset.setOnClickListener(new ClearCacheClickListener(this));
        btn_test.setOnClickListener(new OpenTestClickListener(this));
        btn_test2.setOnClickListener(new OpenTest2ClickListener(this));
        btn_in.setOnClickListener(new ResetClickListener2(this));
        btn_out.setOnClickListener(new ExportClickListener(this));
    }

    @Override
    public void initData() {
    }

    /** Asks the server for a fresh code, as the clock-error dialog and test 2 do. */
    void requestQrCode() {
        presenter.requestQrCode(deviceModel, appVersion, systemVersion, "ZENVONO");
    }

    void openBluetoothGuide() {
        Navigator.openBluetoothGuide(PeripheralActivity.this);
    }

    /**
     * Null text is ignored. Each call makes a new LogHandler on the main looper, so it is safe to
     * call from the Timer thread and Bluetooth callbacks.
     */
    final void showLog(String info) {
        if (info != null) {
            new LogHandler(PeripheralActivity.this, this.getMainLooper(), info).sendEmptyMessage(0);
        }
    }

    // ----------------------------------------------------
    // Bluetooth State Receiver
    // ----------------------------------------------------

    private BroadcastReceiver bluetoothStateReceiver = new BluetoothStateReceiver(PeripheralActivity.this);

    // ----------------------------------------------------
    // Advertise Callback
    // ----------------------------------------------------

    AdvertiseCallback advertiseCallback = new AdvertiseResultCallback(PeripheralActivity.this);

    // ---------------------------------------------------------------------------------------
    // GATT server event callback for messaging
    // ---------------------------------------------------------------------------------------

    private BluetoothGattService mBluetoothGattService;//通信服务

    /**
     * Opened once by setupGattServer, then closed and set to null in onDestroy.
     */
    BluetoothGattServer gattServer;

    /**
     * Built when the activity is constructed, so it already exists when setupGattServer first
     * opens the server.
     */
    private BluetoothGattServerCallback gattServerCallback = new PeripheralGattCallback(PeripheralActivity.this);

    /**
     * Boolean.FALSE unboxes to false, so this log line never runs; the block only refers to
     * ClassVerifier.
     */
    public PeripheralActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    // 定时重启广播，连接未断开时跳过
    class AdvertiseTimerTask extends TimerTask {
        AdvertiseTimerTask() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @Override
        public void run() {
            LogUtil.e("PeripheralActivity", "重启广播启动");
            // Runs on the Timer's background thread; setupGattServer moves its UI work to the main
            // thread through updateUiState and main-looper handlers.
            if (PeripheralActivity.this.isReadyToSend()) {
                LogUtil.e("PeripheralActivity", "蓝牙连接未断开  不重启广播");
            } else {
                PeripheralActivity.this.setupGattServer();
            }
        }
    }
}
