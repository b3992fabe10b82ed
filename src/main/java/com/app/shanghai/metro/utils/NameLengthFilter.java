/*
 * An InputFilter that measures width, not char count. Each edit keeps the text around the replaced
 * range, works out how much width is left, and cuts the incoming text at the first character that
 * would overflow.
 */
package com.app.shanghai.metro.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits a name by display width: a Chinese character counts two, any other character one.
 */
public class NameLengthFilter implements InputFilter {
    private final int maxLength;

    public NameLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The replaced range dest[dstart, dend) is not counted, only what stays around it.
        // Example: maxLength 10, dest of two ASCII and two wide chars (width 6), pure insert, so
        // keep is 4.
        int keep = maxLength - (width(dest, 0, dstart) + width(dest, dend, dest.length()));
        if (keep <= 0) {
            return "";
        }
        int used = 0;
        for (int i = start; i < end; i++) {
            used += width(source, i, i + 1);
            // Cuts before the character that overflows: with keep 3 and two wide chars coming in,
            // the second brings used to 4, so only the first is kept.
            if (used > keep) {
                return source.subSequence(start, i);
            }
        }
        // Null tells the framework to accept the source unchanged, because everything fits.
        return null;
    }

    private static int width(CharSequence s, int from, int to) {
        int w = 0;
        for (int i = from; i < to; i++) {
            char c = s.charAt(i);
            w += (c >= 0x4e00 && c <= 0x9fa5) ? 2 : 1;
        }
        return w;
    }
}
