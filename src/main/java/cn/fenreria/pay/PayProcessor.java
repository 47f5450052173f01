package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.OrderInfo;
import cn.fenreria.entity.request.PayFlashRequestBean;
import cn.fenreria.entity.request.WalletPermission;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV1;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pay requests of the web cart payment screen.
 */
public class PayProcessor extends PayRequestHelper {

    public PayProcessor(Activity activity) {
        super(activity);
    }

    /**
     * Checks the wallet permission first; only when it is granted is the order paid. A refused
     * permission shows a toast and the observer gets no answer.
     */
    public void payOrder(WalletPermission permission, PayFlashRequestBean bean, Observer<BaseResult<CommonPayParam>> observer) {
        ProgressDialogHelper.show(context, "付款中");
        walletApi.checkWalletPermission(permission)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> {
                    if (!result.isSuccess()) {
                        ToastHelper.showToast(context, result.getMessage());
                    }
                    return result.isSuccess();
                })
                .observeOn(Schedulers.io())
                .flatMap(result -> cartApi.getPayFlashParam(bean))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    /**
     * Starts WeChat Pay with the JSON pay parameters; the result arrives as a WxPayEvent.
     */
    public void startWechatPay(String payParam) {
        wechatPay(payParam);
    }

    /**
     * Same as startWechatPay: the pay parameters carry everything the SDK needs.
     */
    public void startWechatPayV2(String payParam) {
        wechatPay(payParam);
    }

    /**
     * The server's pay state of a cart order.
     */
    public void getPayResult(OrderInfo orderInfo, Observer<BaseResult<PayResultV1>> observer) {
        request(payRequestApi.getPayResult(orderInfo), observer);
    }
}
