/*
 * Serializable entry for one travel type on the wallet account: a code, a display name and a
 * state, all strings.
 */
package com.app.shanghai.metro.output;

import java.io.Serializable;

/**
 * 钱包账户的交通方式
 */
public class TMetroPayTravelTypeModel implements Serializable {
    public String travelType;
    public String travelTypeName;
    public String travelTypeState;

    public TMetroPayTravelTypeModel() {
    }
}
