/*
 * Wraps one `CompositeDisposable` and ignores null disposables. `destroy` calls `clear` rather
 * than `dispose`, so the held disposables are disposed while the container still accepts later
 * additions.
 */
package com.rallerel.island.frame.basic;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 用于释放 disposable
 */
final class DisposableHelper {
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public DisposableHelper() {
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    public void destroy() {
        compositeDisposable.clear();
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }
}
