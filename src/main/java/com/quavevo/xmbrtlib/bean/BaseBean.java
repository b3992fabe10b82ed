/*
 * Immutable generic wrapper; T is the type of the data part, and all three values are fixed in the
 * constructor.
 */
package com.quavevo.xmbrtlib.bean;

/**
 * Common answer of the order server: code (0 is success), message and data.
 */
public class BaseBean<T> {
    private final int code;
    private final String msg;
    private final T data;

    public BaseBean(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
