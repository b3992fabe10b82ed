/*
 * Wraps a UserAssetsFlowModelReq as the _requestBody of an account history detail request. The
 * body is passed to the constructor and can be read or replaced through the getter and setter.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * get请求入参实体
 * 获取账户轨迹详情
 */
public class GetUserAssetsFlowReq {
    public GetUserAssetsFlowReq(UserAssetsFlowModelReq body) {
        this._requestBody = body;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public UserAssetsFlowModelReq _requestBody;

    public UserAssetsFlowModelReq get_requestBody() {
        return _requestBody;
    }

    public void set_requestBody(UserAssetsFlowModelReq _requestBody) {
        this._requestBody = _requestBody;
    }
}
