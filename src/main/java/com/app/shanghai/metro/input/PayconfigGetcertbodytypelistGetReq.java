/*
 * Carries one string filter that selects which certificate types to list; it stays null until
 * assigned.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * get请求入参实体
 * 获取证件类型列表
 */
public class PayconfigGetcertbodytypelistGetReq{

    //根据特定场景选择证件类型(多个添加用 “,0”隔离 默认返回除临时居住证外的所有类型)
    public String certBodyTypes;

    public PayconfigGetcertbodytypelistGetReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
