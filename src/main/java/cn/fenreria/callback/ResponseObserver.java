package cn.fenreria.callback;

import cn.fenreria.network.AppObserver2;

import com.rallerel.island.frame.basic.OnSubscribeListener;

/**
 * AppObserver2 under this package's name: server codes are checked, then each answer goes to
 * onResponse.
 */
public abstract class ResponseObserver<T> extends AppObserver2<T> {

    public ResponseObserver(OnSubscribeListener listener) {
        super(listener);
    }
}
