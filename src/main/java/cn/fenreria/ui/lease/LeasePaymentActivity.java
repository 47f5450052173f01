/*
 * Runs the checkout screen for leasing one trade. It reads the trade id and lease flags from the
 * launching intent and loads the trade info. From that it builds a list of rows: goods, lease
 * mode, day picker, voucher, member discount, rebate, flexible lease and service add-on, with the
 * payable total in the bottom bar. Changing the days or picking a voucher (which arrives over
 * EventBus) re-requests the rebate, member rent, vouchers and member discount, and each reply
 * rebuilds the list through updateList. Submitting goes through goPayment and leaseSubmit into
 * LeasePayHelper. Refusal codes come back on onPayResultListener, whose dialogs can resubmit with
 * a deposit, as a direct cash payment or with the higher member discount; a successful third-party
 * payment then triggers sending the trade offer.
 */
package cn.fenreria.ui.lease;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.constant.PaySceneV2;
import cn.fenreria.databinding.ActivityLeasePaymentBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.pay.ActualAmountItem;
import cn.fenreria.entity.pay.LeaseDaySelectItem;
import cn.fenreria.entity.pay.LeaseEasyItem;
import cn.fenreria.entity.pay.LeaseModelItem;
import cn.fenreria.entity.pay.LeaseMoreItem;
import cn.fenreria.entity.pay.LeaseRebateItem;
import cn.fenreria.entity.pay.VipPreferential;
import cn.fenreria.entity.pay.VouchersItem;
import cn.fenreria.entity.request.AgreeProtocolParam;
import cn.fenreria.entity.request.FaceAuthParam;
import cn.fenreria.entity.request.LeaseParam;
import cn.fenreria.entity.request.OrderPreferentialParam;
import cn.fenreria.entity.request.QueryLeaseGoodsInfoParam;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.FaceAuthInfo;
import cn.fenreria.entity.result.LeaseTipInfo;
import cn.fenreria.entity.result.LeaseTradeInfo;
import cn.fenreria.entity.result.LeaseVoucherAmount;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.SignPactInfo;
import cn.fenreria.entity.result.SpanResut;
import cn.fenreria.entity.result.Subs;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.VoucherApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.LeasePayHelper;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.provider.LeaseDaySelectItemViewBinder;
import cn.fenreria.provider.pay.LeaseEasyItemViewBinder;
import cn.fenreria.provider.pay.LeaseGoodsItemViewBinder;
import cn.fenreria.provider.pay.LeaseModelItemViewBinder;
import cn.fenreria.provider.pay.LeaseMoreItemViewBinder;
import cn.fenreria.provider.pay.LeaseRebateItemViewBinder;
import cn.fenreria.provider.pay.PaymentVouchersItemViewBinder;
import cn.fenreria.provider.pay.VipPreferentialItemViewBinder;
import cn.fenreria.ui.common.CopyWebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.LeaseAgreementDialog;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.ValueSelectDialog;
import cn.fenreria.ui.order.LeaseOrderBuyerDetailsActivity;
import cn.fenreria.ui.order.helper.AutoLeaseTradeofferHelper;
import cn.fenreria.ui.personal.CreditActivity;
import cn.fenreria.ui.personal.CreditCardActivity;
import cn.fenreria.ui.personal.UploadIdentityActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.ui.personal.svip.SvipMoreDiscountActivity;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.ui.shopping.cart.VoucherDialogActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.NetWorkUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.RichTextUtil;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Network replies are all observed on the main thread, and most of them end by calling updateList,
 * so the row fields below are shared state that several requests may rewrite in any order.
 */
public class LeasePaymentActivity extends SmartActivity {

    /**
     * Both bindings are inflated in onCreateScaffold and are not created when the screen finishes
     * early because the trade id is missing.
     */
    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityLeasePaymentBinding contentViewBinding;

    /**
     * Retrofit-style API proxies created from HttpUtil in onCreateScaffold; SvipApi is created on
     * demand in updateSvipPreferential instead of being kept here.
     */
    private LeaseApi leaseApi;
    private UserApi userApi;
    private VoucherApi voucherApi;
    /**
     * Sends the submit request built in leaseSubmit and reports the outcome to
     * onPayResultListener; released in onDestroy, where the null check covers the early finish
     * before it is created.
     */
    private LeasePayHelper payHelper;

    /**
     * Read from the "TRADE_ID" extra; 0 means the extra is missing, and the screen then toasts and
     * finishes.
     */
    private long tradeId;
    /**
     * Days times the per-day price, recomputed in updateAmount before any voucher is taken off;
     * for example 10 days at 2.00 gives 20.00. It is the threshold compared with a voucher's
     * filter amount and the default amount sent when querying vouchers.
     */
    private BigDecimal leaseAmount = new BigDecimal("0");
    /**
     * From the "IS_FREE" extra. A value of 1 hides the voucher, member discount and flexible-lease
     * rows; a value of 2 blocks the voucher picker and shows a fixed "1.00" total.
     */
    private int isFree = 0;
    // 是否为1元区饰品
    private int isOneMoneyLease = 0;

    //是否以会员方式
    private int isLeaseCard = 0;

    /**
     * Request body shared by the trade-info and rebate queries; updateLeaseDays and
     * getVoucherResult keep its leaseDays and voucherId in step with the current choice, so a
     * rebate re-query reflects them.
     */
    private final QueryLeaseGoodsInfoParam queryGoodsInfoParam = new QueryLeaseGoodsInfoParam();
    /**
     * Holds the selected day count that drives the rent, rebate, voucher and discount requests;
     * initLeaseDaysByTradeInfo moves it to the trade's minimum once data arrives.
     */
    private final LeaseDaySelectItem leaseDaySelectItem = new LeaseDaySelectItem(0);
    /**
     * A voucherId of 0 or less means no voucher is chosen; onResume re-queries vouchers only in
     * that case, and updateLeaseDays resets it whenever the days change.
     */
    private final VouchersItem vouchersItem = new VouchersItem();
    private final LeaseModelItem leaseModelItem = new LeaseModelItem("租赁方式");
    /**
     * Holds the payable total that updateList writes into the bottom bar; updateAmount sets it
     * either to the member rent or to leaseAmount minus the voucher.
     */
    private final ActualAmountItem actualAmountItem = new ActualAmountItem("总租金");
    /**
     * The service add-on row; it is listed only when the trade returns service rows, and its
     * leaseDays must track the day picker because updateLeaseDays and initLeaseDaysByTradeInfo
     * copy the days into it.
     */
    private final LeaseEasyItem leaseEasyItem = new LeaseEasyItem();
    /**
     * Flexible-lease row, filled from trade info in getData; its rentDiscount is sent with every
     * submit.
     */
    private final LeaseMoreItem leaseMoreItem = new LeaseMoreItem();

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Backing list for multiTypeAdapter; updateList clears and refills it on every rebuild, so
     * rows are added only there.
     */
    private final Items items = new Items();
    /**
     * Points at the last row placed inside the rounded card block so that it can get the
     * rounded-bottom background; updateList does not reset it between rebuilds.
     */
    private Object lastItem;

    /**
     * Id of a deposit-free voucher (use range 10) chosen through getVoucherResult and sent as
     * creditCardId on the next submit; the default branch of onPayResult clears it back to 0.
     */
    private int creditCardId;

    /**
     * Reset to 0 before each rebate request and set to 1 only by a successful reply; the value at
     * submit time is sent as leaseParam.isRebate.
     */
    private int isRebate = 0;
    /**
     * Also overwritten by the server's leaseMode in getData; only value 2 adds the flexible-lease
     * row in updateList.
     */
    private int isLeaseMode = 0; // 租赁类型，2为灵活租赁
    /**
     * Starts from the intent and becomes 1 after the user confirms the higher-discount prompt; it
     * stays 1 for later submits on this screen.
     */
    private int useHigherVip = 0; // 是否使用更高会员折扣 0否 1是
    /**
     * The pawn and directPay values of the last submit that passed validation, kept so that the
     * higher-discount prompt can resubmit the same way.
     */
    private int lastSubmitPawn = 0;
    private int lastSubmitDirectPay = 0;
    /**
     * Cleared before each discount request and set only when a reply has a non-zero svipSkip, so a
     * null value means no discount row.
     */
    private VipPreferential vipPreferential = null; // 会员优惠信息

    /**
     * Receives the submit outcome from payHelper; onPayResult handles refusals of the lease order,
     * and onThirdPayResult handles the result of the external payment step.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onPayResult(BaseResult<CommonPayParam> result) {
            // Each listed code opens a dialog whose buttons can resubmit in another way; codes not
            // listed only show the server message.
            switch (result.getCode()) {
                // Not enough deposit-free quota: opens a dialog that offers to pay a deposit.
                case IgxeErrorCode.CODE600004:
                    openCode600004Dialog(result);
                    break;
                // Face recognition is required: startVerify asks for confirmation and then starts
                // face authentication.
                case IgxeErrorCode.CODE600003:
                    startVerify(result);
                    break;
                case IgxeErrorCode.CODE600006:
                    openCode600006Dialog(result);
                    break;
                case IgxeErrorCode.CODE600009:
                    openCode600009Dialog(result);
                    break;
                case IgxeErrorCode.CODE600010:
                    openCode600010Dialog(result);
                    break;
                case IgxeErrorCode.CODE600014:
                    openCode600014Dialog(result);
                    break;
                // The left button ("cash lease") resubmits through goPayment(1), so directPay is 1
                // and the agreement check runs again; the right button opens the credit card page.
                case IgxeErrorCode.CODE600017:
                    // 额度不足
                    ButtonItem creditCardPayButton = new ButtonItem("现金租赁") {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            super.onClick(dialog, view);
                            LeasePaymentActivity.this.goPayment(1);
                        }
                    };
                    ButtonItem goUploadIdentityButton = new ButtonItem("去开通") {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            super.onClick(dialog, view);
                            Intent intent = new Intent(LeasePaymentActivity.this, CreditCardActivity.class);
                            startActivity(intent);
                        }
                    };
                    // Every number in the server message is coloured blue by
                    // buildBlueNumberMessage.
                    SimpleDialog.with(LeasePaymentActivity.this).setTitle("额度不足")
                            .setMessage(buildBlueNumberMessage(result.getMessage()))
                            .setLeftItem(creditCardPayButton)
                            .setRightItem(goUploadIdentityButton)
                            .show();
                    break;
                // The server offers a higher member discount; confirming sets useHigherVip to 1
                // and repeats the last submit.
                case IgxeErrorCode.CODE600028:
                    showUseHigherVipDialog(result.getMessage());
                    break;
                // The ID card is no longer valid: the user can pay in cash directly or open the
                // identity upload page.
                case IgxeErrorCode.CODE600023:
                    ButtonItem payButton = new ButtonItem("现金租赁") {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            super.onClick(dialog, view);
                            LeasePaymentActivity.this.goPayment(1);
                        }
                    };
                    ButtonItem goUploadIdentity = new ButtonItem("去更新") {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            super.onClick(dialog, view);
                            Intent intent = new Intent(LeasePaymentActivity.this, UploadIdentityActivity.class);
                            startActivity(intent);
                        }
                    };
                    SimpleDialog.with(LeasePaymentActivity.this).setTitle("身份证失效")
                            .setMessage(result.getMessage())
                            .setLeftItem(payButton)
                            .setRightItem(goUploadIdentity)
                            .show();
                    break;
                // The bot's Steam id is taken from the reply data and passed with the message to
                // the shared handler for an invalid lease cookie.
                case 410019: // Steam检测异常
                    String botSteamUId = CommonUtil.getBotSteamUId(result.getData());
                    CommonUtil.handleLeaseCookieInvalid(LeasePaymentActivity.this, result.getMessage(), botSteamUId);
                    break;
                // Clearing creditCardId here means a deposit-free voucher chosen earlier is not
                // sent again on the next submit after an unhandled refusal.
                default:
                    creditCardId = 0;
                    ToastHelper.showToast(LeasePaymentActivity.this, result.getMessage());
                    break;
            }
        }

        // Code 1 means the payment call returned, and the status inside the data decides what
        // happens next; code 440004 means the payment was not finished.
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> result) {
            switch (result.getCode()) {
                case 1: //支付成功
                    // Without data there is no status to branch on, so only the message is shown.
                    if (result.getData() == null) {
                        ToastHelper.showToast(LeasePaymentActivity.this, result.getMessage());
                        return;
                    }
                    switch (result.getData().status) {
                        // data.number is passed as the Steam id to wait on, together with the
                        // order number kept by payHelper, so the trade offer can be sent
                        // automatically.
                        case PayResultStatus.SUCCESS: // 执行后续自动发送报价
                            callSendTrade(result.getData().number, payHelper.getOrderNumber());
                            break;
                        // Both a failed and a still-processing payment open the failure page and
                        // close this screen.
                        case PayResultStatus.FAIL: // 跳转支付失败页
                        case PayResultStatus.PROCESSING:
                            Intent intent = new Intent(LeasePaymentActivity.this, PayFailActivity.class);
                            startActivity(intent);
                            finish();
                            break;
                        default:
                            ToastHelper.showToast(LeasePaymentActivity.this, result.getMessage());
                            break;
                    }
                    break;
                // Confirming closes the checkout screen; the cancel button adds no action of its
                // own, so the user stays here.
                case 440004: //支付未完成
                    ButtonItem confirmButton = new ButtonItem("确定") {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            super.onClick(dialog, view);
                            finish();
                        }
                    };
                    ButtonItem cancelButton = new ButtonItem("取消");
                    SimpleDialog.with(LeasePaymentActivity.this).setTitle("温馨提示")
                            .setMessage(getString(R.string.pay_un_tips_str))
                            .setLeftItem(cancelButton)
                            .setRightItem(confirmButton)
                            .show();
                    break;
                default:
                    ToastHelper.showToast(LeasePaymentActivity.this, result.getMessage());
                    break;
            }
        }

        // Transport errors only show the message and leave all state as it was.
        @Override
        public void onNetworkError(Throwable throwable, String msg) {
            ToastHelper.showToast(LeasePaymentActivity.this, msg);
        }
    };

    // 类型0-普通版协议，1-易租保协议
    private int agreementType = 0;

    /**
     * Null until the first successful trade-info reply, and many methods return early while it is
     * null. isNewestAgreementVersion and updateAgreementTipText read it without a check; this
     * relies on their callers being reachable only after updateView has run.
     */
    private LeaseTradeInfo leaseTradeInfo;
    // 返利信息
    private LeaseRebateItem leaseRebateItem;
    // 会员租赁的租金提示
    private LeaseTipInfo leaseTipInfo;

    /**
     * Runs after the server has accepted a new agreement version, and flips the agreement checkbox
     * as if the tap had gone through.
     */
    private final LeaseAgreementDialog.OnAgreementSelect onAgreementSelect = new LeaseAgreementDialog.OnAgreementSelect() {
        @Override
        public void onAgree() {
            boolean isSelected = contentViewBinding.readAgreementView.isSelected();
            contentViewBinding.readAgreementView.setSelected(!isSelected);
        }
    };

    /**
     * One click handler shared by several views; the listeners for the agreement, confirm and tip
     * views are attached only in updateView, after trade info exists.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The checkbox toggles at once only when the agreement version is current; otherwise
            // the version dialog opens, and the toggle happens later through onAgreementSelect.
            if (v == contentViewBinding.readAgreementView || v == contentViewBinding.agreementLayout) {
                if (isNewestAgreementVersion(onAgreementSelect)) {
                    boolean isSelected = contentViewBinding.readAgreementView.isSelected();
                    contentViewBinding.readAgreementView.setSelected(!isSelected);
                }
            } else if (v == contentViewBinding.confirmPaymentView) {
                goPayment(0);
            } else if (v == contentViewBinding.userAuthTerminateView) {
                goPayment(1);
            } else if (v == contentViewBinding.leaseTipView) {
                // 底部提示
                if (leaseTradeInfo != null && leaseTradeInfo.bottomTips != null) {
                    // Tip type 1 opens the lease card page, type 2 switches this screen into
                    // member mode and reloads; any other type ignores the tap.
                    LeaseTradeInfo.BottomTips bottomTips = leaseTradeInfo.bottomTips;
                    if (bottomTips.type == 1) {
                        // 去开通租赁卡
                        Intent intent = new Intent(LeasePaymentActivity.this, OpenLeaseCardActivity.class);
                        startActivity(intent);
                    } else if (bottomTips.type == 2) {
                        // 重新获取会员数据
                        reloadLeaseVipData();
                    }
                }
            }

            // The click is also passed to a tracking helper, and any Throwable it raises is
            // swallowed so that tracking cannot break the click.
            try{
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            }catch(Throwable throwable){

            }
        }
    };

    /**
     * Used by both the voucher row and the discount row: svipSkip 2 opens the page with more
     * member discounts, 1 opens the member page, and any other value does nothing.
     */
    private void onVipChick(VipPreferential vipPreferential) {
        // 会员价入口
        if (vipPreferential.svipSkip == 2){
            // 展示更多会员优惠
            startActivity(new Intent(this, SvipMoreDiscountActivity.class));
        }else if (vipPreferential.svipSkip == 1){
            // 会员页
            Intent intent = new Intent();
            intent.setClass(this, SvipMemberActivity.class);
            startActivity(intent);
        }
    }

    // 重新获取会员租赁优惠和数据
    private void reloadLeaseVipData() {
        // The progress dialog shown here is dismissed in the doFinally of getData.
        ProgressDialogHelper.show(this, "处理中");
        vipPreferential = null;
        leaseTipInfo = null;
        leaseRebateItem = null;
        // Member mode changes the later requests: getLeaseRent now fetches member rent,
        // checkVoucher skips vouchers, and updateList hides the voucher and flexible rows.
        isLeaseCard = 1;
        queryGoodsInfoParam.isVip = 1;


        getData();
    }


    /**
     * The picker supplies the chosen day count itself, not a list index, and updateLeaseDays
     * treats it as the number of days.
     */
    private final ValueSelectDialog.OnValueSelectListener<Integer> onValueSelectListener = new ValueSelectDialog.OnValueSelectListener<Integer>() {
        @Override
        public void onValueSelect(Integer integer) {
            updateLeaseDays(integer);
        }
    };

    /**
     * A single request object reused by every submit; leaseSubmit overwrites each field it sends
     * before each call.
     */
    private final LeaseParam leaseParam = new LeaseParam();

    /**
     * Reads the intent flags, creates the helpers and the list, then starts the first trade-info
     * load. Returns early without building anything when the trade id is missing.
     */
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        this.tradeId = getIntent().getLongExtra("TRADE_ID", 0);
        this.isFree = getIntent().getIntExtra("IS_FREE", 0);

        this.isOneMoneyLease = getIntent().getIntExtra("IS_ONEMONEY_LEASE", 0);
        this.isLeaseCard = getIntent().getIntExtra("IS_LEASE_CARD", 0);
        this.isLeaseMode = getIntent().getIntExtra("IS_LEASE_MODE", 0);
        // 是否使用更高会员折扣 0否 1是
        this.useHigherVip = getIntent().getIntExtra("USE_HIGHER_VIP", 0);

        // The checks on payHelper in onDestroy exist because of this early return.
        if (tradeId == 0) {
            ToastHelper.showToast(this, "数据异常");
            finish();
            return;
        }

        // The starting value is replaced in initLeaseDaysByTradeInfo once trade info arrives.
        this.leaseEasyItem.leaseDays = leaseDaySelectItem.getSelectLeaseDays();

        // The lease pay scene is fixed here; updateView may later switch the biz scene to 1 for
        // annual-card mode.
        payHelper = new LeasePayHelper(this, PaySceneV2.LEASE, this, onPayResultListener);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);

        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        contentViewBinding = ActivityLeasePaymentBinding.inflate(getLayoutInflater());

        // Each row class is bound to its own view binder; the overrides send row taps back into
        // this activity.
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(LeaseTradeInfo.class, new LeaseGoodsItemViewBinder());
        // The binder's position value is handed straight to updateLeaseDays, which uses it as the
        // new number of days.
        multiTypeAdapter.register(LeaseModelItem.class, new LeaseModelItemViewBinder() {
            @Override
            public void onLeaseItemClick(LeaseModelItem item, int position) {
                super.onLeaseItemClick(item, position);
                updateLeaseDays(position);
            }
        });
        // Tapping the day row opens the picker built from the trade's minimum and maximum days.
        multiTypeAdapter.register(LeaseDaySelectItem.class, new LeaseDaySelectItemViewBinder() {
            @Override
            public void onValueSelectClick(LeaseDaySelectItem item) {
                super.onValueSelectClick(item);
                openDayDialog();
            }
        });
        // The voucher picker is blocked when isFree is 2; the voucher chosen there comes back
        // through getVoucherResult over EventBus.
        multiTypeAdapter.register(VouchersItem.class, new PaymentVouchersItemViewBinder() {
            @Override
            public void onItemClick(VouchersItem item) {
                super.onItemClick(item);
                // The picker is sent the current voucher id and a request bean with use range 7;
                // the bean is null while trade info is missing.
                if (isFree != 2) {
                    Intent intent = new Intent(LeasePaymentActivity.this, VoucherDialogActivity.class);
                    intent.putExtra("id", vouchersItem.voucherId);
                    intent.putExtra("bean", getVoucherRequestBean());
                    startActivity(intent);
                }
            }

            @Override
            public void onVipItemClick(VipPreferential vipPreferential) {
                super.onVipItemClick(vipPreferential);
                onVipChick(vipPreferential);
            }
        });
        // The member discount row opens the same pages as the member entry inside the voucher row.
        multiTypeAdapter.register(VipPreferential.class, new VipPreferentialItemViewBinder(){
            @Override
            public void onItemClick(VipPreferential vipPreferential) {
                super.onItemClick(vipPreferential);
                onVipChick(vipPreferential);
            }
        });
        // The override adds nothing beyond the binder's own handling.
        multiTypeAdapter.register(LeaseEasyItem.class, new LeaseEasyItemViewBinder() {
            @Override
            public void onItemSelect(int position) {
                super.onItemSelect(position);
            }
        });
        multiTypeAdapter.register(LeaseRebateItem.class, new LeaseRebateItemViewBinder());
        multiTypeAdapter.register(LeaseMoreItem.class, new LeaseMoreItemViewBinder());
        contentViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        contentViewBinding.recyclerView.setAdapter(multiTypeAdapter);
        // The title bar and content bindings are handed to the base screen before their views are
        // used.
        setTitleBar(titleViewBinding);
        setContentLayout(contentViewBinding);

        titleViewBinding.toolbarTitle.setText("确认租赁");
        setSupportToolBar(titleViewBinding.toolbar);

        // Seeds the trade-info and rebate request from the intent flags; isVip follows isLeaseCard
        // until reloadLeaseVipData switches it to 1.
        this.queryGoodsInfoParam.tradeId = this.tradeId;
        this.queryGoodsInfoParam.isFree = isFree;
        this.queryGoodsInfoParam.isVip = this.isLeaseCard;
        this.queryGoodsInfoParam.voucherId = this.vouchersItem.voucherId;

        // Only this listener is attached before data loads; the rest are attached in updateView.
        contentViewBinding.userAuthTerminateView.setOnClickListener(onClickListener);
        getData();
        // Registered after the first request has started; getVoucherResult receives events only
        // from this point until onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * Waits for the payment's Steam id and lets AutoLeaseTradeofferHelper send the trade offer,
     * then shows a result dialog from which the user can open the order.
     */
    private void callSendTrade(String steamId, String orderId) {
        // With no Steam id there is nothing to wait on, so the method only toasts and the screen
        // stays open.
        if (StringUtils.isEmpty(steamId)) {
            ToastHelper.showToast(MyApplication.getContext(), "number为空");
            return;
        }
        // finishDeliver treats any status above 0 as a sent offer; for either result it falls back
        // to a default message when the helper gives none.
        AutoLeaseTradeofferHelper autoLeaseTradeofferHelper = new AutoLeaseTradeofferHelper(this) {
            @Override
            public void finishDeliver(int status, int leaseType) {
                String title = "交易报价发送失败";
                String message = getMsg();
                if (status > 0) {
                    title = "交易报价发送成功";
                    if (StringUtils.isEmpty(message)) {
                        message = "待卖家发货后饰品直接到库，无需确认";
                    }
                } else if (StringUtils.isEmpty(message)) {
                    message = "报价未发送成功的订单请进入订单详情页操作";
                }

                // Both buttons close this screen; "view order" also opens the buyer's order detail
                // page first.
                SimpleDialog.with(LeasePaymentActivity.this).setTitle(title).setMessage(message)
                        .setLeftItem(new ButtonItem("知道了") {
                            @Override
                            public void onClick(Dialog dialog, View v) {
                                super.onClick(dialog, v);
                                LeasePaymentActivity.this.finish();
                            }
                        })
                        .setRightItem(new ButtonItem("查看订单") {
                            @Override
                            public void onClick(Dialog dialog, View v) {
                                super.onClick(dialog, v);
                                Intent intent = new Intent(LeasePaymentActivity.this, LeaseOrderBuyerDetailsActivity.class);
                                // The order number is expected as a decimal integer string; an
                                // empty one is sent as id 0.
                                int oId = StringUtils.isEmpty(orderId) ? 0 : Integer.parseInt(orderId);
                                intent.putExtra("order_id", oId);
                                LeasePaymentActivity.this.startActivity(intent);
                                LeasePaymentActivity.this.finish();
                            }
                        }).show();
            }
        };

        // The loading dialog keeps this fixed text while the helper waits.
        autoLeaseTradeofferHelper.loadingDialog().setFixedMessage("发送报价中");

        autoLeaseTradeofferHelper.waitDeliver(steamId);
    }


    /**
     * Returns the message with every number coloured blue. A number is a run of digits with
     * optional groups after a dot or comma, so in "limit 1,200.50 left" the span covers
     * "1,200.50". A null or empty message gives an empty string.
     */
    private SpannableString buildBlueNumberMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(message);
        int colorBlue = ContextCompat.getColor(this, R.color.c10A1FF);
        // The pattern is compiled on each call, which is fine at the rate these dialogs appear.
        Matcher matcher = Pattern.compile("\\d+(?:[\\.,]\\d+)*").matcher(message);
        while (matcher.find()) {
            spannableString.setSpan(new ForegroundColorSpan(colorBlue), matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Offers the higher member discount; confirming resubmits with the same pawn and directPay as
     * the refused request, using lastSubmitPawn and lastSubmitDirectPay.
     */
    private void showUseHigherVipDialog(String message) {
        ButtonItem cancelButton = new ButtonItem("取消");
        ButtonItem confirmButton = new ButtonItem("确定") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                // 点击确定后 传入高折扣会员参数 再次调用支付接口
                useHigherVip = 1;
                // 重新调用支付接口
                leaseSubmit(lastSubmitPawn,lastSubmitDirectPay);
            }
        };
        SimpleDialog.with(this).setTitle("温馨提示")
                .setMessage(message)
                .setLeftItem(cancelButton)
                .setRightItem(confirmButton)
                .show();
    }

    // 如果有会员 则获取会员的租赁租金
    private void getLeaseRent() {
        // Outside member mode there is no member rent to fetch, so the total, vouchers and list
        // are refreshed at once. In member mode the same three steps run in doFinally, after
        // either a successful or a failed reply.
        if (isLeaseCard != 1) {
            updateAmount();
            checkVoucher();
            updateList();
            return;
        }
        // A failed reply leaves any earlier leaseTipInfo in place, so updateAmount may keep using
        // the previous member rent.
        AppObserver2<BaseResult<LeaseTipInfo>> observable = new AppObserver2<BaseResult<LeaseTipInfo>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseTipInfo> result) {
                if (result.isSuccess()) {
                    LeaseTipInfo data = result.getData();
                    leaseTipInfo = data;
                }
            }
        };
        // A separate LeaseParam keeps this query apart from the submit object in the leaseParam
        // field.
        LeaseParam param = new LeaseParam();
        param.tradeId = this.tradeId;
        param.leaseDays = leaseDaySelectItem.getSelectLeaseDays();
        leaseApi.leaseTradeRent(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        updateAmount();
                        checkVoucher();
                        updateList();
                    }
                })
                .subscribe(observable);
    }

    /**
     * The "pay deposit" button resubmits with pawn set to 1, which also skips the progress
     * messages in leaseSubmit.
     */
    private void openCode600004Dialog(BaseResult<CommonPayParam> baseResult) {
        ButtonItem knownButton = new ButtonItem("知道了");
        ButtonItem fillInButton = new ButtonItem("缴纳押金") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                leaseSubmit(1, 0);
            }
        };
        SpannableString spannableString = null;

        // extraData is parsed as LeaseTradeInfo only for its subs, which style parts of the
        // message; without it the plain message is shown. The reply data is read without a null
        // check here.
        if (!TextUtils.isEmpty(baseResult.getData().extraData)) {
            Gson gson = new Gson();
            LeaseTradeInfo subData = gson.fromJson(baseResult.getData().extraData, LeaseTradeInfo.class);
            spannableString = CommonUtil.getSpanStr(baseResult.getMessage(), subData.subs);
        }

        SimpleDialog dialog = SimpleDialog.with(this);
        dialog.setTitle("温馨提示");

        if (spannableString != null) {
            dialog.setMessage(spannableString);
        } else {
            dialog.setMessage(baseResult.getMessage());
        }

        dialog.setLeftItem(knownButton);
        dialog.setRightItem(fillInButton);
        dialog.show();
    }

    /**
     * "Go public" opens the Steam account settings; "lease with deposit" resubmits with pawn set
     * to 1.
     */
    private void openCode600006Dialog(BaseResult<CommonPayParam> baseResult) {
        ButtonItem topublic = new ButtonItem("去公开") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);

                Intent intent = new Intent(LeasePaymentActivity.this, AccountSteamActivity.class);
                startActivity(intent);
            }
        };
        ButtonItem depositegrow = new ButtonItem("缴纳押金租赁") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                leaseSubmit(1, 0);
            }
        };

        SpannableString spannableString = null;

        if (!TextUtils.isEmpty(baseResult.getData().extraData)) {
            Gson gson = new Gson();
            LeaseTradeInfo subData = gson.fromJson(baseResult.getData().extraData, LeaseTradeInfo.class);
            spannableString = CommonUtil.getSpanStr(baseResult.getMessage(), subData.subs);
        }
        SimpleDialog dialog = SimpleDialog.with(this);
        dialog.setTitle("温馨提示");

        if (spannableString != null) {
            dialog.setMessage(spannableString);
        } else {
            dialog.setMessage(baseResult.getMessage());
        }

        dialog.setLeftItem(topublic);
        dialog.setRightItem(depositegrow);
        dialog.show();
    }


    /**
     * Once camera permission is granted, requests the signing page; without it, only a toast is
     * shown.
     */
    private void requestCameraPermission() {
        Consumer<Permission> consumer = new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    requestLeaseSignPact();
                } else {
                    ToastHelper.showToast(LeasePaymentActivity.this, "需要摄像头权限才能进行人脸识别");
                }
            }
        };
        new PermissionHelper(this).requestCameraPermission(consumer);
    }

    /**
     * Shows the prompt to sign the agreement. Nothing is shown when the reply has no data or no
     * extraData.
     */
    private void openCode600009Dialog(BaseResult<CommonPayParam> baseResult) {

        CommonPayParam payParam = baseResult.getData();
        if (payParam == null) return;
        if (TextUtils.isEmpty(payParam.extraData)) return;

        ButtonItem cancelButton = new ButtonItem("取消");

        ButtonItem faceButton = new ButtonItem("去签署") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                requestCameraPermission();
            }
        };
        SimpleDialog simpleDialog = SimpleDialog.with(this);

        Gson gson = new Gson();
        // The parsed content is replaced by the server message, so the styling positions of each
        // sub are resolved against the message text.
        SpanResut spanResut = gson.fromJson(payParam.extraData, SpanResut.class);
        spanResut.content = baseResult.getMessage();

        SpannableString spannableString = new SpannableString(spanResut.content);
        if (CommonUtil.unEmpty(spanResut.subs)) {
            for (Subs sub : spanResut.subs) {
                CommonUtil.setSpan(this, spannableString, spanResut.content, sub);
            }
        }

        simpleDialog.setTitle("温馨提示").setMessage(spannableString).setLeftItem(cancelButton).setRightItem(faceButton).show();
    }

    /**
     * "Pay deposit" resubmits with pawn set to 1; "apply for higher limit" opens the credit page.
     */
    private void openCode600010Dialog(BaseResult<CommonPayParam> result) {
        ButtonItem fillInBust = new ButtonItem("缴纳押金") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                leaseSubmit(1, 0);
            }
        };

        ButtonItem gotoSubmit = new ButtonItem("申请提额") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                // go 提额界面
                Intent intent = new Intent(LeasePaymentActivity.this, CreditActivity.class);
                startActivity(intent);
            }
        };

        SpannableString spannableString = null;

        if (!TextUtils.isEmpty(result.getData().extraData)) {
            Gson gson = new Gson();
            LeaseTradeInfo subData = gson.fromJson(result.getData().extraData, LeaseTradeInfo.class);
            spannableString = CommonUtil.getSpanStr(result.getMessage(), subData.subs);
        }

        SimpleDialog dialog = SimpleDialog.with(this);
        dialog.setTitle("免押额度不足");

        if (spannableString != null) {
            dialog.setMessage(spannableString);
        } else {
            dialog.setMessage(result.getMessage());
        }

        dialog.setLeftItem(fillInBust);
        dialog.setRightItem(gotoSubmit);
        dialog.show();
    }

    /**
     * "Pay cash" resubmits with pawn set to 1. "Use deposit-free voucher" opens the voucher picker
     * with use range 10, and the voucher chosen there arrives in getVoucherResult, which presses
     * confirm again.
     */
    private void openCode600014Dialog(BaseResult<CommonPayParam> baseResult) {
        ButtonItem fillInBust = new ButtonItem("缴纳现金") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                leaseSubmit(1, 0);
            }
        };

        ButtonItem gotoSubmit = new ButtonItem("使用免押券") {
            @Override
            public void onClick(Dialog dialog, View v) {
                super.onClick(dialog, v);
                Intent intent = new Intent(LeasePaymentActivity.this, VoucherDialogActivity.class);
                intent.putExtra("id", creditCardId);
                String amount = "0";
                LeaseVoucherAmount subData;
                // The voucher amount is taken from extraData when it parses; otherwise "0" is sent
                // as the amount.
                if (!TextUtils.isEmpty(baseResult.getData().extraData) &&
                        (subData = new Gson().fromJson(baseResult.getData().extraData, LeaseVoucherAmount.class)) != null) {
                    amount = subData.amount;
                }
                intent.putExtra("bean", getVoucherRequestBean(10, amount));
                startActivity(intent);
            }
        };

        SimpleDialog dialog = SimpleDialog.with(this)
                .setTitle("免押额度不足")
                .setMessage(baseResult.getMessage())
                .setLeftItem(fillInBust)
                .setRightItem(gotoSubmit);
        dialog.show();
    }

    /**
     * Rebuilds the list in a fixed order: goods, mode, days, then the card block of voucher,
     * member discount, rebate and flexible rows, then the service add-on. It also redraws the
     * bottom total and tip. Almost every request ends here, so it must stay cheap and depend only
     * on fields.
     */
    private void updateList() {
        // The list is rebuilt from scratch each time, so any row left out by a condition below
        // disappears.
        items.clear();

        if (this.leaseTradeInfo != null) {
            this.leaseTradeInfo.isLeaseCard = this.isLeaseCard;
            items.add(this.leaseTradeInfo);
        }
        items.add(this.leaseModelItem);
        items.add(this.leaseDaySelectItem);

        // The "amount taken off" label shows only when a voucher is chosen; its text is updated
        // only when the amount is above 0.
        contentViewBinding.hasVoucherView.setVisibility(View.GONE);
        // The plain theme background for rows in the card block; the last of them is switched to a
        // rounded-bottom drawable below.
        int bgColor = AppThemeUtils.getAttrId(this, R.attr.bgColor1);
        // Vouchers do not apply to free leases, member leases or super-long leases, and the row
        // needs trade info.
        if (isFree != 1 && isLeaseCard != 1 && leaseTradeInfo != null && leaseTradeInfo.superLong != 1) {
            if (this.vouchersItem.voucherId > 0) {
                contentViewBinding.hasVoucherView.setVisibility(View.VISIBLE);
                if (vouchersItem.getVoucherDecimal().floatValue() > 0) {
                    contentViewBinding.hasVoucherView.setText("已减" + MoneyFormatUtils.formatAmount(vouchersItem.getVoucherDecimal()));
                }
            }
            vouchersItem.bgRes = bgColor;
            items.add(this.vouchersItem);
            this.lastItem = vouchersItem;
        }

        // The member discount row appears for any lease that is not free, once a discount reply
        // with a non-zero svipSkip has arrived.
        if (isFree != 1 && vipPreferential != null) {
            vipPreferential.bgRes = bgColor;
            items.add(vipPreferential);
            this.lastItem = vipPreferential;
        }

        // The rebate row appears whenever a rebate reply has ever succeeded, even if a later
        // request failed.
        if (leaseRebateItem != null) {
            leaseRebateItem.bgRes = bgColor;
            items.add(this.leaseRebateItem);
            this.lastItem = leaseRebateItem;
        }

        // The flexible-lease row appears only for lease mode 2, and not for member or free leases.
        if (isLeaseCard != 1 && isFree != 1 && isLeaseMode == 2) {
            leaseMoreItem.bgRes = bgColor;
            items.add(leaseMoreItem);
            this.lastItem = leaseMoreItem;
        }

        // update item 最后一个的样式
        if (this.lastItem instanceof VouchersItem) {
            ((VouchersItem) lastItem).bgRes = R.drawable.hrc10_bl_br_bgcolor1;
        } else if (lastItem instanceof VipPreferential) {
            ((VipPreferential) lastItem).bgRes = R.drawable.hrc10_bl_br_bgcolor1;
        } else if (lastItem instanceof LeaseRebateItem) {
            ((LeaseRebateItem) lastItem).bgRes = R.drawable.hrc10_bl_br_bgcolor1;
        } else if (lastItem instanceof LeaseMoreItem) {
            ((LeaseMoreItem) lastItem).bgRes = R.drawable.hrc10_bl_br_bgcolor1;
        }

        // The service row is added after the card block and is not counted as its last item.
        if (CommonUtil.unEmpty(leaseEasyItem.serviceRows)) {
            items.add(leaseEasyItem);
        }
        // A full refresh, because the set and order of rows may change on any rebuild.
        multiTypeAdapter.notifyDataSetChanged();

        // Super-long leases show the daily price, such as "2.00/天", instead of a total; otherwise
        // the total is shown, except that isFree 2 always shows "1.00".
        if (leaseTradeInfo != null && leaseTradeInfo.superLong == 1) {
            contentViewBinding.amountTextView.setVisibility(View.GONE);
            CommonUtil.setText(contentViewBinding.actualAmountView, String.format("%s/天", MoneyFormatUtils.formatAmount(leaseTradeInfo.unitPrice)));
        } else {
            contentViewBinding.amountTextView.setVisibility(View.VISIBLE);
            CommonUtil.setText(contentViewBinding.actualAmountView, MoneyFormatUtils.formatAmount(actualAmountItem.getActualAmountDecimal()));
            if (isFree == 2) {
                CommonUtil.setText(contentViewBinding.actualAmountView, "1.00");
            } else {
                CommonUtil.setText(contentViewBinding.actualAmountView, MoneyFormatUtils.formatAmount(actualAmountItem.getActualAmountDecimal()));
            }
        }

        // The tip depends on leaseTipInfo and trade info, which both change with the same replies
        // that trigger a rebuild.
        updateBottomTip();
    }

    // 更新协议提示文字
    private void updateAgreementTipText(int agreementType) {
        // Builds the agreement sentence from a prefix, the linked agreement titles and an optional
        // server tip; each title opens its URL in the in-app browser. Type 1 adds the service
        // agreement link.
        List<Subs> subs = new ArrayList<>();
        subs.add(new Subs("《租赁服务协议》", this.leaseTradeInfo.agreementUrl, "#0F8BFF"));
        if (agreementType == 1) { // 易租保服务协议
            subs.add(new Subs("《易租保协议》", this.leaseTradeInfo.serviceProtocolUrl, "#0F8BFF"));
        }
        StringBuilder agreeTipBuilder = new StringBuilder();
        agreeTipBuilder.append("我已阅读并同意");
        for (Subs sub : subs) {
            agreeTipBuilder.append(sub.text);
        }
        if(!TextUtils.isEmpty(leaseTradeInfo.agreementTip)){
            agreeTipBuilder.append(leaseTradeInfo.agreementTip);
        }
        // The link movement method is required for the clickable spans to receive taps.
        contentViewBinding.agreementTipView.setMovementMethod(LinkMovementMethod.getInstance());
        contentViewBinding.agreementTipView.setText(RichTextUtil.getSpan(agreeTipBuilder.toString(), subs, sub -> {
            Intent intent = new Intent(this, CopyWebBrowserActivity.class);
            intent.putExtra("extra_url", sub.url);
            startActivity(intent);
        }));
    }

    // 租赁底部tips
    private void updateBottomTip() {
        // The tip is hidden unless one source fills it. Member exceed tips take priority over the
        // trade's bottom tips.
        contentViewBinding.leaseTipView.setVisibility(View.GONE);
        if (this.leaseTipInfo != null && this.leaseTipInfo.exceedTips != null) {
            CommonUtil.setTextViewContentGone(contentViewBinding.leaseTipView, this.leaseTipInfo.exceedTips);
            contentViewBinding.leaseTipView.setBackgroundColor(getColor(R.color.c0B84D3));
        } else if (this.leaseTradeInfo != null && this.leaseTradeInfo.bottomTips != null) {
            LeaseTradeInfo.BottomTips bottomTips = this.leaseTradeInfo.bottomTips;
            CommonUtil.setTextViewContentGone(contentViewBinding.leaseTipView, bottomTips.text);
            // Bottom tip type 0 uses the blue background; every other type uses the orange one.
            int bgColor = bottomTips.type == 0 ? R.color.c0B84D3 : R.color.cF7AF14;
            contentViewBinding.leaseTipView.setBackgroundColor(getColor(bgColor));
        }
    }

    /**
     * Re-queries vouchers when returning to the screen, so counts are refreshed after the picker
     * closes without a choice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A chosen voucher is kept. On the first resume trade info is still null, so checkVoucher
        // builds no bean and sends nothing.
        if (vouchersItem.voucherId <= 0) {
            checkVoucher();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops EventBus delivery to this screen and releases the pay helper.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (payHelper != null) {
            payHelper.onDestroy();
        }
    }

    // 判断租赁协议变更版本
    private boolean isNewestAgreementVersion(LeaseAgreementDialog.OnAgreementSelect listener) {
        // When agreementChange is 1, shows the new agreement in a dialog and returns false so that
        // the caller does not toggle the checkbox yet. Accepting there records the version on the
        // server and then runs the listener; returns true when nothing has changed.
        if (this.leaseTradeInfo.agreementChange == 1) {
            // The policy URL gets the "?hide=1" query before loading.
            LeaseAgreementDialog dialog = CommonUtil.findFragment(getSupportFragmentManager(), LeaseAgreementDialog.class);
            dialog.setUrl(AppUrl.USER_LEASE_POLICY + "?hide=1");
            dialog.setOnAgreementSelect(new LeaseAgreementDialog.OnAgreementSelect() {
                @Override
                public void onAgree() {
                    // 用户点击同意更新 --请求接口更新版本号
                    agreeLeaseAgreement(listener);
                }
            });
            // Shown with this screen's fragment manager.
            dialog.show(this.getSupportFragmentManager());
            return false;
        }
        return true;
    }

    /**
     * Loads trade info and copies its prices, day limits, service rows and discounts into the row
     * models, then updates the fixed views and starts the dependent requests. A failed reply only
     * shows a toast, and the list stays empty.
     */
    private void getData() {
        AppObserver2<BaseResult<LeaseTradeInfo>> baseObserver = new AppObserver2<BaseResult<LeaseTradeInfo>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseTradeInfo> result) {
                if (result.isSuccess()) {
                    leaseTradeInfo = result.getData();
                    // The server's lease mode replaces the value read from the intent.
                    isLeaseMode = leaseTradeInfo.leaseMode;
                    leaseModelItem.unitPrice = leaseTradeInfo.unitPrice;
                    leaseModelItem.longTermPrice = leaseTradeInfo.longTermPrice;
                    leaseModelItem.minLeaseDays = leaseTradeInfo.minLeaseDays;
                    leaseModelItem.maxLeaseDays = leaseTradeInfo.maxLeaseDays;
                    // Lease type 2 marks super-long; for other trades updateLeaseDays later
                    // switches between 0 and 1 at 15 days.
                    leaseModelItem.setLeaseType(leaseTradeInfo.superLong == 1 ? 2 : 0);
                    leaseModelItem.setIsFree(isFree);

                    leaseDaySelectItem.setSuperLong(leaseTradeInfo.superLong);
                    leaseDaySelectItem.isFree = isFree;
                    // Must run before refreshPaymentData so that the rebate, rent and discount
                    // requests see the starting day count.
                    initLeaseDaysByTradeInfo();

                    // Super-long leases get no service rows, so updateList shows no add-on row and
                    // updateView sets agreement type 0.
                    if (leaseTradeInfo.superLong != 1) {
                        if (CommonUtil.unEmpty(leaseTradeInfo.serviceRows)) {
                            LeasePaymentActivity.this.leaseEasyItem.setServiceRows(leaseTradeInfo.serviceRows);
                        }
                    }
                    // The flexible row keeps a reference to leaseModelItem itself, so price
                    // changes to the model are seen by that row as well.
                    leaseEasyItem.serviceProtocolUrl = leaseTradeInfo.serviceProtocolUrl;
                    leaseMoreItem.leaseModelItem = leaseModelItem;
                    leaseMoreItem.discountLong = leaseTradeInfo.discountLong;
                    leaseMoreItem.subletDesc = leaseTradeInfo.subletDesc;
                    leaseMoreItem.discountShort = leaseTradeInfo.discountShort;
                    leaseMoreItem.rentDiscount = leaseTradeInfo.rentDiscount; // 灵活租赁每日折扣

                    // updateView fixes the labels and total first; refreshPaymentData then fires
                    // the requests whose replies rebuild the list.
                    updateView();
                    refreshPaymentData();
                } else {
                    toastMsg(result.getMessage());
                }
            }
        };

        // doFinally dismisses any progress dialog, including the one shown by reloadLeaseVipData,
        // on success or failure.
        this.leaseApi.tradeInfo(this.queryGoodsInfoParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(baseObserver);
    }

    /**
     * For normal leases, moves the selection to the trade's minimum days; with a minimum of 3, the
     * picker shows "3". Super-long leases keep their current selection, and the chosen days are
     * copied into the query and the service row in both cases.
     */
    private void initLeaseDaysByTradeInfo() {
        // Nothing to initialise before trade info exists.
        if (this.leaseTradeInfo == null) return;
        // 超长期不按最短租期初始化天数
        if (this.leaseTradeInfo.superLong != 1) {
            int minLeaseDays = this.leaseTradeInfo.minLeaseDays;
            this.leaseDaySelectItem.setSelectLeaseDays(minLeaseDays);
            this.leaseDaySelectItem.showDays = "" + minLeaseDays;
            this.leaseDaySelectItem.value = "" + minLeaseDays;
        }

        // Keeps the rebate query and the service row on the same day count as the picker.
        this.queryGoodsInfoParam.leaseDays = leaseDaySelectItem.getSelectLeaseDays();
        this.leaseEasyItem.leaseDays = leaseDaySelectItem.getSelectLeaseDays();

    }

    /**
     * Fires three independent requests; each ends in updateList, so the list may be rebuilt
     * several times as replies arrive in any order.
     */
    private void refreshPaymentData() {
        getRebate();
        getLeaseRent();
        updateSvipPreferential(vouchersItem.voucherId, leaseDaySelectItem.getSelectLeaseDays());
    }

    /**
     * Asks for the rebate for the current days and voucher, and always rebuilds the list when the
     * request ends.
     */
    private void getRebate() {
        AppObserver2<BaseResult<LeaseRebateItem>> baseObserver = new AppObserver2<BaseResult<LeaseRebateItem>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseRebateItem> result) {
                if (result.isSuccess()) {
                    isRebate = 1;
                    // After the first reply the existing item is updated in place, so the object
                    // already in the list stays the same.
                    if (leaseRebateItem == null) {
                        leaseRebateItem = result.getData();
                    } else {
                        LeaseRebateItem item = result.getData();
                        leaseRebateItem.maxRebate = item.maxRebate;
                        leaseRebateItem.minRebate = item.minRebate;
                        leaseRebateItem.rebateInfo = item.rebateInfo;
                    }
                }
            }
        };
        // Reset before sending, so a failed reply leaves isRebate at 0 for the next submit while
        // any earlier rebate row stays visible.
        isRebate = 0;
        leaseApi.leaseTradeRebate(queryGoodsInfoParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        updateList();
                    }
                }).subscribe(baseObserver);
    }

    /**
     * Fills the parts of the screen that depend only on trade info. Returns at once without it.
     */
    private void updateView() {
        if (this.leaseTradeInfo == null) return;

        // The credit hint shows only when the required credit points are above 0.
        contentViewBinding.zhiMaCreditLayout.setVisibility(this.leaseTradeInfo.creditPoints > 0 ? View.VISIBLE : View.GONE);
        contentViewBinding.zhiMaCreditView.setText(String.format("%s分以上就有机会减免押金", this.leaseTradeInfo.creditPoints));

        // Agreement type 1, with the extra service agreement, applies only to non-super-long
        // trades that have service rows.
        this.agreementType = (this.leaseTradeInfo.superLong != 1 && CommonUtil.unEmpty(this.leaseTradeInfo.serviceRows)) ? 1 : 0;
        updateAgreementTipText(agreementType);

        contentViewBinding.readAgreementView.setOnClickListener(onClickListener);
        contentViewBinding.agreementLayout.setOnClickListener(onClickListener);
        contentViewBinding.confirmPaymentView.setOnClickListener(onClickListener);
        contentViewBinding.leaseTipView.setOnClickListener(onClickListener);

        // Free leases show the day label without a maximum; other leases show the maximum from
        // trade info.
        if (isFree == 1 || isFree == 2) {
            this.leaseDaySelectItem.key = "租赁天数";
        } else {
            this.leaseDaySelectItem.key = String.format("租赁天数（最长%s天）", this.leaseTradeInfo.maxLeaseDays);
        }

        // 免押年卡模式
        if(this.leaseTradeInfo.annualMode == 1){
            contentViewBinding.confirmPaymentView.setText("免押年卡支付");
            payHelper.setBizScene(1);
        }

        // Computes the first total before any voucher, rent or discount reply has arrived.
        updateAmount();
    }

    /**
     * Records on the server that the user accepted the current agreement version, with type 2. On
     * success clears agreementChange so later taps toggle the checkbox directly, then runs the
     * listener; on failure only shows a toast.
     */
    private void agreeLeaseAgreement(LeaseAgreementDialog.OnAgreementSelect listener) {
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()) {
                    if (leaseTradeInfo != null) {
                        leaseTradeInfo.agreementChange = 0;
                    }
                    if (listener != null) {
                        listener.onAgree();
                    }
                } else {
                    toastMsg(result.getMessage());
                }
            }
        };
        AgreeProtocolParam param = new AgreeProtocolParam();
        // The version comes from trade info; without trade info no version is sent.
        param.type = 2;
        if (leaseTradeInfo != null) {
            param.agreementVersion = leaseTradeInfo.agreementVersion;
        }
        leaseApi.leaseProtocolAgreed(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Offers every whole day count from the trade's minimum to its maximum, both included; with 3
     * and 7 the choices are 3, 4, 5, 6 and 7.
     */
    private void openDayDialog() {
        if (leaseTradeInfo == null) return;

        final int minDays = leaseTradeInfo.minLeaseDays;
        final int maxDays = leaseTradeInfo.maxLeaseDays;
        ArrayList<Integer> days = new ArrayList<>();
        for (int i = minDays; i <= maxDays; i++) {
            days.add(i);
        }
        // When the maximum is below the minimum the list is empty, and no picker opens.
        if (days.isEmpty()) return;

        ValueSelectDialog<Integer> dialog = new ValueSelectDialog<Integer>(days, onValueSelectListener);
        dialog.setOnValueStringSelectListener((ValueSelectDialog.OnValueStringSelectListener<Integer>) value -> String.valueOf(value));
        // The picker starts at the current selection.
        dialog.setInitValue(leaseDaySelectItem.getSelectLeaseDays());
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Applies a new day count and re-requests everything that depends on it; a count equal to the
     * current one changes nothing.
     */
    private void updateLeaseDays(int position) {
        if (leaseDaySelectItem.getSelectLeaseDays() != position) {
            leaseDaySelectItem.setSelectLeaseDays(position);
            leaseDaySelectItem.value = position + "";
            updateListItem(leaseDaySelectItem);
            queryGoodsInfoParam.leaseDays = leaseDaySelectItem.getSelectLeaseDays();
            // The voucher is dropped because its threshold was checked against the old total; the
            // cleared id is copied into the rebate query before that query runs.
            vouchersItem.reset();
            queryGoodsInfoParam.voucherId = vouchersItem.voucherId;
            // 重新请求 返利是否存在和返利数据更新
            getRebate();
            // Below 15 days the lease is short (type 0), from 15 upward it is long (type 1); for
            // example 14 gives 0 and 15 gives 1.
            if(leaseDaySelectItem.getSelectLeaseDays() < 15){
                leaseModelItem.setLeaseType(0);
            }else {
                leaseModelItem.setLeaseType(1);
            }

            leaseEasyItem.leaseDays = leaseDaySelectItem.getSelectLeaseDays();

            // Recomputes the total and then rebuilds the list, directly or after the member rent
            // request, before the discount request below runs.
            getLeaseRent();
            updateSvipPreferential(vouchersItem.voucherId, leaseDaySelectItem.getSelectLeaseDays());
        }
    }

    // 更新会员租赁优惠折扣
    private void updateSvipPreferential(int voucherId, int leaseDays) {
        // One-yuan and free leases get no member discount, so only the list is rebuilt.
        if (isOneMoneyLease == 1) {
            // 如果是1元饰品 没有折扣
            updateList();
            return;
        }

        if (isFree == 1) {
            updateList();
            return;
        }

        // Cleared before the request. A failed reply or one with svipSkip 0 does not rebuild the
        // list here, so the old row stays visible until another request calls updateList.
        vipPreferential = null;

        OrderPreferentialParam param = new OrderPreferentialParam();
        param.voucherId = voucherId;
        param.leaseDays = leaseDays;
        // Use range 7 is the same range used by the regular voucher queries.
        param.useRange = 7;
        param.tradeIds.add(tradeId);

        AppObserver2<BaseResult<VipPreferential>> baseObserver = new AppObserver2<BaseResult<VipPreferential>>(this) {
            @Override
            public void onResponse(BaseResult<VipPreferential> result) {
                if (result.isSuccess()) {
                    VipPreferential data = result.getData();
                    // An svipSkip of 0 means no discount to show; it leaves the field null.
                    if (data.svipSkip != 0) {
                        vipPreferential = data;
                        updateList();
                    }
                }
            }
        };
        // A fresh SvipApi proxy is created for each call.
        HttpUtil.getInstance().createApi(SvipApi.class).getPayPreferential(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Recomputes leaseAmount as days times the current price. In member mode with a rent
     * available, the total is that rent; otherwise it is leaseAmount minus the voucher. For
     * example 10 days at 2.00 with a 3.00 voucher gives 17.00.
     */
    private void updateAmount() {
        if (leaseTradeInfo == null) return;
        try {
            String leaseDays = "" + leaseDaySelectItem.getSelectLeaseDays();
            // The multiplication works on strings through ArithUtil, so no float rounding enters
            // leaseAmount.
            leaseAmount = ArithUtil.mul(leaseDays, leaseModelItem.getLeasePrice());
            leaseDaySelectItem.value = leaseDays;
            leaseModelItem.setDayNum(leaseDays);

            // Member rent replaces the whole calculation, so any voucher is ignored in member
            // mode.
            if (isLeaseCard == 1 && leaseTipInfo != null && !TextUtils.isEmpty(leaseTipInfo.rent)) {
                actualAmountItem.setActualAmountDecimal(new BigDecimal(leaseTipInfo.rent));
                return;
            }

            // A missing voucher amount counts as 0.
            BigDecimal voucher = vouchersItem.voucherDecimal;

            if (voucher == null) {
                voucher = new BigDecimal("0");
            }
            BigDecimal actAmount = leaseAmount.subtract(voucher);

            actualAmountItem.setActualAmountDecimal(actAmount);
        } catch (Exception e) {
            // Any exception is only logged, so later steps are skipped and the previous total
            // stays in place.
            Log.e("IGXE", "---------------->" + e);
        }
    }

    /**
     * Called through EventBus with the voucher chosen in the picker. A use range of 10 is a
     * deposit-free voucher that triggers the submit again; any other range is applied as a rent
     * voucher, the total is recomputed and the discount is fetched again.
     */
    @Subscribe
    public void getVoucherResult(VoucherResult result) {
        // performClick goes through goPayment, so the agreement must still be checked for the
        // resubmit to happen.
        if (result.getUse_range() == 10) {
            creditCardId = result.getId();
            // 选中免押券后重新触发支付
            contentViewBinding.confirmPaymentView.performClick();
        } else {
            // The id is copied into the rebate query before the threshold check below.
            vouchersItem.voucherId = result.getId();
            this.queryGoodsInfoParam.voucherId = vouchersItem.voucherId;
            // 选中券后需要刷新返利
            getRebate();
            // The filter amount passes through the string form of the float so that the BigDecimal
            // keeps its short decimal form.
            vouchersItem.filterAmount = new BigDecimal("" + result.getFilter_amount());
            vouchersItem.isAlipay = result.getIs_alipay();
            // An id below 1 means the user cleared the voucher, so its amount becomes 0.
            if (vouchersItem.voucherId < 1) {
                vouchersItem.setVoucherDecimal(new BigDecimal("0"));
            } else {
                float amount = result.getAmount();
                float filter_amount = result.getFilter_amount();
                // The voucher applies only when the total reaches its threshold; with a total of
                // 20 and a threshold of 30, it is rejected with a toast and cleared.
                if (leaseAmount.floatValue() >= filter_amount) {
                    vouchersItem.setVoucherDecimal(new BigDecimal(Float.toString(amount)));
                } else {
                    ToastHelper.showToast(LeasePaymentActivity.this,"不适用付款的范围");
                    vouchersItem.voucherId = 0;
                    vouchersItem.setVoucherDecimal(new BigDecimal("0"));
                }
            }

            // The total is recomputed with the new voucher before the list and the member discount
            // are refreshed.
            updateAmount();
            updateList();
            updateSvipPreferential(vouchersItem.voucherId, leaseDaySelectItem.getSelectLeaseDays());
        }
    }

    /**
     * Amount used when querying vouchers: the member rent once the days exceed the member
     * allowance, otherwise the plain days-times-price total.
     */
    private String getTotalAmount() {
        // 超出天数时以会员租金为准
        if (this.leaseTipInfo != null && this.leaseTipInfo.exceedDays > 0) {
            return this.leaseTipInfo.rent;
        } else {
            return leaseAmount.toString();
        }
    }

    /**
     * Builds the voucher query for this trade, with use type 1. Returns null before trade info
     * exists, and callers treat null as nothing to query.
     */
    private VoucherRequestBean getVoucherRequestBean(int use_range, String amount) {
        if (leaseTradeInfo == null) {
            return null;
        }
        VoucherRequestBean bean = new VoucherRequestBean();
        bean.setUse_type(1);
        bean.useRange = use_range;
        bean.setAmount(amount);
        List<Long> trade_ids = new ArrayList<>();
        // The trade id from trade info is widened to long for the list the query expects.
        trade_ids.add((long) leaseTradeInfo.tradeId);
        bean.setProductId(leaseTradeInfo.productId);
        bean.setTrade_ids(trade_ids);

        return bean;
    }

    /**
     * The default query uses range 7 and the amount from getTotalAmount.
     */
    private VoucherRequestBean getVoucherRequestBean() {
        return getVoucherRequestBean(7, getTotalAmount());
    }


    /**
     * Counts usable vouchers for the current total and records the largest amount with its
     * threshold. For example usable vouchers of 5 (threshold 20) and 8 (threshold 50) give a count
     * of 2, an amount of 8 and a threshold of 50. When none is usable, it queries again by the
     * maximum amount a voucher may cover.
     */
    private void checkVoucher() {
        //如果是 1 元租赁 则不使用优惠券
        if (isOneMoneyLease == 1) return;
        //如果是租赁卡的会员租赁方式 则不使用优惠券
        if (isLeaseCard == 1) return;
        //如果是超长期 则不使用优惠券
        if (leaseTradeInfo != null && leaseTradeInfo.superLong == 1) return;
        // A null bean means trade info has not arrived yet.
        VoucherRequestBean bean = getVoucherRequestBean();
        if (bean == null) {
            return;
        }
        AppObserver2<BaseResult<List<VoucherResult>>> baseObserver = new AppObserver2<BaseResult<List<VoucherResult>>>(this) {
            @Override
            public void onResponse(BaseResult<List<VoucherResult>> result) {
                if (result.isSuccess()) {
                    List<VoucherResult> data = result.getData();
                    // Only vouchers with can_use equal to 1 are counted; a voucher with the same
                    // largest amount found later does not replace the threshold of the first one.
                    float maxAmountDecimal = 0f;
                    int voucherCount = 0;
                    float filterAmount = 0;
                    if (CommonUtil.unEmpty(data)) {
                        for (VoucherResult voucher : data) {
                            if (voucher.getCan_use() == 1) {
                                voucherCount = voucherCount + 1;
                                if ( maxAmountDecimal < voucher.getAmount()) {
                                    maxAmountDecimal = voucher.getAmount();
                                    filterAmount = voucher.getFilter_amount();
                                }
                            }
                        }
                    }

                    // Type 0 marks counts taken from the real total; checkVoucher2 sets type 1.
                    vouchersItem.voucherType = 0;
                    vouchersItem.setTheoryVoucherDecimal(new BigDecimal("" + maxAmountDecimal));
                    vouchersItem.voucherCount = voucherCount;
                    vouchersItem.filterAmount = new BigDecimal("" + filterAmount);

                    // Falls back to the maximum-amount query only when no voucher is usable for
                    // the real total.
                    if (voucherCount <= 0) {
                        checkVoucher2();
                    }
                }
            }
        };
        // doFinally rebuilds the list whether the query succeeds or fails.
        voucherApi.getVoucher(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        updateList();
                    }
                })
                .subscribe(baseObserver);
    }

    /**
     * 按最大可抵扣金额查询可用的优惠券
     */
    private void checkVoucher2() {
        // Reached only from checkVoucher's reply, which needs a bean and therefore trade info, so
        // leaseTradeInfo is set here.
        VoucherRequestBean bean = new VoucherRequestBean();
        bean.setUse_type(1);
        bean.useRange = 7;
        // The amount is the maximum voucher amount of the lease model rather than the current
        // total.
        bean.setAmount(leaseModelItem.getMaxVoucherAmount().floatValue());
        List<Long> trade_ids = new ArrayList<>();
        trade_ids.add((long) leaseTradeInfo.tradeId);
        bean.setProductId(leaseTradeInfo.productId);
        bean.setTrade_ids(trade_ids);

        AppObserver2<BaseResult<List<VoucherResult>>> baseObserver = new AppObserver2<BaseResult<List<VoucherResult>>>(this) {
            @Override
            public void onResponse(BaseResult<List<VoucherResult>> result) {
                if (result.isSuccess()) {
                    List<VoucherResult> data = result.getData();
                    int voucherCount = 0;
                    float maxAmountDecimal = 0f;
                    float filterAmount = 0f;
                    if (CommonUtil.unEmpty(data)) {
                        for (VoucherResult voucher : data) {
                            if (voucher.getCan_use() == 1) {
                                voucherCount = voucherCount + 1;
                                if (maxAmountDecimal < voucher.getAmount()) {
                                    maxAmountDecimal = voucher.getAmount();
                                    filterAmount = voucher.getFilter_amount();
                                }
                            }
                        }
                    }
                    // Type 1 marks the counts as coming from the maximum-amount query.
                    vouchersItem.voucherType = 1;
                    vouchersItem.setTheoryVoucherDecimal(new BigDecimal("" + maxAmountDecimal));
                    vouchersItem.voucherCount = voucherCount;
                    vouchersItem.filterAmount = new BigDecimal("" + filterAmount);
                }
            }
        };

        // doFinally rebuilds the list so the row shows the new counts or keeps the old ones after
        // a failure.
        voucherApi.getVoucher(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        updateList();
                    }
                })
                .subscribe(baseObserver);
    }


    /**
     * Blocks the submit until the agreement checkbox is ticked; the toast names the service
     * agreement as well when agreement type is 1. Type 0 submits normally, and any other value
     * submits with directPay set to 1.
     */
    private void goPayment(int leaseType) {
        if (!contentViewBinding.readAgreementView.isSelected()) {
            ToastHelper.showToast(LeasePaymentActivity.this, agreementType == 1 ? ("请先阅读并同意《租赁服务协议》" + "《易租保协议》") : "请先阅读并同意《租赁服务协议》");
            return;
        }
        if (leaseType == 0) {
            leaseSubmit(0, 0);
        } else {
            leaseSubmit(0, 1); // 直接支付
        }
    }

    /**
     * Requests the agreement signing page and opens its URL in the in-app browser; a failed reply
     * only shows a toast.
     */
    private void requestLeaseSignPact() {
        AppObserver2<BaseResult<SignPactInfo>> baseObserver = new AppObserver2<BaseResult<SignPactInfo>>(this) {
            @Override
            public void onResponse(BaseResult<SignPactInfo> result) {
                if (result.isSuccess()) {
                    Intent intent = new Intent(LeasePaymentActivity.this, CopyWebBrowserActivity.class);
                    intent.putExtra("extra_url", result.getData().url);
                    startActivity(intent);
                } else {
                    toastMsg(result.getMessage());
                }
            }
        };

        leaseApi.leaseSignPact().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver);
    }

    /**
     * Opens the face authentication page at the given URL once camera permission is granted.
     */
    private void requestCameraPermission(String url) {
        Consumer<Permission> consumer = new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    Intent intent = new Intent(LeasePaymentActivity.this, CopyWebBrowserActivity.class);
                    intent.putExtra("extra_url", url);
                    startActivity(intent);
                } else {
                    ToastHelper.showToast(LeasePaymentActivity.this, "需要摄像头权限才能进行人脸识别");
                }
            }
        };
        new PermissionHelper(this).requestCameraPermission(consumer);
    }

    /**
     * Asks the user to confirm face recognition. Confirming requests a face-auth URL with an empty
     * parameter object, then asks for camera permission before opening it; the message is styled
     * from extraData when present.
     */
    private void startVerify(BaseResult<CommonPayParam> baseResult) {
        SpannableString spannableString = null;
        ButtonItem cancelCredit = new ButtonItem("取消");
        ButtonItem verifyCredit = new ButtonItem("确定") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                AppObserver2<BaseResult<FaceAuthInfo>> observer = new AppObserver2<BaseResult<FaceAuthInfo>>(LeasePaymentActivity.this) {
                    @Override
                    public void onResponse(BaseResult<FaceAuthInfo> result) {
                        if (result.isSuccess()) {
                            String data = result.getData().url;
                            requestCameraPermission(data);
                        } else {
                            toastMsg(result.getMessage());
                        }
                    }
                };

                FaceAuthParam authParam = new FaceAuthParam();
                // The reply handler, not this click, opens the page, and only after a successful
                // reply.
                userApi.faceIdentify(authParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
            }
        };

        if (!TextUtils.isEmpty(baseResult.getData().extraData)) {
            Gson gson = new Gson();
            LeaseTradeInfo subData = gson.fromJson(baseResult.getData().extraData, LeaseTradeInfo.class);
            spannableString = CommonUtil.getSpanStr(baseResult.getMessage(), subData.subs);
        }

        SimpleDialog dialog = SimpleDialog.with(this);
        dialog.setTitle("请进行人脸识别");

        if (spannableString != null) {
            dialog.setMessage(spannableString);
        } else {
            dialog.setMessage(baseResult.getMessage());
        }

        dialog.setLeftItem(cancelCredit);
        dialog.setRightItem(verifyCredit);
        dialog.show();
    }

    /**
     * Same text as the toolbar title set in onCreateScaffold.
     */
    @Override
    public String getPageTitle() {
        return "确认租赁";
    }

    /**
     * Notifies only the first row equal to the given object; when the object is not in the list,
     * nothing is notified.
     */
    private void updateListItem(Object obj) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item.equals(obj)) {
                multiTypeAdapter.notifyItemChanged(i);
                break;
            }
        }
    }


    // 提交租赁
    private void leaseSubmit(int pawn, int directPay) {
        // Validates, stores and sends the lease order. pawn 1 means paying a deposit and directPay
        // 1 means paying directly. Without trade info only a toast is shown.
        if (this.leaseTradeInfo == null) {
            ToastHelper.showToast(this, "数据异常,稍后再试.");
            return;
        }
        // 校验租赁天数
        if (this.leaseTradeInfo.superLong == 1) {// 超长期：100天起，300天封顶
            // Super-long leases must be between 100 and 300 days. A count outside that range is
            // clamped and shown, and the submit is dropped, so the user must tap again; for
            // example 80 becomes 100.
            int selectLeaseDays = leaseDaySelectItem.getSelectLeaseDays();
            if (selectLeaseDays < 100) {
                ToastHelper.showToast(this, "最低可租100天");
                leaseDaySelectItem.showDays = "100";
                leaseDaySelectItem.setSelectLeaseDays(100);
                updateListItem(leaseDaySelectItem);
                return;
            } else if (selectLeaseDays > 300) {
                ToastHelper.showToast(this, "最长可租300天");
                leaseDaySelectItem.showDays = "300";
                leaseDaySelectItem.setSelectLeaseDays(300);
                updateListItem(leaseDaySelectItem);
                return;
            }
        }

        // 存储最后的提交参数 后续更高折扣时 可用
        lastSubmitPawn = pawn;
        // Stored only after the day check passes, so a clamped attempt is not remembered for the
        // higher-discount resubmit.
        lastSubmitDirectPay = directPay;

        // The trade id is taken from trade info rather than from the intent extra.
        leaseParam.tradeId = leaseTradeInfo.tradeId;
        leaseParam.leaseDays = this.leaseDaySelectItem.getSelectLeaseDays();
        // One-yuan leases are always sent as isFree 2, whatever the intent said.
        if (isOneMoneyLease == 1) {
            leaseParam.isFree = 2;
        } else {
            leaseParam.isFree = isFree;
        }
        leaseParam.pawn = pawn;
        // The current voucher and price are sent as they are; the server checks them again.
        leaseParam.voucherId = vouchersItem.voucherId;
        leaseParam.unitPrice = leaseModelItem.getLeasePrice();
        leaseParam.cashPledge = leaseTradeInfo.cashPledge;
        // Reflects only the last rebate reply; a failed or pending request leaves it at 0.
        leaseParam.isRebate = isRebate;

        leaseParam.serviceId = leaseEasyItem.getServiceId();
        leaseParam.serviceFreeId = this.leaseTradeInfo.serviceFreeId;

        // Member mode follows isLeaseCard, which reloadLeaseVipData may have switched to 1.
        leaseParam.isVip = this.isLeaseCard;

        leaseParam.directPay = directPay; // 是否直接跳转支付 0否 1是
        // Location and network id come from process-wide constants.
        leaseParam.ssid = MyConstant.ssid;
        leaseParam.latitude = MyConstant.latitude;
        leaseParam.longtitude = MyConstant.longtitude;
        leaseParam.rentDiscount = leaseMoreItem.rentDiscount; // 塞入灵活租赁的折扣信息
        leaseParam.creditCardId = creditCardId;

        // Sent as 1 when any VPN connection is active, otherwise 0.
        leaseParam.vpnSatus = NetWorkUtils.isAnyVpnConnected(this) ? 1 : 0;
        leaseParam.useHigherVip = useHigherVip; // 是否使用更高会员折扣
        // The helper sends the order; every outcome arrives on onPayResultListener.
        payHelper.getInsurancePayParam(leaseParam);

        // Deposit submits skip the check messages.
        if (pawn != 1) {
            startTimer();
        }
    }

    /**
     * Emits indices 0, 1 and 2 at 300, 600 and 900 milliseconds, each replacing the progress
     * dialog text with the matching check message. The emission count equals the array length, so
     * the index never goes out of range.
     */
    private void startTimer() {
        String[] messages = new String[]{"Steam账号检测", "饰品状态检测", "用户免押资格检测 "};

        // Scheduled on the main thread because the progress dialog is updated directly.
        Observable.intervalRange(0, messages.length, 300, 300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        ProgressDialogHelper.setMsg(messages[aLong.intValue()]);
                    }
                });
    }
}
