package cn.fenreria.observer;

import android.content.Context;

import cn.fenreria.http.ApiCallback;

/**
 * Observer of one request made by a screen or fragment: each value goes to onResponse, and the
 * subscription is handed to the context when it is the screen itself (see ApiCallback).
 */
public abstract class HttpObserver<T> extends ApiCallback<T> {

    public HttpObserver(Context context) {
        super(context);
    }
}
