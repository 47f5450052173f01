package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.request.BatchPublishParam;
import cn.fenreria.entity.request.PurchaseEditInfoParam;
import cn.fenreria.entity.request.PurchasePublishParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Purchase payment requests. Each one shows a "支付中" progress dialog that doFinally dismisses, and
 * sends its result to the shared result observer.
 */
public class PurchasePayHelper extends CommonPayHelper {
    private final PurchaseApi purchaseApi;

    public PurchasePayHelper(Activity context, int quickPayType, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(context, quickPayType, onSubscribeListener, onPayResultListener);
        purchaseApi = HttpUtil.getInstance().createApi(PurchaseApi.class);
    }

    public PurchasePayHelper(Activity context, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        // Defaults quickPayType to 25.
        this(context, 25, onSubscribeListener,  onPayResultListener);
    }

    /****
     * 下单发布
     */
    public void getPurchasePublishPayParam(PurchasePublishParam param){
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
}
