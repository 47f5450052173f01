/*
 * Gives any implementer the scaffold API by forwarding each default method to the ScaffoldHelper
 * returned from getScaffoldHelper. Setters register a title bar and per-state body layouts, and
 * the show methods make one body visible. getBodyLayoutObserver turns LayoutState updates from
 * LiveData into those show calls. Most methods first check the helper for null and then do
 * nothing, so they can run before the implementer has created it.
 */
package com.rallerel.island.frame;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

/**
 * 描述：界面脚手架组件
 **/
interface ScaffoldView {

    //设置界面的背景
    default void setBackgroundResource(int resId) {
        // The background goes on the scaffold root, so it sits behind the title bar and every body
        // layout.
        getScaffoldHelper().scaffoldLayout.setBackgroundResource(resId);
    }

    //设置顶部栏
    default void setTitleBar(int layout) {
        getScaffoldHelper().setTitleBar(layout);
    }

    default void setTitleBar(View view) {
        if(getScaffoldHelper() == null) {
            return;
        }
        getScaffoldHelper().setTitleBar(view);
    }

    default <T extends ViewBinding> void setTitleBar(T viewBinding) {
        if(getScaffoldHelper() == null) {
            return;
        }
        getScaffoldHelper().setTitleBar(viewBinding);
    }

    default void setTitleBarVisibility(int visibility) {
        if(getScaffoldHelper() == null) {
            return;
        }
        getScaffoldHelper().setTitleBarVisibility(visibility);
    }

    //设置空白布局
    default void setBlankLayout(int layout) {
        // Like every body setter except setContentLayout, this leaves the new view hidden until
        // its show method runs.
        if(getScaffoldHelper() == null) {
            return;
        }
        getScaffoldHelper().setBodyLayout(LayoutState.BLANK, layout);
    }

    default <T extends ViewBinding> void setBlankLayout(T viewBinding) {
        if(getScaffoldHelper() == null) {
            return;
        }
        getScaffoldHelper().setBodyLayout(LayoutState.BLANK, viewBinding);
    }

    //设置加载界面布局
    default void setLoadingLayout(int layout) {
        if(getScaffoldHelper() == null) {
            return;
        }
        getScaffoldHelper().setBodyLayout(LayoutState.LOADING, layout);
    }

    default <T extends ViewBinding> void setLoadingLayout(T viewBinding) {
        if(getScaffoldHelper() == null) {
            return;
        }
        getScaffoldHelper().setBodyLayout(LayoutState.LOADING, viewBinding);
    }

    //设置内容展示布局
    default void setContentLayout(int layout) {
        if(getScaffoldHelper() == null) {
            return;
        }
        getScaffoldHelper().setBodyLayout(LayoutState.CONTENT, layout);
        // Unlike the other body setters, content is shown at once, hiding whichever body was
        // visible.
        showContentLayout();
    }

    default <T extends ViewBinding> void setContentLayout(T viewBinding) {
        if(getScaffoldHelper() == null) {
            return;
        }
        getScaffoldHelper().setBodyLayout(LayoutState.CONTENT, viewBinding);
        showContentLayout();
    }

    default <T extends ViewBinding> void setFunctionFeedbackLayout(T viewBinding, int layoutWidth, int layoutHeight, int screenWidth) {
        if(getScaffoldHelper() == null) {
            return;
        }
        // The helper adds the view only after its delay, so it is not yet on screen when this
        // returns.
        getScaffoldHelper().setFunctionFeedbackLayout(viewBinding, layoutWidth, layoutHeight, screenWidth);
    }

    //设置服务器异常界面的布局
    default void setServerExceptionLayout(int layout) {
        if(getScaffoldHelper() == null) {
            return;
        }
        getScaffoldHelper().setBodyLayout(LayoutState.SERVER_EXCEPTION, layout);
    }

    default <T extends ViewBinding> void setServerExceptionLayout(T viewBinding) {
        if(getScaffoldHelper() == null) {
            return;
        }
        getScaffoldHelper().setBodyLayout(LayoutState.SERVER_EXCEPTION, viewBinding);
    }

    //设置网络异常界面的布局
    default void setNetworkExceptionLayout(int layout) {
        if(getScaffoldHelper() == null) {
            return;
        }
        getScaffoldHelper().setBodyLayout(LayoutState.NETWORK_EXCEPTION, layout);
    }

    default <T extends ViewBinding> void setNetworkExceptionLayout(T viewBinding) {
        if(getScaffoldHelper() == null) {
            return;
        }
        getScaffoldHelper().setBodyLayout(LayoutState.NETWORK_EXCEPTION, viewBinding);
    }

    //关闭全部界面而单独显示空白界面
    default void showBlankLayout() {
        if(getScaffoldHelper() == null) {
            return;
        }
        getScaffoldHelper().showBodyLayout(LayoutState.BLANK);
    }

    //关闭全部界面而单独显示加载界面
    default void showLoadingLayout() {
        if(getScaffoldHelper() == null) {
            return;
        }
        getScaffoldHelper().showBodyLayout(LayoutState.LOADING);
    }

    //关闭全部界面而单独显示内容界面
    default void showContentLayout() {
        if(getScaffoldHelper() == null) {
            return;
        }
        getScaffoldHelper().showBodyLayout(LayoutState.CONTENT);
    }

    default void showFunctionFeedBackLayout() {
        // Requires the feedback layout to have been set, since the helper's view is null until
        // then.
        getScaffoldHelper().showFunctionFeedbackLayout();
    }

    default void hideFunctionFeedBackLayout() {
        getScaffoldHelper().hideFunctionFeedbackLayout();
    }

    //关闭全部界面而单独显示服务器异常界面
    default void showServerExceptionLayout() {
        if(getScaffoldHelper() == null) {
            return;
        }
        getScaffoldHelper().showBodyLayout(LayoutState.SERVER_EXCEPTION);
    }

    //关闭全部界面而单独显示网络异常
    default void showNetworkExceptionLayout() {
        if(getScaffoldHelper() == null) {
            return;
        }
        getScaffoldHelper().showBodyLayout(LayoutState.NETWORK_EXCEPTION);
    }

    /**
     * Returns a new observer on each call; pass it to observe a LiveData<LayoutState> such as
     * ScaffoldViewModel.bodyLiveData, and each change runs the matching show method, e.g. posting
     * LOADING hides the content and shows the loading body.
     */
    default Observer<LayoutState> getBodyLayoutObserver() {
        return new Observer<LayoutState>() {
            @Override
            public void onChanged(LayoutState layoutState) {
                // A null state throws NullPointerException here, because a Java switch on a null
                // enum throws.
                switch (layoutState) {
                    case BLANK:
                        showBlankLayout();
                        break;
                    case LOADING:
                        showLoadingLayout();
                        break;
                    case CONTENT:
                        showContentLayout();
                        break;
                    case SERVER_EXCEPTION:
                        showServerExceptionLayout();
                        break;
                    case NETWORK_EXCEPTION:
                        showNetworkExceptionLayout();
                        break;
                    // Any unlisted state shows the blank layout.
                    default:
                        showBlankLayout();
                        break;
                }
            }
        };
    }

    /**
     * Implementers supply the helper; returning null turns the null-checked methods into no-ops.
     */
    ScaffoldHelper getScaffoldHelper();
}
