/*
 * Holds one constant that always resolves to String.class.
 */
package com.app.shanghai.metro.di;

import com.alipay.android.hackbyte.ClassVerifier;

class ComponentTypes {
    public final static Class stringClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;
}
