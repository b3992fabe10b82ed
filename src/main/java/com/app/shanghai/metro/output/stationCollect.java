/*
 * Serializable saved place: a name, a description, a flag and a location string, read and written
 * directly.
 */
package com.app.shanghai.metro.output;

import java.io.Serializable;

/**
 * 收藏的地点: collectFlag "01" home, "02" company; location is "longitude,latitude"
 */
public class stationCollect implements Serializable {
    public String stationCollectId;
    public String collectName;
    public String collectDesc;
    public String collectFlag;
    public String location;

    public stationCollect() {
    }
}
