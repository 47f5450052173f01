/*
 * Sends the IP product purchase request and passes the response, on the main thread, to the
 * inherited pay result observer.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.request.BuyIpParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IpPayHelper extends CommonPayHelper {

    /**
     * One AssistantApi instance is created per helper, when the field is initialised.
     */
    private final AssistantApi assistantApi = HttpUtil.getInstance().createApi(AssistantApi.class);

    public IpPayHelper(Activity activity, int payScene, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(activity, payScene, onSubscribeListener, onPayResultListener);
    }

    /**
     * Shows a progress dialog, calls buyIpProduct on the IO scheduler and dismisses the dialog in
     * doFinally, whatever the outcome.
     */
    public void getPayParam(BuyIpParam param) {
        ProgressDialogHelper.show(context, "支付中");
        assistantApi.buyIpProduct(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }
}
