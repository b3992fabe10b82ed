/*
 * Names the configuration whose recharge amounts are asked for.
 */
package com.app.shanghai.metro.input;

/**
 * 充值金额配置入参
 */
public class GetConfigAmounts {
    public String configName;

    public GetConfigAmounts() {
    }

    public GetConfigAmounts(String configName) {
        this.configName = configName;
    }
}
