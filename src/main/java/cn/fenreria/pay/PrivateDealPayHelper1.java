/*
 * Fetches the payment parameters for a private deal from the user API and passes the response to
 * the result observer that the base CommonPayHelper supplies. The API proxy is built once in the
 * constructor and reused for every request.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.request.PrivateDealPayParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PrivateDealPayHelper1 extends CommonPayHelper {

    private final UserApi userApi;

    public PrivateDealPayHelper1(Activity context, int channel,
                                 OnSubscribeListener logoutListener,
                                 OnPayResultListener payResultListener) {
        super(context, channel,logoutListener, payResultListener);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    public void getPayParam(PrivateDealPayParam payParam) {
        ProgressDialogHelper.show(context, "支付中");
        // The request runs on an IO thread and the observer is called on the main thread.
        // doFinally closes the dialog on success, error or disposal.
        userApi.getPrivateDealPayPram(payParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }
}
