/*
 * Describes one refund application with its status, amount, account, times and history list, and
 * RefundQueryRes returns a list of these.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;
import java.util.List;

/**
 * 退款申请
 */

public class RefundApplyModel implements Serializable {
    /**
     * 用户ID
     */
    public String userId;

    /**
     * 申请流水号
     */
    public String applyNo;
    /**
     * 返还原因
     */
    public String refundRemark;
    /**
     * 退款状态(0-待审核,1-审核中,2-待退款,3-退款成功,4-退款失败)
     */
    public String refundStatus;
    /**
     * 操作人
     */
    public String refundOperator;
    /**
     * 申请时间
     */
    public String applyTimeStr;
    /**
     * 金额
     */
    public Double refundAmount;
    /**
     * 申请的历史记录列表
     */
    public List<RefundApplyHistoryModel> refundApplyHistorys;
    /**
     * 状态描述
     */
    public String refundStatusLabel;

    /**
     * 退款金额类型(0-全部退款,1-部分退款)
     */
    public String refundType;
    /**
     * 退款账户
     */
    public String refundAccount;

    /**
     * Unlike the other fields, refundModel has no documented values and is kept as a plain string.
     */
    public String refundModel;

    /**
     * 审核完成时间
     */
    public String finishTimeStr;

    /**
     * Leaves every field null, including refundAmount as a boxed Double and the history list, so
     * readers must check each for null.
     */
    public RefundApplyModel() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
