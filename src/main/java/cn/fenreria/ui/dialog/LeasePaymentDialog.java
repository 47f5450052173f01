/*
 * Collects payment for several lease scenes through one shared payment dialog. A caller first runs
 * one of the set…Data methods, which fixes payScene, the result listener and the amount held in
 * goodsAmountItem, and builds that scene's request object. onCreateView then creates a
 * LeasePayHelper bound to that scene and asks it for the payment methods available for the total.
 * When the user confirms, onFinalPayment copies the chosen pay type and password into the scene's
 * request and passes it to the matching helper call. Results come back through
 * tempPayResultListener, which closes the dialog on success and relays each callback to the
 * caller's listener.
 */
package cn.fenreria.ui.dialog;

import android.text.TextUtils;

import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.AmortizeRepaymentParam;
import cn.fenreria.entity.request.LeaseCardBuyParam;
import cn.fenreria.entity.request.LeaseRenewalParam;
import cn.fenreria.entity.request.LeaseServerRenewalParam;
import cn.fenreria.entity.request.LesseeRentPayParam;
import cn.fenreria.entity.request.PunctualPayParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.LeaseOrderDetails;
import cn.fenreria.entity.result.LeaseVipProducts;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.pay.LeasePayHelper;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.util.ProgressDialogHelper;

import java.math.BigDecimal;
import java.util.List;

public class LeasePaymentDialog extends CommonPaymentDialog<LeasePayHelper> {
    /**
     * Created in onCreateView, so it is null until the view exists; getPayHelper returns it as is.
     */
    private LeasePayHelper leasePayHelper;
    /**
     * Scene code set by whichever setter ran last, and 0 before any has run. It decides both the
     * scene handed to the helper and the branch taken in onFinalPayment.
     */
    private int payScene;
    private LeaseCardBuyParam leaseCardBuyParam;
    /**
     * Request shared by renewal and buyout, filled by the final branch of onFinalPayment.
     */
    private LeaseRenewalParam requestBean;
    private OnPayResultListener onPayResultListener;
    /**
     * Shared by the rent pay and rent pre-pay scenes; only payScene decides which helper call
     * receives it.
     */
    private LesseeRentPayParam lesseeRentPayParam;
    private LeaseServerRenewalParam leaseServerRenewalParam;
    private PunctualPayParam punctualPayParam;
    private AmortizeRepaymentParam amortizeRepaymentParam;

    @Override
    public LeasePayHelper getPayHelper() {
        return leasePayHelper;
    }

    /**
     * Null until setLeaseCardData has run.
     */
    public LeaseCardBuyParam getLeaseCardBuyParam() {
        return leaseCardBuyParam;
    }

    /**
     * Each branch follows the same order: store the password, set payMethod, attach this dialog
     * through setCommonPayParam, then call the helper method for the scene. Only the membership
     * card branch stores the password even when it is empty. The scene's request object is built
     * by its setter, so that setter has to run before payment.
     */
    @Override
    protected void onFinalPayment(int payType, String password) {
        if (this.payScene == PaySceneV2.LEASE_CARD) {
            leaseCardBuyParam.payMethod = payType;
            leaseCardBuyParam.setPassword(password);
            leaseCardBuyParam.setCommonPayParam(this);
            leasePayHelper.getLeaseVipBuyParam(leaseCardBuyParam);
        } else if (this.payScene == PaySceneV2.LEASE_RENT_PAY) {
            if (!TextUtils.isEmpty(password))
                lesseeRentPayParam.setPassword(password);
            lesseeRentPayParam.payMethod = payType;
            lesseeRentPayParam.setCommonPayParam(this);
            leasePayHelper.lesseeRentPayParam(lesseeRentPayParam);
        } else if (this.payScene == PaySceneV2.LEASE_RENT_PRE_PAY) {
            if (!TextUtils.isEmpty(password))
                lesseeRentPayParam.setPassword(password);
            lesseeRentPayParam.payMethod = payType;
            lesseeRentPayParam.setCommonPayParam(this);
            leasePayHelper.lesseeRentPrePayParam(lesseeRentPayParam);
        } else if (this.payScene == PaySceneV2.LEASE_PUNCTUAL) {
            if (!TextUtils.isEmpty(password)) {
                punctualPayParam.setPassword(password);
            }
            punctualPayParam.payMethod = payType;
            punctualPayParam.setCommonPayParam(this);
            leasePayHelper.lesseePunctualPayParam(punctualPayParam);
        } else if (this.payScene == PaySceneV2.LEASE_AMORTIZE_RECORD) {
            if (!TextUtils.isEmpty(password)) {
                amortizeRepaymentParam.setPassword(password);
            }
            amortizeRepaymentParam.payMethod = payType;
            amortizeRepaymentParam.setCommonPayParam(this);
            leasePayHelper.lesseeAmortizePayParam(amortizeRepaymentParam);
        } else if (this.payScene == PaySceneV2.TRADE_INSURANCE_RENEWAL) {
            if (!TextUtils.isEmpty(password)) {
                leaseServerRenewalParam.setPassword(password);
            }
            leaseServerRenewalParam.payMethod = payType;
            leaseServerRenewalParam.setCommonPayParam(this);
            leasePayHelper.annualCreditNotarizationFeePay(leaseServerRenewalParam);
        } else {
            // Any scene not matched above lands here and uses requestBean; only LEASE_RELET and
            // LEASE_BUY trigger a helper request from this branch.
            if (!TextUtils.isEmpty(password))
                requestBean.setPassword(password);
            requestBean.payMethod = payType;
            requestBean.setCommonPayParam(this);
            if (this.payScene == PaySceneV2.LEASE_RELET) {
                leasePayHelper.getLesseeRenewal(requestBean);
            } else if (this.payScene == PaySceneV2.LEASE_BUY) {
                leasePayHelper.getLesseeBuyOut(requestBean);
            }
        }
    }

    @Override
    public BuyType getBuyType() {
        return BuyType.SERVICE;
    }

    /**
     * The helper receives payScene only once, here, so a setter must run before the view is
     * created for the helper to carry the right scene. tempPayResultListener already exists at
     * this point because it is a field initializer. A progress dialog is shown while the payment
     * method list is requested for the total already stored in goodsAmountItem, with the result
     * going to the base class's observer.
     */
    @Override
    protected void onCreateView() {
        super.onCreateView();
        leasePayHelper = new LeasePayHelper(getActivity(), payScene, onSubscribeListener, tempPayResultListener);
        ProgressDialogHelper.show(getContext(), "处理中...");
        leasePayHelper.getPayMethodListV1(goodsAmountItem.getGoodsTotalMount().toString(), getPaymentMethodResultObserver());
    }

    /**
     * 租选会员
     *
     * @param row
     * @param onPayResultListener
     * @param confirm
     */
    public void setLeaseCardData(LeaseVipProducts.Row row, OnPayResultListener onPayResultListener, int confirm) {
        // row.salePrice serves both as the displayed total and as the request's unit price.
        this.payScene = PaySceneV2.LEASE_CARD;
        this.onPayResultListener = onPayResultListener;
        goodsAmountItem.setGoodsTotalMount(row.salePrice);
        leaseCardBuyParam = new LeaseCardBuyParam();
        leaseCardBuyParam.productId = row.id;
        leaseCardBuyParam.unitPrice = row.salePrice;
        leaseCardBuyParam.confirm = confirm;
    }

    /**
     * 租赁续租/买断
     *
     * @param payScene            22续租\23买断
     * @param days                续租/买断天数
     * @param isSService          是否开启服务
     * @param details             订单数据
     * @param goodsAmount         总金额
     * @param onPayResultListener
     */
    public void setLeaseOrderDetails(int payScene, int days, int isSService, LeaseOrderDetails details, String goodsAmount, OnPayResultListener onPayResultListener) {
        this.payScene = payScene;
        this.onPayResultListener = onPayResultListener;
        goodsAmountItem.setGoodsTotalMount(goodsAmount);
        requestBean = new LeaseRenewalParam();
        requestBean.orderId = details.getOrder_id();
        requestBean.leaseDays = days;
        // Only a renewal carries a unit price and a service flag; a buyout request keeps just the
        // order id and the day count.
        if (payScene == PaySceneV2.LEASE_RELET) {
            requestBean.unitPrice = details.getRenewal_price();
            requestBean.isService = isSService;
        }
    }

    /**
     * 放心租续租同步金额
     *
     * @param goodsAmount    放心租总金额
     * @param onPayResultListener
     */
    public void setTradeInsuranceRenewal(String goodsAmount, List<LeaseServerRenewalParam.Item> items, OnPayResultListener onPayResultListener) {
        // Delegates with source 0, the default payment source.
        this.setTradeInsuranceRenewal(goodsAmount, items, onPayResultListener, 0);
    }

    /**
     * 放心租续租同步金额
     *
     * @param goodsAmount    放心租总金额
     * @param onPayResultListener
     * @param source  支付来源，默认=0
     */
    public void setTradeInsuranceRenewal(String goodsAmount, List<LeaseServerRenewalParam.Item> items, OnPayResultListener onPayResultListener, int source) {
        this.payScene = PaySceneV2.TRADE_INSURANCE_RENEWAL;
        this.onPayResultListener = onPayResultListener;
        goodsAmountItem.setGoodsTotalMount(goodsAmount);
        setTitle("放心租续费");
        leaseServerRenewalParam = new LeaseServerRenewalParam();
        // The items are appended into the request itself through addAll.
        leaseServerRenewalParam.source = source;
        leaseServerRenewalParam.addAll(items);
    }

    /**
     * 续租先付租金
     *
     * @param leaseOrderDetails   信息
     * @param onPayResultListener 支付回调
     */
    public void setLeaseRentPayData(LeaseOrderDetails leaseOrderDetails, OnPayResultListener onPayResultListener) {
        this.payScene = PaySceneV2.LEASE_RENT_PAY;
        this.onPayResultListener = onPayResultListener;
        // The same string feeds both the displayed total and pagePrice, so the amount shown
        // matches the amount sent.
        String rentPayAmount = leaseOrderDetails.rentPayAmount.toString();
            goodsAmountItem.setGoodsTotalMount(rentPayAmount);
        this.lesseeRentPayParam = new LesseeRentPayParam();
        this.lesseeRentPayParam.orderId = leaseOrderDetails.getOrder_id();
        this.lesseeRentPayParam.pagePrice = rentPayAmount;
    }

    /**
     * 租赁先付租金
     *
     * @param leaseOrderDetails   信息
     * @param onPayResultListener 支付回调
     */
    public void setLeaseRentPrePayData(LeaseOrderDetails leaseOrderDetails, OnPayResultListener onPayResultListener) {
        // Matches setLeaseRentPayData except for the scene code, which routes the shared request
        // to lesseeRentPrePayParam instead of lesseeRentPayParam.
        this.payScene = PaySceneV2.LEASE_RENT_PRE_PAY;
        this.onPayResultListener = onPayResultListener;
        String rentPayAmount = leaseOrderDetails.rentPayAmount.toString();
        goodsAmountItem.setGoodsTotalMount(rentPayAmount);
        this.lesseeRentPayParam = new LesseeRentPayParam();
        this.lesseeRentPayParam.orderId = leaseOrderDetails.getOrder_id();
        this.lesseeRentPayParam.pagePrice = rentPayAmount;
    }

    /**
     * 租赁按时支付
     *
     * @param payScene            支付场景
     * @param goodsAmount         支付金额
     * @param onPayResultListener 支付回调
     */
    public void setLeasePunctualData(int payScene, String goodsAmount, OnPayResultListener onPayResultListener) {
        // payScene comes from the caller. onFinalPayment uses punctualPayParam only when it equals
        // LEASE_PUNCTUAL; any other value falls through to the requestBean branch.
        this.payScene = payScene;
        this.onPayResultListener = onPayResultListener;
        punctualPayParam = new PunctualPayParam();
        punctualPayParam.unitPrice = goodsAmount;
        goodsAmountItem.setGoodsTotalMount(goodsAmount);
    }

    /**
     * 租赁分期还款
     *
     * @param payScene            支付场景
     * @param goodsAmount         支付金额
     * @param orderId             订单id
     * @param periods             还款类型
     * @param onPayResultListener 支付回调
     */
    public void setLeaseAmortizeRecordData(int payScene, BigDecimal goodsAmount, Long orderId, int periods, OnPayResultListener onPayResultListener) {
        // payScene must likewise equal LEASE_AMORTIZE_RECORD for amortizeRepaymentParam to be
        // sent. The BigDecimal goes to the display unchanged and to pagePrice through toString,
        // which keeps its scale: 12.50 becomes "12.50".
        this.payScene = payScene;
        this.onPayResultListener = onPayResultListener;
        goodsAmountItem.setGoodsTotalMount(goodsAmount);
        amortizeRepaymentParam = new AmortizeRepaymentParam();
        amortizeRepaymentParam.pagePrice = goodsAmount.toString();
        amortizeRepaymentParam.orderId = orderId;
        amortizeRepaymentParam.type = periods;
    }

    /**
     * Sits between the helper and the caller's listener. It closes the dialog on success, then
     * forwards every callback to onPayResultListener, so a setter must have supplied that listener
     * before any result arrives.
     */
    private final OnPayResultListener tempPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            //当第三方支付结果是成功的时候,关闭当前界面
            if (result.isSuccess()) {
                PayResultV2 data = result.getData();
                // A successful response alone is not enough here: the payload's status must also
                // be SUCCESS, and any other status leaves the dialog open.
                if (data != null && data.status == PayResultStatus.SUCCESS) {
                    dismiss();
                }
            }
            onPayResultListener.onThirdPayResult(result);
        }

        @Override
        public void onNetworkError(Throwable e, String message) {
            onPayResultListener.onNetworkError(e, message);
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            // For the app's own payment result, a successful response closes the dialog without
            // checking any payload status.
            if (result.isSuccess()) {
                dismiss();
            }
            onPayResultListener.onPayResult(result);
        }
    };

    enum PaySceneApi {
        rent_pay,
        rent_prepay
    }

}
