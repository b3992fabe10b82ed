// Stand-in for the Alipay inside API's bus-card list request.
package com.alipay.android.phone.inside.api.model.buscode;

import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;

public class BusCardListModel extends BaseOpenAuthModel {
    public BusCardListModel() {
        super("bus_cardlist");
    }
}
