/*
 * Handles taps on award cells. It logs an event for the item, then uses btnType and btnUrl to open
 * a score dialog, a native page, the Alipay app or a web page.
 */
package com.app.shanghai.metro.ui.ticket.outsuccess;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.TMarketModel;
import com.app.shanghai.metro.ui.ticket.outsuccess.rating.ScoreDialog;
import com.app.shanghai.metro.utils.MobUtil;
import com.app.shanghai.metro.utils.PositionUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

class OutSuccessAwardItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   final OutSuccessActivity activity;

   OutSuccessAwardItemClickListener(OutSuccessActivity activity) {
      this.activity = activity;
      if (Boolean.FALSE) {
         Log.v("hackbyte ", ClassVerifier.class.toString());
      }
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // The event label is the item title joined with PositionUtil.getPosition(position).
      TMarketModel tMarketModel = (TMarketModel) adapter.getData().get(position);
      if (tMarketModel != null) {
         MobUtil.onSixAdvert(activity,(tMarketModel.title+PositionUtil.getPosition(position)));
      }
      // btnType must be non-null. For "native", the btnUrl code "0022" opens ScoreDialog with the
      // activity's travelScores, which are null if tags have not arrived, and sets
      // ScoreSubmitRelay as its listener. Any other code opens a native page.
      if (tMarketModel.btnType.equals("native")) {
         if (tMarketModel.btnUrl.equals("0022")) {
            ScoreDialog scoreDialog = new ScoreDialog(this.activity, this.activity.travelScores);
            scoreDialog.setScoreListener(new ScoreSubmitRelay(this));
            scoreDialog.show();
         } else {
            Navigator.openNativePage(this.activity, tMarketModel.btnUrl);
         }
      } else if (!TextUtils.isEmpty(tMarketModel.btnUrl)) {
         if(tMarketModel.btnUrl.equals("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID")){
            Navigator.openAlipayApp(activity);
         }else{
            Navigator.openWebPage(activity, "", tMarketModel.btnUrl);
         }
      }
   }
}
