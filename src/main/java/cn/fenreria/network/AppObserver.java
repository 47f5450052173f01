/*
 * Adapts BasicObserver so that an emitted BaseResult first passes ServerCodeFilterHelper, which
 * records whether it was filtered, before onResponse receives the value. Errors are printed and
 * turned into a message for onException. The filter flag is reset on every onNext and suppresses
 * toastMsg, so its toasts appear only for values that were not filtered.
 */
package cn.fenreria.network;

import android.content.Context;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.util.ToastHelper;

import com.rallerel.island.frame.basic.BasicObserver;
import com.rallerel.island.frame.basic.OnSubscribeListener;

@Deprecated
public abstract class AppObserver<T> extends BasicObserver<T> {

    protected Context context;
    private boolean isFilter = false;

    @Deprecated
    public AppObserver(Context context) {
        // A context that implements OnSubscribeListener doubles as the listener; otherwise null is
        // passed to super.
        this(context, context instanceof OnSubscribeListener ? (OnSubscribeListener) context : null);
        this.context = context;
    }

    @Deprecated
    public AppObserver(Context context, OnSubscribeListener listener) {
        super(listener);
        this.context = context;
    }

    @Override
    public void onNext(T value) {
        // Resetting here stops a previously filtered result from silencing toasts for the next
        // value; values that are not BaseResult leave it false.
        isFilter = false;
        if (value instanceof BaseResult) {
            BaseResult result = (BaseResult) value;
            isFilter = onFilter(context, result);
        }
        // onResponse runs even when the result was filtered, so subclasses check isFilter() to
        // skip handling.
        onResponse(value);
    }


    /***
     * 返回true的时候表示服务端返回数据异常，false的时候表示服务端返回的数据正常
     */
    protected boolean onFilter(Context context, BaseResult result) {
        return ServerCodeFilterHelper.onFilter(context, result);
    }

    public String getExceptionMsg(Throwable e) {
        return ServerCodeFilterHelper.getExceptionMsg(e);
    }

    /***
     * @param msg 默认错误异常描述
     * @description 内容为null的时候，表示网络请求异常
     */
    protected void onException(String msg) {
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        e.printStackTrace();
        String exceptionMsg = getExceptionMsg(e);
        onException(exceptionMsg);
    }


    /***
     * @return 服务端返回数据异常时返回true
     */
    public boolean isFilter() {
        return isFilter;
    }

    public void toastMsg(String msg) {
        // Only the flag from the latest onNext is checked; after onError it still holds the
        // previous value.
        if (isFilter) return;
        ToastHelper.showToast(context, msg);
    }
}
