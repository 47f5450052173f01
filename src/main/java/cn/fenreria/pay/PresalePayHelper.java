/*
 * Pays for a presale item in the PRESALE_BUY scene. The buy parameters go to the presale order pay
 * request, and the base class's pay result observer handles the reply.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.request.PresaleBuyParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PresaleApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 预出售商品购买支付
 */
public class PresalePayHelper extends CommonPayHelper {

    private final PresaleApi presaleApi;

    public PresalePayHelper(Activity activity, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(activity, PaySceneV2.PRESALE_BUY, onSubscribeListener, onPayResultListener);
        presaleApi = HttpUtil.getInstance().createApi(PresaleApi.class);
    }

    /**
     * Shows a progress dialog that doFinally closes on success, error or disposal. The request is
     * sent on the io thread and answered on the main thread.
     */
    public void getPayPram(PresaleBuyParam bean){
        ProgressDialogHelper.show(context, "付款中...");
        presaleApi.presaleOrderPay(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

}
