/*
 * Forwards a tap on the collection button to the web content. It finds the topmost H5 page and
 * pushes a menuFunction event with the payload {"click":"collection"}, and the page script decides
 * what to do with it.
 */
package com.app.shanghai.metro.ui.activities;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.h5container.api.H5Page;

// 收藏按钮
class CollectionClickListener implements View.OnClickListener {
    final H5ActivitiesActivity.BridgeActionPlugin presenter;

    CollectionClickListener(final H5ActivitiesActivity.BridgeActionPlugin presenter) {
        this.presenter = presenter;
        // 不会执行，仅引用 ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View v) {
        H5Page currentPage = presenter.activity.h5Service.getTopH5Page();
        // With no page on the stack, the tap is dropped and nothing is sent.
        if(currentPage != null) {
            JSONObject data = new JSONObject();
            data.put("click", "collection");
            currentPage.getBridge().sendDataWarpToWeb("menuFunction", data, null);
        }
    }
}
