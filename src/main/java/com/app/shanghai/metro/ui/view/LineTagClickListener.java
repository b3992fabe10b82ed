/*
 * Switches the home view's pager to the page whose line name equals the tapped view's tag,
 * reaching the home view through the line pager adapter.
 */
package com.app.shanghai.metro.ui.view;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class LineTagClickListener
  implements View.OnClickListener
{
  final ArriveTimeHomeViewNew3.LinePagerAdapter adapter;
  
  LineTagClickListener(ArriveTimeHomeViewNew3.LinePagerAdapter adapter)
  {
    this.adapter = adapter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  
  @Override
  public void onClick(View view)
  {
    // The tag must be a String. A null tag matches nothing because equals(null) is false, so the
    // pager stays where it is.
    String str = (String)view.getTag();
    // The first match wins: for lines ["3","4","4"] and tag "4", the pager goes to index 1.
    for (int i = 0; i < this.adapter.homeView.lines.size(); i++) {
      if (((String)this.adapter.homeView.lines.get(i)).equals(str))
      {
        this.adapter.homeView.viewPager.setCurrentItem(i);
        return;
      }
    }
  }
}
