/*
 * RxJava Consumer that casts each emitted value to Boolean and passes it to
 * owner.setSubmitEnabled; a non-Boolean value throws ClassCastException.
 */
package com.app.shanghai.metro.ui.suggestions;

import io.reactivex.functions.Consumer;

final class SuggestionBooleanConsumer implements Consumer {
  private final SuggestionEditorAct owner;

  private SuggestionBooleanConsumer(SuggestionEditorAct owner) {
    this.owner = owner;
  }

  public static Consumer create(SuggestionEditorAct owner) {
    return new SuggestionBooleanConsumer(owner);
  }

  @Override
  public void accept(Object value) {
    this.owner.setSubmitEnabled((Boolean)value);
  }
}
