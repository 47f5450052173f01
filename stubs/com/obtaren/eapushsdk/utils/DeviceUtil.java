package com.obtaren.eapushsdk.utils;

import android.os.Build;

/**
 * Stand-in for the unserved Obtaren push SDK's device check: tells the phone maker from
 * Build.MANUFACTURER and Build.BRAND, which picks the vendor push channel. On a device of none of
 * these makers (as under Robolectric) every check is false.
 */
public class DeviceUtil {

    public static boolean isXiaomiDevice() {
        return is("xiaomi", "redmi");
    }

    public static boolean isHuaweiDevice() {
        return is("huawei", "honor");
    }

    public static boolean isOppoDevice() {
        return is("oppo", "realme", "oneplus");
    }

    public static boolean isVivoDevice() {
        return is("vivo");
    }

    public static boolean isMeizuDevice() {
        return is("meizu");
    }

    private static boolean is(String... makers) {
        for (String maker : makers) {
            if (maker.equalsIgnoreCase(Build.MANUFACTURER) || maker.equalsIgnoreCase(Build.BRAND)) {
                return true;
            }
        }
        return false;
    }
}
