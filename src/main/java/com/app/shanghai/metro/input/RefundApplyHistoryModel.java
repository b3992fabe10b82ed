/*
 * Holds one history entry of a refund application: its number, status and status label, operator,
 * remark and update time as strings.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

/**
 * Implements Serializable so RefundApplyModel, which keeps a list of these entries, can itself be
 * serialized with its history.
 */
public class RefundApplyHistoryModel implements Serializable {
    public String applyNo;
    public String refundStatus;
    public String refundOperator;
    public String refundRemark;
    public String updateTimeStr;
    public String refundStatusLabel;

    public RefundApplyHistoryModel() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
