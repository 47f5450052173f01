/*
 * Does the same work as the context-based observer, but takes its context from the subscribe
 * listener on every onNext. Filtering can be switched off per value through isNeedFilter, and the
 * filter outcome is also written onto the BaseResult itself. toastMsg skips empty messages as well
 * as filtered results.
 */
package cn.fenreria.network;

import android.content.Context;
import android.text.TextUtils;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.util.ToastHelper;

import com.rallerel.island.frame.basic.BasicObserver;
import com.rallerel.island.frame.basic.OnSubscribeListener;

@Deprecated
public abstract class AppObserver2<T> extends BasicObserver<T> {

    protected Context context;
    private boolean isFilter = false;

    public AppObserver2(OnSubscribeListener listener) {
        super(listener);
    }

    @Override
    public void onNext(T value) {
        isFilter = false;
        // context is only assigned here, so it is null until the first value arrives, including on
        // an error path with no prior onNext.
        this.context = onSubscribeListener.getViewContext();

        // isNeedFilter defaults to true; a subclass returning false leaves isFilter false and the
        // result untouched.
        if (isNeedFilter(value) && value instanceof BaseResult) {
            BaseResult result = (BaseResult) value;
            isFilter = onFilter(context, result);
            // Copies the flag onto the result so code that holds only the result can see that it
            // was filtered.
            result.isFilter = isFilter;
        }

        onResponse(value);
    }

    protected boolean isNeedFilter(T value) {
        return true;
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

    /**
     * 提示信息
     */
    public void toastMsg(String msg) {
        // An empty or null message returns before the filter check; otherwise a filtered result
        // still suppresses the toast.
        if(!TextUtils.isEmpty(msg)){
            if (isFilter) return;
                ToastHelper.showToast(context, msg);
        }
    }
}
