/*
 * Builds flat monitoring records for QR code, station gate, timing and BLE failure events and
 * hands each to the behaviour logger from the mobile logging library. Each public report method
 * fills a fresh LogEntryBuilder with a fixed type string and its own subset of fields, then passes
 * it to submitEvent. submitEvent copies every builder field, plus device and user context read
 * from BlueToothService static fields, into one Behavor. Fields a report does not set reach the
 * logger as null. flushLogs is called on its own and forces buffered records to be written and
 * uploaded.
 */
package com.zenvono.library.log;

import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.logging.api.behavor.Behavor;
import com.zenvono.library.MetroQrCodeOperator;
import com.zenvono.library.service.BlueToothService;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MpassMonitorUtil {

    /**
     * Mutable holder for one record. Setters return this so a report can chain them, and
     * submitEvent reads the values back only through the getters. Nothing here validates or
     * defaults a value.
     */
    public static class LogEntryBuilder {

        /**
         * Every report method starts from this all-null builder, so no field carries over from one
         * report to the next.
         */
        public static LogEntryBuilder create(){
            return new LogEntryBuilder();
        }

        //编号
        private String type;

        //出入站时成功或是失败
        private String successOrFail;

        //站有id
        private String stationId;

        //出入站时失败原因
        private String failReason;

        //二维码状态
        private String qrStatus;

        //请求时间
        private String consuming;

        /**
         * Set only by reportStationEntry and reportStationExit. In every other report it stays
         * null.
         */
        private String stationName;

        //蓝牙所有错误
        private String bleFailCode;

        //备注信息
        private String remark;

        /**
         * 卡类型
         */
        private String cardType;

        public String getType() {
            return type;
        }
        public LogEntryBuilder setType(String type) {
            this.type = type;
            return this;
        }

        public String getSuccessOrFail() {
            return successOrFail;
        }
        public LogEntryBuilder setSuccessOrFail(String successOrFail) {
            this.successOrFail = successOrFail;
            return this;
        }

        public String getStationId() {
            return stationId;
        }
        public LogEntryBuilder setStationId(String stationId) {
            this.stationId = stationId;
            return this;
        }

        public String getFailReason() {
            return failReason;
        }
        public LogEntryBuilder setFailReason(String failReason) {
            this.failReason = failReason;
            return this;
        }

        public String getQrStatus() {
            return qrStatus;
        }
        public LogEntryBuilder setStationName(String stationName) {
            this.stationName = stationName;
            return this;
        }

        public String getStationName() {
            return stationName;
        }
        public LogEntryBuilder setConsuming(String consuming){
            this.consuming = consuming;
            return this;
        }

        public String getConsuming() {
            return consuming;
        }
        public LogEntryBuilder setBleFailCode(String bleFailCode) {
            this.bleFailCode = bleFailCode;
            return this;
        }

        public String getBleFailCode() {
            return bleFailCode;
        }
        public LogEntryBuilder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public String getRemark() {
            return remark;
        }
        public LogEntryBuilder setCardType(String cardType) {
            this.cardType = cardType;
            return this;
        }

        public String getCardType() {
            return cardType;
        }
    }

    /**
     * Numeric failure codes paired with Chinese reasons. In the shown reports, a constant's
     * getErrorCode string is passed as bleFailCode rather than the enum itself, so for example
     * Error20007 becomes "20007".
     */
    public enum ErrorCode {

        /**
         * 手机蓝牙地址格式错误 10000
         */
        Error10000("10000","手机蓝牙地址格式错误"),

        /**
         * 账户token格式错误 10001
         */
        Error10001("10001","账户token格式错误"),

        /**
         * 账户认证码格式错误 10002
         */
        Error10002("10002","账户认证码格式错误"),

        /**
         * 发卡方mac格式错误 10003
         */
        Error10003("10003","发卡方mac格式错误"),

        /**
         * 车站格式错误 10004
         */
        Error10004("10004","车站格式错误"),

        /**
         * 卡类型错误 10005
         */
        Error10005("10005","卡类型错误"),

        /**
         * 分散因子格式错误 10006
         */
        Error10006("10006","分散因子格式错误"),

        /**
         * 二维码刷新次数超出限制 10008
         */
        Error10008("10008","二维码刷新次数超出限制"),

        /**
         * 二维码数据格式错误 10009
         */
        Error10009("10009","二维码数据格式错误"),

        /**
         * 网络获取二维码数据解析校验失败 10010
         */
        Error10010("10010","网络获取二维码数据解析校验失败"),

        /**
         * 系统时间小于申请时间 10011
         */
        Error10011("10011","系统时间小于申请时间"),

        /**
         * 获取生码接口数据无返回 10012
         */
        Error10012("10012","获取生码接口数据无返回"),

        /**
         * 本地二维码数据保存失败 20011
         */
        Error20011("20011","本地二维码数据保存失败"),


        /**
         * 33  31 数据包长度异常 20000
         */
        Error20000("20000","33  31 数据包长度异常"),

        /**
         * 31 数据包mac串校验异常 20001
         */
        Error20001("20001","31 数据包mac串校验异常"),

        /**
         * 闸机回写二维码次数错误 20002
         */
        Error20002("20002","闸机回写二维码次数错误"),

        /**
         * 双向认证失败，33中的应用认证码不匹配 21003
         */
        Error21003("21003","双向认证失败，33中的应用认证码不匹配"),

        /**
         * 31无法识别的交易类型,不是6A,6B,6C 21004
         */
        Error21004("21004","31无法识别的交易类型,不是6A,6B,6C"),

        /**
         * 该设备不支持BLE 20003
         */
        Error20003("20003","该设备不支持BLE"),

        /**
         * 该设备不支持BLE广播 20004
         */
        Error20004("20004","该设备不支持BLE广播"),

        /**
         * 该设备系统低于5.0 20005
         */
        Error20005("20005","该设备系统低于5.0"),

        /**
         * 蓝牙打开失败 20006
         */
        Error20006("20006","蓝牙打开失败"),

        /**
         * ble广播启动失败 20007
         */
        Error20007("20007","ble广播启动失败"),

        /**
         * ble广播创建失败 21001
         */
        Error21001("21001","ble广播创建失败"),

        /**
         * ble多个相同uuid的服务 21002
         */
        Error21002("21002","ble多个相同uuid的服务")
        ;

        /**
         * Five-digit code as text. This is the value that ends up in the bleFailCode parameter.
         */
        private String errorCode;

        private String errorReason;

        ErrorCode(String errorCode, String errorReason) {
            this.errorCode = errorCode;
            this.errorReason = errorReason;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorReason() {
            return errorReason;
        }

    }

    /**
     * A null scriptCode becomes an empty remark here. The station reports pass scriptCode through
     * unchanged, so their remark can be null.
     */
    public static void reportQrCodeEvent(String successFail, String failReason, String scriptCode){
        LogEntryBuilder logEntryBuilder = LogEntryBuilder.create()
                .setSuccessOrFail(successFail)
                .setFailReason(failReason)
                .setRemark(scriptCode == null ? "" : scriptCode)
                .setType("QRCODE");
        submitEvent(logEntryBuilder);
    }

    /**
     * Besides the station reports, this is the only report that fills consuming. The interval
     * reports below put their duration in remark instead.
     */
    public static void reportNetRequestInterval(String successFail,String consuming){
        LogEntryBuilder logEntryBuilder = LogEntryBuilder.create()
                .setSuccessOrFail(successFail)
                .setConsuming(consuming)
                .setType("NETREQUESTINTEVAL");
        submitEvent(logEntryBuilder);
    }

    /**
     * Always reports success. isFromBackground picks the type: true gives BOMINSTATION and false
     * gives INSTATION. The card type is read from MetroQrCodeOperator at the moment of the call,
     * so it reflects whatever card is current then.
     */
    public static void reportStationEntry(boolean isFromBackground,String stationCode,String stationName,String consuming,String scriptCode){
        LogEntryBuilder logEntryBuilder = LogEntryBuilder.create()
                .setSuccessOrFail("success")
                .setStationId(stationCode)
                .setStationName(stationName)
                .setConsuming(consuming)
                .setCardType(MetroQrCodeOperator.getCardType())
                .setRemark(scriptCode)
                .setType(isFromBackground ? "BOMINSTATION" : "INSTATION");
        submitEvent(logEntryBuilder);
    }

    /**
     * Same as reportStationEntry but for exits: true gives BOMOUTSTATION and false gives
     * OUTSTATION, with the same fields filled.
     */
    public static void reportStationExit(boolean isFromBackground,String stationCode,String stationName,String consuming,String scriptCode){
        LogEntryBuilder logEntryBuilder = LogEntryBuilder.create()
                .setSuccessOrFail("success")
                .setStationId(stationCode)
                .setStationName(stationName)
                .setConsuming(consuming)
                .setCardType(MetroQrCodeOperator.getCardType())
                .setRemark(scriptCode)
                .setType(isFromBackground ? "BOMOUTSTATION" : "OUTSTATION");
        submitEvent(logEntryBuilder);
    }

    /**
     * This and the next four interval reports share one shape. successOrFail is fixed at
     * "success", the duration goes into remark and consuming stays null, so only the type string
     * tells them apart.
     */
    public static void reportTtBackItem(String consuming) {
        LogEntryBuilder logEntryBuilder = LogEntryBuilder.create()
                .setSuccessOrFail("success")
                .setRemark(consuming)
                .setType("TTBACKITEINTEVAL");
        submitEvent(logEntryBuilder);
    }

    public static void reportSendCmd34Response(String consuming) {
        LogEntryBuilder logEntryBuilder = LogEntryBuilder.create()
                .setSuccessOrFail("success")
                .setRemark(consuming)
                .setType("SENDCMD34RESPONSEINTEVAL");
        submitEvent(logEntryBuilder);
    }

    public static void reportReceiveRewriteData(String consuming) {
        LogEntryBuilder logEntryBuilder = LogEntryBuilder.create()
                .setSuccessOrFail("success")
                .setRemark(consuming)
                .setType("RECEIVEREWRITEDATAINTEVAL");
        submitEvent(logEntryBuilder);
    }

    public static void reportSendSuccessResponse(String consuming) {
        LogEntryBuilder logEntryBuilder = LogEntryBuilder.create()
                .setSuccessOrFail("success")
                .setRemark(consuming)
                .setType("SENDSUCCESSRESPONSEINTEVAL");
        submitEvent(logEntryBuilder);
    }

    /**
     * Also marked "success". Here the SENDERRORRESPONSEINTEVAL type, not successOrFail, is what
     * identifies an error response.
     */
    public static void reportSendErrorResponse(String consuming) {
        LogEntryBuilder logEntryBuilder = LogEntryBuilder.create()
                .setSuccessOrFail("success")
                .setRemark(consuming)
                .setType("SENDERRORRESPONSEINTEVAL");
        submitEvent(logEntryBuilder);
    }


    /**
     * Shown callers pass codes for an advertising start failure (20007), a Bluetooth enable
     * failure (20006) and duplicate GATT services (21002). successOrFail is fixed at "fail" and no
     * station is attached.
     */
    public static void reportBleTimeout(String bleFailCode){
        LogEntryBuilder logEntryBuilder = LogEntryBuilder.create()
                .setSuccessOrFail("fail")
                .setBleFailCode(bleFailCode)
                .setType("BLETIMEOUT");
        submitEvent(logEntryBuilder);
    }

    /**
     * Like reportBleTimeout, but it also attaches the station code, under type GATESERROR.
     */
    public static void reportGatesError(String bleFailCode,String stationCode){
        LogEntryBuilder logEntryBuilder = LogEntryBuilder.create()
                .setSuccessOrFail("fail")
                .setBleFailCode(bleFailCode)
                .setStationId(stationCode)
                .setType("GATESERROR");
        submitEvent(logEntryBuilder);
    }

    /**
     * Copies one builder into a new Behavor, using the type three times: as behaviour id, as seed
     * id and as the type parameter. Context parameters are added first, then one parameter for
     * each builder field, whether that field was set or is null.
     */
    private static void submitEvent(LogEntryBuilder builder){
        Behavor behavor = new Behavor();
        behavor.setBehaviourPro(builder.getType());
        behavor.setSeedID(builder.getType());
        // The city parameter is added only when a city is known and it is not "shanghai". A null
        // city or "shanghai" leaves the parameter out entirely rather than sending it empty.
        if (BlueToothService.city != null && !BlueToothService.city.equals("shanghai")){
            behavor.addExtParam("city", BlueToothService.city);
        }
        // mobile and thirdUid are read from BlueToothService statics at submit time and are added
        // even when null.
        behavor.addExtParam("mobile", BlueToothService.userMobile);
        behavor.addExtParam("thirdUid",BlueToothService.thirdUid);
        behavor.addExtParam("phoneType", android.os.Build.MODEL);
        behavor.addExtParam("system", android.os.Build.VERSION.RELEASE);
        // A new formatter is made on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between reports. The time uses the device default time zone, to
        // the second, in the form yyyy-MM-dd HH:mm:ss.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String data = simpleDateFormat.format(new Date());
        behavor.addExtParam("current_time", data);
        behavor.addExtParam("display", android.os.Build.DISPLAY);

        behavor.addExtParam("type",builder.getType());
        behavor.addExtParam("successOrFail",builder.getSuccessOrFail());
        behavor.addExtParam("stationId",builder.getStationId());
        behavor.addExtParam("failReason",builder.getFailReason());
        behavor.addExtParam("consuming",builder.getConsuming());
        behavor.addExtParam("qrStatus",builder.getQrStatus());
        behavor.addExtParam("stationName",builder.getStationName());
        behavor.addExtParam("bleFailCode",builder.getBleFailCode());
        behavor.addExtParam("remark",builder.getRemark());
        behavor.addExtParam("cardType",builder.getCardType());
        // Every record goes out under the single action name "event". Records differ only by seed
        // id and parameters.
        LoggerFactory.getBehavorLogger().event("event", behavor);
    }

    /**
     * Writes buffered records at once and then requests an upload. Use it where reported events
     * should not wait for the logger's own schedule.
     */
    public static void flushLogs(){
        //日志立即写入
        LoggerFactory.getLogContext().flush(false);
        //上传回调
        LoggerFactory.getLogContext().uploadAfterSync(null);
    }

}
