/*
 * Has no setters: all six fields are private with getters only, so values come solely from the
 * six-argument constructor, and an instance made with no arguments stays all null. Being
 * Serializable, it can be written out whole, for example as an Intent or Bundle extra.
 */
package com.app.shanghai.metro.input;

import java.io.Serializable;

/**
 * The ride the phone is on: the gate it entered through, when and where.
 */
public class TravelFlowUploadModel implements Serializable {
    private String mobile;
    private String serialNo;
    private String gateNumber;
    private String dealTime;
    private String stationName;
    private String mark;

    public TravelFlowUploadModel() {
    }

    /**
     * Arguments are taken in field order; all are strings, so a swapped pair compiles without any
     * error.
     */
    public TravelFlowUploadModel(String mobile, String serialNo, String gateNumber, String dealTime, String stationName, String mark) {
        this.mobile = mobile;
        this.serialNo = serialNo;
        this.gateNumber = gateNumber;
        this.dealTime = dealTime;
        this.stationName = stationName;
        this.mark = mark;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getGateNumber() {
        return gateNumber;
    }

    public String getDealTime() {
        return dealTime;
    }

    public String getStationName() {
        return stationName;
    }

    public String getMark() {
        return mark;
    }
}
