/*
 * Passes each value to the subclass first. If onResponse returns true, the value is consumed;
 * otherwise it goes through server-code filtering. A result that is not filtered and not
 * successful has its message toasted on the view's activity. Errors are printed and mapped to a
 * message for onException.
 */
package cn.fenreria.network;

import android.content.Context;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.util.ToastHelper;

import com.rallerel.island.frame.BaseView;
import com.rallerel.island.frame.MvvmObserver;

public abstract class AppObserver3<T> extends MvvmObserver<T> {


    public AppObserver3(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void onNext(T value) {
        // Returning true from onResponse skips all filtering and the failure toast for this value.
        if (onResponse(value)) return;
        onFilter(this.baseView.getViewActivity(), value);
    }

    public abstract boolean onResponse(T value);


    protected void onFilter( Context context, T o) {
        if (o instanceof BaseResult) {
            BaseResult result = (BaseResult) o;
            boolean filter = ServerCodeFilterHelper.onFilter(context, result);
            // The order matters: a filtered result stops here, so isSuccess is checked only for
            // unfiltered ones. For example, an unfiltered result with isSuccess false toasts its
            // message, while a successful one shows nothing.
            if(filter) return;
            if (result.isSuccess()) return;
            String message = result.getMessage();
            toastMsg(message);
        }
    }

    /***
     * @param msg 默认错误异常描述
     * @description 内容为null的时候，表示网络请求异常
     */
    protected void onException(String msg) {

    }

    /**
     * 返回null的时候，表示网络请求异常
     */
    public String getExceptionMsg(Throwable e) {
        return ServerCodeFilterHelper.getExceptionMsg(e);
    }


    @Override
    public void onError(Throwable e) {
        super.onError(e);
        e.printStackTrace();
        String exceptionMsg = getExceptionMsg(e);
        onException(exceptionMsg);
    }

    /**
     * 提示信息
     */
    public void toastMsg(String msg) {
        // Uses the view's activity at call time rather than a stored context.
        ToastHelper.showToast(this.baseView.getViewActivity(), msg);
    }
}
