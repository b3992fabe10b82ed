// Stand-in for the Alipay inside API's bus-card receiving request, for one card type.
package com.alipay.android.phone.inside.api.model.buscode;

import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;

public class BusReceiveCardModel extends BaseOpenAuthModel {
    private String cardType;

    public BusReceiveCardModel() {
        super("bus_receivecard");
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
