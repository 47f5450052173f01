/*
 * Base activity whose content view is one ScaffoldHelper root, where subclasses place a title bar
 * and up to one body layout per LayoutState, then switch which body is visible. onCreate runs
 * onBeforeSetContentView, builds the helper, installs its root as the content view and only then
 * calls onCreateScaffold, so the set and show methods work from onCreateScaffold onward. Called
 * before that, while the helper is null, each of them returns without effect. getResources pins
 * the font scale to 1.0, and onDestroy empties the helper's binding set.
 */
package com.rallerel.island.network;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;

public abstract class ScaffoldActivity2 extends AppCompatActivity {

    /**
     * Created in onCreate and never reset. Every setter and show method checks it for null, so
     * calls made before onCreate do nothing instead of throwing.
     */
    private ScaffoldHelper scaffoldHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the helper exists and before setContentView, so it is the hook for work that
        // must come before the content view is installed; the default does nothing.
        onBeforeSetContentView();
        scaffoldHelper = new ScaffoldHelper(this, getLayoutInflater());
        // The helper gives its root MATCH_PARENT params, so the scaffold fills the content area.
        setContentView(scaffoldHelper.scaffoldLayout);
        onCreateScaffold(savedInstanceState);
    }
    protected void onBeforeSetContentView() {

    }
    protected abstract void onCreateScaffold(@Nullable Bundle savedInstanceState);

    // 固定字体缩放比例为 1.0，不随系统字体大小变化
    @Override
    public  Resources getResources()
    {
        // Changes the shared Configuration in place. When the system scale is, for example, 1.3,
        // it is reset to 1.0 and pushed with updateConfiguration, so sp sizes resolve as at
        // default scale. Later calls find 1.0 and skip the update.
        Resources resources = super.getResources();
        Configuration config = resources.getConfiguration();
        boolean needUpdate = false;
        if (config.fontScale != 1.0f)
        {
            config.fontScale = 1.0f;
            needUpdate = true;
        }
        if (needUpdate)
        {
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }

    // 通过反射读取设备初始显示密度，失败时返回 0
    public static int getDefaultDisplayDensity() {

        // Reaches the window manager service through WindowManagerGlobal.getWindowManagerService
        // by reflection, then calls its getInitialDisplayDensity with 0 as the int argument.
        // invoke gets the class as receiver, which is ignored for a static method.
        try {
            Class<?> clazz = Class.forName("android.view.WindowManagerGlobal");
            Method method = clazz.getMethod("getWindowManagerService");
            method.setAccessible(true);
            Object iwm = method.invoke(clazz);
            Method getInitialDisplayDensity = iwm.getClass().getMethod("getInitialDisplayDensity", int.class);
            getInitialDisplayDensity.setAccessible(true);
            Object densityObj = getInitialDisplayDensity.invoke(iwm, 0);
            // Unboxes the Integer result. A missing class or method, an access failure or a
            // non-Integer result all land in the catch and yield 0, so callers must treat 0 as no
            // value.
            return (int) densityObj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers an activity destroyed before onCreate built the helper. Clearing the
        // set drops the references the helper held to title bar and body bindings.
        if(scaffoldHelper != null) {
            scaffoldHelper.destroyViewBinding();
        }
    }

    /**
     * 设置界面背景颜色。
     * @param colorId 颜色 id，例如 android.R.color.white
     */
    protected void setBackgroundColor(int colorId) {
        if (scaffoldHelper == null) {
            return;
        }
        // ContextCompat resolves the color id against this activity, then the whole scaffold root
        // is painted, behind the title bar and bodies.
        scaffoldHelper.scaffoldLayout.setBackgroundColor(ContextCompat.getColor(this, colorId));
    }

    /**
     * 设置界面背景资源。
     * @param resId 背景资源 id
     */
    protected void setBackgroundResource(int resId) {
        if (scaffoldHelper == null) {
            return;
        }
        // Applies the drawable or color resource to the scaffold root, the same view
        // setBackgroundColor paints.
        scaffoldHelper.scaffoldLayout.setBackgroundResource(resId);
    }

    /**
     * 设置界面标题栏。
     *
     * @param layoutId 标题栏布局资源 id。
     */
    protected void setTitleBar(@LayoutRes int layoutId) {
        if (scaffoldHelper == null) {
            return;
        }

        // Replaces any previous title bar, and the helper then re-anchors every registered body
        // below the new one.
        scaffoldHelper.setTitleBar(layoutId);
    }

    /**
     * 设置界面标题栏。
     *
     * @param viewBinding 标题栏视图绑定对象。
     */
    protected <T extends ViewBinding> void setTitleBar(T viewBinding) {
        if (scaffoldHelper == null) {
            return;
        }

        // The binding is kept in the helper's set until onDestroy empties it.
        scaffoldHelper.setTitleBar(viewBinding);
    }

    /**
     * 设置标题栏布局的可见性。
     *
     * @param visibility 可见性值，例如 View.VISIBLE、View.INVISIBLE、View.GONE。
     */
    protected void setTitleBarVisibility(int visibility) {
        if (scaffoldHelper == null) {
            return;
        }

        scaffoldHelper.setTitleBarVisibility(visibility);
    }

    /**
     * 设置界面空白布局。
     *
     * @param layoutId 空白布局资源 id。
     */
    public void setBlankLayout(@LayoutRes int layoutId) {
        if (scaffoldHelper == null) {
            return;
        }

        // Like the other set-body methods except the content ones, this only registers the view;
        // it stays invisible until the matching show method is called.
        scaffoldHelper.setBodyLayout(LayoutState.BLANK, layoutId);
    }

    /**
     * 设置界面空白布局。
     *
     * @param viewBinding 空白布局视图绑定对象。
     */
    protected <T extends ViewBinding> void setBlankLayout(T viewBinding) {
        if (scaffoldHelper == null) {
            return;
        }

        scaffoldHelper.setBodyLayout(LayoutState.BLANK, viewBinding);
    }

    /**
     * 设置界面加载布局。
     *
     * @param layoutId 加载布局资源 id。
     */
    protected void setLoadingLayout(@LayoutRes int layoutId) {
        if (scaffoldHelper == null) {
            return;
        }

        scaffoldHelper.setBodyLayout(LayoutState.LOADING, layoutId);
    }

    /**
     * 设置界面加载布局。
     *
     * @param viewBinding 加载布局视图绑定对象。
     */
    protected <T extends ViewBinding> void setLoadingLayout(T viewBinding) {
        if (scaffoldHelper == null) {
            return;
        }

        scaffoldHelper.setBodyLayout(LayoutState.LOADING, viewBinding);
    }

    /**
     * 设置界面主要内容布局。
     *
     * @param layoutId 主要内容布局资源 id。
     */
    protected void setContentLayout(@LayoutRes int layoutId) {
        if (scaffoldHelper == null) {
            return;
        }

        scaffoldHelper.setBodyLayout(LayoutState.CONTENT, layoutId);
        // Content is the one body shown right away. After registering it, the other registered
        // bodies are hidden and this one made visible.
        showContentLayout();
    }

    /**
     * 设置界面主要内容布局。
     *
     * @param viewBinding 主要内容布局视图绑定对象。
     */
    protected <T extends ViewBinding> void setContentLayout(T viewBinding) {
        if (scaffoldHelper == null) {
            return;
        }

        scaffoldHelper.setBodyLayout(LayoutState.CONTENT, viewBinding);
        showContentLayout();
    }

    /**
     * 设置服务器异常提示布局。
     *
     * @param layoutId 布局资源 id。
     */
    protected void setServerExceptionLayout(@LayoutRes int layoutId) {
        if (scaffoldHelper == null) {
            return;
        }

        scaffoldHelper.setBodyLayout(LayoutState.SERVER_EXCEPTION, layoutId);
    }

    /**
     * 设置服务器异常提示布局。
     *
     * @param viewBinding 布局视图绑定对象。
     */
    protected <T extends ViewBinding> void setServerExceptionLayout(T viewBinding) {
        if (scaffoldHelper == null) {
            return;
        }

        scaffoldHelper.setBodyLayout(LayoutState.SERVER_EXCEPTION, viewBinding);
    }

    /**
     * 设置网络异常提示布局。
     *
     * @param layoutId 布局资源 id。
     */
    protected void setNetworkExceptionLayout(@LayoutRes int layoutId) {
        if (scaffoldHelper == null) {
            return;
        }

        scaffoldHelper.setBodyLayout(LayoutState.NETWORK_EXCEPTION, layoutId);
    }

    /**
     * 设置网络异常提示布局。
     *
     * @param viewBinding 布局视图绑定对象。
     */
    protected <T extends ViewBinding> void setNetworkExceptionLayout(T viewBinding) {
        if (scaffoldHelper == null) {
            return;
        }

        scaffoldHelper.setBodyLayout(LayoutState.NETWORK_EXCEPTION, viewBinding);
    }

    /**
     * 显示空白布局。
     */
    protected void showBlankLayout() {
        if (scaffoldHelper == null) {
            return;
        }

        // If no blank layout was set, this hides every registered body and shows nothing.
        scaffoldHelper.showBodyLayout(LayoutState.BLANK);
    }

    /**
     * 显示加载布局。
     */
    protected void showLoadingLayout() {
        if (scaffoldHelper == null) {
            return;
        }

        scaffoldHelper.showBodyLayout(LayoutState.LOADING);
    }

    /**
     * 显示主要内容布局。
     */
    protected void showContentLayout() {
        if (scaffoldHelper == null) {
            return;
        }

        scaffoldHelper.showBodyLayout(LayoutState.CONTENT);
    }

    /**
     * 显示服务器异常提示布局。
     */
    protected void showServerExceptionLayout() {
        if (scaffoldHelper == null) {
            return;
        }

        scaffoldHelper.showBodyLayout(LayoutState.SERVER_EXCEPTION);
    }

    /**
     * 显示网络异常提示布局。
     */
    protected void showNetworkExceptionLayout() {
        if (scaffoldHelper == null) {
            return;
        }

        scaffoldHelper.showBodyLayout(LayoutState.NETWORK_EXCEPTION);
    }
}
