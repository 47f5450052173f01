/*
 * Payment dialog that submits a counter-offer price for one trade and wraps the caller's result
 * listener. setData must run before the view is created, because onCreateView reads voucherUsable
 * and builds payHelper, and checkPayMethods reads the amount that setData stored. When the user
 * confirms, onFinalPayment packs the amount, trade id, pay method, voucher and optional reason
 * into a SendHaggleInfo and passes it to payHelper. Its results come back through
 * tempPayResultListener.
 */
package cn.fenreria.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SendHaggleInfo;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.HagglePrice;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.pay.HagglePayHelper;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.util.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付购买弹框
 */
public class HagglePaymentDialog extends CommonPaymentDialog<HagglePayHelper> {

    /**
     * Created in onCreateView, so getPayHelper returns null until the view exists.
     */
    private HagglePayHelper payHelper;
    private int voucherUsable = 0;
    private int productId = 0;
    private HagglePrice.ReasonItem selectReasonItem;

    private OnPayResultListener onPayResultListener;

    @Override
    public HagglePayHelper getPayHelper(){
        return payHelper;
    }

    //拦截
    private final OnPayResultListener tempPayResultListener=new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> baseResult) {
            // Only a successful response whose status is SUCCESS closes the dialog, and other
            // statuses leave it open. The caller's listener is notified in every case, so setData
            // must supply a non-null listener.
            if (baseResult.isSuccess()) {
                PayResultV2 data = baseResult.getData();
                if (data != null && data.status == PayResultStatus.SUCCESS) {
                    dismiss();
                }
            }
            onPayResultListener.onThirdPayResult(baseResult);
        }

        @Override
        public void onNetworkError(Throwable error, String msg) {
            onPayResultListener.onNetworkError(error, msg);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> baseResult) {
            // Here a successful response is enough on its own to close the dialog, with no status
            // check.
            if (baseResult.isSuccess()) {
                dismiss();
            }
            onPayResultListener.onPayResult(baseResult);
        }
    };

    @Override
    protected void onFinalPayment(int pay_method, String password) {
        SendHaggleInfo sendHaggleInfo = new SendHaggleInfo();
        sendHaggleInfo.price = goodsAmountItem.getGoodsTotalMount();
        sendHaggleInfo.trade_id = getTradeId();
        sendHaggleInfo.pay_method = pay_method;
        sendHaggleInfo.voucherId = vouchersItem.voucherId;
        // The reason is optional, and its value is turned into the message text. With no
        // selection, msg is left unset.
        if (selectReasonItem!=null)
        sendHaggleInfo.msg=selectReasonItem.value+"";



        // An empty password is not set at all, which leaves that field untouched for methods that
        // need none.
        if (!TextUtils.isEmpty(password))
            sendHaggleInfo.setPassword(password);

        sendHaggleInfo.setCommonPayParam(this);
        payHelper.getHagglePayParam(sendHaggleInfo);
    }

    @Override
    public BuyType getBuyType() {
        return BuyType.PRODUCT;
    }

    /**
     * 初始化
     *
     * @param tradeId
     * @param onPayResultListener
     */
    public void setData(long tradeId, String amount, OnPayResultListener onPayResultListener, int voucherUsable, int productId, HagglePrice.ReasonItem selectReasonItem) {
        setTradeId(tradeId);
        setReferrer("发起还价");
        this.onPayResultListener = onPayResultListener;
        this.goodsAmountItem.setGoodsTotalMount(amount);
        this.voucherUsable = voucherUsable;
        this.productId = productId;
        this.selectReasonItem = selectReasonItem;
    }


    @Override
    protected void onCreateView() {
        super.onCreateView();
        //不需要
        viewBinding.steamLayout.setVisibility(View.GONE);
        // Built only here, with the wrapper listener, so every payment result passes through
        // tempPayResultListener before it reaches the caller.
        payHelper =new HagglePayHelper(getActivity(), onSubscribeListener,tempPayResultListener);
        // Vouchers are looked up only when setData passed a voucherUsable of 1.
        if (voucherUsable == 1) {
            checkVoucher();
        }
        checkPayMethods();
    }

    @Override
    protected void checkPayMethods() {
        super.checkPayMethods();
        String amountStr = goodsAmountItem.getGoodsTotalMount().toString();
        ProgressDialogHelper.show(getContext(),"请求中...");
        List<Long> aLong = new ArrayList<>();
        // The helper takes a list of trade ids, and this dialog always passes a one-element list.
        aLong.add(getTradeId());
        payHelper.getPayMethodListV1(aLong, amountStr, getPaymentMethodResultObserver());
    }

    @Override
    protected VoucherRequestBean getVoucherRequestBean() {
        VoucherRequestBean bean = new VoucherRequestBean();
        bean.useRange = 4;
        bean.setAmount(goodsAmountItem.getGoodsTotalMount().toString());
        bean.addTradeId(getTradeId());
        bean.setProductId(productId);
        return bean;
    }



}
