/*
 * Unwraps BaseResult<T> for callers. A null result, a failed result or missing data ends in a
 * toast. Only a successful result with non-null data reaches onSuccess, followed by onResponseMsg
 * with the server message.
 */
package cn.fenreria.network;

import android.content.Context;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.util.ToastHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

@Deprecated
public abstract class AppToastObserver<T> extends AppObserver<BaseResult<T>> {
    public AppToastObserver(Context context) {
        super(context);
    }

    public AppToastObserver(Context context, OnSubscribeListener listener) {
        super(context, listener);
    }

    @Override
    public void onResponse(BaseResult<T> value) {
        // These toasts call ToastHelper directly, so they show even when isFilter() is true.
        if (value == null) {
            ToastHelper.showToast(context, "返回Base对象为空");
        } else if (value.isSuccess()) {
            if (value.getData() == null) {
                ToastHelper.showToast(context, "返回对象为空");
            } else {
                // onSuccess runs before onResponseMsg, and onResponseMsg does nothing unless
                // overridden.
                onSuccess(value.getData());
                onResponseMsg(value.getMessage());
            }
        } else {
            ToastHelper.showToast(context, value.getMessage());
        }
    }

    protected abstract void onSuccess(T data);

    protected void onResponseMsg(String msg) {

    }
}
