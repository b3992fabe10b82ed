/*
 * Success side-effect in LossSelectDialog.loadLineStations that receives the matched MLine after
 * its stations are attached and calls the dialog's toJson. It runs on the io thread, because it
 * sits before observeOn.
 */
package com.app.shanghai.metro.ui.bom.widget;

import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.functions.Consumer;

final class LossLineSelectConsumer implements Consumer {
  private final LossSelectDialog dialog;

  private LossLineSelectConsumer(LossSelectDialog dialog) {
    this.dialog = dialog;
  }

  public static Consumer create(LossSelectDialog dialog) {
    return new LossLineSelectConsumer(dialog);
  }

  @Override
  public void accept(Object mline) {
    dialog.toJson((MLine) mline);
  }
}
