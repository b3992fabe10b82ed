/*
 * location is a plain string; queryType takes QueryType.all or QueryType.detail by name.
 */
package com.app.shanghai.metro.input;

/**
 * 附近站点入参; queryType is a QueryType name
 */
public class GetNearbyStation {
    public String location;
    public String queryType;

    public GetNearbyStation() {
    }

    public GetNearbyStation(String location, String queryType) {
        this.location = location;
        this.queryType = queryType;
    }
}
