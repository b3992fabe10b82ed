// Stand-in for the Alipay inside API's request model base: the app key and Alipay account that an
// action runs for. Each model names the action its result codes are prefixed with.
package com.alipay.android.phone.inside.api.model;

public abstract class BaseOpenAuthModel {
    private final String actionName;
    private String appKey;
    private boolean thirdPartyApp;
    private boolean openAuthLogin;
    private String authToken;
    private String alipayUserId;

    protected BaseOpenAuthModel(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setThirdPartyApp(boolean thirdPartyApp) {
        this.thirdPartyApp = thirdPartyApp;
    }

    public void setOpenAuthLogin(boolean openAuthLogin) {
        this.openAuthLogin = openAuthLogin;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setAlipayUserId(String alipayUserId) {
        this.alipayUserId = alipayUserId;
    }
}
