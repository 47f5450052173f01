/*
 * Tops up the purchase balance under scene code 25. The constructor starts a whitelist check that
 * sets isWhiteList once it is answered. doPayment loads payment methods, shows
 * TemplateDialog61Payment with an emptied, money-only amount field, and on selection either
 * commits at once or goes through a password dialog first. initCommitPay posts amount, method and
 * password to postPurchaseBalance and reports through the base pay result observer.
 */
package cn.fenreria.pay;

import android.app.Activity;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.PurchaseEditInfoParam;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.PurchaseApi;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.OnPaymentAmountAndMethodSelectListener;
import cn.fenreria.ui.dialog.TemplateDialog61Payment;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.util.MoneyValueFilter;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PurchaseBalancePayHelper extends CommonPayHelper {

    /**
     * Read both when the dialog is built and when a method is chosen; it is false until the check
     * answers, so an early dialog treats the user as not whitelisted.
     */
    private boolean isWhiteList = false;

    public PurchaseBalancePayHelper(Activity activity, OnSubscribeListener onSubscribeListener,
                                    OnPayResultListener payResultListener) {
        super(activity, 25, onSubscribeListener, payResultListener);
        checkWhiteList(new AppObserver2<BaseResult>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult result) {
                isWhiteList = result.isSuccess();

            }
        });
    }

    public void doPayment(String payAmount) {
        // Declared with the raw AppObserver2 type, but the anonymous subclass still handles
        // BaseResult<PaymentMethodResult>.
        AppObserver2 subscriber = new AppObserver2<BaseResult<PaymentMethodResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> result) {
                if (result.isSuccess()) {
                    OnPaymentAmountAndMethodSelectListener onPaymentMethodSelectListener =
                            new OnPaymentAmountAndMethodSelectListener() {
                                @Override
                                public void onSelectPayMethod(String amount, PaymentMethodItem item) {
                                    OnPaymentAmountAndMethodSelectListener.super.onSelectPayMethod(amount, item);
                                    // 白名单用户或余额支付（3）需先输入支付密码
                                    if (!isWhiteList && item.payMethod != 3) {
                                        // Only a non-whitelisted user paying by a method other
                                        // than 3 skips the password and sends an empty one; a
                                        // whitelisted user choosing method 1, for example, still
                                        // gets the password dialog.
                                        initCommitPay(amount, item.payMethod, "");
                                    } else {
                                        openBalancePaymentDialog(amount, item);
                                    }
                                }
                            };
                    TemplateDialog61Payment dialog61Payment = new TemplateDialog61Payment(context);
                    dialog61Payment.init(payAmount, onPaymentMethodSelectListener);
                    dialog61Payment.setWhitelist(isWhiteList);
                    dialog61Payment.updatePayLayout(result);
                    dialog61Payment.show();
                    // If the dialog exposes an amount field, it is emptied after show() and
                    // limited to decimal number input checked by MoneyValueFilter.
                    EditText payamountTxt = dialog61Payment.getEditText();
                    if (payamountTxt != null) {
                        payamountTxt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        payamountTxt.setFilters(new InputFilter[]{new MoneyValueFilter()});
                        payamountTxt.setText("");
                    }
                } else {
                    // On a failed method-list response only the server message is toasted and no
                    // dialog opens.
                    ToastHelper.showToast(context, result.getMessage());
                }
            }
        };
        // An empty or null payAmount queries the method list with "0.01" instead, while the dialog
        // is still initialized with the original payAmount.
        if (TextUtils.isEmpty(payAmount)) {
            getPayMethodList("0.01", subscriber);
        } else {
            getPayMethodList(payAmount, subscriber);
        }
    }

    /**
     * Protected so a subclass can replace the password step; the entered password goes to
     * initCommitPay with the same amount and method.
     */
    protected void openBalancePaymentDialog(String paymentAmount, PaymentMethodItem payMethod) {
        //显示输入密码
        TemplateDialog6Password templateDialog6Password = new TemplateDialog6Password(context, new IpaymentListenter() {
            @Override
            public void inputPassword(String password) {
                initCommitPay(paymentAmount, payMethod.payMethod, password);
            }
        });
        templateDialog6Password.setBalanceItemAndActualAmount(payMethod, paymentAmount);
        templateDialog6Password.show();
    }

    /**
     * 立即支付
     */
    private void initCommitPay(String payment, int payMethod, String password) {
        ProgressDialogHelper.show(context, "支付中");
        PurchaseEditInfoParam param = new PurchaseEditInfoParam();
        param.payAmount = payment;
        param.payMethod = payMethod;
        // Empty when no password step was taken, as in the direct branch of doPayment.
        param.payPassword = password;
        // doFinally hides the progress dialog whether the request succeeds or fails.
        HttpUtil.getInstance().createApi(PurchaseApi.class).postPurchaseBalance(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }
}
