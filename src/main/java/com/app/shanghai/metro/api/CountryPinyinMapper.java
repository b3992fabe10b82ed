/*
 * Gives every country in a list a pinyin spelling of its Chinese name, plus upper-case first
 * letters of that pinyin and of the English name. The entries are changed in place and the same
 * list is returned, so the class can serve as an RxJava map step.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.CountryRsp;
import com.app.shanghai.metro.output.CountryRspList;
import com.github.promeg.pinyinhelper.Pinyin;

import io.reactivex.functions.Function;

class CountryPinyinMapper implements Function<CountryRspList, CountryRspList> {
    final MetroDataService api;

    CountryPinyinMapper(MetroDataService metroDataService) {
        this.api = metroDataService;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public CountryRspList apply(CountryRspList countryRspList) throws Exception {
        return fillPinyin(countryRspList);
    }

    public CountryRspList fillPinyin(CountryRspList countryRspList) {
        for (CountryRsp countryRsp : countryRspList.countryList) {
            String str = "";
            // The empty separator joins the pinyin syllables with nothing between them.
            countryRsp.pinyin = Pinyin.toPinyin(countryRsp.country, str);
            // Zero-length names are skipped so subSequence(0, 1) never runs on an empty string; in
            // that case the letter field keeps whatever value it already had.
            if (countryRsp.countryEn.length() > 0) {
                countryRsp.enFirstLetter = countryRsp.countryEn.subSequence(0, 1).toString().toUpperCase();
            }
            if (countryRsp.pinyin.length() > 0) {
                countryRsp.zhFristLetter = countryRsp.pinyin.subSequence(0, 1).toString().toUpperCase();
            }
        }
        return countryRspList;
    }
}
