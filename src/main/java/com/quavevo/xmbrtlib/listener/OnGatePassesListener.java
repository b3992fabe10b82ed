/*
 * Gate pass result: station, site, gate, kind, time and transaction on success, or an error code.
 */
package com.quavevo.xmbrtlib.listener;

import com.quavevo.xmbrtlib.bean.TransactionBean;

public interface OnGatePassesListener {
    void onPassesSuccess(String stationName, String siteCode, String gateNumber, int kind, int transTime,
                         TransactionBean transaction);

    void onPassesFailed(int errCode);
}
