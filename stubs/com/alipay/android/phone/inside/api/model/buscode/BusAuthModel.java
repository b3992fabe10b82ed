// Stand-in for the Alipay inside API's bus-code authorisation request.
package com.alipay.android.phone.inside.api.model.buscode;

import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;

public class BusAuthModel extends BaseOpenAuthModel {
    private String authBizData;
    private String pushDeviceId;

    public BusAuthModel() {
        super("bus_auth");
    }

    public void setAuthBizData(String authBizData) {
        this.authBizData = authBizData;
    }

    public void setPushDeviceId(String pushDeviceId) {
        this.pushDeviceId = pushDeviceId;
    }
}
