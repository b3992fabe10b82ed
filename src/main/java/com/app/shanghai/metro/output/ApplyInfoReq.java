/*
 * Application form for a lost item. It combines the applicant's source, contact and identity
 * document details with when the item was lost, on which line and at which station. It also
 * records how the item is classified at two levels and a free-text description, all as strings.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class ApplyInfoReq {
    public String source;//申请来源
    public String type;//申请来源子分类
    public String name;//用户名
    public String telephone;//联系电话
    public String email;//用户邮箱
    public String credentialType;//证件类型
    public String credentialNo;//证件号码
    public String phoneType;

    public String lost_begintime;//丢失起始时间
    public String lost_endtime;//丢失截至时间
    public String lossLineId;//丢失时线路Id
    public String lossTime;//丢失时间
    public String lossStationId;//丢失时车站号
    public String class1;//事物一级分类
    public String class2;//事物二级分类
    public String goodsDetails;//描述

    public ApplyInfoReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
