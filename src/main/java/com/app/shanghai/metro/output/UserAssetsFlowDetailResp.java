/*
 * Holds one order's details as public strings and, unlike its wrapper, is not a BaseResponse
 * subclass. Amounts such as orderAmount and actPayAmount stay text, so any sum or comparison needs
 * the caller to parse them first.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class UserAssetsFlowDetailResp{
    public String orderTradeNo;
    public String channelCode;//: "B",
    public String createTime;
    public String orderAmount;//: "42.00",
    public String orderDesc;//: "充值金额----",
    public String tradeState;//: "0",
    public String tradeType;//: "Transaction",
    public String tradeTime;
    public String actPayAmount;//"实付金额"
    public String platformPreferAmount;//"平台优惠金额"
    public String preferentialAmount;//"营销优惠金额"
    public String marketTemplate;

    public UserAssetsFlowDetailResp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
