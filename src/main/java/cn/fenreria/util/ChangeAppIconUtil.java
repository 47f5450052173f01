/*
 * Switches the launcher icon by enabling one activity alias and disabling the others through
 * PackageManager. appIconMng must run before changeAppIcon, because it registers the default and
 * alternative icons that changeAppIcon reads from shared fields. Each icon is built with
 * AppIconComponentName.create, which records the component's enabled setting once; the enable and
 * disable calls here do not update those cached states. changeAppIcon scans the cached states to
 * find the currently enabled icon and the target, then either swaps the two or, when none reports
 * enabled, calls fixAppIcon to disable every registered icon and enable the target.
 */
package cn.fenreria.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.fenreria.app.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChangeAppIconUtil {
    static ChangeAppIconUtil instance = new ChangeAppIconUtil();

    public static ChangeAppIconUtil getInstance() {
        return instance;
    }

    /**
     * 登记默认图标及其他可切换的图标
     *
     * @param defaultAppIcon
     * @param args
     */
    public void appIconMng(AppIconComponentName defaultAppIcon, AppIconComponentName... args) {
        // A later call replaces the previous registration: the default is overwritten and the
        // alternatives list is cleared before the new varargs are added.
        this.defaultAppIcon = defaultAppIcon;

        if (Objects.isNull(otherAppIconList)) {
            otherAppIconList = new ArrayList<>();
        }
        otherAppIconList.clear();

        if (Objects.nonNull(args) && args.length > 0) {
            for (AppIconComponentName icon : args) {
                otherAppIconList.add(icon);
            }
        }
    }

    private AppIconComponentName defaultAppIcon;
    private List<AppIconComponentName> otherAppIconList;
    public static final String ALIAS1_CHUNJIE_APP_ICON = "cn.fenreria.ui.AliasChunJieActivity";
    public static final String DEFAULT_APP_ICON = "cn.fenreria.ui.SplashActivity";

    public void changeAppIcon(String targetClzPath) {
        AppIconComponentName lastEnableAppIcon = null;
        AppIconComponentName targetAppIcon = null;

        // The default is checked first: if it is already enabled and is the target, nothing
        // changes; if it is not enabled, it becomes the fallback target, so an unmatched path with
        // no enabled default switches back to the default.
        int enableCount = 0;
        if (defaultAppIcon.state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            enableCount += 1;
            lastEnableAppIcon = defaultAppIcon;
            if (defaultAppIcon.clzPath.equals(targetClzPath)) {
                return;
            }
        } else {
            targetAppIcon = defaultAppIcon;
        }

        for (AppIconComponentName info : otherAppIconList) {
            if (info.state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                enableCount += 1;
                lastEnableAppIcon = info;
            }
            if (info.clzPath.equals(targetClzPath)) {
                targetAppIcon = info;
            }

            // The loop stops once the latest enabled icon found so far is also the target, meaning
            // the target is already showing. Example: default enabled, alias A disabled, target A:
            // after the loop enableCount is 1, lastEnableAppIcon is the default and targetAppIcon
            // is A, so the default is disabled and A is enabled.
            if (lastEnableAppIcon == targetAppIcon) {
                return;
            }
        }

        // If no icon reports ENABLED, for example when every state is still DEFAULT, all icons are
        // reset and only the target icon (the default when no registered path matches) is enabled.
        if (enableCount <= 0) {
            fixAppIcon(targetAppIcon);
            return;
        }

        // An unregistered target path while the default is enabled leaves every icon as it is.
        if (Objects.isNull(targetAppIcon)) {
            return;
        }

        if (Objects.isNull(lastEnableAppIcon)) {
            fixAppIcon(targetAppIcon);
        } else {
            AppIconComponentName enabledAppIcon = lastEnableAppIcon;

            disableAppIcon(MyApplication.getContext(), enabledAppIcon);
            enableAppIcon(MyApplication.getContext(), targetAppIcon);
        }
    }


    /**
     * The list is copied so that adding the default does not change the registered alternatives.
     * Every icon is disabled first, then one is enabled; a null argument leaves all of them
     * disabled, because enableAppIcon returns on null.
     */
    void fixAppIcon(AppIconComponentName enableAppIcon) {
        List<AppIconComponentName> _otherAppIconList = new ArrayList<>(this.otherAppIconList);
        _otherAppIconList.add(defaultAppIcon);

        for (AppIconComponentName icon : _otherAppIconList) {
            disableAppIcon(MyApplication.getContext(), icon);
        }
        enableAppIcon(MyApplication.getContext(), enableAppIcon);
    }


    /**
     * Builds a MAIN launcher intent for the component and resolves it with flags 0; the result may
     * be null if nothing resolves.
     */
    public static ActivityInfo getActivityInfo(Context context, String clzPath) {
        Intent mainIntent = Intent.makeMainActivity(new ComponentName(context, clzPath));
        PackageManager mPackageManager = context.getPackageManager();
        return mainIntent.resolveActivityInfo(mPackageManager, 0);
    }

    /**
     * getComponentEnabledSetting returns COMPONENT_ENABLED_STATE_DEFAULT when the app has never
     * set the component, and changeAppIcon counts only ENABLED as showing.
     */
    public static void appIconState(Context context, AppIconComponentName appIconComponentName) {
        PackageManager packageManager = context.getPackageManager();
        appIconComponentName.state = packageManager.getComponentEnabledSetting(new ComponentName(context, appIconComponentName.clzPath));
    }

    /**
     * DONT_KILL_APP changes the component without stopping the app's process. A null icon or empty
     * class path does nothing, and any exception (for example an unknown component) is printed and
     * not rethrown. disableAppIcon follows the same rules.
     */
    public static void enableAppIcon(Context context, AppIconComponentName appIconComponentName) {
        if (Objects.isNull(appIconComponentName)) return;

        PackageManager packageManager = context.getPackageManager();
        String clzPath = appIconComponentName.clzPath;
        if (TextUtils.isEmpty(clzPath)) return;
        try {
            packageManager.setComponentEnabledSetting(new ComponentName(context, clzPath), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void disableAppIcon(Context context, AppIconComponentName appIconComponentName) {
        if (Objects.isNull(appIconComponentName)) return;

        PackageManager packageManager = context.getPackageManager();
        String clzPath = appIconComponentName.clzPath;
        if (TextUtils.isEmpty(clzPath)) return;
        try {
            packageManager.setComponentEnabledSetting(new ComponentName(context, clzPath), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only type 2 stores the alias path; any other value stores the default path.
     */
    public static void storageAppAlias(int type) {
        if (type == 2) {
            UserInfoManager.getInstance().setAppIcon(ChangeAppIconUtil.ALIAS1_CHUNJIE_APP_ICON);
        } else {
            UserInfoManager.getInstance().setAppIcon(ChangeAppIconUtil.DEFAULT_APP_ICON);
        }
    }

    public static class AppIconComponentName {
        public String iconName;
        public String clzPath;
        /**
         * Both fields stay -1 until set; -1 is not a PackageManager enabled state, so an icon with
         * state -1 is never treated as enabled.
         */
        public int iconResId = -1;
        public int state = -1;

        public static AppIconComponentName create(Context context, String iconName, String clzPath) {
            return create(context, iconName, clzPath, -1);
        }

        public static AppIconComponentName create(Context context, String iconName, String clzPath, int iconResId) {
            AppIconComponentName iconComponentName = new AppIconComponentName();
            iconComponentName.iconName = iconName;
            iconComponentName.clzPath = clzPath;
            iconComponentName.iconResId = iconResId;
            appIconState(context, iconComponentName);
            return iconComponentName;
        }
    }
}
