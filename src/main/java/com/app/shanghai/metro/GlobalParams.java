/*
 * Keeps three strings in static fields, so one value is shared by every caller in the process;
 * secondary and tertiary start as empty strings and can be replaced through their setters.
 */
package com.app.shanghai.metro;

public class GlobalParams {
    private static String primary;
    private static String secondary = "";
    private static String tertiary = "";

    public static String getPrimary() {
        return primary;
    }

    public static String getSecondary() {
        return secondary;
    }

    public static void setSecondary(String secondary) {
        GlobalParams.secondary = secondary;
    }

    public static String getTertiary() {
        return tertiary;
    }

    public static void setTertiary(String tertiary) {
        GlobalParams.tertiary = tertiary;
    }
}
