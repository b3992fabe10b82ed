/*
 * Runs the ticket tab. setScanEnabled either shows a code from the stored files or asks the
 * presenter for one; showQrCode stores the server's answer and loops back into setScanEnabled;
 * startBroadcast opens the GATT server that advertising and the gate exchange rely on. The state
 * fields are package-visible because the helper objects built with this fragment (handlers,
 * runnables, listeners, GATT and advertise callbacks) read and change them. Many UI changes are
 * requested as numbered uiHandler messages, which TicketMessageHandler interprets. onDestroy stops
 * the timer, clears every handler, closes the GATT server and unregisters the Bluetooth state
 * receiver.
 */
package com.app.shanghai.metro.ui.ticket;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.shanghai.library.widget.CustomRoundAngleImageView;
import com.app.shanghai.library.widget.ScrollTextView;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseFragment;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.MetroQrCodeInfo;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.output.StationSimpleRsp;
import com.app.shanghai.metro.output.UQrCodeRes;
import com.app.shanghai.metro.ui.bluetooth.BleUuids;
import com.app.shanghai.metro.ui.bom.BomActivity;
import com.app.shanghai.metro.ui.bluetooth.BluetoothHelper;
import com.app.shanghai.metro.ui.bluetooth.MetroQrCodeOperator;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.utils.MD5Util;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.SDCardHelper;
import com.app.shanghai.metro.widget.MessageDialog;
import com.app.shanghai.metro.widget.RideMenuDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zenvono.library.stations.StationList;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * The Shanghai ticket tab: shows the ride QR code and acts as the BLE peripheral a gate talks to.
 * The code data come from local files (encrypted with the user's mobile) or from the server
 * (requestQrCode). While a code is shown the phone advertises it; a gate connects, authenticates
 * with a 0x33 frame (BleGattServerCallback, AuthResponseTask) and writes the 60-byte 0x31
 * transaction, which is answered with 0x32 in sendResponseCode, written back and saved.
 * rideMode: 2 waits for the gate's authentication, 3 gathers the transaction, 4 answers it.
 * qrMode: 1 while the code is being prepared, 2 while it is shown over Bluetooth.
 */
public class TicketFragment extends BaseFragment implements TicketContract.TicketView {
    /**
     * Stored file names are the md5 of the mobile, the metropayType and one of these suffixes run
     * together with no separator; for example md5 "e1f2" and type "2" give the file
     * "e1f22metro_qr.metro" in this directory.
     */
    public static String dataDirName = "metro";
    public static String qrFileName = "metro_qr.metro";
    public static String processKeyFileName = "metro_processkey.metro";
    /**
     * The status file name leaves out metropayType, so one entry or exit status is kept per mobile
     * across pay types.
     */
    public static String statusFileName = "status.metro";
    public static String refreshIntervalFileName = "metro_refreshInterval.metro";

    View layNotice;
    TextView tvNoticeTitle;
    TextView tvNoticeTips;
    TextView tvNoticeHandle;
    View layOpen;
    View layHelp;
    View layScan;
    ImageView imgScanCode;
    TextView tvQrCodeTitle;
    TextView tvQrCodeTip;
    TextView tvOpenTip;
    View vMore;
    CustomRoundAngleImageView ivAdvert;
    ScrollTextView scrollTextView;
    View layBoom;
    ImageView ivTicketPic;
    RelativeLayout contentLayout;
    ImageView ivSj;
    TextView tvEnQrCodeTitle;
    ImageView ivSwitch;
    ImageView ivSure;
    ImageView ivQr;
    FrameLayout flScanCode;
    View layTips;
    ConvenientBanner tickBanner;
    View lyChooseTicketType;
    ImageView ivStationOpen;
    ImageView ivLimit;
    ImageView ivAlarm;
    TextView tvStName;
    LinearLayout layAllLines;
    RelativeLayout rlNear;
    View ivShadow;
    TextView tvNewCity;
    View menuLayout;

    TicketPresenter ticketPresenter;

    // Bluetooth peripheral state
    BluetoothAdapter bluetoothAdapter;
    /**
     * This class only reads it; stopAdvertiseTimer stops it when it is set and Bluetooth is on.
     */
    BluetoothLeAdvertiser bleAdvertiser;
    AdvertiseSettings advertiseSettings;
    AdvertiseData advertiseData;
    AdvertiseData scanResponseData;
    AdvertiseCallback advertiseCallback = new BleAdvertiseCallback(this);
    BluetoothGattServer gattServer;
    BluetoothDevice connectedDevice;
    /**
     * The gate's transaction frame; resetConnectionState replaces it with a fresh zeroed 60-byte
     * array, and sendResponseCode writes it back into the code data.
     */
    byte[] challengeBytes = new byte[60];
    int sendCount = 0;
    /**
     * Starts at 2, and resetConnectionState sets it back to 2, so every new connection waits for
     * authentication again.
     */
    int rideMode = 2;
    int qrMode = 1;
    boolean bleConnected;
    boolean connecting;
    /**
     * Keeps requestQrCode to one request at a time; showQrCode clears it, and so do the manual
     * refresh paths before they call setScanEnabled.
     */
    boolean qrRequesting;
    boolean manualRefresh;
    /**
     * While true, an enabled NFC adapter no longer blocks the code in isNfcEnabled; this class
     * never sets it.
     */
    boolean nfcCancelled;
    boolean hasScrollNotice;

    Date rideStartTime;
    Date requestTime;
    Date lastRideTime;
    Date broadcastStartTime;
    Date lastStartTime;
    Date lastStopTime;

    String md5Mobile;
    String brandName;
    String appVersion;
    String systemVersion;

    MessageDialog bleDialog;
    MessageDialog rideDialog;
    MessageDialog nfcDialog;
    Vibrator vibrator;
    private RideMenuDialog rideMenu;

    Handler uiHandler = new TicketMessageHandler(this);
    /**
     * Carries the periodic refresh; setScanEnabled reposts refreshRunnable after the code's period
     * in seconds, and notices and logouts remove it.
     */
    Handler refreshHandler = new Handler();
    Runnable refreshRunnable = new QrAutoRefreshTask(this);
    /** Drops a gate that connected but did not finish its transaction in time. */
    Handler delayHandler = new Handler();
    /**
     * Removed in resetConnectionState, so a timeout left from an earlier connection cannot drop a
     * later one.
     */
    Runnable delayRunnable = new FragmentRefreshTask2(this);

    /**
     * A java.util.Timer runs its task on its own background thread, not the main looper.
     */
    private Timer advertiseTimer;
    private TimerTask advertiseTask;
    private final BluetoothStateReceiver stateReceiver = new BluetoothStateReceiver(this);
    /**
     * Set after registering in initViews, so onDestroy unregisters only once and only if
     * registration happened.
     */
    private boolean receiverRegistered;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ticket_new;
    }

    @Override
    public void initData() {
        ((DataServiceComponent) getComponent(DataServiceComponent.class)).inject(this);
    }

    @Override
    public BasePresenter createPresenter() {
        ticketPresenter.attachView(this);
        return ticketPresenter;
    }

    @Override
    public void handleArguments(Bundle bundle) {
    }

    @Override
    public void initViews(View view) {
        vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        BluetoothManager manager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        // Stays null on devices without Bluetooth, which isBleSupported reports as unsupported.
        bluetoothAdapter = manager == null ? null : manager.getAdapter();
        rideMenu = new RideMenuDialog(getContext(), RideMenuSureListener.create(this));
        // Registered on the activity rather than the fragment, so onDestroy unregisters it from
        // the activity.
        activity.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        receiverRegistered = true;
        ticketPresenter.attach(activity);
    }

    @Override
    public void loadData() {
        brandName = Build.MODEL;
        systemVersion = Build.VERSION.RELEASE;
        // Starts empty so that requestQrCode still sends a value if the package lookup fails.
        appVersion = "";
        try {
            appVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("TicketFragment", "no version: " + e.getMessage());
        }
        ticketPresenter.stopScan();
        ticketPresenter.loadData();
    }

    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvNoticeHandle) {
            onNoticeHandle(tvNoticeHandle.getText().toString().trim());
        } else if (id == R.id.layOpen) {
            Navigator.startPayOpen(activity, 1);
        } else if (id == R.id.layNotice) {
            ticketPresenter.startScan();
        } else if (id == R.id.imgScanCode) {
            // A tap refreshes the code only while no gate is connected and no server request is
            // pending, so a running exchange is not disturbed.
            if (!bleConnected && !qrRequesting) {
                manualRefresh = true;
                setScanEnabled(false);
            }
        } else if (id == R.id.vMore) {
            rideMenu.show();
        } else if (id == R.id.layTips) {
            layTips.setVisibility(View.GONE);
        } else if (id == R.id.layChooseTicketType || id == R.id.tvNewCity) {
            // Both the ticket type chooser and the new-city label open the QR page for the user's
            // current QR type.
            Navigator.openQrPage(activity, AppUserInfoUitl.getInstance().getCurrentQrType());
        } else if (id == R.id.rlNear) {
            ticketPresenter.refresh();
        } else {
            // the guide hotspots step through the tips
            layTips.setVisibility(View.GONE);
        }
    }

    /**
     * The notice button's text tells what it does, as the presenter set it in showTicketInfo.
     */
    void onNoticeHandle(String text) {
        // The action depends on the button's current text matching a string resource, so changing
        // those strings or the presenter's labels changes the routing; an unknown text only hides
        // the notice.
        if (text.equals(getString(R.string.qrcodeLoginMessageBtn))) {
            Navigator.startLogin(activity);
        } else if (text.equals(getString(R.string.qrcodeOpenTipMessageBtn2)) || text.equals(getString(R.string.qrcodeSignBtnText))) {
            Navigator.startPayOpen(activity, 1);
        } else if (text.equals(getString(R.string.qrcodePayPwdBtnText))) {
            ticketPresenter.launchWechatMiniProgram();
        } else if (text.equals(getString(R.string.qrcodeErrorBtnText))) {
            // union pay users settle the balance on the union page; others fetch the code again
            if (AppUserInfoUitl.getInstance().checkIsUnionPay()) {
                ticketPresenter.selectCity("balance");
            } else {
                // The guard is cleared first, so requestQrCode may run again if no stored code is
                // usable.
                qrRequesting = false;
                setScanEnabled(false);
            }
        } else {
            layNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Items of the ride menu (RideMenuDialog).
     */
    void onRefreshClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_refresh_code) {
            manualRefresh = true;
            // Clearing the guard lets this refresh reach the server even if an earlier request
            // never answered.
            qrRequesting = false;
            setScanEnabled(false);
        } else if (id == R.id.tv_pause_use) {
            // Advertising stops before the handler is told, so no advertisement continues while
            // use is paused.
            stopAdvertiseTimer();
            uiHandler.sendEmptyMessage(12);
        } else if (id == R.id.tv_use_help) {
            showHelpLayout();
        } else if (id == R.id.v_bom) {
            startActivity(new Intent(activity, BomActivity.class));
        }
    }

    // ---- QR code

    /**
     * Loads the stored code and shows it, or asks the server for one when nothing usable is
     * stored. showDialog is true right after a ride, when the stored data are already current.
     */
    @Override
    public void setScanEnabled(boolean showDialog) {
        // A logged-out user gets nothing, not even the layout switch.
        if (!AppUserInfoUitl.getInstance().isLogin()) {
            return;
        }
        // The scan panel is shown before the Bluetooth and NFC checks, so their messages appear
        // over it.
        if (layScan.getVisibility() != View.VISIBLE) {
            hideAllViews();
            layScan.setVisibility(View.VISIBLE);
        }
        // Without usable BLE, or with NFC on, no code is prepared; each check has already sent its
        // own message to uiHandler.
        if (!isBleSupported() || isNfcEnabled()) {
            return;
        }
        qrMode = 1;
        String mobile = AppUserInfoUitl.getInstance().getMobile();
        // Without a mobile the files can be neither located nor decrypted, so the periodic refresh
        // is cancelled as well.
        if (TextUtils.isEmpty(mobile)) {
            refreshHandler.removeCallbacks(refreshRunnable);
            uiHandler.sendEmptyMessage(5);
            return;
        }
        md5Mobile = MD5Util.encrypt(mobile);
        String type = AppUserInfoUitl.getInstance().getUserInfo().metropayType;
        // The directory holds no per-user subfolder: the md5 and the type become part of each file
        // name, as in the fields above.
        String dir = SDCardHelper.getSDCardBaseDir() + File.separator + dataDirName + File.separator + md5Mobile;
        byte[] qr = SDCardHelper.loadFileFromSDCard(dir + type + qrFileName);
        byte[] key = SDCardHelper.loadFileFromSDCard(dir + type + processKeyFileName);
        byte[] interval = SDCardHelper.loadFileFromSDCard(dir + type + refreshIntervalFileName);
        // If any of the three files is missing or empty, the code comes from the server instead.
        if (qr == null || qr.length == 0 || key == null || key.length == 0 || interval == null || interval.length == 0) {
            requestQrCode();
            return;
        }
        try {
            String qrHex = BluetoothHelper.decrypt(mobile, new String(qr));
            String keyHex = BluetoothHelper.decrypt(mobile, new String(key));
            // The interval file holds decimal seconds; for example "30" sets periodOffset to 30
            // and schedules the next refresh 30,000 ms later, and a value that is not a number
            // throws into the fallback below.
            int period = Integer.parseInt(BluetoothHelper.decrypt(mobile, new String(interval)));
            MetroQrCodeOperator.periodOffset = period;
            // Skipping the load keeps the operator's in-memory data, which sendResponseCode has
            // just written back.
            if (!showDialog) {
                MetroQrCodeOperator.loadLocalQrData(qrHex, keyHex, "", StationList.stationsJson, true, false);
            }
            // The current code hex is saved before it is shown, so the file and the operator stay
            // in step.
            saveQrData(mobile);
            qrMode = 2;
            // The code thread and the BLE advertising start together once the data are loaded.
            new QrCodeThread(this).start();
            startBleRide();
            refreshHandler.removeCallbacks(refreshRunnable);
            // Any pending refresh is removed first, so only one is ever queued.
            refreshHandler.postDelayed(refreshRunnable, period * 1000L);
        } catch (Exception e) {
            // Any failure in decrypting, parsing, loading or saving falls back to a server
            // request.
            LogUtil.e("TicketFragment", "本地二维码不可用: " + e.getMessage());
            requestQrCode();
        }
    }

    private void requestQrCode() {
        // While a request is pending, further calls return at once.
        if (qrRequesting) {
            return;
        }
        qrRequesting = true;
        refreshHandler.removeCallbacks(refreshRunnable);
        uiHandler.sendEmptyMessage(5);
        ticketPresenter.requestQrCode(brandName, appVersion, systemVersion, "SMT");
        // lets a later refresh ask again if this request never answers
        refreshHandler.postDelayed(new ClearAdFlagRunnable(this), 10000L);
    }

    /**
     * The server's code: it is checked, stored (encrypted with the mobile) and shown from the
     * stored copy, loaded with the station table, so a make-up in this session names its station.
     */
    @Override
    public void showQrCode(UQrCodeRes res) {
        // Cleared first, so an answer that fails below still allows a new request.
        qrRequesting = false;
        String mobile = AppUserInfoUitl.getInstance().getMobile();
        try {
            MetroQrCodeInfo info = new MetroQrCodeInfo();
            // The address is the mobile with "0" appended, and the last four characters of it
            // become the manufacturer id; for example mobile "12345678901" gives "123456789010"
            // and id "9010".
            String address = res.mobile + "0";
            info.setBluetoothAddress(address);
            info.setCardMac(res.channelMac);
            info.setProcessDataMac(res.dataMac);
            info.setCardType(res.cardType);
            info.setCertCode(res.accountCertCode);
            // refreshInterval must be a decimal integer, or parseInt throws and the whole answer
            // is rejected with the error message.
            info.setCodePeriod(Integer.parseInt(res.refreshInterval));
            info.setFactor(res.factor);
            info.setLocation("ffff");
            info.setManuId(address.substring(address.length() - 4));
            info.setOperatorOS((byte) 0);
            info.setProcessKey(res.processKey);
            info.setUserToken(res.accountToken);
            // The operator is refreshed from the server data first, because saveQrData reads its
            // code hex afterwards.
            MetroQrCodeOperator.refreshQrCode(info, true, false);
            MetroQrCodeOperator.periodOffset = Integer.parseInt(res.refreshInterval);
            md5Mobile = MD5Util.encrypt(mobile);
            String type = AppUserInfoUitl.getInstance().getUserInfo().metropayType;
            // Interval and process key are saved encrypted with the mobile, and the code hex
            // follows in saveQrData, so setScanEnabled then finds all three files.
            save(BluetoothHelper.encrypt(mobile, res.refreshInterval), md5Mobile + type + refreshIntervalFileName);
            save(BluetoothHelper.encrypt(mobile, res.processKey), md5Mobile + type + processKeyFileName);
            saveQrData(mobile);
            // Re-entering setScanEnabled reads the files just written and shows the code from
            // them; a failed write has already thrown into the catch below.
            setScanEnabled(false);
        } catch (Exception e) {
            LogUtil.e("TicketFragment", "二维码数据有误: " + e.getMessage());
            sendErrorMessage(getString(R.string.mget_qrcode_error));
        }
    }

    private void saveQrData(String mobile) throws Exception {
        save(BluetoothHelper.encrypt(mobile, MetroQrCodeOperator.getQrCodeHex()),
                md5Mobile + AppUserInfoUitl.getInstance().getUserInfo().metropayType + qrFileName);
    }

    private void save(String data, String name) throws Exception {
        // Only a non-empty result from SDCardHelper counts as failure; it is appended to the
        // thrown exception's text, so callers stop at the first failed write.
        String result = SDCardHelper.saveFileToSDCardCustomDir(data.getBytes(), dataDirName, name);
        if (!"".equals(result)) {
            throw new Exception(getString(R.string.qr_data_system_local_data_error) + result);
        }
    }

    void sendErrorMessage(String message) {
        Message msg = new Message();
        // The text travels in the data Bundle under "info", not in obj, so the handler must read
        // getData() for what 2.
        msg.what = 2;
        Bundle bundle = new Bundle();
        bundle.putString("info", message);
        msg.setData(bundle);
        uiHandler.sendMessage(msg);
    }

    // ---- Bluetooth

    boolean isBluetoothEnabled() {
        // Only STATE_ON counts; turning on and turning off both read as disabled.
        return bluetoothAdapter != null && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON;
    }

    boolean isBleConnected() {
        return bleConnected;
    }

    private boolean isBleSupported() {
        // The checks stop at the first failure and each sends its own message;
        // getBluetoothLeAdvertiser is asked only with Bluetooth on, since it returns null
        // otherwise.
        if (bluetoothAdapter == null) {
            sendErrorMessage(getString(R.string.ticket_phone_not_support));
            return false;
        }
        if (!isBluetoothEnabled()) {
            uiHandler.sendEmptyMessage(1);
            return false;
        }
        if (!activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
                || bluetoothAdapter.getBluetoothLeAdvertiser() == null) {
            sendErrorMessage(getString(R.string.ticket_phone_not_support));
            return false;
        }
        return true;
    }

    private boolean isNfcEnabled() {
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(activity);
        // NFC blocks the code only while it is enabled and nfcCancelled is false, and message 4 is
        // sent each time it blocks.
        if (nfc != null && nfc.isEnabled() && !nfcCancelled) {
            uiHandler.sendEmptyMessage(4);
            return true;
        }
        return false;
    }

    /**
     * Opens the GATT server with the ride service; advertising starts once the service is added
     * (BleGattServerCallback.onServiceAdded) or at once when it is already there.
     */
    void startBleRide() {
        if (!isBluetoothEnabled()) {
            return;
        }
        qrMode = 2;
        startBroadcast();
    }

    void startBroadcast() {
        // Stamped on every attempt, retries included.
        broadcastStartTime = new Date();
        try {
            // The server is reused across calls and rebuilt only after retryBroadcastOnError has
            // closed it.
            if (gattServer == null) {
                BluetoothManager manager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
                gattServer = manager.openGattServer(activity, new BleGattServerCallback(this));
            }
            if (gattServer == null) {
                return;
            }
            // The service is added only once; when the server already has it, advertising restarts
            // directly.
            if (gattServer.getService(UUID.fromString(BleUuids.SERVICE_UUID)) == null) {
                BluetoothGattService service = new BluetoothGattService(UUID.fromString(BleUuids.SERVICE_UUID), BluetoothGattService.SERVICE_TYPE_PRIMARY);
                // The notify characteristic carries the answer to the gate, as sendResponseCode
                // uses it; the other can be written by the gate without a response.
                BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString(BleUuids.CHARACTERISTIC_UUID),
                        BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
                notify.setValue("");
                BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(UUID.fromString(BleUuids.WRITE_CHARACTERISTIC_UUID),
                        BluetoothGattCharacteristic.PROPERTY_EXTENDED_PROPS | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE);
                write.setValue("");
                service.addCharacteristic(notify);
                service.addCharacteristic(write);
                // addService works asynchronously; a false return means it could not even be
                // started, and a retry follows 200 ms later.
                if (!gattServer.addService(service)) {
                    retryBroadcastOnFail();
                }
            } else {
                resetAdvertiseSettings();
            }
        } catch (Exception e) {
            LogUtil.e("TicketFragment", "创建广播服务失败" + e.getMessage());
            // new Handler() binds to the calling thread's looper, so startBroadcast must run on a
            // looper thread; the retry comes 200 ms later.
            new Handler().postDelayed(FragmentRefreshTask.create(this), 200L);
        }
    }

    void retryBroadcastOnFail() {
        // Unlike retryBroadcastOnError, this keeps the existing server and only marks the gate
        // disconnected before retrying after 200 ms.
        bleConnected = false;
        new Handler().postDelayed(TicketFragmentTaskRunnable.create(this), 200L);
    }

    void retryBroadcastOnError() {
        if (gattServer != null) {
            // The server is torn down completely, so startBroadcast creates a new one and adds the
            // service again.
            gattServer.clearServices();
            gattServer.close();
            gattServer = null;
        }
        startBroadcast();
    }

    /**
     * Drops the cached advertise data (the code changed) and restarts advertising.
     */
    void resetAdvertiseSettings() {
        advertiseData = null;
        startAdvertiseTimer();
    }

    void startAdvertiseTimer() {
        // Any earlier timer is stopped first, so at most one advertise loop runs.
        stopAdvertiseTimer();
        advertiseTimer = new Timer();
        advertiseTask = new TimerTask() {
            @Override
            public void run() {
                // While a gate is connected each tick is skipped, but the timer keeps running and
                // advertises again once bleConnected is cleared.
                if (!bleConnected) {
                    new BleAdvertiseTask(TicketFragment.this).run();
                }
            }
        };
        // The first run is immediate, then every 10 s, on the timer's background thread.
        advertiseTimer.schedule(advertiseTask, 0, 10000L);
    }

    void stopAdvertiseTimer() {
        // Both timer and task are cancelled and dropped, so a repeated call does nothing more.
        if (advertiseTimer != null) {
            advertiseTimer.cancel();
            advertiseTimer = null;
        }
        if (advertiseTask != null) {
            advertiseTask.cancel();
            advertiseTask = null;
        }
        // stopAdvertising is called only with Bluetooth on, since the advertiser rejects calls
        // while it is off.
        if (bleAdvertiser != null && isBluetoothEnabled()) {
            bleAdvertiser.stopAdvertising(advertiseCallback);
        }
    }

    void resetConnectionState() {
        // Puts the exchange back at its start and then sends message 13; bleConnected is left
        // unchanged, and disconnectBle clears it.
        sendCount = 0;
        challengeBytes = new byte[60];
        rideMode = 2;
        connecting = false;
        delayHandler.removeCallbacks(delayRunnable);
        uiHandler.sendEmptyMessage(13);
    }

    void disconnectBle() {
        if (gattServer != null && connectedDevice != null) {
            // The device is dropped only when both a server and a device are known; the state is
            // reset either way.
            gattServer.cancelConnection(connectedDevice);
        }
        bleConnected = false;
        resetConnectionState();
    }

    /**
     * Sends the 0x32 answer. type is 1 for an entry, 2 for an exit and 3 for a BOM make-up, whose
     * direction is scanFrom ("in" or "out"). After it went out the ride is written back, saved
     * and shown on its result page, and a fresh code is drawn.
     */
    void sendResponseCode(BluetoothDevice device, byte[] response, int type, String scanFrom) {
        // The server and the ride service must exist here, since both lookups are used without a
        // check.
        BluetoothGattCharacteristic characteristic = gattServer.getService(UUID.fromString(BleUuids.SERVICE_UUID))
                .getCharacteristic(UUID.fromString(BleUuids.CHARACTERISTIC_UUID));
        characteristic.setValue(response);
        // If the notification cannot be sent, nothing is written back or saved; the guard is
        // cleared and a code is prepared again instead.
        if (!gattServer.notifyCharacteristicChanged(device, characteristic, false)) {
            LogUtil.e("TicketFragment", "发送32失败");
            qrRequesting = false;
            setScanEnabled(false);
            return;
        }
        // The frame gathered from the gate is written into the operator's data; the flag is true
        // only for a BOM make-up.
        MetroQrCodeOperator.writeBackQrData(challengeBytes, type == 3);
        uiHandler.sendEmptyMessage(16);
        String status = null;
        // An entry (type 1, or 3 with "in") posts message 7 and an exit (type 2, or 3 with "out")
        // posts 8, both after 1 s; for example type 3 with "out" posts 8 and saves "out", while
        // type 3 with any other direction shows no page and saves no status.
        if (type == 1 || (type == 3 && "in".equals(scanFrom))) {
            uiHandler.sendEmptyMessageDelayed(7, 1000L);
            status = "in";
        } else if (type == 2 || (type == 3 && "out".equals(scanFrom))) {
            uiHandler.sendEmptyMessageDelayed(8, 1000L);
            status = "out";
        }
        try {
            // Save failures are only logged, because the gate already has its answer.
            if (status != null) {
                save(status, md5Mobile + statusFileName);
            }
            saveQrData(AppUserInfoUitl.getInstance().getMobile());
        } catch (Exception e) {
            LogUtil.e("TicketFragment", "保存乘车数据失败: " + e.getMessage());
        }
        lastRideTime = new Date();
        // true skips reloading the files, so the next code comes from the operator's written-back
        // data.
        setScanEnabled(true);
    }

    // ---- banners and notices

    @Override
    public void showBanners(BannerAd scrollBanner, BannerAd advertBanner, BannerAd qrCodeBanner,
                            BannerAd detailBanner, List<BannerAd> bannerList, BannerAd qrBottomBanner) {
        // Every banner is optional, and a null one leaves its view as it was, so views shown by an
        // earlier call stay visible.
        hasScrollNotice = scrollBanner != null;
        if (scrollBanner != null) {
            scrollTextView.setText(scrollBanner.tinyTitle);
            scrollTextView.setVisibility(View.VISIBLE);
            scrollTextView.setOnClickListener(BannerQrClickListener.create(this, scrollBanner));
        }
        if (advertBanner != null) {
            ivAdvert.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(activity).load(advertBanner.imageUrl).into(ivAdvert);
            ivAdvert.setOnClickListener(BannerAdClickListener.create(this, advertBanner));
        }
        if (qrCodeBanner != null) {
            com.bumptech.glide.Glide.with(activity).load(qrCodeBanner.imageUrl)
                    .listener(new BannerImageLoadListener(this, qrCodeBanner)).into(ivTicketPic);
        }
        if (bannerList != null && !bannerList.isEmpty()) {
            tickBanner.setVisibility(View.VISIBLE);
            // The pager receives only image URLs, and clicks map back by position into bannerList,
            // so both lists keep the same order.
            List<String> imageUrls = new ArrayList<>();
            for (BannerAd bannerAd : bannerList) {
                imageUrls.add(bannerAd.imageUrl);
            }
            tickBanner.setPages(new BannerHolderCreator(this), imageUrls)
                    .setOnItemClickListener(BannerPageListener.create(this, bannerList));
        }
        if (qrBottomBanner != null) {
            ivSj.setVisibility(View.VISIBLE);
            ivSj.setOnClickListener(new QrBottomClickListener(this, qrBottomBanner));
        }
    }

    void openBannerLink(BannerAd bannerAd, View view) {
        Navigator.openWebPage(activity, "", bannerAd.clickUrl);
    }

    void openBannerAt(List bannerList, int position) {
        // position indexes the list given to showBanners; an empty clickUrl makes the tap do
        // nothing.
        BannerAd bannerAd = (BannerAd) bannerList.get(position);
        if (!TextUtils.isEmpty(bannerAd.clickUrl)) {
            Navigator.openWebPage(activity, "", bannerAd.clickUrl);
        }
    }

    void onQrTopBannerClick(BannerAd bannerAd, View view) {
        // The event is logged only when there is a link to open.
        if (!TextUtils.isEmpty(bannerAd.clickUrl)) {
            Navigator.openWebPage(activity, "", bannerAd.clickUrl);
            MobUtil.onQrTopEvent(activity, bannerAd.title);
        }
    }

    void showScrollTextDelayed() {
        // Runs 500 ms later, and only when the last showBanners had a scroll notice.
        if (scrollTextView != null && hasScrollNotice) {
            scrollTextView.postDelayed(new TipsLayoutTask(this), 500L);
        }
    }

    void openRideDetail() {
        Navigator.openRecord(activity);
    }

    /** Shows the loading picture while a code is prepared. */
    void prepareScan() {
        hideAllViews();
        imgScanCode.setImageResource(R.drawable.ticket_qrcode_load);
    }

    void startScan() {
        setScanEnabled(false);
    }

    /**
     * The four panels are exclusive; each show method calls this first, so at most one stays
     * visible.
     */
    private void hideAllViews() {
        layHelp.setVisibility(View.GONE);
        layOpen.setVisibility(View.GONE);
        layNotice.setVisibility(View.GONE);
        layScan.setVisibility(View.GONE);
    }

    @Override
    public void showTicketInfo(String title, String tips, String handle) {
        // A notice replaces the code: advertising and the periodic refresh stop, so the gate can
        // no longer read the old code.
        stopAdvertiseTimer();
        refreshHandler.removeCallbacks(refreshRunnable);
        hideAllViews();
        layNotice.setVisibility(View.VISIBLE);
        tvNoticeTitle.setText(title);
        tvNoticeTips.setText(tips);
        tvNoticeHandle.setText(handle);
    }

    /** The user is logged in: the presenter checks the opening state and prepares the code. */
    @Override
    public void requestScan() {
        ticketPresenter.startScan();
    }

    @Override
    public void showOpenLayout() {
        hideAllViews();
        layOpen.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHelpLayout() {
        hideAllViews();
        layHelp.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTicketExpired() {
        layBoom.setVisibility(View.VISIBLE);
    }

    @Override
    public void showQrMarchants(List<QrMarchant> merchants) {
        ivStationOpen.setVisibility(merchants == null || merchants.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setLimitVisible(boolean show) {
        ivLimit.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            sendErrorMessage(msg);
        }
    }

    @Override
    public void showTips(String tips) {
        tvOpenTip.setText(tips);
    }

    @Override
    public void showStatus(String status, boolean alarm) {
        tvQrCodeTip.setText(status);
        ivAlarm.setVisibility(alarm ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStation(StationSimpleRsp station) {
        if (station != null) {
            tvStName.setText(station.stationName);
            rlNear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showToast2(String message) {
        showToast(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1313 is handled: success prepares the code again, and anything else shows
        // the phone-mismatch notice and sends message 5.
        if (requestCode == 1313) {
            if (resultCode == Activity.RESULT_OK) {
                setScanEnabled(false);
            } else {
                new MessageDialog(activity, getString(R.string.notice), getString(R.string.ticket_match_phone), false, null).show();
                uiHandler.sendEmptyMessage(5);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The timer and every handler are cleared before the server closes, so no queued task runs
        // against it afterwards.
        stopAdvertiseTimer();
        refreshHandler.removeCallbacksAndMessages(null);
        delayHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        if (gattServer != null) {
            gattServer.clearServices();
            gattServer.close();
            gattServer = null;
        }
        // activity may already be null here, and the flag keeps unregistering to a single call.
        if (receiverRegistered && activity != null) {
            activity.unregisterReceiver(stateReceiver);
            receiverRegistered = false;
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
        super.onDestroy();
    }
}
