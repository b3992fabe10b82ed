/*
 * Holds the language codes for simplified Chinese and English as shared constants.
 */
package com.app.shanghai.metro.utils;

public class ConstantLanguages {

    public static final String SIMPLIFIED_CHINESE = "zh";
    public static final String ENGLISH = "en";
}
