package com.rallerel.island.network;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.disposables.Disposable;

/**
 * BaseObserver that also reports each subscription to a listener (usually the screen, which
 * disposes it when it is destroyed).
 */
public class CommonSubscriber<T> extends BaseObserver<T> {

    private OnSubscribeListener onSubscribeListener;

    public CommonSubscriber() {
    }

    public CommonSubscriber(OnSubscribeListener onSubscribeListener) {
        this.onSubscribeListener = onSubscribeListener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        if (onSubscribeListener != null) {
            onSubscribeListener.onSubscribe(d);
        }
    }
}
