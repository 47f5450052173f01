/*
 * Activity base class that builds its screen from a ScaffoldHelper layout and delegates title bar
 * and per-LayoutState body layouts to it. onCreate runs onBeforeSetContentView, creates the
 * helper, and sets its scaffoldLayout as the content view. It then calls the subclass's
 * onCreateScaffold, where layouts are registered. The helper exists only from that point on, so
 * none of the setters or show methods may be called earlier.
 */
package com.rallerel.island.network;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.rallerel.island.frame.LayoutState;

public abstract class ScaffoldActivity extends HttpActivity {

    private ScaffoldHelper scaffoldHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the helper is created and before setContentView, so overrides must not call
        // any of the helper-backed methods below.
        onBeforeSetContentView();
        scaffoldHelper = new ScaffoldHelper(this, getLayoutInflater());
        setContentView(scaffoldHelper.scaffoldLayout);
        onCreateScaffold(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy disposes subscriptions first, and only then does the helper's
        // destroyViewBinding run.
        scaffoldHelper.destroyViewBinding();
    }

    protected void onBeforeSetContentView() {
    }

    protected abstract void onCreateScaffold(Bundle savedInstanceState);

    protected void setBackgroundColor(int resId) {
        // Takes a color resource id, not a color value. The id is resolved through
        // ContextCompat.getColor.
        scaffoldHelper.scaffoldLayout.setBackgroundColor(ContextCompat.getColor(this, resId));
    }

    protected void setBackgroundResource(int resId) {
        // Takes a drawable resource id and applies it to the scaffold root, not to the window.
        scaffoldHelper.scaffoldLayout.setBackgroundResource(resId);
    }

    protected void setTitleBar(int resId) {
        scaffoldHelper.setTitleBar(resId);
    }

    protected <T extends ViewBinding> void setTitleBar(T viewBinding) {
        scaffoldHelper.setTitleBar(viewBinding);
    }

    protected void setTitleBarVisibility(int visibility) {
        scaffoldHelper.setTitleBarVisibility(visibility);
    }

    /**
     * Registers the BLANK body layout without showing it. Call showBlankLayout to switch to it.
     */
    public void setBlankLayout(int resId) {
        scaffoldHelper.setBodyLayout(LayoutState.BLANK, resId);
    }

    protected <T extends ViewBinding> void setBlankLayout(T viewBinding) {
        scaffoldHelper.setBodyLayout(LayoutState.BLANK, viewBinding);
    }

    protected void setLoadingLayout(int resId) {
        scaffoldHelper.setBodyLayout(LayoutState.LOADING, resId);
    }

    protected <T extends ViewBinding> void setLoadingLayout(T viewBinding) {
        scaffoldHelper.setBodyLayout(LayoutState.LOADING, viewBinding);
    }

    protected void setContentLayout(int resId) {
        // Unlike the other setters, registering the content layout also shows it immediately.
        scaffoldHelper.setBodyLayout(LayoutState.CONTENT, resId);
        showContentLayout();
    }

    /**
     * The binding variant follows the same rule: it is registered and shown at once.
     */
    protected <T extends ViewBinding> void setContentLayout(T viewBinding) {
        scaffoldHelper.setBodyLayout(LayoutState.CONTENT, viewBinding);
        showContentLayout();
    }

    protected void setServerExceptionLayout(int resId) {
        // Registers the layout without showing it. showServerExceptionLayout switches to it.
        scaffoldHelper.setBodyLayout(LayoutState.SERVER_EXCEPTION, resId);
    }

    protected <T extends ViewBinding> void setServerExceptionLayout(T viewBinding) {
        scaffoldHelper.setBodyLayout(LayoutState.SERVER_EXCEPTION, viewBinding);
    }

    protected void setNetworkExceptionLayout(int resId) {
        // Registers the layout without showing it. showNetworkExceptionLayout switches to it.
        scaffoldHelper.setBodyLayout(LayoutState.NETWORK_EXCEPTION, resId);
    }

    protected <T extends ViewBinding> void setNetworkExceptionLayout(T viewBinding) {
        scaffoldHelper.setBodyLayout(LayoutState.NETWORK_EXCEPTION, viewBinding);
    }

    protected void showBlankLayout() {
        scaffoldHelper.showBodyLayout(LayoutState.BLANK);
    }

    protected void showLoadingLayout() {
        scaffoldHelper.showBodyLayout(LayoutState.LOADING);
    }

    protected void showContentLayout() {
        scaffoldHelper.showBodyLayout(LayoutState.CONTENT);
    }

    protected void showServerExceptionLayout() {
        scaffoldHelper.showBodyLayout(LayoutState.SERVER_EXCEPTION);
    }

    protected void showNetworkExceptionLayout() {
        scaffoldHelper.showBodyLayout(LayoutState.NETWORK_EXCEPTION);
    }
}
