/*
 * Pays CDK purchases and deposit top-ups through CommonPayHelper. Both request methods fetch pay
 * parameters from CdkApi on an io thread, keep a progress dialog up until the call ends, and pass
 * the answer to the parent's shared pay-result observer on the main thread. getResult is
 * overridden so the parent fetches order results from CdkApi.payCheck.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CashDepositPaymentParam;
import cn.fenreria.entity.request.CdkPaymentRequestBean;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 交易保证金
 */
public class CdkPayHelper3 extends CommonPayHelper {

    protected CdkApi cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);


    public CdkPayHelper3(Activity activity, int payRange, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(activity, payRange, onSubscribeListener, onPayResultListener);
    }

    /**
     * Fixes the pay range handed to the parent at 4; use the other constructor to pass a different
     * one.
     */
    public CdkPayHelper3(Activity activity, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        this(activity, 4, onSubscribeListener, onPayResultListener);
    }

    public void getCdkPayParam(CdkPaymentRequestBean param) {
        ProgressDialogHelper.show(context, "付款中");
        // CDK purchase parameters and deposit parameters go to the same observer, so the parent's
        // listener handles both alike.
        cdkApi.getCdkPayParam(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    public void getEnsurePayParam(CashDepositPaymentParam param) {
        ProgressDialogHelper.show(context, "付款中");
        cdkApi.addEnsureMoney(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }


    /**
     * Only builds the payCheck request; the returned Observable is not subscribed here, so the
     * call runs when the caller subscribes.
     */
    @Override
    protected Observable<BaseResult<PayResultV2>> getResult(OrderInfoV2 orderInfoV2) {
        return cdkApi.payCheck(orderInfoV2);
    }
}
