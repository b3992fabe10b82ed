/*
 * Holds one travel type entry as public fields with no behaviour. The boolean flags isOpen and
 * balanceIsRefunding start false, so a flag that is never set reads as not open and not refunding.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class TravelTypeModel {
    public String code;// 例如"B": "标准卡"
    public String configName;//  例如:"7",
    public String configDesc; // 例如:"回调接口",
    public String logo;//例如:"https://xxx.png"
    public String statusLabel;
    public String statusCode;
    public boolean isOpen;//是否开放
    public String tips;
    public String tipsLogo;
    public String configId;
    public String creditAuthLink;// 芝麻信用free卡授权链接
    public boolean balanceIsRefunding;//余额退款是否否正在进行

    public TravelTypeModel() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
