/*
 * Dialog button listener built through create. It keeps the title given at creation and hands it,
 * with the dialog and the pressed button's which value, to onSaveImageDialogClick, so one instance
 * can serve every button.
 */
package com.app.shanghai.metro.ui.activities;

import android.content.DialogInterface;

final class H5DialogClickListener implements DialogInterface.OnClickListener {
  private final H5ActivitiesActivity activity;

  private final String title;

  private H5DialogClickListener(H5ActivitiesActivity activity, String title) {
    this.activity = activity;
    this.title = title;
  }

  public static DialogInterface.OnClickListener create(H5ActivitiesActivity activity, String title) {
    return new H5DialogClickListener(activity, title);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.onSaveImageDialogClick(title, dialog, which);
  }
}
