/*
 * Adds pinyin search fields to every station in a NearbyStationRes. The stations are changed in
 * place and the same response object is returned.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.NearbyStationRes;
import com.app.shanghai.metro.output.Station;
import com.github.promeg.pinyinhelper.Pinyin;

import io.reactivex.functions.Function;

class PinyinStationMapper implements Function<NearbyStationRes, NearbyStationRes> {
    final MetroDataService api;

    PinyinStationMapper(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public NearbyStationRes apply(NearbyStationRes nearbyStationRes) {
        return addPinyin(nearbyStationRes);
    }
    public NearbyStationRes addPinyin(NearbyStationRes res) {
        // res.stList must be non-null, and each stName must yield non-empty pinyin, because
        // substring(0,1) needs at least one character.
        for (Station station : res.stList) {
            // The empty separator joins the syllables with no spaces, so a two-character name
            // gives one string of two syllables run together, and firstLetter is the first letter
            // of the first syllable.
            station.pinyin = Pinyin.toPinyin(station.stName, "");
            station.firstLetter = station.pinyin.substring(0,1);
        }
        return res;
    }
}
