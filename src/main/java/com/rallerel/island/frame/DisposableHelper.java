/*
 * Collects RxJava Disposables in one CompositeDisposable so an owner can cancel them together.
 */
package com.rallerel.island.frame;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 管理disposable
 */
final class DisposableHelper {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public DisposableHelper() {
    }

    /**
     * Disposable 加入管理类
     */
    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * 取消监听
     */
    public void destroy() {
        // clear disposes every held item but leaves the composite usable, so later additions still
        // work after destroy.
        compositeDisposable.clear();
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }
}
