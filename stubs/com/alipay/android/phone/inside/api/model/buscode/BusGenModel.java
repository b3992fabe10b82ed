// Stand-in for the Alipay inside API's bus-code generation request, for one card type.
package com.alipay.android.phone.inside.api.model.buscode;

import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;

public class BusGenModel extends BaseOpenAuthModel {
    private String cardType;

    public BusGenModel() {
        super("bus_gen_code");
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
