/*
 * Serializable row for a query list: time, result status, order number and id, all kept as text
 * and null until set.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class LossQueryListItem implements Serializable{
    public String time;
    public String status;//查询结果状态
    public String orderNo;//订单号
    public String id;

    public LossQueryListItem() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
