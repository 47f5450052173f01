/*
 * Stand-in for the unserved klinelib library (icechao KlineLib, jitpack/jcenter only):
 * turns a bar's date into the text of the x labels and the selected date; subclasses override
 * format. The default writes year, month, day, hours and minutes.
 */
package com.icechao.klinelib.formatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public String format(Date date) {
        return mFormat.format(date);
    }
}
