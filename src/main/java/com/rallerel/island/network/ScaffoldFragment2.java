/*
 * Base fragment that builds a new ScaffoldHelper in each onCreateView, hands its root to
 * onCreateScaffoldView for the subclass to fill, and returns it as the fragment's view. The same
 * set and show methods as the activity base delegate to that helper, placing a title bar and one
 * body per LayoutState and switching the visible body. isLoad drives a lazy load: onLazyLoad runs
 * once per view, from onResume or from onHiddenChanged when a hidden fragment is shown while
 * resumed, and onDestroyView re-arms it. Lifecycle callbacks also report to ASMProbeHelp, each
 * inside a catch of Throwable so tracking errors never propagate.
 */
package com.rallerel.island.network;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public abstract class ScaffoldFragment2 extends Fragment {

    /**
     * True once onLazyLoad has run for the current view; cleared by onDestroyView and by
     * resetLazyLoad.
     */
    private boolean isLoad = false;
    /**
     * Replaced on every onCreateView and not cleared in onDestroyView, so after the view is
     * destroyed it still refers to the old view's helper.
     */
    private ScaffoldHelper scaffoldHelper;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // getContext supplies the context for the root RelativeLayout, and the given inflater is
        // kept for inflating title bar and body layouts later.
        scaffoldHelper = new ScaffoldHelper(getContext(), inflater);

        // Runs before the root is returned, so layouts set here are in place when the view is
        // attached. The container is only passed along; the root is not added to it here.
        onCreateScaffoldView(scaffoldHelper.scaffoldLayout, inflater, container, savedInstanceState);

        return scaffoldHelper.scaffoldLayout;
    }
    protected abstract void onCreateScaffoldView(@NonNull View rootView, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public void onResume() {
        super.onResume();
        // Loads once per view lifetime, and only on a resume while not hidden. A fragment resumed
        // while hidden loads when onHiddenChanged shows it.
        if (!isLoad && !isHidden()){
            isLoad = true;
            onLazyLoad();
        }

        // Tracking runs after the lazy-load check, so a failure in it cannot prevent onLazyLoad.
        try{
            ASMProbeHelp.getInstance().trackFragmentResume(this, false);
        } catch (Throwable throwable){}
    }

    /**
     * Override point for loading data the first time the fragment is both resumed and not hidden.
     * The default does nothing, and it runs at most once until isLoad is cleared.
     */
    public void onLazyLoad(){

    }

    public boolean isLoad() {
        return isLoad;
    }

    /**
     * Sets the flag directly. False lets the next qualifying resume or show call onLazyLoad again;
     * true stops it from being called.
     */
    public void resetLazyLoad(boolean reset){
        isLoad = reset;
    }

    /**
     * Same as resetLazyLoad(false).
     */
    public void resetLazyLoad(){
        isLoad = false;
    }

    public final <T extends View> T findViewById(@IdRes int id) {
        // Searches only the scaffold root's tree. The helper is used without a null check, so this
        // must not be called before the first onCreateView.
        return scaffoldHelper.scaffoldLayout.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that when the fragment gets a new view, the next qualifying resume loads
        // again for that view.
        isLoad = false;
        if(scaffoldHelper != null) {
            scaffoldHelper.destroyViewBinding();
        }
    }

    /**
     * 设置界面背景颜色。
     * @param colorId 颜色 id，例如 android.R.color.white
     */
    protected void setBackgroundColor(int colorId) {
        // getContext is null when the fragment is not attached, and the color cannot be resolved
        // without a context, so the call is dropped.
        if (scaffoldHelper == null || getContext() == null) {
            return;
        }

        scaffoldHelper.scaffoldLayout.setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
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
        // As in the activity base, setting content also shows it at once and hides the other
        // registered bodies.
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

        // Shows the blank body if one was registered; otherwise all registered bodies end up
        // hidden.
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try{
            // Reported after the superclass callback, with any Throwable ignored.
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false);
        } catch (Throwable throwable){}
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try{
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false);
        } catch (Throwable throwable){}
    }

    @Override
    public void onPause() {
        super.onPause();
        try{
            ASMProbeHelp.getInstance().trackFragmentPause(this, false);
        } catch (Throwable throwable){}
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers the case onResume skipped. For example, a fragment added hidden in a tab
        // container resumes with isHidden true, so nothing loads. When it is shown later, hidden
        // is false and isResumed is true, so onLazyLoad runs once here. Hiding a fragment never
        // triggers a load.
        if (!isLoad && !hidden && isResumed()) {
            isLoad = true;
            onLazyLoad();
        }
        try{
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false);
        } catch (Throwable throwable){}
    }
}
