/*
 * Generic request callback: a typed response on success, or a code and non-null message.
 */
package com.quavevo.xmbrtlib.listener;

import org.jetbrains.annotations.NotNull;

public interface OnNetListener<T> {
    void onRequestSuccess(T response);

    void onRequestFailed(int errCode, @NotNull String errMsg);
}
