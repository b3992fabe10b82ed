/*
 * Processing callbacks: bytes to send, entry, exit and onBom transactions, or an error code.
 * onBom's transaction may be null, while the entry and exit ones are NotNull.
 */
package com.quavevo.xmbrtlib.listener;

import com.quavevo.xmbrtlib.bean.TransactionBean;

import org.jetbrains.annotations.NotNull;

public interface OnDataProcessListener {
    void onSend(byte[] data);

    void onEnter(@NotNull TransactionBean transaction);

    void onExit(@NotNull TransactionBean transaction);

    void onBom(TransactionBean transaction);

    void onProcessError(int errCode);
}
