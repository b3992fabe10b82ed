package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class TravelScoreReq {
//    {inStation} 进闸车站
//    {lineNo} 线路
//    {outStation} 出闸车站
//    {score} 服务评分(1-5)
//    {comment} 服务描述
//    {scoreMessage} 评分服务明细
    public String inStation;
    public String lineNo;
    public String outStation;
    /**
     * Boxed, so it can stay null when unset; nothing here checks the 1-5 range.
     */
    public Integer score;
    public String comment;
    public String scoreMessage;

    public TravelScoreReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
