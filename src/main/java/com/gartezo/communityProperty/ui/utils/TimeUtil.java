package com.gartezo.communityProperty.ui.utils;

public class TimeUtil {

    /**
     * The current time in milliseconds, as text.
     */
    public static String getTimetamp() {
        return String.valueOf(System.currentTimeMillis());
    }
}
