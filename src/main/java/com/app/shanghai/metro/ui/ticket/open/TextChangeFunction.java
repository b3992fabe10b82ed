/*
 * Stateless singleton that passes each text-change event to OpenRidingActivity.mapTextChange, so
 * one shared instance can serve as an Rx mapping function.
 */
package com.app.shanghai.metro.ui.ticket.open;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Function;

final class TextChangeFunction implements Function {
    private static final TextChangeFunction INSTANCE = new TextChangeFunction();

    private TextChangeFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    public Object apply(Object event) {
        // A value that is not a TextViewTextChangeEvent fails this cast with ClassCastException.
        return OpenRidingActivity.mapTextChange((TextViewTextChangeEvent) event);
    }
}
