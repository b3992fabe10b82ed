/*
 * Request body that holds all the lines of a route in the single string lineStr.
 */
package com.app.shanghai.metro.output;

/**
 * 线路公告入参: the lines of a route.
 */
public class RouteGetlinenoticelistGetReq {
    public String lineStr;

    public RouteGetlinenoticelistGetReq() {
    }

    public RouteGetlinenoticelistGetReq(String lineStr) {
        this.lineStr = lineStr;
    }
}
