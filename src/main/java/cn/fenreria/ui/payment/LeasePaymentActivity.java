/*
 * Runs the checkout screen for leasing one listed item, identified by the trade id in the
 * launching intent. Trade info, card rent, rebate, voucher and member-discount data are each
 * fetched with RxJava on the io scheduler and delivered on the main thread. Their callbacks write
 * shared fields (leaseTradeInfo, leaseTipInfo, vouchersItem, leaseRebateItem, vipPreferential,
 * tip, isLeaseMode), and most paths end in updateAmount or updateList, which recompute the rent
 * and rebuild the adapter rows from those fields. Changing the day count goes through
 * updateLeaseDays, which drops the voucher and re-runs the dependent queries, while a picked
 * voucher returns via EventBus into getVoucherResult. Paying goes goPayment → leaseSubmit →
 * LeasePayHelper, whose result codes open dialogs that can resubmit with a deposit, start face
 * verification or open a signing page.
 */
package cn.fenreria.ui.payment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.MyConstant;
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
import cn.fenreria.ui.personal.CreditActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.ui.personal.svip.SvipMoreDiscountActivity;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.ui.shopping.cart.VoucherDialogActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ArithUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类描述： 租赁支付界面
 */
public class LeasePaymentActivity extends SmartActivity {

    /**
     * Read from the intent extra; zero is treated as missing data and closes the screen before
     * anything is requested.
     */
    private long tradeId;
    /**
     * Stays null until getData succeeds; updateView, updateAmount, getVoucherRequestBean and
     * leaseSubmit all return early while it is null.
     */
    private LeaseTradeInfo leaseTradeInfo;
    /**
     * Base rent, days times daily price, computed only in updateAmount; until then it is zero,
     * which is what getTotalAmount reports and what getVoucherResult compares a voucher's
     * threshold against.
     */
    private BigDecimal leaseAmount = new BigDecimal("0");
    /**
     * Null until the first successful rebate response; later responses copy their values into this
     * same object, so the row instance held by items stays the same.
     */
    private LeaseRebateItem leaseRebateItem;
    /**
     * Only requested when isLeaseCard is 1; when it reports exceedDays above zero, its rent string
     * replaces the locally computed total in updateAmount and getTotalAmount.
     */
    private LeaseTipInfo leaseTipInfo;
    /**
     * Intent flag compared against 1 throughout; at 1 the voucher and member rows and the
     * continuous-lease row are hidden, and the value is sent in both the query and the payment
     * request.
     */
    private int isFree = 0;
    /**
     * Intent flag; at 1 the rent comes from the server via getLeaseRent, vouchers are skipped in
     * checkVoucher and the value is sent as isVip.
     */
    private int isLeaseCard = 0;
    /**
     * Text for the tip view under the amount, written by getLeaseRent, getData and updateAmount;
     * updateList hands it to setTextViewContentGone on every rebuild, so the last writer wins.
     */
    private String tip;

    /**
     * Shared by the trade info and rebate requests; updateLeaseDays and getVoucherResult change
     * its leaseDays and voucherId in place, so later rebate queries carry the current selection.
     */
    private final QueryLeaseGoodsInfoParam queryGoodsInfoParam = new QueryLeaseGoodsInfoParam();
    /**
     * Holds the selected day count, which every request, updateAmount and leaseSubmit read, so it
     * is the single source for the lease length.
     */
    private final LeaseDaySelectItem leaseDaySelectItem = new LeaseDaySelectItem(8);
    /**
     * A voucherId of zero or less means no voucher is applied; onResume, updateList and
     * getVoucherResult branch on that.
     */
    private final VouchersItem vouchersItem = new VouchersItem();
    /**
     * The row objects below are created once and reused across rebuilds, so updateListItem can
     * still find them in items by equality.
     */
    private final LeaseModelItem leaseModelItem = new LeaseModelItem("租赁方式");
    /**
     * Never added to items; only its amount feeds the bottom total text in updateList.
     */
    private final ActualAmountItem actualAmountItem = new ActualAmountItem("总租金");
    private final LeaseEasyItem leaseEasyItem = new LeaseEasyItem();
    private final LeaseMoreItem leaseMoreItem = new LeaseMoreItem();
    /**
     * Backing list of the adapter; updateList clears and refills it on every rebuild.
     */
    private final Items items = new Items();
    /**
     * Becomes 1 only after a successful rebate response since the last getRebate call, and is sent
     * with the payment request.
     */
    private int isRebate = 0;//是否参与返利

    /**
     * Created in onCreateScaffold; it receives onActivityResult, reports to onPayResultListener
     * and is released in onDestroy.
     */
    private LeasePayHelper payHelper;
    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityLeasePaymentBinding contentViewBinding;
    private MultiTypeAdapter multiTypeAdapter;
    private UserApi userApi;
    private LeaseApi leaseApi;
    private VoucherApi voucherApi;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // The three int extras default to 0 when absent, which every check below treats as the
        // plain, non-free, non-card case.
        tradeId = getIntent().getLongExtra("TRADE_ID", 0);
        isFree = getIntent().getIntExtra("IS_FREE", 0);
        isLeaseCard = getIntent().getIntExtra("IS_LEASE_CARD", 0);
        isLeaseMode = getIntent().getIntExtra("IS_LEASE_MODE", 0);

        if (this.tradeId == 0) {
            ToastHelper.showToast(this, "数据异常");
            finish();
            return;
        }


        // Keeps the service row's day count equal to the selector from the start; updateLeaseDays
        // repeats this on every change.
        leaseEasyItem.leaseDays = leaseDaySelectItem.getSelectLeaseDays();
        payHelper = new LeasePayHelper(this, 24, this, onPayResultListener);

        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);

        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        contentViewBinding = ActivityLeasePaymentBinding.inflate(getLayoutInflater());

        // Each binder is registered for the class of the row object it draws; the anonymous
        // subclasses below route row clicks back into this activity.
        multiTypeAdapter = new MultiTypeAdapter(items);
        multiTypeAdapter.register(LeaseTradeInfo.class, new LeaseGoodsItemViewBinder());
        multiTypeAdapter.register(LeaseDaySelectItem.class, new LeaseDaySelectItemViewBinder() {
            @Override
            public void onValueSelectClick(LeaseDaySelectItem item) {
                super.onValueSelectClick(item);
                openDayDialog();
            }
        });

        multiTypeAdapter.register(LeaseModelItem.class, new LeaseModelItemViewBinder() {
            @Override
            public void onLeaseItemClick(LeaseModelItem item, int days) {
                super.onLeaseItemClick(item, days);
                // The mode row passes a day count; updateLeaseDays ignores it when it equals the
                // current selection.
                updateLeaseDays(days);
            }
        });

        multiTypeAdapter.register(VouchersItem.class, new PaymentVouchersItemViewBinder() {
            @Override
            public void onItemClick(VouchersItem item) {
                super.onItemClick(item);
                // The picker gets the current voucher id and a request bean, which is null before
                // trade info loads; the choice comes back through EventBus into getVoucherResult,
                // not through onActivityResult.
                Intent intent = new Intent(LeasePaymentActivity.this, VoucherDialogActivity.class);
                intent.putExtra("id", vouchersItem.voucherId);
                intent.putExtra("bean", getVoucherRequestBean());
                startActivity(intent);
            }
        });
        multiTypeAdapter.register(VipPreferential.class, new VipPreferentialItemViewBinder() {
            @Override
            public void onItemClick(VipPreferential vipPreferential) {
                super.onItemClick(vipPreferential);
                // svipSkip 2 and 1 open different member pages; any other value does nothing on
                // click.
                if (vipPreferential.svipSkip == 2) {
                    Intent intent = new Intent(LeasePaymentActivity.this, SvipMoreDiscountActivity.class);
                    startActivity(intent);
                } else if (vipPreferential.svipSkip == 1) {
                    Intent intent = new Intent();
                    intent.setClass(LeasePaymentActivity.this, SvipMemberActivity.class);
                    startActivity(intent);
                }
            }
        });
        multiTypeAdapter.register(LeaseEasyItem.class, new LeaseEasyItemViewBinder() {
            @Override
            public void onItemSelect(int isSelect) {
                super.onItemSelect(isSelect);
                // The service agreement link shows only while a service is selected, and goPayment
                // adds its text to the warning when it is visible.
                contentViewBinding.leaseEasyAgreement.setVisibility(isSelect != 0 ? View.VISIBLE : View.GONE);
            }
        });
        multiTypeAdapter.register(LeaseRebateItem.class, new LeaseRebateItemViewBinder());
        multiTypeAdapter.register(LeaseMoreItem.class, new LeaseMoreItemViewBinder());

        contentViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        contentViewBinding.recyclerView.setAdapter(multiTypeAdapter);

        setTitleBar(titleViewBinding);
        setContentLayout(contentViewBinding);
        titleViewBinding.toolbarTitle.setText("确认租赁");
        setSupportToolBar(titleViewBinding.toolbar);

        // The query is filled before the first requests so getData and getRebate send the intent's
        // flags and the default day count.
        queryGoodsInfoParam.tradeId = this.tradeId;
        queryGoodsInfoParam.isFree = this.isFree;
        queryGoodsInfoParam.isVip = this.isLeaseCard;
        queryGoodsInfoParam.leaseDays = this.leaseDaySelectItem.getSelectLeaseDays();
        queryGoodsInfoParam.voucherId = vouchersItem.voucherId;

        contentViewBinding.userAuthTerminateView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        contentViewBinding.userAuthTerminateView.setOnClickListener(onClickListener);
        // These three requests run concurrently; each ends in updateList, so the screen redraws as
        // each response arrives in whatever order, and EventBus registration comes last so voucher
        // events find a built screen.
        getData();
        getLeaseRent();
        updateSvipPreferential(vouchersItem.voucherId, leaseDaySelectItem.getSelectLeaseDays());
        EventBus.getDefault().register(this);
    }

    /**
     * Cleared at once so any rebuild before the response leaves the member row out; it comes back
     * only on a successful response with nonzero svipSkip, and any other outcome leaves it null.
     */
    private void updateSvipPreferential(int voucherId, int leaseDays) {
        vipPreferential = null;
        //获取svip优惠信息
        OrderPreferentialParam preferentialParam = new OrderPreferentialParam();
        preferentialParam.voucherId = voucherId;
        preferentialParam.leaseDays = leaseDays;
        // Same useRange value as the voucher request beans, with the single trade id as the only
        // entry.
        preferentialParam.useRange = 7;
        preferentialParam.tradeIds.add(tradeId);
        AppObserver2<BaseResult<VipPreferential>> observer = new AppObserver2<BaseResult<VipPreferential>>(this) {
            @Override
            public void onResponse(BaseResult<VipPreferential> response) {
                if (response.isSuccess()) {
                    VipPreferential vipPreferential = response.getData();
                    // A zero svipSkip means no member row, so the field stays null and no redraw
                    // is triggered here.
                    if (vipPreferential.svipSkip != 0) { //svip商品
                        LeasePaymentActivity.this.vipPreferential = vipPreferential;
                        updateList();
                    }
                }
            }
        };
        HttpUtil.getInstance().createApi(SvipApi.class).getPayPreferential(preferentialParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Without a lease card the rent is computed locally, so the amount, voucher check and redraw
     * run at once, with no request.
     */
    private void getLeaseRent() {
        if (isLeaseCard != 1 ) {
            updateAmount();
            checkVoucher();
            updateList();
            return;
        }

        AppObserver2<BaseResult<LeaseTipInfo>> observer = new AppObserver2<BaseResult<LeaseTipInfo>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseTipInfo> response) {
                if (response.isSuccess()) {
                    // The previous response is kept so its tip can be withdrawn when the new day
                    // count no longer exceeds the card period.
                    LeaseTipInfo previous = leaseTipInfo;
                    leaseTipInfo = response.getData();
                    // Example: exceedDays 5 with leasePrice 2.50 gives a tip naming 5 extra days
                    // at ￥2.50 per day; the else branch clears tip only when the earlier response
                    // had set it, leaving tips from other sources alone.
                    if(leaseTipInfo != null && leaseTipInfo.exceedDays > 0 && !TextUtils.isEmpty(leaseTipInfo.rent)){
                        tip = String.format("租赁天数超过月卡有效期 %s 天，需按￥%s/天支付租金", "" + leaseTipInfo.exceedDays, leaseTipInfo.leasePrice);
                    } else if (previous != null && previous.exceedDays > 0 && !TextUtils.isEmpty(previous.rent)) {
                        tip = null;
                    }
                }
            }
        };

        LeaseParam leaseParam = new LeaseParam();
        leaseParam.tradeId = tradeId;
        leaseParam.leaseDays = leaseDaySelectItem.getSelectLeaseDays();
        leaseApi.leaseTradeRent(leaseParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        updateAmount();
                        checkVoucher();
                        updateList();
                    }
                }).subscribe(observer);
    }

    /**
     * Receives both the third-party payment outcome and the server's answer to the payment
     * parameter request, and turns each result code into navigation, a dialog or a toast.
     */
    private final OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> baseResult) {
            int code = baseResult.getCode();
            switch (code) {
                // For this code, confirming the dialog closes the checkout screen, while cancel
                // only uses the ButtonItem base behavior.
                case 440004:
                    ButtonItem confirmItem = new ButtonItem("确定") {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            super.onClick(dialog, view);
                            LeasePaymentActivity.this.finish();
                        }
                    };

                    ButtonItem cancelItem = new ButtonItem("取消");

                    SimpleDialog.with(LeasePaymentActivity.this)
                            .setTitle("温馨提示")
                            .setMessage(getString(R.string.pay_un_tips_str))
                            .setLeftItem(cancelItem)
                            .setRightItem(confirmItem)
                            .show();
                    break;
                // Code 1 with data branches on status: 1 opens the order detail page, 0 and 2 open
                // the failure page, and both close this screen; other statuses, or missing data,
                // only toast the message.
                case 1:
                    if (baseResult.getData() != null) {
                        int status = baseResult.getData().status;
                        switch (status) {
                            case 1:
                                Intent intent1 = new Intent(LeasePaymentActivity.this, LeaseOrderBuyerDetailsActivity.class);
                                // The helper's order number is parsed with Integer.parseInt, so it
                                // must be a plain decimal int string here.
                                intent1.putExtra("order_id", Integer.parseInt(payHelper.getOrderNumber()));
                                intent1.putExtra("order_number", baseResult.getData().number);
                                intent1.putExtra("order_size", baseResult.getData().orderSize);
                                intent1.putExtra("isFromPay", true);
                                startActivity(intent1);
                                finish();
                                break;
                            case 2:
                            case 0:
                                Intent intent = new Intent(LeasePaymentActivity.this, PayFailActivity.class);
                                startActivity(intent);
                                finish();
                                break;
                            default:
                                ToastHelper.showToast(LeasePaymentActivity.this, baseResult.getMessage());
                                break;
                        }
                    } else {
                        ToastHelper.showToast(LeasePaymentActivity.this, baseResult.getMessage());
                    }

                    break;
                default:
                    ToastHelper.showToast(LeasePaymentActivity.this, baseResult.getMessage());
                    break;
            }
        }

        @Override
        public void onPayResult(BaseResult<CommonPayParam> baseResult) {
            // Each listed code opens a dialog offering a next step; every other code only toasts
            // the server message.
            switch (baseResult.getCode()) {
                case 600003: //人脸识别 展示
                    startVerify(baseResult);
                    break;
                case 600004:
                    openCode600004Dialog(baseResult);
                    break;
                case 600006:
                    openCode600006Dialog(baseResult);
                    break;
                case 600009: //签署协议
                    openCode600009Dialog(baseResult);
                    break;
                case 600010: //用户没有免押金额度
                    openCode600010Dialog(baseResult);
                    break;
                default:
                    ToastHelper.showToast(LeasePaymentActivity.this, baseResult.getMessage());
                    break;
            }
        }

        @Override
        public void onNetworkError(Throwable throwable, String errorMsg) {
            ToastHelper.showToast(LeasePaymentActivity.this, errorMsg);
        }
    };

    /**
     * The right button resubmits with pawn 1 and directPay 0, so a retry is always a normal
     * payment even if the first attempt used directPay 1, and leaseSubmit skips the progress
     * timer.
     */
    private void openCode600004Dialog(BaseResult<CommonPayParam> baseResult) {
        ButtonItem buttonItem1 = new ButtonItem("知道了");
        ButtonItem buttonItem2 = new ButtonItem("缴纳押金") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                leaseSubmit(1,0);
            }
        };

        SpannableString message = null;
        // extraData is parsed as LeaseTradeInfo only for its subs, which getSpanStr applies to the
        // message; with no extraData the plain message is shown. getData must be non-null here, as
        // it is dereferenced.
        if (!TextUtils.isEmpty(baseResult.getData().extraData)) {
            Gson gson = new Gson();
            LeaseTradeInfo info = gson.fromJson(baseResult.getData().extraData, LeaseTradeInfo.class);
            message = CommonUtil.getSpanStr(baseResult.getMessage(), info.subs);
        }

        SimpleDialog dialog = SimpleDialog.with(LeasePaymentActivity.this)
                .setTitle("温馨提示");

        if(message != null){
            dialog.setMessage(message);
        }else {
            dialog.setMessage(baseResult.getMessage());
        }
        dialog.setLeftItem(buttonItem1);
        dialog.setRightItem(buttonItem2);
        dialog.show();
    }
    /**
     * Offers either an account settings page or a retry that pays a deposit (pawn 1), with the
     * message styled from extraData as in openCode600004Dialog.
     */
    private void openCode600006Dialog(BaseResult<CommonPayParam> baseResult) {
        ButtonItem buttonItem2 = new ButtonItem("去公开") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                Intent intent = new Intent(LeasePaymentActivity.this, AccountSteamActivity.class);
                startActivity(intent);
            }
        };

        ButtonItem buttonItem3 = new ButtonItem("缴纳押金租赁") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                leaseSubmit(1,0);
            }
        };
        SpannableString message = null;
        if (!TextUtils.isEmpty(baseResult.getData().extraData)) {
            Gson gson = new Gson();
            LeaseTradeInfo info = gson.fromJson(baseResult.getData().extraData, LeaseTradeInfo.class);
            message = CommonUtil.getSpanStr(baseResult.getMessage(), info.subs);
        }

        SimpleDialog dialog = SimpleDialog.with(LeasePaymentActivity.this)
                .setTitle("温馨提示");
        if(message != null){
            dialog.setMessage(message);
        }else {
            dialog.setMessage(baseResult.getMessage());
        }
        dialog.setLeftItem(buttonItem2);
        dialog.setRightItem(buttonItem3);
        dialog.show();
    }

    /**
     * A granted camera permission leads to requestLeaseSignPact and its signing page; a denial
     * only toasts, so the user must start the flow again.
     */
    private void requestCameraPermission() {
        Consumer<Permission> consumer = new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) { //拿到授权 进行人脸识别func
                    requestLeaseSignPact();
                } else {
                    ToastHelper.showToast(LeasePaymentActivity.this, "需要摄像头权限才能进行人脸识别");
                }
            }
        };
        PermissionHelper permissionHelper = new PermissionHelper(this);
        permissionHelper.requestCameraPermission(consumer);
    }

    //签署协议
    private void openCode600009Dialog(BaseResult<CommonPayParam> baseResult) {
        // Unlike the other dialogs, this one returns silently with no dialog when data or
        // extraData is missing.
        CommonPayParam data = baseResult.getData();
        if (data == null) return;
        if (TextUtils.isEmpty(data.extraData)) return;


        ButtonItem buttonItem1 = new ButtonItem("取消");
        ButtonItem buttonItem2 = new ButtonItem("去签署") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                requestCameraPermission();
            }
        };

        Gson gson = new Gson();
        // The server message replaces the parsed content, and every sub span is then applied to
        // that message text.
        SpanResut extraData = gson.fromJson(data.extraData, SpanResut.class);
        extraData.content = baseResult.getMessage();
        SpannableString spannableString = new SpannableString(extraData.content);
        if (CommonUtil.unEmpty(extraData.subs)) {
            for (Subs subs : extraData.subs) {
                CommonUtil.setSpan(this, spannableString, extraData.content, subs);
            }
        }

        SimpleDialog.with(this)
                .setTitle("温馨提示")
                .setMessage(spannableString)
                .setLeftItem(buttonItem1)
                .setRightItem(buttonItem2)
                .show();

    }

    //信用额度不足
    private void openCode600010Dialog(BaseResult<CommonPayParam> baseResult) {
        ButtonItem buttonItem1 = new ButtonItem("缴纳押金") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                leaseSubmit(1,0);
            }
        };

        ButtonItem buttonItem2 = new ButtonItem("申请提额") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                Intent intent = new Intent(LeasePaymentActivity.this, CreditActivity.class);
                startActivity(intent);
            }
        };

        SpannableString message = null;
        if (!TextUtils.isEmpty(baseResult.getData().extraData)) {
            Gson gson = new Gson();
            LeaseTradeInfo info = gson.fromJson(baseResult.getData().extraData, LeaseTradeInfo.class);
            message = CommonUtil.getSpanStr(baseResult.getMessage(), info.subs);
        }

        SimpleDialog dialog = SimpleDialog.with(LeasePaymentActivity.this)
                .setTitle("免押额度不足");

        if(message != null){
            dialog.setMessage(message);
        }else {
            dialog.setMessage(baseResult.getMessage());
        }
        dialog.setLeftItem(buttonItem1);
        dialog.setRightItem(buttonItem2);
        dialog.show();
    }

    /**
     * Rows are rebuilt in a fixed order: goods (once loaded), mode, days, then the optional
     * voucher, member, rebate, continuous-lease and service rows.
     */
    private void updateList() {
        items.clear();

        if (this.leaseTradeInfo != null) items.add(this.leaseTradeInfo);
        items.add(leaseModelItem);
        items.add(leaseDaySelectItem);
        // The voucher badge is hidden by default and shown only for a chosen voucher; its text is
        // updated only when that voucher's amount is above zero, otherwise it keeps its previous
        // text.
        contentViewBinding.hasVoucherView.setVisibility(View.GONE);
        // Vouchers are offered only when not free, not a lease card and not superLong; while trade
        // info is null the row is left out.
        if(isFree != 1 && isLeaseCard != 1 && this.leaseTradeInfo != null && this.leaseTradeInfo.superLong != 1){
            vouchersItem.bgRes = R.drawable.hrc10_bl_br_bgcolor1;
            items.add(vouchersItem);
            if(vouchersItem.voucherId > 0){
                contentViewBinding.hasVoucherView.setVisibility(View.VISIBLE);
                if(vouchersItem.getVoucherDecimal().floatValue()>0.f){
                    contentViewBinding.hasVoucherView.setText(  "已优惠"+ MoneyFormatUtils.formatAmount(vouchersItem.getVoucherDecimal()));
                }
            }
        }

        // Background rule as coded: the block added last gets the rounded bottom drawable and the
        // ones before it get the flat theme color. Example: voucher, member and rebate rows
        // together end as flat, flat, rounded.
        int colorPanel = AppThemeUtils.getAttrId(this, R.attr.bgColor1);
        if(isFree != 1 && vipPreferential != null){
            vouchersItem.bgRes = colorPanel;
            vipPreferential.bgRes = R.drawable.hrc10_bl_br_bgcolor1;
            items.add(vipPreferential);
        }

        if(leaseRebateItem != null){
            vouchersItem.bgRes = colorPanel;
            leaseRebateItem.bgRes = R.drawable.hrc10_bl_br_bgcolor1;
            if(vipPreferential != null)vipPreferential.bgRes = colorPanel;
            items.add(leaseRebateItem);
        }

        // Adding the continuous-lease row flattens only the rebate row's background; the member
        // row's background is not touched here.
        if(isFree != 1 && isLeaseMode == 2){
            if(leaseRebateItem != null)leaseRebateItem.bgRes = colorPanel;
            items.add(leaseMoreItem);
        }
        // The service row appears only when getData stored service rows, which it does only for
        // non-superLong trades.
        if (CommonUtil.unEmpty(leaseEasyItem.serviceRows)) items.add(leaseEasyItem);

        multiTypeAdapter.notifyDataSetChanged();

        // For superLong the bottom shows the daily unit price with a per-day unit instead of the
        // total; otherwise it shows actualAmountItem's amount.
        if (leaseTradeInfo != null && leaseTradeInfo.superLong == 1) {
            contentViewBinding.amountTextView.setVisibility(View.GONE);
            contentViewBinding.dayUnitView.setVisibility(View.VISIBLE);
            CommonUtil.setText(contentViewBinding.actualAmountView, MoneyFormatUtils.formatAmount(leaseTradeInfo.unitPrice));
        } else {
            contentViewBinding.amountTextView.setVisibility(View.VISIBLE);
            contentViewBinding.dayUnitView.setVisibility(View.GONE);
            CommonUtil.setText(contentViewBinding.actualAmountView, MoneyFormatUtils.formatAmount(actualAmountItem.getActualAmountDecimal()));
        }

        CommonUtil.setTextViewContentGone(contentViewBinding.leaseTipView, tip);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // With no voucher applied, the available-voucher summary is fetched again each time the
        // screen returns to the foreground.
        if (vouchersItem.voucherId <= 0) checkVoucher();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // EventBus, the pay helper and the progress timer are released here because each holds a
        // reference back to this activity.
        EventBus.getDefault().unregister(this);
        if (payHelper != null) payHelper.onDestroy();
        if (timerDisposable != null) timerDisposable.dispose();

    }

    /**
     * Returns true when the saved agreement is current; otherwise it shows the agreement dialog
     * and returns false, so the caller skips its action until agreeLeaseAgreement succeeds and
     * runs the given callback.
     */
    private boolean isNewestAgreementVersion(LeaseAgreementDialog.OnAgreementSelect onAgreementSelect) {
        //判断是否同意最新协议
        if (leaseTradeInfo.agreementChange == 1) {
            LeaseAgreementDialog leaseAgreementDialog = CommonUtil.findFragment(getSupportFragmentManager(), LeaseAgreementDialog.class);
            // The agreement page URL gets a hide=1 query parameter appended before the dialog
            // shows.
            leaseAgreementDialog.setUrl(AppUrl.USER_LEASE_POLICY + "?hide=1");
            leaseAgreementDialog.setOnAgreementSelect(new LeaseAgreementDialog.OnAgreementSelect() {
                @Override
                public void onAgree() {
                    agreeLeaseAgreement(onAgreementSelect);
                }
            });
            leaseAgreementDialog.show(getSupportFragmentManager());
            return false;
        }

        return true;
    }

    private void getData() {
        // On success every row model is filled from the trade info before updateView; on failure
        // only a toast appears and the rows keep their defaults.
        AppObserver2<BaseResult<LeaseTradeInfo>> observer = new AppObserver2<BaseResult<LeaseTradeInfo>>(this) {

            @Override
            public void onResponse(BaseResult<LeaseTradeInfo> response) {
                if (response.isSuccess()) {
                    leaseTradeInfo = response.getData();
                    // The server's lease mode overrides the intent value, and getRebate,
                    // updateList and updateAmount all read it afterwards.
                    isLeaseMode =  leaseTradeInfo.leaseMode;
                    leaseModelItem.unitPrice = leaseTradeInfo.unitPrice;
                    leaseModelItem.longTermPrice = leaseTradeInfo.longTermPrice;
                    leaseModelItem.maxLeaseDays = leaseTradeInfo.maxLeaseDays;
                    // superLong trades start with lease type 2, all others with 0; updateLeaseDays
                    // later switches between 0 and 1 by day count.
                    leaseModelItem.setLeaseType(leaseTradeInfo.superLong == 1 ? 2 : 0);

                    leaseDaySelectItem.setSuperLong(leaseTradeInfo.superLong);

                    if (leaseTradeInfo.superLong != 1) {
                        if (CommonUtil.unEmpty(leaseTradeInfo.serviceRows)) {
                            leaseEasyItem.setServiceRows(leaseTradeInfo.serviceRows);
                        }
                    }

                    leaseEasyItem.serviceProtocolUrl = leaseTradeInfo.serviceProtocolUrl;
                    leaseMoreItem.leaseModelItem = leaseModelItem;
                    leaseMoreItem.discountLong = leaseTradeInfo.discountLong;
                    leaseMoreItem.subletDesc = leaseTradeInfo.subletDesc;
                    leaseMoreItem.discountShort = leaseTradeInfo.discountShort;
                    leaseMoreItem.rentDiscount = leaseTradeInfo.rentDiscount;

                    // For a free lease in continuous mode the tip is fixed text; in the non-free
                    // case updateAmount writes a discount tip instead.
                    if (isFree == 1 && isLeaseMode == 2) {
                        tip = "出租方设置了连续出租，完成连续出租可提高免押评分，高评分会增加免押额度哦";
                    }

                    updateView();
                } else {
                    toastMsg(response.getMessage());
                }
            }
        };

        // doFinally runs after success or failure, so the rebate query, voucher check and redraw
        // run either way; getRebate reads the isLeaseMode just set by the response.
        leaseApi.tradeInfo(queryGoodsInfoParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // 查询租赁订单返利信息
                    getRebate();
                    // 获取可用优惠卷信息
                    checkVoucher();
                    updateList();
                })
                .subscribe(observer);
    }

    private int isLeaseMode = 0;
    private VipPreferential vipPreferential = null;

    /**
     * Skipped in continuous mode (2), which leaves isRebate unchanged and sends no request.
     */
    private void getRebate() {
        // 出租单连续出租无租赁返利活动
        if(isLeaseMode == 2)return;

        AppObserver2<BaseResult<LeaseRebateItem>> observer = new AppObserver2<BaseResult<LeaseRebateItem>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseRebateItem> response) {
                if (response.isSuccess()) {
                    // Mutating the existing object keeps the same instance in items and keeps its
                    // other fields; a failed response leaves the old rebate values shown while
                    // isRebate stays 0.
                    isRebate = 1;
                    if (leaseRebateItem == null) {
                        leaseRebateItem = response.getData();
                    } else {
                        LeaseRebateItem data = response.getData();
                        leaseRebateItem.maxRebate = data.maxRebate;
                        leaseRebateItem.minRebate = data.minRebate;
                        leaseRebateItem.rebateInfo = data.rebateInfo;
                    }
                }
            }
        };

        // 返利信息重置
        isRebate = 0;

        leaseApi.leaseTradeRebate(queryGoodsInfoParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        updateList();
                    }
                })
                .subscribe(observer);
    }

    /**
     * Returns early while trade info is null, so the agreement and confirm listeners below are
     * attached only once it is loaded; that is why readAgreementView's handler can read
     * leaseTradeInfo directly.
     */
    private void updateView() {
        if (leaseTradeInfo == null) {
            return;
        }
        // The credit hint is shown only for credit points above zero, though its text is always
        // set.
        contentViewBinding.zhiMaCreditLayout.setVisibility(leaseTradeInfo.creditPoints > 0 ? View.VISIBLE : View.GONE);
        contentViewBinding.zhiMaCreditView.setText(String.format("%s分以上就有机会减免押金", leaseTradeInfo.creditPoints));
        contentViewBinding.readAgreementView.setOnClickListener(onClickListener);
        contentViewBinding.leaseAgreement.setOnClickListener(onClickListener);
        contentViewBinding.leaseEasyAgreement.setOnClickListener((onClickListener));
        contentViewBinding.confirmPaymentView.setOnClickListener(onClickListener);

        // The day label states the maximum only when the lease is not free.
        if (isFree == 1) {
            leaseDaySelectItem.key = "租赁天数";
        } else {
            leaseDaySelectItem.key = String.format("租赁天数（最长%s天）", leaseTradeInfo.maxLeaseDays);
        }


        updateAmount();
    }

    /**
     * Runs after the server accepts the agreement and flips the checkbox exactly as a direct tap
     * would.
     */
    private final LeaseAgreementDialog.OnAgreementSelect onAgreementSelect = new LeaseAgreementDialog.OnAgreementSelect() {

        @Override
        public void onAgree() {
            boolean readAgreementViewSelected = contentViewBinding.readAgreementView.isSelected();
            contentViewBinding.readAgreementView.setSelected(!readAgreementViewSelected);
        }
    };

    /**
     * Views are told apart by identity; confirm sends directPay 0 and the terminate link sends
     * directPay 1, while the agreement links open only after isNewestAgreementVersion passes.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == contentViewBinding.readAgreementView) {
                if (isNewestAgreementVersion(onAgreementSelect)) {
                    boolean readAgreementViewSelected = contentViewBinding.readAgreementView.isSelected();
                    contentViewBinding.readAgreementView.setSelected(!readAgreementViewSelected);
                }
            } else if (v == contentViewBinding.leaseAgreement) {
                if (leaseTradeInfo != null && isNewestAgreementVersion(onAgreementSelect)) {
                    Intent intent = new Intent(LeasePaymentActivity.this, CopyWebBrowserActivity.class);
                    intent.putExtra("extra_url", leaseTradeInfo.agreementUrl);
                    LeasePaymentActivity.this.startActivity(intent);
                }
            } else if (v == contentViewBinding.leaseEasyAgreement) {
                if (leaseTradeInfo != null && isNewestAgreementVersion(onAgreementSelect)) {
                    Intent intent = new Intent(LeasePaymentActivity.this, CopyWebBrowserActivity.class);
                    intent.putExtra("extra_url", leaseTradeInfo.serviceProtocolUrl);
                    LeasePaymentActivity.this.startActivity(intent);
                }
            } else if (v == contentViewBinding.confirmPaymentView) {
                goPayment(0);
            } else if (v == contentViewBinding.userAuthTerminateView) {
                goPayment(1);
            }
            // Click tracking runs after every branch, and the empty catch keeps any tracking
            // failure from escaping the listener.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        }
    };

    /**
     * Posts agreement type 2 with the current agreement version; on success it clears
     * agreementChange, so the next isNewestAgreementVersion call returns true, and then runs the
     * callback.
     */
    private void agreeLeaseAgreement(LeaseAgreementDialog.OnAgreementSelect onAgreementSelect) {
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult response) {
                if (response.isSuccess()) {
                    if(LeasePaymentActivity.this.leaseTradeInfo != null)LeasePaymentActivity.this.leaseTradeInfo.agreementChange = 0;
                    if (onAgreementSelect != null) onAgreementSelect.onAgree();
                } else {
                    toastMsg(response.getMessage());
                }
            }
        };

        AgreeProtocolParam agreeProtocolParam = new AgreeProtocolParam();
        agreeProtocolParam.type = 2;
        if(leaseTradeInfo != null)agreeProtocolParam.agreementVersion = leaseTradeInfo.agreementVersion;
        leaseApi.leaseProtocolAgreed(agreeProtocolParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private final ValueSelectDialog.OnValueSelectListener<Integer> onValueSelectListener = new ValueSelectDialog.OnValueSelectListener<Integer>() {
        @Override
        public void onValueSelect(Integer value) {
            updateLeaseDays(value);
        }
    };

    /**
     * Single entry point for a new day count, from both the day dialog and the mode row; an
     * unchanged value returns at once, so nothing is re-requested.
     */
    private void updateLeaseDays(int value) {
        if (leaseDaySelectItem.getSelectLeaseDays() == value) return;
        leaseDaySelectItem.setSelectLeaseDays(value);

        this.leaseDaySelectItem.value = "" + value;

        updateListItem(leaseDaySelectItem);

        this.queryGoodsInfoParam.leaseDays = this.leaseDaySelectItem.getSelectLeaseDays();
        // The applied voucher is dropped because the amount its threshold was checked against
        // changes, and the query is given the reset voucher id.
        this.vouchersItem.reset();
        this.queryGoodsInfoParam.voucherId = vouchersItem.voucherId;
        getRebate();

        // Lease type is derived from the day count: 14 days gives type 0, 15 or more gives type 1.
        if (this.leaseDaySelectItem.getSelectLeaseDays() < 15) {
            this.leaseModelItem.setLeaseType(0);
        } else {
            this.leaseModelItem.setLeaseType(1);
        }

        leaseEasyItem.leaseDays = this.leaseDaySelectItem.getSelectLeaseDays();

        // getLeaseRent recomputes the amount and re-checks vouchers, and the member discount is
        // re-requested with the reset voucher and the new days.
        getLeaseRent();

        updateSvipPreferential(vouchersItem.voucherId, leaseDaySelectItem.getSelectLeaseDays());
    }

    /**
     * A single instance reused for every submission; leaseSubmit overwrites all of the fields it
     * sends before each request.
     */
    private final LeaseParam leaseParam = new LeaseParam();

    /**
     * pawn 1 marks a retry that pays a deposit, from the failure dialogs; directPay comes from
     * which button started payment.
     */
    private void leaseSubmit(int pawn, int directPay) {
        if (leaseTradeInfo == null) {
            ToastHelper.showToast(this, "数据异常,稍后再试.");
            return;
        }

        //超长会员限制最低100天
        if(this.leaseTradeInfo.superLong == 1){
            int selectLeaseDays = leaseDaySelectItem.getSelectLeaseDays();
            if(selectLeaseDays < 100){
                ToastHelper.showToast(this, "最低可租100天");
                this.leaseDaySelectItem.showDays = "100";
                leaseDaySelectItem.setSelectLeaseDays(100);
                updateListItem(leaseDaySelectItem);
                return;
            }else if(selectLeaseDays > 300){
                ToastHelper.showToast(this, "最长可租300天");
                this.leaseDaySelectItem.showDays = "300";
                leaseDaySelectItem.setSelectLeaseDays(300);
                updateListItem(leaseDaySelectItem);
                return;
            }
        }


        leaseParam.tradeId = leaseTradeInfo.tradeId;
        leaseParam.leaseDays = leaseDaySelectItem.getSelectLeaseDays();
        leaseParam.isFree = isFree;
        leaseParam.pawn = pawn;
        leaseParam.voucherId = vouchersItem.voucherId;
        // The unit price comes from the mode row, so it follows the lease type set by getData or
        // updateLeaseDays.
        leaseParam.unitPrice = leaseModelItem.getLeasePrice();
        leaseParam.cashPledge = leaseTradeInfo.cashPledge;
        leaseParam.isRebate = isRebate;
        leaseParam.serviceId = leaseEasyItem.getServiceId();
        leaseParam.isVip = this.isLeaseCard;
        leaseParam.directPay = directPay;
        // Network id and coordinates come from MyConstant static fields at the time of submission.
        leaseParam.ssid = MyConstant.ssid;
        leaseParam.latitude = MyConstant.latitude;
        leaseParam.longtitude = MyConstant.longtitude;
        leaseParam.rentDiscount = leaseMoreItem.rentDiscount;

        payHelper.getPayParam(this.leaseParam);

        // Deposit retries (pawn 1) skip the progress messages.
        if (pawn != 1)
            startTimer();
    }

    private Disposable timerDisposable;

    /**
     * intervalRange(0, 3, 300, 300) emits 0, 1 and 2 at 300, 600 and 900 ms, and each value
     * indexes the three-message array, so the index never goes past it; any earlier timer is
     * disposed first.
     */
    private void startTimer() {
        final String[] msgArr = {"Steam账号检测", "饰品状态检测", "用户免押资格检测 "};
        if (timerDisposable != null) timerDisposable.dispose();
        timerDisposable = Observable.intervalRange(0, 3, 300, 300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        ProgressDialogHelper.setMsg(msgArr[aLong.intValue()]);
                    }
                });
    }

    /**
     * Refreshes only the first row equal to data; if the row is not currently in items, nothing is
     * redrawn.
     */
    private void updateListItem(Object data) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(data)) {
                multiTypeAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * When the card period is exceeded, the server's rent string is used; otherwise the local base
     * rent, so vouchers are checked against the amount actually due.
     */
    private String getTotalAmount() {
        //到期时间内租金
        if (leaseTipInfo != null && leaseTipInfo.exceedDays > 0) {
            return leaseTipInfo.rent;
        }
        return leaseAmount.toString();
    }

    /**
     * Returns null until trade info loads, which makes checkVoucher skip its request and the
     * picker receive a null bean.
     */
    private VoucherRequestBean getVoucherRequestBean() {
        if (this.leaseTradeInfo == null) return null;
        VoucherRequestBean voucherRequestBean = new VoucherRequestBean();
        voucherRequestBean.setUse_type(1);
        voucherRequestBean.useRange = 7;
        voucherRequestBean.setAmount(getTotalAmount());
        List<Long> tradeIds = new ArrayList<>();
        tradeIds.add(leaseTradeInfo.tradeId);
        voucherRequestBean.setProductId(leaseTradeInfo.productId);
        voucherRequestBean.setTrade_ids(tradeIds);
        return voucherRequestBean;
    }

    /**
     * Card leases and superLong trades never query vouchers, and neither does a screen whose trade
     * info is still null.
     */
    private void checkVoucher() {
        //到期时间内免租
        if (isLeaseCard == 1) {
            return;
        }

        //超长会员时长
        if(this.leaseTradeInfo != null && leaseTradeInfo.superLong == 1){
            return;
        }

        VoucherRequestBean voucherRequestBean = getVoucherRequestBean();
        if(voucherRequestBean == null)return;
        AppObserver2<BaseResult<List<VoucherResult>>> observer = new AppObserver2<BaseResult<List<VoucherResult>>>(this) {
            @Override
            public void onResponse(BaseResult<List<VoucherResult>> result) {
                if (result.isSuccess()) {
                    List<VoucherResult> vouchers = result.getData();

                    // Counts usable vouchers and keeps the largest amount with its threshold.
                    // Example: usable amounts 3, 5 and 2 give count 3, amount 5 and the threshold
                    // of the 5 voucher; ties keep the first, since the test is strict.
                    float amount = 0.f;
                    float filter_amount = 0.f;
                    int count = 0;
                    if (CommonUtil.unEmpty(vouchers)) {
                        for (VoucherResult voucher : vouchers) {
                            if (voucher.getCan_use() == 1) {
                                count++;
                                if (amount < voucher.getAmount()) {
                                    amount = voucher.getAmount();
                                    filter_amount = voucher.getFilter_amount();
                                }
                            }
                        }
                    }


                    vouchersItem.voucherType = 0;
                    // Converting through a string avoids the binary expansion of the float, so
                    // 5.0f becomes 5.0 rather than a long decimal.
                    vouchersItem.setTheoryVoucherDecimal(new BigDecimal(amount + ""));
                    vouchersItem.voucherCount = count;
                    vouchersItem.filterAmount = new BigDecimal(filter_amount + "");
                    // With no usable voucher, checkVoucher2 asks again with the mode row's maximum
                    // voucher amount, and its result is marked with voucherType 1.
                    if (count <= 0) checkVoucher2();
                }
            }
        };

        voucherApi.getVoucher(voucherRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        updateList();
                    }
                }).subscribe(observer);
    }

    /**
     * Called only from checkVoucher after a non-null request bean, so leaseTradeInfo is loaded
     * when this reads it; it differs only in the amount sent and in voucherType.
     */
    private void checkVoucher2() {
        VoucherRequestBean voucherRequestBean = new VoucherRequestBean();
        voucherRequestBean.setUse_type(1);
        voucherRequestBean.useRange = 7;
        voucherRequestBean.setAmount(leaseModelItem.getMaxVoucherAmount().floatValue());
        List<Long> tradeIds = new ArrayList<>();
        tradeIds.add(leaseTradeInfo.tradeId);
        voucherRequestBean.setProductId(leaseTradeInfo.productId);
        voucherRequestBean.setTrade_ids(tradeIds);

        AppObserver2<BaseResult<List<VoucherResult>>> observer = new AppObserver2<BaseResult<List<VoucherResult>>>(this) {
            @Override
            public void onResponse(BaseResult<List<VoucherResult>> result) {
                if (result.isSuccess()) {
                    List<VoucherResult> vouchers = result.getData();
                    float amount = 0.f;
                    float filter_amount = 0.f;
                    int count = 0;
                    if (CommonUtil.unEmpty(vouchers)) {
                        for (VoucherResult voucher : vouchers) {
                            if (voucher.getCan_use() == 1) {
                                count++;
                                if (amount < voucher.getAmount()) {
                                    amount = voucher.getAmount();
                                    filter_amount = voucher.getFilter_amount();
                                }
                            }
                        }
                    }

                    vouchersItem.voucherType = 1;
                    vouchersItem.setTheoryVoucherDecimal(new BigDecimal(amount + ""));
                    vouchersItem.voucherCount = count;
                    vouchersItem.filterAmount = new BigDecimal(filter_amount + "");
                }
            }
        };
        voucherApi.getVoucher(voucherRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        updateList();
                    }
                }).subscribe(observer);
    }

    /**
     * Payment is blocked until the agreement checkbox is selected; the warning adds the service
     * agreement text when that link is visible.
     */
    private void goPayment(final int directPay) {
        if (!contentViewBinding.readAgreementView.isSelected()) {
            String msg = "请先阅读并同意《租赁服务协议》";
            if(contentViewBinding.leaseEasyAgreement.getVisibility() == View.VISIBLE)msg += contentViewBinding.leaseEasyAgreement.getText().toString();
            ToastHelper.showToast(this, msg);
            return;
        }

        if (directPay == 0) {
            leaseSubmit(0,0);
        } else {
            leaseSubmit(0,1);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities started by the pay helper are forwarded to it, so it can finish
        // its flow.
        payHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Offers every day count from 8 up to the trade's maximum, or up to 30 before trade info
     * loads: a maximum of 10 gives 8, 9 and 10, and a maximum below 8 gives an empty list.
     */
    private void openDayDialog() {
        int maxLeaseDay = (leaseTradeInfo != null ? leaseTradeInfo.maxLeaseDays : 30);
        ArrayList<Integer> days = new ArrayList<>();
        for (int day = 8; day <= maxLeaseDay; day++) {
            days.add(day);
        }

        ValueSelectDialog<Integer> rentalDaysDialog = new ValueSelectDialog<Integer>(days, onValueSelectListener);
        rentalDaysDialog.setInitValue(leaseDaySelectItem.getSelectLeaseDays());
        rentalDaysDialog.show(getSupportFragmentManager());
    }

    private void updateAmount() {
        if (leaseTradeInfo == null) {
            return;
        }

        try {
            String vDays = "" + leaseDaySelectItem.getSelectLeaseDays();
            // Base rent is days times daily price through ArithUtil on strings, and the same day
            // string is pushed into the day and mode rows.
            this.leaseAmount = ArithUtil.mul(vDays, leaseModelItem.getLeasePrice());
            this.leaseDaySelectItem.value = vDays;
            this.leaseModelItem.setDayNum(vDays);

            // A card lease with a server rent shows that rent unchanged and ignores vouchers.
            if(isLeaseCard == 1 && this.leaseTipInfo != null && !TextUtils.isEmpty(leaseTipInfo.rent)){
                actualAmountItem.setActualAmountDecimal(new BigDecimal(this.leaseTipInfo.rent));
            }else {
                BigDecimal voucherAmount = vouchersItem.voucherDecimal;
                if (voucherAmount == null) {
                    voucherAmount = new BigDecimal("0");
                }
                // Continuous-mode tip: 100 in rent at discount 8 gives 100 × 8 / 10 = 80.00 at two
                // decimals, half up, minus a 5 voucher gives 75.00, floored at zero.
                if(isFree != 1 && isLeaseMode == 2){
                    BigDecimal discountRemain = leaseAmount.multiply(leaseMoreItem.getRentDiscountBigDecimal())
                            .divide(new BigDecimal("10"),2, RoundingMode.HALF_UP)
                            .subtract(voucherAmount);
                    if(discountRemain.floatValue()<0)discountRemain = new BigDecimal("0");
                    tip = String.format("完成连续出租后，租金享%s折优惠，预计总租金¥%s", leaseMoreItem.getRentDiscountBigDecimal()+"", MoneyFormatUtils.formatAmount(discountRemain));
                }
                // The shown total is base rent minus the voucher, with no floor at zero.
                BigDecimal remain = leaseAmount.subtract(voucherAmount);
                actualAmountItem.setActualAmountDecimal(remain);
            }
        } catch (Exception e) {
            Log.e("IGXE", "---------------->" + e);
        }

    }

    @Subscribe
    public void getVoucherResult(VoucherResult result) {
        vouchersItem.voucherId = result.getId();

        queryGoodsInfoParam.voucherId = vouchersItem.voucherId;
        getRebate();

        vouchersItem.filterAmount = new BigDecimal("" + result.getFilter_amount());
        vouchersItem.isAlipay = result.getIs_alipay();
        if (vouchersItem.voucherId < 1) {
            vouchersItem.setVoucherDecimal(new BigDecimal("0"));
        } else {
            float voucherAmount = result.getAmount();
            float filterAmount = result.getFilter_amount();
            // A voucher applies only if the base rent reaches its threshold: rent 40 with
            // threshold 50 is rejected with a toast and the id reset to 0, and an id below 1
            // clears the discount.
            if (leaseAmount.floatValue() >= filterAmount) {
                vouchersItem.setVoucherDecimal(new BigDecimal(Float.toString(voucherAmount)));
            } else {
                ToastHelper.showToast(this, "不适用付款的范围");
                vouchersItem.voucherId = 0;
                vouchersItem.setVoucherDecimal(new BigDecimal("0"));
            }
        }

        // Recompute, redraw and refresh the member discount with the final voucher id, which may
        // have been reset above.
        updateAmount();
        updateList();
        updateSvipPreferential(vouchersItem.voucherId, leaseDaySelectItem.getSelectLeaseDays());
    }

    /**
     * Fetches the signing page URL and opens it in the in-app browser; a failed response only
     * toasts.
     */
    private void requestLeaseSignPact() {
        AppObserver2<BaseResult<SignPactInfo>> observe = new AppObserver2<BaseResult<SignPactInfo>>(this) {

            @Override
            public void onResponse(BaseResult<SignPactInfo> response) {
                if (response.isSuccess()) {
                    Intent intent = new Intent(LeasePaymentActivity.this, CopyWebBrowserActivity.class);
                    intent.putExtra("extra_url", response.getData().url);
                    startActivity(intent);
                } else {
                    toastMsg(response.getMessage());
                }
            }
        };
        leaseApi.leaseSignPact()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observe);
    }

    /**
     * Same permission gate as the no-argument overload, but a grant opens the given
     * face-verification URL directly.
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
        PermissionHelper permissionHelper = new PermissionHelper(this);
        permissionHelper.requestCameraPermission(consumer);
    }

    @Override
    public String getPageTitle() {
        return "确认租赁";
    }

    /**
     * Confirming requests a face-verification URL with an empty FaceAuthParam, then goes through
     * the camera permission gate before opening it; the message is styled from extraData as in the
     * other dialogs.
     */
    private void startVerify(BaseResult<CommonPayParam> baseResult) {
        ButtonItem buttonItem1 = new ButtonItem("取消");
        ButtonItem buttonItem2 = new ButtonItem("确定") {
            @Override
            public void onClick(Dialog dialog, View view) {
                super.onClick(dialog, view);
                AppObserver2<BaseResult<FaceAuthInfo>> appObserver = new AppObserver2<BaseResult<FaceAuthInfo>>(LeasePaymentActivity.this) {
                    @Override
                    public void onResponse(BaseResult<FaceAuthInfo> response) {
                        if (response.isSuccess()) {
                            String url = response.getData().url;
                            requestCameraPermission(url);
                        } else {
                            toastMsg(response.getMessage());
                        }
                    }
                };
                FaceAuthParam faceAuthParam = new FaceAuthParam();
                userApi.faceIdentify(faceAuthParam).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(appObserver);
            }
        };

        SpannableString message = null;
        if (!TextUtils.isEmpty(baseResult.getData().extraData)) {
            Gson gson = new Gson();
            LeaseTradeInfo info = gson.fromJson(baseResult.getData().extraData, LeaseTradeInfo.class);
            message = CommonUtil.getSpanStr(baseResult.getMessage(), info.subs);
        }

        SimpleDialog dialog = SimpleDialog.with(LeasePaymentActivity.this)
                .setTitle("请进行人脸识别");

        if(message != null){
            dialog.setMessage(message);
        }else {
            dialog.setMessage(baseResult.getMessage());
        }
        dialog.setLeftItem(buttonItem1);
        dialog.setRightItem(buttonItem2);
        dialog.show();
    }

}
