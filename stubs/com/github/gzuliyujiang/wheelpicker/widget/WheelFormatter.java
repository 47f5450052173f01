/*
 * Stand-in for the unserved AndroidPicker WheelPicker library (com.github.gzuliyujiang.wheelpicker):
 * turns a wheel item (an Integer for number wheels) into the text shown.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

public interface WheelFormatter {

    String formatItem(Object item);
}
