/*
 * Finishes OutSuccessActivity on click and does nothing else; showBanners installs it once a back
 * banner has a title.
 */
package com.app.shanghai.metro.ui.ticket.outsuccess;

import android.view.View;

class BackClickListener implements View.OnClickListener {
   final OutSuccessActivity activity;

   BackClickListener(OutSuccessActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      activity.finish();
   }
}
