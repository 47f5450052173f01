/*
 * Payment dialog for a presale security deposit, built on CommonPaymentDialog. setData must run
 * first, supplying the amount, the listing request and the caller's result listener. onCreateView
 * creates the pay helper with a proxy listener and loads the payment methods for the amount behind
 * a progress dialog. onFinalPayment fills the request with the chosen method and password and asks
 * the helper for payment parameters. The proxy closes the dialog on success and then forwards
 * every result to the caller.
 */
package cn.fenreria.ui.dialog;

import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamGoodsHangRequestBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PresaleCashDepositPayHelper;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

public class PresaleCashDepositPaymentDialog extends CommonPaymentDialog<PresaleCashDepositPayHelper> {
    private int simple = 0;
    private boolean isChange;
    private SteamGoodsHangRequestBean hangRequestBean;
    //由于调起支付SDK，需要代理OnPayResultListener方法来控制弹窗关闭
    private OnPayResultListener onPayResultListener;
    /**
     * Each callback forwards to onPayResultListener without a null check, so setData must have
     * supplied it before any result arrives.
     */
    private final OnPayResultListener tempPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> baseResult) {
            // A third-party payment closes the dialog only when the call succeeded and the
            // returned status is SUCCESS; all other outcomes leave it open.
            if (baseResult.isSuccess()) {
                PayResultV2 result = baseResult.getData();
                if (result != null && result.status == PayResultStatus.SUCCESS) {
                    //支付成功
                    dismiss();
                }
            }
            onPayResultListener.onThirdPayResult(baseResult);
        }

        @Override
        public void onNetworkError(Throwable e, String message) {
            onPayResultListener.onNetworkError(e, message);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> baseResult) {
            if (baseResult.isSuccess()) {
                dismiss();
            }
            onPayResultListener.onPayResult(baseResult);
        }
    };
    private PresaleCashDepositPayHelper payHelper;

    public void setData(String goodsTotalMount, boolean isChange, int simple, SteamGoodsHangRequestBean hangRequestBean, OnPayResultListener onPayResultListener) {
        this.isChange = isChange;
        this.simple = simple;
        this.hangRequestBean = hangRequestBean;
        this.onPayResultListener = onPayResultListener;
        this.goodsAmountItem.setGoodsTotalMount(goodsTotalMount);
    }

    @Override
    public PresaleCashDepositPayHelper getPayHelper() {
        return payHelper;
    }

    @Override
    protected void onFinalPayment(int paymentId, String buyPassword) {
        // A paymentId of -99 means no method has been chosen: the user is prompted and nothing is
        // sent.
        if (paymentId == -99) {
            ToastHelper.showToast(getContext(), "请先选择支付方式");
            return;
        }
        hangRequestBean.payMethod = paymentId;
        hangRequestBean.setPassword(buyPassword);
        hangRequestBean.setCommonPayParam(this);
        payHelper.getPresaleCashDepositPayPram(hangRequestBean, isChange, simple);
    }

    @Override
    public BuyType getBuyType() {
        return BuyType.SERVICE;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // The helper receives the proxy rather than the caller's listener, so success dismisses
        // the dialog before the caller is told.
        payHelper = new PresaleCashDepositPayHelper(getActivity(), onSubscribeListener, tempPayResultListener);
        ProgressDialogHelper.show(getContext(), "处理中...");
        payHelper.getPayMethodListV1(goodsAmountItem.getGoodsTotalMount().toString(), getPaymentMethodResultObserver());
    }
}
