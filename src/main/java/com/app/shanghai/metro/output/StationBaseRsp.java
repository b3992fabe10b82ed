/*
 * Response describing one station: its names, a line list and a lines string, a collection id and
 * flag, base info entries, banner ads, and limit and open strings.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class StationBaseRsp extends BaseResponse {
    public String stationCollectId;
    public List<Line> lineList;
    public String lines;
    /**
     * isCollected, limit and open are strings rather than booleans, so callers must compare their
     * text values.
     */
    public String isCollected;
    public List<BaseInfo> baseList;
    public String stName;
    public String stNameEn;
    public String limit;
    public String open;

    public List<BannerAd> bannerModelList;

    public StationBaseRsp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
