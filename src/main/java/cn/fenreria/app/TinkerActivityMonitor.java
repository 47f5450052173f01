/*
 * Watches activity launches through an Instrumentation monitor and rewrites intents aimed at
 * patch-added activities so that they start a stub activity instead. onStartActivity acts only
 * when ComponentHotplug's installed flag, read by reflection, is true. processActivityIntent takes
 * the target from the explicit component or by resolving the intent. For a patch-added activity it
 * picks a stub from the launch mode and translucent theme, stores the real component in an extra
 * and points the intent at the stub. Returning null lets the launch go ahead with the rewritten
 * intent.
 */
package cn.fenreria.app;

import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.tencent.tinker.loader.hotplug.ActivityStubManager;
import com.tencent.tinker.loader.hotplug.ComponentHotplug;
import com.tencent.tinker.loader.hotplug.IncrementComponentManager;
import com.tencent.tinker.loader.shareutil.ShareIntentUtil;
import com.tencent.tinker.loader.shareutil.ShareReflectUtil;

public class TinkerActivityMonitor extends Instrumentation.ActivityMonitor {
    /**
     * The attribute array for obtainStyledAttributes, so index 0 of the result is
     * windowIsTranslucent.
     */
    private static final int[] TRANSLUCENT_ATTR_ID = { android.R.attr.windowIsTranslucent };

    /**
     * Supplies the package manager, class loader and resources used below.
     */
    Context mContext = null;

    public TinkerActivityMonitor(Context context) {
        this.mContext = context;
    }
    @Override
    public Instrumentation.ActivityResult onStartActivity(Intent intent) {
        boolean isEnabled = false;
        try {
            // Any failure, including a null value that cannot be unboxed, leaves isEnabled false,
            // and the intent is then not touched.
            isEnabled = (Boolean) ShareReflectUtil
                    .findField(ComponentHotplug.class, "sInstalled").get(null);
        } catch (Throwable thr) {
            // Ignored.
        }
        // Process intent only when patch is loaded.
        if (isEnabled) {
            processActivityIntent(intent);
        }
        return null;
    }
    private void processActivityIntent(Intent intent) {
        final String originalPackageName;
        final String originalClzName;
        ComponentName component = intent.getComponent();
        if (component != null) {
            originalPackageName = intent.getComponent().getPackageName();
            originalClzName = intent.getComponent().getClassName();
        } else {
            // For an implicit intent, installed activities are resolved first, and patch-declared
            // components are tried only when the package manager finds nothing.
            ResolveInfo ri = mContext.getPackageManager().resolveActivity(intent, 0);
            if (ri == null) {
                // Try to find it in incremented components.
                ri = IncrementComponentManager.resolveIntent(intent);
            }
            // A match counts only if its filter has CATEGORY_DEFAULT; otherwise both names are
            // null when they reach the increment check.
            if (ri != null
                    && ri.filter != null
                    && ri.filter.hasCategory(Intent.CATEGORY_DEFAULT)) {
                originalPackageName = ri.activityInfo.packageName;
                originalClzName = ri.activityInfo.name;
            } else {
                // Ignored.
                originalPackageName = null;
                originalClzName = null;
            }
        }
        // Only activities registered as patch-added are rewritten.
        if (IncrementComponentManager.isIncrementActivity(originalClzName)) {
            ActivityInfo activityInfo = IncrementComponentManager.queryActivityInfo(originalClzName);
            boolean hasTranslucentTheme = hasTransparentTheme(activityInfo);
            String stubActivityName = ActivityStubManager.assignStub(
                    originalClzName, activityInfo.launchMode, hasTranslucentTheme);
            storeAndReplaceOriginalComponentName(
                    intent, originalPackageName, originalClzName, stubActivityName);
        }
    }
    private void storeAndReplaceOriginalComponentName(Intent intent, String originalPackageName,
                                                 String originalClzName, String stubActivityName) {
        // The real component is stored under tinker_iek_old_component, and the intent keeps its
        // package while its class is swapped for the stub.
        ComponentName originalComponent = new ComponentName(originalPackageName, originalClzName);
        ShareIntentUtil.fixIntentClassLoader(intent, mContext.getClassLoader());

        intent.putExtra("tinker_iek_old_component", originalComponent);
        intent.setComponent(new ComponentName(originalPackageName, stubActivityName));
    }
    /**
     * Check transparent theme of the specific activity.
     */
    private boolean hasTransparentTheme(ActivityInfo activityInfo) {
        // Builds a fresh theme from the activity's theme resource and reads windowIsTranslucent
        // from it. Any failure counts as not translucent, and a TypedArray that was obtained is
        // recycled in finally on every path.
        int themeId = activityInfo.getThemeResource();
        Resources.Theme th = mContext.getResources().newTheme();
        th.applyStyle(themeId, true);
        TypedArray ta = null;
        try {
            ta = th.obtainStyledAttributes(TRANSLUCENT_ATTR_ID);
            return ta.getBoolean(0, false);
        } catch (Throwable thr) {
            // We couldn't retrieve attributes from the specific theme,
            // chomp it here.
            return false;
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
    }
}
