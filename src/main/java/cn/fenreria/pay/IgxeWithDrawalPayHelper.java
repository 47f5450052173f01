/*
 * Charges the service fee for a withdrawal and submits it. doPayment fetches the available payment
 * methods and shows a method dialog with the fee. Choosing method 3 first opens a wallet password
 * dialog; any other method submits at once. initCommitPay builds the JSON body, calls the wallet
 * withdraw endpoint on the IO scheduler and hands the response, on the main thread, to the
 * inherited pay result observer. voucherID is shared state that must be set before the submit if a
 * voucher applies.
 */
package cn.fenreria.pay;

import androidx.fragment.app.FragmentActivity;

import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.OnPaymentMethodSelectListener;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.ui.dialog.TemplateDialog6Payment;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.google.gson.JsonObject;
import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IgxeWithDrawalPayHelper extends CommonPayHelper {

    /**
     * Kept as FragmentActivity, not the superclass's Activity, because the payment dialog needs
     * getSupportFragmentManager.
     */
    private FragmentActivity activity;
    /**
     * Defaults to 0, which means no voucher: initCommitPay only adds voucher_id when the value is
     * positive.
     */
    private int voucherID;

    public IgxeWithDrawalPayHelper(FragmentActivity activity, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener) {
        super(activity, PaySceneV2.IGXE_WITHDRAWAL, onSubscribeListener, onPayResultListener);
        this.activity = activity;
    }

    public void setVoucherID(int voucherID) {
        this.voucherID = voucherID;
    }


    /**
     * fee is only displayed in the dialog. payAmount is the amount actually sent in the request
     * body.
     */
    public void doPayment(final String payAmount, String fee) {
        getPayMethodList(payAmount, new AppObserver2<BaseResult<PaymentMethodResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> result) {
                // On failure the server message is toasted and no method dialog opens.
                if (result.isSuccess()) {
                    OnPaymentMethodSelectListener listener = new OnPaymentMethodSelectListener() {
                        @Override
                        public void onSelect(int payMethod) {
                            // balance payment requires the wallet password first
                            if (payMethod == 3) {
                                openBalancePaymentDialog(payAmount, payMethod);
                            } else {
                                // Non-balance methods still send pay_password, as an empty string.
                                initCommitPay(payAmount, payMethod, "");
                            }
                        }
                    };

                    TemplateDialog6Payment payment = new TemplateDialog6Payment(context, getPayScene(), activity.getSupportFragmentManager());
                    payment.init(fee, listener);
                    payment.setTitleBold(true);
                    payment.updatePayLayout(result);
                    payment.setTipText("注：仅能通过该提款账户支付服务费，支付成功后，提款金额将实时到账");
                    payment.show();
                    payment.setTitleText("支付服务费");

                } else {
                    ToastHelper.showToast(context, result.getMessage());
                }
            }
        });
    }

    /**
     * Public, so callers can start the password step directly; the entered password is passed
     * unchanged to initCommitPay.
     */
    public void openBalancePaymentDialog(final String paymentAmount, final int payMethod) {
        TemplateDialog6Password dialog6Password = new TemplateDialog6Password(context, new IpaymentListenter() {
            @Override
            public void inputPassword(String walletPassword) {
                initCommitPay(paymentAmount, payMethod, walletPassword);
            }
        });
        dialog6Password.show();
    }

    private void initCommitPay(String amount, int payMethod, String password) {
        // The progress dialog shown here is closed by doFinally below, on both success and error.
        ProgressDialogHelper.show(context, "支付中");

        JsonObject paramJson = new JsonObject();
        paramJson.addProperty("amount", amount);
        paramJson.addProperty("pay_method", payMethod);
        // Example: voucherID 0 gives {amount, pay_method, pay_password}. voucherID 12 gives the
        // same body plus "voucher_id":12.
        if (voucherID > 0) {
            paramJson.addProperty("voucher_id", voucherID);
        }
        paramJson.addProperty("pay_password", password);
        HttpUtil.getInstance().createApi(WalletApi.class)
                .igxeWithdraw(paramJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

}
