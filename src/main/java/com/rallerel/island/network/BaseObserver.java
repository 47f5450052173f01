package com.rallerel.island.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that keeps its subscription so the caller can hand it to a lifecycle owner
 * (getDisposable) or cancel it (dispose). It disposes itself on error or completion; values do
 * nothing unless onNext is overridden.
 */
public class BaseObserver<T> implements Observer<T> {

    private Disposable disposable;

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A reused observer keeps only its latest subscription.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        this.disposable = d;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        dispose();
    }

    @Override
    public void onComplete() {
        dispose();
    }

    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
