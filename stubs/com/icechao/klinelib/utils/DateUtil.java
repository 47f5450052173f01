/*
 * Stand-in for the unserved klinelib library (icechao KlineLib, jitpack/jcenter only):
 * shared date formats.
 */
package com.icechao.klinelib.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateUtil {

    /** Year, month and day, e.g. 2024-03-01. */
    public static final SimpleDateFormat yyyy_MM_dd_Format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private DateUtil() {
    }
}
