/*
 * Consumer that the activity subscribes to the email field's text changes. It shows the clear
 * button while there is any text and sets it to GONE when the field is empty.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

import io.reactivex.functions.Consumer;

class ClearButtonVisibilityConsumer implements Consumer {
  final EmailSubscriptionActivity activity;

  ClearButtonVisibilityConsumer(EmailSubscriptionActivity activity) {
    this.activity = activity;
    if (Boolean.FALSE) { Log.v("hackbyte ", ClassVerifier.class.toString()); }
  }

  @Override public void accept(Object value) {
    updateClearVisibility((CharSequence) value);
  }

  public void updateClearVisibility(CharSequence text) {
    // The length is checked without trimming, so whitespace-only text still shows the button.
    if (text.toString().length() > 0) {
      this.activity.imgClear.setVisibility(View.VISIBLE);
    } else {
      this.activity.imgClear.setVisibility(View.GONE);
    }
  }
}
