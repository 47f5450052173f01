/*
 * A payment sheet for one presale trade, built on CommonPaymentDialog. setData supplies the trade
 * id, the price and the outside listener. onCreateView then creates the PresalePayHelper and
 * fetches payment methods and vouchers, and both requests read those values. Results from the
 * helper pass through tempPayResultListener, which closes the sheet on success and then forwards
 * every callback to onPayResultListener. onFinalPayment builds a PresaleBuyParam from the trade,
 * the chosen method, the optional bot, the amount and the voucher, then asks the helper for
 * payment parameters.
 */
package cn.fenreria.ui.dialog;

import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.OrderPreferentialParam;
import cn.fenreria.entity.request.PresaleBuyParam;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.pay.PresalePayHelper;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class PresalePaymentDialog extends CommonPaymentDialog<PresalePayHelper> {
    /**
     * Set through setData. The wrapper calls it for every result without a null check, so it must
     * be assigned before any payment result arrives.
     */
    public OnPayResultListener onPayResultListener;

    private PresalePayHelper payHelper;

    /**
     * Sits between the helper and the outside listener so the sheet can close itself before the
     * caller is told.
     */
    private final OnPayResultListener tempPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> baseResult) {
            if (baseResult.isSuccess()) {
                PayResultV2 resultV2 = baseResult.getData();
                // The sheet closes only when the request succeeded and the returned status is
                // SUCCESS. A pending or failed status leaves it open, but the result is forwarded
                // either way.
                if (resultV2 != null && resultV2.status == PayResultStatus.SUCCESS) dismiss();
            }
            onPayResultListener.onThirdPayResult(baseResult);
        }

        @Override
        public void onNetworkError(Throwable throwable, String message) {
            onPayResultListener.onNetworkError(throwable, message);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            // A successful payment-parameter response closes the sheet before the result is
            // forwarded.
            if (result.isSuccess()) PresalePaymentDialog.this.dismiss();
            onPayResultListener.onPayResult(result);
        }
    };

    @Override
    public PresalePayHelper getPayHelper() {
        return payHelper;
    }

    @Override
    protected boolean isNeedCheckVip() {
        return true;
    }

    @Override
    protected void onFinalPayment(int payMethod, String password) {
        // -99 is treated as "no method chosen": a toast asks the user to pick one and no request
        // is sent.
        if (payMethod == -99) {
            ToastHelper.showToast(getContext(), "请先选择支付方式");
            return;
        }

        PresaleBuyParam param = new PresaleBuyParam();
        param.tradeId = getTradeId();
        param.setPassword(password);
        param.payMethod = payMethod;
        // The bot uid is filled in only when a bot is selected. Otherwise the field keeps its
        // default.
        if(selectSteamBotItem != null) param.fetchSteamUid = selectSteamBotItem.getStockSteamUid();
        param.unitPrice = goodsAmountItem.getGoodsTotalMount().toString();
        // vouchersItem is dereferenced unconditionally, so it must exist by the time payment is
        // confirmed.
        param.voucherId = vouchersItem.voucherId;
        param.setCommonPayParam(this);
        // The answer comes back through tempPayResultListener.onPayResult.
        payHelper.getPayPram(param);
    }

    @Override
    public BuyType getBuyType() {
        return BuyType.PRODUCT;
    }

    @Override
    protected VoucherRequestBean getVoucherRequestBean() {
        VoucherRequestBean voucherRequestBean = super.getVoucherRequestBean();
        // Uses the same useRange value, 11, as getOrderPreferentialParam, with the goods total as
        // the amount and this trade as the only trade id.
        voucherRequestBean.setUse_type(1);
        voucherRequestBean.useRange = 11;
        voucherRequestBean.setAmount(goodsAmountItem.getGoodsTotalMount().floatValue());
        voucherRequestBean.addTradeId(getTradeId());
        return voucherRequestBean;
    }

    @Override
    protected OrderPreferentialParam getOrderPreferentialParam(int payMethod) {
        OrderPreferentialParam orderPreferentialParam = super.getOrderPreferentialParam(payMethod);
        orderPreferentialParam.useRange = 11;
        orderPreferentialParam.amount = goodsAmountItem.getGoodsTotalMount().toString();
        return orderPreferentialParam;
    }

    /**
     * Call this before onCreateView. That method immediately requests payment methods and vouchers
     * using the trade id and total set here.
     */
    public void setData(long tradeId, String price, OnPayResultListener listener) {
        setTradeId(tradeId);
        this.onPayResultListener = listener;
        goodsAmountItem.setGoodsTotalMount(price);
    }

    @Override
    protected void checkPayMethods() {
        super.checkPayMethods();
        // The goods total set by setData is sent as the amount string.
        String amount = goodsAmountItem.getGoodsTotalMount().toString();
        ProgressDialogHelper.show(getContext(), "处理中...");

        List<Long> tradeIds = new ArrayList<>();
        tradeIds.add(getTradeId());

        String stockSteamUid = selectSteamBotItem == null ? null : selectSteamBotItem.getStockSteamUid();
        // The helper API takes a list, which here always holds exactly this one trade id.
        payHelper.getPayMethodListV1(tradeIds, getAppId(), stockSteamUid, amount, getPaymentMethodResultObserver());
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();

        // The helper must exist before checkPayMethods runs, because that method calls payHelper
        // directly.
        payHelper = new PresalePayHelper(getActivity(), onSubscribeListener, tempPayResultListener);
        checkPayMethods();
        checkVoucher();
    }
}
