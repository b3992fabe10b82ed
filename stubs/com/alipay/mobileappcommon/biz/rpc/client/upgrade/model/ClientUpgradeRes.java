// Stand-in for the mPaaS upgrade-check answer. resultStatus 201: no new version; 202, 203, 204,
// 206: a new version (upgradeVersion) at downloadURL, with its MD5 and description (guideMemo);
// netType names the network the download needs ("WIFI" or any other value for any network).
package com.alipay.mobileappcommon.biz.rpc.client.upgrade.model;

public class ClientUpgradeRes {
    public Integer resultStatus;
    public String upgradeVersion;
    public String downloadURL;
    public String fullMd5;
    public String guideMemo;
    public String netType;
}
