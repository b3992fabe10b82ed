/*
 * A lazily created, synchronized singleton that turns text into one upper-case pinyin string, used
 * as a sort and index key.
 */
package com.app.shanghai.library.util;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * Turns Chinese text into upper-case pinyin (other characters stay as they are), the key station
 * and country lists are sorted and indexed by.
 */
public class PinyinHelper {

    private static PinyinHelper instance;

    private PinyinHelper() {
    }

    public static synchronized PinyinHelper getInstance() {
        if (instance == null) {
            instance = new PinyinHelper();
        }
        return instance;
    }

    /** The pinyin of each character in turn, e.g. "人民广场" gives "RENMINGUANGCHANG". */
    public String getPinyin(String text) {
        if (text == null) {
            return "";
        }
        // The empty separator joins syllables with no gaps. Upper-casing also applies to
        // non-Chinese characters, so "abc" gives "ABC". A null input yields an empty key instead
        // of failing.
        return Pinyin.toPinyin(text, "").toUpperCase();
    }
}
