/*
 * Serializable record of eleven string fields keyed by a line id and a start and end station id,
 * along with state, sequence number, remark and several time values. Every field is public and is
 * also reachable through a matching getter and setter pair that only reads or writes that field.
 * toString lists all eleven fields in declaration order for logging or debugging.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class Notice implements Serializable {

    /**
     * All fields are strings, including ids, times and the sequence number, so nothing here parses
     * or range-checks them and callers must convert them themselves.
     */
    public String dealTime;
    public String gmtModify;
    public String endStationId;
    public String lineId;
    public String remark;
    public String seqNum;
    public String startStationId; //起始站ID
    public String state; //状态
    public String stmtDay;
    public String tosColorStateId;
    public String tosSource;

    public Notice() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public String getDealTime() {
        return dealTime;
    }

    /**
     * Each setter stores the given value as is, so null and empty strings are accepted without any
     * check.
     */
    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getGmtModify() {
        return gmtModify;
    }

    public void setGmtModify(String gmtModify) {
        this.gmtModify = gmtModify;
    }

    public String getEndStationId() {
        return endStationId;
    }

    public void setEndStationId(String endStationId) {
        this.endStationId = endStationId;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(String seqNum) {
        this.seqNum = seqNum;
    }

    public String getStartStationId() {
        return startStationId;
    }

    public void setStartStationId(String startStationId) {
        this.startStationId = startStationId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStmtDay() {
        return stmtDay;
    }

    public void setStmtDay(String stmtDay) {
        this.stmtDay = stmtDay;
    }

    public String getTosColorStateId() {
        return tosColorStateId;
    }

    public void setTosColorStateId(String tosColorStateId) {
        this.tosColorStateId = tosColorStateId;
    }

    public String getTosSource() {
        return tosSource;
    }

    public void setTosSource(String tosSource) {
        this.tosSource = tosSource;
    }

    /**
     * Each value sits inside single quotes and a null field is concatenated as the text null, so
     * lineId unset prints as lineId='null', which looks the same as the literal string null.
     */
    @Override
    public String toString() {
        return "Notice{" +
                "dealTime='" + dealTime + '\'' +
                ", gmtModify='" + gmtModify + '\'' +
                ", endStationId='" + endStationId + '\'' +
                ", lineId='" + lineId + '\'' +
                ", remark='" + remark + '\'' +
                ", seqNum='" + seqNum + '\'' +
                ", startStationId='" + startStationId + '\'' +
                ", state='" + state + '\'' +
                ", stmtDay='" + stmtDay + '\'' +
                ", tosColorStateId='" + tosColorStateId + '\'' +
                ", tosSource='" + tosSource + '\'' +
                '}';
    }
}
