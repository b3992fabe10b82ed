/*
 * Response with an ArrayList of UserAssetsFlowModel entries. The list starts null, and
 * Collections.sort on it orders entries by month, latest first.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

public class UserAssetsFlowRes  extends BaseResponse {
    public ArrayList<UserAssetsFlowModel> userAssetsList;

    public UserAssetsFlowRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
