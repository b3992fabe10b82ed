/*
 * Bean for one gate pass, read and written only through its getters and setters. AppDataStore
 * builds one per entry or exit of a stored trip, so the two passes of a trip share recordId and
 * serialNo.
 */
package com.app.shanghai.metro.output;

import java.io.Serializable;

/**
 * 出行流水: one gate pass. mark starts with "01" for entering and "10" for leaving.
 */
public class TravelFlowModel implements Serializable {
    private String recordId;
    private String serialNo;
    private String gateNumber;
    private String dealTime;
    private String stationName;
    private String mark;

    public TravelFlowModel() {
    }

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

    public String getGateNumber() {
        return gateNumber;
    }

    public void setGateNumber(String gateNumber) {
        this.gateNumber = gateNumber;
    }

    /**
     * Kept as the string stored with the trip and never parsed here.
     */
    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * Compared as text; AppDataStore writes exactly "01" or "10" when it builds flows from stored
     * trips.
     */
    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
