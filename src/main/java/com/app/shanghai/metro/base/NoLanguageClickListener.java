/*
 * Adapts a BaseActivityNoLanguage to View.OnClickListener, so each click and its view go to the
 * activity's onLeftClick.
 */
package com.app.shanghai.metro.base;

import android.view.View;

final class NoLanguageClickListener implements View.OnClickListener {

  private final BaseActivityNoLanguage language;

  private NoLanguageClickListener(BaseActivityNoLanguage language) {
    this.language = language;
  }

  public static View.OnClickListener create(BaseActivityNoLanguage language) {
    return new NoLanguageClickListener(language);
  }

  @Override
  public void onClick(View view) {
    language.onLeftClick(view);
  }
}
