/*
 * Maps a text-change event to whether the current text is longer than five characters. In practice
 * it needs at least six: "abc12" gives false and "abc123" gives true. One shared instance is
 * reused.
 */
package com.app.shanghai.metro.ui.user.register;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Function;

final class LongerThan5Function implements Function<TextViewTextChangeEvent, Boolean> {
    private static final LongerThan5Function INSTANCE = new LongerThan5Function();

    private LongerThan5Function() {
    }

    public static Function<TextViewTextChangeEvent, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean apply(TextViewTextChangeEvent textViewTextChangeEvent) {
        return textViewTextChangeEvent.text()
                .toString()
                .length() > 5;
    }
}
