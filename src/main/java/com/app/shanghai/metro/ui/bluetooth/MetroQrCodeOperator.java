/*
 * Keeps one 84-byte ride code in shared static state and runs its life cycle: it loads the stored
 * code, station table and ride list, or fills the code from server fields. It checks and advances
 * the refresh counter and validity timestamp, and seals bytes 0 to 79 with a process-key MAC in
 * bytes 80 to 83. Over Bluetooth it answers connection authentication (command 51, reply 52) and
 * gate write-back frames (command 49, reply 50), framed as a two-byte length, a command byte and a
 * payload. loadLocalQrData or an online refreshQrCode must run first, because every other method
 * reads qrData and processKey directly.
 */
package com.app.shanghai.metro.ui.bluetooth;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.shanghai.metro.bean.MetroQrCodeInfo;
import com.app.shanghai.metro.bean.MetroRideInfo;
import com.app.shanghai.metro.exception.MetroQrCodeException;
import com.app.shanghai.metro.exception.MetroQrCodeExcetpionType;
import com.app.shanghai.metro.output.TravelRecordModel;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.BuriedPointUtil;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.utils.MetroQrUtils;
import com.app.shanghai.metro.utils.TriDES;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// 蓝牙二维码数据包操作工具类 ： 84字节二维码数据包的本地刷新、闸机蓝牙回写、蓝牙连接认证、应用认证码生成及本地乘车记录
public class MetroQrCodeOperator {

    /**
     * Public hex station id plus gate id from the last applied write-back; reset to empty at the
     * start of each write-back and cloud BOM write.
     */
    public static String gatesId = "";
    /**
     * Station name looked up for the most recent recorded ride; null when the 4-character station
     * prefix is not in stationNames.
     */
    public static String lastStationName = "";
    /**
     * Set true by type 108 write-backs and false by types 106 and 107, and kept until the next
     * write-back changes it; recordTravel reads it to use the BOM suffix instead of the gate id.
     */
    private static boolean bomFlag = false;
    /**
     * Rebuilt by loadLocalQrData; the two maglev entries are added after the config is parsed, so
     * they replace any config entries with keys 9001 and 9002.
     */
    private static Map<String, String> stationNames = new HashMap<String, String>(); // 站点编号前4位 -> 站点名称
    /**
     * Size of a freshly allocated qrData; the layout used throughout ends with the 4-byte auth
     * code at 80 to 83.
     */
    private static int dataLength = 84;                                 // 二维码数据长度84
    /**
     * Layout as read and written here: 0 OS byte, 1-6 Bluetooth address, 7-16 user token, 17-20
     * cert code, 21-24 card MAC, 25-26 location, 27 card type, 28 transaction flag, 29-44 entry
     * and exit terminal and time, 45-56 amount, monthly totals and process MAC, 57-58 refresh
     * count, 59-67 reserved, 68-71 validity timestamp, 72-79 factor (72-75 doubles as request
     * time, 78-79 as period in minutes), 80-83 auth code.
     */
    public static byte[] qrData = null;                            // 二维码本地数据包数组84字节
    /**
     * Oldest first; the record methods only edit the last entry or append, and each append to a
     * list of 20 or more first drops index 0.
     */
    private static List<MetroRideInfo> rideRecords = new ArrayList<MetroRideInfo>();                   // 本地乘车记录
    /**
     * Set once a stored code is loaded or server data installed; while false, refreshQrCode
     * refuses an offline refresh.
     */
    private static boolean initialized = false;                             // 二维码是否完成初始化
    /**
     * A count read from bytes 57-58 that reaches this value makes the local checks throw, so a new
     * code must come from the server.
     */
    private static int refreshLimit = 60000;                                // 二维码刷新次数限制
    public static int hexRadix = 16;                                      // 十六进制值
    public static int codePeriod = 30;                                   // 二维码刷新时间
    /**
     * Key for every MAC here: the write-back check, the auth code at 80-83 and the Bluetooth
     * session key; set by loadLocalQrData and installQrCode.
     */
    private static byte[] processKey = null;                            // 过程密钥
    private static byte[] manuId = new byte[2];                          // 厂商代码
    /**
     * Seconds taken off the expiry for the offline refresh check only; write-back and
     * validateQrCodeTime use the full expiry.
     */
    public static int periodOffset = 30;                                   // 有效期提前量（秒）

    /**
     * Restores state in a fixed order, station table, then ride list, then code bytes, so the
     * table and records are rebuilt even when the code string is empty and the method throws.
     * isRefersh is passed on as forceReInit, so the closing refresh also recomputes the auth code.
     */
    public static void loadLocalQrData(String qrcode, String processKeyDes, String localMetroRecord, String localStationConf, boolean isRefersh, boolean isDebug) {
        if (localStationConf != null && !"".equals(localStationConf)) {
            List<Map> items = JSONArray.parseArray(localStationConf, Map.class);
            if (items != null && items.size() > 0) {
                stationNames = new HashMap<String, String>();
                for (Map item : items) {
                    // Each item is keyed by the first four characters of its stationMark, matching
                    // the 4-character prefix recordTravel looks up; a mark shorter than four
                    // characters makes substring throw and aborts the whole load.
                    stationNames.put(String.valueOf(item.get("stationMark")).substring(0, 4), String.valueOf(item.get("stationNameCn")).trim());
                }
                LogUtil.e("MetroQrCodeOperator", "站点信息配置集合刷新成功 配置总条数:" + stationNames.size());
            } else {
                LogUtil.e("MetroQrCodeOperator", "读取线路站点配置信息出错  无法转换站点信息配置集合");
                // Parsing gave no items, so the previous table is kept rather than cleared.
                if (stationNames == null) {
                    stationNames = new HashMap<String, String>();
                }
            }
        } else {
            LogUtil.e("MetroQrCodeOperator", "路站点配置信息字段缺失  无法转换站点信息配置集合");
            // With no config at all the table is emptied, leaving only the maglev entries added
            // next.
            stationNames = new HashMap<String, String>();
        }
        // 磁浮站点
        stationNames.put("9001", "浦东国际机场(磁浮)");
        stationNames.put("9002", "龙阳路(磁浮)");
        if (localMetroRecord != null && !"".equals(localMetroRecord)) {
            // The stored ride list replaces the in-memory one as a whole.
            rideRecords = JSONArray.parseArray(localMetroRecord, MetroRideInfo.class);
        } else {
            rideRecords = new ArrayList<MetroRideInfo>();
        }
        if (qrcode == null || "".equals(qrcode)) {
            // A zero-filled array keeps later reads such as getQrCodeHex working, but initialized
            // is cleared, so offline refreshes are refused until server data is installed; the
            // throw also skips the closing refresh.
            qrData = new byte[dataLength];
            // 未读取到本地二维码数据 无法本地刷新
            initialized = false;
            LogUtil.i("MetroQrCodeOperator", "读取本地二维码文件失败 即将调用服务端接口重新生成二维码");
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "当前二维码缺少服务端信息 无法本地刷新");
        } else {
            // The code and the process key each come from their own hex string.
            qrData = MetroQrUtils.hexStringToByte(qrcode);
            processKey = MetroQrUtils.hexStringToByte(processKeyDes);                        // 过程密钥key
            initialized = true;
            LogUtil.i("MetroQrCodeOperator", "本地二维码数据加载本地数据成功 来源:文件");
        }
        // 加载后进行一次本地刷新
        refreshQrCode((MetroQrCodeInfo) null, isRefersh, isDebug);
    }

    /**
     * With onlineQrData null it runs the offline check without raising the counter; with server
     * data it rebuilds the code through installQrCode, which leaves the counter at 1.
     * installQrCode does not rewrite bytes 80-83 itself, so the auth code is recomputed only when
     * forceReInit is set. Returns the hex of the whole array.
     */
    public static String refreshQrCode(MetroQrCodeInfo onlineQrData, boolean forceReInit, boolean isDebug) {
        LogUtil.i("MetroQrCodeOperator", "待刷新的二维码数据包:" + Arrays.toString(qrData));
        // Server data is accepted even when initialized is false, which is how a first code gets
        // installed.
        if (initialized || onlineQrData != null) {         // 二维码进行过初始化才支持本地刷新二维码
            if (onlineQrData == null) {
                LogUtil.i("MetroQrCodeOperator", "本地离线刷新 ");
                checkAndRefreshLocally(false, isDebug, false);
            } else {
                LogUtil.i("MetroQrCodeOperator", "在线数据填充 ");
                installQrCode(onlineQrData);
            }
            if (forceReInit) {
                recomputeAuthCode();
            }
        } else {
            // 二维码未进行过初始化 无法本地刷新
            LogUtil.e("MetroQrCodeOperator", "当前二维码未完成过初始化 无法本地刷新 ");
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "当前二维码缺少服务端信息 无法本地刷新");
        }
        return getQrCodeHex();
    }

    /* 二维码数据Hex值 */
    public static String getQrCodeHex() {
        return MetroQrUtils.bytesToHexString(qrData);
    }

    /**
     * Returns bytes 1 to 6, the Bluetooth address installQrCode writes; unlike
     * getBleAdvertisingHex it does not check qrData for null.
     */
    public static byte[] getBleAdvertisingData() {
        byte[] result = Arrays.copyOfRange(qrData, 1, 7);
        LogUtil.d("MetroQrCodeOperator", "返回蓝牙广播数据包 result:" + MetroQrUtils.bytesToHexString(result));
        return result;
    }

    // 蓝牙广播数据包长度6字节
    public static String getBleAdvertisingHex() {
        if (qrData != null) {
            return MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 1, 7));
        }
        // Empty string when no code has been loaded yet.
        return "";
    }

    /**
     * Checks a gate write-back frame without changing qrData and always returns a command 50
     * reply. Checks run in order: length, command byte, MAC over bytes 3-55, transaction type,
     * refresh count and code time. The first failure is caught and reported in the status byte
     * instead of escaping; copying the payload into the code is left to the two-argument overload.
     */
    public static byte[] writeBackQrData(byte[] data, boolean isBom, boolean isDebug) {
        LogUtil.i("MetroQrCodeOperator", "闸机过来的回写数据：" + MetroQrUtils.bytesToHexString(data));
        // 11-byte payload: status, echoed transaction type, current time from index 2, then the
        // local refresh count plus one in two bytes; with a 4-byte time the count lands at 6 and 7
        // and bytes 8 to 10 stay zero.
        byte[] result = new byte[11]; // 状态、终端命令代码、时间戳、刷新次数(+1)
        boolean failed = false;
        try {
            // 校验回写数据包长度
            int dataLength = parseFrameLength(data);
            if (data.length != dataLength || data.length < 56) {
                BuriedPointUtil.getInstance().gateserror(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error20000.getErrorCode(),"");
                LogUtil.e("MetroQrCodeOperator", "蓝牙连接认证失败  报文长度不匹配 总长度:" + data.length + " V体报文长度:" + dataLength);
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "当前回写数据报文长度异常 请检查");
            }
            // 回写数据包命令代码 49（0x31）
            if (49 != data[2]) {
                LogUtil.e("MetroQrCodeOperator", "当前回写数据包命令代码错误  请检查" + MetroQrUtils.bytesToHexString(data));
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "当前回写数据包命令代码错误 请检查");
            } else {
                // These ids only feed the error reports below; this local gatesId hides the public
                // field, which is left unchanged here.
                String gatesId =  MetroQrUtils.bytesToHexString(Arrays.copyOfRange(data, 4, 6));
                String lineId =  MetroQrUtils.bytesToHexString(Arrays.copyOfRange(data, 6, 8));
                String stationId =  MetroQrUtils.bytesToHexString(Arrays.copyOfRange(data, 48, 50));
                String macHex =  MetroQrUtils.bytesToHexString(Arrays.copyOfRange(data, 47, 56));
                String qrMacHex =  MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 59, 68));
                // When the frame's reserved bytes 47-55 differ from qrData 59-67, the reported
                // line id becomes 0000; when they match, the reported station id is replaced by
                // the gate id.
                if(!macHex.equals(qrMacHex)){
                    lineId = "0000";
                } else {
                    stationId = gatesId;
                }
                // 对数据包通过过程密钥进行mac校验
                String verifyData =  MetroQrUtils.bytesToHexString(Arrays.copyOfRange(data, 56, data.length));
                // The MAC is computed over frame bytes 3 to 55 with the process key and compared,
                // as hex text, with everything from byte 56 to the end of the frame.
                byte[] mecApuduCode = TriDES.Pboc_des_mac(processKey, new byte[8], Arrays.copyOfRange(data, 3, 56));
                String mycodeData =  MetroQrUtils.bytesToHexString(mecApuduCode);
                if (!verifyData.equals(mycodeData)) {
                    LogUtil.e("MetroQrCodeOperator", "数据包mac串校验出错 请检查 check_mac:" + mycodeData + " data:" + MetroQrUtils.bytesToHexString(data));
                    BuriedPointUtil.getInstance().gateserror(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error20001.getErrorCode(), stationId+lineId);
                    throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "数据包mac串校验出错");
                }
                // 交易类型只支持 106、107、108
                int txType = data[3];
                if (106 != txType && 107 != txType && 108 != txType) {
                    LogUtil.e("MetroQrCodeOperator", "无法识别的交易类型 data:" + MetroQrUtils.bytesToHexString(data));
                    throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "无法识别的交易类型 请检查");
                }
                // 校验二维码刷新次数
                // 本地
                String localRefreshCounts = MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 57, 59));
                // Counters are 16-bit big-endian values read through hex text, e.g. bytes 01 2C
                // give 300; the gate must echo the count the phone holds unless isDebug skips this
                // comparison.
                int localRefreshCount = Integer.parseInt(localRefreshCounts, hexRadix);
                // 回写数据
                String refreshCounts = MetroQrUtils.bytesToHexString(Arrays.copyOfRange(data, 45, 47));
                int refreshCount = Integer.parseInt(refreshCounts, hexRadix);
                LogUtil.i("MetroQrCodeOperator", "测试刷新次数:"+localRefreshCount+","+refreshCount);
                if (!isDebug && localRefreshCount != refreshCount) {
                    LogUtil.e("MetroQrCodeOperator", "二维码刷新次数不一致 无法写入应用区数据 data:" + MetroQrUtils.bytesToHexString(data));
                    BuriedPointUtil.getInstance().gateserror(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error20002.getErrorCode(),stationId+lineId);
                    throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "二维码刷新次数不一致 请检查");
                }
                if (macHex.equals(qrMacHex)) {
                    // 预留数据与本地一致时无额外处理
                }
                // Throws when the full period has passed, when the phone clock is more than 60 s
                // before the request time, or when the counter is at its limit.
                validateQrCodeTime();
            }
        } catch (Exception ex) {
            LogUtil.e("MetroQrCodeOperator", "二维码蓝牙回写数据包操作失败 请检查", ex);
            failed = true;
        } finally {
            // Status is QR_STATE_ERROR after any caught failure, otherwise 2 for BOM and 0 for a
            // gate; the type byte is echoed only when the frame has more than 3 bytes, so a null
            // or short frame still gets a well-formed reply.
            result[0] = failed ? MetroQrCodeInstruction.QR_STATE_ERROR : (isBom ? (byte) 2 : (byte) 0);  // 二维码属性
            result[1] = (data != null && data.length > 3) ? data[3] : (byte) 0;        // 终端命令代码
            // 当前系统时间戳
            int currentTime = MetroQrUtils._getCurrentSeconds();
            // The time bytes are written from index 2 for as many bytes as the hex conversion
            // gives.
            byte[] currentTimeData = MetroQrUtils.hexStringToByte(MetroQrUtils.intToHexString(currentTime));
            int write_time = 2 ;
            for (byte it : currentTimeData) {
                result[write_time] = it;
                write_time++;
            }
            // This inner try catches the count format error so the reply is still returned; on
            // that path the count bytes stay zero.
            try {
                // 组装返回刷新次数
                String localRefreshCounts1 = MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 57, 59));
                int localRefreshCount1 = Integer.parseInt(localRefreshCounts1, hexRadix);
                LogUtil.i("MetroQrCodeOperator", "二维码刷新次数:" + (localRefreshCount1 + 1));
                // Reports the count plus one: a held count of 5 is sent as 00 06, the value the
                // two-argument overload leaves after copying the frame's count and raising it by
                // one.
                byte[] localRefreshCountss = MetroQrUtils.hexStringToByte(MetroQrUtils.intToHexString(localRefreshCount1 + 1));
                if (localRefreshCountss.length == 1) {
                    result[write_time++] = (byte) 0x00;
                    result[write_time++] = localRefreshCountss[0];
                } else if (localRefreshCountss.length == 2) {
                    result[write_time++] = localRefreshCountss[0];
                    result[write_time++] = localRefreshCountss[1];
                } else {
                    LogUtil.e("MetroQrCodeOperator", "当前二维码刷新数据格式非法 请重新初始化 refreshCounts:" + localRefreshCount1);
                    BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error10009.getErrorCode());
                    throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "当前二维码刷新次数格式非法 刷新次数");
                }
            } catch (Exception ex) {
                LogUtil.i("MetroQrCodeOperator", "ex:" + ex.getMessage());
            }
        }
        // buildFrame puts in front the length of command plus payload, here 12.
        byte[] backResult = buildFrame(result, (byte) 50);
        LogUtil.i("MetroQrCodeOperator", "蓝牙回写返回应答数据包 result:" + MetroQrUtils.bytesToHexString(backResult));
        return backResult;
    }


    /**
     * Copies a write-back frame's fields into qrData, then raises the counter, reseals bytes 80-83
     * and records the ride. Apart from the minimum length it repeats none of the checks of the
     * three-argument overload. isBom keeps the local count instead of copying the frame's.
     */
    public static void writeBackQrData(byte[] data, boolean isBom) {
        LogUtil.i("MetroQrCodeOperator", "开始刷入二维码蓝牙回写数据包 data:" + MetroQrUtils.bytesToHexString(data));
        if (data == null || data.length < 56) {
            LogUtil.e("MetroQrCodeOperator", "回写数据报文长度异常 无法写入");
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "当前回写数据报文长度异常 请检查");
        }
        String stationId = null;
        gatesId = "";
        // Frame byte 16 becomes the transaction flag at 28; each writeBytesData returns the next
        // offset, so chained calls fill consecutive fields.
        int responseTime = writeBytesData( 28, Arrays.copyOfRange(data, 16, 17));
        // Type 106 fills the entry terminal and time at 29-36 from frame 17-24, 107 the exit ones
        // at 37-44 from frame 25-32; both take the station id from frame 4-5 and append frame 6-7
        // to form gatesId. Other types leave these blocks to the 108 handling below.
        if(106 == data[3]){
            bomFlag = false;
            responseTime = writeBytesData( responseTime, Arrays.copyOfRange(data, 17,21));
            stationId = MetroQrUtils.bytesToHexString(Arrays.copyOfRange(data, 4, 6));
            gatesId =  stationId + MetroQrUtils.bytesToHexString(Arrays.copyOfRange(data, 6, 8));
            writeBytesData( responseTime, Arrays.copyOfRange(data, 21,25));
        }else if(107 == data[3]){
            bomFlag = false;
            responseTime = writeBytesData( 37, Arrays.copyOfRange(data, 25,29));
            stationId = MetroQrUtils.bytesToHexString(Arrays.copyOfRange(data, 4, 6));
            gatesId =  stationId + MetroQrUtils.bytesToHexString(Arrays.copyOfRange(data, 6, 8));
            writeBytesData( responseTime, Arrays.copyOfRange(data, 29,33));
        }
        // Frame 33-44 lands on 45-56, the amount, monthly totals and process MAC, leaving the
        // offset at 57 for the counter.
        responseTime = writeBytesData( 45, Arrays.copyOfRange(data, 33,35));
        responseTime = writeBytesData( responseTime, Arrays.copyOfRange(data, 35,39));
        responseTime = writeBytesData( responseTime, Arrays.copyOfRange(data, 39,41));
        responseTime = writeBytesData( responseTime, Arrays.copyOfRange(data, 41,45));
        //刷新次数
        if(!isBom){
            responseTime = writeBytesData( responseTime, Arrays.copyOfRange(data, 45,47));
        }else{
            // The offset still moves past both counter bytes, to 59.
            responseTime = responseTime + 2 ;
        }
        LogUtil.i("MetroQrCodeOperator", "预留数据:" + MetroQrUtils.bytesToHexString(Arrays.copyOfRange(data, 47, 56)));
        String direction = "" ;
        // Frame bytes 47-55 equal to the reserved 59-67 select the branch that copies both entry
        // and exit blocks; different bytes select the maglev branch, which copies the reserved
        // bytes into the code.
        if(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(data, 47, 56)).equals(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 59, 68)))){
            if(108 == data[3]){
                bomFlag = true ;
                // The top two bits of the flag byte choose the direction: 01 takes station and
                // gate from frame 17-20, 10 from frame 25-28; any other value leaves stationId
                // null, so recordTravel records nothing.
                String posTagId = getFirstTwoBits(Arrays.copyOfRange(data, 16, 17));
                LogUtil.i("MetroQrCodeOperator", "-------地铁6C tag-----:"+ BleDataParser.bytesHexParse(Arrays.copyOfRange(data, 16, 17)) + ","+posTagId);
                if(posTagId.equals("01")){
                    LogUtil.i("MetroQrCodeOperator", "-------地铁 6C 进站 -----");
                    direction = "in" ;
                    stationId =   MetroQrUtils.bytesToHexString(Arrays.copyOfRange(data, 17, 19));
                    gatesId =  stationId + MetroQrUtils.bytesToHexString(Arrays.copyOfRange(data, 19, 21));
                }else{
                    direction = "" ;
                }
                if(posTagId.equals("10")){
                    LogUtil.i("MetroQrCodeOperator", "-------地铁 6C 出站 -----");
                    direction = "out" ;
                    stationId =   MetroQrUtils.bytesToHexString(Arrays.copyOfRange(data, 25, 27));
                    gatesId =  stationId + MetroQrUtils.bytesToHexString(Arrays.copyOfRange(data, 27, 29));
                }
                // 进站轨道交通编号 + 进站交易时间
                byte[] bytesInTag = Arrays.copyOfRange(data, 17, 21) ;
                // For 108 both the entry block (29-36) and the exit block (37-44) are copied,
                // whatever the direction.
                int inOffset = writeBytesData(29, bytesInTag);
                LogUtil.i("MetroQrCodeOperator", "-------地铁 6C 进站轨道交通编号 -----:"+BleDataParser.bytesHexParse(bytesInTag));
                writeBytesData(inOffset, Arrays.copyOfRange(data, 21, 25));
                LogUtil.i("MetroQrCodeOperator", "-------地铁 6C 进站交易时间 -----:"+BleDataParser.bytesHexParse(Arrays.copyOfRange(data, 21, 25)));
                // 出站轨道交通编号 + 出站交易时间
                byte[] outBytesTemp = Arrays.copyOfRange(data, 25, 29) ;
                LogUtil.i("MetroQrCodeOperator", "-------地铁 6C 出站轨道交通编号 -----:"+BleDataParser.bytesHexParse(outBytesTemp));
                writeBytesData(writeBytesData(37, outBytesTemp), Arrays.copyOfRange(data, 29, 33));
                LogUtil.i("MetroQrCodeOperator", "-------地铁 6C 出站交易时间 -----:"+BleDataParser.bytesHexParse(Arrays.copyOfRange(data, 29, 33)));
            }
        }else{
            LogUtil.i("MetroQrCodeOperator", "-------磁悬浮、-----");
            //预留
            responseTime = writeBytesData( responseTime, Arrays.copyOfRange(data, 47,56));
            stationId = MetroQrUtils.bytesToHexString(Arrays.copyOfRange(data, 48, 50));
            gatesId = MetroQrUtils.bytesToHexString(Arrays.copyOfRange(data, 48, 50));
            if(108 == data[3]){
                bomFlag = true ;
                // Here the direction comes from the top two bits of frame byte 47 instead of the
                // flag byte.
                String cblx = getFirstTwoBits(Arrays.copyOfRange(data, 47, 48)); // 高2位
                LogUtil.i("MetroQrCodeOperator", "-------磁悬浮6C tag-----:"+cblx);
                if(cblx.equals("01")){
                    LogUtil.i("MetroQrCodeOperator", "-------磁悬浮 6C 进站 -----");
                    writeBytesData(responseTime, Arrays.copyOfRange(data, 21, 25));
                    direction =  "in" ;
                }
                if(cblx.equals("10")){
                    LogUtil.i("MetroQrCodeOperator", "-------磁悬浮 6C 出站 -----");
                    writeBytesData(responseTime, Arrays.copyOfRange(data, 29, 33));
                    direction =  "out" ;
                }
            }
        }
        // Order matters: the counter is raised and the validity timestamp rewritten before bytes
        // 0-79 are resealed, so the new auth code matches them. Expiry is only logged on this
        // path, but a clock behind the request time or an exhausted counter still throws before
        // any ride is recorded.
        checkAndRefreshLocally(true, true, true);
        recomputeAuthCode();
        recordTravel(stationId, gatesId, data[3], direction);
    }

    /**
     * Answers a connection request (command 51) by comparing the auth code it carries with qrData
     * 80-83; on a match it returns a command 52 frame holding the cert code bytes followed by a
     * session key.
     */
    public static byte[] authenticateBleConnection(boolean isAndroid, byte[] data, boolean isAppOS) {
        int dataLength = parseFrameLength(data);
        if (data.length != dataLength || data.length < 4) {
            LogUtil.e("MetroQrCodeOperator", "蓝牙连接认证失败  报文长度不匹配 总长度:" + data.length + " V体报文长度:" + dataLength);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "蓝牙连接认证失败 ");
        }
        if (data[2] == 51) {
            // 1.校验
            byte[] appAuthCode;
            // On Android the last frame byte is left out of the compared code, so a 4-byte code
            // arrives in an 8-byte frame instead of a 7-byte one.
            if (isAndroid) {
                appAuthCode = Arrays.copyOfRange(data, 3, data.length - 1);
            } else {
                appAuthCode = Arrays.copyOfRange(data, 3, data.length);
            }
            byte[] localAuthCode = Arrays.copyOfRange(qrData, 80, 80 + 4);
            LogUtil.e("MetroQrCodeOperator", "蓝牙连接认证 appAuthCode:" + MetroQrUtils.bytesToHexString(appAuthCode) + " localCode:" + MetroQrUtils.bytesToHexString(localAuthCode));
            // Arrays.equals also fails on differing lengths, so a frame with extra or missing
            // bytes is rejected.
            if (!Arrays.equals(localAuthCode, appAuthCode)) {
                LogUtil.e("MetroQrCodeOperator", "蓝牙连接认证失败 appAuthCode:" + MetroQrUtils.bytesToHexString(appAuthCode) + " localCode:" + MetroQrUtils.bytesToHexString(localAuthCode));
                throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "蓝牙连接认证失败 ");
            }
            // 2.拼接会话数据返回
            byte[] lineA = Arrays.copyOfRange(qrData, 17, 21) ;
            byte[] bleSessionKey;
            // isAppOS gives a fixed 4-byte key; otherwise the key is the process-key MAC of the
            // cert code, of whatever length that routine returns.
            if (isAppOS) {
                bleSessionKey = new byte[]{0x01, 0x02, 0x03, 0x04};
            } else {
                bleSessionKey = TriDES.Pboc_des_mac(processKey, new byte[8], lineA);
            }
            byte[] lineBytes = new byte[lineA.length + bleSessionKey.length];
            System.arraycopy(lineA, 0, lineBytes, 0, lineA.length);
            System.arraycopy(bleSessionKey, 0, lineBytes, lineA.length, bleSessionKey.length);
            byte[] result = buildFrame(lineBytes, (byte) 52);
            return result;
        } else {
            LogUtil.e("MetroQrCodeOperator", "蓝牙连接认证失败  命令字不匹配:" + data[2]);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "蓝牙连接认证失败 ");
        }
    }


    // 校验二维码时间与刷新次数，并更新刷新次数（57-58字节）
    private static void checkAndRefreshLocally(boolean isIncrease, boolean isDebug, boolean isWrite) {
        int currentTime = MetroQrUtils._getCurrentSeconds();
        String timeHex = MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 72, 76));
        int requestTime = Integer.parseInt(timeHex, hexRadix);                                                  // 二维码请求申请时间戳
        String periodHex = MetroQrUtils.bytesPeriodTimeToHexString(new byte[]{qrData[78], qrData[79]});
        // Example: request time 1,000,000 and a period field parsing to 30 give nomalTime
        // 1,001,800 and periodTime 1,001,770, so an offline refresh stops 30 s before the code
        // lapses.
        int periodTime = requestTime + (Integer.parseInt(periodHex,hexRadix) * 60) - periodOffset; // 二维码过期时间戳（减刷新时间）
        int nomalTime = requestTime + (Integer.parseInt(periodHex,hexRadix) * 60);

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        LogUtil.i("MetroQrCodeOperator", "手机当前时间:" + dateFormat.format(new Date(currentTime * 1000L - 28800000)) + " 生码服务器时间:" + dateFormat.format(new Date(requestTime * 1000L - 28800000)) + " 二维码有效期(减刷新时间):" + dateFormat.format(new Date(periodTime * 1000L - 28800000))+" 二维码有效期(未减刷新时间):" + dateFormat.format(new Date(nomalTime * 1000L - 28800000)));
        int delte = 60 ;

        // Allows the phone clock to run up to 60 s behind the request time: with request 1,000,000
        // a current time of 999,939 throws and 999,940 passes.
        if (currentTime + delte < requestTime) {
            BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error10011.getErrorCode());
            LogUtil.e("MetroQrCodeOperator", "系统时间小于获取二维码请求申请时间 currentTime:" + currentTime + " requestTime:" + requestTime + " periodTime:" + periodTime);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "系统时间小于获取二维码请求申请时间 请重新联机");
        }
        if (isWrite) {
            // 回写时过期只记录日志
            if (currentTime >= nomalTime) {
                LogUtil.e("MetroQrCodeOperator", "回写  当前二维码已经过期 当前时间大于分散因子有效期了 请重新联机");
            }
        } else if (currentTime >= periodTime) {
            LogUtil.e("MetroQrCodeOperator", "非回写  当前二维码已经过期 当前时间大于分散因子有效期了 请重新联机");
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "非回写 当前二维码已经过期 当前时间大于分散因子有效期了 请重新联机");
        }
        String refreshCounts = MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 57, 59));
        int refreshCount = Integer.parseInt(refreshCounts, hexRadix);
        // With isIncrease, a count of 59,999 still passes and is stored as 60,000, which the next
        // check rejects.
        if (refreshCount >= refreshLimit) {
            LogUtil.e("MetroQrCodeOperator", "当前二维码刷新次数超出限制 请重新初始化 refreshCounts:" + refreshCount);
            BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error10008.getErrorCode());
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "当前二维码刷新次数超出限制 请重新初始化");
        }
        LogUtil.i("MetroQrCodeOperator", "开始本地刷新二维码时间戳 currentTime:" + currentTime + " requestTime:" + requestTime + " periodTime:" + periodTime + " refreshCounts:" + refreshCount);
        byte[] localRefreshCounts = null;
        if (isIncrease) {
            refreshCount++;
            localRefreshCounts = MetroQrUtils.hexStringToByte(MetroQrUtils.intToHexString(refreshCount));
        } else {
            localRefreshCounts = MetroQrUtils.hexStringToByte(MetroQrUtils.intToHexString(refreshCount));
        }
        // The count is stored big-endian in two bytes; a one-byte hex result gets a zero high
        // byte, e.g. 5 becomes 00 05 and 300 becomes 01 2C.
        if (localRefreshCounts.length == 1) {
            qrData[57] = (byte) 0x00;
            qrData[58] = localRefreshCounts[0];
        } else if (localRefreshCounts.length == 2) {
            qrData[57] = localRefreshCounts[0];
            qrData[58] = localRefreshCounts[1];
        } else {
            LogUtil.e("MetroQrCodeOperator", "当前二维码刷新数据格式非法 请重新初始化 refreshCounts:" + refreshCount);
            BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error10009.getErrorCode());
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "当前二维码刷新次数格式非法 刷新次数");
        }
        // The install, write-back and cloud BOM paths pass true here, so 68-71 carries the full
        // expiry after each of them.
        if (isDebug) {
            // 写入有效期时间戳（68-71字节）
            byte[] intheDate = MetroQrUtils.hexStringToByte(MetroQrUtils.intToHexString(nomalTime));
            writeBytesData(68, intheDate);
        }
    }

    // 二维码数据明细（调试用）
    public static String getQrDataJson() {
        JSONObject object = JSONObject.parseObject("{}");
        object.put("二维码刷新次数", "" + Integer.parseInt(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 57, 59)), 16));
        object.put("交易标志", MetroQrUtils.bytesToHexString(new byte[]{qrData[28]}));
        object.put("进站轨道交通终端编号", MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 29, 33)));
        object.put("进站交易时间", MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 33, 37)));
        object.put("出站轨道交通终端编号", MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 37, 41)));
        object.put("出站交易时间", MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 41, 45)));
        object.put("交易金额", MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 45, 47)));
        object.put("当月累计金额", MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 47, 51)));
        object.put("当月累计次数", MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 51, 53)));
        object.put("过程MAC", MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 53, 57)));
        return object.toJSONString();
    }

    // 使用服务端数据组装二维码数据包
    private static void installQrCode(MetroQrCodeInfo info) {
        LogUtil.i("MetroQrCodeOperator", "开始二维码服务端数据组装 info:" + info);
        // The key is replaced before any field is checked, so it changes even when a later field
        // throws.
        processKey = MetroQrUtils.hexStringToByte(info.getProcessKey().toUpperCase());
        if (qrData == null) {
            qrData = new byte[dataLength];
        }
        qrData[0] = info.getOperatorOS();
        byte[] bluetoothAddress = MetroQrUtils.hexStringToByte(info.getBluetoothAddress());
        if (bluetoothAddress.length != 6) {
            LogUtil.e("MetroQrCodeOperator", "手机蓝牙地址格式非法 请检查  info:" + info);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "手机蓝牙地址格式有误 请检查");
        }
        int offset = writeBytesData(1, bluetoothAddress);
        byte[] userToken = MetroQrUtils.hexStringToByte(info.getUserToken());
        if (userToken.length != 10) {
            LogUtil.e("MetroQrCodeOperator", "帐户token格式有误 请检查 info:" + info);
            BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error10001.getErrorCode());
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "账户token格式有误 请检查");
        }
        offset = writeBytesData(offset, userToken);
        byte[] certCode = MetroQrUtils.hexStringToByte(info.getCertCode());
        if (certCode.length != 4) {
            LogUtil.e("MetroQrCodeOperator", "帐户认证码格式有误 请检查 info:" + info);
            BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error10002.getErrorCode());
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "账户认证码格式有误 请检查");
        }
        offset = writeBytesData(offset, certCode);
        byte[] cardMac = MetroQrUtils.hexStringToByte(info.getCardMac());
        if (cardMac.length != 4) {
            BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error10003.getErrorCode());
            LogUtil.e("MetroQrCodeOperator", "发卡方mac格式有误 请检查 info:" + info);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "发卡方mac格式有误 请检查");
        }
        offset = writeBytesData(offset, cardMac);
        byte[] location = MetroQrUtils.hexStringToByte(info.getLocation());
        if (location.length != 2) {
            LogUtil.e("MetroQrCodeOperator", "车站位置格式有误 请检查 info:" + info);
            BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error10004.getErrorCode());
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "车站位置格式有误 请检查");
        }
        offset = writeBytesData(offset, location);
        byte[] cardType = MetroQrUtils.hexStringToByte(info.getCardType());
        if (cardType.length != 1) {
            LogUtil.e("MetroQrCodeOperator", "卡类型字段格式有误 请检查 info:" + info);
            BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error10005.getErrorCode());
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "卡类型字段格式有误 请检查");
        }
        writeBytesData(offset, cardType);
        // 过程MAC为空时使用服务端数据
        if ("00000000".equals(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 53, 57)))) {
            writeBytesData(53, MetroQrUtils.hexStringToByte(info.getProcessDataMac()));
        }
        byte[] factor = MetroQrUtils.hexStringToByte(info.getFactor());
        if (factor.length != 8) {
            LogUtil.e("MetroQrCodeOperator", "分散因子字段格式有误 请检查 info:" + info);
            BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error10006.getErrorCode());
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "分散因子字段格式有误 请检查");
        }
        // The factor also supplies the request time (72-75) and period (78-79) that the time
        // checks read.
        writeBytesData(72, factor);
        if (info.getCodePeriod() != 0) {
            codePeriod = info.getCodePeriod();
        }
        LogUtil.e("MetroQrCodeOperator", "_installQrCode 二维码刷新时间:" + codePeriod);
        if (info.getProcessKey() == null || "".equals(info.getProcessKey())) {
            LogUtil.e("MetroQrCodeOperator", "过程密钥不存在 请检查 info:" + info);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "过程密钥不存在 请检查");
        }
        if (info.getManuId() != null && !"".equals(info.getManuId()) && info.getManuId().length() == 4) {
            manuId = MetroQrUtils.hexStringToByte(info.getManuId());
        }
        // 刷新次数清零
        System.arraycopy(new byte[2], 0, qrData, 57, 2);
        checkAndRefreshLocally(true, true, false);
        initialized = true;
    }

    // 从start位置写入数据，返回写入后的位置
    private static int writeBytesData(int start, byte[] data) {
        for (byte b : data) {
            qrData[start++] = b;
        }
        return start;
    }

    /**
     * Turns an applied write-back into a ride record: the station id is cut to four characters and
     * looked up in stationNames, the last record is completed while it lacks an entry or exit
     * station, and otherwise a new one is started. Type 106 sets the entry side, 107 the exit side
     * and 108 whichever side direction names; BOM rides get a suffix in place of the gate id.
     */
    private static void recordTravel(String to, String toId, byte type, String direction) { // to 站点编号 toId 闸机编号
        LogUtil.e("MetroQrCodeOperator", "乘车记录转换");
        int mis = 0; // 是否新增记录
        if (to == null) {
            LogUtil.e("MetroQrCodeOperator", "无效的乘车动作类型,无法同步本地乘车记录文件");
        } else {
            // Station ids passed here are 4 hex characters from two frame bytes, so the cut only
            // matters for longer input.
            if(to.length()>4)
                to = to.substring(0,4);
            LogUtil.e("MetroQrCodeOperator", "gatesId  AAA:" + to);
            String direct = stationNames.get(to) ;
            LogUtil.e("MetroQrCodeOperator", "gatesId  BBB:" + direct);
            lastStationName = direct ;
            if (direct == null||direct.equals("")) {
                LogUtil.e("MetroQrCodeOperator", "站点信息不存在");
            }
            MetroRideInfo current = null;
            if (rideRecords.size() > 0) {
                current = rideRecords.get(rideRecords.size() - 1);
                // A record is complete only when both stations are set; a new entry after an
                // unfinished ride therefore overwrites that record's entry instead of starting
                // another record.
                if (current.getInStation() != null && current.getOutStation() != null) {
                    current = new MetroRideInfo();
                    mis = 1;
                    if(rideRecords.size()>=20){
                        rideRecords.remove(0);
                    }
                }
            } else {
                current = new MetroRideInfo();
                mis = 1;
            }
            if (106 == type) {
                if(bomFlag){
                    current.setInStation((direct + "(BOM机补)"));
                    current.setInStationTemp((direct + "(BOM机补)"));
                }else{
                    current.setInStation((direct + " " + toId));
                    current.setInStationTemp(direct);
                }
                // The time stored is the phone's time when the write-back is applied, not a time
                // read from the frame.
                current.setInStationTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Calendar.getInstance().getTime()));
                // The mark tells whether the latest change was an entry (01000000) or an exit
                // (10000000).
                current.setMark("01000000");
                current.setInGatesId(toId);
            } else if (107 == type) {
                if(bomFlag){
                    current.setOutStation((direct + "(BOM机补)"));
                    current.setOutStationTemp((direct + "(BOM机补)"));
                }else{
                    current.setOutStation((direct + " " + toId));
                    current.setOutStationTemp(direct);
                }
                current.setOutStationTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Calendar.getInstance().getTime()));
                current.setMark("10000000");
                current.setOutGatesId(toId);
            } else if (108 == type) {
                LogUtil.i("MetroQrCodeOperator", "pom回写   type:" + direction);
                if(direction.equals("in")){
                    if(bomFlag){
                        current.setInStation((direct + "(BOM机补)"));
                        current.setInStationTemp((direct + "(BOM机补)"));
                    }else{
                        current.setInStation((direct + " " + toId));
                        current.setInStationTemp(direct);
                    }
                    current.setInStationTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Calendar.getInstance().getTime()));
                    current.setMark("01000000");
                    current.setInGatesId(toId);
                }
                if(direction.equals("out")){
                    if(bomFlag){
                        current.setOutStation((direct + "(BOM机补)"));
                        current.setOutStationTemp((direct + "(BOM机补)"));
                    }else{
                        current.setOutStation((direct + " " + toId));
                        current.setOutStationTemp(direct);
                    }
                    current.setOutStationTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Calendar.getInstance().getTime()));
                    current.setMark("10000000");
                    current.setOutGatesId(toId);
                }
            }
            // An edited last record is already in the list, so only a new one is appended.
            if (mis == 1)
                rideRecords.add(current);
            LogUtil.e("MetroQrCodeOperator", "RIDE_RECORD:" + rideRecords.toString());
        }

    }


    // 重新生成应用认证码
    private static void recomputeAuthCode() {
        LogUtil.i("MetroQrCodeOperator", "开始重新计算应用认证码");
        String codeMd5 = MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 0, 80));
        LogUtil.i("MetroQrCodeOperator", codeMd5);
        // 使用过程密钥对前80字节计算mac
        byte[] mecApuduCodes = TriDES.Pboc_des_mac(processKey, new byte[8], Arrays.copyOfRange(qrData, 0, 80));
        LogUtil.i("MetroQrCodeOperator", "应用认证码:" + MetroQrUtils.bytesToHexString(mecApuduCodes));
        writeBytesData(80, mecApuduCodes);
    }

    // 帧总长度：前两字节长度值 + 2
    public static int parseFrameLength(byte[] data) {
        if (data == null || data.length < 2) {
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_DATA_ERROR, "报文长度异常 请检查");
        }
        return Integer.parseInt(MetroQrUtils.bytesToHexString(new byte[]{data[0], data[1]}), 16) + 2;
    }

    /**
     * Inverse of parseFrameLength: the length field counts command plus payload, so 11 payload
     * bytes give field 12 and a 14-byte frame. A one-byte length gets a zero high byte; otherwise
     * the first two bytes of the hex result are used.
     */
    public static byte[] buildFrame(byte[] data, byte commandCode) {
        byte[] _data = new byte[3 + data.length];
        byte[] b = MetroQrUtils.hexStringToByte(MetroQrUtils.intToHexString(data.length + 1));
        if (b.length == 1) {
            _data[0] = 0x00;
            _data[1] = b[0];
        } else {
            _data[0] = b[0];
            _data[1] = b[1];
        }
        _data[2] = commandCode;
        System.arraycopy(data, 0, _data, 3, data.length);
        return _data;
    }

    /**
     * Splits the code into its 21 layout fields as hex strings: index 0 is the OS byte, 16 the
     * counter, 17 the reserved bytes, 18 the validity timestamp and 20 the auth code.
     */
    public static List<String> getQrFields() {
        List<String> qrDataList = new ArrayList<>();
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 0, 1)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 1, 7)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 7, 17)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 17, 21)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 21, 25)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 25, 27)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 27, 28)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 28, 29)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 29, 33)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 33, 37)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 37, 41)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 41, 45)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 45, 47)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 47, 51)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 51, 53)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 53, 57)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 57, 59)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 59, 68)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 68, 72)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 72, 80)));
        qrDataList.add(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 80, 84)));
        return qrDataList;
    }

    /**
     * Replaces the whole code from hex text with no length check; unless isLocal, bytes 80-83 are
     * resealed with the processKey currently held.
     */
    public static void setQrCodeHex(String qrCodeHex, boolean isLocal) {
        qrData = MetroQrUtils.hexStringToByte(qrCodeHex.toUpperCase());
        if (!isLocal) {
            recomputeAuthCode();
        }
    }

    // 使用过程密钥计算给定数据前80字节的应用认证码
    public static String computeAppAuthCode(String dataa) {
        byte[] data = MetroQrUtils.hexStringToByte(dataa.toUpperCase());
        byte[] appAuthCode = TriDES.Pboc_des_mac(processKey, new byte[8], Arrays.copyOfRange(data, 0, 80));
        return MetroQrUtils.bytesToHexString(appAuthCode);
    }

    /**
     * Returns the first two characters of the bytes' binary text; callers compare them with 01 for
     * entry and 10 for exit.
     */
    public static String getFirstTwoBits(byte[] value){
        String binaryString = MetroQrUtils.bytesToBinaryString(value);
        return binaryString.substring(0,2);
    }

    public static String getProcessKeyHex() {
        return MetroQrUtils.bytesToHexString(processKey);
    }

    // 使用给定密钥计算数据的mac
    public static String computeMacHex(String dataHex, String desKey) {
        return MetroQrUtils.bytesToHexString(
                TriDES.Pboc_des_mac(
                        MetroQrUtils.hexStringToByte(desKey.toUpperCase()),
                        new byte[8],
                        MetroQrUtils.hexStringToByte(dataHex.toUpperCase())));
    }


    /**
     * Builds a new model from the last ride record on each call, with the current time in
     * milliseconds as serial number and the card type from byte 27. It returns null when the list
     * is empty, when the record has neither time, or when either side is a self-service fare entry
     * with gate id 00000000, the form recordCloudBomRide stores for terminal 00000000.
     */
    public static TravelRecordModel getLatestTravelRecord() {
        if (rideRecords != null && rideRecords.size() > 0) {
            TravelRecordModel model = new TravelRecordModel();
            MetroRideInfo m = rideRecords.get(rideRecords.size() - 1);
            model.setMobile(AppUserInfoUitl.getInstance().getUserInfo() != null ? AppUserInfoUitl.getInstance().getUserInfo().userMobile : "");
            model.setSerialNo(new Date().getTime() + "");
            model.setInNumber(m.getInGatesId());
            model.setInStationName(m.getInStation());
            model.setInStationNameTemp(m.getInStationTemp());
            model.setInTime(m.getInStationTime());
            model.setOutNumber(m.getOutGatesId());
            model.setOutStationName(m.getOutStation());
            model.setOutStationNameTemp(m.getOutStationTemp());
            model.setOutTime(m.getOutStationTime());
            model.setMark(m.getMark());
            model.setCardType(MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 27, 28)));
            // 无进出站时间或为手机自助补票记录时不返回
            if ((m.getInStationTime() == null && m.getOutStationTime() == null) || (m.getOutGatesId() != null&&!TextUtils.isEmpty(m.getOutStation())&&m.getOutStation().contains("手机自助补票")&&m.getOutGatesId().equals("00000000")) || (m.getInGatesId() != null&&!TextUtils.isEmpty(m.getInStation())&&m.getInStation().contains("手机自助补票")&&m.getInGatesId().equals("00000000")))
                return null;
            return model;
        } else {
            return null;
        }
    }

    public static String getCardTypeHex() {
        return MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 27, 28));
    }

    //type=1 进站   type=2 出站
    public static String getLastStationName(int type) {
        if (getLatestTravelRecord() != null) {
            if (1 == type) {
                if (!TextUtils.isEmpty(getLatestTravelRecord().getInStationNameTemp())) {
                    return getLatestTravelRecord().getInStationNameTemp();
                } else {
                    return "";
                }
            } else if (2 == type) {
                if (!TextUtils.isEmpty(getLatestTravelRecord().getOutStationNameTemp())) {
                    return getLatestTravelRecord().getOutStationNameTemp();
                } else {
                    return "";
                }
            }
        }
        return "";
    }

    /**
     * Read-only form of the time and counter checks used for the gate reply: full period with no
     * periodOffset, the same 60 s clock allowance, the counter limit, and a check that the counter
     * plus one still fits in two bytes; it writes nothing.
     */
    public static void validateQrCodeTime() {
        int currentTime = MetroQrUtils._getCurrentSeconds();
        String timeHex = MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 72, 76));
        int requestTime = Integer.parseInt(timeHex, hexRadix);                                                  // 二维码请求申请时间戳
        String periodHex = MetroQrUtils.bytesPeriodTimeToHexString(new byte[]{qrData[78], qrData[79]});
        int periodTime = requestTime + (Integer.parseInt(periodHex,hexRadix) * 60); // 二维码过期时间戳
        LogUtil.i("MetroQrCodeOperator", "时间  current_seconds:" + new Date(currentTime * 1000L) + " request_time:" + new Date(requestTime * 1000L) + " period_time(未减去刷新时间):" + new Date(periodTime * 1000L));
        if (currentTime + 60 < requestTime) {
            BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error10011.getErrorCode());
            LogUtil.e("MetroQrCodeOperator", "系统时间小于获取二维码请求申请时间 currentTime:" + currentTime + " requestTime:" + requestTime + " periodTime:" + periodTime);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "系统时间小于获取二维码请求申请时间 请重新联机");
        }
        if (currentTime >= periodTime) {
            LogUtil.e("MetroQrCodeOperator", "当前二维码已过期 需要请求服务端刷新二维码 currentTime:" + currentTime + " requestTime:" + requestTime + " periodTime:" + periodTime);
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "当前二维码已经过期 请重新联机");
        }
        String refreshCounts = MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 57, 59));
        int refreshCount = Integer.parseInt(refreshCounts, hexRadix);
        if (refreshCount >= refreshLimit) {
            LogUtil.e("MetroQrCodeOperator", "当前二维码刷新次数超出限制 请重新初始化 refreshCounts:" + refreshCount);
            BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error10008.getErrorCode());
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "当前二维码刷新次数超出限制 请重新初始化");
        }
        LogUtil.i("MetroQrCodeOperator", "开始本地刷新二维码时间戳 currentTime:" + currentTime + " requestTime:" + requestTime + " periodTime:" + periodTime + " refreshCounts:" + refreshCount);
        byte[] localRefreshCounts = MetroQrUtils.hexStringToByte(MetroQrUtils.intToHexString(refreshCount + 1));
        if (localRefreshCounts.length != 1 && localRefreshCounts.length != 2) {
            LogUtil.e("MetroQrCodeOperator", "当前二维码刷新数据格式非法 请重新初始化 refreshCounts:" + (refreshCount + 1));
            BuriedPointUtil.getInstance().initQrCode(BuriedPointUtil.FAIL, BuriedPointUtil.ErrorCode.Error10009.getErrorCode());
            throw new MetroQrCodeException(MetroQrCodeExcetpionType.QRCODE_REFERSH, "当前二维码刷新次数格式非法 刷新次数");
        }
    }

    /**
     * 云bom写入
     *
     * @param data bom传过来的蓝牙写入数据
     * @param type 1 进站  2出站
     */
    public static void writeCloudBomData(byte[] data, int type) {
        LogUtil.i("MetroQrCodeOperator", "云BOM开始刷入二维码蓝牙回写数据包 data:" + MetroQrUtils.bytesToHexString(data));
        String direction = "" ;
        String stationCode = null;
        gatesId = "";
        // The payload is copied from offset 28 as it is, so it must be at most 56 bytes; the
        // station code is then read back from the entry terminal 29-32 or exit terminal 37-40 the
        // copy just wrote.
        writeBytesData( 28, Arrays.copyOfRange(data, 0, data.length));
        if(type==1){  //进站
            LogUtil.e("MetroQrCodeOperator", "-------云BOM进站 -----");
            direction =  "in" ;
            stationCode = MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 29, 33));
        }
        if(type==2){  //出站
            LogUtil.e("MetroQrCodeOperator", "-------云BOM出站 -----");
            direction =  "out" ;
            stationCode  = MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 37, 41));
        }
        // A type other than 1 or 2 leaves stationCode null: the counter and auth code are still
        // updated, but no ride is recorded.
        checkAndRefreshLocally(true, true, true);
        recomputeAuthCode();
        recordCloudBomRide(stationCode, direction);
    }

    /**
     * 添加云bom 乘车记录
     *
     * @param stationCode 站点编号 进站就是进站的闸机编号 出站就是出站闸机编号
     * @param type        "in" 进站  "out" 出站
     */
    private static void recordCloudBomRide(String stationCode, String type) {
        // Follows the same complete-or-append rule as recordTravel, but names carry the
        // self-service suffix plus the terminal hex, and the stored gate id is the full
        // 8-character terminal code.
        LogUtil.e("MetroQrCodeOperator", "云Bom乘车记录转换");
        if (stationCode == null) {
            LogUtil.e("MetroQrCodeOperator", "无效的乘车动作类型,无法同步本地乘车记录文件");
        } else {
            String to = stationCode;
            // Only the first four hex characters, the first two terminal bytes, select the station
            // name.
            if(to.length()>4)
                to = to.substring(0,4);
            String direct = stationNames.get(to) ;
            lastStationName = direct ;
            if (direct == null||direct.equals("")) {
                LogUtil.e("MetroQrCodeOperator", "站点信息不存在");
            }
            MetroRideInfo current = null;
            int mis= 0; // 是否新增记录
            if (rideRecords.size() > 0) {
                current = rideRecords.get(rideRecords.size() - 1);
                if (current.getInStation() != null && current.getOutStation() != null) {
                    current = new MetroRideInfo();
                    mis = 1;  //需要新增记录  否则更新
                    if(rideRecords.size()>=20){   // 最多保留20条
                        rideRecords.remove(0);
                    }
                }
            } else {
                current = new MetroRideInfo();
                mis = 1;
            }
            if(type.equals("in")) {
                current.setInStation(( direct + "(手机自助补票) " + MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 29, 33))));
                current.setInStationTemp(( direct));
                current.setInStationTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Calendar.getInstance().getTime()));
                current.setMark("01000000");
                current.setInGatesId(stationCode);
            }
            if(type.equals("out")) {
                current.setOutStation(( direct + "(手机自助补票) " + MetroQrUtils.bytesToHexString(Arrays.copyOfRange(qrData, 37, 41))));
                current.setOutStationTemp(( direct));
                current.setOutStationTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Calendar.getInstance().getTime()));
                current.setMark("10000000");
                current.setOutGatesId(stationCode);
            }
            if (1 == mis) {
                rideRecords.add(current);
            }
        }
    }


}
