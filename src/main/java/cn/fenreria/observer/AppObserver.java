package cn.fenreria.observer;

import android.content.Context;

/**
 * AppObserver whose answers go to onSuccess, after the server codes have been checked (see
 * cn.fenreria.network.AppObserver).
 */
public abstract class AppObserver<T> extends cn.fenreria.network.AppObserver<T> {

    public AppObserver(Context context) {
        super(context);
    }

    @Override
    public void onResponse(T result) {
        onSuccess(result);
    }

    public abstract void onSuccess(T result);
}
