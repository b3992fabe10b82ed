/*
 * Names the line, by lineCode, whose details are requested.
 */
package com.app.shanghai.metro.input;

/**
 * 线路详情入参
 */
public class GetLineDetails {
    public String lineCode;

    public GetLineDetails() {
    }

    public GetLineDetails(String lineCode) {
        this.lineCode = lineCode;
    }
}
