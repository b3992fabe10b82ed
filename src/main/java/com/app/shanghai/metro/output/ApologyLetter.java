/*
 * One apology letter record with an id, title, context, invocing and seal text, and two time
 * strings. It is Serializable so it can be stored or passed whole with Java serialization.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class ApologyLetter implements Serializable {
    public String id;
    public String letterTitle;
    public String letterContext;
    public String letterInvocing;
    public String letterSeal;
    public String effectTime;
    public String gmtCreate;

    public ApologyLetter() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
