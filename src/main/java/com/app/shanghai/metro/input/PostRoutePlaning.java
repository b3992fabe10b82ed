/*
 * Wraps a RoutePlaningReq as _requestBody; the wrapped request keeps its own origin, destination,
 * strategy and trip fields unchanged here.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * Route planning request
 */

public class PostRoutePlaning {
    public RoutePlaningReq _requestBody;
    public PostRoutePlaning(RoutePlaningReq requestBody){
        this._requestBody = requestBody;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
