/*
 * Buys a flash-sale voucher time pack through one reused FlashSaleVoucherPurchaseParam. The
 * constructor fires a whitelist check and keeps its success flag in isWhiteList. doPayment records
 * the sale id, fetches payment methods and shows a payment dialog. Its selection either opens a
 * password dialog or commits at once, and initCommitPay fills the remaining fields and posts the
 * purchase to the inherited pay-result observer. The whitelist answer arrives asynchronously, so
 * doPayment called before it returns sees false.
 */
package cn.fenreria.pay;

import android.app.Activity;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.FlashSaleVoucherPurchaseParam;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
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

/**
 * how: 闪售券时间包购买
 */
public class VoucherTimePackPayHelper extends CommonPayHelper {
    /**
     * False by default; it stays false when the check is unsuccessful or has not answered yet.
     */
    private boolean isWhiteList = false;
    /**
     * Shared across calls: doPayment overwrites saleId and each commit overwrites price, password
     * and method, so a later purchase replaces an earlier one's values.
     */
    private final FlashSaleVoucherPurchaseParam buyVoucherPackParam = new FlashSaleVoucherPurchaseParam();
    private final SvipApi svipApi;

    public VoucherTimePackPayHelper(Activity context, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        // 30 is passed through unchanged to CommonPayHelper.
        super(context, 30, onSubscribeListener, onPayResultListener);
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);
        checkWhiteList(new AppObserver2<BaseResult>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult response) {
                isWhiteList = response.isSuccess();
            }
        });
    }

    private void initCommitPay(String paymentAmount, int payMethod, String payPassword) {
        this.buyVoucherPackParam.unitPrice = paymentAmount;
        // An empty string is sent when the chosen path asks for no password.
        this.buyVoucherPackParam.payPassword = payPassword;
        this.buyVoucherPackParam.payMethod = payMethod;

        ProgressDialogHelper.show(context, "支付中");
        svipApi.flashSaleVoucherPurchase(buyVoucherPackParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    // 输入支付密码后提交支付
    protected void openPasswordPaymentDialog(String paymentAmount, int payMethod) {
        // The dialog returns the entered string, which is committed with the amount and method
        // captured when the dialog was opened.
        new TemplateDialog6Password(context, new IpaymentListenter() {
            @Override
            public void inputPassword(String s) {
                VoucherTimePackPayHelper.this.initCommitPay(paymentAmount, payMethod, s);
            }
        }).show();
    }

    public void doPayment(int saleId,String paymentAmount) {
        // Stored before the method-list request so the later commit from either dialog path
        // carries it.
        buyVoucherPackParam.saleId = saleId;

        getPayMethodList(saleId, paymentAmount, new AppObserver2<BaseResult<PaymentMethodResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> response) {
                if (response.isSuccess()) {
                    OnPaymentMethodSelectListener onPaymentMethodSelectListener = new OnPaymentMethodSelectListener() {
                        @Override
                        public void onSelect(int payMethod) {
                            // 白名单用户或支付方式为 3 时需要输入支付密码
                            if (isWhiteList || payMethod == 3) {
                                openPasswordPaymentDialog(paymentAmount, payMethod);
                            } else {
                                initCommitPay(paymentAmount, payMethod, "");
                            }
                        }
                    };

                    TemplateDialog6Payment payment = new TemplateDialog6Payment(context);
                    payment.init(paymentAmount, onPaymentMethodSelectListener);
                    // The dialog gets the whitelist state known at this moment, the same flag the
                    // selection listener reads.
                    payment.setWhitelist(isWhiteList);
                    payment.updatePayLayout(response);
                    payment.show();
                } else {
                    // On an unsuccessful method list, no dialog opens and only the server message
                    // is shown.
                    ToastHelper.showToast(context, response.getMessage());
                }
            }
        });
    }

}
