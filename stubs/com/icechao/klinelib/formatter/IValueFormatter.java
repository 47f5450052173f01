/*
 * Stand-in for the unserved klinelib library (icechao KlineLib, jitpack/jcenter only):
 * turns a price or volume into text.
 */
package com.icechao.klinelib.formatter;

public interface IValueFormatter {

    String format(float value);
}
