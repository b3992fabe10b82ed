/*
 * Maps a text-change event to whether the current text is longer than three characters. In
 * practice it needs at least four: "abc" gives false and "abcd" gives true. One shared instance is
 * reused.
 */
package com.app.shanghai.metro.ui.user.register;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Function;

final class LongerThan3Function implements Function<TextViewTextChangeEvent, Boolean> {
    private static final LongerThan3Function INSTANCE = new LongerThan3Function();

    private LongerThan3Function() {
    }

    public static Function<TextViewTextChangeEvent, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean apply(TextViewTextChangeEvent textViewTextChangeEvent) {
        return textViewTextChangeEvent.text()
                .toString()
                .length() > 3;
    }
}
