/*
 * Stateless RxJava Function shared as one instance through get; apply casts each event to
 * TextViewTextChangeEvent and returns SuggestionEditorAct.hasText for it.
 */
package com.app.shanghai.metro.ui.suggestions;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Function;

final class SuggestionTextMapper implements Function {
  private static final SuggestionTextMapper instance = new SuggestionTextMapper();

  private SuggestionTextMapper() {
  }

  public static Function get() {
    return instance;
  }

  @Override
  public Object apply(Object event) {
    return SuggestionEditorAct.hasText((TextViewTextChangeEvent)event);
  }
}
