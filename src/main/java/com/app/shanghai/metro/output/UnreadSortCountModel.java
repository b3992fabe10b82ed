/*
 * Holds one category of unread items and sorts by the int field number. unReadNum, the string
 * field, plays no part in the ordering.
 */
package com.app.shanghai.metro.output;

import android.support.annotation.NonNull;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;
import java.util.List;

public class UnreadSortCountModel implements Serializable,Comparable<UnreadSortCountModel>{
    public String letterSort;
    public String letterSortLogo;
    public String letterSortName;
    public String unReadNum;
    public int number;
    public List<Letter> mLetter;
    public Letter letter;

    public UnreadSortCountModel() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int compareTo(@NonNull UnreadSortCountModel o) {
        // Sorts in ascending order of number: comparing 3 with 5 gives -2, so 3 comes first.
        return this.number-o.number;
    }
}
