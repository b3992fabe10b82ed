package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.output.getLineDetailRes;
import com.github.promeg.pinyinhelper.Pinyin;

import io.reactivex.functions.Function;

/**
 * Typed on getLineDetailRes, so the chain that maps it keeps its element type.
 */
class LineDetailMapper implements Function<getLineDetailRes, getLineDetailRes> {
  final MetroDataService api;
  final String lineNo;

  LineDetailMapper(MetroDataService api, String lineNo) {
    this.api = api;
    this.lineNo = lineNo;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override public getLineDetailRes apply(getLineDetailRes src) {
    return fillLineDetail(src);
  }

  public getLineDetailRes fillLineDetail(getLineDetailRes res) {
    // A refusal carries no stations; it goes on as it is, so its errMsg is shown.
    if (res.stationList == null) {
      return res;
    }
    // All four marking steps run for every lineNo, before the pinyin pass.
    api.markLine11Stations(lineNo, res);
    api.markLine10Stations(lineNo, res);
    api.markLine04Stations(lineNo, res);
    api.markLine05Stations(lineNo, res);

    // An empty stName yields empty pinyin, so substring(0, 1) throws.
    for (Station station : res.stationList) {
      // 站名拼音
      station.pinyin = Pinyin.toPinyin(station.stName, "");
      // 首字母
      station.firstLetter = station.pinyin.substring(0, 1);
    }
    return res;
  }
}
