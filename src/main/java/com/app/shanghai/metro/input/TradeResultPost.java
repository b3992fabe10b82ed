/*
 * Holds one string, result, stored unchanged by its constructor.
 */
package com.app.shanghai.metro.input;

/**
 * 支付结果上报入参: the pay result as JSON
 */
public class TradeResultPost {
    public String result;

    public TradeResultPost() {
    }

    public TradeResultPost(String result) {
        this.result = result;
    }
}
