/*
 * Butter Knife listener that OutSuccessActivity_ViewBinding sets on the action button; each
 * debounced click is forwarded to OutSuccessActivity.onClick.
 */
package com.app.shanghai.metro.ui.ticket.outsuccess;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ActivityClickListener extends DebouncingOnClickListener {
   final OutSuccessActivity_ViewBinding binding;
   final OutSuccessActivity activity;

   ActivityClickListener(OutSuccessActivity_ViewBinding viewBinding, OutSuccessActivity activity) {
      super();
      this.binding = viewBinding;
      this.activity = activity;
      if (Boolean.FALSE) {
         Log.v("hackbyte ", ClassVerifier.class.toString());
      }
   }

   /**
    * The base class debounce drops repeated taps until its reset runs, so a quick burst of taps
    * opens the page once.
    */
   @Override
   public void doClick(View view) {
      activity.onClick(view);
   }
}
