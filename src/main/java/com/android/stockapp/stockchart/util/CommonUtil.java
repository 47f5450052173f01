package com.android.stockapp.stockchart.util;

import android.content.Context;

/**
 * Unit conversion for the charts.
 */
public class CommonUtil {

    /** dp to whole pixels, rounded. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
