/*
 * Builds and maintains an 84-byte transit QR payload held in static state, and answers the gate's
 * framed Bluetooth commands against it. Either init (raw hex) or getQrCode with a MetroQrCodeInfo
 * must run first; after that, getQrCode(null) refreshes locally. Every change to bytes 0-79 goes
 * through checkTimeAndRefresh, which enforces expiry and the refresh counter, and then through
 * recalcAuthCode, which recomputes the 4-byte code at 80-83. handleCommand31 checks a 0x31 frame
 * and builds the 0x32 reply; writeBack copies the gate's returned data into the payload and
 * advances the counter; verifyAuthResponse answers 0x33 with 0x34.
 */
package com.zenvono.library;

import com.zenvono.library.stations.CommandCode;
import com.zenvono.library.stations.HexUtil;
import com.zenvono.library.stations.MacUtil;
import com.zenvono.library.baen.MetroQrCodeInfo;
import com.zenvono.library.exception.MetroQrCodeException;
import com.zenvono.library.exception.MetroQrCodeExcetpionType;
import com.zenvono.library.log.MpassMonitorUtil;
import com.zenvono.library.log.AppLogger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * All state is static, so the whole process shares one payload and one key, and the methods share
 * them without any synchronization.
 */
public class MetroQrCodeOperator {
    /**
     * Key for every MacUtil.calcMac call, including the auth code and the 31/33 checks; it is set
     * only by init or loadInfo.
     */
    private static byte[] processKeyBytes = null;//过程密钥
    /**
     * Layout, as loadInfo and dumpData write and read it: 0 OS, 1-6 Bluetooth MAC, 7-16 token,
     * 17-20 cert code, 21-24 issuer MAC, 25-26 location, 27 card type, 28-67 application zone
     * (53-56 process MAC, 57-58 refresh count, 59-67 reserve), 68-71 expiry, 72-79 factor, 80-83
     * auth code.
     */
    public static byte[] qrData = null;//二维码数据 80byte 正式生成二维码原始数据 84byte 传值给闸机完整二维码数据
    public static int radix = 16;//进制为十六进制
    /**
     * Seconds subtracted from the factor's lifetime for ordinary refreshes, so a code is not
     * issued too close to expiry; writeBack uses the full lifetime.
     */
    public static int qrInterval = 30;//二维码刷新间隔 单位：秒
    private static int dataLength = 84;//二维码总长度
    /**
     * Set only after init or loadInfo completes without throwing, so a failed load leaves
     * getQrCode(null) rejected if nothing loaded before.
     */
    private static boolean initialized = false;//当前二维码是否完成初始化 首先必须进行初始化才能使用本地刷新 才能调用 本地刷新函数
    /**
     * Refresh count is stored in two bytes (57-58), which can hold at most 65535, so this cap
     * keeps the count inside the field.
     */
    private static int maxRefreshCount = 60000;//二维码最多刷新次数

    /**
     * 二维码刷新功能
     *
     * @param info 二维码刷新信息
     * @return 最新二维码
     */
    public static String getQrCode(MetroQrCodeInfo info) {
        // Throws only when nothing was ever loaded and there is no info to load now; with info
        // present, the first call can come before init.
        if (!initialized && info == null) {
            AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "当前二维码未完成过初始化 无法本地刷新 ");
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "当前二维码缺少服务端信息 无法本地刷新");
        }
        if (info == null) {
            AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "本地离线刷新 ");
            // Offline path: the counter is validated and the expiry rewritten but not incremented
            // (refreshFlag false).
            checkTimeAndRefresh(false, false);
        } else {
            AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "在线数据填充 ");
            loadInfo(info);
        }
        // Runs on both paths because either path may have changed bytes 0-79, and the auth code
        // must cover the final bytes.
        recalcAuthCode();
        return MetroQrCodeOperator.getQrDataHex();
    }

    /**
     * 首次加载数据
     *
     * @param qrDataHexStr 二维码二进制数据（hex字符串格式）
     * @param macKeyHexStr 过程密钥（hex字符串格式）
     * @param interval     二维码使用间隔 默认30s 单位：秒
     */
    public static void init(String qrDataHexStr, String macKeyHexStr, int interval) {
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "过程密钥:***");
        // Takes the whole payload from hex, including any existing auth code, and replaces the
        // array rather than filling it; the time check then reads bytes 57-59 and 72-79 from it.
        qrData = HexUtil.hexToBytes(qrDataHexStr);
        processKeyBytes = HexUtil.hexToBytes(macKeyHexStr);
        qrInterval = interval;
        // No increment here; an expired or clock-skewed payload throws before initialized is set.
        checkTimeAndRefresh(false, false);
        recalcAuthCode();
        initialized = true;
    }

    private static void loadInfo(MetroQrCodeInfo info) {
        // Allocated only on the first load; later loads overwrite fields in place, so any bytes
        // not written below (the application zone and reserve) keep earlier values.
        if (qrData == null) {
            qrData = new byte[dataLength];
        }
        if (info.getProcessKey() == null || "".equals(info.getProcessKey())) {
            AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "过程密钥不存在 请检查 info:" + info);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "过程密钥不存在 请检查");
        }
        // Upper-casing happens before hex conversion; the key is replaced before any field is
        // checked, so a later validation failure still leaves the new key installed.
        processKeyBytes = HexUtil.hexToBytes(info.getProcessKey().toUpperCase());
        qrData[0] = info.getOperatorOS();
        //手机蓝牙地址MAC
        byte[] bluetoothMac = HexUtil.hexToBytes(info.getBluetoothAddress());
        if (bluetoothMac.length != 6) {
            AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "手机蓝牙地址格式非法 请检查  info:" + info);
            MpassMonitorUtil.reportQrCodeEvent("fail", MpassMonitorUtil.ErrorCode.Error10000.getErrorCode(), null);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "手机蓝牙地址格式有误 请检查");
        }
        // writeBytes returns the next free index: 1+6=7, then +10=17, +4=21, +4=25, +2=27, +1=28,
        // matching the layout offsets.
        int currIndex = writeBytes(1, bluetoothMac);
        //账户token
        byte[] userToken = HexUtil.hexToBytes(info.getUserToken());
        if (userToken.length != 10) {
            AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "帐户token格式有误 请检查 info:" + info);
            MpassMonitorUtil.reportQrCodeEvent("fail", MpassMonitorUtil.ErrorCode.Error10001.getErrorCode(), null);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "账户token格式有误 请检查");
        }
        currIndex = writeBytes(currIndex, userToken);
        //账户认证码
        byte[] certCode = HexUtil.hexToBytes(info.getCertCode());
        if (certCode.length != 4) {
            AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "帐户认证码格式有误 请检查 info:" + info);
            MpassMonitorUtil.reportQrCodeEvent("fail", MpassMonitorUtil.ErrorCode.Error10002.getErrorCode(), null);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "账户认证码格式有误 请检查");
        }
        currIndex = writeBytes(currIndex, certCode);
        //发卡方mac
        byte[] cardMac = HexUtil.hexToBytes(info.getCardMac());
        if (cardMac.length != 4) {
            AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "发卡方mac格式有误 请检查 info:" + info);
            MpassMonitorUtil.reportQrCodeEvent("fail", MpassMonitorUtil.ErrorCode.Error10003.getErrorCode(), null);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "发卡方mac格式有误 请检查");
        }
        currIndex = writeBytes(currIndex, cardMac);
        //当前车站位置
        byte[] location = HexUtil.hexToBytes(info.getLocation());
        if (location.length != 2) {
            AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "车站位置格式有误 请检查 info:" + info);
            MpassMonitorUtil.reportQrCodeEvent("fail", MpassMonitorUtil.ErrorCode.Error10004.getErrorCode(), null);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "车站位置格式有误 请检查");
        }
        currIndex = writeBytes(currIndex, location);
        //卡类型字段
        byte[] cardType = HexUtil.hexToBytes(info.getCardType());
        if (cardType.length != 1) {
            AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "卡类型字段格式有误 请检查 info:" + info);
            MpassMonitorUtil.reportQrCodeEvent("fail", MpassMonitorUtil.ErrorCode.Error10005.getErrorCode(), null);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "卡类型字段格式有误 请检查");
        }
        currIndex = writeBytes(currIndex, cardType);
        //过程mac
        String currProcessMac = HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 53, 57));
        if ("00000000".equals(currProcessMac)) {
            byte[] processMac = HexUtil.hexToBytes(info.getProcessDataMac());
            currIndex = writeBytes(53, processMac);
        }
        //分散因子字段
        byte[] factor = HexUtil.hexToBytes(info.getFactor());
        if (factor.length != 8) {
            AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "分散因子字段格式有误 请检查 info:" + info);
            MpassMonitorUtil.reportQrCodeEvent("fail", MpassMonitorUtil.ErrorCode.Error10006.getErrorCode(), null);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "分散因子字段格式有误 请检查");
        }
        // Written at the fixed offset 72 regardless of currIndex; bytes 72-75 and 78-79 of the
        // factor carry the generation time and lifetime that checkTimeAndRefresh reads, so this
        // must happen before that check.
        writeBytes(72, factor);
        // Set before the time check so that the new interval already shortens the expiry margin.
        qrInterval = info.getQrInterval();
        //刷新次数清零
        byte[] reserve = new byte[2];
        // Zeroes the two count bytes so that the increment below makes a freshly loaded code start
        // at 1.
        System.arraycopy(reserve, 0, qrData, 57, 2);
        checkTimeAndRefresh(true, false);
        initialized = true;
    }

    /**
     * 生码时校验当前时间，并更新刷新次数与有效期
     *
     * @param refreshFlag 是否累加刷新次数
     * @param writeBack   是否为回写后调用
     */
    private static void checkTimeAndRefresh(boolean refreshFlag, boolean writeBack) {
        // Every time value here is in seconds; bytes 72-75 are read as one unsigned hex number and
        // bytes 78-79 as a count of minutes.
        int systemSecond = HexUtil.currentSeconds();
        int qrGenerateTime = Integer.parseInt(
                HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 72, 76)), MetroQrCodeOperator.radix);
        // Worked example: generation time 1000, minutes 10, interval 30 give qrValidTime
        // 1000+600=1600 and lastTImeSecond 1570; a normal refresh fails at 1570, a write-back only
        // at 1600.
        int lastTImeSecond = qrGenerateTime
                + Integer.parseInt(HexUtil.wordToHex(new byte[]{qrData[78], qrData[79]}), radix) * 60
                - qrInterval;
        int qrValidTime = qrGenerateTime
                + Integer.parseInt(HexUtil.wordToHex(new byte[]{qrData[78], qrData[79]}), radix) * 60;

        // Only for logging; every timestamp is shifted back by 28800000 ms, which dumpData's
        // banner calls eight hours.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "手机当前时间:" + df.format(
                new Date(Long.valueOf(systemSecond) * 1000 - 28800000))
                + " 生码服务器时间:" + df.format(new Date(Long.valueOf(qrGenerateTime) * 1000 - 28800000))
                + " 二维码有效期(减刷新时间):" + df.format(new Date(Long.valueOf(lastTImeSecond) * 1000 - 28800000))
                + " 二维码有效期(未减刷新时间):" + df.format(new Date(Long.valueOf(qrValidTime) * 1000 - 28800000)));
        // Tolerates a phone clock up to 60 s behind the generation time: with generation time
        // 1000, systemSecond 939 throws and 940 passes.
        if (systemSecond + 60 < qrGenerateTime) {
            AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "系统时间小于获取二维码请求申请时间 请重新联机");
            MpassMonitorUtil.reportQrCodeEvent("fail", MpassMonitorUtil.ErrorCode.Error10011.getErrorCode(), null);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_PHONE_TIME_ERROR, "系统时间小于获取二维码请求申请时间 请重新联机");
        }
        if (writeBack) {
            if (systemSecond >= qrValidTime) {
                AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "回写 "
                        + " 当前二维码已经过期 当前时间大于分散因子有效期了 请重新联机");
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "回写 "
                        + " 当前二维码已经过期 当前时间大于分散因子有效期了 请重新联机");
            }
        } else {
            if (systemSecond >= lastTImeSecond) {
                AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "非回写 "
                        + " 当前二维码已经过期 当前时间大于分散因子有效期了 请重新联机");
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "非回写 "
                        + " 当前二维码已经过期 当前时间大于分散因子有效期了 请重新联机");
            }
        }
        // The count is checked against the cap before any increment, so a stored 59999 can still
        // be raised to 60000 once, and 60000 then blocks all further refreshes, offline ones
        // included.
        int refreshCounts = Integer.parseInt(
                HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 57, 59)), radix);//当前刷新次数
        if (refreshCounts >= maxRefreshCount) {
            AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "当前二维码刷新次数超出限制 请重新初始化 refreshCounts:" + refreshCounts);
            MpassMonitorUtil.reportQrCodeEvent("fail", MpassMonitorUtil.ErrorCode.Error10008.getErrorCode(), null);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "当前二维码刷新次数超出限制 请重新初始化");
        }
        byte[] refreshBytes;
        if (refreshFlag) {
            refreshCounts++;
            refreshBytes = HexUtil.hexToBytes(HexUtil.intToHex(refreshCounts));
        } else {
            refreshBytes = HexUtil.hexToBytes(HexUtil.intToHex(refreshCounts));
        }
        // Pads the hex-derived bytes to the fixed two-byte field; for example, 5 fits in one byte
        // and becomes 00 05, while 300 needs two bytes and becomes 01 2C.
        if (refreshBytes.length == 1) {//格式化二维码刷新次数字段
            qrData[57] = 0;
            qrData[58] = refreshBytes[0];
        } else if (refreshBytes.length == 2) {
            qrData[57] = refreshBytes[0];
            qrData[58] = refreshBytes[1];
        } else {
            AppLogger.error(MetroQrCodeOperator.class.getSimpleName(),
                    "当前二维码刷新次数格式非法 刷新次数 refreshCounts:" + refreshCounts);
            MpassMonitorUtil.reportQrCodeEvent("fail", MpassMonitorUtil.ErrorCode.Error10009.getErrorCode(), null);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "当前二维码刷新次数格式非法 刷新次数");
        }
        // Writes the full expiry (without the interval margin) to 68-71, once per call, so it
        // always follows the factor currently in 72-79.
        String expire = HexUtil.intToHex(qrValidTime);
        writeBytes(68, HexUtil.hexToBytes(expire));
    }

    /**
     * 计算应用认证码
     */
    private static void recalcAuthCode() {
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "重新计算应用认证码 0-80字节数据:" +
                HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 0, 80)));//输出截取数据日志
        // The MAC covers bytes 0-79 only; the result is written to 80-83, so any change to bytes
        // 0-79 needs this call before the hex is handed out or compared by verifyAuthResponse.
        byte[] newAuthCode = MacUtil.calcMac(processKeyBytes, new byte[8],
                Arrays.copyOfRange(qrData, 0, 80));
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "对应的应用认证码:" + HexUtil.bytesToHex(newAuthCode));
        writeBytes(80, newAuthCode);
    }

    /**
     * 获取二维码数据的十六进制字符串
     *
     * @return 二维码数据
     */
    public static String getQrDataHex() {
        return HexUtil.bytesToHex(qrData);
    }

    /**
     * 获取蓝牙MAC
     *
     * @return 蓝牙MAC
     */
    public static byte[] getBluetoothMac() {
        // Returns a copy of bytes 1-6, so changing the result does not touch the payload.
        return Arrays.copyOfRange(qrData, 1, 7);
    }

    /**
     * 获取蓝牙MAC hex字符串格式
     *
     * @return 蓝牙MAC
     */
    public static String getBluetoothMacHex() {
        return HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 1, 7));
    }

    /**
     * 是否需要回写
     *
     * @param data 31完整数据
     * @return 回写标志符
     */
    public static boolean isRewriteFlag(byte[] data) {
        // Takes byte 47 of a 31 frame and tests whether the first two characters of its
        // HexUtil.bytesToFlag form are "01".
        String execStatus = HexUtil.bytesToFlag(Arrays.copyOfRange(data, 47, 48));
        return execStatus.substring(0, 2).equals("01");
    }

    /**
     * 第16字节标志是否为01
     */
    public static boolean isFlagSet(byte[] data) {
        // Same test as isRewriteFlag, applied to byte 16 of the given data.
        String tradeFlag = HexUtil.bytesToFlag(Arrays.copyOfRange(data, 16, 17));
        return tradeFlag.substring(0, 2).equals("01");
    }

    /**
     * 保留区数据是否不一致
     */
    public static boolean isPreserveMismatch(byte[] data) {
        // Compares the 9 bytes at 47-55 of a received 31 frame with the local reserve area 59-67;
        // any difference counts as a mismatch.
        String preserveZone1 = HexUtil.bytesToHex((Arrays.copyOfRange(data, 47, 56)));
        String preserveZone2 = HexUtil.bytesToHex((Arrays.copyOfRange(qrData, 59, 68)));
        return !preserveZone1.equals(preserveZone2);
    }

    //公用部分 开始
    private static int writeBytes(int currIndex, byte[] bytes) {
        // Overwrites qrData in place starting at currIndex and returns the index just past the
        // last byte written; it does no bounds check, so going past byte 83 fails with an
        // array-index exception.
        for (byte b : bytes) {
            qrData[currIndex] = b;
            currIndex++;
        }
        return currIndex;
    }

    public static int getFrameLength(byte[] data) {
        // The first two bytes are a big-endian length that counts the bytes after them, so adding
        // 2 gives the whole frame size.
        return Integer.parseInt(HexUtil.bytesToHex(new byte[]{data[0], data[1]}), 16) + 2;
    }

    /**
     * Frame layout: two length bytes, the sub-command byte, then data. The length covers the
     * sub-command plus data, so an 8-byte payload gives length 9 and an 11-byte frame, which
     * getFrameLength reads back as 9+2=11.
     */
    public static byte[] buildFrame(byte[] data, byte msgSub) {
        byte[] result = new byte[data.length + 3];
        byte[] frameLength = HexUtil.hexToBytes(HexUtil.intToHex(data.length + 1));
        if (frameLength.length == 1) {
            result[0] = 0;
            result[1] = frameLength[0];
        } else {
            result[0] = frameLength[0];
            result[1] = frameLength[1];
        }
        result[2] = msgSub;
        System.arraycopy(data, 0, result, 3, data.length);
        return result;
    }
    //公用部分 结束

    //33校验应用码使用 开始
    public static byte[] verifyAuthResponse(boolean lrcCheck, byte[] data) {//33
        // At least the two length bytes, the command byte and one payload byte are needed before
        // the fields below can be read.
        if (data == null || data.length < 4) {
            AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "33蓝牙连接认证失败  报文长度不足");
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "33蓝牙连接认证失败 报文长度不足");
        }
        int frameLength = getFrameLength(data);
        if (frameLength != data.length) {
            AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "33蓝牙连接认证失败  " +
                    "报文长度不匹配 总长度:" + data.length + " V体报文长度:" + frameLength);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "33蓝牙连接认证失败 LV长度不一致");
        }
        // 51 is 0x33, the command this method answers.
        if (data[2] != 51) {
            AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "33蓝牙连接认证失败  命令字不匹配:" + data[2]);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "33蓝牙连接认证失败 命令字不匹配");
        }
        byte[] authCode;
        // With lrcCheck the last byte is treated as a trailing check byte and left out of the
        // comparison; it is not itself verified here.
        if (lrcCheck) {
            authCode = Arrays.copyOfRange(data, 3, data.length - 1);
        } else {
            authCode = Arrays.copyOfRange(data, 3, data.length);
        }

        // Compares against the auth code currently stored, so a refresh or writeBack after the
        // code was shown makes this check fail.
        byte[] localAuthCode = Arrays.copyOfRange(qrData, 80, 84);
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "33蓝牙连接认证 闸机发过来AuthCode:" +
                HexUtil.bytesToHex(authCode) + " 本地二维码AuthCode:" + HexUtil.bytesToHex(localAuthCode));
        if (!Arrays.equals(localAuthCode, authCode)) {
            AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "33蓝牙连接认证失败 应用认证码不一致");
            MpassMonitorUtil.reportGatesError(MpassMonitorUtil.ErrorCode.Error21003.getErrorCode(), "");
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "33蓝牙连接认证失败 应用认证码不一致");
        }
        // Bytes 17-20 hold the cert code written by loadInfo; the reply carries those bytes
        // followed by their MAC under the process key, framed as 52 (0x34).
        byte[] macData = Arrays.copyOfRange(qrData, 17, 21);//取账户认证码
        //对账户认证码计算MAC
        byte[] macResult = MacUtil.calcMac(processKeyBytes,
                new byte[8], macData);
        byte[] result = new byte[macData.length + macResult.length];
        System.arraycopy(macData, 0, result, 0, macData.length);
        System.arraycopy(macResult, 0, result, macData.length, macResult.length);
        return buildFrame(result, (byte) 52);
    }
    //33校验应用码使用 结束

    //校验31数据并生成32应答
    public static byte[] handleCommand31(byte[] data) {
        byte[] result;
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "开始校验31数据：" + HexUtil.bytesToHex(data));
        // Eleven reply bytes: status, transaction type, the current-seconds bytes starting at
        // index 2, then the two-byte next count; any bytes not filled stay zero.
        result = new byte[11];
        byte status = 0;//应答状态 校验失败时为失败码
        try {
            // 56 bytes cover the header and body up to the trailing MAC, which starts at index 56.
            if (data.length < 56) {
                AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "31校验失败  报文长度不足 总长度:" + data.length);
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR,
                        "31当前回写数据报文长度异常 请检查");
            }
            int frameLength = getFrameLength(data);
            if (data.length != frameLength) {
                AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "31校验失败  " +
                        "报文长度不匹配 总长度:" + data.length + " V体报文长度:" + frameLength);
                MpassMonitorUtil.reportGatesError(MpassMonitorUtil.ErrorCode.Error20000.getErrorCode(), "");
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR,
                        "31当前回写数据报文长度异常 请检查");
            }
            // 49 is 0x31.
            if (data[2] != 49) {
                AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "31数据包命令代码错误  请检查" + HexUtil.bytesToHex(data));
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR,
                        "31数据包命令代码错误 请检查");
            }
            String tradeCount = HexUtil.bytesToHex(Arrays.copyOfRange(data, 4, 6));
            String timeStamp = HexUtil.bytesToHex(Arrays.copyOfRange(data, 6, 8));
            String execInfo = HexUtil.bytesToHex(Arrays.copyOfRange(data, 48, 50));//获取执行信息
            // Only picks the extra text sent with monitoring reports: bytes 48-49 alone on a
            // mismatch, otherwise bytes 4-5 followed by bytes 6-7.
            boolean preserveMismatch = isPreserveMismatch(data);
            if (preserveMismatch) {
                timeStamp = "";
            } else {
                execInfo = tradeCount;
            }
            // The MAC covers data[3..55] (the type byte through the body) and must equal every
            // byte from 56 to the end, so the trailing MAC's length must match calcMac's output.
            String macSource = HexUtil.bytesToHex(Arrays.copyOfRange(data, 56, data.length));
            String macComputed = HexUtil.bytesToHex(MacUtil.calcMac(processKeyBytes, new byte[8],
                    Arrays.copyOfRange(data, 3, 56)));
            if (!macSource.equals(macComputed)) {
                AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "31数据参数MAC校验出错 请检查 "
                        + "计算二维码得到MAC:" + macComputed + " 31数据中的MAC:" + macSource);
                MpassMonitorUtil.reportGatesError(MpassMonitorUtil.ErrorCode.Error20001.getErrorCode(), execInfo + timeStamp);
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "31数据包参数MAC校验出错");
            }
            // Only transaction types 106, 107 and 108 are accepted; the check runs after the MAC,
            // so a bad MAC is reported first.
            if (106 != data[3] && 107 != data[3] && 108 != data[3]) {
                AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "31无法识别的交易类型 类型:" + HexUtil.bytesToHex(new byte[]{data[3]}));
                MpassMonitorUtil.reportGatesError(MpassMonitorUtil.ErrorCode.Error20001.getErrorCode(), execInfo + timeStamp);
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "31无法识别的交易类型");
            }
            //本地刷新次数
            int currRefreshCounts = Integer.parseInt(HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 57, 59)), radix);
            //31命令中的刷新次数
            int qrRefreshCounts = Integer.parseInt(HexUtil.bytesToHex(Arrays.copyOfRange(data, 45, 47)), radix);
            AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "本地二维码刷新次数:"
                    + currRefreshCounts + ",31命令中刷新次数:" + qrRefreshCounts);
            // The gate must echo the count at 45-46 that matches local bytes 57-58, so it has to
            // have read the latest code.
            if (currRefreshCounts != qrRefreshCounts) {
                AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "二维码刷新次数不一致 无法写入应用区数据");
                MpassMonitorUtil.reportGatesError(MpassMonitorUtil.ErrorCode.Error20002.getErrorCode(), execInfo + timeStamp);
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR,
                        "二维码刷新次数不一致 无法写入应用区数据");
            }
        } catch (Exception e) {
            AppLogger.error(MetroQrCodeOperator.class.getSimpleName(),
                    "31蓝牙回写数据包操作失败" + e.getMessage());
            status = CommandCode.RESULT_FAIL;
        } finally {//组装32应答：状态、交易类型、当前时间、下一刷新次数
            result[0] = status;
            result[1] = data.length > 3 ? data[3] : 0;
            byte[] timeBytes = HexUtil.hexToBytes(
                    HexUtil.intToHex(HexUtil.currentSeconds()));
            int index = 2;
            for (byte b : timeBytes) {
                result[index] = b;
                index++;
            }
            // Announces local count plus one, which is the value writeBack's
            // checkTimeAndRefresh(true, true) stores next; with a local count of 7 the reply
            // carries 00 08.
            int refreshCount = Integer.parseInt(HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 57, 59)), radix) + 1;
            byte[] refreshCounts = HexUtil.hexToBytes(HexUtil.intToHex(refreshCount));
            if (refreshCounts.length == 1) {
                result[index++] = 0;
                result[index++] = refreshCounts[0];
            } else if (refreshCounts.length == 2) {
                result[index++] = refreshCounts[0];
                result[index++] = refreshCounts[1];
            } else {
                AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "32命令中刷新次数格式非法");
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "32命令中刷新次数格式非法");
            }
        }

        // 50 is 0x32; the frame is built from the reply bytes filled in above.
        byte[] frame = buildFrame(result, (byte) 50);
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "32应答码:" + HexUtil.bytesToHex(frame));
        return frame;
    }

    //指令操作完后用回写数据更新二维码信息
    public static void writeBack(byte[] qrData32) {
        if (qrData32 == null || qrData32.length < 56) {
            AppLogger.error(MetroQrCodeOperator.class.getSimpleName(), "回写数据长度不足 无法写入应用区数据");
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "回写数据长度不足 无法写入应用区数据");
        }
        // Copies the 40 bytes at 16-55 of the gate's data into qrData 28-67, replacing the
        // application zone, process MAC, refresh count and reserve together.
        writeBytes(28, Arrays.copyOfRange(qrData32, 16, 56));//取16~56字节 写入应用区
        // The copy also overwrote bytes 57-58, so the increment starts from the count the gate
        // sent back; the write-back check allows the full lifetime with no interval margin, and
        // recalcAuthCode must follow so the code covers the new bytes.
        checkTimeAndRefresh(true, true);
        recalcAuthCode();
    }

    public static String getCardType() {
        return HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 27, 28));
    }

    public static void dumpData() {
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "手机操作系统：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 0, 1)));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        String bluetoothMac = HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 1, 7));//MAC地址
        String phone = "";
        for (int i = 0; i < bluetoothMac.length() - 1; i++) {
            int tt = Integer.parseInt(bluetoothMac.substring(i, i + 1), 16) - 6;
            phone += tt;
        }
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "手机蓝牙MAC地址：" + bluetoothMac + "  手机号：" + phone);
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "账户号码（TOKEN）：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 7, 17)));
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "账户认证码：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 17, 21)));
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "发卡方认证MAC：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 21, 25)));
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "当前车站位置：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 25, 27)));
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "卡类型：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 27, 28)));
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "交易标志：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 28, 29)));

        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "进站轨道交通终端编号：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 29, 33)));
        // Bytes 33-36 and 41-44 are read as hex seconds and shifted by the same 28800000 ms offset
        // as the banner below.
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "进站交易时间：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 33, 37)) + " 时间：" + simpleDateFormat.format(new Date(Long.valueOf(Integer.parseInt(HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 33, 37)), 16)) * 1000 - 28800000))
        );
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "出站轨道交通终端编号：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 37, 41)));
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "出站交易时间：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 41, 45)) + " 时间：" + simpleDateFormat.format(new Date(Long.valueOf(Integer.parseInt(HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 41, 45)), 16)) * 1000 - 28800000))
        );

        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "交易金额：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 45, 47)));
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "当月累计金额：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 47, 51)));
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "当月累计次数：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 51, 53)));
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "过程数据MAC：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 53, 57)));
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "申请有效内二维码生成次数：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 57, 59)));
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "预留：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 59, 68)));
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "二维码有效期：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 68, 72)));
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "分散因子：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 72, 80)));

        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "-------------  已减去了8小时  手机真正时间  -------------");
        long realTime = Long.valueOf(Integer.parseInt(HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 72, 76)), 16)) * 1000 - 28800000;
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "本地请求时间：" + simpleDateFormat.format(new Date(realTime)));
        // Bytes 78-79 give the factor's lifetime in minutes; the logged expiry subtracts
        // qrInterval the same way lastTImeSecond does.
        int refreshMinutes = Integer.parseInt(HexUtil.wordToHex(new byte[]{qrData[78], qrData[79]}), 16);//分钟
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "分散因子时间(单位:分)：" + refreshMinutes);
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(),
                "二维码过期时间(减去了刷新时间)：" + simpleDateFormat.format(new Date(realTime + refreshMinutes * 60 * 1000 - qrInterval * 1000)));
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "-------------------------------------------------------");
        AppLogger.debug(MetroQrCodeOperator.class.getSimpleName(), "应用认证码：" + HexUtil.bytesToHex(Arrays.copyOfRange(qrData, 80, 84)));
    }
}
