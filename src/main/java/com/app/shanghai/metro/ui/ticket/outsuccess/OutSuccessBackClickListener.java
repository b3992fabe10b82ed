/*
 * Default left title bar action for OutSuccessActivity: it calls finish(), then opens the stored
 * back banner and logs its title when one exists. finish() only schedules the close, so the later
 * calls still run.
 */
package com.app.shanghai.metro.ui.ticket.outsuccess;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.MobUtil;

class OutSuccessBackClickListener implements View.OnClickListener {
   final OutSuccessActivity activity;

   OutSuccessBackClickListener(OutSuccessActivity activity) {
      this.activity = activity;
      if (Boolean.FALSE) {
         Log.v("hackbyte ", ClassVerifier.class.toString());
      }
   }

   @Override
   public void onClick(View v) {
      this.activity.finish();
      this.activity.openBannerAd(this.activity.backBanner);
      if(activity.backBanner != null){
         MobUtil.onOutBack(activity,activity.backBanner.title);
      }
   }
}
