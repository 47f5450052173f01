/*
 * Stand-in for the unserved PageStateManager library (com.hss01248.pagestate): switches a
 * content view between itself, a loading page and an error page that offers a retry.
 */
package com.hss01248.pagestate;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PageManager {
    private final View mContentView;
    private final FrameLayout mContainer;
    private final View mLoadingView;
    private final TextView mErrorView;
    private final PageListener mListener;
    private final boolean mShowLoadingOnRetry;

    private PageManager(View contentView, boolean showLoadingOnRetry, PageListener listener) {
        mContentView = contentView;
        mShowLoadingOnRetry = showLoadingOnRetry;
        mListener = listener;
        Context context = contentView.getContext();

        mContainer = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            // The container takes the content's place and layout parameters in its parent.
            int index = parent.indexOfChild(contentView);
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(mContainer, index, lp);
            mContainer.addView(contentView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }

        FrameLayout loading = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        loading.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loading.setClickable(true);
        mLoadingView = loading;

        mErrorView = new TextView(context);
        mErrorView.setGravity(Gravity.CENTER);
        mErrorView.setTextColor(Color.GRAY);
        mErrorView.setText("加载失败，点击重试");
        mErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShowLoadingOnRetry) {
                    showLoading();
                }
                if (mListener != null) {
                    mListener.onRetry(v);
                }
            }
        });

        FrameLayout.LayoutParams fill = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mContainer.addView(mLoadingView, fill);
        mContainer.addView(mErrorView, new FrameLayout.LayoutParams(fill));
        mLoadingView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.GONE);
    }

    /**
     * Wraps contentView (which must already sit in its parent to be wrapped) and shows it.
     * With showLoadingOnRetry, a tap on the error page shows the loading page before onRetry.
     */
    public static PageManager generate(View contentView, boolean showLoadingOnRetry, PageListener listener) {
        return new PageManager(contentView, showLoadingOnRetry, listener);
    }

    public void showContent() {
        show(mContentView);
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void showError() {
        show(mErrorView);
    }

    private void show(View shown) {
        mContentView.setVisibility(shown == mContentView ? View.VISIBLE : View.INVISIBLE);
        mLoadingView.setVisibility(shown == mLoadingView ? View.VISIBLE : View.GONE);
        mErrorView.setVisibility(shown == mErrorView ? View.VISIBLE : View.GONE);
    }
}
