/*
 * pageNo stays 0 until assigned, as the only constructor sets nothing.
 */
package com.app.shanghai.metro.input;

/**
 * 出行记录列表入参: the page to fetch.
 */
public class GetTravelRecordListGetReq {
    public int pageNo;

    public GetTravelRecordListGetReq() {
    }
}
