/*
 * Serializable base response holding the returned icons in iconList; serializing it also
 * serializes each Icon, so that type must be serializable too.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class IconRes extends BaseResponse implements Serializable {

    public ArrayList<Icon> iconList;

    public IconRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
