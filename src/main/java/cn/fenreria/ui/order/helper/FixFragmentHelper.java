/*
 * Restores a saved-state Bundle's class loader to the context's class loader, but only on Android
 * 10 devices whose model string is in a fixed list; on any other device intercept does nothing.
 */
package cn.fenreria.ui.order.helper;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import cn.fenreria.util.SystemUtil;

import java.util.Arrays;

public class FixFragmentHelper {
    public static boolean condition() {
        String systemModel = SystemUtil.getSystemModel();
        //android 10.0系统
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            // The model check is an exact, case-sensitive string match.
            return Arrays.asList("REDMI 8A", "V1962A", "V1986A", "PDPM00", "V1938CT", "V1832A").contains(systemModel);
        }
        return false;
    }
    public static void intercept(Context context, Bundle savedInstanceState) {
        if (savedInstanceState != null && condition()) {
            savedInstanceState.setClassLoader(context.getClassLoader());
        }
    }
}
