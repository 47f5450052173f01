package com.rallerel.island.frame.basic;

import android.content.Context;

import com.rallerel.island.frame.ScaffoldActivity2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base activity that gathers every RxJava `Disposable` passed to `onSubscribe` or `addDisposable`
 * into one helper and ignores nulls. All of them are cleared in `onDestroy` before the superclass
 * runs its own teardown.
 */
public abstract class BasicActivity extends ScaffoldActivity2 implements OnSubscribeListener {

    /**
     * 统一维护订阅的 disposable
     */
    private final DisposableHelper compositeDisposable = new DisposableHelper();


    @Override
    protected void onDestroy() {
        compositeDisposable.destroy();
        super.onDestroy();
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
        // Clearing disposes the current subscriptions but leaves the container usable for later
        // ones.
        compositeDisposable.destroy();
    }

    public void addDisposable(Disposable disposable) {
        onSubscribe(disposable);
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
