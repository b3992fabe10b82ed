// Stand-in for the Aliyun OSS server-side error. The local-folder client has no server, so it
// never reports one; the type is what failure callbacks take.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    private final String errorCode;
    private final String requestId;
    private final String hostId;
    private final String rawMessage;

    /**
     * Takes no HTTP status code, unlike the SDK's ServiceException, which has getStatusCode.
     */
    public ServiceException(String errorCode, String requestId, String hostId, String rawMessage) {
        super(rawMessage);
        this.errorCode = errorCode;
        this.requestId = requestId;
        this.hostId = hostId;
        this.rawMessage = rawMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getHostId() {
        return hostId;
    }

    public String getRawMessage() {
        return rawMessage;
    }
}
