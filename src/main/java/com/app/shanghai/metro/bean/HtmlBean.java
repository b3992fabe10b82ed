/*
 * Carries a title and a short text between Android components as a Parcelable. writeToParcel
 * flattens the two strings, and CREATOR rebuilds the object through the Parcel constructor, which
 * reads them back in the same order.
 */
package com.app.shanghai.metro.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class HtmlBean implements Parcelable {
    private String titleName;
    private String tinyContent;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTinyContent() {
        return tinyContent;
    }

    public void setTinyContent(String tinyContent) {
        this.tinyContent = tinyContent;
    }

    public HtmlBean(String titleName, String tinyContent) {
        this.titleName = titleName;
        this.tinyContent = tinyContent;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, titleName then tinyContent, must match the read order in the Parcel
        // constructor, or the two values come back swapped.
        dest.writeString(this.titleName);
        dest.writeString(this.tinyContent);
    }

    protected HtmlBean(Parcel in) {
        this.titleName = in.readString();
        this.tinyContent = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel HtmlBean instances, and newArray
     * sizes typed arrays for parcelled lists.
     */
    public static final Creator<HtmlBean> CREATOR = new Creator<HtmlBean>() {
        {
            // never true; only keeps a reference to ClassVerifier
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @Override
        public HtmlBean createFromParcel(Parcel source) {
            return new HtmlBean(source);
        }

        @Override
        public HtmlBean[] newArray(int size) {
            return new HtmlBean[size];
        }
    };
}
