package cn.fenreria.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.util.Locale;

/**
 * The device brand and the height of the screen notch.
 */
public class NotchScreenTool {

    /**
     * The brand in lower case, such as "xiaomi".
     */
    public static String brand() {
        return Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
    }

    /**
     * Height of the notch (display cutout) at the top of the screen in pixels, or the status bar
     * height when the window does not tell (the notch sits inside the status bar).
     */
    public static int getNotchHeight(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity) {
            View decorView = ((Activity) context).getWindow().getDecorView();
            WindowInsets insets = decorView.getRootWindowInsets();
            if (insets != null) {
                DisplayCutout cutout = insets.getDisplayCutout();
                return cutout == null ? 0 : cutout.getSafeInsetTop();
            }
        }
        return ScreenUtils.getStatusBarHeight(context);
    }
}
