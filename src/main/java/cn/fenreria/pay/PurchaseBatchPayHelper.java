/*
 * Runs the purchase-scene batch publish payment: it fetches the payment methods for an amount,
 * shows a method picker, optionally asks for a password, then submits the stored
 * BatchPublishParam. setParam must be called before any submit. initCommitPay writes the amount,
 * method and password into that shared request object and sends it. The whitelist flag requested
 * at construction changes the picker and sends every selected method through the password dialog.
 */
package cn.fenreria.pay;

import android.annotation.SuppressLint;
import android.app.Activity;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.BatchPublishParam;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PurchaseApi;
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

public class PurchaseBatchPayHelper extends CommonPayHelper {

    /**
     * Shared request object that initCommitPay fills in and sends, so each submit overwrites the
     * payment fields of the previous one.
     */
    BatchPublishParam request;
    /**
     * Stays false until the callback passed to checkWhiteList sets it. A payment started before
     * then uses the non-whitelist rules.
     */
    private boolean isWhiteList = false;

    public PurchaseBatchPayHelper(Activity context, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(context, PaySceneV2.PURCHASE, onSubscribeListener, onPayResultListener);
        checkWhiteList(isWhiteList -> this.isWhiteList = isWhiteList);
    }

    public void setParam(BatchPublishParam request){
        this.request = request;
    }

    /**
     * On a successful method list, shows the payment picker; on failure, only toasts the server
     * message. The chosen method then goes to the password dialog or straight to initCommitPay.
     */
    @SuppressLint("CheckResult")
    public void doPayment(final String payAmount) {
        getPayMethodList(payAmount, new AppObserver2<BaseResult<PaymentMethodResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> result) {
                if (result.isSuccess()) {
                    OnPaymentMethodSelectListener listener = new OnPaymentMethodSelectListener() {
                        @Override
                        public void onSelect(int payMethod) {
                            // Whitelisted users always enter a password, for any method, and skip
                            // the balance check.
                            if (isWhiteList) {
                                openBalancePaymentDialog(payAmount, payMethod);
                            }else if (payMethod == 3){
                                if (!result.getData().isBalanceEnough){
                                    ToastHelper.showToast(context,"可用余额不足");
                                    return;
                                }
                                openBalancePaymentDialog(payAmount, payMethod);
                            }else {
                                // Every other method submits with an empty password string.
                                initCommitPay(payAmount, payMethod, "");
                            }
                        }
                    };

                    TemplateDialog6Payment dialog = new TemplateDialog6Payment(context);
                    dialog.init(payAmount, listener);
                    dialog.setWhitelist(isWhiteList);
                    dialog.updatePayLayout(result);
                    dialog.show();
                } else {
                    ToastHelper.showToast(context, result.getMessage());
                }
            }
        });
    }

    /**
     * Shows the password dialog and submits only when a password is entered. Closing the dialog
     * without input sends nothing.
     */
    protected void openBalancePaymentDialog(final String paymentAmount, int payMethod) {

        TemplateDialog6Password pwdDialog = new TemplateDialog6Password(context, new IpaymentListenter() {
            @Override
            public void inputPassword(final String s) {
                initCommitPay(paymentAmount, payMethod, s);
            }
        });
        pwdDialog.show();

    }

    /**
     * Without a prior setParam it shows a toast and returns before the progress dialog opens, so
     * no dialog is left showing.
     */
    public void initCommitPay(String payAmount, int payMethod, String payPassword){
        if(request == null){
            ToastHelper.showToast(MyApplication.getContext(),"提交参数异常");
            return;
        }

        ProgressDialogHelper.show(context, "支付中");

        request.payAmount = payAmount;
        request.payMethod = payMethod;
        request.payPassword = payPassword;

        // The request runs on the IO scheduler and the result arrives on the main thread.
        // doFinally closes the progress dialog after success and after error alike.
        HttpUtil.getInstance().createApi(PurchaseApi.class)
                .batchPublish(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }
}
