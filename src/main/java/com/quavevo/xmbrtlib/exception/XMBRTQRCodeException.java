/*
 * An unchecked exception, so callers need not declare it; it carries a message and optionally a
 * cause.
 */
package com.quavevo.xmbrtlib.exception;

/**
 * Raised when the ride code can't be built (no key factor stored, bad factor, signing failure).
 */
public class XMBRTQRCodeException extends RuntimeException {
    public XMBRTQRCodeException(String message) {
        super(message);
    }

    public XMBRTQRCodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
