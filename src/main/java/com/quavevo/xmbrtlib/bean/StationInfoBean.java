/*
 * Mutable holder of a line's id, name and station list.
 */
package com.quavevo.xmbrtlib.bean;

import java.util.List;

/**
 * One line and the stations on it.
 */
public class StationInfoBean {
    private String lineId;
    private String lineName;
    private List<SiteInfoBean> siteInfo;

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public List<SiteInfoBean> getSiteInfo() {
        return siteInfo;
    }

    /**
     * Keeps the caller's list, not a copy, so later changes to that list show through getSiteInfo;
     * the list is null until set.
     */
    public void setSiteInfo(List<SiteInfoBean> siteInfo) {
        this.siteInfo = siteInfo;
    }

}
