/*
 * RxJava observer base class that keeps the Disposable of its current subscription. Each value is
 * passed to onResponse. Errors and completion only dispose the subscription; the error is not
 * handed on to subclasses. If the observer subscribes again, the previous live subscription is
 * disposed before the new one is stored.
 */
package com.rallerel.island.frame.basic;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@Deprecated
public abstract class BasicObserver<T> implements Observer<T> {
    private Disposable disposable;
    protected OnSubscribeListener onSubscribeListener;

    /**
     * Private, so subclasses must pass a listener, which may be null because it is checked before
     * use.
     */
    private BasicObserver() {

    }

    public BasicObserver(OnSubscribeListener onSubscribeListener) {
        this.onSubscribeListener = onSubscribeListener;
    }

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Disposes the previous subscription if it is still active, so one observer tracks only
        // its newest subscription.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        this.disposable = d;
        if (onSubscribeListener != null) {
            onSubscribeListener.onSubscribe(d);
        }
    }

    @Override
    public void onNext(T o) {
        onResponse(o);
    }

    @Override
    public void onError(Throwable e) {
        // The Throwable is dropped here; only the subscription is disposed.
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

    public abstract void onResponse(T result);

}
