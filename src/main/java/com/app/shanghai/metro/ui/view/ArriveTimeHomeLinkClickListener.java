/*
 * Opens one link item's URL in the in-app web page when that item's view is tapped.
 */
package com.app.shanghai.metro.ui.view;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;

class ArriveTimeHomeLinkClickListener
  implements View.OnClickListener
{
  /**
   * The home view supplies the Context that Navigator.openWebPage needs. The URL is read from the
   * item at tap time.
   */
  final ArriveTimeHomeViewNew3 view;
  final ArriveTimeHomeViewNew3.LinkItem item;
  
  ArriveTimeHomeLinkClickListener(ArriveTimeHomeViewNew3 view, ArriveTimeHomeViewNew3.LinkItem item)
  {
    this.view = view;
    this.item = item;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  
  @Override
  public void onClick(View v)
  {
    // TextUtils.isEmpty is true for both null and "", so an item without a URL ignores taps.
    if (!TextUtils.isEmpty(this.item.url)) {
      Navigator.openWebPage(this.view.getContext(), "", this.item.url);
    }
  }
}
