/*
 * Turns one StationInfoBean into a LineItem as an RxJava Function, applied to each element of the
 * station stream. Its output is what StationLineObserver collects into the activity's line list.
 */
package com.app.shanghai.metro.ui.bomXiaMen;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.bomXiaMen.model.LineItem;
import com.app.shanghai.metro.ui.bomXiaMen.model.SiteItem;
import com.quavevo.xmbrtlib.bean.SiteInfoBean;
import com.quavevo.xmbrtlib.bean.StationInfoBean;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据解析
 */

class LineMapper implements Function {
    final OutXiaMenStatusListener owner;

    LineMapper(OutXiaMenStatusListener owner) {
        this.owner = owner;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Copies each site's id and name into a SiteItem, keeping the order of getSiteInfo so picker
     * positions follow the source list; a null site list throws in the loop.
     */
    public LineItem toLineItem(StationInfoBean in) {
        List<SiteInfoBean> siteInfo = in.getSiteInfo();
        List<SiteItem> siteItems = new ArrayList<>();
        for (SiteInfoBean site : siteInfo) {
            siteItems.add(new SiteItem(site.getSiteId(), site.getSiteName()));
        }
        return new LineItem(in.getLineId(), in.getLineName(), siteItems);
    }

    @Override
    public Object apply(Object o) {
        // Because the Function is raw, any element that is not a StationInfoBean fails here with
        // ClassCastException.
        return toLineItem((StationInfoBean) o);
    }
}
