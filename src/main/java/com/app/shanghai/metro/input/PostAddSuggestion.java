/*
 * Wraps a SuggestionReq as the single public field _requestBody, which the constructor sets once
 * and nothing here changes.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**添加意见
 */
public class PostAddSuggestion {
    public SuggestionReq _requestBody;

    public PostAddSuggestion(SuggestionReq requestBody) {
        this._requestBody = requestBody;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
