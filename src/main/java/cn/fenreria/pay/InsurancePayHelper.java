/*
 * Runs the insurance payment flow on top of CommonPayHelper with the INSURANCE scene. The
 * constructor starts a whitelist check that sets isWhiteList later. doPayment stores a one-shot
 * result listener, loads payment methods for payAmounts and shows a method dialog. Picking balance
 * payment (3) routes through a password dialog first, and any other method goes straight to
 * initCommitPay, which builds one request with an entry per product, posts it and reports through
 * the base class's pay result observer. callSuccess and callFail fire and then clear the stored
 * listener.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.InsurancePayParam;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.OnPaymentMethodSelectListener;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.dialog.TemplateDialog6Payment;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class InsurancePayHelper extends CommonPayHelper {
    /**
     * Stays false until the whitelist response arrives, so a payment dialog opened before then is
     * shown with the non-whitelist setting.
     */
    private boolean isWhiteList = false;
    /**
     * Separate from the OnPayResultListener handed to the base class; it holds only the listener
     * of the latest doPayment call.
     */
    private PayResultListener resultListener;

    public InsurancePayHelper(Activity context, OnSubscribeListener onSubscribeListener, OnPayResultListener payResultListener) {
        super(context, PaySceneV2.INSURANCE, onSubscribeListener, payResultListener);
        checkWhiteList(new AppObserver2<BaseResult>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult result) {
                isWhiteList = result.isSuccess();

            }
        });
    }

    public void callSuccess(){
        if(resultListener!=null){
            resultListener.onSuccess();
        }
        // Cleared after firing, so a repeated success or failure call does nothing until doPayment
        // sets a new listener.
        resultListener=null;
    }

    public void callFail(){
        if(resultListener!=null){
            resultListener.onFail();
        }
        resultListener=null;
    }

    public void doPayment(List<String> pids, int sid, String payAmount, String payAmounts, List<String> stock_steam_uids, PayResultListener resultListener) {
        // A listener still pending from an earlier payment is replaced here and is not notified.
        this.resultListener=resultListener;
        // payAmounts is what the method list and dialog are loaded for, while payAmount is the
        // figure sent with each product in the final request.
        getPayMethodList(payAmounts, new AppObserver2<BaseResult<PaymentMethodResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> result) {
                if (result.isSuccess()) {
                    OnPaymentMethodSelectListener onPaymentMethodSelectListener = new OnPaymentMethodSelectListener() {
                        @Override
                        public void onSelectItem(PaymentMethodItem paymentMethodItem) {
                            OnPaymentMethodSelectListener.super.onSelectItem(paymentMethodItem);
                            // 3 为余额支付，需先输入支付密码
                            if (paymentMethodItem.payMethod == 3) {
                                openBalancePaymentDialog(pids, sid, payAmount, payAmounts, stock_steam_uids, paymentMethodItem);
                            } else {
                                initCommitPay(pids, sid, payAmount, paymentMethodItem.payMethod, stock_steam_uids, "");
                            }

                        }
                    };
                    TemplateDialog6Payment dialog6Payment = new TemplateDialog6Payment(context);
                    dialog6Payment.init(payAmounts, onPaymentMethodSelectListener);
                    dialog6Payment.setWhitelist(isWhiteList);
                    dialog6Payment.setTitleBold(true);
                    dialog6Payment.updatePayLayout(result);
                    dialog6Payment.show();
                    dialog6Payment.setTitleText("确认支付");
                }else {
                    // On a failed method-list response only the server message is toasted; no
                    // listener is called.
                    ToastHelper.showToast(context, result.getMessage());
                }
            }
        });
    }

    public void openBalancePaymentDialog(List<String> pids, int sid, String payAmount, String payAmounts, List<String> stock_steam_uids, PaymentMethodItem payMethod) {
        TemplateDialog6Password templateDialog6Password = new TemplateDialog6Password(context, new IpaymentListenter() {
            @Override
            public void inputPassword(String password) {
                initCommitPay(pids, sid, payAmount, payMethod.payMethod, stock_steam_uids, password);
            }
        });
        templateDialog6Password.setBalanceItemAndActualAmount(payMethod, payAmounts);
        templateDialog6Password.show();
    }

    /**
     * 立即支付
     */
    private void initCommitPay(List<String> pids, int sid, String payAmount, int pay_method, List<String> stock_steam_uids, String pay_password) {
        // With no products here, or no steam uids below, the method returns before any progress
        // dialog or request, and resultListener stays set.
        if(pids==null||pids.size()==0){
            return;
        }
        if(stock_steam_uids==null||stock_steam_uids.size()==0){
            return;
        }
        ProgressDialogHelper.show(context, "支付中");

        InsurancePayParam param =new InsurancePayParam();
        param.payPassword=pay_password;
        param.pay_method =pay_method;
        // Pairs each product with the steam uid at the same index, so stock_steam_uids needs at
        // least as many entries as pids; for pids [a, b] and uids [u1, u2] the entries are (a, u1)
        // and (b, u2).
        for(int i=0;i<pids.size();i++){
            param.addParam(pids.get(i),payAmount,sid,stock_steam_uids.get(i));
        }
        // The top-level uid is always the first entry, u1 in that example.
        param.stock_steam_uid=stock_steam_uids.get(0);

        // doFinally hides the progress dialog after either success or error.
        HttpUtil.getInstance().createApi(LeaseApi.class).insuranceBuy(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }
}
