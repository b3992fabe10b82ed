// Stand-in for the mPaaS behaviour record: the ids and extra parameters of one user action.
package com.alipay.mobile.common.logging.api.behavor;

import java.util.LinkedHashMap;
import java.util.Map;

public class Behavor {
    private String seedID;
    private String userCaseID;
    private String viewID;
    private String refViewID;
    private String behaviourPro;
    private final Map<String, String> extParams = new LinkedHashMap<>();

    public void setSeedID(String seedID) {
        this.seedID = seedID;
    }

    public void setUserCaseID(String userCaseID) {
        this.userCaseID = userCaseID;
    }

    public void setViewID(String viewID) {
        this.viewID = viewID;
    }

    public void setRefViewID(String refViewID) {
        this.refViewID = refViewID;
    }

    public void setBehaviourPro(String behaviourPro) {
        this.behaviourPro = behaviourPro;
    }

    public void addExtParam(String key, String value) {
        extParams.put(key, value);
    }

    @Override
    public String toString() {
        return "Behavor{seedID=" + seedID + ", userCaseID=" + userCaseID + ", viewID=" + viewID
                + ", refViewID=" + refViewID + ", behaviourPro=" + behaviourPro + ", ext=" + extParams + "}";
    }
}
