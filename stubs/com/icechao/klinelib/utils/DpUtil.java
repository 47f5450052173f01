/*
 * Stand-in for the unserved klinelib library (icechao KlineLib, jitpack/jcenter only):
 * dp to pixel conversion.
 */
package com.icechao.klinelib.utils;

import android.content.Context;

public final class DpUtil {

    private DpUtil() {
    }

    /** dp in pixels, rounded. */
    public static int Dp2Px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
