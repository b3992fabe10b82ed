// Stand-in for the scan service's error report: what failed (camera open, preview, ...).
package com.alipay.mobile.bqcscanservice;

public class BQCScanError {
    public final String type;
    public final String msg;

    public BQCScanError(String type, String msg) {
        this.type = type;
        this.msg = msg;
    }
}
