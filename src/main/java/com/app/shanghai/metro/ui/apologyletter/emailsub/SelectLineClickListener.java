/*
 * Debounced click listener on the line selector: the DebouncingOnClickListener base drops clicks
 * that come too close together, and each click it accepts goes to
 * EmailSubscriptionActivity.onClick, which opens the line dialog once data has loaded.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class SelectLineClickListener extends butterknife.internal.DebouncingOnClickListener {
  final EmailSubscriptionActivity_ViewBinding binding;

  final EmailSubscriptionActivity activity;

  SelectLineClickListener(EmailSubscriptionActivity_ViewBinding binding,
      EmailSubscriptionActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
    if (Boolean.FALSE) { Log.v("hackbyte ", ClassVerifier.class.toString()); }
  }

  @Override public void doClick(View view) {
    this.activity.onClick(view);
  }
}
