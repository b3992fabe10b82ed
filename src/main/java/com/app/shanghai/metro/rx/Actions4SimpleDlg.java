/*
 * Carries dialog text through an Intent or Bundle by writing its four strings into a Parcel and
 * reading them back in the same order.
 */
package com.app.shanghai.metro.rx;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a simple dialog shows and the two actions it offers, passed between screens as a
 * Parcelable: title, message and the labels of the positive and negative buttons.
 */
public class Actions4SimpleDlg implements Parcelable {
    /**
     * Android rebuilds the object through this field, which must be public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new Actions4SimpleDlgCreator();

    public String title;
    public String message;
    public String positive;
    public String negative;

    public Actions4SimpleDlg(String title, String message, String positive, String negative) {
        this.title = title;
        this.message = message;
        this.positive = positive;
        this.negative = negative;
    }

    /**
     * Reads the strings in the order writeToParcel writes them; changing one order without the
     * other swaps the fields.
     */
    protected Actions4SimpleDlg(Parcel in) {
        title = in.readString();
        message = in.readString();
        positive = in.readString();
        negative = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(positive);
        dest.writeString(negative);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
