/*
 * A Runnable that tells the loaded page an image was saved, by sending saveImgCallBack with
 * {"result":true} over the H5 bridge.
 */
package com.app.shanghai.metro.ui.activities;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.hackbyte.ClassVerifier;

class SaveImageCallback implements Runnable {
    final H5ActivitiesActivity activity;

    SaveImageCallback(H5ActivitiesActivity activity) {
        this.activity = activity;
        // 不会执行，仅引用 ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        JSONObject callbackData = new JSONObject();
        callbackData.put("result", true);
        // If no page is loaded the notice is skipped; the payload always says true, so this class
        // never reports a failure.
        if(activity.h5Page != null) {
            // 调用JS saveImgCallBack
            activity.h5Page.getBridge().sendDataWarpToWeb("saveImgCallBack", callbackData, null);
        }
    }
}
