package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 后台服务获取公告和广告信息 请求参数
 */

public class StationGettinfoGetReq {
    public String showType;
    /**
     * 0-通知消息  1-谏言消息  2-运控消息  3-宣传广告  4-交易广告  5-交互广告  6-新商户介绍  7-优惠信息
     */
    public String type;
    /**
     * 地铁线路
     */
    public String lineNo;
    /**
     * 地铁站点
     */
    public String stationName;
    /**
     * 渠道号
     */
    public String channelCode;
    /**
     * 商户号
     */
    public String merchantNo;
    /**
     * 展示的位置  0-启动页 1-首页平台活动 2-站内信广告 3-优惠信息KK
     */
    public String showPosition;
    /**
     * 业务类型 100   --  预存款充值 200   --  公交充值 300   --  进站咖啡 400   --  KK点卡充值 500   --  优惠券领取
     */
    public String bizType;

    /**
     * Every field is a String, including the numeric codes in type, showPosition and bizType, so
     * they are sent as text such as "3" or "200".
     */
    public StationGettinfoGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
