/*
 * Callback pair for the rider's entry/exit status as an int and a list of StationInfoBean records.
 */
package com.quavevo.xmbrtlib.listener;

import com.quavevo.xmbrtlib.bean.StationInfoBean;

import java.util.List;

public interface OnCurrentStatusListener {
    /** 1: the last transaction was an exit (or none), 2: an entry. */
    void onCurrentCodeStatus(int status);

    void onEffectiveSiteInfo(List<StationInfoBean> list);
}
