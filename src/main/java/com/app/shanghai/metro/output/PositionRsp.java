/*
 * Groups train-level identifiers (train, group, carriage, door) and a response time with a nested
 * PositionData and a list of TimeTable entries.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.util.List;

public class PositionRsp {
    public String responseTime;
    public String trainId;
    public String trainGroupId;
    public String trainCarriageId;
    public String trainDoorId;
    public PositionData positionData;
    public List<TimeTable> timeTable;

    public PositionRsp() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Strings are printed inside single quotes, while positionData and timeTable use their own
     * toString; timeTable prints through List.toString as [a, b], or as null when unset.
     */
    @Override
    public String toString() {
        return "PositionRsp{" +
                "responseTime='" + responseTime + '\'' +
                ", trainId='" + trainId + '\'' +
                ", trainGroupId='" + trainGroupId + '\'' +
                ", trainCarriageId='" + trainCarriageId + '\'' +
                ", trainDoorId='" + trainDoorId + '\'' +
                ", positionData=" + positionData +
                ", timeTable=" + timeTable +
                '}';
    }
}
