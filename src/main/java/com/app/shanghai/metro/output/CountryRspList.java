/*
 * Response model built on BaseResponse; its single public field holds the returned country entries
 * and stays null until assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class CountryRspList extends BaseResponse {
    public List<CountryRsp> countryList;

    public CountryRspList() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
