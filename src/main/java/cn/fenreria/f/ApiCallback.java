package cn.fenreria.f;

import android.content.Context;

/**
 * Observer of one request made by a screen: each value goes to onResponse, and the subscription is
 * handed to the screen to dispose with its lifecycle (see cn.fenreria.http.ApiCallback).
 */
public abstract class ApiCallback<T> extends cn.fenreria.http.ApiCallback<T> {

    public ApiCallback(Context context) {
        super(context);
    }
}
