/*
 * Carries the parameters for a UnionPay metro account binding request, built by one of two
 * constructors depending on whether identity details are sent.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * 签约：银联绑定地铁账户请求入参实体
 * pageType：刷新页面类型 (01 我的页面-刷新听诊器<即调用管理绑定记录接口> 02 二维码页-刷新听诊器)
 * realName：姓名
 * certIdNo：证件号
 * isNotBind:是否不显示绑定记录列表 (01 不显示 02 显示)
 * channelCode:渠道号
 * mobile:手机号(在交通宝-提交验证码时，MerchantNo：transportCode)
 */
public class GetUnionMetroPayAccessUrl {
    public String pageType;
    public String realName;
    public String certIdNo;
    /**
     * Starts at 1 with either constructor, and neither constructor changes it.
     */
    public int isNotBind = 1;
    public String channelCode;
    //手机号
    public String mobile;

    /**
     * Sets only pageType and channelCode, leaving the name, ID number and mobile null.
     */
    public GetUnionMetroPayAccessUrl(String pageType,  String channelCode) {
        this.pageType = pageType;
        this.channelCode = channelCode;
    }

    /**
     * Sets the identity details and mobile but leaves channelCode null.
     */
    public GetUnionMetroPayAccessUrl(String pageType, String realName, String certIdNo, String mobile) {
        this.pageType = pageType;
        this.realName = realName;
        this.certIdNo = certIdNo;
        this.mobile = mobile;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
