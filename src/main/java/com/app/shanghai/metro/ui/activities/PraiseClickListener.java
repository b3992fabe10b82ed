/*
 * Forwards a tap on the praise button to the topmost H5 page as a menuFunction event carrying
 * {"click":"praise"}. It matches the collection button in everything but the click value, so the
 * page script tells the two apart by that field.
 */
package com.app.shanghai.metro.ui.activities;

import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.h5container.api.H5Page;

// 点赞按钮
class PraiseClickListener implements View.OnClickListener {
    final H5ActivitiesActivity.BridgeActionPlugin presenter;

    PraiseClickListener(final H5ActivitiesActivity.BridgeActionPlugin presenter) {
        this.presenter = presenter;
        // 不会执行，仅引用 ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View v) {
        H5Page currentPage = presenter.activity.h5Service.getTopH5Page();
        // If no page is on top, the tap does nothing.
        if(currentPage != null) {
            JSONObject data = new JSONObject();
            data.put("click", "praise");
            currentPage.getBridge().sendDataWarpToWeb("menuFunction", data, null);
        }
    }
}
