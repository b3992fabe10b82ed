/*
 * Serializable, with every field a string, the train times included, filled from the response.
 */
package com.app.shanghai.metro.output;

import java.io.Serializable;

/**
 * 线路方向: upDown is "上行" or "下行"; first and last train times
 */
public class Direction implements Serializable {
    public String upDown;
    public String startTime;
    public String endTime;
    public String directionName;
    public String lastStName;

    public Direction() {
    }
}
