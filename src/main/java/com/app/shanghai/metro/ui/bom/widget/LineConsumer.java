/*
 * Side-effect step in SelectDialog.loadLineStations that calls the dialog's toJson with each
 * successful merged MLine. It runs on the io thread, because it sits before observeOn in that
 * chain.
 */
package com.app.shanghai.metro.ui.bom.widget;

import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.functions.Consumer;

final class LineConsumer implements Consumer {
  private final SelectDialog dialog;

  private LineConsumer(SelectDialog dialog) {
    this.dialog = dialog;
  }

  public static Consumer create(SelectDialog dialog) {
    return new LineConsumer(dialog);
  }

  @Override
  public void accept(Object mline) {
    dialog.toJson((MLine) mline);
  }
}
