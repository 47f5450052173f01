package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CdkPayResult;
import cn.fenreria.entity.request.CdkPaymentRequestBean;
import cn.fenreria.entity.request.OrderInfo;
import cn.fenreria.entity.request.WalletPermission;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pay requests of the CDK pay screen.
 */
public class PayRequester extends PayRequestHelper {

    private CdkApi cdkApi;

    public PayRequester(Activity activity) {
        super(activity);
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
    }

    /**
     * Starts WeChat Pay with the JSON pay parameters; the result arrives as a WxPayEvent.
     */
    public void wxPay(String payParam) {
        wechatPay(payParam);
    }

    /**
     * Checks the wallet permission first; only when it is granted is the CDK order placed. A
     * refused permission shows a toast and the observer gets no answer.
     */
    public void createCdkPayment(WalletPermission permission, CdkPaymentRequestBean bean, Observer<BaseResult<CommonPayParam>> observer) {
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
                .flatMap(result -> cdkApi.getCdkPayParam(bean))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    /**
     * The server's pay state of a CDK order.
     */
    public void checkCdkPayment(OrderInfo orderInfo, Observer<BaseResult<CdkPayResult>> observer) {
        request(payRequestApi.checkCdkPayment(orderInfo), observer);
    }
}
