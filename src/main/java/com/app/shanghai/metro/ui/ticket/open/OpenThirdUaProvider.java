/*
 * Supplies the user agent for Nebula H5 pages by appending "app/metro" directly to the incoming
 * string, with no separator.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.nebula.provider.H5UaProvider;

class OpenThirdUaProvider implements H5UaProvider {
   final OpenThirdSureActivity activity;

   OpenThirdUaProvider(OpenThirdSureActivity activity) {
      this.activity = activity;
      if (Boolean.FALSE) {
         Log.v("hackbyte ", ClassVerifier.class.toString());
      }
   }

   @Override
   public String getUa(String ua) {
      // Example: "Mozilla/5.0" becomes "Mozilla/5.0app/metro"; through string concatenation, a
      // null ua becomes "nullapp/metro".
      return ua + "app/metro";
   }
}
