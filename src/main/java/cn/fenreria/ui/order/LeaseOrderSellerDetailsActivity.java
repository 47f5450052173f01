/*
 * Seller-side screen for a single lease order. onCreateScaffold inflates the toolbar and page
 * bindings, sets up three MultiType lists and a timeline grid, and requests the order. Each loaded
 * LeaseOrderDetails arrives in requestDataAct. It stores the order in the shared leaseOrderDetails
 * field and redraws the tips, bottom buttons, header, compensation, amounts, insurance, partner,
 * resale and linked-order sections. One click listener sends the buttons to actions that call
 * leaseApi, open dialogs, or hand delivery to LeaseResponseOfferUtil or LeaseOnekeyGetUtil. That
 * listener does nothing until an order has loaded, and most successful actions end by calling
 * requestData so the screen redraws from fresh data.
 */
package cn.fenreria.ui.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.OrderConstant;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.databinding.ActivityLeaseOrderSellerDetailsBinding;
import cn.fenreria.databinding.ToolbarOrderLayoutBinding;
import cn.fenreria.dialog.CancelTradeDialog;
import cn.fenreria.dialog.OfferDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.CancelReason;
import cn.fenreria.entity.request.CancelOrderInfoParam;
import cn.fenreria.entity.request.FreshSteamInfoParam;
import cn.fenreria.entity.request.LeaseFetchParam;
import cn.fenreria.entity.request.LeaseOrderIdParam;
import cn.fenreria.entity.request.LeaseServerRenewalParam;
import cn.fenreria.entity.request.LessorAgreeClaimParam;
import cn.fenreria.entity.request.OrderInfoParam;
import cn.fenreria.entity.result.CancelOrderResult;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.FetchOfferBean;
import cn.fenreria.entity.result.IgbOfferResult;
import cn.fenreria.entity.result.LeaseCheckOrderResult;
import cn.fenreria.entity.result.LeaseFetchResult;
import cn.fenreria.entity.result.LeaseOrderDetails;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.entity.result.OrderItems;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.interfaze.SimpleCommonCallBack;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.presenter.callback.OneKeyGetListener;
import cn.fenreria.presenter.callback.OrderDetailListener;
import cn.fenreria.provider.LeaseOrderTimeLineViewBinder;
import cn.fenreria.provider.lease.LeaseOrderAmountInfoBinder;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.ContactWechatDialog;
import cn.fenreria.ui.dialog.LeasePaymentDialog;
import cn.fenreria.ui.dialog.OrderSteamTradeOffertTokenDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.order.adapter.OrderBuyerLeaseDetailsBinder;
import cn.fenreria.ui.order.adapter.OrderSellerLeaseCompensateAmountBinder;
import cn.fenreria.ui.order.adapter.OrderSellerLeaseCompensateProductBinder;
import cn.fenreria.ui.order.dialog.RentFeeMoneyDialog;
import cn.fenreria.ui.order.dialog.SteamAppHintDialog;
import cn.fenreria.ui.order.helper.LeaseOrderHelper;
import cn.fenreria.ui.order.helper.OrderDialogHelper;
import cn.fenreria.ui.order.helper.SteamLevelHelper;
import cn.fenreria.ui.quick.function.QuickFunctionDialogFragment;
import cn.fenreria.ui.sale.RentBatchActivity;
import cn.fenreria.ui.sale.SteamPrivateHelper;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.GridItemDecoration;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.LeaseOnekeyGetUtil;
import cn.fenreria.util.LeaseResponseOfferUtil;
import cn.fenreria.util.ListUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.NetWorkUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.CenterAlignImageSpan;
import cn.fenreria.view.FloatingMagnetView;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.moor.imkf.model.entity.CardInfo;
import com.belbeto.steam.util.SteamOkhttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Both listener interfaces are implemented so the offer and one-key utilities can report back to
 * this screen. Only notifyServer, oneKeyStart and oneKeyEnd have bodies; the other callbacks are
 * empty.
 */
public class LeaseOrderSellerDetailsActivity extends LeaseOrderDetailsActivity implements OrderDetailListener, OneKeyGetListener{
    private ToolbarOrderLayoutBinding titleViewBinding;
    /**
     * Page binding. content0 and content1 are nested bindings for the top sections, and
     * customerHelpLayout holds the floating help view.
     */
    private ActivityLeaseOrderSellerDetailsBinding viewBinding;
    /**
     * Backing list for multiTypeAdapter. showTop2 rebuilds it on every load so that it holds
     * exactly one entry, the current order.
     */
    Items items;
    MultiTypeAdapter multiTypeAdapter;
    OrderBuyerLeaseDetailsBinder binder;
    /**
     * Created by sellerDeliver from the current order. It is reset to null on every reload and
     * released in onDestroy, so a later offer always starts from the latest data.
     */
    LeaseResponseOfferUtil offerUtil;
    /**
     * Created by takeDelivery. The resend button in oneKeyEnd reuses it, so a retry goes to the
     * same offer.
     */
    LeaseOnekeyGetUtil onekeyGetUtil;
    /**
     * Progress dialog shown by oneKeyStart and closed by oneKeyEnd or onDestroy.
     */
    OfferDialog offerDialog;
    /**
     * Adapter for the compensation-process timeline. initTimeLine must create it before
     * notifyTimeLine writes to it.
     */
    LeaseOrderTimeLineViewBinder timeLineApter;
    /**
     * Staging list used to move the single current order into items.
     */
    List<LeaseOrderDetails> orders = new ArrayList<>();

    /**
     * Holds at most one entry after showIndemnifyLessor runs: the raw indemnifyData when
     * compensation is by item, or an IndemnifyDataAmount wrapper when it is by amount.
     */
    private Items itemsCompensate = new Items();
    private MultiTypeAdapter multiTypeCompensateAdapter;

    /**
     * Mirrors the order's amountList. It is replaced only when the server sends a non-empty list.
     */
    private Items itemsAmount = new Items();
    private MultiTypeAdapter multiTypeAmountAdapter;

    /**
     * Stays null until an order with a partner steam uid has been shown. The loading-layout click
     * forwards to it only when it is set.
     */
    SteamLevelHelper steamLevelHelper;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        // Calls the base scaffold first. request, leaseApi and the other inherited members used
        // below come from the base class.
        super.onCreateScaffold(savedInstanceState);
        titleViewBinding = ToolbarOrderLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityLeaseOrderSellerDetailsBinding.inflate(getLayoutInflater());
        // Attaches the two inflated bindings as the title bar and the page body before any view in
        // them is configured.
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);

        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText(getPageTitle());
        titleViewBinding.toolbarRightIb.setVisibility(View.VISIBLE);
        // Sets the more icon from a theme attribute, so it follows the current app theme. The
        // toolbar click opens the quick-function sheet.
        titleViewBinding.toolbarRightIb.setImageDrawable(AppThemeUtils.getAttrDrawable(this, R.attr.iconMore));

        showType = 2;
        items = new Items();
        multiTypeAdapter = new MultiTypeAdapter(items);
        // Registers the order binder for LeaseOrderDetails. requestDataAct supplies the only item
        // it renders.
        this.binder = new OrderBuyerLeaseDetailsBinder("");
        multiTypeAdapter.register(LeaseOrderDetails.class, binder);
        viewBinding.orderRecyclerView.setAdapter(multiTypeAdapter);
        viewBinding.orderRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        multiTypeCompensateAdapter = new MultiTypeAdapter(itemsCompensate);
        // Both compensation item types are registered because showIndemnifyLessor adds one or the
        // other, depending on indemnifyData.way.
        multiTypeCompensateAdapter.register(LeaseOrderDetails.IndemnifyData.class, new OrderSellerLeaseCompensateProductBinder());
        multiTypeCompensateAdapter.register(LeaseOrderDetails.IndemnifyDataAmount.class, new OrderSellerLeaseCompensateAmountBinder());
        viewBinding.compensateRecyclerView.setAdapter(multiTypeCompensateAdapter);
        viewBinding.compensateRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        multiTypeAmountAdapter = new MultiTypeAdapter(itemsAmount);
        // Each AmountInfo row from the order's amountList is drawn by LeaseOrderAmountInfoBinder.
        multiTypeAmountAdapter.register(LeaseOrderDetails.AmountInfo.class, new LeaseOrderAmountInfoBinder());
        viewBinding.content1.amountRecyclerView.setAdapter(multiTypeAmountAdapter);
        viewBinding.content1.amountRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Pull-to-refresh just asks for the order again. requestDataAct ends the refresh animation
        // when the data is rendered.
        viewBinding.refreshOrder.setOnRefreshListener(refreshLayout -> requestData());

        offerDialog = new OfferDialog(this);
        // Tags the shared request with the seller order-type code before the first load, so the
        // loaded data is the lessor's view.
        request.show_type = OrderConstant.OrderTypeEnum.ORDER_TYPE_SELLER.getCode();
        initEvent();

        //data
        setTip("");
        // Must run before requestData, because a load with compensation process data calls
        // notifyTimeLine, which needs timeLineApter.
        initTimeLine();
        requestData();
    }


    /**
     * Shows a dialog with a title and HTML-rendered content, closed by a single acknowledge
     * button.
     */
    void whatDialog(String title,String content){
        SimpleDialog.with(this).setTitle(title).setMessage(Html.fromHtml(content))
                .setRightItem(new ButtonItem("知道了")).show();
    }

    /**
     * Renewal reminder shown after a trade-insurance renewal succeeds. Nothing appears when
     * orderSize is zero or negative. The server message replaces the default text when it is
     * non-empty, and the confirm button opens RentBatchActivity.
     */
    void serviceFeeDialog(int orderSize,String msg){
        if(orderSize<=0){
            return;
        }
        String tps = "您的其他饰品放心租也即将到期，您可前往已出租-放心租续费操作续费。";
        if (!TextUtils.isEmpty(msg)){
            tps = msg;
        }
        SimpleDialog.with(this).setTitle("放心租续费提醒").setMessage(tps)
                .setLeftItem(new ButtonItem("暂不续费"))
                .setRightItem(new ButtonItem("立即前往", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(LeaseOrderSellerDetailsActivity.this, RentBatchActivity.class);
                        startActivity(intent);

                    }
                })).show();
    }

    /**
     * Dialog used by serviceFeePay. The payment callbacks read this field to close the dialog, so
     * it must be assigned before the listener can fire.
     */
    LeasePaymentDialog leasePaymentDialog = null;
    /**
     * Renews the trade insurance for this order. It builds one renewal item from the order's
     * insurance order id, renewal price and market name, then opens the payment dialog. An
     * existing LeasePaymentDialog in the fragment manager is reused instead of adding a second
     * one.
     */
    void serviceFeePay(){
        OnPayResultListener onPayResultListener = new OnPayResultListener() {
            @Override
            public void onPayResult(BaseResult<CommonPayParam> result) {
                // A null result is ignored and the payment dialog stays open.
                if (result==null){
                    return;
                }
                // Code 1 is the success code here. Any other code shows the message and closes the
                // dialog without reloading.
                if (result.getCode()!=1){
                    ToastHelper.showToast(LeaseOrderSellerDetailsActivity.this,result.getMessage());
                    LeaseOrderSellerDetailsActivity.this.leasePaymentDialog.dismiss();
                } else {
                    ToastHelper.showToast(LeaseOrderSellerDetailsActivity.this,result.getMessage());
                    requestData();
                    LeaseOrderSellerDetailsActivity.this.leasePaymentDialog.dismiss();
                    // On success the order reloads and the renewal reminder is offered. Its count
                    // comes from orderSize in the result, and it stays hidden when that count is
                    // zero.
                    serviceFeeDialog(result.getData().orderSize,result.getMessage());
                }

            }

            @Override
            public void onThirdPayResult(BaseResult<PayResultV2> result) {
                // Outcome of a third-party payment. A non-success response only shows its message
                // and leaves the dialog open. A success response with null data does nothing.
                if (result.isSuccess()) {
                    if (result.getData()!=null){
                        switch (result.getData().status) {
                            // Processing, failed and unknown statuses are handled alike: show the
                            // message and close the dialog, without reloading.
                            case PayResultStatus.PROCESSING:
                            case PayResultStatus.FAIL:
                                ToastHelper.showToast(LeaseOrderSellerDetailsActivity.this,result.getMessage());
                                LeaseOrderSellerDetailsActivity.this.leasePaymentDialog.dismiss();
                                break;
                            // Only SUCCESS reloads the order and offers the renewal reminder, as
                            // the direct-pay success path does.
                            case PayResultStatus.SUCCESS:
                                ToastHelper.showToast(LeaseOrderSellerDetailsActivity.this,result.getMessage());
                                LeaseOrderSellerDetailsActivity.this.leasePaymentDialog.dismiss();
                                //意味着续费成功
                                requestData();
                                serviceFeeDialog(result.getData().orderSize,result.getMessage());
                                break;
                            default:
                                ToastHelper.showToast(LeaseOrderSellerDetailsActivity.this,result.getMessage());
                                LeaseOrderSellerDetailsActivity.this.leasePaymentDialog.dismiss();
                                break;
                        }
                    }
                } else {
                    ToastHelper.showToast(LeaseOrderSellerDetailsActivity.this,result.getMessage());
                }
            }

            @Override
            public void onNetworkError(Throwable availableService, String msg) {
                ToastHelper.showToast(LeaseOrderSellerDetailsActivity.this,msg);
                LeaseOrderSellerDetailsActivity.this.leasePaymentDialog.dismiss();
            }
        };
        // Looks up an existing payment dialog fragment first and creates a new one only when none
        // is attached.
        leasePaymentDialog = CommonUtil.findFragment(getSupportFragmentManager(), LeasePaymentDialog.class);
        if (leasePaymentDialog == null) {
            leasePaymentDialog = new LeasePaymentDialog();
        }
        List<LeaseServerRenewalParam.Item> items = ListUtil.list(false);
        LeaseServerRenewalParam.Item item = new LeaseServerRenewalParam.Item();
        // The renewal targets tradeInsuranceOrderId, not the lease order id, at the price shown as
        // tradeInsuranceRenewalPrice.
        item.orderId = this.leaseOrderDetails.tradeInsuranceOrderId;
        item.pagePrice = this.leaseOrderDetails.tradeInsuranceRenewalPrice;
        item.marketName = this.leaseOrderDetails.getMarket_name();
        items.add(item);
        leasePaymentDialog.setTradeInsuranceRenewal(this.leaseOrderDetails.tradeInsuranceRenewalPrice,items,onPayResultListener,1);
        leasePaymentDialog.show(getSupportFragmentManager());
    }

    /**
     * The timeline is a three-column vertical grid with zero-gap decoration. Nested scrolling is
     * off, so it scrolls with the page instead of on its own.
     */
    private void initTimeLine(){
        timeLineApter = new LeaseOrderTimeLineViewBinder(this);
        viewBinding.content0.rvOrderTimeline.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        GridItemDecoration decoration = new GridItemDecoration(0, 0, true);
        viewBinding.content0.rvOrderTimeline.setLayoutManager(layoutManager);
        viewBinding.content0.rvOrderTimeline.addItemDecoration(decoration);
        viewBinding.content0.rvOrderTimeline.setAdapter(timeLineApter);
    }

    /**
     * Shows the tips bar only when the current order has non-empty tips. requestDataAct calls this
     * last, so its result wins over earlier changes.
     */
    void tipVisible(){
        if (!TextUtils.isEmpty(leaseOrderDetails.getTips())){
            viewBinding.content0.orderDetailTipsLl.setVisibility(View.VISIBLE);
        } else {
            viewBinding.content0.orderDetailTipsLl.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the timeline section and replaces its data with lst. It also redoes the tips
     * visibility check, because this call can come before requestDataAct reaches tipVisible.
     */
    void notifyTimeLine(List<LeaseOrderDetails.OrderTimeLine> lst){
        viewBinding.content0.layoutTimeLine.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(leaseOrderDetails.getTips())){
            viewBinding.content0.orderDetailTipsLl.setVisibility(View.VISIBLE);
        } else {
            viewBinding.content0.orderDetailTipsLl.setVisibility(View.GONE);
        }
        timeLineApter.setData(lst);
        timeLineApter.notifyDataSetChanged();
    }

    /**
     * Prefixes the tip with three spaces and puts an 11dp warning icon over the first one, leaving
     * two spaces between icon and text. For example, "abc" becomes "   abc" with the icon spanning
     * index 0 to 1. An empty tip returns early and keeps the previous text.
     */
    public void setTip(String tip) {
        if (TextUtils.isEmpty(tip)){
            return;
        }
        String s = "   " + tip;
        SpannableString spannableString = new SpannableString(s);
        Drawable d = this.getDrawable(R.drawable.hint_red);
        d.setBounds(0, 0, ScreenUtils.dpToPx(11), ScreenUtils.dpToPx(11));
        ImageSpan span = new CenterAlignImageSpan(d);
        spannableString.setSpan(span, 0, 1, ImageSpan.ALIGN_BASELINE);
        viewBinding.content0.orderDetailTipsTv.setText(spannableString);
    }

    /**
     * Confirmation step before accepting compensation. Without indemnifyData or its text nothing
     * happens. Otherwise the text and its subs are combined into a styled message, and the confirm
     * button closes the dialog and calls lessorAgreeClaim.
     */
    void indemnifyProcess(){
        if (Objects.isNull(leaseOrderDetails.indemnifyData) || Objects.isNull(leaseOrderDetails.indemnifyData.indemnifyText)){
            return;
        }
        //补偿文案
        SpannableString spanStr2 = CommonUtil.getSpanStr2(leaseOrderDetails.indemnifyData.indemnifyText, leaseOrderDetails.indemnifyData.subs);
        SimpleDialog.with(this).setTitle("确认补偿金额").setMessage(spanStr2)
                .setLeftItem(new ButtonItem("知道了"))
                .setRightItem(new cn.fenreria.ui.dialog.ButtonItem("确定", new ButtonItem.ButtonItemClick() {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        dialog.dismiss();
                        lessorAgreeClaim();
                    }
                })).show();
    }

    // 接受补偿请求
    void lessorAgreeClaim() {
        // The progress dialog is closed in doFinally, so it closes on success and on error alike.
        ProgressDialogHelper.show(this, "操作中...");
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                // The server message is shown whatever the outcome, but only success reloads the
                // order.
                ToastHelper.showToast(LeaseOrderSellerDetailsActivity.this, result.getMessage());
                if (result.isSuccess()) {
                    requestData();
                }
            }

            // Falls back to a generic message when the exception has none, so the user never sees
            // an empty toast.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String msg = e.getMessage();
                if (TextUtils.isEmpty(msg)) {
                    msg = "操作出现异常";
                }
                ToastHelper.showToast(MyApplication.getContext(), msg);
            }
        };

        LessorAgreeClaimParam param = new LessorAgreeClaimParam();
        // The indemnify id and order id are sent as strings, built by concatenating with an empty
        // string.
        param.indemnifyId = "" + leaseOrderDetails.indemnifyData.indemnifyId;
        param.orderId = "" + leaseOrderDetails.getOrder_id();
        leaseApi.lessorAgreeClaim(param).subscribeOn(Schedulers.io()).doFinally(ProgressDialogHelper::dismiss).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Connects most clickable views to the shared onClickListener. Premium help, continue lease,
     * steam-level loading and the floating help button get their own handlers below.
     */
    void initEvent() {
        viewBinding.content1.orderAmountTv.setOnClickListener(onClickListener);
        viewBinding.content1.leaseDayTv.setOnClickListener(onClickListener);
        viewBinding.oneKeyGetBtn.setOnClickListener(onClickListener);
        viewBinding.sellerDeliverBtn.setOnClickListener(onClickListener);
        viewBinding.steamGetBtn.setOnClickListener(onClickListener);
        viewBinding.content0.orderCopyTv0.setOnClickListener(onClickListener);
        viewBinding.sellerCheckProfileTv.setOnClickListener(onClickListener);
        viewBinding.content1.additionWhatIv.setOnClickListener(onClickListener);
        viewBinding.content1.redressArrowTv.setOnClickListener(onClickListener);
        viewBinding.fetchBtn.setOnClickListener(onClickListener);
        titleViewBinding.toolbarRightIb.setOnClickListener(onClickListener);
        viewBinding.redressApplyBtn.setOnClickListener(onClickListener);
        viewBinding.urgeBtn.setOnClickListener(onClickListener);
        viewBinding.urgeRevertBtn.setOnClickListener(onClickListener);
        viewBinding.indemnifyBtn.setOnClickListener(onClickListener);
        viewBinding.compensateThingTv.setOnClickListener(onClickListener);
        viewBinding.resaleOrderCopyTv.setOnClickListener(onClickListener);
        viewBinding.resaleOrderViewTv.setOnClickListener(onClickListener);
        viewBinding.content1.serviceRateWhatIv.setOnClickListener(onClickListener);
        viewBinding.cancelBtn.setOnClickListener(onClickListener);
        viewBinding.serviceFeeBtn.setOnClickListener(onClickListener);
        viewBinding.premiumWhatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without insurance data or a service protocol url, the handler shows a toast
                // instead of opening the browser.
                if (leaseOrderDetails.tradeInSureData ==null || StringUtils.isEmpty(leaseOrderDetails.tradeInSureData.serviceProtocolUrl)){
                    ToastHelper.showToast(MyApplication.getContext(),"service_protocol_url 空值");
                    return;
                }

                Intent intent = new Intent(LeaseOrderSellerDetailsActivity.this, WebBrowserActivity.class);
                intent.putExtra("extra_url", leaseOrderDetails.tradeInSureData.serviceProtocolUrl);
                startActivity(intent);
            }
        });
        viewBinding.continueLeaseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the continue-lease screen with this order id and the seller order-type
                // code, so that screen shows the seller's view.
                Bundle bundle = new Bundle();
                bundle.putInt("order_id", leaseOrderDetails.getOrder_id());
                bundle.putInt("order_type", OrderConstant.OrderTypeEnum.ORDER_TYPE_SELLER.getCode());
                Intent intent = new Intent(LeaseOrderSellerDetailsActivity.this, LeaseOrderContinueActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Lets the user retry or expand the steam-level lookup. It does nothing until showTop2 has
        // created steamLevelHelper.
        viewBinding.loadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (steamLevelHelper != null){
                    steamLevelHelper.click();
                }
            }
        });

        viewBinding.customerHelpLayout.callCustomerTv.setMagnetViewListener(new FloatingMagnetView.MagnetViewListener() {
            @Override
            public void onClick(FloatingMagnetView magnetView) {
                // When no order is loaded, the help center opens with a null card. Otherwise the
                // card carries the icon, order number, role label and formatted deposit.
                CardInfo cardInfo = null;
                if (leaseOrderDetails!=null){
                    cardInfo = new CardInfo();
                    cardInfo.icon = leaseOrderDetails.getIcon_url();
                    cardInfo.title = "订单号:" + leaseOrderDetails.getOrder_id();
                    cardInfo.name = "出租方";
                    // The role label defaults to the lessor label and switches to the lessee label
                    // when the order's show_type is 1.
                    if (leaseOrderDetails.getShow_type()==1){
                        cardInfo.name = "承租方";
                    }
                    cardInfo.concent = "饰品押金:￥"+String.format("%s", MoneyFormatUtils.formatAmount(leaseOrderDetails.getCash_pledge()));
                }
                CustomerUtil.openH5HelpCenter(cardInfo,LeaseOrderSellerDetailsActivity.this);
            }

            @Override
            public void onDown(FloatingMagnetView magnetView) {

            }

            @Override
            public void onUp(FloatingMagnetView magnetView) {

            }

            @Override
            public void onRemove(FloatingMagnetView magnetView) {

            }
        });
    }


    /**
     * One listener for most of the page, dispatching on the view id. If no order has loaded yet,
     * it only records the click and returns, so no action runs on a null leaseOrderDetails. The
     * click is recorded on both exits.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (leaseOrderDetails == null){
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                return;
            }
            switch (v.getId()) {
                // Expands or collapses the fee breakdown under the amount row, using the inherited
                // arrow helper.
                case R.id.orderAmountTv://展示费用
                arrow(viewBinding.content1.orderLl,viewBinding.content1.orderAmountTv);
                    break;
                case R.id.leaseDayTv://展示时间
                arrow(viewBinding.content1.leaseDayLl,viewBinding.content1.leaseDayTv);
                    break;
                case R.id.fetch_btn:
                    fetchBtnAct();
                    break;
                // Opens the quick-function sheet from the toolbar's right-hand button.
                case R.id.toolbar_right_ib:
                    //右上角
                    new QuickFunctionDialogFragment(102).show(getSupportFragmentManager(), "LeaseOrder");
                    break;
                // Receive-goods button: tries server-side delivery first and falls back to local
                // one-key receipt.
                case R.id.one_key_get_btn://一键收货
                    serverTakeDelivery();
                    break;
                // Send-offer button: tries the server-side trade first and falls back to a local
                // offer response.
                case R.id.seller_deliver_btn://发送报价
                    serverTradeOffer();
                    break;
                case R.id.steam_get_btn://去steam获取饰品
                    steamApp();
                    break;
                // Puts the order id on the clipboard, as both plain and HTML text, through the
                // inherited clipboard manager cm.
                case R.id.order_copy_tv0://复制
                    if (leaseOrderDetails!=null){
                        ClipData clipData = ClipData.newHtmlText("text",leaseOrderDetails.getOrder_id()+"",leaseOrderDetails.getOrder_id()+"");
                        cm.setPrimaryClip(clipData);
                        ToastHelper.showToast(LeaseOrderSellerDetailsActivity.this, "复制成功");
                    }
                    break;
                case R.id.seller_check_profile_tv://查看主页
                    if (leaseOrderDetails!=null){
                        otherOneProfile(leaseOrderDetails.getPartner_profile_url());
                    }
                    break;
                case R.id.additionWhatIv:
                    additionDialog();
                    break;
                case R.id.redressArrowTv:
                    arrow(viewBinding.content1.redressDescLayout,viewBinding.content1.redressArrowTv);
                    break;
                case R.id.redressApplyBtn:
                    // Only value 2 of redressApplyBtn shows the contact dialog with the
                    // igxeWechatImg image. Other visible values do nothing when tapped.
                    if (leaseOrderDetails.redressApplyBtn ==2){
                        ContactWechatDialog dialog = ContactWechatDialog.build(LeaseOrderSellerDetailsActivity.this)
                                .imageView(leaseOrderDetails.igxeWechatImg);
                        dialog.button(new ButtonItem("知道了"));
                        dialog.show();
                    }
                    break;
                case R.id.urgeBtn:// 催发货
                    remindDelivery();
                    break;
                case R.id.urgeRevertBtn:// 催归还
                    remindRevert();
                    break;
                case R.id.indemnifyBtn:// 确认补偿
                    indemnifyProcess();
                    break;
                case R.id.compensateThingTv:
                    arrow(viewBinding.layoutCompensateRecycler,viewBinding.compensateThingTv);
                    break;
                case R.id.resaleOrderCopyTv:
                    // Copies the resale order id when resale data exists; otherwise the tap is
                    // ignored.
                    if (leaseOrderDetails.resaleData != null){
                        ClipData clipData = ClipData.newHtmlText("text",leaseOrderDetails.resaleData.sellerOrderId+"",leaseOrderDetails.resaleData.sellerOrderId+"");
                        cm.setPrimaryClip(clipData);
                        ToastHelper.showToast(LeaseOrderSellerDetailsActivity.this, "复制成功");
                    }
                    break;
                case R.id.resaleOrderViewTv:
                    // Opens the linked resale order only when its id is positive. show_type 1
                    // opens the buyer detail screen and any other value opens the seller detail
                    // screen.
                    if (leaseOrderDetails.resaleData != null && leaseOrderDetails.resaleData.sellerOrderId>0){
                        Intent intent;
                        if (leaseOrderDetails.resaleData.show_type==1){
                            //show_type:1买方查看 2.卖方查看 1就跳转买的订单
                            intent = new Intent(LeaseOrderSellerDetailsActivity.this, OrderBuyerDetailsActivity.class);
                        } else {
                            intent = new Intent(LeaseOrderSellerDetailsActivity.this, OrderSellerDetailsActivity.class);
                        }
                        intent.putExtra("order_id", leaseOrderDetails.resaleData.sellerOrderId);
                        intent.putExtra("referrer","出租订单详情");
                        startActivity(intent);
                    }
                    break;
                // Loads the rent-fee explanation url into the RentFeeMoneyDialog fragment found in
                // the fragment manager and shows it.
                case R.id.serviceRateWhatIv:
                    if (leaseOrderDetails != null){
                        RentFeeMoneyDialog dialog = CommonUtil.findFragment(getSupportFragmentManager(), RentFeeMoneyDialog.class);
                        dialog.loadUrl(leaseOrderDetails.rentFeeUrl);
                        dialog.show(getSupportFragmentManager());
                    }
                    break;
                case R.id.cancelBtn:
                    lessorCancleOrder();
                    break;
                // Pays for the trade-insurance renewal, see serviceFeePay.
                case R.id.serviceFeeBtn:
                    serviceFeePay();
                    break;
                default:
                    break;
            }
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        }
    };

    /**
     * True only when all eight action flags are zero. makeBtn then hides the whole bottom bar. For
     * example, fetch_btn=1 with all others 0 returns false, so the bar stays visible.
     */
    boolean checkBtnActStatus() {
        int delivery_btn = leaseOrderDetails.getDelivery_btn();
        int fetch_btn = leaseOrderDetails.getFetch_btn();
        int redressApplyBtn = leaseOrderDetails.redressApplyBtn;
        int indemnifyBtn = leaseOrderDetails.agreeIndemnifyBtn;
        int urge_btn = leaseOrderDetails.getUrge_btn();
        int urgeRevertBtn = leaseOrderDetails.urgeRevertBtn;
        int cancelBtn = leaseOrderDetails.getCancel_btn();
        int tradeInsuranceRenewalBtn = leaseOrderDetails.tradeInsuranceRenewalBtn;
        return tradeInsuranceRenewalBtn == 0 &&
                cancelBtn == 0 &&
                urge_btn == 0 &&
                urgeRevertBtn == 0 &&
                indemnifyBtn == 0 &&
                delivery_btn == 0 &&
                fetch_btn == 0 &&
                redressApplyBtn == 0;
    }


    /**
     * Sets the bottom bar from the order's action flags. The flags are independent, so several
     * buttons can show at once.
     */
    private void makeBtn() {
        // 如果按钮都为空 则隐藏布局
        if (!checkBtnActStatus()){
            viewBinding.linearBottom.setVisibility(View.VISIBLE);
        } else {
            viewBinding.linearBottom.setVisibility(View.GONE);
            return;
        }

        int fetch_btn = leaseOrderDetails.getFetch_btn();
        int delivery_btn = leaseOrderDetails.getDelivery_btn();
        int redressApplyBtn = leaseOrderDetails.redressApplyBtn;
        int indemnifyBtn = leaseOrderDetails.agreeIndemnifyBtn;
        int urge_btn = leaseOrderDetails.getUrge_btn();
        int urgeRevertBtn = leaseOrderDetails.urgeRevertBtn;
        int cancelBtn = leaseOrderDetails.getCancel_btn();
        int tradeInsuranceRenewalBtn = leaseOrderDetails.tradeInsuranceRenewalBtn;

        // The urge-return button shows only when urgeRevertBtn is 1.
        if (urgeRevertBtn==1){
            viewBinding.urgeRevertBtn.setVisibility(View.VISIBLE);
        } else {
            viewBinding.urgeRevertBtn.setVisibility(View.GONE);
        }
        // A renewal flag of 1 shows the button and 0 hides it. Any other value leaves the button
        // as it was on the previous load.
        if (tradeInsuranceRenewalBtn==1){
            viewBinding.serviceFeeBtn.setVisibility(View.VISIBLE);
        } else if (tradeInsuranceRenewalBtn==0) {
            viewBinding.serviceFeeBtn.setVisibility(View.GONE);
        }
        // The cancel button appears only for the lessor cancel type. Other cancel types belong to
        // the other party and stay hidden here.
        if (cancelBtn==LeaseOrderDetails.CancelBtnType.TYPE3_LESSOR.type){
            viewBinding.cancelBtn.setVisibility(View.VISIBLE);
        } else {
            viewBinding.cancelBtn.setVisibility(View.GONE);
        }
        // The urge-delivery button uses value 2, not 1, as its shown state.
        if (urge_btn==2){
            viewBinding.urgeBtn.setVisibility(View.VISIBLE);
        } else {
            viewBinding.urgeBtn.setVisibility(View.GONE);
        }
        if (1==indemnifyBtn){
            viewBinding.indemnifyBtn.setVisibility(View.VISIBLE);
        } else {
            viewBinding.indemnifyBtn.setVisibility(View.GONE);
        }

        // isShowBtn is the inherited rule for whether a flag value counts as visible.
        if (isShowBtn(redressApplyBtn)){
            viewBinding.redressApplyBtn.setVisibility(View.VISIBLE);
        } else {
            viewBinding.redressApplyBtn.setVisibility(View.GONE);
        }

        // When delivery_btn counts as visible, code 1 shows the send-offer button and code 2 shows
        // the receive button. Any other code hides both. So at most one of the two is ever
        // visible.
        if (isShowBtn(delivery_btn)) {
            if (delivery_btn == DeliverEnum.D_RECV_OFFER.getCode()) {
                viewBinding.sellerDeliverBtn.setVisibility(View.VISIBLE);
                viewBinding.oneKeyGetBtn.setVisibility(View.GONE);

            } else if (delivery_btn == DeliverEnum.D_GET_KEY.getCode()) {
                viewBinding.oneKeyGetBtn.setVisibility(View.VISIBLE);
                viewBinding.sellerDeliverBtn.setVisibility(View.GONE);

            } else {
                viewBinding.oneKeyGetBtn.setVisibility(View.GONE);
                viewBinding.sellerDeliverBtn.setVisibility(View.GONE);
            }
        } else {
            viewBinding.oneKeyGetBtn.setVisibility(View.GONE);
            viewBinding.sellerDeliverBtn.setVisibility(View.GONE);
        }

        // Code 3 shows the steam-app button without the isShowBtn check, apart from the two
        // buttons above.
        if (delivery_btn == DeliverEnum.D_STEAM.getCode()) {
            viewBinding.steamGetBtn.setVisibility(View.VISIBLE);
        } else {
            viewBinding.steamGetBtn.setVisibility(View.GONE);
        }


        // Any non-zero fetch_btn shows the fetch button.
        if (fetch_btn == 0) {//隐藏
            viewBinding.fetchBtn.setVisibility(View.GONE);
        } else {
            viewBinding.fetchBtn.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void requestDataAct(LeaseOrderDetails leaseOrderDetails) {
        // Ends the pull-to-refresh animation whether the load came from a swipe or not.
        if (viewBinding.refreshOrder != null) viewBinding.refreshOrder.finishRefresh();

        this.leaseOrderDetails = leaseOrderDetails;
        // Drops the previous offer utility so a later delivery builds a new one from this order's
        // data.
        offerUtil = null;
        setTip(leaseOrderDetails.getTips());//提示信息
        makeBtn();
        showTop0();
        showIndemnifyLessor();
        if (leaseOrderDetails.isOrderTraceBtn()){
            viewBinding.continueLeaseLayout.setVisibility(View.VISIBLE);
        } else {
            viewBinding.continueLeaseLayout.setVisibility(View.GONE);
        }
        showTop1();
        inSureData();
        // showTop2 sets the delivery-account row from the order. The resale block below may then
        // overwrite the same row with the receiver's account, so their order matters.
        showTop2();

        //显示快售单
        if (Objects.nonNull(this.leaseOrderDetails.resaleData) && this.leaseOrderDetails.resaleData.sellerOrderId>0) {
            viewBinding.resaleLayout.setVisibility(View.VISIBLE);
            viewBinding.resaleOrderIdTv.setText(this.leaseOrderDetails.resaleData.sellerOrderId+"");
            viewBinding.resaleFinishTime.setText(this.leaseOrderDetails.resaleData.time+"");
            //只有showReceiver=1的时候卖方收货信息才显示
            if (this.leaseOrderDetails.resaleData.showReceiver==1){
                viewBinding.deliveryInfoLayout.setVisibility(View.VISIBLE);
                viewBinding.steamTypeTv.setText("收货账号:");
                ImageUtil.loadImage(viewBinding.deliverySteamAvatarIv,this.leaseOrderDetails.resaleData.receiveAvatar,R.drawable.feed_back_head_my);
                viewBinding.deliverySteamInfoTv.setText(this.leaseOrderDetails.resaleData.receiveName);
            }
        } else {
            viewBinding.resaleLayout.setVisibility(View.GONE);
        }

        // Runs last so the tips bar matches the current order even after notifyTimeLine changed
        // it.
        tipVisible();
        superLong();
    }

    /**
     * Shows the linked super-long lease order when its id is positive. The view and copy listeners
     * are set again on every load and read leaseOrderDetails when tapped, so they always use the
     * latest id. The view action always opens the buyer detail screen.
     */
    void superLong(){
        if (leaseOrderDetails.superLongOrderId>0){
            viewBinding.leaseLayout.setVisibility(View.VISIBLE);
            viewBinding.leaseOrderIdTv.setText("" + leaseOrderDetails.superLongOrderId);
        } else {
            viewBinding.leaseLayout.setVisibility(View.GONE);
        }

        viewBinding.leaseOrderViewTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("order_id", leaseOrderDetails.superLongOrderId);

                Intent intent = new Intent(LeaseOrderSellerDetailsActivity.this, LeaseOrderBuyerDetailsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        viewBinding.leaseOrderCopyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipData clipData = ClipData.newHtmlText("text", "" + leaseOrderDetails.superLongOrderId, "" + leaseOrderDetails.superLongOrderId);
                cm.setPrimaryClip(clipData);
                ToastHelper.showToast(LeaseOrderSellerDetailsActivity.this, "复制成功");
            }
        });
    }

    /**
     * Uses a local copy of the field so the whole section reads one order even if the field is
     * reassigned.
     */
    private void showIndemnifyLessor(){
        LeaseOrderDetails leaseOrderDetails = this.leaseOrderDetails;
        if (Objects.nonNull(leaseOrderDetails.indemnifyData)){
            // The timeline updates only when process has entries. An empty process leaves the
            // timeline as it was.
            if (CommonUtil.unEmpty(leaseOrderDetails.indemnifyData.process)){
                //展示赔偿求得时间轴
                notifyTimeLine(leaseOrderDetails.indemnifyData.process);
            }

            // Only step 3 shows the compensation result block. Other steps with indemnifyData
            // leave its visibility unchanged.
            if (leaseOrderDetails.indemnifyData.step == 3){
                viewBinding.layoutCompensate.setVisibility(View.VISIBLE);
                itemsCompensate.clear();
                if (TextUtils.isEmpty(leaseOrderDetails.indemnifyData.modeTitle)){
                    viewBinding.indemnifyThingLayout.setVisibility(View.GONE);
                } else {
                    viewBinding.indemnifyThingLayout.setVisibility(View.VISIBLE);
                    viewBinding.indemnifyThingTv.setText(leaseOrderDetails.indemnifyData.modeTitle);
                }
                // Way 1 means compensation by item, so the raw indemnifyData is listed. Any other
                // way wraps only the amount and time in an IndemnifyDataAmount, for the amount
                // binder.
                if (leaseOrderDetails.indemnifyData.way==1){
                    viewBinding.compensateThingTv.setText("赔饰品");
                    itemsCompensate.add(leaseOrderDetails.indemnifyData);
                } else {
                    viewBinding.compensateThingTv.setText("补偿金额");
                    LeaseOrderDetails.IndemnifyDataAmount dataAmount = new LeaseOrderDetails.IndemnifyDataAmount();
                    dataAmount.indemnifyAmount = leaseOrderDetails.indemnifyData.indemnifyAmount;
                    dataAmount.indemnifyTime = leaseOrderDetails.indemnifyData.indemnifyTime;
                    itemsCompensate.add(dataAmount);
                }
                multiTypeCompensateAdapter.notifyDataSetChanged();
            }
        } else {
            // With no compensation data, both the timeline and the compensation block are hidden.
            viewBinding.content0.layoutTimeLine.setVisibility(View.GONE);
            viewBinding.layoutCompensate.setVisibility(View.GONE);
        }

    }

    /**
     * Status text and colour come from the server. The colour string goes to Color.parseColor, so
     * it must be a form that method accepts, such as "#RRGGBB". The colour is applied only when a
     * description is present.
     */
    private void showTop0(){
        if (leaseOrderDetails.getStatus_desc() != null) {
            viewBinding.content0.statusTv.setText(leaseOrderDetails.getStatus_desc());
            if (leaseOrderDetails.getStatus_color() != null) {
                viewBinding.content0.statusTv.setTextColor(Color.parseColor(leaseOrderDetails.getStatus_color()));
            }
        }
        viewBinding.content0.orderNumTv.setText(leaseOrderDetails.getOrder_id()+"");

        // A positive remaining-seconds value starts the inherited countdown on offerTimeTv. Zero
        // or less cancels any running timer and hides the label, so an old countdown never keeps
        // running over a new state.
        if (leaseOrderDetails.getSurplus_seconds() > 0) {
            getCountTime(leaseOrderDetails.getSurplus_seconds(), viewBinding.content0.offerTimeTv);
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            viewBinding.content0.offerTimeTv.setVisibility(View.GONE);
        }
    }

    private void showTop1(){
        if (leaseOrderDetails.isPunctual==1){
            viewBinding.content1.punctualityIv.setVisibility(View.VISIBLE);
        } else {
            viewBinding.content1.punctualityIv.setVisibility(View.GONE);
        }
        viewBinding.content1.orderShopNameTv.setText(leaseOrderDetails.getPartner_name());
        ImageUtil.loadImageWithCenterCrop(viewBinding.content1.orderShopLogoIv, leaseOrderDetails.getPartner_avatar(),R.drawable.order_detail_shop);

        viewBinding.content1.orderTypeTv.setText(leaseOrderDetails.getOrder_type_name());
        viewBinding.content1.orderTimeTv.setText(leaseOrderDetails.getCreated());
        // Shows the daily unit price. For example, a formatted unit price of 1.50 displays as
        // ¥1.50 per day.
        viewBinding.content1.totalAmountTv.setText(String.format("¥%s/天", MoneyFormatUtils.formatAmount(leaseOrderDetails.getUnit_price())));

        // A positive entrust order id switches the price label to the entrusted-rent wording.
        if (leaseOrderDetails.getEntrust_order_id()>0L){
            viewBinding.content1.totalAmountTxtTv.setText("委托租金");
        } else {
            viewBinding.content1.totalAmountTxtTv.setText("租赁价格");
        }

        // The service-rate row appears only with a rent fee rate. The original rate, when present,
        // is drawn with a strike-through next to it as the pre-discount value, and is cleared
        // otherwise.
        if (TextUtils.isEmpty(leaseOrderDetails.rentFeeRate)){
            viewBinding.content1.serviceRateLayout.setVisibility(View.GONE);
        } else {
            viewBinding.content1.serviceRateLayout.setVisibility(View.VISIBLE);
            viewBinding.content1.serviceRateTv.setText(leaseOrderDetails.rentFeeRate);
            if (!TextUtils.isEmpty(leaseOrderDetails.originFeeRate)){
                viewBinding.content1.originFeeRateTv.setText(leaseOrderDetails.originFeeRate);
                viewBinding.content1.originFeeRateTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                viewBinding.content1.originFeeRateTv.getPaint().setAntiAlias(true);
            } else {
                viewBinding.content1.originFeeRateTv.setText("");
            }
        }
        if (!TextUtils.isEmpty(leaseOrderDetails.rentDiscount)){
            viewBinding.content1.rentDiscountLayout.setVisibility(View.VISIBLE);
            viewBinding.content1.rentDiscountTv.setText(leaseOrderDetails.rentDiscount+"折");
        } else {
            viewBinding.content1.rentDiscountLayout.setVisibility(View.GONE);
        }

        viewBinding.content1.depositAmountTv.setText(String.format("¥%s", MoneyFormatUtils.formatAmount(leaseOrderDetails.getCash_pledge())));
        // When overdue renewal days are zero or fewer, the maximum lease length is shown as well.
        // For example, 7 and 30 give a "7 days (up to 30)" style label. Otherwise only the lease
        // days are shown.
        if (leaseOrderDetails.getOverdue_renewal_days()<=0){
            viewBinding.content1.leaseDayTv.setText(String.format("%d天 (最长可租%d天)", leaseOrderDetails.getLease_days(), leaseOrderDetails.getMax_lease_days()));
        } else {
            viewBinding.content1.leaseDayTv.setText(String.format("%d天", leaseOrderDetails.getLease_days()));
        }

        // Removes old record rows before adding new ones, so repeated loads do not stack duplicate
        // rows.
        if (viewBinding.content1.leaseDayLl.getChildCount() > 0) {
            viewBinding.content1.leaseDayLl.removeAllViews();
        }
        if (CommonUtil.unEmpty(leaseOrderDetails.getOrder_record())) {
            for (LeaseOrderDetails.OrderRecord orderRecord : leaseOrderDetails.getOrder_record()) {
                viewBinding.content1.leaseDayLl.addView(createView(orderRecord.getTitle(), orderRecord.getText()));
            }
        }

        //租赁到期时间
        if(TextUtils.isEmpty(leaseOrderDetails.getLease_end_time())){
            viewBinding.content1.expireTimeLl.setVisibility(View.GONE);
        } else {
            viewBinding.content1.expireTimeLl.setVisibility(View.VISIBLE);
            viewBinding.content1.expireDayTv.setText(leaseOrderDetails.getLease_end_time());
        }
        // The end, return-deadline and actual-return time rows each appear only when their string
        // is non-empty.
        if(TextUtils.isEmpty(leaseOrderDetails.getRevert_end_time())){
            viewBinding.content1.revertTimeLl.setVisibility(View.GONE);
        } else {
            viewBinding.content1.revertTimeLl.setVisibility(View.VISIBLE);
            viewBinding.content1.revertDayTv.setText(leaseOrderDetails.getRevert_end_time());
        }
        if(TextUtils.isEmpty(leaseOrderDetails.getRevert_time())){
            viewBinding.content1.revertTime2Layout.setVisibility(View.GONE);
        } else {
            viewBinding.content1.revertTime2Layout.setVisibility(View.VISIBLE);
            viewBinding.content1.revertDay2Tv.setText(leaseOrderDetails.getRevert_time());
        }

        // show_amount_detail 1 shows the amount row and 0 hides it. Any other value leaves it as
        // it was.
        if (leaseOrderDetails.getShow_amount_detail()==1){
            viewBinding.content1.orderAmountLl.setVisibility(View.VISIBLE);
            viewBinding.content1.orderAmountTv.setText("¥"+ MoneyFormatUtils.formatAmount(leaseOrderDetails.getOrder_amount()));
        } else if (leaseOrderDetails.getShow_amount_detail()==0){
            viewBinding.content1.orderAmountLl.setVisibility(View.GONE);
        }

        // A markup rate without a percent sign gets one. For example, "5" is shown as "5%" and
        // "5%" is left as is. Any exception here is printed and the rest of the section still
        // renders.
        try{
            if (!TextUtils.isEmpty(leaseOrderDetails.getMarkup_rate())){
                String markRate = leaseOrderDetails.getMarkup_rate();
                if (!markRate.contains("%")){
                    markRate += "%";
                }
                viewBinding.content1.additionAmountLl.setVisibility(View.VISIBLE);
                viewBinding.content1.additionAmountTv.setText(markRate);
            } else {
                viewBinding.content1.additionAmountLl.setVisibility(View.GONE);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        // The amount list is replaced only when the new list is non-empty. An empty list keeps the
        // previous rows on screen.
        if (CommonUtil.unEmpty(leaseOrderDetails.amountList)){
            itemsAmount.clear();
            itemsAmount.addAll(leaseOrderDetails.amountList);
            multiTypeAmountAdapter.notifyDataSetChanged();
        }
        //赔偿
        if (StringUtils.isNotEmpty(leaseOrderDetails.redressType)){
            viewBinding.content1.redressTypeLayout.setVisibility(View.VISIBLE);
            // The redress description starts collapsed on every load. Tapping redressArrowTv opens
            // it through the inherited arrow helper.
            viewBinding.content1.redressDescLayout.setVisibility(View.GONE);
            viewBinding.content1.redressDescTv.setText(leaseOrderDetails.redressDesc);
            viewBinding.content1.redressArrowTv.setText(leaseOrderDetails.redressType);
        } else {
            viewBinding.content1.redressTypeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the partner steam profile, the order list item, the order tips and the delivery
     * account. The profile section is shown only when the partner steam uid is non-empty.
     */
    private void showTop2(){
        viewBinding.orderDetailBuyerInfoLl.setVisibility(View.GONE);
        if (TextUtils.isEmpty(leaseOrderDetails.getPartner_steam_uid())) {
            //买家信息steamID为空则不显示
            viewBinding.orderDetailBuyerInfoLl.setVisibility(View.GONE);
        }else {
            viewBinding.orderDetailBuyerInfoLl.setVisibility(View.VISIBLE);
            viewBinding.steamIdTv.setText(leaseOrderDetails.getPartner_steam_uid());
            viewBinding.joinSteamTimeTv.setText(leaseOrderDetails.getPartner_join_steam_time());
            // Configures the steam-level helper with this order and its views, keeps it for the
            // loading-layout click, and fills it from partnerDialog.
            steamLevelHelper = SteamLevelHelper
                    .getInstance()
                    .ctx(this)
                    .orderId(leaseOrderDetails.getOrder_id())
                    .steamId(leaseOrderDetails.getPartner_steam_uid())
                    .steamLevelTv(viewBinding.steamLevelTv)
                    .steamYearTv(viewBinding.steamYearTv)
                    .steamInfoLayout(viewBinding.steamInfoLayout)
                    .loadingIv(viewBinding.loadingIv)
                    .loadingTv(viewBinding.loadingTv)
                    .loadingLayout(viewBinding.loadingLayout)
            ;
            steamLevelHelper.showSteamInfo(leaseOrderDetails.partnerDialog);
        }
        // The list always holds exactly the current order, rebuilt rather than appended, so the
        // binder draws one row.
        orders.clear();
        orders.add(leaseOrderDetails);
        items.clear();
        items.addAll(orders);
        multiTypeAdapter.notifyDataSetChanged();

        if (!TextUtils.isEmpty(leaseOrderDetails.getOrder_tips())) {
            viewBinding.layoutHint.setVisibility(View.VISIBLE);
            viewBinding.hintTv.setVisibility(View.VISIBLE);
            // Order tips go through OrderLink.linkUrlTrans before display in hintTv.
            OrderLink.linkUrlTrans(viewBinding.hintTv, this, leaseOrderDetails.getOrder_tips());
        } else {
            viewBinding.layoutHint.setVisibility(View.GONE);
        }

        // Shows the delivery account with its avatar and a default head image. This row may later
        // be replaced by the resale receiver in requestDataAct.
        if (!TextUtils.isEmpty(leaseOrderDetails.getDelivery_account())) {
            viewBinding.deliveryInfoLayout.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(viewBinding.deliverySteamAvatarIv, leaseOrderDetails.getDelivery_avatar(),R.drawable.feed_back_head_my);
            viewBinding.deliverySteamInfoTv.setText(leaseOrderDetails.getDelivery_account());
        } else {
            viewBinding.deliveryInfoLayout.setVisibility(View.GONE);
        }

    }

    /**
     * After a result for Req_200 or Req_201, a RESULT_OK retries whichever delivery action makebtn
     * left visible. The send-offer path uses sellerDeliver(1) and the receive path uses
     * takeDelivery. The super call runs afterwards in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Req_200 || requestCode == Req_201) {
            //发送报价
            if (resultCode == Activity.RESULT_OK) {
                if (viewBinding.sellerDeliverBtn.getVisibility() == View.VISIBLE) {
                    sellerDeliver(1);
                }

                if (viewBinding.oneKeyGetBtn.getVisibility() == View.VISIBLE) {
                    takeDelivery();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getPageTitle() {
        return "订单详情";
    }

    /**
     * Releases the offer utility, closes the offer progress dialog and cancels the countdown. The
     * countdown field is also set to null, so later code sees no running timer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (offerUtil != null) {
            offerUtil.onDestroy();
        }
        if (offerDialog != null) {
            offerDialog.dismiss();
        }
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From here to acceptOfferResult, the OrderDetailListener callbacks have empty bodies and this
     * screen ignores them.
     */
    @Override
    public void orderItems(BaseResult<OrderItems> result) {

    }

    @Override
    public void getPatchOrders(List<OrderDetails> list) {

    }

    @Override
    public void getOrderDetail(OrderDetails bean) {

    }

    @Override
    public void cancelOrder(BaseResult bean) {

    }

    @Override
    public void remindBack(BaseResult bean) {

    }

    @Override
    public void getBackResult(BaseResult bean) {

    }

    @Override
    public void confirmOrder(BaseResult bean) {

    }

    @Override
    public void appealService(BaseResult bean) {

    }

    @Override
    public void cancelProgress() {

    }

    @Override
    public void igbOfferResult(IgbOfferResult bean) {

    }

    @Override
    public void acceptOfferResult(BaseResult<FetchOfferBean> fetchOfferBeanBaseResult) {

    }

    /**
     * Server-side offer outcome. The remind dialog is closed first in all cases. Status 200 swaps
     * the send-offer button for the steam button and opens the token dialog.
     */
    @Override
    public void notifyServer(int status, int totalCount, String message) {
        if (remindDialog != null) {
            remindDialog.dismiss();
        }
        if (status == 200) {//提交服务器报价成功
            viewBinding.sellerDeliverBtn.setVisibility(View.GONE);
            viewBinding.steamGetBtn.setVisibility(View.VISIBLE);

            steamTradeOffertTokenDialog();
        } else {
            // On any other status the message, or a default when empty, is shown and the order
            // reloads after 500 ms.
            if (!TextUtils.isEmpty(message)) {
                ToastHelper.showToast(this, message, 1);
            } else {
                ToastHelper.showToast(this, "回应报价出现异常", 1);
            }

            new Handler().postDelayed(() -> requestData(), 500);
        }

    }

    @Override
    public void toastStr(Object msg) {

    }

    @Override
    public void oneKeyStart() {
        // Shows the offer progress dialog with its sending text while a one-key receipt runs.
        if (offerDialog != null) {
            offerDialog.show();
            offerDialog.setDialogText("正在发送报价");
        }
    }

    /**
     * Closes the progress dialog, catching any exception so the result is still handled. Success
     * shows a toast and reloads after 500 ms. Failure shows the error and a retry dialog.
     */
    @Override
    public void oneKeyEnd(boolean result, String msg) {
        try {
            if (offerDialog != null && offerDialog.isShowing()) {
                offerDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result) {
            try {
                ToastHelper.showToast(this, "收货成功", 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            new Handler().postDelayed(() -> requestData(), 500);
        } else {
            ToastHelper.showToast(this, TextUtils.isEmpty(msg) ? "收货失败" : msg, 1);
            // The resend action reuses the existing onekeyGetUtil. If none was created it does
            // nothing; the close action just reloads.
            ButtonItem buttonItem1 = new ButtonItem("再次发送", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onekeyGetUtil != null) {
                        onekeyGetUtil.responseOffer();
                    }
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                }
            });
            ButtonItem buttonItem2 = new ButtonItem("关闭", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestData();
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                }
            });
            SimpleDialog.with(this).setMessage("报价发送失败，建议您检查Steam是否能够正常访问，再重新发起报价").setLeftItem(buttonItem2).setRightItem(buttonItem1).show();
        }
    }

    /**
     * 取回商品
     */
    private void fetchBtnAct() {
        // Asks the server to fetch the item back. The progress dialog closes in doFinally, and
        // only a successful response reloads the order.
        ProgressDialogHelper.show(this, "正在取回中...");
        AppObserver2<BaseResult<LeaseFetchResult>> observer = new AppObserver2<BaseResult<LeaseFetchResult>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseFetchResult> result) {
                ToastHelper.showToast(LeaseOrderSellerDetailsActivity.this, result.getMessage());
                if (result.isSuccess()) {
                    requestData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Falls back to a default message when the exception has none.
                String msg = e.getMessage();
                if (TextUtils.isEmpty(msg)) {
                    msg = "取回异常";
                }
                ToastHelper.showToast(MyApplication.getContext(), msg);
            }
        };

        LeaseFetchParam param = new LeaseFetchParam();
        param.orderId = leaseOrderDetails.getOrder_id();
        leaseApi.lessorFetch(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(ProgressDialogHelper::dismiss).subscribe(observer);
    }

    /**
     * 取消订单
     */
    void lessorCancleOrder() {
        // The response observer is built first and passed into the reason dialog's confirm path. A
        // successful cancel shows the message and reloads.
        AppObserver2<BaseResult<CancelOrderResult>> observer = new AppObserver2<BaseResult<CancelOrderResult>>(this) {
            @Override
            public void onResponse(BaseResult<CancelOrderResult> result) {
                if (result.isSuccess()) {
                    ToastHelper.showToast(LeaseOrderSellerDetailsActivity.this, result.getMessage());
                    requestData();
                } else if (result.getCode() == 410019) {//无登陆态
                    if (result.getData() == null || TextUtils.isEmpty(result.getData().steamUid)) {
                        ToastHelper.showToast(LeaseOrderSellerDetailsActivity.this, String.format("取消订单错误码[%d]SteamId为空，请联系客服", 410019));
                        return;
                    }

                    // Asks before opening the steam login. The confirm action passes the returned
                    // uid to cancelOrderCookieLoginSteamDialog.
                    SimpleDialog.with(LeaseOrderSellerDetailsActivity.this).setTitle("温馨提示").setMessage(result.getMessage())
                            .setLeftItem(new ButtonItem("稍后再试"))
                            .setRightItem(new ButtonItem("前往登录", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cancelOrderCookieLoginSteamDialog(result.getData().steamUid);
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                }
                            })).show();

                } else {
                    ToastHelper.showToast(LeaseOrderSellerDetailsActivity.this, result.getMessage());
                }
            }
        };

        // Shows the order's cancel reasons. Confirming with no reason selected does nothing, and
        // the dismiss callback is empty.
        CancelTradeDialog dialog = new CancelTradeDialog(this, leaseOrderDetails.cancelReason);
        dialog.setCancelListener(new CancelTradeDialog.OnCancelListener() {
            @Override
            public void confirmTrade(CancelReason entity) {
                if (entity != null) {
                    // The progress dialog is shown only while the activity is not finishing, so it
                    // is never attached to a closing window.
                    if (!isFinishing()) ProgressDialogHelper.show(LeaseOrderSellerDetailsActivity.this, "取消中...");
                    LeaseOrderHelper leaseOrderHelper = new LeaseOrderHelper();
                    CancelOrderInfoParam param = new CancelOrderInfoParam();
                    // The selected reason's value is sent both as cancel_type and as reason.
                    param.cancel_type = entity.getValue();
                    param.reason = entity.getValue();
                    param.order_id = leaseOrderDetails.getOrder_id();
                    leaseOrderHelper.lessorCancel(param, observer, new SteamPrivateHelper.CallBack() {
                        @Override
                        public void doFinally() {
                            ProgressDialogHelper.dismiss();
                        }
                    });

                }
            }

            @Override
            public void cancelTrade() {

            }
        });

        dialog.show();
    }

    /**
     * Opens BindSteamWebActivity on the steam community login page with the given uid, referrer
     * and foot mark. It uses request code 400, which this class's onActivityResult passes to super
     * without acting on it.
     */
    private void cancelOrderCookieLoginSteam(String steamUid) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", "https://steamcommunity.com/login/home");
        bundle.putString("from_page", "preference");
        bundle.putString("steam_uid", steamUid);
        bundle.putInt("foot_mark", 2);
        bundle.putString("referrer", "租赁订单页");
        Intent intent = new Intent(this, BindSteamWebActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 400);
    }


    /**
     * With the proxy already active, the login opens at once. Otherwise the user must confirm the
     * accelerator is on before it opens.
     */
    void cancelOrderCookieLoginSteamDialog(String steamUid) {
        if (NetWorkUtils.checkProxyStatus(this)) {
            cancelOrderCookieLoginSteam(steamUid);
        } else {
            SimpleDialog.with(this).setTitle("温馨提示").setMessage("为保证订单正常取消，请务必开启Steam加速器！")
                    .setLeftItem(new ButtonItem("取消"))
                    .setRightItem(new ButtonItem("我已开启", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelOrderCookieLoginSteam(steamUid);
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        }
                    })).show();
        }
    }


    /**
     * Rules dialog for the rent markup offer, rendered as HTML. The order's markup_max is inserted
     * as the per-order rebate cap.
     */
    private void additionDialog() {
        String address = "1、租金加成为平台给予出租方租金加成的福利活动。<br/>2、单笔租赁订单返利金额不超过<font color='#10A1FF'>" + leaseOrderDetails.getMarkup_max() + "</font>元。<br/>3、租金返利最低结算金额为<font color='#10A1FF'>0.01</font>元。<br/>4、以远高于市价出租进行套利、逾期等违约和违规行为，平台将取消租金加成并给予账户封禁处罚。";
        SimpleDialog.with(this).setTitle("租金加成活动须知")
                .setMessage(Html.fromHtml(address))
                .setRightItem(new ButtonItem("知道了")).show();
    }

    /**
     * Builds a three-part message: a header line, the igxeWechat id in the accent colour, and a
     * smaller tips line. The colour span covers only the id, not its trailing newlines, and is
     * skipped when the id is empty. The copy button closes the dialog and copies the id.
     */
    void assureCheck(){
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString("请添加理赔专员企业微信：" + "\n");
        SpannableString igxeWechat = new SpannableString(leaseOrderDetails.igxeWechat+"\n\n");
        if (!TextUtils.isEmpty(leaseOrderDetails.igxeWechat)){
            int color = getResources().getColor(R.color.c10A1FF);
            igxeWechat.setSpan(new ForegroundColorSpan(color),0,leaseOrderDetails.igxeWechat.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        ssb.append(spannableString);
        ssb.append(igxeWechat);

        // The tips line is drawn at 11sp in pixels, so it is smaller than the body text.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(ScreenUtils.spToPx(11), false);
        SpannableString tipsChar = new SpannableString("tips：添加时备注订单号，能更快处理噢~");
        tipsChar.setSpan(absoluteSizeSpan,0,tipsChar.length(),Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.append(tipsChar);

        SimpleDialog.with(this).setLineSpace(0.7f).setTitle("申请赔付").setMessage(ssb)
                .setLeftItem(new ButtonItem("知道了"))
                .setRightItem(new ButtonItem("复制微信号", new ButtonItem.ButtonItemClick() {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        dialog.dismiss();
                        CommonUtil.setCopyText(LeaseOrderSellerDetailsActivity.this,leaseOrderDetails.igxeWechat);
                    }
                })).show();
    }

    /**
     * Hides the insurance block when the order has no insurance data. Otherwise the status text
     * and expiry line each appear only when non-empty.
     */
    void inSureData() {
        if (leaseOrderDetails.tradeInSureData==null){
            viewBinding.inSureDataLayout.setVisibility(View.GONE);
            return;
        } else {
            viewBinding.inSureDataLayout.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(leaseOrderDetails.tradeInSureData.statusDesc)){
            viewBinding.statusDescTv.setVisibility(View.GONE);
        } else {
            viewBinding.statusDescTv.setVisibility(View.VISIBLE);
            viewBinding.statusDescTv.setText(leaseOrderDetails.tradeInSureData.statusDesc);
        }
        if (TextUtils.isEmpty(leaseOrderDetails.tradeInsuranceExpire)){
            viewBinding.tadeInsuranceExpireTv.setVisibility(View.GONE);
        } else {
            viewBinding.tadeInsuranceExpireTv.setVisibility(View.VISIBLE);
            viewBinding.tadeInsuranceExpireTv.setText("到期时间："+ leaseOrderDetails.tradeInsuranceExpire);
        }
    }


    /**
     * Sends an urge-delivery request for this order. The progress dialog closes in doFinally, the
     * message is always shown, and success reloads the order.
     */
    void remindDelivery() {
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {

            @Override
            public void onResponse(BaseResult result) {
                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                if (result.isSuccess()) {
                    requestData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), e.getMessage());
            }
        };

        LeaseOrderIdParam param = new LeaseOrderIdParam();
        param.orderId = leaseOrderDetails.getOrder_id();

        ProgressDialogHelper.show(this, "催发货中...");
        leaseApi.remindLessorDelivery(param).subscribeOn(Schedulers.io()).doFinally(ProgressDialogHelper::dismiss).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * Same flow as remindDelivery but calls the lessor urge-return endpoint.
     */
    void remindRevert() {
        AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                if (result.isSuccess()) {
                    requestData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), e.getMessage());
            }
        };

        LeaseOrderIdParam param = new LeaseOrderIdParam();
        param.orderId = leaseOrderDetails.getOrder_id();

        ProgressDialogHelper.show(this, "催归还中...");
        leaseApi.lessorRemindRevert(param).subscribeOn(Schedulers.io()).doFinally(ProgressDialogHelper::dismiss).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Server-side offer response. Code 1 reloads and opens the token dialog. CODE450006 falls back
     * to the local sellerDeliver(0) path. Any other code is left to serverTrade, and the progress
     * dialog closes in callFinally.
     */
    void serverTradeOffer() {
        ProgressDialogHelper.show(this, "回应报价中");
        serverTrade(0, new SimpleCommonCallBack() {

            @Override
            public void callBack(int code) {
                //这个是报价成功
                if (code == 1) {
                    requestData();
                    steamTradeOffertTokenDialog();
                } else if (code == IgxeErrorCode.CODE450006) {
                    sellerDeliver(0);
                }
            }

            @Override
            public void callFinally() {
                ProgressDialogHelper.dismiss();
            }
        });
    }

    /**
     * Prepares a local offer response. It copies the order's ids and keys into an OrderDetails,
     * builds a new LeaseResponseOfferUtil, then asks the server through quotationCheck whether the
     * offer may proceed.
     */
    private void sellerDeliver(int responseOffer) {
        OrderDetails orderDetail = new OrderDetails();
        orderDetail.setId(leaseOrderDetails.getOrder_id());
        orderDetail.setApi_key(leaseOrderDetails.getApi_key());
        orderDetail.setStock_steam_uid(leaseOrderDetails.getBots_steam_uid());
        orderDetail.setTrade_offer_id(leaseOrderDetails.getTrade_offer_id());
        String partner_steam_unid = null;
        if (leaseOrderDetails.getPartner() != null && !TextUtils.isEmpty(leaseOrderDetails.getPartner().getStock_steam_uid())) {
            partner_steam_unid = leaseOrderDetails.getPartner().getStock_steam_uid();

        }
        // Prefers the partner object's stock steam uid and falls back to partner_steam_uid when
        // that is missing or empty.
        partner_steam_unid = TextUtils.isEmpty(partner_steam_unid) ? leaseOrderDetails.getPartner_steam_uid() : partner_steam_unid;
        orderDetail.setPartner_steamid(partner_steam_unid);
        orderDetail.deliveryType = leaseOrderDetails.deliveryType;
        orderDetail.setOrder_type(1000);
        // The deposit string becomes the order total, so "12.5" becomes 12.5. An empty deposit
        // becomes 0.0.
        if (!TextUtils.isEmpty(leaseOrderDetails.getCash_pledge())) {
            orderDetail.setOrder_total(Double.parseDouble(leaseOrderDetails.getCash_pledge()));
        } else {
            orderDetail.setOrder_total(0.0);
        }

        offerUtil = new LeaseResponseOfferUtil(this, orderDetail, this);

        // The utility receives delivery_btn as its business type, so it knows which delivery
        // action it performs.
        offerUtil.setBusinessType(leaseOrderDetails.getDelivery_btn());
        ProgressDialogHelper.show(this, "检查中");

        AppObserver2<BaseResult<LeaseCheckOrderResult>> observer = new AppObserver2<BaseResult<LeaseCheckOrderResult>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseCheckOrderResult> result) {
                ProgressDialogHelper.dismiss();
                // When the check passes, an active VPN sends the offer at once. Otherwise a direct
                // send also needs the accelerate setting on, a non-null proxyResult and API level
                // N or higher. Every other case shows the remind dialog, whose confirm sends the
                // offer and whose cancel only closes it.
                if (result.isSuccess()) {
                    if (NetWorkUtils.isAnyVpnConnected(LeaseOrderSellerDetailsActivity.this)) {
                        offerUtil.responseOffer();
                    } else {
                        if (UserInfoManager.getInstance().getSteamAccelerate()) {
                            if (SteamOkhttpUtil.proxyResult == null) {
                                remindDialog.setConfirmListener(new RemindDialogListener() {
                                    @Override
                                    public void onClickConfirm() {
                                        offerUtil.responseOffer();
                                        remindDialog.dismiss();
                                    }

                                    @Override
                                    public void onClickCancel() {
                                        remindDialog.dismiss();
                                    }
                                });
                                remindDialog.initSpeedText(3);
                                remindDialog.show();
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    offerUtil.responseOffer();
                                } else {
                                    remindDialog.setConfirmListener(new RemindDialogListener() {
                                        @Override
                                        public void onClickConfirm() {
                                            offerUtil.responseOffer();
                                            remindDialog.dismiss();
                                        }

                                        @Override
                                        public void onClickCancel() {
                                            remindDialog.dismiss();
                                        }
                                    });
                                    remindDialog.initSpeedText(3);
                                    remindDialog.show();
                                }
                            }
                        } else {
                            remindDialog.setConfirmListener(new RemindDialogListener() {
                                @Override
                                public void onClickConfirm() {
                                    offerUtil.responseOffer();
                                    remindDialog.dismiss();
                                }

                                @Override
                                public void onClickCancel() {
                                    remindDialog.dismiss();
                                }
                            });
                            remindDialog.initSpeedText(3);
                            remindDialog.show();
                        }
                    }
                } else if (result.getCode() == 410019) {
                    // For the missing-login code, the uid comes from the response when present and
                    // otherwise from the order's bots_steam_uid. The message is shown and the
                    // login flow starts.
                    String steamUid;
                    if (result.getData() == null || TextUtils.isEmpty(result.getData().steamUid)) {
                        steamUid = leaseOrderDetails.getBots_steam_uid();
                    } else {
                        steamUid = result.getData().steamUid;
                    }
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    loginSteam(steamUid);
                } else if (result.getCode() == IgxeErrorCode.ERROR_ORDER_FAMILY_400443) {
                    // The family-restriction error gets its own dialog.
                    OrderDialogHelper.build().showFamilyDialog(LeaseOrderSellerDetailsActivity.this);
                } else {
                    // Any other failure shows the message and reloads the order, so the buttons
                    // match the server state.
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    requestData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ProgressDialogHelper.dismiss();

                ToastHelper.showToast(MyApplication.getContext(), e.getMessage());
            }
        };

        OrderInfoParam param = new OrderInfoParam();
        param.orderId = leaseOrderDetails.getOrder_id();
        leaseApi.quotationCheck(param).subscribeOn(Schedulers.io()).doFinally(ProgressDialogHelper::dismiss).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    private void steamApp() {
        steamTradeOffertTokenDialog();
    }

    /**
     * Local one-key receipt. A trade offer id is required, and an empty id stops with a toast. The
     * seller order id, not the lease order id, identifies the order, and the partner uid uses the
     * same fallback as sellerDeliver.
     */
    private void takeDelivery() {
        if (TextUtils.isEmpty(leaseOrderDetails.getTrade_offer_id())) {
            ToastHelper.showToast(MyApplication.getContext(), "trade_offer空不能收货");
            return;
        }
        OrderDetails orderDetails = new OrderDetails();
        orderDetails.setId(leaseOrderDetails.getSeller_order_id());
        orderDetails.setTrade_offer_id(leaseOrderDetails.getTrade_offer_id());
        orderDetails.setStock_steam_uid(leaseOrderDetails.getBots_steam_uid());

        String partner_steam_unid = null;
        if (leaseOrderDetails.getPartner() != null && !TextUtils.isEmpty(leaseOrderDetails.getPartner().getStock_steam_uid())) {
            partner_steam_unid = leaseOrderDetails.getPartner().getStock_steam_uid();
        }
        partner_steam_unid = TextUtils.isEmpty(partner_steam_unid) ? leaseOrderDetails.getPartner_steam_uid() : partner_steam_unid;
        orderDetails.setPartner_steamid(partner_steam_unid);
        onekeyGetUtil = new LeaseOnekeyGetUtil(LeaseOrderSellerDetailsActivity.this, orderDetails, LeaseOrderSellerDetailsActivity.this);
        onekeyGetUtil.responseOffer();
    }

    /**
     * 服务端收货，失败时改为本地一键收货
     */
    void serverTakeDelivery() {
        // Server-side receipt first. Code 1 shows success and reloads, and CODE450006 falls back
        // to local takeDelivery. The progress dialog closes in callFinally either way.
        ProgressDialogHelper.show(this, "收货中");
        serverTrade(0, new SimpleCommonCallBack() {

            @Override
            public void callBack(int code) {
                //这个是收货成功
                if (code == 1) {
                    ToastHelper.showToast(MyApplication.getContext(), "收货成功");
                    requestData();
                } else if (code == IgxeErrorCode.CODE450006) {
                    takeDelivery();
                }
            }

            @Override
            public void callFinally() {
                ProgressDialogHelper.dismiss();
            }
        });
    }

    /**
     * 获取steam鉴权 tokenUrl
     */
    private void steamTradeOffertTokenDialog() {
        // Opens the steam trade-offer token dialog for the partner, keyed by this order id and the
        // lease business type. Its confirm reloads after 500 ms. Any exception is printed so the
        // screen stays up.
        try {
            OrderSteamTradeOffertTokenDialog tokenDialog = new OrderSteamTradeOffertTokenDialog(this);
            String steamId = leaseOrderDetails.getPartner_steam_uid();
            tokenDialog.buildTokenDataInfo(leaseOrderDetails.partnerDialog);
            tokenDialog.setFreshSteamInfoParam(new FreshSteamInfoParam(leaseOrderDetails.getOrder_id(), OrderConstant.OrderBusTypeEnum.ORDER_TYPE_LEASE.getCode(), steamId));
            tokenDialog.setOnClick(new SteamAppHintDialog.SteamAppHintListener() {
                @Override
                public void clickOk() {
                    new Handler().postDelayed(() -> requestData(), 500);
                }
            });
            tokenDialog.show();

            // Refreshes the partner's steam info when the cached partner data or its join time is
            // missing.
            if (leaseOrderDetails.partnerDialog==null || TextUtils.isEmpty(leaseOrderDetails.partnerDialog.joinSteamTime)){
                tokenDialog.refresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivery button codes matched against delivery_btn in makeBtn: 1 sends an offer, 2 receives
     * goods, 3 opens the steam app flow.
     */
    public enum DeliverEnum {
        D_RECV_OFFER(1), D_GET_KEY(2), D_STEAM(3);
        private int code;

        DeliverEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

}
