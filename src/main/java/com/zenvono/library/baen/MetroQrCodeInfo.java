package com.zenvono.library.baen;

/**
 * Server-side fields of one ride QR code, as hex strings (except the OS byte and the refresh
 * interval). MetroQrCodeOperator checks each length when it loads them.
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
    private int qrInterval;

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

    public int getQrInterval() {
        return qrInterval;
    }

    public void setQrInterval(int qrInterval) {
        this.qrInterval = qrInterval;
    }

    /**
     * The process key is left out, so logs never carry it.
     */
    @Override
    public String toString() {
        return "MetroQrCodeInfo{operatorOS=" + operatorOS + ", bluetoothAddress=" + bluetoothAddress
                + ", userToken=" + userToken + ", certCode=" + certCode + ", cardMac=" + cardMac
                + ", location=" + location + ", cardType=" + cardType + ", processDataMac=" + processDataMac
                + ", factor=" + factor + ", qrInterval=" + qrInterval + "}";
    }
}
