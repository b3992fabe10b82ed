/*
 * Response with a list of UnreadSortCountModel entries. The list starts null, and because those
 * entries are Comparable, Collections.sort orders it by number.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class UnreadSortCountRsp extends BaseResponse {
    public List<UnreadSortCountModel> unreadSortCount;

    public UnreadSortCountRsp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
