/*
 * Base fragment that collects RxJava disposables like its activity counterpart, but releases them
 * in `onDestroyView`, so subscriptions live only as long as the fragment's view.
 */
package com.rallerel.island.frame.basic;

import android.content.Context;

import com.rallerel.island.frame.ScaffoldFragment2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasicFragment extends ScaffoldFragment2 implements OnSubscribeListener {

    /**
     * 统一维护订阅的 disposable
     */
    private final DisposableHelper compositeDisposable = new DisposableHelper();

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, and because clearing keeps the container usable, it
        // can add new subscriptions after its view is recreated.
        compositeDisposable.destroy();
        super.onDestroyView();
    }


    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable.getCompositeDisposable();
    }


    @Override
    public void onSubscribe(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.addDisposable(disposable);
        }
    }

    public void clearDisposable() {
        compositeDisposable.destroy();
    }

    @Override
    public Context getViewContext() {
        // `getContext` returns null while the fragment is not attached.
        return getContext();
    }

    public void addDisposable(Disposable disposable) {
        onSubscribe(disposable);
    }
}
