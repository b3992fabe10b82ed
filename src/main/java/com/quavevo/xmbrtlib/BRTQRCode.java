/*
 * Drives a Bluetooth-backed ride QR code. The builder hands in host listeners, and the constructor
 * wires them, together with three internal adapters, into a QrCodeSession and a BleDataProcessor.
 * Bytes read from the peripheral go to the processor; its replies are sent back through the
 * session, and its entry, exit or error results reach the gate-pass listener with station names
 * from the station map. When the session reports the code visible, a code string is assembled from
 * stored code info and the saved transaction. setAuthorizeToken fetches and stores code info, then
 * startBRTQRCode starts the session and either shows the code or asks the host for a new token.
 */
package com.quavevo.xmbrtlib;

import com.quavevo.xmbrtlib.db.TransactionDbManager;
import com.quavevo.xmbrtlib.network.SignUtils;
import com.quavevo.xmbrtlib.util.LogUtils;
import com.quavevo.xmbrtlib.util.NetUtils;
import com.quavevo.xmbrtlib.network.CodeInfoStore;
import com.quavevo.xmbrtlib.network.StationRepository;
import com.quavevo.xmbrtlib.util.HexUtil;
import com.quavevo.xmbrtlib.bean.CodeInfoBean;
import com.quavevo.xmbrtlib.bean.TransactionBean;
import com.quavevo.xmbrtlib.common.QrCodeSession;
import com.quavevo.xmbrtlib.common.BleDataProcessor;
import com.quavevo.xmbrtlib.common.QrCodeStringBuilder;
import com.quavevo.xmbrtlib.exception.XMBRTQRCodeException;
import com.quavevo.xmbrtlib.listener.OnBlueToothAdvertiseStateChangeListener;
import com.quavevo.xmbrtlib.listener.OnBlueToothStateChangeListener;
import com.quavevo.xmbrtlib.listener.OnDataProcessListener;
import com.quavevo.xmbrtlib.listener.OnDeviceIOListener;
import com.quavevo.xmbrtlib.listener.OnDeviceSupportCheckListener;
import com.quavevo.xmbrtlib.listener.OnGatePassesListener;
import com.quavevo.xmbrtlib.listener.OnGetAuthorizeTokenListener;
import com.quavevo.xmbrtlib.listener.OnQrCodeShowListener;
import com.quavevo.xmbrtlib.listener.OnQrCodeVisibleChangeListener;

import java.util.HashMap;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * 二维码库入口类
 */
public class BRTQRCode {
    private static final String logTag = "BRTQRCode";

    /**
     * Keyed by the first four characters of a station code; loaded once at construction.
     */
    private HashMap<String, String> stationMap;

    private OnBlueToothAdvertiseStateChangeListener blueToothAdvertiseListener;
    private OnBlueToothStateChangeListener blueToothStateListener;
    private OnDeviceSupportCheckListener deviceSupportListener;
    private OnQrCodeShowListener qrCodeShowListener;
    private OnGetAuthorizeTokenListener authorizeTokenListener;
    private OnGatePassesListener gatePassesListener;

    private QrCodeSession qrCodeSession;
    private BleDataProcessor dataProcessor;

    /**
     * Field initializers run before the constructor body, so these three adapters already exist
     * when initSessions passes them to the session and processor.
     */
    private OnQrCodeVisibleChangeListener visibilityListener = new OnQrCodeVisibleChangeListener() {
        @Override
        public void onQrCodeVisible() {
            try {
                String qrCode = buildQrCodeString();
                LogUtils.debug(logTag, "qrCode: " + qrCode);
                // An empty string reports an error instead of showing a blank code; otherwise the
                // code goes out with the flag type read from the stored transaction.
                if (qrCode.isEmpty()) {
                    qrCodeShowListener.onShowQrCodeError();
                }else {
                    qrCodeShowListener.onShowQrCode(qrCode, getFlagType());
                }
            }catch (XMBRTQRCodeException e) {
                LogUtils.error(logTag, "XMBRTQRCodeException " + e.toString());
            }
        }

        @Override
        public void onQrCodeInvisible() {
            qrCodeShowListener.onShowQrCodeError();
        }

        @Override
        public void onQrCodeShowDefault() {
            qrCodeShowListener.onQrCodeShowDefault();
        }
    };

    private OnDeviceIOListener deviceIoListener = new OnDeviceIOListener() {
        @Override
        public void onPeripheralsWrite() { }

        @Override
        public void onPeripheralsRead(@NotNull byte[] data) {
            // Every chunk read from the peripheral is handed to the processor, and its replies
            // come back through onSend below.
            dataProcessor.processData(data);
        }

        @Override
        public void onIOError(int errCode) { }
    };

    private OnDataProcessListener dataProcessListener = new OnDataProcessListener() {
        @Override
        public void onSend(byte[] data) {
            qrCodeSession.send(data);
        }

        @Override
        public void onEnter(@NotNull TransactionBean transaction) {
            // Entry passes report direction 1 with the entry site. The transaction time is a hex
            // string read as a base-16 int, so 5F5E1000 becomes 1600000000, and a value above
            // 7FFFFFFF throws NumberFormatException. A null site, gate number or time field throws
            // from requireNonNull.
            gatePassesListener.onPassesSuccess(
                getStationName(transaction.getStrEntSite()),
                Objects.requireNonNull(transaction.getStrEntSite()),
                Objects.requireNonNull(transaction.getStrAgmNum()),
                1,
                Integer.parseInt(Objects.requireNonNull(transaction.getStrTransTime()), 16),
                transaction
            );
        }

        @Override
        public void onExit(@NotNull TransactionBean transaction) {
            // Same as onEnter, but with direction 2 and the exit site.
            gatePassesListener.onPassesSuccess(
                getStationName(transaction.getStrExtSite()),
                Objects.requireNonNull(transaction.getStrExtSite()),
                Objects.requireNonNull(transaction.getStrAgmNum()),
                2,
                Integer.parseInt(Objects.requireNonNull(transaction.getStrTransTime()), 16),
                transaction
            );
        }

        @Override
        public void onBom(TransactionBean transaction) {

        }

        @Override
        public void onProcessError(int errCode) {
            gatePassesListener.onPassesFailed(errCode);
        }
    };

    private BRTQRCode(@NotNull Builder builder) {
        // 站点信息
        stationMap = StationRepository.INSTANCE.getStationMap();
        LogUtils.debug(logTag, "station: " + stationMap);

        // 保存业务监听
        blueToothAdvertiseListener = builder.blueToothAdvertiseStateChangeListener;
        blueToothStateListener = builder.blueToothStateChangeListener;
        deviceSupportListener = builder.deviceSupportCheckListener;
        authorizeTokenListener = builder.getAuthorizeTokenListener;
        qrCodeShowListener = builder.qrCodeShowListener;
        gatePassesListener = builder.gatePassesListener;

        // 初始化二维码会话与数据处理器
        initSessions();
    }

    @NotNull
    public static Builder with(){
        return new Builder();
    }

    /**
     * 获取站点信息
     */
    private String getStationName(String strStation) {
        // The default survives only when the lookup throws, e.g. for a null code or one shorter
        // than four characters. A prefix missing from the map returns null, not the default.
        String stationName = "未知站点";
        try {
            stationName = stationMap.get(strStation.substring(0, 4));
        }catch (Exception ignored) {

        }
        return stationName;
    }

    /**
     * 初始化二维码会话
     * 初始化BLE数据处理器
     */
    private void initSessions() {
        // The session is built before the processor, and the adapters above read these fields at
        // callback time rather than capturing them.
        qrCodeSession = createQrCodeSession();
        dataProcessor = createDataProcessor();
    }

    /**
     * 获取二维码状态
     */
    private int getFlagType() {
        // Maps the stored flag to a display type: 41 gives 2, 81 gives 1, and anything else gives
        // 0. A null flag throws instead.
        switch (Objects.requireNonNull(getTransaction().getStrTransFlag())) {
            case "41":
                return 2;
            case "81":
                return 1;
        }

        return 0;
    }

    /**
     * 获取交易记录
     */
    private TransactionBean getTransaction() {
        // A new manager is created on each call, so getFlagType and buildQrCodeString each read
        // the stored transaction separately.
        return new TransactionDbManager(XMBRTLib.getContext()).loadTransaction();
    }

    /**
     * 生成二维码字符串
     */
    private String buildQrCodeString() {
        // 获取交易记录
        TransactionBean transaction = getTransaction();
        // 取出码信息
        CodeInfoBean codeInfo = CodeInfoStore.getCodeInfo();

        // 由因子计算授权使用时间
        long tUsed = Long.valueOf(Objects.requireNonNull(codeInfo.getFactor()).substring(0, 8), 16) + HexUtil.parseHex(codeInfo.getFactor().substring(13)) * 60;

        // 拼装乘车码字符串
        return QrCodeStringBuilder.newBuilder()
                .setPlatform("00")
                .setBleMac(XMBRTLib.getBleMac())
                .setToken(codeInfo.getToken())
                .setUserAuth(codeInfo.getUserAuth())
                .setBankMac(codeInfo.getBankMac())
                .setCityCode(codeInfo.getCityCode())
                .setBusinessCode(codeInfo.getBusinessCode())
                .setMerchantNo(codeInfo.getMerchantNo())
                .setMerchantAcc(codeInfo.getMerchantAcc())
                .setCardType(codeInfo.getCardType())
                .setCardCount(Integer.toHexString(codeInfo.getCardCnt()) + "000")
                .setTransFlag(transaction.getStrTransFlag()) // 进站交易0x41 出站交易0x81
                .setEnterSite(transaction.getStrEntSite())
                .setEnterTime(transaction.getStrEntTime())
                .setExitSite(transaction.getStrExtSite())
                .setExitTime(transaction.getStrExtTime())
                .setTransMoney(transaction.getStrTransMoney())
                .setThisSum(transaction.getStrThisSum())
                .setThisCount(transaction.getStrThisCount())

                .setRfu(codeInfo.getRfu())
                .setFactor(codeInfo.getFactor())

                .setAuthTime(Long.toHexString(tUsed).toUpperCase()) // 授权使用时间
                .setConProKey(codeInfo.getConProKey())
                .build();
    }

    /**
     * 创建二维码会话
     */
    private QrCodeSession createQrCodeSession() {
        // The visibility and IO adapters belong to this object, while the Bluetooth and
        // device-support listeners go straight through from the host.
        return QrCodeSession.newBuilder()
                // 设置蓝牙广播状态监听
                .setOnBlueToothAdvertiseStateChangeListener(blueToothAdvertiseListener)
                // 设置蓝牙状态监听
                .setOnBlueToothStateChangeListener(blueToothStateListener)
                // 设置设备IO监听
                .setOnDeviceIOListener(deviceIoListener)
                // 设置设备支持检测监听
                .setOnDeviceSupportCheckListener(deviceSupportListener)
                // 设置二维码可见性变化监听
                .setOnQrCodeVisibleChangeListener(visibilityListener)
                // 设置MAC字符串
                .setBleMac(XMBRTLib.getBleMac())
                .build();
    }

    /**
     * 创建BLE数据处理
     */
    private BleDataProcessor createDataProcessor() {
        // Only the data adapter is attached, so processor results reach the host solely through
        // its translation above.
        return BleDataProcessor.newBuilder()
                // 设置数据处理监听
                .setListener(dataProcessListener)
                .build();
    }

    /*********** api ***********/

    /**
     * 设置授权token并启动二维码
     */
    public void setAuthorizeToken(String authorizeToken) {
        // 签名
        String strSign = SignUtils.ParamSigner.create()
                // token
                .put("token", authorizeToken)
                .sign();

        // 请求码参数
        CodeInfoBean codeInfoBean = NetUtils.getInstance().fetchCodeInfo(XMBRTLib.getBaseUrl() + "third-acc/getKeyFactor", authorizeToken, strSign);

        // A null response ends the call silently: nothing is stored, the session is not started
        // and no listener hears of the failure.
        if (codeInfoBean != null) {
            CodeInfoStore.INSTANCE.saveCodeInfo(codeInfoBean);
            // Storing first matters because startBRTQRCode reads the status from CodeInfoStore.
            startBRTQRCode();
        }
    }

    public void startBRTQRCode() {
        // 启动二维码
        qrCodeSession.start();

        // 按码信息状态显示二维码或请求授权token
        int status = CodeInfoStore.INSTANCE.getStatus();
        // Status 1001 only shows the code, 1002 shows it and also asks the host for a fresh token,
        // and 1003 only asks; any other status leaves the session started with nothing shown. The
        // token request expects the host to answer through setAuthorizeToken, which runs this
        // method again. The token listener must have been set on the builder for 1002 and 1003.
        switch (status) {
            case 1001:
                qrCodeSession.showQrCode();
                break;
            case 1002:
                qrCodeSession.showQrCode();
                authorizeTokenListener.getAuthorizeToken();
                break;
            case 1003:
                authorizeTokenListener.getAuthorizeToken();
                break;
        }
    }

    /**
     * Only the session is stopped; stored code info and the transaction are not touched here.
     */
    public void stopBRTQRCode() {
        // 停止会话
        qrCodeSession.stop();
    }

    /*********** api ***********/

    public static class Builder {
        private OnBlueToothAdvertiseStateChangeListener blueToothAdvertiseStateChangeListener;
        private OnBlueToothStateChangeListener blueToothStateChangeListener;
        private OnDeviceSupportCheckListener deviceSupportCheckListener;
        private OnGatePassesListener gatePassesListener;
        private OnGetAuthorizeTokenListener getAuthorizeTokenListener;
        private OnQrCodeShowListener qrCodeShowListener;

        private Builder() { }

        /**
         * Every setter is optional to the builder itself, but build() immediately loads stations
         * and creates the session and processor with whatever listeners were set.
         */
        public BRTQRCode build(){
            return new BRTQRCode(this);
        }

        public Builder setOnGetAuthorizeTokenListener(OnGetAuthorizeTokenListener getAuthorizeTokenListener) {
            this.getAuthorizeTokenListener = getAuthorizeTokenListener;
            return this;
        }

        public Builder setOnQrCodeShowListener(OnQrCodeShowListener qrCodeShowListener) {
            this.qrCodeShowListener = qrCodeShowListener;
            return this;
        }

        public Builder setOnBlueToothAdvertiseStateChangeListener(OnBlueToothAdvertiseStateChangeListener blueToothAdvertiseStateChangeListener) {
            this.blueToothAdvertiseStateChangeListener = blueToothAdvertiseStateChangeListener;
            return this;
        }

        public Builder setOnBlueToothStateChangeListener(OnBlueToothStateChangeListener blueToothStateChangeListener) {
            this.blueToothStateChangeListener = blueToothStateChangeListener;
            return this;
        }

        public Builder setOnDeviceSupportCheckListener(OnDeviceSupportCheckListener deviceSupportCheckListener) {
            this.deviceSupportCheckListener = deviceSupportCheckListener;
            return this;
        }

        public Builder setOnGatePassesListener(OnGatePassesListener gatePassesListener) {
            this.gatePassesListener = gatePassesListener;
            return this;
        }
    }
}
