package cn.fenreria.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer whose callbacks do nothing: callers override the ones they need. An error is dropped,
 * so a request whose answer nobody reads can be sent with a plain new EntityObserver&lt;&gt;().
 * Holds no state, so one instance may serve several requests.
 */
public class EntityObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
