package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CashDepositPaymentParam;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.EarnestAddByWithdrawParamResult;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.entity.result.WalletPermissionResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.alipay.sdk.app.PayTask;
import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 交易保证金
 */
public class CashDepositPayHelper extends CommonPayHelper {

    /**
     * Every instance of this helper passes the fixed value 15 to CommonPayHelper, so callers
     * cannot choose another.
     */
    private final WalletApi walletApi = HttpUtil.getInstance().createApi(WalletApi.class);

    public CashDepositPayHelper(Activity activity, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(activity, 15, onSubscribeListener, onPayResultListener);
    }

    /**
     * The progress dialog is shown before the request and dismissed in doFinally, so it closes on
     * success, error or dispose. The result goes to the shared pay-result observer on the main
     * thread.
     */
    public void getPayParam(CashDepositPaymentParam param) {
        ProgressDialogHelper.show(context, "付款中");
        final Function<BaseResult<WalletPermissionResult>, Observable<BaseResult<CommonPayParam>>> getPayParam = new Function<BaseResult<WalletPermissionResult>, Observable<BaseResult<CommonPayParam>>>() {
            @Override
            public Observable<BaseResult<CommonPayParam>> apply(BaseResult<WalletPermissionResult> walletPermissionResultBaseResult) throws Exception {


                return walletApi.getCashDepositePayParam(param);
            }
        };

        walletApi.getCashDepositePayParam(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    /**
     * Here the caller's observer handles the response instead of the shared pay-result observer.
     * The dialog still closes however the request ends.
     */
    public void earnestAddByWithdraw(CashDepositPaymentParam param, Observer<BaseResult<EarnestAddByWithdrawParamResult>> observer) {
        ProgressDialogHelper.show(context, "付款中");
        walletApi.earnestAddByWithdraw(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }
    /**
     * The form the deposit dialog uses: it hands each answer to its own observers and follows
     * the WeChat result itself, so this helper takes no listener and does not stay registered
     * for the WeChat event.
     */
    public CashDepositPayHelper(Activity activity) {
        this(activity, null, null);
        onDestroy();
    }

    /**
     * 获取支付方式列表
     */
    public void getPayTypeList(PayMethodParam param, Observer<BaseResult<PaymentMethodResult>> observer) {
        cartApi.getPayTypeList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void wechatPay(String data) {
        super.wechatPay(data);
    }

    /**
     * payV2 blocks, so it runs on an io thread; the SDK's answer map goes to the caller's
     * observer on the main thread.
     */
    public void aliPay(String data, Observer<Map<String, String>> observer) {
        PayTask alipay = new PayTask(context);
        Observable.just(alipay)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .map(payTask -> payTask.payV2(data, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * As getPayParam(param), with the answer going to the caller's observer.
     */
    public void getPayParam(CashDepositPaymentParam param, Observer<BaseResult<CommonPayParam>> observer) {
        ProgressDialogHelper.show(context, "付款中");
        walletApi.getCashDepositePayParam(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    /**
     * Polls the order's pay result once a second, 20 times at most, until a final status (not 0)
     * or the last tick; the observer gets that one answer.
     */
    public void getPayResultV2(OrderInfoV2 orderInfo, Observer<BaseResult<PayResultV2>> observer) {
        pollPayResult(orderInfo, 20).subscribe(observer);
    }
}
