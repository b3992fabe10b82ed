/*
 * Suggestion category that can be written to and rebuilt from an Android Parcel. writeToParcel and
 * the Parcel constructor must handle the five fields in the same order, and CREATOR rebuilds
 * single objects or arrays.
 */
package com.app.shanghai.metro.output;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

//建议分类对象
public class SuggestionKindModel implements Parcelable {

    //分类ID
    public String kindId;

    //分类名称
    public String kindName;

    //父分类ID
    public String parentId;

    //是否选中
    public boolean selectFlag;

    //是否为子分类
    public Integer childFlag;

    public SuggestionKindModel() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone shifts
     * every later value.
     */
    protected SuggestionKindModel(Parcel in) {
        kindId = in.readString();
        kindName = in.readString();
        parentId = in.readString();
        // A written 1 comes back as true and 0 as false; any nonzero byte reads as true.
        selectFlag = in.readByte() != 0;
        // readValue restores a null written by writeValue, so childFlag may be null and must be
        // checked before unboxing.
        childFlag = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<SuggestionKindModel> CREATOR = new Creator<SuggestionKindModel>() {
        @Override
        public SuggestionKindModel createFromParcel(Parcel in) {
            return new SuggestionKindModel(in);
        }

        @Override
        public SuggestionKindModel[] newArray(int size) {
            return new SuggestionKindModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kindId);
        dest.writeString(kindName);
        dest.writeString(parentId);
        dest.writeByte((byte) (selectFlag ? 1 : 0));
        dest.writeValue(childFlag);
    }

    @Override
    public String toString() {
        // Returns kindName alone, so a category without a name prints as null.
        return kindName;
    }
}
