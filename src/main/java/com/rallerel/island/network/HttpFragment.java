/*
 * Fragment base class that manages RxJava subscriptions per view and triggers a one-time lazy
 * load. A DisposableHelper created in onCreate collects subscriptions. onDestroyView disposes them
 * and resets the load flag, so onLazyLoad runs again on the first non-hidden onResume after the
 * view is recreated. Lifecycle and visibility callbacks are also forwarded to ASMProbeHelp.
 */
package com.rallerel.island.network;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class HttpFragment extends Fragment implements OnSubscribeListener{

    /**
     * True once onLazyLoad has run for the current view. It is reset in onDestroyView.
     */
    private boolean isLoad = false;
    private DisposableHelper disposableHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposableHelper = new DisposableHelper();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that is hidden when resumed does not load here. onHiddenChanged does not
        // trigger the load either, so it waits for a later onResume where isHidden() is false.
        if (!isLoad && !isHidden()) {
            isLoad = true;
            onLazyLoad();
        }
        // Any Throwable from the tracking call is caught and ignored, so tracking never interrupts
        // the lifecycle callback.
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this, false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoad = false;
        // clear keeps the helper reusable, so subscriptions added after the view is recreated are
        // still collected.
        disposableHelper.destroy();
    }

    public CompositeDisposable getCompositeDisposable() {
        return disposableHelper.getCompositeDisposable();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The helper is also checked, because it stays null until onCreate has run.
        if (disposable != null && disposableHelper != null) {
            disposableHelper.addDisposable(disposable);
        }
    }

    /**
     * 添加事件订阅
     */
    public void addDisposable(Disposable disposable) {
        onSubscribe(disposable);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false);
        } catch (Throwable e) {
        }
    }

    /**
     * 子类可重写这个方法来实现懒加载
     */
    public void onLazyLoad() {

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this, false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false);
        } catch (Throwable e) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false);
        } catch (Throwable e) {
        }
    }
}
