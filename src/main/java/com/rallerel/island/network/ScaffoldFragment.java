/*
 * Fragment counterpart of the scaffold. onCreateView builds a new ScaffoldHelper from the
 * fragment's context and inflater, passes its scaffoldLayout to the subclass's
 * onCreateScaffoldView for setup, and returns that layout as the fragment's view. Each new view
 * gets a fresh helper, so the setters and show methods are usable only between onCreateView and
 * onDestroyView. onDestroyView first runs HttpFragment's cleanup, which disposes subscriptions and
 * resets the lazy-load flag, and then calls destroyViewBinding.
 */
package com.rallerel.island.network;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.rallerel.island.frame.LayoutState;

public abstract class ScaffoldFragment extends HttpFragment {

    private ScaffoldHelper scaffoldHelper;

    /**
     * Called once for each created view, with the scaffold root. Subclasses register their title
     * bar and body layouts here.
     */
    protected abstract void onCreateScaffoldView(LayoutInflater inflater, View view, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // A new helper replaces the one from any earlier view, so setup through
        // onCreateScaffoldView is repeated for each view.
        scaffoldHelper = new ScaffoldHelper(getContext(), inflater);
        View scaffoldView = scaffoldHelper.scaffoldLayout;
        // The subclass sets up the scaffold root before it is returned to the fragment machinery.
        onCreateScaffoldView(inflater, scaffoldView, savedInstanceState);
        return scaffoldView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // HttpFragment's cleanup runs first, and then the helper for this view is released.
        scaffoldHelper.destroyViewBinding();
    }

    /**
     * Searches only inside the scaffold root. The generic return type lets callers assign the
     * result without a cast. It is usable only after onCreateView has created the helper.
     */
    public final <T extends View> T findViewById(int id) {
        return scaffoldHelper.scaffoldLayout.findViewById(id);
    }

    protected void setBackgroundColor(int resId) {
        // Takes a color resource id, resolved through ContextCompat.getColor with the fragment's
        // context, which must be attached.
        scaffoldHelper.scaffoldLayout.setBackgroundColor(
                ContextCompat.getColor(getContext(), resId));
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

    public void setBlankLayout(int resId) {
        // Registers the BLANK body layout without showing it. showBlankLayout switches to it.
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
        // As in the activity, registering the content layout also shows it immediately.
        scaffoldHelper.setBodyLayout(LayoutState.CONTENT, resId);
        showContentLayout();
    }

    protected <T extends ViewBinding> void setContentLayout(T viewBinding) {
        // The binding variant likewise registers and shows the content layout at once.
        scaffoldHelper.setBodyLayout(LayoutState.CONTENT, viewBinding);
        showContentLayout();
    }

    protected void setServerExceptionLayout(int resId) {
        // Registers the layout only. showServerExceptionLayout switches to it.
        scaffoldHelper.setBodyLayout(LayoutState.SERVER_EXCEPTION, resId);
    }

    protected <T extends ViewBinding> void setServerExceptionLayout(T viewBinding) {
        scaffoldHelper.setBodyLayout(LayoutState.SERVER_EXCEPTION, viewBinding);
    }

    protected void setNetworkExceptionLayout(int resId) {
        // Registers the layout only. showNetworkExceptionLayout switches to it.
        scaffoldHelper.setBodyLayout(LayoutState.NETWORK_EXCEPTION, resId);
    }

    protected <T extends ViewBinding> void setNetworkExceptionLayout(T viewBinding) {
        scaffoldHelper.setBodyLayout(LayoutState.NETWORK_EXCEPTION, viewBinding);
    }

    protected void showBlankLayout() {
        scaffoldHelper.showBodyLayout(LayoutState.BLANK);
    }

    protected void showLoadingLayout() {
        // Delegates the switch to the LOADING body layout to the helper.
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
