/*
 * One country entry with Chinese and English names, a code, pinyin and the first letter of each
 * name. It is Serializable so it can be stored or passed whole.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class CountryRsp implements Serializable {
    public String country;
    public String code;
    public String zhFristLetter;
    public String enFirstLetter;
    public String countryEn;
    public String pinyin;

    public CountryRsp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
