package com.app.shanghai.metro.ui.ticket.outsuccess;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.MobUtil;

class BackClickListener implements View.OnClickListener {

    final OutSuccessActivity activity;

    BackClickListener(OutSuccessActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // Opens the back banner ad before finishing. The analytics event is sent only when a back
        // banner exists, because it reads the title.
        activity.openBannerAd(activity.backBanner);
        if(activity.backBanner!=null)
        MobUtil.onOutBack(activity,activity.backBanner.title);
        activity.finish();
    }
}
