/*
 * Request parameters for a user assets flow query. The three constructors set flowId alone, flowId
 * with pageSize, or all three including merchantId. Fields a constructor does not set stay null,
 * and pageSize is a boxed Integer, so an absent size is null rather than 0.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class UserAssetsFlowModelReq {

    public UserAssetsFlowModelReq(String flowId, Integer pageSize) {
        this.flowId = flowId;
        this.pageSize = pageSize;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public UserAssetsFlowModelReq(String flowId, Integer pageSize, String merchantId) {
        this.flowId = flowId;
        this.pageSize = pageSize;
        this.merchantId = merchantId;
    }

    public UserAssetsFlowModelReq(String flowId) {
        this.flowId = flowId;
    }

    public String flowId;
    public Integer pageSize;
    public String merchantId;

}
