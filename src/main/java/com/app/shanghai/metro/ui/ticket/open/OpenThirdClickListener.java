/*
 * Butter Knife click listener that passes each debounced click on a bound OpenThirdSureActivity
 * view to the activity's onClick, which chooses the action by view id.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class OpenThirdClickListener extends DebouncingOnClickListener {
   final OpenThirdSureActivity_ViewBinding binding;
   final OpenThirdSureActivity activity;

   OpenThirdClickListener(OpenThirdSureActivity_ViewBinding viewBinding, OpenThirdSureActivity activity) {
      super();
      this.binding = viewBinding;
      this.activity = activity;
      if (Boolean.FALSE) {
         Log.v("hackbyte ", ClassVerifier.class.toString());
      }
   }

   /**
    * Runs only through the base class debounce, which drops further clicks until its posted reset
    * runs.
    */
   @Override
   public void doClick(View view) {
      activity.onClick(view);
   }
}
