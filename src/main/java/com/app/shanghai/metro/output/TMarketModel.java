/*
 * Promotion record holding text, button, image and placement fields for one line, all strings
 * except displayNumber, a boxed Integer that may be null and must be checked before unboxing.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class TMarketModel {

    //主键
    public String channelCode;

    //线路
    public String lineNo;

    //推广主题
    public String title;

    //汇川推广文字
    public String textTitle;

    //按钮名称
    public String btnTitle;

    //按钮类型：1购票跳转，2信息中心跳转，3web跳转，4小程序跳转
    public String btnType;

    //按钮跳转路径
    public String btnUrl;

    //推广位置
    public String station;

    //展示频率
    public Integer displayNumber;

    //广告版本
    public String version;

    //背景图Url
    public String imageUrl;

    //运营人员
    public String operationPerson;

    //渠道商编码
    public String merchantCode;

    public TMarketModel() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
