/*
 * Stateless singleton adapter that hands each text-change event to
 * OpenRidingActivity.mapTextChange.
 */
package com.app.shanghai.metro.ui.ticket.open;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Function;

final class TextChangeMapper implements Function {
    private static final TextChangeMapper INSTANCE = new TextChangeMapper();

    private TextChangeMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return OpenRidingActivity.mapTextChange((TextViewTextChangeEvent) obj);
    }
}
