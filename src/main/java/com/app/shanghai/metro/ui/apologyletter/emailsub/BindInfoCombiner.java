/*
 * Zip function that merges the user's email binding response and the metro line list into one
 * MetroLetterBindInfo for the subscription screen. It drops lines numbered CF and marks a line
 * selected when its number appears quoted in the bound JSON line list. It also stores the JSON of
 * all remaining line numbers, and it sets the all-lines flag when the bound list equals that JSON
 * or an empty JSON array.
 */
package com.app.shanghai.metro.ui.apologyletter.emailsub;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.output.MetroLetterBindInfo;
import com.app.shanghai.metro.output.MetroLetterBindRes;
import com.app.shanghai.metro.output.getLinesRes;
import com.app.shanghai.metro.utils.JsonUtil;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class BindInfoCombiner implements BiFunction {
  final EmailSubscriptionPresenterImpl presenter;

  BindInfoCombiner(EmailSubscriptionPresenterImpl presenter) {
    this.presenter = presenter;
    if (Boolean.FALSE) { Log.v("hackbyte ", ClassVerifier.class.toString()); }
  }

  @Override public Object apply(Object bindResult, Object linesResult) {
    return combine((MetroLetterBindRes)bindResult,(getLinesRes)linesResult);
  }

  public MetroLetterBindInfo combine(MetroLetterBindRes bindRes, getLinesRes linesRes) {
    // Removal goes through the iterator so the list can shrink while it is walked; the number is
    // upper-cased first, so "cf" is dropped too.
    Iterator<Line> iterator = linesRes.lineList.iterator();
    while (iterator.hasNext()) {
      if (iterator.next().lineNo.toUpperCase().equals("CF")) {
        iterator.remove();
      }
    }
    List<String> lineAllList = new ArrayList<>();
    // With no binding, boundLines stays null, so no line is marked and the all flag ends up false.
    String boundLines = bindRes.userBindEmail == null ? null : bindRes.userBindEmail.lineList;
    if (linesRes.lineList != null) {
      for (Line line : linesRes.lineList) {
        lineAllList.add(line.lineNo);
        // The bound lineList is a JSON string, so each line number is matched with its quotes.
        if (boundLines != null && boundLines.contains("\"" + line.lineNo + "\"")) {
          line.isSelected = true;
        }
      }
    }
    MetroLetterBindInfo bindInfo = new MetroLetterBindInfo(bindRes.userBindEmail, linesRes.lineList);
    bindInfo.setLineAllInfo(JsonUtil.objetcToJson(lineAllList));
    // Both checks compare exact strings, so a bound list in a different order or spacing from
    // JsonUtil's output does not count as all lines.
    if (JsonUtil.objetcToJson(lineAllList).equals(boundLines) || JsonUtil.objetcToJson(new ArrayList<>()).equals(boundLines)) {
      bindInfo.setAll(true);
    } else {
      bindInfo.setAll(false);
    }
    return bindInfo;
  }
}
