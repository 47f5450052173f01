package com.android.stockapp.stockchart.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date labels for the charts.
 */
public class DataTimeUtil {

    /** The day of a time in milliseconds (callers multiply their seconds by 1000), as yyyy-MM-dd. */
    public static String secToDateStyle2(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
