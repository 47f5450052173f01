/*
 * Limits some action to two calls per five-second window by counting calls in a static counter
 * that a delayed timer resets.
 */
package cn.fenreria.util;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TimeAndCountUtils {
    private static int count;
    private static Disposable disposable;

    /**
     * 在5s内 请求可用最大次数2
     */
    public static boolean timeCount() {
        count ++;
        // A call with no pending timer starts one, so the window begins at that call: calls at 0s,
        // 1s and 2s return true, true, false, and the count clears at 5s.
        if(disposable == null || disposable.isDisposed()){
            disposable = Observable.just(new Object())
                    .delay(5, TimeUnit.SECONDS ,Schedulers.io())
                    .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object object) throws Exception {
                    count = 0;
                }
            });
        }
        return count <= 2;
    }
}
