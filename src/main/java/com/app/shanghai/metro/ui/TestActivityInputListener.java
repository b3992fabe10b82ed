/*
 * Confirm callback for an EditTextDialog that keeps the TestActivity and a list given at creation,
 * and on confirm passes that same list together with the entered text to writeQrCode.
 */
package com.app.shanghai.metro.ui;

import com.app.shanghai.metro.widget.EditTextDialog;

import java.util.List;

final class TestActivityInputListener implements EditTextDialog.OnSelectListener {
  private final TestActivity activity;

  private final List items;

  private TestActivityInputListener(TestActivity activity, List items) {
    this.activity = activity;
    this.items = items;
  }

  public static EditTextDialog.OnSelectListener create(TestActivity activity, List items) {
    return new TestActivityInputListener(activity, items);
  }

  @Override
  public void OnSureClick(java.lang.String text) {
    activity.writeQrCode(items,text);
  }
}
