package cn.fenreria.util;

import android.os.Build;

/**
 * Device model and brand.
 */
public class SystemUtil {

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
