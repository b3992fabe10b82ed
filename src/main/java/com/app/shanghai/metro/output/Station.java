/*
 * Station entry used both as a Serializable model and as a MultiItemEntity for a multi-type list
 * adapter, where getItemType returns itemType so the adapter can choose a row layout. NORMAL_TYPE0
 * to NORMAL_TYPE6 name the itemType values 0 to 6. A station can link to another through
 * downStation, and toString follows that link.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class Station implements MultiItemEntity, Serializable {
    public static final int NORMAL_TYPE0 = 0;
    public static final int NORMAL_TYPE1 = 1;
    public static final int NORMAL_TYPE2 = 2;
    public static final int NORMAL_TYPE3 = 3;
    public static final int NORMAL_TYPE4 = 4;
    public static final int NORMAL_TYPE5 = 5;
    public static final int NORMAL_TYPE6 = 6;


    /**
     * stNo and stName start as empty strings rather than null, while st_no and the other string
     * fields start null.
     */
    public String stNo = "";
    public String st_no;
    public String stName = "";
    public String stNameEn; // 英文名称
    public String st_name_en; // 英文名称

    /**
     * Points to another Station, and toString prints it recursively, so a long chain of linked
     * stations yields a long string.
     */
    public Station downStation;

    public int showArrivePosition;
    public String lines; // 可换乘的线路

    public ArrayList<Service> serviceList;
    public String firstLetter;
    public String pinyin;
    public String location;

    /**
     * isEnable starts true, while every other boolean field in this class starts false.
     */
    public boolean isEnable = true;


    public ArrayList<Line> lineList;

    public String isTransfer;
    public String isForked;

    public boolean isLocation;

    public boolean isDown;
    public boolean isFirst;
    public boolean isEnd;
    public int upOrDown;
    public String distance;//距离
    public String nextStNo; // 下一站站点id

    public TrainDetail trainDetail;


    /**
     * Prints only five fields, and downStation expands inline through its own toString.
     */
    @Override
    public String toString() {
        return "Station{" +
                "stNo='" + stNo + '\'' +
                ", st_no='" + st_no + '\'' +
                ", stName='" + stName + '\'' +
                ", downStation=" + downStation +
                ", showArrivePosition=" + showArrivePosition +
                '}';
    }


    public int itemType;

    /**
     * The no-argument constructor leaves itemType at 0, which equals NORMAL_TYPE0.
     */
    public Station() {

    }

    public Station(int itemType) {
        this.itemType = itemType;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Returns whatever int was stored, with no check that it is one of the NORMAL_TYPE constants.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
