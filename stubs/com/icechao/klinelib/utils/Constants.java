/*
 * Stand-in for the unserved klinelib library (icechao KlineLib, jitpack/jcenter only):
 * positions in the values array that OnSelectedChangedListener.onSelectedChanged receives
 * (the volume follows at index 4).
 */
package com.icechao.klinelib.utils;

public final class Constants {

    public static final int INDEX_OPEN = 0;
    public static final int INDEX_HIGH = 1;
    public static final int INDEX_LOW = 2;
    public static final int INDEX_CLOSE = 3;

    private Constants() {
    }
}
