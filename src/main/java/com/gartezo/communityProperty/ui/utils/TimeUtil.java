package com.gartezo.communityProperty.ui.utils;

public class TimeUtil {

    /**
     * The current Unix time in seconds, as text.
     */
    public static String getTimetamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
