/*
 * Base observer whose subclasses handle each item in onResponse; it keeps the current Disposable,
 * reports it to an OnSubscribeListener for lifecycle disposal, and disposes it itself on error or
 * completion.
 */
package com.rallerel.island.network.basic;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BasicObserver<T> implements Observer<T> {

    private Disposable disposable;

    private OnSubscribeListener onSubscribeListener;

    private BasicObserver(){

    }

    public BasicObserver(OnSubscribeListener onSubscribeListener){
        this.onSubscribeListener = onSubscribeListener;
    }

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // If the observer is subscribed again while an earlier subscription is still live, the
        // earlier one is disposed first so only one stays active.
        if(disposable!=null && !disposable.isDisposed()){
            disposable.dispose();
        }
        disposable = d;
        if(onSubscribeListener != null){
            onSubscribeListener.onSubscribe(d);
        }
    }

    @Override
    public void onNext(T t) {
        onResponse(t);
    }

    public abstract void onResponse(T t);

    @Override
    public void onError(Throwable e) {
        dispose();
    }

    @Override
    public void onComplete() {
        dispose();
    }

    public void dispose(){
        if(disposable != null){
            disposable.dispose();
        }
    }

}
