/*
 * Wraps the purchase order endpoints on top of CommonPayHelper in two ways. The publish, deposit,
 * balance and batch methods show a "支付中" progress dialog and hand their answer to the inherited
 * pay-result observer, which reports to the OnPayResultListener given at construction. The query
 * methods go through request, which moves the work to an io thread and the result to the main
 * thread. Those methods leave the answer to the observer the caller passes in and show no progress
 * dialog.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.BatchPublishParam;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.PriceRuleRequest;
import cn.fenreria.entity.request.PurchaseEditInfoParam;
import cn.fenreria.entity.request.PurchaseProductInfo;
import cn.fenreria.entity.request.PurchasePublishParam;
import cn.fenreria.entity.request.PurchaseRequestBean;
import cn.fenreria.entity.result.ByPurchaseBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.entity.result.PurchasePriceRange;
import cn.fenreria.entity.result.PurchaseRulesBean;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.http.iApi.IPurchaseRequest;
import cn.fenreria.util.ProgressDialogHelper;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class PurchasePayHelper extends CommonPayHelper {
    private final PurchaseApi purchaseApi;

    /**
     * quickPayType goes straight to CommonPayHelper, where PurchaseHidePayHelper later reads it
     * back for its pay parameters.
     */
    public PurchasePayHelper(Activity context, int quickPayType, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(context, quickPayType, onSubscribeListener, onPayResultListener);
        purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);
    }

    public PurchasePayHelper(Activity context, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        // Callers that give no quick pay type get 25.
        this(context, 25, onSubscribeListener,  onPayResultListener);
    }

    /****
     * 下单发布
     */
    public void getPurchasePublishPayParam(PurchasePublishParam param){
        // The dialog stays up until doFinally runs on success, error or disposal; the three
        // methods below follow the same pattern.
        ProgressDialogHelper.show(context, "支付中");
        purchaseApi.getPurchasePublishPayParam(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());

    }
    /****
     * 预存余额
     */
    public void getAccountDepositPayParam(PurchaseEditInfoParam param){
        ProgressDialogHelper.show(context, "支付中");
        purchaseApi.accountDeposit(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    /**
     * Same shape as getAccountDepositPayParam, but posts to the balance endpoint.
     */
    public void getPurchaseBalancePayParam(PurchaseEditInfoParam param){
        ProgressDialogHelper.show(context, "支付中");
        purchaseApi.postPurchaseBalance(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    /**
     * 批量发布
     */
    public void getBatchPublishParamPayParam(BatchPublishParam batchPublishParam) {
        ProgressDialogHelper.show(context, "支付中");
        purchaseApi.batchPublish(batchPublishParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    /**
     * The older form used by PurchasePaymentActivity: each request answers the observer it is
     * given, and the screen takes the WeChat answer itself, so this helper does not listen for it.
     */
    public PurchasePayHelper(Activity context) {
        this(context, null, null);
        // Runs after the chained constructors, which pass null for both listeners.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shared plumbing for the observer-based calls: the network call runs on io, delivery happens
     * on the main thread, and nothing is shown or dismissed.
     */
    private <T> void request(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPurchaseInfo(JsonObject param, Observer<BaseResult<ByPurchaseBean>> observer) {
        request(purchaseApi.byPurchase(param), observer);
    }

    public void getPurchaseRules(JsonObject param, Observer<BaseResult<PurchaseRulesBean>> observer) {
        // Builds an IPurchaseRequest API on each call instead of keeping one in a field.
        request(HttpUtil.getInstance().createApi(IPurchaseRequest.class).getPurchaseRules(param), observer);
    }

    public void getPurchasePriceRange(PurchaseProductInfo info, Observer<BaseResult<PurchasePriceRange>> observer) {
        request(purchaseApi.getPurchasePriceRange(info), observer);
    }

    public void getPriceRule(PriceRuleRequest rule, Observer<BaseResult> observer) {
        // The map only widens the answer to a raw BaseResult so that it fits the caller's
        // Observer<BaseResult>.
        request(purchaseApi.postPriceRule(rule).map(result -> (BaseResult) result), observer);
    }

    public void getPayTypeList(PayMethodParam param, Observer<BaseResult<PaymentMethodResult>> observer) {
        // Uses cartApi from the parent class, not purchaseApi.
        request(cartApi.getPayTypeList(param), observer);
    }

    /**
     * 求购下单: purchase/submit answers the pay parameters, or the code of a whitelist payment.
     */
    public void getPurchasePayParam(PurchaseRequestBean requestBean, Observer<BaseResult<CommonPayParam>> observer) {
        request(HttpUtil.getInstance().createApi(IPurchaseRequest.class).getRequestPurchasePayParam(requestBean), observer);
    }

    public void getPayResultV2(OrderInfoV2 info, Observer<BaseResult<PayResultV2>> observer) {
        // getResult comes from the parent class; only the threading is added here.
        request(getResult(info), observer);
    }

    /**
     * payV2 blocks, so it runs on an io thread; the observer gets Alipay's answer on the main thread.
     */
    public void aliPay(String data, Observer<Map<String, String>> observer) {
        // Observable.just takes a ready-made value, so the PayTask is created on the calling
        // thread; only payV2 runs on the io thread.
        request(Observable.just(new PayTask(context)).map(payTask -> payTask.payV2(data, true)), observer);
    }

    /**
     * Only forwards to the parent implementation.
     */
    @Override
    public void wechatPay(String data) {
        super.wechatPay(data);
    }
}
