/*
 * Stand-in for the unserved klinelib library (icechao KlineLib, jitpack/jcenter only):
 * the default value formatter: two decimals. Subclasses override format(double).
 */
package com.icechao.klinelib.formatter;

import java.util.Locale;

public class ValueFormatter implements IValueFormatter {

    @Override
    public String format(float value) {
        return format((double) value);
    }

    public String format(double value) {
        return String.format(Locale.getDefault(), "%.2f", value);
    }
}
