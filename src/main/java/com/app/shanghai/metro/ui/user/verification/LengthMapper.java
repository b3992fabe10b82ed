/*
 * Maps each text change to true when the text is longer than three characters, so "1234" gives
 * true and "123" false. Spaces count.
 */
package com.app.shanghai.metro.ui.user.verification;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Function;

final class LengthMapper implements Function {
    private static final LengthMapper INSTANCE = new LengthMapper();

    private LengthMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return ((TextViewTextChangeEvent) o).text().toString().length() > 3;
    }
}
