/*
 * Paged message response: messageList holds one page of MessageModel entries, and total and
 * totalPage give the overall counts.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class getMessagePageRes extends BaseResponse {
    public List<MessageModel> messageList;
    /**
     * Boxed Integer, so the value can be null when absent; unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer total;
    public Integer totalPage;

    public getMessagePageRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
