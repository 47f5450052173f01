/*
 * Collects RxJava subscriptions in one CompositeDisposable so that their owner can cancel them all
 * at once when it is torn down.
 */
package com.rallerel.island.network;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 用于管理Disposable
 */
final class DisposableHelper {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public DisposableHelper() {

    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    public void destroy() {
        // clear() disposes the held subscriptions but keeps the container usable, so later
        // additions are still tracked.
        compositeDisposable.clear();
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }
}
