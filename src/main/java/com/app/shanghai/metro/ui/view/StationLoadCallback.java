/*
 * Receives the simple station response, turns its comma-separated line list into the home view's
 * lines, and installs a LinePagerAdapter built from the response's station models. The tag click
 * listeners search the lines list to map a tag to a page index, and currentPosition, kept current
 * by the page listener, decides which page is shown afterwards.
 */
package com.app.shanghai.metro.ui.view;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.StationSimpleResponse;
import com.app.shanghai.metro.output.StationSimpleRsp;
import com.app.shanghai.metro.ui.home.HomePresenter2;

class StationLoadCallback
  implements HomePresenter2.StationSimpleListener
{
  final ArriveTimeHomeViewNew3 view;
  
  StationLoadCallback(ArriveTimeHomeViewNew3 view)
  {
    this.view = view;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  
  @Override
  public void onResponse(StationSimpleResponse response)
  {
    StationSimpleRsp result = response.result;
    // With no result, or an empty lines string, the view is left untouched and no adapter is set.
    if ((result != null) && (!TextUtils.isEmpty(result.lines)))
    {
      // String.split drops trailing empty parts, so "1,2," yields ["1","2"]. A space is not
      // trimmed, so "1, 2" yields "1" and " 2".
      String[] arrayOfString = result.lines.split(",");
      int i = arrayOfString.length;
      int j = 0;
      while (j < i)
      {
        String str = arrayOfString[j];
        // Entries are appended after whatever the list already holds.
        this.view.lines.add(str);
        j++;
      }
      // The qualified new creates the inner adapter bound to this home view, which its click
      // listeners later reach as homeView.
      this.view.linePagerAdapter = this.view.new LinePagerAdapter(this.view.getContext(), result.stationModelList);
      this.view.viewPager.setAdapter(this.view.linePagerAdapter);
      // This runs after setAdapter so the pager has pages to move to, and it restores the page
      // last recorded by the page listener.
      this.view.viewPager.setCurrentItem(this.view.currentPosition);
    }
  }
}
