/*
 * Response describing one saved route in detail. It holds name and description, reminder settings,
 * transfer point, route text, cost, duration and walking distance, all as strings. Notices and
 * segments come as lists. toString joins every field into one readable line.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class lineCollectDetailRes extends BaseResponse {

    public String collectName; // 收藏线路名称
    public String collectDesc;
    public String isReminder; // 是否提醒
    public String reminderTime; // 提醒时间
    public String departureTime; // 出发时间
    public String transitPoint; // 中转站
    public String lineStr; // 正常换乘线路展示
    public String cost; //费用
    public String duration; //预计时间
    public String walkingDistance; //步行距离
    public String transitInfo;
    public List<Notice> noticeList;
    public List<Segment> segmentList;

    public lineCollectDetailRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public String toString() {
        // Each string field is wrapped in single quotes, so a null prints as 'null' and an empty
        // value as ''. The two lists are appended through their own toString, so their output
        // depends on Notice and Segment, and a null list prints as plain null.
        return "lineCollectDetailRes{" +
                "collectName='" + collectName + '\'' +
                ", collectDesc='" + collectDesc + '\'' +
                ", isReminder='" + isReminder + '\'' +
                ", reminderTime='" + reminderTime + '\'' +
                ", departureTime='" + departureTime + '\'' +
                ", transitPoint='" + transitPoint + '\'' +
                ", lineStr='" + lineStr + '\'' +
                ", cost='" + cost + '\'' +
                ", duration='" + duration + '\'' +
                ", walkingDistance='" + walkingDistance + '\'' +
                ", transitInfo='" + transitInfo + '\'' +
                ", noticeList=" + noticeList +
                ", segmentList=" + segmentList +
                '}';
    }
}
