/*
 * Marks each incoming result with whether the server-code filter handled it, and shows its message
 * as a toast only when it was not filtered and has text.
 */
package cn.fenreria.base.mvvm;

import android.text.TextUtils;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.network.ServerCodeFilterHelper;
import cn.fenreria.util.ToastHelper;

import com.rallerel.island.frame.ValueViewModel;

@Deprecated
public class HttpViewModel extends ValueViewModel<BaseResult<?>> {

    @Override
    protected void onValue(BaseResult<?> baseResult) {
        boolean onFilter = ServerCodeFilterHelper.onFilter(getView().getViewContext(), baseResult);
        baseResult.isFilter = onFilter;
    }

    /**
     * Reads the flag stored by onValue, so it reflects the filter only once onValue has run for
     * this result.
     */
    public void toastMsg(BaseResult<?> baseResult) {
        if (!baseResult.isFilter && !TextUtils.isEmpty(baseResult.getMessage())) {
            ToastHelper.showToast(getView().getViewContext(), baseResult.getMessage());
        }
    }
}
