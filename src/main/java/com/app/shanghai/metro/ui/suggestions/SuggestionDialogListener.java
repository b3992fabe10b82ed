/*
 * Adapts SelectDialog item clicks to SuggestionEditorAct. onItemClick forwards parent, view,
 * position and id unchanged to owner.onPickSourceSelected, and the private constructor leaves
 * create as the only way to build one.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.view.View;
import android.widget.AdapterView;

import com.app.shanghai.metro.widget.SelectDialog;

final class SuggestionDialogListener implements SelectDialog.SelectDialogListener {
  private final SuggestionEditorAct owner;

  private SuggestionDialogListener(SuggestionEditorAct owner) {
    this.owner = owner;
  }

  public static SelectDialog.SelectDialogListener create(SuggestionEditorAct owner) {
    return new SuggestionDialogListener(owner);
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    this.owner.onPickSourceSelected(parent, view, position, id);
  }
}
