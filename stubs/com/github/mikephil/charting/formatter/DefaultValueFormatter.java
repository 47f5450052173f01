/*
 * Stand-in for the unserved MPAndroidChart library (com.github.PhilJay:MPAndroidChart, jitpack only):
 * formats a number with a fixed count of decimals; the axes use it when no formatter is set.
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultValueFormatter extends ValueFormatter {

    private final DecimalFormat mFormat;
    private final int mDecimalDigits;

    public DefaultValueFormatter(int digits) {
        mDecimalDigits = Math.max(0, digits);
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (mDecimalDigits > 0) {
            pattern.append('.');
            for (int i = 0; i < mDecimalDigits; i++) {
                pattern.append('0');
            }
        }
        mFormat = new DecimalFormat(pattern.toString());
    }

    public int getDecimalDigits() {
        return mDecimalDigits;
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }
}
