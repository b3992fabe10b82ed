/*
 * Extends the library's ride-code info with one extra server field, and maps the app's codePeriod
 * name onto the inherited interval accessors.
 */
package com.app.shanghai.metro.bean;

/**
 * Server fields of one ride QR code for ui/bluetooth/MetroQrCodeOperator: the library's
 * {@link com.zenvono.library.baen.MetroQrCodeInfo} plus manuId, the maker code (four hex digits).
 * The refresh period in seconds (codePeriod) is the library's qrInterval.
 */
public class MetroQrCodeInfo extends com.zenvono.library.baen.MetroQrCodeInfo {
    private String manuId;

    public String getManuId() {
        return manuId;
    }

    public void setManuId(String manuId) {
        this.manuId = manuId;
    }

    public int getCodePeriod() {
        return getQrInterval();
    }

    /**
     * There is no separate codePeriod state: both accessors go through the inherited qrInterval
     * getter and setter, so there is nothing to keep in sync.
     */
    public void setCodePeriod(int codePeriod) {
        setQrInterval(codePeriod);
    }
}
