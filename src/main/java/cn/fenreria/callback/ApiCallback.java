package cn.fenreria.callback;

import android.content.Context;

import com.rallerel.island.network.BaseObserver;

/**
 * Observer of one API call that hands each answer to onResponse. The disposable of the
 * subscription is kept (getDisposable) so the screen can add it to the ones it disposes.
 */
public abstract class ApiCallback<T> extends BaseObserver<T> {

    protected Context context;

    public ApiCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onNext(T t) {
        onResponse(t);
    }

    public abstract void onResponse(T t);
}
