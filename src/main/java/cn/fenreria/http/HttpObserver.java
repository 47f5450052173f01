package cn.fenreria.http;

import android.content.Context;

import com.rallerel.island.frame.basic.OnSubscribeListener;
import com.rallerel.island.network.CommonSubscriber;

/**
 * Observer of one request made by a screen. When the context given is the screen itself (an
 * OnSubscribeListener), it gets the subscription to dispose with its lifecycle. Each value goes
 * to onResult; an error ends the subscription (override onError to react to it).
 */
public abstract class HttpObserver<T> extends CommonSubscriber<T> {

    public HttpObserver(Context context) {
        super(context instanceof OnSubscribeListener ? (OnSubscribeListener) context : null);
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    public abstract void onResult(T result);
}
