/*
 * Parcelable record of a saved route with nine string fields, including reminder flag and times,
 * creation and modify stamps and the user id. writeToParcel and the Parcel constructor mirror each
 * other field by field. CREATOR hands rebuilding to LineCollectCreator, which calls that
 * constructor.
 */
package com.app.shanghai.metro.output;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class lineCollect implements Parcelable {
    public String lineCollectId;
    public String collectName;
    public String collectDesc;
    public String isReminder;
    public String reminderTime;
    public String departureTime;
    public String gmtCreate;
    public String userId;
    public String gmtModify;

    /**
     * Reads the nine strings in exactly the order writeToParcel writes them. A Parcel stores no
     * field names, so adding, dropping or reordering a field on one side only would shift every
     * later value into the wrong field.
     */
    protected lineCollect(Parcel in) {
        lineCollectId = in.readString();
        collectName = in.readString();
        collectDesc = in.readString();
        isReminder = in.readString();
        reminderTime = in.readString();
        departureTime = in.readString();
        gmtCreate = in.readString();
        userId = in.readString();
        gmtModify = in.readString();
    }

    public lineCollect() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, name, desc, reminder flag, reminder time, departure time, create
        // time, user id, modify time, and it must match the constructor's read order.
        dest.writeString(lineCollectId);
        dest.writeString(collectName);
        dest.writeString(collectDesc);
        dest.writeString(isReminder);
        dest.writeString(reminderTime);
        dest.writeString(departureTime);
        dest.writeString(gmtCreate);
        dest.writeString(userId);
        dest.writeString(gmtModify);
    }

    @Override
    public int describeContents() {
        // Returns 0 because every field is a string and none holds a file descriptor.
        return 0;
    }

    /**
     * Android finds this public static field by its name CREATOR when unparcelling, so the name
     * and modifiers must stay as they are.
     */
    public static final Creator<lineCollect> CREATOR = new LineCollectCreator();
}
