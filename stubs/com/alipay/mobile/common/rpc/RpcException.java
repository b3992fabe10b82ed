// Stand-in for the mPaaS RPC exception: a failed remote call with a numeric code and a message.
// The RpcService stand-in throws code NETWORK_UNAVAILABLE when no answer is there for a call.
package com.alipay.mobile.common.rpc;

public class RpcException extends RuntimeException {
    /** The server could not be reached (here: no answer file for the operation). */
    public static final int NETWORK_UNAVAILABLE = 2;
    /** The answer could not be read into the method's return type. */
    public static final int DESERIALIZE_ERROR = 12;

    private final int code;
    private final String msg;

    public RpcException(int code, String msg) {
        super("RPC error " + code + ": " + msg);
        this.code = code;
        this.msg = msg;
    }

    public RpcException(int code, String msg, Throwable cause) {
        this(code, msg);
        initCause(cause);
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
