/*
 * Reacts to a tap on a child view of a share-bike list row by opening one of two fixed web pages
 * through Navigator, chosen by the tapped row's code.
 */
package com.app.shanghai.metro.ui.sharebike;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.CommonConfigModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ShareBikeTotalActivity activity;

    ItemChildClickListener(ShareBikeTotalActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter holds CommonConfigModel items, so the clicked position maps straight to that
        // row's model.
        CommonConfigModel info = (CommonConfigModel) adapter.getItem(position);
        // Calling equals on the literal keeps a null code from throwing; every other code, null
        // included, opens the second page.
        if ("ofo".equals(info.code)) {
            Navigator.openShareBikeUrl(activity, "https://common.ofo.so/newdist/");
        } else {
            Navigator.openShareBikeUrl(activity, "https://h5.mobike.com/#/mobike-map?platform=122");
        }
    }
}
