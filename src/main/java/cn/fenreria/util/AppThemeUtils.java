package cn.fenreria.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import cn.fenreria.constant.MyConstant;

/**
 * Reads values from the current theme (light or dark) through theme attributes.
 */
public class AppThemeUtils {

    /**
     * The color the theme attribute attrId points at, or 0 when the theme does not set it.
     */
    public static int getColor(Context context, int attrId) {
        return getAttrColor(context, attrId, 0);
    }

    /**
     * The color the theme attribute attrId points at, or defaultColor when the theme does not set
     * it.
     */
    public static int getAttrColor(Context context, int attrId, int defaultColor) {
        if (context == null) {
            return defaultColor;
        }
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{attrId});
        try {
            return typedArray.getColor(0, defaultColor);
        } catch (Exception e) {
            return defaultColor;
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * The resource id (drawable, color, ...) the theme attribute attrId points at. An id that is
     * not an attribute is returned as it is; an attribute the theme does not set gives 0.
     */
    public static int getAttrId(Context context, int attrId) {
        if (context == null) {
            return 0;
        }
        if (!isAttr(context, attrId)) {
            return attrId;
        }
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attrId, typedValue, true)) {
            return typedValue.resourceId;
        }
        return 0;
    }

    /**
     * The drawable the theme attribute attrId points at, or null when the theme does not set it.
     */
    public static Drawable getAttrDrawable(Context context, int attrId) {
        return getAttrDrawable(context, attrId, null);
    }

    /**
     * The drawable the theme attribute attrId points at, or defaultDrawable when the theme does
     * not set it.
     */
    public static Drawable getAttrDrawable(Context context, int attrId, Drawable defaultDrawable) {
        int resId = getAttrId(context, attrId);
        if (resId == 0) {
            return defaultDrawable;
        }
        try {
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            return drawable != null ? drawable : defaultDrawable;
        } catch (Resources.NotFoundException e) {
            return defaultDrawable;
        }
    }

    /**
     * A dimension resource in pixels.
     */
    public static float getDimen(Context context, int dimenId) {
        return context.getResources().getDimension(dimenId);
    }

    /**
     * Whether the system is in night mode.
     */
    public static boolean sysNightMode(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Called when the configuration changes. When the app follows the system theme and the
     * system night mode no longer matches the stored theme, the stored theme follows it and the
     * activity is recreated with it.
     */
    public static void uiModeChange(Configuration newConfig, Activity activity) {
        if (newConfig == null || activity == null) {
            return;
        }
        UserInfoManager userInfoManager = UserInfoManager.getInstance();
        if (userInfoManager.getDarkThemeType() != MyConstant.DarkThemeTypeEnum.TYPE_SYS.getCode()) {
            return;
        }
        boolean night = (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        if (night != userInfoManager.isDarkTheme()) {
            userInfoManager.setDarkTheme(night);
            activity.recreate();
        }
    }

    private static boolean isAttr(Context context, int resId) {
        try {
            return "attr".equals(context.getResources().getResourceTypeName(resId));
        } catch (Resources.NotFoundException e) {
            // Not a resource of any package known here: treat it as an attribute.
            return true;
        }
    }
}
