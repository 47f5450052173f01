/*
 * Stand-in for the unserved AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker):
 * date parts as text, the year in four digits, month and day in two.
 */
package com.github.gzuliyujiang.wheelpicker.impl;

import java.util.Locale;

public class SimpleDateFormatter {

    public String formatYear(int year) {
        return String.format(Locale.US, "%04d", year);
    }

    public String formatMonth(int month) {
        return String.format(Locale.US, "%02d", month);
    }

    public String formatDay(int day) {
        return String.format(Locale.US, "%02d", day);
    }
}
