/*
 * Base RxJava observer that reports its subscription to an OnSubscribeListener, so a host activity
 * or fragment can dispose it with its lifecycle. Each emitted value is handed to onResponse. On
 * error or completion it disposes its own subscription. Errors reach subclasses only if they
 * override onError.
 */
package com.rallerel.island.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class HttpObserver<T> implements Observer<T> {

    private Disposable disposable;
    private OnSubscribeListener onSubscribeListener;

    private HttpObserver() {

    }

    public HttpObserver(OnSubscribeListener onSubscribeListener) {
        this.onSubscribeListener = onSubscribeListener;
    }

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
        // The listener may be null. In that case the subscription is kept only in this observer's
        // own field.
        if (onSubscribeListener != null) {
            onSubscribeListener.onSubscribe(d);
        }
    }

    @Override
    public void onNext(T t) {
        onResponse(t);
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

    public abstract void onResponse(T t);
}
