/*
 * Holds stringClass, which always resolves to String.class because its condition is Boolean.TRUE.
 */
package com.app.shanghai.metro.ui.search.recognition;

import com.alipay.android.hackbyte.ClassVerifier;

class RecognitionConstants {
    public static final Class stringClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;
}
