/*
 * RxJava mapping step for the entry-side screen that turns one station entry from the client into
 * a LineItem with the same line id and name. It also turns each site under that entry into a
 * SiteItem holding the site's id and name.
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

class StationToLineFunction implements Function<StationInfoBean, LineItem> {
    final InXiaMenStatusListener statusListener;

    StationToLineFunction(InXiaMenStatusListener statusListener) {
        this.statusListener=statusListener;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    @Override
    public LineItem apply(StationInfoBean stationInfoBean) {
        return toLine(stationInfoBean);
    }

    /**
     * Keeps site order, so a line with sites A then B yields SiteItems A then B. An empty site
     * list yields a LineItem with no sites.
     */
    public LineItem toLine(StationInfoBean stationInfoBean) {
        List<SiteInfoBean> siteInfo = stationInfoBean.getSiteInfo();
        List<SiteItem> list = new ArrayList<>();
        // A null site list throws here; because this runs inside Observable.map, the exception
        // reaches the observer as onError rather than crashing the caller.
        for (SiteInfoBean m : siteInfo) {
            list.add(new SiteItem(m.getSiteId(), m.getSiteName()));
        }
        return new LineItem(stationInfoBean.getLineId(), stationInfoBean.getLineName(), list);
    }
}
