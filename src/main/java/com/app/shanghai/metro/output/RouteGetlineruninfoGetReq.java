/*
 * Request body for a line's running information, filled through the four-argument constructor or
 * directly.
 */
package com.app.shanghai.metro.output;

/**
 * 线路运行信息入参: the line, its direction's last station and the stop the ride starts at.
 */
public class RouteGetlineruninfoGetReq {
    public String lineNo;
    public String lineName;
    public String lastStName;
    public String departureStop;

    public RouteGetlineruninfoGetReq() {
    }

    /**
     * Arguments go in field order, and all four are strings, so swapped arguments still compile.
     */
    public RouteGetlineruninfoGetReq(String lineNo, String lineName, String lastStName, String departureStop) {
        this.lineNo = lineNo;
        this.lineName = lineName;
        this.lastStName = lastStName;
        this.departureStop = departureStop;
    }
}
