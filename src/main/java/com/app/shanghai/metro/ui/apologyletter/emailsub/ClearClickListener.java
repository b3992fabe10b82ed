/*
 * Debounced click listener on the clear button: the DebouncingOnClickListener base drops clicks
 * that come too close together, and each click it accepts goes to
 * EmailSubscriptionActivity.onClick, which empties the email field.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

class ClearClickListener extends butterknife.internal.DebouncingOnClickListener {
  final EmailSubscriptionActivity_ViewBinding binding;

  final EmailSubscriptionActivity activity;

  ClearClickListener(EmailSubscriptionActivity_ViewBinding binding,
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
