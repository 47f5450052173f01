/*
 * Base fragment that lets subclasses fill the ScaffoldHelper layout, then returns it from
 * onCreateView. onLazyLoad runs once per view, the first time the fragment is both resumed and not
 * hidden. isLoad records this, is reset in onDestroyView so a recreated view loads again, and can
 * be set by hand through resetLazyLoad.
 */
package com.rallerel.island.frame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * 带有脚手架的基础fragment，首次可见时触发懒加载
 *
 * LayoutState.BLANK 空
 */
public abstract class ScaffoldFragment2 extends MvvmBaseFragment implements ScaffoldView {

    private ScaffoldHelper scaffoldHelper;

    /** 是否懒加载 */
    private boolean isLoad = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        scaffoldHelper = new ScaffoldHelper(getContext(), inflater);
        onCreateScaffoldView(scaffoldHelper.scaffoldLayout, inflater, container, savedInstanceState);
        return scaffoldHelper.scaffoldLayout;
    }

    protected abstract void onCreateScaffoldView(View view, LayoutInflater inflater,
                                                 ViewGroup container, Bundle savedInstanceState);

    @Override
    public ScaffoldHelper getScaffoldHelper() {
        return scaffoldHelper;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 首次可见且未隐藏时触发懒加载
        if (!isLoad && !isHidden()) {
            isLoad = true;
            onLazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 恢复时隐藏的页面，首次显示时再触发懒加载
        if (!isLoad && !hidden && isResumed()) {
            isLoad = true;
            onLazyLoad();
        }
    }

    @Deprecated
    public void onLazyLoad() {

    }
    public boolean isLoad() {
        return isLoad;
    }

    public void resetLazyLoad(boolean load) {
        this.isLoad = load;
    }

    public void resetLazyLoad() {
        this.isLoad = false;
    }

    public final <T extends View> T findViewById(int id) {
        // Only valid after onCreateView has built the helper; before that scaffoldHelper is null
        // and this throws NullPointerException.
        return scaffoldHelper.scaffoldLayout.findViewById(id);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoad = false;
        if (scaffoldHelper != null) {
            scaffoldHelper.destroyViewBinding();
        }
    }

    protected void setBackgroundColor(int id) {
        if (scaffoldHelper == null || getContext() == null) {
            return;
        }
        scaffoldHelper.scaffoldLayout.setBackgroundColor(ContextCompat.getColor(getContext(), id));
    }

    //    用于手动设置视图订阅的livedata
    protected void observeViewModel(ScaffoldViewModel viewModel) {
        // Observers are bound to the fragment's own lifecycle, and removing this fragment's
        // observers first keeps repeated calls from adding duplicates.
        viewModel.bodyLiveData.removeObservers(this);
        viewModel.bodyLiveData.observe(this, getBodyLayoutObserver());
    }
}
