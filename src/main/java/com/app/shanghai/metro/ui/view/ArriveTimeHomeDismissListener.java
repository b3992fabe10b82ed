/*
 * When a popup window is dismissed, waits 200 ms and then hides the home view's alarm text and
 * clears its showingAlarm flag, through a DismissRunnable that calls back into hideAlarm.
 */
package com.app.shanghai.metro.ui.view;

import android.os.Handler;
import android.util.Log;
import android.widget.PopupWindow;

import com.alipay.android.hackbyte.ClassVerifier;

class ArriveTimeHomeDismissListener
  implements PopupWindow.OnDismissListener
{
  final ArriveTimeHomeViewNew3 view;
  
  ArriveTimeHomeDismissListener(ArriveTimeHomeViewNew3 view)
  {
    this.view = view;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  
  @Override
  public void onDismiss()
  {
    // new Handler() binds to the calling thread's looper, so hideAlarm later runs on that same
    // thread.
    new Handler().postDelayed(DismissRunnable.create(this), 200L);
  }
  
  void hideAlarm()
  {
    // 8 is View.GONE, so the alarm text takes no layout space. The flag is cleared alongside it so
    // it keeps matching the visibility.
    this.view.tvAlarm.setVisibility(8);
    this.view.showingAlarm = false;
  }
}
