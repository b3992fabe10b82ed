/*
 * Describes one selectable payment amount option: ids, title, description, amount strings, deposit
 * labels and two flags. It travels between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor, reached through CREATOR, must list the ten fields in the same order,
 * since a Parcel carries values only, without field names.
 */
package com.app.shanghai.metro.output;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class Amounts extends BaseResponse implements Parcelable {
    public String configId;
    public String configTitle;
    public String configDesc;
    /**
     * The amount is kept as a string as received, so this class does no numeric parsing or
     * rounding.
     */
    public String amount;

    public boolean isCashPledge;
    public boolean enabledFlag;
    public String depositLabel;//押金标签
    public String depositDiscountLabel;//押金减免标签
    public String depositDiscountLabelPosition;//押金减免标签位置
    public String amountPayable;//实缴金额


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.configId);
        dest.writeString(this.configTitle);
        dest.writeString(this.configDesc);
        dest.writeString(this.amount);
        // Each boolean is written as one byte, 1 for true and 0 for false. The constructor turns
        // any nonzero byte back into true.
        dest.writeByte(this.isCashPledge ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enabledFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.depositLabel);
        dest.writeString(this.depositDiscountLabel);
        dest.writeString(this.depositDiscountLabelPosition);
        dest.writeString(this.amountPayable);
    }

    public Amounts() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Reads in exactly the writeToParcel order. Adding a field to one method but not the other
     * shifts every later value into the wrong field. Example: an extra string before depositLabel
     * would leave depositLabel holding the depositDiscountLabel text.
     */
    protected Amounts(Parcel in) {
        this.configId = in.readString();
        this.configTitle = in.readString();
        this.configDesc = in.readString();
        this.amount = in.readString();
        this.isCashPledge = in.readByte() != 0;
        this.enabledFlag = in.readByte() != 0;
        this.depositLabel = in.readString();
        this.depositDiscountLabel = in.readString();
        this.depositDiscountLabelPosition = in.readString();
        this.amountPayable = in.readString();
    }

    public static final Creator<Amounts> CREATOR = new Creator<Amounts>() {
        {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @Override
        public Amounts createFromParcel(Parcel source) {
            return new Amounts(source);
        }

        @Override
        public Amounts[] newArray(int size) {
            return new Amounts[size];
        }
    };
}
