/*
 * Submits lease-related payment requests. Every public method follows the same sequence: it shows
 * a progress dialog, calls one LeaseApi endpoint with the request object it was given, subscribes
 * on the IO scheduler and observes on the main thread. It then dismisses the dialog in doFinally
 * and delivers the response to the inherited pay result observer. The methods share no state apart
 * from the api instance and the inherited context, so they can be called in any order.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.request.AmortizeRepaymentParam;
import cn.fenreria.entity.request.InsurancePayParam;
import cn.fenreria.entity.request.LeaseCardBuyParam;
import cn.fenreria.entity.request.LeaseParam;
import cn.fenreria.entity.request.LeaseRenewalParam;
import cn.fenreria.entity.request.LeaseServerRenewalParam;
import cn.fenreria.entity.request.LesseeRentPayParam;
import cn.fenreria.entity.request.PunctualPayParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.util.ProgressDialogHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LeasePayHelper extends CommonPayHelper {

    /**
     * Created once per helper and reused by every request method below.
     */
    private final LeaseApi leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);

    public LeasePayHelper(Activity activity, int payScene, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(activity, payScene, onSubscribeListener, onPayResultListener);

    }

    /**
     * This overload takes a LeaseParam and calls leaseSubmit, with the progress text "处理中". The
     * InsurancePayParam overload further down calls insuranceBuy instead. Which one runs is
     * decided by the argument's static type.
     */
    public void getInsurancePayParam(LeaseParam leaseParam) {
        ProgressDialogHelper.show(context, "处理中");
        leaseApi.leaseSubmit(leaseParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    /**
     * Calls lesseeRenewal. It takes the same LeaseRenewalParam type as getLesseeBuyOut, so the
     * method called, not the parameter, picks the endpoint.
     */
    public void getLesseeRenewal(LeaseRenewalParam leaseParam) {
        ProgressDialogHelper.show(context, "支付中");
        leaseApi.lesseeRenewal(leaseParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }
    /**
     * Calls lesseeBuyOut with a LeaseRenewalParam.
     */
    public void getLesseeBuyOut(LeaseRenewalParam leaseParam) {
        ProgressDialogHelper.show(context, "支付中");
        leaseApi.lesseeBuyOut(leaseParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    /**
     * Calls leaseVipBuy with the card purchase parameters.
     */
    public void getLeaseVipBuyParam(LeaseCardBuyParam leaseParam) {
        ProgressDialogHelper.show(context, "支付中");
        leaseApi.leaseVipBuy(leaseParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    /**
     * Calls lesseeRentPay. lesseeRentPrePayParam takes the same parameter type but calls
     * lesseeRentPrePay.
     */
    public void lesseeRentPayParam(LesseeRentPayParam leaseParam) {
        ProgressDialogHelper.show(context, "支付中");
        leaseApi.lesseeRentPay(leaseParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }
    /**
     * Calls the prepayment endpoint lesseeRentPrePay.
     */
    public void lesseeRentPrePayParam(LesseeRentPayParam leaseParam) {
        ProgressDialogHelper.show(context, "支付中");
        leaseApi.lesseeRentPrePay(leaseParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    /**
     * Calls punctualPay with a PunctualPayParam.
     */
    public void lesseePunctualPayParam(PunctualPayParam payParam) {
        ProgressDialogHelper.show(context, "支付中");
        leaseApi.punctualPay(payParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    /**
     * Calls leaseAmortizePayment with the repayment parameters.
     */
    public void lesseeAmortizePayParam(AmortizeRepaymentParam payParam) {
        ProgressDialogHelper.show(context, "支付中");
        leaseApi.leaseAmortizePayment(payParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    /**
     * Calls insuranceBuy. See the LeaseParam overload above for how the two are told apart.
     */
    public void getInsurancePayParam(InsurancePayParam insurancePayParam) {
        ProgressDialogHelper.show(context, "支付中");
        leaseApi.insuranceBuy(insurancePayParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    /**
     * Calls the tradeInsuranceRenewal endpoint with a LeaseServerRenewalParam.
     */
    public void annualCreditNotarizationFeePay(LeaseServerRenewalParam param) {
        ProgressDialogHelper.show(context, "支付中");
        leaseApi.tradeInsuranceRenewal(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }
}
