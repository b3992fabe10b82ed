/*
 * RxJava consumer that casts each emitted value to Boolean and passes it to the bridge plugin's
 * onLocationResult. A value of any other type throws ClassCastException inside accept.
 */
package com.app.shanghai.metro.ui.shopping;

import io.reactivex.functions.Consumer;

final class ShoppingBooleanConsumer implements Consumer {
    private final ShoppingFragment.NativeBridgePlugin callback;

    private ShoppingBooleanConsumer(ShoppingFragment.NativeBridgePlugin callback) {
        this.callback = callback;
    }

    public static Consumer create(ShoppingFragment.NativeBridgePlugin callback) {
        return new ShoppingBooleanConsumer(callback);
    }

    @Override
    public void accept(Object value) {
        callback.onLocationResult((Boolean) value);
    }
}
