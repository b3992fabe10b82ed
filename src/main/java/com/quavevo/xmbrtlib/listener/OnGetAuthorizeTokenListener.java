/*
 * Returns nothing, so the host supplies the token through a separate call.
 */
package com.quavevo.xmbrtlib.listener;

/**
 * Asks the host for a fresh authorize token; the host answers with BRTQRCode.setAuthorizeToken.
 */
public interface OnGetAuthorizeTokenListener {
    void getAuthorizeToken();
}
