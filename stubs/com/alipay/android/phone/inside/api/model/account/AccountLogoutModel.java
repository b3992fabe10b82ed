// Stand-in for the Alipay inside API's account-logout request.
package com.alipay.android.phone.inside.api.model.account;

import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;

public class AccountLogoutModel extends BaseOpenAuthModel {
    public AccountLogoutModel() {
        super("account_logout");
    }
}
