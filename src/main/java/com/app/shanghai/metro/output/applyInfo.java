/*
 * Plain record for one application. It holds the applicant's identity and contact details, the
 * item's two-level classification, the status and the times. Every value is a string, so dates and
 * codes are not parsed or validated here, and applyInfoResp carries a list of these.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class applyInfo {
    public String reportid; //报失单号reportid
    public String name; //证件人
    public String credentialType; //证件类型
    public String credentialNo; //证件号码
    public String telephone; //联系手机
    public String email;//邮箱
    public String type;    //申请类型
    public String phoneType;    //手机类型
    public String class1;   //一级类型
    public String class2;   //二级类型
    public String status;   //申请状态
    public String goodsDetails;      //物品描述
    public String lostTime; //丢失时间
    public String createTime; //提交时间

    /**
     * Station and line ids for where the item was lost and where it is to be claimed, then the
     * start and end of the loss time window.
     */
    public String lossStationId;
    public String lossLineId;
    public String claimStationId;
    public String claimLineId;
    public String lost_begintime;
    public String lost_endtime;

    public applyInfo() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
