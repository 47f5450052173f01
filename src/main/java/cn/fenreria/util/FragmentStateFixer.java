/*
 * On Android 9 and 10 only, points a restored savedInstanceState and each Bundle nested under the
 * androidx saved-state registry key at the app's class loader, so custom Parcelable values inside
 * them can be unparceled. It must run before other code reads those bundles.
 */
package cn.fenreria.util;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.Set;

/**
 * 为恢复的 savedInstanceState 及其中保存状态的 Bundle 设置 ClassLoader
 */
public class FragmentStateFixer {

    /**
     * 在 Android 9、10 上为 savedInstanceState 及其 SavedStateRegistry 对应 Bundle 中的子 Bundle 设置 ClassLoader
     */
    public static void fixState(Context context, Bundle savedInstanceState) {
        if(savedInstanceState != null && checkCondition(context)) {
            // Set before getBundle, since that call unparcels the outer bundle's contents.
            savedInstanceState.setClassLoader(context.getClassLoader());
            Bundle savedRegistryBundle = savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            if(savedRegistryBundle == null) {
                return;
            }

            Set<String> keys = savedRegistryBundle.keySet();
            if(keys == null) {
                return;
            }

            // Only values that are Bundles are touched; other entries are left as they are.
            for(String key: keys) {
                Object object = savedRegistryBundle.get(key);
                if(object instanceof Bundle) {
                    ((Bundle)object).setClassLoader(context.getClassLoader());
                }
            }
        }
    }

    private static boolean checkCondition(Context context) {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.P ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.Q;
    }
}
