/*
 * Serializable wrapper holding a data list of LostFindMainItem entries; unlike the response types
 * around it, it does not extend BaseResponse.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;
import java.util.List;

public class LostFindMainItemRsp  implements Serializable{
    public List<LostFindMainItem> data;

    public LostFindMainItemRsp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
