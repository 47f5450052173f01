package cn.fenreria.util;

import android.app.Activity;
import android.content.Context;

/**
 * dp to pixel conversion and screen sizes (the older name of ScreenUtils' helpers).
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        return ScreenUtils.dpToPx(dp);
    }

    public static int dpToPx(float dp) {
        return ScreenUtils.dpToPx(dp);
    }

    /**
     * A pixel size from a resource dimension, rounded to the nearest pixel.
     */
    public static int toInt(float px) {
        return Math.round(px);
    }

    public static int toIntSize(float px) {
        return Math.round(px);
    }

    /**
     * A pixel size as getDimensionPixelSize gives it: rounded, and at least 1 for a non-zero size.
     */
    public static int toPixelSize(float px) {
        int size = Math.round(px);
        if (size == 0 && px != 0) {
            size = px > 0 ? 1 : -1;
        }
        return size;
    }

    public static int[] getScreenSize() {
        return ScreenUtils.getScreenSize();
    }

    public static int[] getScreenSize(Activity activity) {
        return ScreenUtils.getScreenSize(activity);
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.getStatusBarHeight(context);
    }
}
