/*
 * Holds compile-time values shared across the library: numeric result codes for BLE advertising,
 * device checks, Bluetooth switching, station direction, errors and time validity, plus string
 * keys, endpoint URLs, the database name and GATT UUIDs. Every member is const, so each use site
 * inlines the value, and a change only takes effect once dependent code is recompiled.
 */
package com.quavevo.xmbrtlib.common

object Constants {


    /**
     * ble advertising state
     */
    const val ADVERTISE_SUCCESS = 0
    /**
     * Any nonzero advertising code means failure, and each code names one cause.
     */
    const val ADVERTISE_FAILED_DATA_TOO_LARGE = 1
    const val ADVERTISE_FAILED_TOO_MANY_ADVERTISERS = 2
    const val ADVERTISE_FAILED_ALREADY_STARTED = 3
    const val ADVERTISE_FAILED_INTERNAL_ERROR = 4
    const val ADVERTISE_FAILED_FEATURE_UNSUPPORTED = 5
    const val ADVERTISE_FAILED_FEATURE_OTHER = 6
    const val ADVERTISE_FAILED_SERVICE_ADD = 7


    /**
     * device conditions
     */
    const val DEVICE_SUPPORT = 0
    /**
     * Each nonzero value names the first condition that rules the device out.
     */
    const val NOT_SUPPORT_NO_BLUETOOTH = 1
    const val NOT_SUPPORT_BLUETOOTH_NOT_OPEN = 2
    const val NOT_SUPPORT_NO_BLE = 3
    const val NOT_SUPPORT_NO_BLE_PERIPHERAL = 4
    const val NOT_SUPPORT_NFC_IS_OPEN = 5

    /**
     * blue tooth turn on or off
     */
    const val BLUE_TOOTH_TURN_ON = 1
    const val BLUE_TOOTH_TURN_ON_ERROR = 2
    const val BLUE_TOOTH_TURN_OFF = 3

    /*Default site*/
    const val STATION_DEFAULT = 0
    /**
     * Zero means no direction is set yet; 1 and 2 mark entry and exit.
     */
    const val STATION_IN = 1
    const val STATION_OUT = 2


    /*SNU 信息*/
    //业务码
    const val XM_BUSINESS_CODE = "xmBusinessCode"
    /**
     * Unlike the neighbouring key names, this is a literal business code value.
     */
    const val BUSINESS_CODE = "6102221"
    //城市码
    const val XM_CITY_CODE = "xmCityCode"
    //卡类型标识
    const val XM_CARD_TYPE = "xmCardType"
    //卡中yikatong（城市卡）的个数
    const val XM_CARD_CNT = "xmCardCnt"
    //消费类密钥
    const val XM_CON_PRO_KEY = "xmConProKey"
    //商户虚拟现金账户
    const val XM_MERCHANT_ACC = "xmMerchantAcc"
    //扩展字段
    const val XM_RFU = "xmRfu"
    //商户号
    const val XM_MERCHANT_NO = "xmMerchantNo"
    //银行验证mac
    const val XM_BANK_MAC = "xmBankMac"
    //用户认证码
    const val XM_USER_AUTH = "xmUserAuth"
    //数据mac
    const val XM_DATA_MAC = "xmData_mac"
    // api token
    const val XM_TOKEN = "xmToken"
    /**
     * Key name, kept alongside the other xm-prefixed keys.
     */
    const val XM_FACTOR = "xmFactor"

    /**
     * BUseInfo
     */
    const val USER_ID = "userId"
    const val USER_MOBILE = "userMobile"


    /**
     *ble antenna error
     */
    const val DATA_PROCESS_ENCRYPTION_FAILED = 1001

    const val IO_BLUETOOTH_DEVICE_IS_NULL = 1001
    const val IO_BLUETOOTH_GATT_CHARACTERISTIC_IS_NULL = 1002
    const val IO_WRITE_FAILED = 1003

    /**
     * api
     */
    private const val BASE_URL = "https://api-test.transit.example/api/v2/order/"
    private const val TEST_URL = "https://api-test.transit.example/api/v2/order/"
    private const val PRODUCE_URL = "https://api.transit.example/api/v2/order/"
    /**
     * Each endpoint is BASE_URL concatenated with a path, so switching BASE_URL retargets all
     * three at once.
     */
    const val GET_KEY_FACTOR = BASE_URL + "third-acc/getKeyFactor"
    const val ORDER = BASE_URL + "third-acc/order"
    const val REPLACEMENT_TICKET = BASE_URL + "third-acc/makeUpForTicket"

    /*
     * db
     */
    const val DB_NAME = "xmbrtlib.db"

    /**
     * ble read and write uuid
     */
    const val SERVICES_UUID = "000018F0-0000-1000-8000-00805F9B34FB"
    /**
     * 128-bit forms built on the Bluetooth base UUID, with short values 18F0, 2AF1 and 2AF0.
     */
    const val WRITE_UUID = "00002AF1-0000-1000-8000-00805F9B34FB"
    const val READ_UUID = "00002AF0-0000-1000-8000-00805F9B34FB"

    /**
     *valid time blue_tooth
     */
    const val TIME_VALID = 1001
    /**
     * Validity results start at 1001, so they stay nonzero.
     */
    const val TIME_FINITE = 1002
    const val TIME_INVALID = 1003
}
