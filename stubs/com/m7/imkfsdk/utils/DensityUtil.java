package com.m7.imkfsdk.utils;

import android.content.res.Resources;

/**
 * Stand-in for the unserved 7moor customer-service SDK's size helper: dp to pixels by the
 * screen density.
 */
public class DensityUtil {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
