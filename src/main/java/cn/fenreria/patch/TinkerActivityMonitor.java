/*
 * Redirects intents aimed at activities added by a Tinker patch so that they launch through a stub
 * activity. As an Instrumentation.ActivityMonitor, onStartActivity sees each outgoing start
 * intent. When component hotplug is installed, processActivityIntent finds the target class. For a
 * patch-added activity, it stores the real ComponentName in the intent and points the intent at a
 * stub picked by launch mode and translucency. The intent is changed in place and null is
 * returned, so the start goes ahead with the rewritten target.
 */
package cn.fenreria.patch;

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

import java.lang.reflect.Field;

public class TinkerActivityMonitor extends Instrumentation.ActivityMonitor {

    /**
     * Single-attribute array, read at index 0 in hasTransparentTheme.
     */
    private static final int[] TRANSLUCENT_ATTR_ID = {android.R.attr.windowIsTranslucent};

    /**
     * Supplies the package manager, class loader and resources used to resolve and rewrite
     * intents.
     */
    Context mContext;


    public TinkerActivityMonitor(Context context) {
        this.mContext = context;
    }

    @Override
    public Instrumentation.ActivityResult onStartActivity(Intent intent) {
        boolean installed = false;

        try {
            // sInstalled is read as a static field by reflection; any failure, such as a missing
            // field, counts as not installed.
            Field installedField = ShareReflectUtil.findField(ComponentHotplug.class, "sInstalled");
            installed = installedField.get(null).equals(true);
        } catch (Throwable e) {
            installed = false;
        }

        // Only redirect to a stub when Tinker's component hotplug is installed
        if (installed) {
            processActivityIntent(intent);
        }
        return null;
    }

    private void processActivityIntent(Intent intent) {
        String pkgName = null;
        String clsName = null;
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            pkgName = intent.getComponent().getPackageName();
            clsName = intent.getComponent().getClassName();
        } else {
            // Implicit intents are resolved first by the package manager, then against patch-added
            // components; a match whose filter lacks CATEGORY_DEFAULT leaves both names null.
            ResolveInfo resolveInfo = mContext.getPackageManager().resolveActivity(intent, 0);
            if (null == resolveInfo) {
                resolveInfo = IncrementComponentManager.resolveIntent(intent);
            }
            if (null != resolveInfo && null != resolveInfo.filter
                    && resolveInfo.filter.hasCategory(Intent.CATEGORY_DEFAULT)) {
                pkgName = resolveInfo.activityInfo.packageName;
                clsName = resolveInfo.activityInfo.name;
            }
        }
        if (IncrementComponentManager.isIncrementActivity(clsName)) {
            ActivityInfo incrementActivityInfo = IncrementComponentManager.queryActivityInfo(clsName);
            boolean isTransparent = hasTransparentTheme(incrementActivityInfo);

            // The stub is chosen to match the patch activity's launch mode and whether its theme
            // is translucent.
            String stubClsName = ActivityStubManager.assignStub(clsName,  incrementActivityInfo.launchMode, isTransparent);
            storeAndReplaceOriginalComponentName(intent, pkgName, clsName, stubClsName);
        }
    }

    private void storeAndReplaceOriginalComponentName(
            Intent targetIntent,
            String targetPkgName,
            String targetClsName,
            String stubClsName
    ) {
        ComponentName originComponentName = new ComponentName(
                targetPkgName, targetClsName
        );
        // The intent's class loader is set to the context's before the original component extra is
        // written.
        ShareIntentUtil.fixIntentClassLoader(targetIntent, mContext.getClassLoader());
        targetIntent.putExtra(
                "tinker_iek_old_component",
                originComponentName
        );
        targetIntent.setComponent(new ComponentName(
                targetPkgName, stubClsName)
        );
    }

    /**
     * Builds a fresh theme from the activity's theme resource and reads windowIsTranslucent; any
     * failure gives false, and the TypedArray is recycled in every case.
     */
    private boolean hasTransparentTheme(ActivityInfo incrementActivityInfo) {
        int resID = incrementActivityInfo.getThemeResource();
        Resources.Theme curTheme = mContext.getResources().newTheme();
        curTheme.applyStyle(resID, true);
        TypedArray typedArray = null;
        boolean isTransparent = false;
        try {
            typedArray = curTheme.obtainStyledAttributes(TRANSLUCENT_ATTR_ID);
            isTransparent = typedArray.getBoolean(0, false);
        } catch (Throwable e) {
            isTransparent = false;
        } finally {
            if (null != typedArray) {
                typedArray.recycle();
            }
        }
        return isTransparent;
    }
}
