package com.quavevo.xmbrtlib.network;

import com.quavevo.xmbrtlib.exception.XMBRTQRCodeException;

/**
 * The reserved (rfu) field of a transaction: the one the key factor answer gave, else zeros.
 */
public class RfuProvider {
    public static final RfuProvider INSTANCE = new RfuProvider();

    private RfuProvider() { }

    public String getRfu() {
        try {
            String rfu = CodeInfoStore.getCodeInfo().getRfu();
            return rfu == null ? "00000000" : rfu;
        } catch (XMBRTQRCodeException e) {
            return "00000000";
        }
    }
}
