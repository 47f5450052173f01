/*
 * Sends lease requests through LeaseApi's leaseSubmit, lesseeRenewal, lesseeBuyOut, leaseVipBuy
 * and lesseeRentPay endpoints. Each of the five methods shows a progress dialog, runs its request
 * on an IO thread and dismisses the dialog in doFinally. Each then passes the main-thread response
 * to the getPayResultObserver inherited from CommonPayHelper. They differ only in endpoint,
 * parameter type and dialog text, so a new lease payment can follow the same pattern.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.request.LeaseCardBuyParam;
import cn.fenreria.entity.request.LeaseParam;
import cn.fenreria.entity.request.LeaseRenewalParam;
import cn.fenreria.entity.request.LesseeRentPayParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds no state beyond leaseApi; payment type and listeners are held by the base class.
 */
public class LeasePayHelper1 extends CommonPayHelper {

    private final  LeaseApi leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
    public LeasePayHelper1(Activity activity, int payType, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(activity, payType, onSubscribeListener, onPayResultListener);
    }

    public void getPayParam(LeaseParam param){
        // The only method here whose dialog reads "处理中" rather than "支付中".
        ProgressDialogHelper.show(context, "处理中");
        leaseApi.leaseSubmit(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    /** 续租
     *
     */
    public void getLesseeRenewal(LeaseRenewalParam param){
        ProgressDialogHelper.show(context, "支付中");
        // Dismissal in doFinally closes the dialog on error as well as on success.
        leaseApi.lesseeRenewal(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    /** 买断
     *
     */
    public void getLesseeBuyOut(LeaseRenewalParam param){
        ProgressDialogHelper.show(context, "支付中");
        // Takes the same LeaseRenewalParam type as getLesseeRenewal; only the endpoint differs.
        leaseApi.lesseeBuyOut(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    public void getLeaseVipBuyParam(LeaseCardBuyParam param){
        ProgressDialogHelper.show(context, "支付中");
        // Response handling, including any payment SDK step, is left to the inherited observer.
        leaseApi.leaseVipBuy(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    /** 承租方租金支付
     *
     */
    public void lesseeRentPayParam(LesseeRentPayParam param){
        ProgressDialogHelper.show(context, "支付中");
        // Same pattern as the other four methods, with LesseeRentPayParam as the request body.
        leaseApi.lesseeRentPay(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

}
