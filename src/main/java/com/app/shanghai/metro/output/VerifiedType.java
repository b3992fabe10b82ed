/*
 * Holds a name and code pair. toString returns only verifiedName, so it yields null when the name
 * is unset.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class VerifiedType {

    public String verifiedName;
    public String verifiedCode;

    public VerifiedType() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public String toString() {
        return verifiedName;
    }
}
