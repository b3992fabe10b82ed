// Stand-in for the Aliyun OSS client-side error (here: no storage folder, unreadable file).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
