/*
 * Serializable base response for one page of news items. totalPage is kept as text, so callers
 * must parse it before comparing page numbers.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class InfoRes extends BaseResponse implements Serializable {

    public ArrayList<Info> infoList;
    public String totalPage;

    public InfoRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
