/*
 * Looks a station up by its name rather than by a code.
 */
package com.app.shanghai.metro.input;

/**
 * 站点详情入参
 */
public class GetStationDetails {
    public String stationName;

    public GetStationDetails() {
    }

    public GetStationDetails(String stationName) {
        this.stationName = stationName;
    }
}
