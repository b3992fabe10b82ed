/*
 * Generic source of one value, read through getValue. stringClass is always String.class.
 */
package com.app.shanghai.metro.di;

import com.alipay.android.hackbyte.ClassVerifier;

public interface Supplier<C> {
    Class stringClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    C getValue();
}
