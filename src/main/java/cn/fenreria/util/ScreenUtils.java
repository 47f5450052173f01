package cn.fenreria.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import cn.fenreria.app.MyApplication;

/**
 * Screen sizes and dp/sp to pixel conversion.
 */
public class ScreenUtils {

    /**
     * Converts dp to pixels with the display density, rounded to the nearest pixel.
     */
    public static int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics()));
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    /**
     * Converts sp to pixels with the display's scaled density, rounded to the nearest pixel.
     */
    public static int spToPx(float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getDisplayMetrics()));
    }

    /**
     * Display metrics of the app's resources (the system's when the app has none yet).
     */
    public static DisplayMetrics getDisplayMetrics() {
        Context context = MyApplication.getContext();
        if (context != null) {
            return context.getResources().getDisplayMetrics();
        }
        return Resources.getSystem().getDisplayMetrics();
    }

    public static DisplayMetrics getDM(Context context) {
        if (context == null) {
            return getDisplayMetrics();
        }
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Width and height in pixels of the area the app draws in.
     */
    public static int[] getAppSize() {
        DisplayMetrics dm = getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * Width and height in pixels of the whole screen, system bars included.
     */
    public static int[] getScreenSize() {
        Context context = MyApplication.getContext();
        return context != null ? getScreenSize(context) : getAppSize();
    }

    public static int[] getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            DisplayMetrics dm = getDM(context);
            return new int[]{dm.widthPixels, dm.heightPixels};
        }
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * Width of one item in a two-column list: half the app width less the outer and middle
     * margins (10dp each).
     */
    public static int getOneStickerWidth() {
        return (getAppSize()[0] - dpToPx(30)) / 2;
    }

    /**
     * Width of one sticker image in an item row that shows up to five stickers beside the goods
     * image.
     */
    public static int getStickerWidth() {
        return getOneStickerWidth() / 5;
    }

    public static int getStatusBarHeight() {
        Context context = MyApplication.getContext();
        return getStatusBarHeight(context);
    }

    /**
     * Height of the status bar from the system dimension "status_bar_height", or 24dp when it is
     * not there.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return dpToPx(24);
    }

    /**
     * Status bar height; on screens with a notch the bar is at least as tall as the notch.
     */
    public static int getStatusBarHeightHasNotch() {
        Context context = MyApplication.getContext();
        int height = getStatusBarHeight(context);
        if (context != null) {
            try {
                height = Math.max(height, NotchScreenTool.getNotchHeight(context));
            } catch (Exception ignored) {
            }
        }
        return height;
    }

    /**
     * Height of the navigation bar from the system dimension "navigation_bar_height", or 0.
     */
    public static int getNavigationBarHeight() {
        Context context = MyApplication.getContext();
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Height of the action bar from the theme's actionBarSize, or 56dp when the theme has none.
     */
    public static int getActionSize(Context context) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
        }
        return dpToPx(56);
    }
}
