/*
 * Mutable holder of one transaction: fields are set one by one through setters with no checks or
 * conversions, and businessCode and userId carry account context alongside the gate data.
 */
package com.quavevo.xmbrtlib.bean;

/**
 * One gate transaction as read from the gate (0x21 frame) or built for a replacement ticket; the hex fields keep the gate's encoding.
 */
public class TransactionBean {
    /**
     * The only primitive field, so it reads 0 rather than null when never set.
     */
    private int intFlag;
    private String strTransType;
    private String strCurSite;
    private String strAgmNum;
    private String strTransTime;
    private String strTransFlag;
    private String strEntSite;
    private String strEntTime;
    private String strExtSite;
    private String strExtTime;
    private String strTransMoney;
    private String strThisSum;
    private String strThisCount;
    private String strMac;
    /**
     * Text here, while CodeInfoBean keeps its card count as an int; converting between them is
     * left to callers.
     */
    private String strCardCnt;
    private String strRfu;
    private String strAppMAC;
    private String businessCode;
    private String userId;

    public int getIntFlag() {
        return intFlag;
    }

    public void setIntFlag(int intFlag) {
        this.intFlag = intFlag;
    }

    public String getStrTransType() {
        return strTransType;
    }

    public void setStrTransType(String strTransType) {
        this.strTransType = strTransType;
    }

    public String getStrCurSite() {
        return strCurSite;
    }

    public void setStrCurSite(String strCurSite) {
        this.strCurSite = strCurSite;
    }

    public String getStrAgmNum() {
        return strAgmNum;
    }

    public void setStrAgmNum(String strAgmNum) {
        this.strAgmNum = strAgmNum;
    }

    public String getStrTransTime() {
        return strTransTime;
    }

    public void setStrTransTime(String strTransTime) {
        this.strTransTime = strTransTime;
    }

    public String getStrTransFlag() {
        return strTransFlag;
    }

    public void setStrTransFlag(String strTransFlag) {
        this.strTransFlag = strTransFlag;
    }

    public String getStrEntSite() {
        return strEntSite;
    }

    public void setStrEntSite(String strEntSite) {
        this.strEntSite = strEntSite;
    }

    public String getStrEntTime() {
        return strEntTime;
    }

    public void setStrEntTime(String strEntTime) {
        this.strEntTime = strEntTime;
    }

    public String getStrExtSite() {
        return strExtSite;
    }

    public void setStrExtSite(String strExtSite) {
        this.strExtSite = strExtSite;
    }

    public String getStrExtTime() {
        return strExtTime;
    }

    public void setStrExtTime(String strExtTime) {
        this.strExtTime = strExtTime;
    }

    public String getStrTransMoney() {
        return strTransMoney;
    }

    public void setStrTransMoney(String strTransMoney) {
        this.strTransMoney = strTransMoney;
    }

    public String getStrThisSum() {
        return strThisSum;
    }

    public void setStrThisSum(String strThisSum) {
        this.strThisSum = strThisSum;
    }

    public String getStrThisCount() {
        return strThisCount;
    }

    public void setStrThisCount(String strThisCount) {
        this.strThisCount = strThisCount;
    }

    public String getStrMac() {
        return strMac;
    }

    public void setStrMac(String strMac) {
        this.strMac = strMac;
    }

    public String getStrCardCnt() {
        return strCardCnt;
    }

    public void setStrCardCnt(String strCardCnt) {
        this.strCardCnt = strCardCnt;
    }

    public String getStrRfu() {
        return strRfu;
    }

    public void setStrRfu(String strRfu) {
        this.strRfu = strRfu;
    }

    public String getStrAppMAC() {
        return strAppMAC;
    }

    public void setStrAppMAC(String strAppMAC) {
        this.strAppMAC = strAppMAC;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order as name=value joined by commas; String.valueOf
        // prints unset fields as null instead of throwing, so a fresh object starts
        // TransactionBean{intFlag=0, strTransType=null.
        return "TransactionBean{" + String.join(", ",
                "intFlag=" + String.valueOf(intFlag),
                "strTransType=" + String.valueOf(strTransType),
                "strCurSite=" + String.valueOf(strCurSite),
                "strAgmNum=" + String.valueOf(strAgmNum),
                "strTransTime=" + String.valueOf(strTransTime),
                "strTransFlag=" + String.valueOf(strTransFlag),
                "strEntSite=" + String.valueOf(strEntSite),
                "strEntTime=" + String.valueOf(strEntTime),
                "strExtSite=" + String.valueOf(strExtSite),
                "strExtTime=" + String.valueOf(strExtTime),
                "strTransMoney=" + String.valueOf(strTransMoney),
                "strThisSum=" + String.valueOf(strThisSum),
                "strThisCount=" + String.valueOf(strThisCount),
                "strMac=" + String.valueOf(strMac),
                "strCardCnt=" + String.valueOf(strCardCnt),
                "strRfu=" + String.valueOf(strRfu),
                "strAppMAC=" + String.valueOf(strAppMAC),
                "businessCode=" + String.valueOf(businessCode),
                "userId=" + String.valueOf(userId)) + "}";
    }
}
