/*
 * Base activity whose content view is the layout built by ScaffoldHelper. onCreate runs the base
 * onCreate (with initViewModel), then the onBeforeSetContentView hook, helper construction,
 * setContentView, and finally the abstract onCreateScaffold, which can rely on the scaffold being
 * in place. It also pins the font scale to 1 and can read the initial display density by
 * reflection.
 */
package com.rallerel.island.frame;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Display;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Method;

/**
 * 带有脚手架的基础activity:
 */
public abstract class ScaffoldActivity2 extends MvvmBaseActivity implements ScaffoldView {

    private ScaffoldHelper scaffoldHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This hook runs before the helper exists, so getScaffoldHelper still returns null inside
        // it.
        onBeforeSetContentView();
        scaffoldHelper = new ScaffoldHelper(this, getLayoutInflater());
        setContentView(scaffoldHelper.scaffoldLayout);
        onCreateScaffold(savedInstanceState);
    }

    @Override
    public ScaffoldHelper getScaffoldHelper() {
        return scaffoldHelper;
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        boolean update = false;
        // Runs on every resource lookup, but the configuration is only rewritten when the scale
        // differs. A system scale of 1.3 becomes 1 once, and later calls skip the update.
        if (config.fontScale != 1){
            config.fontScale = 1;
            update = true;
        }

        // 表示不跟随系统字体变化而变化
        if (update){
            res.updateConfiguration(config, res.getDisplayMetrics());
        }

        return res;
    }

    protected void onBeforeSetContentView() {

    }

    protected abstract void onCreateScaffold(Bundle savedInstanceState);

    public static int getDefaultDisplayDensity() {
        try {
            // Reaches the window manager service through hidden platform classes by reflection.
            // Any failure is printed and yields 0, so callers should treat 0 as unknown.
            Class<?> clazz = Class.forName("android.view.WindowManagerGlobal");
            Method method = clazz.getMethod("getWindowManagerService");
            method.setAccessible(true);
            Object iwm = method.invoke(clazz);
            Method getInitialDisplayDensity = iwm.getClass().getMethod("getInitialDisplayDensity", int.class);
            getInitialDisplayDensity.setAccessible(true);
            Object densityObj = getInitialDisplayDensity.invoke(iwm, Display.DEFAULT_DISPLAY);
            return (int)densityObj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scaffoldHelper != null) {
            scaffoldHelper.destroyViewBinding();
        }
    }

    protected void setBackgroundColor(int id) {
        if (scaffoldHelper == null) {
            return;
        }
        scaffoldHelper.scaffoldLayout.setBackgroundColor(ContextCompat.getColor(this, id));
    }

    //  用于手动设置视图订阅的livedata
    protected void observeBodyLayout(MutableLiveData<LayoutState> liveData) {
        // Removing this activity's observers first keeps repeated calls from stacking observers on
        // the same LiveData.
        liveData.removeObservers(this);
        liveData.observe(this, getBodyLayoutObserver());
    }
}
