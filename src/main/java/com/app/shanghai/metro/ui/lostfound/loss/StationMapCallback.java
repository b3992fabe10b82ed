/*
 * Applies the line-selection result to LossActivity. A non-null map marks the line as chosen,
 * showing its name and storing its id as the tag; null clears the line. Either way the station
 * field is cleared and grayed, so no station from an earlier line remains.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.graphics.Color;

import com.app.shanghai.library.R;
import com.app.shanghai.metro.utils.AppLanguageUtils;
import com.app.shanghai.metro.utils.LogUtil;

import java.util.HashMap;

class StationMapCallback implements LossLineSelectDialog.OnLinesSelectListener {

    final LossActivity activity;
    StationMapCallback(LossActivity lossActivity) {
        activity = lossActivity;
    }

    @Override
    public void onSelected(HashMap selectData) {
        if (selectData!=null) {
            activity.icon_gray.setBackgroundResource(com.app.shanghai.metro.R.drawable.shape_circle_blue_bg_10dp);
            activity.tvLine1.setTextColor(Color.BLACK);
            // The map must hold "name" and "id" keys; if either is missing, toString throws
            // NullPointerException.
            String name = selectData.get("name").toString();
            // Outside "zh", a name with three or more comma parts is cut to two, so "A,B,C"
            // becomes "A,B..."; two parts stay whole, and any exception leaves the name unchanged.
            if (!AppLanguageUtils.getCurrentLanguage().equals("zh")) {
                try {
                    if (name.contains(",")) {
                        String[] split = name.split((","));
                        if (split.length > 2) {
                            name = split[0] + "," + split[1] +"...";
                        }
                    }
                } catch (Exception e) {

                }
            }

            activity.tvLine2.setText(name);
            activity.tvLine2.setTag(selectData.get("id").toString());
            // This gray drawable comes from the imported library R class, while the blue one above
            // uses the app's R.
            activity.icon_red.setBackgroundResource(R.drawable.shape_circle_gray_bg_10dp);
            activity.tvLossStation1.setTextColor(Color.GRAY);
            activity.tvLossStation2.setText("");
            activity.tvLossStation2.setTag("");
            LogUtil.e("LossActivity", "选择的线路名字:" + selectData.get("name").toString());
            LogUtil.e("LossActivity", "选择的线路id:" + selectData.get("id").toString());
        } else {
            activity.icon_gray.setBackgroundResource(R.drawable.shape_circle_gray_bg_10dp);
            activity.tvLine1.setTextColor(Color.GRAY);
            activity.tvLine2.setText("");
            activity.tvLine2.setTag("");

            activity.icon_red.setBackgroundResource(R.drawable.shape_circle_gray_bg_10dp);
            activity.tvLossStation1.setTextColor(Color.GRAY);
            activity.tvLossStation2.setText("");
            activity.tvLossStation2.setTag("");
        }


    }
}
