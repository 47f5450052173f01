package cn.fenreria.net;

import android.content.Context;

import com.rallerel.island.network.HttpObserver;
import com.rallerel.island.network.OnSubscribeListener;

/**
 * Observer of one request made by a screen. When the context given is an OnSubscribeListener, it
 * gets the subscription to dispose with its lifecycle. Each value goes to onResponse; an error
 * ends the subscription (override onError to react to it).
 */
public abstract class ApiCallback<T> extends HttpObserver<T> {

    public ApiCallback(Context context) {
        super(context instanceof OnSubscribeListener ? (OnSubscribeListener) context : null);
    }
}
