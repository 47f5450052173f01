/*
 * Payment sheet for buying a resale listing, built on CommonPaymentDialog. setData must run before
 * the view is created, because onCreateView and the request builders read resaleInfo and the goods
 * total it sets. onCreateView creates the ResalePayHelper, loads the payment methods for the total
 * and checks vouchers. onFinalPayment turns the chosen method, password, Steam bot and voucher
 * into a ResalePayParam for the helper. Payment results pass through tempPayResultListener, which
 * dismisses the sheet on success before forwarding to the caller's listener.
 */
package cn.fenreria.ui.dialog;

import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.OrderPreferentialParam;
import cn.fenreria.entity.request.ResalePayParam;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.ResaleInfo;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.ResalePayHelper;
import cn.fenreria.util.ProgressDialogHelper;

public class ResalePaymentDialog extends CommonPaymentDialog<ResalePayHelper> {

    private ResaleInfo resaleInfo;
    /**
     * Stays null until onCreateView, so getPayHelper returns null before then.
     */
    private ResalePayHelper payHelper;
    private OnPayResultListener onPayResultListener;

    public void setData(ResaleInfo resaleInfo, OnPayResultListener onPayResultListener) {
        this.resaleInfo = resaleInfo;
        this.onPayResultListener = onPayResultListener;
        setTradeId(resaleInfo.tradeId);
        goodsAmountItem.setGoodsTotalMount(resaleInfo.totalPrice);
    }

    @Override
    public ResalePayHelper getPayHelper() {
        return payHelper;
    }

    @Override
    protected boolean isNeedCheckVip() {
        return true;
    }


    @Override
    protected void onFinalPayment(int payMethod, String password) {
        ResalePayParam param = new ResalePayParam();
        param.payMethod = payMethod;
        param.setPassword(password);
        // The payment request uses resaleInfo.id, while setData and the voucher request use
        // resaleInfo.tradeId.
        param.tradeId = resaleInfo.id;
        // The Steam uid is sent only when a bot has been selected; otherwise it is left unset.
        if (selectSteamBotItem != null) {
            param.steamUid = selectSteamBotItem.getStockSteamUid();
        }
        param.voucherId = vouchersItem.voucherId;
        param.privilege_product_id = resaleInfo.privilege_product_id;
        param.setCommonPayParam(this);
        payHelper.getPayPram(param);
    }

    @Override
    protected VoucherRequestBean getVoucherRequestBean() {
        VoucherRequestBean bean = super.getVoucherRequestBean();
        // The voucher check uses the unit price, while the preferential request uses the goods
        // total set in setData.
        bean.setAmount(resaleInfo.unitPrice);
        bean.setUse_type(1);
        bean.useRange = 9;
        bean.addTradeId(resaleInfo.tradeId);
        bean.setProductId(resaleInfo.productId);
        return bean;
    }

    @Override
    protected OrderPreferentialParam getOrderPreferentialParam(int usePrivilege) {
        OrderPreferentialParam orderPreferentialParam = super.getOrderPreferentialParam(usePrivilege);
        orderPreferentialParam.useRange = 9;
        orderPreferentialParam.amount = goodsAmountItem.getGoodsTotalMount().toString();
        return orderPreferentialParam;
    }

    @Override
    public BuyType getBuyType() {
        return BuyType.PRODUCT;
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        // The helper reports through the wrapper listener below, not directly to the caller's
        // listener.
        payHelper = new ResalePayHelper(getActivity(), onSubscribeListener, tempPayResultListener);
        ProgressDialogHelper.show(getContext(), "处理中...");
        payHelper.getPayMethodListV1(goodsAmountItem.getGoodsTotalMount().toString(), getPaymentMethodResultObserver());
        checkVoucher();
    }

    private final OnPayResultListener tempPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            // A third-party payment closes the sheet only when the request succeeded and the
            // returned status is SUCCESS. The result is forwarded in every case.
            if (result.isSuccess()) {
                PayResultV2 data = result.getData();
                if (data != null && data.status == PayResultStatus.SUCCESS) {
                    dismiss();
                }
            }
            onPayResultListener.onThirdPayResult(result);
        }

        @Override
        public void onNetworkError(Throwable e, String message) {
            // Network errors are only forwarded; the sheet stays open.
            onPayResultListener.onNetworkError(e, message);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            // Any successful result closes the sheet before the caller is notified.
            if (result.isSuccess()) {
                dismiss();
            }
            onPayResultListener.onPayResult(result);
        }
    };

}
