/*
 * Base response holding the message groups in messageGroupList; each group is a MessageGroupModel,
 * and the list is null until assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class MessageGroupRes extends BaseResponse {
    public List<MessageGroupModel> messageGroupList;

    public MessageGroupRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
