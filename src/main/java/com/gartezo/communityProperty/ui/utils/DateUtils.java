package com.gartezo.communityProperty.ui.utils;

import java.math.BigDecimal;

public class DateUtils {

    /**
     * The first amount less the second, e.g. "100.50" and "20" give "80.50".
     */
    public static String subAll(String first, String second) {
        return new BigDecimal(first).subtract(new BigDecimal(second)).toPlainString();
    }
}
