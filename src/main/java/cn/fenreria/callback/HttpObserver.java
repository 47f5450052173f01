package cn.fenreria.callback;

import com.rallerel.island.network.OnSubscribeListener;

/**
 * The network HttpObserver under this package's name: hands each answer to onResponse and passes
 * the subscription to the screen.
 */
public abstract class HttpObserver<T> extends com.rallerel.island.network.HttpObserver<T> {

    public HttpObserver(OnSubscribeListener onSubscribeListener) {
        super(onSubscribeListener);
    }
}
