/*
 * Connects web view client callbacks to OpenThirdSureActivity: dismissLoading hides the activity's
 * loading indicator.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.ui.sharebike.CallbackWebViewClient;

class OpenThirdViewCallback implements CallbackWebViewClient.BikeCallback {
   final OpenThirdSureActivity activity;

   OpenThirdViewCallback(OpenThirdSureActivity activity) {
      this.activity = activity;
      if (Boolean.FALSE) {
         Log.v("hackbyte ", ClassVerifier.class.toString());
      }
   }

   @Override
   public void showMessage(String message) {
      // The message string becomes the web page address and the title stays empty; the message is
      // not displayed as text.
      Navigator.openWebPage(this.activity, "", message);
   }

   @Override
   public void dismissLoading() {
      this.activity.hideLoading();
   }
}
