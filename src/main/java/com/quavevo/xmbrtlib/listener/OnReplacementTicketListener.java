/*
 * Replacement ticket result: site, gate, kind, time and transaction on success, or a code and
 * message on failure.
 */
package com.quavevo.xmbrtlib.listener;

import com.quavevo.xmbrtlib.bean.TransactionBean;

public interface OnReplacementTicketListener {
    void onReplacementSuccess(String siteName, String siteId, String gateNumber, int kind, int transTime,
                              TransactionBean transaction);

    void onReplacementFailed(int errCode, String errMsg);
}
