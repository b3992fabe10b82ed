/*
 * Describes one payment type entry with its code, id, name, icons, tip text and two on/off flags.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class MetropayType {
    public String code; //参与类型
    public String configId; //类型ID
    public String configName; //类型名称
    public String logo; //图标
    public String tipsLogo; //提示小图标
    public String tips;//提示内容
    /**
     * isOpen and isDefault are boxed Booleans, so they stay null when unset, and unboxing a null
     * one throws a NullPointerException.
     */
    public Boolean isOpen;  //是否开通
    public Boolean isDefault;  //是否默认
    public String configDesc; //地铁支付描述

    public MetropayType() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Returns configName alone, so wherever the object is shown as text only that name appears,
     * and null comes back when configName is unset.
     */
    @Override
    public String toString() {
        return configName;
    }
}
