package cn.fenreria.umeng;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the UMeng statistics SDK once the user has agreed to the privacy policy.
 */
public class UMengConfig {

    /**
     * Manifest meta-data that holds the UMeng app key.
     */
    private static final String META_APP_KEY = "UMENG_APPKEY";

    /**
     * Initialises UMeng for the given channel. Does nothing without consent.
     */
    public static void init(Application application, String channel, boolean agree) {
        if (!agree || application == null) {
            return;
        }
        String appKey = readAppKey(application);
        UMConfigure.preInit(application, appKey, channel);
        UMConfigure.init(application, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    private static String readAppKey(Application application) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object value = metaData.get(META_APP_KEY);
                if (value != null) {
                    return String.valueOf(value);
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }
}
