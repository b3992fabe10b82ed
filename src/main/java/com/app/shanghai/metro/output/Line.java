/*
 * Serializable metro line model: number, names, state, type, colour, notices and direction list,
 * plus a UI selection flag.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;
import java.util.ArrayList;

public class Line implements Serializable {
    public String lineNo;//线路号
    public String stName;//站点名称
    public String lineName;//线路名（完整）
    public String lineNameShort;//线路名（缩写）
    public String lineState;//运营状态
    public String lineType;//线路类型
    public String lineColor;//线路颜色
    /**
     * Serializing a Line also serializes these notices and directions, so Notice and Direction
     * must be serializable for it to succeed.
     */
    public ArrayList<Notice> noticeList;
    public ArrayList<Direction> directionList;//方向列表
    public String lineNameEn;//英文名称

    /**
     * 是否被选中了
     */
    public boolean isSelected;

    public Line() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
}
