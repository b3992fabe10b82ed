/*
 * Parcelable suggestion summary with an id and a text summary. writeToParcel writes the two
 * strings in field order, and the protected constructor reads them back in the same order; CREATOR
 * rebuilds objects and arrays from a Parcel.
 */
package com.app.shanghai.metro.output;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

//建议对象
public class SuggestionListModel implements Parcelable {

    //建议ID
    public String suggestionId;

    //建议摘要
    public String suggestionSummary;

    public SuggestionListModel() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Both values are strings, so swapping these reads would silently exchange id and summary.
     */
    protected SuggestionListModel(Parcel in) {
        suggestionId = in.readString();
        suggestionSummary = in.readString();
    }

    public static final Creator<SuggestionListModel> CREATOR = new Creator<SuggestionListModel>() {
        @Override
        public SuggestionListModel createFromParcel(Parcel in) {
            return new SuggestionListModel(in);
        }

        @Override
        public SuggestionListModel[] newArray(int size) {
            return new SuggestionListModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(suggestionId);
        dest.writeString(suggestionSummary);
    }
}
