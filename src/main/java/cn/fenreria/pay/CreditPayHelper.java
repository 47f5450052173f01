/*
 * Sends lease-pledge and annual-credit payment requests through LeaseApi. Each of the four request
 * methods shows a "支付中" progress dialog, runs its call on an io thread, observes on the main
 * thread and dismisses the dialog in doFinally. Every answer goes to the same pay-result observer
 * from CommonPayHelper, built with the payType given to the constructor.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.request.CreditPayParam;
import cn.fenreria.entity.request.NotarizePayParam;
import cn.fenreria.entity.request.ProductParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CreditPayHelper extends CommonPayHelper {

    private final LeaseApi leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);

    /**
     * payType is passed to the parent unchanged and selects the pay scene for every request this
     * helper makes.
     */
    public CreditPayHelper(Activity activity, int payType, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(activity, payType, onSubscribeListener, onPayResultListener);
    }

    public void getPayParam(CreditPayParam param) {
        ProgressDialogHelper.show(context, "支付中");
        // Lease pledge payment; its answer reaches the parent's observer just like the
        // annual-credit calls below.
        leaseApi.leasePledgePay(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    public void annualCreditOpenApply(ProductParam param){
        ProgressDialogHelper.show(context, "支付中");
        // Opening an annual credit takes a ProductParam, unlike the two order payments below,
        // which take a NotarizePayParam.
        leaseApi.annualCreditOpenApply(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    public void annualCreditOrderPay(NotarizePayParam param){
        ProgressDialogHelper.show(context, "支付中");
        // Pays the annual-credit order itself, while the next method pays the notarization fee;
        // both use the same NotarizePayParam type.
        leaseApi.annualCreditOrderPay(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());

    }

    public void annualCreditNotarizationFeePay(NotarizePayParam param){
        ProgressDialogHelper.show(context, "支付中");
        leaseApi.annualCreditNotarizationFeePay(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }


}
