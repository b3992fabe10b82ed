/*
 * RxJava Consumer that passes each emitted value to SJBusOpenActivity.setOpenEnabled.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import io.reactivex.functions.Consumer;

final class SJBusOpenActivityConsumer implements Consumer {
  private final SJBusOpenActivity activity;

  private SJBusOpenActivityConsumer(SJBusOpenActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object value) {
    // The cast throws ClassCastException if the stream emits anything other than a Boolean.
    activity.setOpenEnabled((Boolean) value);
  }

  public static Consumer create(SJBusOpenActivity activity) {
    return new SJBusOpenActivityConsumer(activity);
  }
}
