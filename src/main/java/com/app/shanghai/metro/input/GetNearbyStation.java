package com.app.shanghai.metro.input;

/**
 * 附近站点入参; queryType is a QueryType name
 */
public class GetNearbyStation {
    public String cityCode;
    public String queryType;

    public GetNearbyStation() {
    }

    public GetNearbyStation(String cityCode, String queryType) {
        this.cityCode = cityCode;
        this.queryType = queryType;
    }
}
