/*
 * Station value that can be built empty and filled through setters, or made in one step with both
 * fields.
 */
package com.quavevo.xmbrtlib.bean;

/**
 * One station: its four-character site code and its name.
 */
public class SiteInfoBean {
    private String siteId;
    private String siteName;

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    /**
     * Leaves both fields null.
     */
    public SiteInfoBean() {
    }

    public SiteInfoBean(String siteId, String siteName) {
        this.siteId = siteId;
        this.siteName = siteName;
    }
}
