/*
 * Wraps a SuggestionReq as _requestBody in the same shape as PostAddSuggestion, taking the request
 * through its constructor.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**意见反馈
 */
public class PostSuggestion {
    public SuggestionReq _requestBody;

    public PostSuggestion(SuggestionReq req) {
        this._requestBody = req;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
