/*
 * Mutable holder whose String fields all start null and are filled through setters. It does no
 * validation or conversion, so every value keeps the text form it was given.
 */
package com.quavevo.xmbrtlib.bean;

/**
 * Key factor and account data of the ride code, as the getKeyFactor call answers it. cardCnt counts the city cards and is 1 unless stored otherwise.
 */
public class CodeInfoBean {
    /**
     * No field is final, so one instance can be refilled, and code sharing it sees each change.
     */
    private String cityCode;
    private String businessCode;
    private String merchantNo;
    private String merchantAcc;
    private String conProKey;
    private String factor;
    private String token;
    private String userAuth;
    private String bankMac;
    private String cardType;
    private String dataMac;
    /**
     * Kept as text; a caller that needs a number must parse it and handle null or non-numeric
     * values.
     */
    private String refreshInterval;
    private String rfu;
    private String remark;
    private int cardCnt = 1;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public void setMerchantNo(String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public String getMerchantAcc() {
        return merchantAcc;
    }

    public void setMerchantAcc(String merchantAcc) {
        this.merchantAcc = merchantAcc;
    }

    public String getConProKey() {
        return conProKey;
    }

    public void setConProKey(String conProKey) {
        this.conProKey = conProKey;
    }

    public String getFactor() {
        return factor;
    }

    public void setFactor(String factor) {
        this.factor = factor;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(String userAuth) {
        this.userAuth = userAuth;
    }

    public String getBankMac() {
        return bankMac;
    }

    public void setBankMac(String bankMac) {
        this.bankMac = bankMac;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getDataMac() {
        return dataMac;
    }

    public void setDataMac(String dataMac) {
        this.dataMac = dataMac;
    }

    public String getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(String refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public String getRfu() {
        return rfu;
    }

    public void setRfu(String rfu) {
        this.rfu = rfu;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCardCnt() {
        return cardCnt;
    }

    public void setCardCnt(int cardCnt) {
        this.cardCnt = cardCnt;
    }

}
