/*
 * Immutable error value built once with a code and a message.
 */
package com.pelvovo.qrcodesdk.data;

/**
 * An error of the code service: its code and message.
 */
public class QRCodeError {
    private final int code;
    private final String message;

    public QRCodeError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Joins code and message with a colon, e.g. code 5 with message timeout prints 5:timeout;
        // a null message prints as null.
        return code + ":" + message;
    }
}
