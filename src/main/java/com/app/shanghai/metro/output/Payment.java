/*
 * Serializable data for one top-up option: an id, a title, a description and two logo fields.
 */
package com.app.shanghai.metro.output;

import java.io.Serializable;

/**
 * 充值金额配置项
 */
public class Payment implements Serializable {
    public String configId;
    public String configTitle;
    public String configDesc;
    public String logo;
    public String tipsLogo;

    public Payment() {
    }
}
