/*
 * Serializable category entry made of six strings: an id, a category id and name, a sub-category
 * id and name, and detail text.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class RecevingCategory implements Serializable {
    public String categoryDetail;
    public String categoryId;
    public String categoryName;
    public String categorySubId;
    public String categorySubName;
    public String id;

    public RecevingCategory() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Returns categoryName alone, so a list of these shown as text displays only names, and null
     * comes back when categoryName is unset.
     */
    @Override
    public String toString() {
        return  categoryName;
    }
}
