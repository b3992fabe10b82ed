package com.app.shanghai.metro.bean;

/**
 * Server fields of one ride QR code for ui/bluetooth/MetroQrCodeOperator, as hex strings (except
 * the OS byte and the refresh period in seconds). manuId is the maker code, four hex digits.
 */
public class MetroQrCodeInfo {
    private byte operatorOS;
    private String bluetoothAddress;
    private String userToken;
    private String certCode;
    private String cardMac;
    private String location;
    private String cardType;
    private String processDataMac;
    private String factor;
    private String processKey;
    private String manuId;
    private int codePeriod;

    public byte getOperatorOS() {
        return operatorOS;
    }

    public void setOperatorOS(byte operatorOS) {
        this.operatorOS = operatorOS;
    }

    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getCertCode() {
        return certCode;
    }

    public void setCertCode(String certCode) {
        this.certCode = certCode;
    }

    public String getCardMac() {
        return cardMac;
    }

    public void setCardMac(String cardMac) {
        this.cardMac = cardMac;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getProcessDataMac() {
        return processDataMac;
    }

    public void setProcessDataMac(String processDataMac) {
        this.processDataMac = processDataMac;
    }

    public String getFactor() {
        return factor;
    }

    public void setFactor(String factor) {
        this.factor = factor;
    }

    public String getProcessKey() {
        return processKey;
    }

    public void setProcessKey(String processKey) {
        this.processKey = processKey;
    }

    public String getManuId() {
        return manuId;
    }

    public void setManuId(String manuId) {
        this.manuId = manuId;
    }

    public int getCodePeriod() {
        return codePeriod;
    }

    public void setCodePeriod(int codePeriod) {
        this.codePeriod = codePeriod;
    }
}
