/*
 * Holds one travel record as public fields with getters and setters. It covers entry and exit
 * station, time and number, amounts, card data, timestamps, and int flags for upload, delete and
 * completion state. The fields are public, so callers can bypass the accessors. Only
 * getInStationName and getOutStationName change a value on the way out, turning null into an empty
 * string. month, the two Temp names and count have no link to the record data in this class.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class TravelRecordModel  {
    public String mobile;
    public String recordId;
    public String serialNo;
    public String mark;
    public String inNumber;
    public String inTime;
    public String inStationName;
    public String outNumber;
    public String outTime;
    public String outStationName;
    public String payAmount;
    public String monthAmount;
    public String monthCount;
    public String mac;

    /**
     * gmtCreate and gmtModify are boxed Longs, so they can be null. The getters return them as
     * they are, and unboxing a null into a long throws NullPointerException.
     */
    public Long gmtCreate;
    public Long gmtModify;
    /**
     * The int flags default to 0 on a new object, and nothing in this class limits them to
     * particular values.
     */
    public int isUpload;
    public int isDelete;
    public int isDeleteUpload;
    public int isComplete;
    public int inOrOut;
    public String cardType;


    public String month;
    public String inStationNameTemp;
    public String outStationNameTemp;
    /**
     * count defaults to 0 and is only read and written through its accessors; no method here
     * derives it from other fields.
     */
    public int count;

    public TravelRecordModel() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * The accessors below return fields unchanged unless noted otherwise. Setters store the
     * argument without any check, null included.
     */
    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getInNumber() {
        return inNumber;
    }

    public void setInNumber(String inNumber) {
        this.inNumber = inNumber;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getInStationName() {
        // Null becomes "", so callers can concatenate or compare the name without a null check.
        // The field itself keeps null, and toString still prints it as null.
        return inStationName==null?"":inStationName;
    }

    public void setInStationName(String inStationName) {
        this.inStationName = inStationName;
    }

    public String getOutNumber() {
        return outNumber;
    }

    public void setOutNumber(String outNumber) {
        this.outNumber = outNumber;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getOutStationName() {
        // Applies the same null-to-empty rule as getInStationName, here to the exit station name.
        return outStationName==null?"":outStationName;
    }

    public void setOutStationName(String outStationName) {
        this.outStationName = outStationName;
    }

    public String getPayAmount() {
        // Amounts are kept as strings exactly as set. This class does no parsing or formatting, so
        // arithmetic needs a conversion by the caller.
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getMonthAmount() {
        return monthAmount;
    }

    public void setMonthAmount(String monthAmount) {
        this.monthAmount = monthAmount;
    }

    public String getMonthCount() {
        return monthCount;
    }

    public void setMonthCount(String monthCount) {
        this.monthCount = monthCount;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Long getGmtModify() {
        return gmtModify;
    }

    public void setGmtModify(Long gmtModify) {
        this.gmtModify = gmtModify;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsDeleteUpload() {
        return isDeleteUpload;
    }

    public void setIsDeleteUpload(int isDeleteUpload) {
        this.isDeleteUpload = isDeleteUpload;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public int getInOrOut() {
        // inOrOut is a plain int like the other flags; no method here checks it against inTime or
        // outTime.
        return inOrOut;
    }

    public void setInOrOut(int inOrOut) {
        this.inOrOut = inOrOut;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getInStationNameTemp() {
        // Unlike getInStationName, the Temp getters return null unchanged when the field is unset.
        return inStationNameTemp;
    }

    public void setInStationNameTemp(String inStationNameTemp) {
        this.inStationNameTemp = inStationNameTemp;
    }

    public String getOutStationNameTemp() {
        return outStationNameTemp;
    }

    public void setOutStationNameTemp(String outStationNameTemp) {
        this.outStationNameTemp = outStationNameTemp;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        // Prints raw field values, so an unset station name shows as null here even though its
        // getter returns an empty string. For example, inStationName null gives
        // inStationName='null'.
        return "TravelRecordModel{" +
                "mobile='" + mobile + '\'' +
                ", recordId='" + recordId + '\'' +
                ", serialNo='" + serialNo + '\'' +
                ", mark='" + mark + '\'' +
                ", inNumber='" + inNumber + '\'' +
                ", inTime='" + inTime + '\'' +
                ", inStationName='" + inStationName + '\'' +
                ", outNumber='" + outNumber + '\'' +
                ", outTime='" + outTime + '\'' +
                ", outStationName='" + outStationName + '\'' +
                ", payAmount='" + payAmount + '\'' +
                ", monthAmount='" + monthAmount + '\'' +
                ", monthCount='" + monthCount + '\'' +
                ", mac='" + mac + '\'' +
                ", gmtCreate=" + gmtCreate +
                ", gmtModify=" + gmtModify +
                ", isUpload=" + isUpload +
                ", isDelete=" + isDelete +
                ", isDeleteUpload=" + isDeleteUpload +
                ", isComplete=" + isComplete +
                ", inOrOut=" + inOrOut +
                ", cardType='" + cardType + '\'' +
                ", month='" + month + '\'' +
                ", inStationNameTemp='" + inStationNameTemp + '\'' +
                ", outStationNameTemp='" + outStationNameTemp + '\'' +
                ", count=" + count +
                '}';
    }
}
