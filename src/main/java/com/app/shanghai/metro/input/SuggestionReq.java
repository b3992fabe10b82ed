/*
 * Carries a user's feedback submission (category id, content, contact name and mobile, image id
 * list) and lets it pass between Android components as a Parcelable. writeToParcel writes the five
 * fields in one fixed order: kindId, suggestionContent, contactName, contactMobile, imgIdList. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.app.shanghai.metro.input;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.util.List;

public class SuggestionReq implements Parcelable {
    public String kindId;//信息分类ID
    public String contactName;//用户姓名
    public String contactMobile;//联系手机号
    public String suggestionContent;//意见内容
    public List<String> imgIdList;//图片Id集合

    /**
     * Parameter order puts suggestionContent second, before the contact fields, unlike the field
     * declarations. Callers passing strings by position must follow this order or values land in
     * the wrong field.
     */
    public SuggestionReq(String kindId, String suggestionContent,String contactName, String contactMobile,List<String> imgIdList) {
        this.kindId = kindId;
        this.suggestionContent = suggestionContent;
        this.contactName = contactName;
        this.contactMobile = contactMobile;
        this.imgIdList = imgIdList;
    }

    public SuggestionReq() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Reads must follow writeToParcel's order exactly, because a Parcel holds no field names.
     * Swapping two readString calls would silently move one string into another field. A list
     * written as null comes back as null from createStringArrayList.
     */
    protected SuggestionReq(Parcel in) {
        kindId = in.readString();
        suggestionContent = in.readString();
        contactName = in.readString();
        contactMobile = in.readString();
        imgIdList = in.createStringArrayList();
    }

    public static final Creator<SuggestionReq> CREATOR = new Creator<SuggestionReq>() {
        {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @Override
        public SuggestionReq createFromParcel(Parcel in) {
            return new SuggestionReq(in);
        }

        @Override
        public SuggestionReq[] newArray(int size) {
            return new SuggestionReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kindId);
        dest.writeString(suggestionContent);
        dest.writeString(contactName);
        dest.writeString(contactMobile);
        dest.writeStringList(imgIdList);
    }
}
