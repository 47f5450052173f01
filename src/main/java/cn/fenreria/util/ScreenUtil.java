package cn.fenreria.util;

/**
 * dp to pixel conversion (ScreenUtils' conversion).
 */
public class ScreenUtil {

    public static int dpToPx(float dp) {
        return ScreenUtils.dpToPx(dp);
    }
}
