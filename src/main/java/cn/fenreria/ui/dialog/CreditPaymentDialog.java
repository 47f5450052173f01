/*
 * Takes a credit payment in one of three scenes: lease credit, annual credit order, or annual
 * credit notarization fee. setData or setNotarizeData sets the scene, the amount and the result
 * listener, and must run before the view is created. onCreateView then builds a CreditPayHelper
 * for that scene and loads the payment methods for the goods total. onFinalPayment fills the
 * request for the current scene and sends it. Results come back through tempPayResultListener,
 * which dismisses the dialog on success and passes results on to the caller's listener. For error
 * code 600022 it instead asks the user to confirm and resends the order payment.
 */
package cn.fenreria.ui.dialog;

import android.app.Dialog;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.pay.LeaseTipsItem;
import cn.fenreria.entity.request.CreditPayParam;
import cn.fenreria.entity.request.NotarizePayParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.CreditInfo;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.pay.CreditPayHelper;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;

/**
 * 信用支付-弹窗
 */
public class CreditPaymentDialog extends CommonPaymentDialog<CreditPayHelper> {
    /**
     * Built in onCreateView with the scene current at that moment, so changing payScene afterwards
     * does not change the helper.
     */
    private CreditPayHelper payHelper;
    private OnPayResultListener onPayResultListener;
    private final CreditPayParam creditPayParam = new CreditPayParam();
    /**
     * Shared by the notarize and notarize fee scenes and by the resend after the 600022
     * confirmation.
     */
    private final NotarizePayParam notarizePayParam = new NotarizePayParam();
    private int payScene = PaySceneV2.LEASE_CREDIT;//39:信用支付,46:年度信用订单支付,48:年度信用公证费支付

    /**
     * Leaves payScene unchanged, so with the default it pays as lease credit using rows.type.
     */
    public void setData(OnPayResultListener onPayResultsListener, CreditInfo.Rows rows) {
        this.onPayResultListener = onPayResultsListener;
        this.goodsAmountItem.setGoodsTotalMount(rows.buy_price);
        this.creditPayParam.type = rows.type;
    }

    /**
     * Sets the scene as well as the amount, which is why it must run before the view is created.
     */
    public void setNotarizeData(OnPayResultListener onPayResultsListener, int payScene, int orderId, String amount) {
        this.payScene = payScene;
        this.goodsAmountItem.setGoodsTotalMount(amount);
        this.notarizePayParam.orderId = orderId;
        this.onPayResultListener = onPayResultsListener;
    }

    @NonNull
    @Override
    public CreditPayHelper getPayHelper() {
        return payHelper;
    }

    @Override
    protected void onFinalPayment(int payMethodId, String pwd) {
        // Only lease credit sends the actual amount, as unitPrice; the notarize requests carry no
        // amount field here.
        if (payScene == PaySceneV2.LEASE_CREDIT) {
            creditPayParam.unitPrice = actualAmountItem.getActualAmountDecimal().toString();
            creditPayParam.setPassword(pwd);
            creditPayParam.payMethod = payMethodId;
            creditPayParam.setCommonPayParam(this);
            payHelper.getPayParam(creditPayParam);
        } else if (payScene == PaySceneV2.NOTARIZE) {
            notarizePayParam.setPassword(pwd);
            notarizePayParam.payMethod = payMethodId;
            notarizePayParam.setCommonPayParam(this);
            payHelper.annualCreditOrderPay(notarizePayParam);
        } else if (payScene == PaySceneV2.NOTARIZE_FEE) {
            notarizePayParam.setPassword(pwd);
            notarizePayParam.payMethod = payMethodId;
            notarizePayParam.setCommonPayParam(this);
            payHelper.annualCreditNotarizationFeePay(notarizePayParam);
        }
    }

    @Override
    public BuyType getBuyType() {
        return BuyType.SERVICE;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();

        // The helper needs the scene, the subscribe listener and the wrapping result listener,
        // which is why it is built only here.
        payHelper = new CreditPayHelper(getActivity(), payScene, onSubscribeListener, tempPayResultListener);
        ProgressDialogHelper.show(getContext(), "请求中...");
        payHelper.getPayMethodListV1(goodsAmountItem.getGoodsTotalMount().toString(), getPaymentMethodResultObserver());
    }

    /**
     * Each path calls onPayResultListener without a null check, so one of the two setters must
     * have supplied it.
     */
    private final OnPayResultListener tempPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            if (result.isSuccess()) {
                PayResultV2 resultData = result.getData();
                // Dismisses only when the call succeeded and the payment status is SUCCESS; the
                // result is forwarded in every case.
                if (resultData != null && resultData.status == PayResultStatus.SUCCESS) {
                    dismiss();
                }
            }
            onPayResultListener.onThirdPayResult(result);
        }

        @Override
        public void onNetworkError(Throwable e, String tip) {
            onPayResultListener.onNetworkError(e, tip);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            if (result.isSuccess()) {
                // A successful result dismisses the dialog and then still reaches the caller's
                // listener below.
                dismiss();
            } else {
                if (result.getCode() == IgxeErrorCode.CODE600022) {
                    // extraData is parsed as a LeaseTipsItem whose subs mark spans in the message
                    // and whose msgTitle becomes the dialog title.
                    String extraData = result.getData().extraData;
                    try {
                        Gson gson = new Gson();
                        LeaseTipsItem leaseTipsItem = gson.fromJson(extraData, LeaseTipsItem.class);
                        SpannableString spanStr = CommonUtil.getSpanStr(result.getMessage(), leaseTipsItem == null ? null : leaseTipsItem.subs);
                        SimpleDialog.with(getContext())
                                .setTitle(leaseTipsItem.msgTitle)
                                .setMessage(spanStr)
                                .setLeftItem(new ButtonItem("再想一下"))
                                .setRightItem(new ButtonItem("确定") {
                                    @Override
                                    public void onClick(Dialog dialog, View view) {
                                        super.onClick(dialog, view);
                                        // Confirming resends through annualCreditOrderPay with
                                        // confirm set to 1, whatever the current scene is.
                                        notarizePayParam.confirm = 1;
                                        payHelper.annualCreditOrderPay(notarizePayParam);
                                    }
                                }).show();
                    } catch (Exception e) {
                        Log.e("ESCAPE", "--------------->" + e);
                        ToastHelper.showLongToast(getContext(), "error:" + result.getMessage());
                    }
                    // In the 600022 case the caller's listener is not told about this result.
                    return;
                }
            }
            onPayResultListener.onPayResult(result);
        }
    };
}
