/*
 * Shows the seller's view of one order. initData reads order_id from the Intent and asks
 * OrderPresenter for details, and the presenter answers through getOrderDetail. That method stores
 * the result in details, lays out every section, rebuilds the OrderSellerBridge button helper and
 * requests the first page of order items, which arrive in orderItems. Every tap passes through
 * onViewClicked, which ignores input until details is loaded and hands unknown view ids to the
 * bridge. Countdowns, settle and revoke requests, penalty payments and several child-activity
 * returns end by reloading details, so the screen is redrawn from fresh server data after those
 * actions.
 */
package cn.fenreria.ui.order;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.OrderConstant;
import cn.fenreria.constant.OrderStatus;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.databinding.ActivityOrderSellerDetailsBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.NoMoreData;
import cn.fenreria.entity.request.OrderApplySettleParam;
import cn.fenreria.entity.request.OrderDeleteRequestBean;
import cn.fenreria.entity.request.OrderItemsRequestBean;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.IgbOfferResult;
import cn.fenreria.entity.result.LeaseOrderDetails;
import cn.fenreria.entity.result.OrderApplySettleResult;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.entity.result.OrderItems;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.Subs;
import cn.fenreria.event.DeleteOrderEvent;
import cn.fenreria.event.RefreshOrderListEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.DetailsRefreshListener;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.presenter.OrderPresenter;
import cn.fenreria.presenter.callback.OrderDetailListener;
import cn.fenreria.provider.OrderSellerDetailsViewBinder;
import cn.fenreria.provider.lease.LeaseOrderAmountInfoBinder;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.OrderPayDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog8;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.personal.setting.SteamApiKeyHelper;
import cn.fenreria.ui.quick.function.QuickFunctionDialogFragment;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.TimeUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.view.CenterAlignImageSpan;
import cn.fenreria.view.FloatingMagnetView;

import com.google.gson.JsonObject;
import com.moor.imkf.model.entity.CardInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends OrderDetailsActivity and serves as both the OrderDetailListener the presenter reports to
 * and the DetailsRefreshListener that can ask for a new detail load. Several listener callbacks
 * below have empty bodies, so those results change nothing on this screen.
 */
public class OrderSellerDetailsActivity extends OrderDetailsActivity implements OrderDetailListener, DetailsRefreshListener {

    ActivityOrderSellerDetailsBinding viewBinding;
    public boolean isFromPay = false;
    /**
     * Status taken from the launching Intent, defaulting to -1 when absent. It is only forwarded
     * inside the RefreshOrderListEvent posted by refreshListOrder.
     */
    int status;
    /**
     * Set to 2 in initData and sent with every getOrderDetails call made through requestOrder,
     * pull-to-refresh, the timers and the 201 activity result. refreshOrderDetails sends the
     * seller enum code instead.
     */
    private int show_type;
    private int order_id;
    private OrderPresenter orderPresenter;
    OrderSellerDetailsViewBinder orderSellerDetailsViewBinder;
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Rebuilt by showDialog on each detail load, and the previous instance's onDestroy is called
     * first. onViewClicked forwards unhandled view ids to it, and onActivityResult calls its
     * delivery and API key actions.
     */
    private OrderSellerBridge dialog;
    /**
     * Holds the last OrderDetails delivered by the presenter. It stays null until the first
     * getOrderDetail, and onViewClicked drops every click until then.
     */
    private OrderDetails details;
    private CountDownTimer countDownTimer;
    /**
     * Set true whenever countDownTimer is cancelled on purpose, so a later onFinish skips the
     * hide-and-reload step. getCountTime sets it back to false for each new timer.
     */
    private boolean isCancleTime = false;
    /**
     * Countdown for the remind-again wait, created by receiveRemindSeconds and cancelled in
     * onDestroy.
     */
    CountDownTimer receiveRemindCount;
    private String referrer;
    /**
     * Item page counter. Pull-to-refresh and every detail load reset it to 1, load-more increments
     * it, and orderItems clears the list only while it is 1.
     */
    private int pageNo = 1;
    private UserApi userApi;
    /**
     * Becomes true when fetch_status equals FETCH_STATUS_0, FETCH_STATUS_4 or FETCH_STATUS_10, and
     * nothing here sets it back to false. It is passed to the message screen as the finish extra.
     */
    boolean isFinish = false;

    ClipboardManager myClipboard;
    ClipboardManager cm;
    /**
     * Reused request for order item pages. initData fills order_id and the seller show_type once,
     * and page_no is rewritten before every getOrderItems call.
     */
    OrderItemsRequestBean itemsRequestBean;
    /**
     * First row of the most recently received item page, or null for an empty page. The floating
     * help button uses its icon for the customer card.
     */
    OrderItems.RowsBean defaultRow;

    /**
     * Inflates the binding before initData and initView write to its views. initData already sends
     * the first detail request, whose callback uses adapter and orderSellerDetailsViewBinder.
     * Those are created in initView, so that answer must not be delivered before this method
     * finishes.
     */
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityOrderSellerDetailsBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        initData();
        initView();
        initEvent();
    }

    /**
     * Cleared when the API key warning opens the Steam account screen. The next onResume sets it
     * back and reloads details, so the warning shows the account's current state.
     */
    boolean enabled = true;
    /**
     * Backing list for amountRecyclerView. orderPriceInfo replaces its contents from
     * details.amountList on every detail load.
     */
    private Items itemsAmount = new Items();
    private MultiTypeAdapter multiTypeAmountAdapter;
    /**
     * Points every clickable control at one shared listener. All taps therefore go through
     * onViewClicked, with its null check on details.
     */
    void initEvent() {
        viewBinding.orderDetailTop.apiKeyInvalidTv.setOnClickListener(onClickListener);
        viewBinding.contentOrderDetail.contactSellerLl.setOnClickListener(onClickListener);
        viewBinding.sellerMsgBtn.setOnClickListener(onClickListener);
        viewBinding.toolbarLayout.toolbarRightTv.setOnClickListener(onClickListener);
        viewBinding.toolbarLayout.toolbarRightIb.setOnClickListener(onClickListener);
        viewBinding.sellerCancelBtn.setOnClickListener(onClickListener);
        viewBinding.sellerSteamBtn.setOnClickListener(onClickListener);
        viewBinding.sellerRemindBtn.setOnClickListener(onClickListener);
        viewBinding.sellerCheckProfileTv.setOnClickListener(onClickListener);
        viewBinding.igbResponseOffer.setOnClickListener(onClickListener);
        viewBinding.contentOrderDetail.totalAmountTv.setOnClickListener(onClickListener);
        viewBinding.orderDetailTop.orderCopyTv0.setOnClickListener(onClickListener);
        viewBinding.contentOrderDetail.ivWhatCompensate.setOnClickListener(onClickListener);
        viewBinding.deleteBtn.setOnClickListener(onClickListener);
        viewBinding.igbDeleteBtn.setOnClickListener(onClickListener);
        viewBinding.leaseOrderViewTv.setOnClickListener(onClickListener);
        viewBinding.leaseOrderCopyTv.setOnClickListener(onClickListener);
        viewBinding.contentOrderDetail.presaleSuretyWhatIv.setOnClickListener(onClickListener);
        viewBinding.payPenaltyBtn.setOnClickListener(onClickListener);
        viewBinding.applySettleBtn.setOnClickListener(onClickListener);
    }

    /**
     * Single listener instance shared by every control in initEvent. It only delegates to
     * onViewClicked.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onViewClicked(v);
        }
    };

    /**
     * Reads referrer, order_id, isFromPay and status from the launching Intent, and starts the
     * first detail request. order_id falls back to 0 when the extra is missing and is sent to the
     * server unchanged. The items request bean is filled after that call, so it is ready by the
     * time getOrderDetail asks for items.
     */
    public void initData() {
        viewBinding.toolbarLayout.toolbarTitle.setText("订单详情");
        viewBinding.toolbarLayout.toolbar.setNavigationOnClickListener((v) -> onBackPressed());
        // Both flags are true, so the right image button and the right text view start visible.
        // getOrderDetail later hides the text for some order types.
        setToolBar(viewBinding.toolbarLayout.toolbar, true, true, true);
        viewBinding.toolbarLayout.toolbarRightIb.setImageDrawable(AppThemeUtils.getAttrDrawable(this, R.attr.iconMore));
        setSupportToolBar(viewBinding.toolbarLayout.toolbar);
        // The same clipboard service is stored in cm and myClipboard. Both copy actions in
        // onViewClicked go through cm.
        cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        referrer = getIntent().getStringExtra("referrer");
        show_type = 2;
        order_id = getIntent().getIntExtra("order_id", 0);
        isFromPay = getIntent().getBooleanExtra("isFromPay", false);
        status = getIntent().getIntExtra("status", -1);
        orderPresenter = new OrderPresenter(this);
        orderPresenter.getOrderDetails(show_type, order_id);
        itemsRequestBean = new OrderItemsRequestBean();
        itemsRequestBean.page_no = pageNo;
        itemsRequestBean.show_type = OrderConstant.OrderTypeEnum.ORDER_TYPE_SELLER.getCode();
        itemsRequestBean.order_id = order_id;
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    /**
     * Shows or hides the toolbar's right image button according to siRef, and its right text view
     * according to siRefTv. It looks both views up by id inside the given toolbar.
     */
    public void setToolBar(Toolbar toolbar, boolean isFlag, boolean siRef, boolean siRefTv) {
        if (siRef) {
            toolbar.findViewById(R.id.toolbar_right_ib).setVisibility(View.VISIBLE);
        } else {
            toolbar.findViewById(R.id.toolbar_right_ib).setVisibility(View.GONE);
        }

        if (siRefTv) {
            toolbar.findViewById(R.id.toolbar_right_tv).setVisibility(View.VISIBLE);
        } else {
            toolbar.findViewById(R.id.toolbar_right_tv).setVisibility(View.GONE);
        }
    }

    /**
     * Reloads details only on the first resume after the API key warning opened the account
     * screen. Ordinary resumes do not refetch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!enabled) {
            enabled = true;
            requestOrder();
        }
    }

    /**
     * Builds two lists. amountRecyclerView shows LeaseOrderDetails.AmountInfo rows, and
     * orderRecyclerView shows OrderItems.RowsBean rows through OrderSellerDetailsViewBinder. That
     * binder receives referrer here and the order type on each detail load.
     */
    public void initView() {
        multiTypeAmountAdapter = new MultiTypeAdapter(itemsAmount);
        multiTypeAmountAdapter.register(LeaseOrderDetails.AmountInfo.class, new LeaseOrderAmountInfoBinder());
        viewBinding.contentOrderDetail.amountRecyclerView.setAdapter(multiTypeAmountAdapter);
        viewBinding.contentOrderDetail.amountRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        orderSellerDetailsViewBinder = new OrderSellerDetailsViewBinder(referrer);
        adapter.register(OrderItems.RowsBean.class, orderSellerDetailsViewBinder);
        viewBinding.orderRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        viewBinding.orderRecyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads details rather than items directly. getOrderDetail then resets
        // paging and requests item page 1, so both the header and the list are renewed.
        viewBinding.refreshOrder.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            viewBinding.refreshOrder.setEnableRefresh(true);
            viewBinding.refreshOrder.setEnableLoadMore(true);
            itemsRequestBean.page_no = pageNo;
            if (orderPresenter != null) {
                orderPresenter.getOrderDetails(show_type, order_id);
            }
        });

        // Load-more increments pageNo before sending it, for example from 1 to 2. orderItems then
        // appends the rows, because pageNo is no longer 1.
        viewBinding.refreshOrder.setOnLoadMoreListener(refreshLayout -> {
            itemsRequestBean.page_no = ++pageNo;
            if (orderPresenter != null) {
                orderPresenter.getOrderItems(itemsRequestBean);
            }
        });

        initTimeLine();
        // 悬浮按钮点击事件
        viewBinding.itemCustomerHelp.callCustomerTv.setMagnetViewListener(new FloatingMagnetView.MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {

            }

            // Builds a CardInfo summary only when details is loaded. The title uses the order id,
            // the icon comes from defaultRow when present, and the price line uses order_total.
            // The role label switches when show_type is 1. With no details loaded,
            // openH5HelpCenter receives null.
            @Override
            public void onClick(FloatingMagnetView magnetView) {
                CardInfo info = null;
                if (details!=null){
                    info = new CardInfo();
                    if(defaultRow!=null){
                        info.icon = defaultRow.getIcon_url();
                    }
                    info.title = "订单号:"+details.getId();
                    info.name = "卖家";
                    if(details.getShow_type() == 1){
                        info.name = "买家";
                    }
                    info.concent = "价格:￥"+details.getOrder_total();
                }
                CustomerUtil.openH5HelpCenter(info, OrderSellerDetailsActivity.this);
            }

            @Override
            public void onDown(FloatingMagnetView magnetView) {

            }

            @Override
            public void onUp(FloatingMagnetView magnetView) {

            }
        });
    }

    /**
     * Writes the order tip with a red hint icon in front. For order type 16 an empty server tip is
     * replaced by a fixed text, and any other empty tip hides the view. The two leading
     * non-breaking spaces put a character at index 0 for the image span to replace. For a tip such
     * as ship soon, the icon covers the first space and the second space separates the icon from
     * the text.
     */
    public void setTip(String content) {
        if (details == null) {
            return;
        }
        if (TextUtils.isEmpty(content) && details.getOrder_type() == 16) {
            content = "买家购买DIB饰品且付款成功后，将自动递送物品至对方库存，无需任何操作。";
        }
        if (!TextUtils.isEmpty(content)) {
            String target = "&nbsp;&nbsp;";
            target = target + content;
            SpannableString spannableString = new SpannableString(Html.fromHtml(target));
            Drawable drawable = getDrawable(R.drawable.hint_red);
            // ImageSpan draws using the drawable's bounds, so the icon is given an 11dp square
            // converted to pixels before it is wrapped.
            drawable.setBounds(0, 0, ScreenUtils.dpToPx(11), ScreenUtils.dpToPx(11));
            int start = 0;
            int end = 1;
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            spannableString.setSpan(imageSpan, start, end, 1);
            viewBinding.orderDetailTop.orderDetailTipsTv.setVisibility(View.VISIBLE);
            viewBinding.orderDetailTop.orderDetailTipsTv.setText(spannableString);
        } else {
            viewBinding.orderDetailTop.orderDetailTipsTv.setVisibility(View.GONE);
        }
    }

    // 箭头方向
    private void arrowDirection() {
        if (viewBinding.contentOrderDetail.priceLl.getVisibility() == View.GONE) {
            viewBinding.contentOrderDetail.priceLl.setVisibility(View.VISIBLE);
            arrowUp(viewBinding.contentOrderDetail.totalAmountTv);
        } else if (viewBinding.contentOrderDetail.priceLl.getVisibility() == View.VISIBLE) {
            viewBinding.contentOrderDetail.priceLl.setVisibility(View.GONE);
            arrowDown(viewBinding.contentOrderDetail.totalAmountTv);
        }
    }

    // 箭头向下
    private void arrowDown(TextView textView) {
        // setCompoundDrawables requires explicit bounds, so the drawable is sized to its minimum
        // width and height before it is attached at the right end.
        Drawable drawable = getResources().getDrawable(R.drawable.zs_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    // 箭头向上
    private void arrowUp(TextView textView) {
        Drawable drawable = getResources().getDrawable(R.drawable.zs_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Dispatches on the tapped view's id. Most branches read details, which is why the method
     * returns before the first detail load.
     */
    public void onViewClicked(View view) {
        if (details == null) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.contact_seller_ll:
            case R.id.seller_msg_btn:
                if (details == null) {
                    return;
                }
                // Opens the message screen with request code 110 and passes the order id, finish
                // flag, amount, type name and seller. When it returns, onActivityResult hides the
                // unread red dot.
                intent = new Intent(this, OrderSellerRemindActivity.class);
                intent.putExtra("order_id", details.getId());
                intent.putExtra("finish", isFinish);
                intent.putExtra("amount", details.getOrder_total());
                intent.putExtra("order_type_name", details.getOrder_type_name());
                intent.putExtra("message_mnitiator", "卖家");
                intent.putExtra("seller_name", details.getSeller_name());
                intent.putExtra("seller_id", details.sellerId);
                startActivityForResult(intent, 110);
                break;
            case R.id.igb_delete_btn:
            case R.id.delete_btn:
                deleteOrder();
                break;
            case R.id.order_copy_tv0:
                if (details != null) {
                    //创建ClipData对象
                    //第一个参数只是一个标记，随便传入。
                    //第二个参数是要复制到粘贴板的文本。
                    ClipData clipData = ClipData.newHtmlText("text", details.getId() + "", details.getId() + "");
                    //传递clipData对象.
                    cm.setPrimaryClip(clipData);
                    ToastHelper.showToast(this, "复制成功");
                }
                break;
            case R.id.total_amount_tv:
                // 箭头方向
                arrowDirection();
                break;
            case R.id.apiKeyInvalidTv:
                // Clears enabled so that onResume reloads details once the user returns from the
                // account screen.
                intent = new Intent(this, AccountSteamActivity.class);
                intent.putExtra("SEMAM_ID", details.getStock_steam_uid());
                startActivity(intent);
                enabled = false;
                break;
            case R.id.toolbar_right_tv:
                intent = new Intent(this, WebBrowserActivity.class);
                intent.putExtra("extra_url", AppUrl.HELP_SEND_GOODS);
                startActivity(intent);
                break;
            case R.id.toolbar_right_ib:
                new QuickFunctionDialogFragment(102).show(getSupportFragmentManager(), "Order");
                break;
            case R.id.iv_what_compensate:
                ButtonItem closeItem = new ButtonItem("知道了");
                ButtonItem linkItem = new ButtonItem("详情了解>", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(OrderSellerDetailsActivity.this, WebBrowserActivity.class);
                        intent.putExtra("extra_url", AppUrl.HELP_274);
                        startActivity(intent);
                    }
                });
                // Starts with an empty message and uses buyer_punish_what_tip only when the server
                // sent one. The HTML text is converted to spans for the dialog.
                String message = "";
                if (StringUtils.isNotEmpty(details.getBuyer_punish_what_tip())) {
                    message = details.getBuyer_punish_what_tip();
                }

                TemplateDialog8.with(OrderSellerDetailsActivity.this)
                        .setCancelable(false)
                        .setMessage(SpannableUtil.html2Span(message))
                        .setRightItem(closeItem)
                        .setLinkItem(linkItem)
                        .show();
                break;
            case R.id.leaseOrderCopyTv:
                if (details.leaseData != null) {
                    //创建ClipData对象
                    //第一个参数只是一个标记，随便传入。
                    //第二个参数是要复制到粘贴板的文本。
                    ClipData clipData = ClipData.newHtmlText("text", details.leaseData.lease_order_id + "", details.leaseData.lease_order_id + "");
                    //传递clipData对象.
                    cm.setPrimaryClip(clipData);
                    ToastHelper.showToast(this, "复制成功");
                }
                break;
            case R.id.leaseOrderViewTv:
                // Opens the seller lease order screen for details.leaseData.lease_order_id,
                // passing this page as the referrer.
                intent = new Intent(this, LeaseOrderSellerDetailsActivity.class);
                intent.putExtra("order_id", details.leaseData.lease_order_id);
                intent.putExtra("referrer", "出售订单详情");
                startActivity(intent);
                break;
            case R.id.presaleSuretyWhatIv:
                // A fixed explanation of the presale deposit is the default. A non-empty
                // presale_surety_desc from the server replaces it.
                String content = "调低售价时：已支付的原保证金暂不退回，系统将按新售价计算新保证金。\n订单取消后：退还首次上架时支付的原保证金。";
                if (StringUtils.unEmpty(details.getPresale_surety_desc())) {
                    content = details.getPresale_surety_desc();
                }
                SimpleDialog.with(this)
                        .setTitle("预售保证金说明")
                        .setMessage(content)
                        .setRightItem(new ButtonItem("知道了"))
                        .show();
                break;
            case R.id.payPenaltyBtn:
                payPenalty();
                break;
            case R.id.applySettleBtn:
                applySettle();
                break;
            case R.id.seller_remind_btn:
                httpReceiveRemint();
                break;
            // Any id not handled above goes to the current OrderSellerBridge, provided one has
            // been built by showDialog.
            default:
                if (dialog != null) {
                    dialog.onViewClicked(view);
                }
        }
    }

    /**
     * Returns an empty span for a null or empty list, so callers can pass the result straight into
     * a dialog message. Otherwise CommonUtil.getSpanStr builds the text from the Subs.
     */
    public static Spanned getSpanAdd(List<Subs> params) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (params == null || params.size() == 0) {
            return spannableStringBuilder;
        }

        return CommonUtil.getSpanStr(params);
    }

    /**
     * Shows the penalty description and asks for confirmation first. Confirming opens
     * OrderPayDialog for this order id and seller_penalty_amount. The outcome arrives in
     * onPayResultListener, which reloads details and closes the dialog on success.
     */
    void payPenalty() {
        Spanned message = getSpanAdd(details.seller_penalty_pay_desc);
        SimpleDialog.with(this)
                .setTitle("支付罚金换取解封")
                .setMessage(message)
                .setLeftItem(new ButtonItem("取消"))
                .setRightItem(new ButtonItem("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderPayDialog = new OrderPayDialog(onPayResultListener);
                        orderPayDialog.setData(details.getId(), details.seller_penalty_amount);
                        orderPayDialog.show(getSupportFragmentManager());
                    }
                }))
                .show();
    }

    /**
     * Sends a settle request carrying only order_id, behind a progress dialog that doFinally
     * dismisses after either a response or an error. The server message is toasted for every
     * response, and a success reloads details. On failure code 410019 with a non-empty steam_uid,
     * the login page opens with request code 202, and a RESULT_OK return calls applySettle again.
     */
    void applySettle() {
        ProgressDialogHelper.show(this, "结算申请...");
        OrderApplySettleParam orderApplySettleParam = new OrderApplySettleParam();
        orderApplySettleParam.order_id = details.getId();
        AppObserver2<BaseResult<OrderApplySettleResult>> observer = new AppObserver2<BaseResult<OrderApplySettleResult>>(this){
            @Override
            public void onResponse(BaseResult<OrderApplySettleResult> result) {
                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                if (result.isSuccess()) {
                    requestOrder();
                } else {
                    if (result.getCode() == 410019) {
                        String steamUid = result.getData().steam_uid;
                        if (TextUtils.isEmpty(steamUid)) {
                            ToastHelper.showToast(MyApplication.getContext(), "结算申请Steam账号为空");
                        } else {
                            loginSteam(steamUid, 202);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), " 订单结算申请异常");
            }
        };
        // Runs the request on the io scheduler and delivers the result on the main thread, because
        // the observer touches views and dialogs.
        userApi.orderApplySettle(orderApplySettleParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss).subscribe(observer);
    }

    /**
     * Follows the same flow as applySettle, against the revoke endpoint. A success toasts and
     * reloads, and code 410019 goes through login with request code 203, which calls revokeCheck
     * again. Other failures show a dialog titled with dialog_title when the data carries one, and
     * otherwise a toast.
     */
    void revokeCheck() {
        ProgressDialogHelper.show(this, "更新中...");
        clickRevokeCheck = true;
        OrderApplySettleParam orderApplySettleParam = new OrderApplySettleParam();
        orderApplySettleParam.order_id = details.getId();
        AppObserver2<BaseResult<OrderApplySettleResult>> observer = new AppObserver2<BaseResult<OrderApplySettleResult>>(this){
            @Override
            public void onResponse(BaseResult<OrderApplySettleResult> result) {
                if (result.isSuccess()) {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    requestOrder();
                } else {
                    if (result.getCode() == 410019) {
                        String steamUid = result.getData().steam_uid;
                        if (TextUtils.isEmpty(steamUid)) {
                            ToastHelper.showToast(MyApplication.getContext(), "撤销申请Steam账号为空");
                        } else {
                            loginSteam(steamUid, 203);
                        }
                    } else {
                        if (result.getData() != null && !TextUtils.isEmpty(result.getData().dialog_title)) {
                            String title = result.getData().dialog_title;
                            SimpleDialog.with(OrderSellerDetailsActivity.this)
                                    .setTitle(title)
                                    .setMessage(result.getMessage())
                                    .setRightItem(new ButtonItem("知道了"))
                                    .show();
                        } else {
                            ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), " 撤销申请异常");
            }
        };
        userApi.orderRevokeCheck(orderApplySettleParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss).subscribe(observer);
    }

    /**
     * Opens BindSteamWebActivity on the Steam login page with the account uid, this page as
     * referrer and a foot_mark of 1. The requestCode tells onActivityResult which request to
     * repeat: 202 for settle, 203 for revoke. Errors while starting the activity are only printed.
     */
    public void loginSteam(String steamUid, int requestCode) {
        try {
            final Bundle bundle = new Bundle();
            bundle.putString("extra_url", "https://steamcommunity.com/login/home");
            bundle.putString("from_page", "preference");
            bundle.putString("steam_uid", steamUid);
            bundle.putString("referrer", "出售订单详情");
            bundle.putInt("foot_mark", 1);
            Intent myIntent = new Intent(OrderSellerDetailsActivity.this, BindSteamWebActivity.class);
            myIntent.putExtras(bundle);
            startActivityForResult(myIntent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before deleting. On success it posts DeleteOrderEvent with the order
     * id for EventBus subscribers, toasts and closes this screen. On failure it keeps the screen
     * and toasts the server message. The subscription is registered through addDisposable.
     */
    private void deleteOrder() {
        ButtonItem buttonItem = new ButtonItem("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (details != null) {
                    OrderDeleteRequestBean requestBean = new OrderDeleteRequestBean();
                    requestBean.orderId = details.getId();
                    Disposable disposable = userApi.deleteOrder(requestBean)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> {
                                if (result.isSuccess()) {
                                    EventBus.getDefault().post(new DeleteOrderEvent(requestBean.orderId));
                                    ToastHelper.showToast(OrderSellerDetailsActivity.this, result.getMessage());
                                    finish();
                                } else {
                                    ToastHelper.showToast(OrderSellerDetailsActivity.this, result.getMessage());
                                }
                            }, new HttpError());

                    addDisposable(disposable);
                }
            }
        });

        ButtonItem close = new ButtonItem("取消");
        SimpleDialog.with(this)
                .setLeftItem(close)
                .setRightItem(buttonItem)
                .setTitle("确定删除订单？")
                .setMessage("删除后可前往电脑端订单回收站中查看。")
                .show();
    }

    /**
     * Shows the amountList rows in the recycler when the list has entries, and otherwise the fixed
     * amountListLayout. The penalty row appears only when seller_penalty_btn is 2 and
     * seller_penalty_amount parses above zero. For example, 12.50 shows ￥12.50, while 0 hides the
     * row.
     */
    void orderPriceInfo() {
        if (CommonUtil.unEmpty(details.amountList)) {
            viewBinding.contentOrderDetail.amountRecyclerView.setVisibility(View.VISIBLE);
            viewBinding.contentOrderDetail.amountListLayout.setVisibility(View.GONE);
            itemsAmount.clear();
            itemsAmount.addAll(details.amountList);
            multiTypeAmountAdapter.notifyDataSetChanged();
        } else {
            viewBinding.contentOrderDetail.amountRecyclerView.setVisibility(View.GONE);
            viewBinding.contentOrderDetail.amountListLayout.setVisibility(View.VISIBLE);
        }
        if (details.seller_penalty_btn == 2 && StringUtils.isNotEmpty(details.seller_penalty_amount) && Double.parseDouble(details.seller_penalty_amount) > 0.0) {
            viewBinding.sellerPenaltyAmountLayout.setVisibility(View.VISIBLE);
            viewBinding.sellerPenaltyAmountTv.setText("￥" + details.seller_penalty_amount);
        } else {
            viewBinding.sellerPenaltyAmountLayout.setVisibility(View.GONE);
        }
    }

    /**
     * For every order type except 20, starts the delivery countdown from surplus_delivery_seconds.
     * At zero or below it cancels any running timer with isCancleTime set and hides the time view.
     * Type 20 gets its countdown later in getOrderDetail, based on igb_response_btn.
     */
    private void waitTime() {
        details.getGoods_status();
        details.getSpeed();
        details.getDelivery_btn();
        long surplus_delivery_seconds = details.getSurplus_delivery_seconds();
        if (details.getOrder_type() != 20) {
            // 饰品托管状态计时
            if (surplus_delivery_seconds > 0) {
                getCountTime(surplus_delivery_seconds, viewBinding.orderDetailTop.offerTimeTv);
            } else {
                if (countDownTimer != null) {
                    isCancleTime = true;
                    countDownTimer.cancel();
                }
                viewBinding.orderDetailTop.offerTimeTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shared reload path. It asks for details with show_type and order_id, and the answer arrives
     * in getOrderDetail.
     */
    private void requestOrder() {
        orderPresenter.getOrderDetails(show_type, order_id);
    }

    void toast(String message) {
        ToastHelper.showToast(this, message);
    }

    /**
     * Sends seller_order_id in a JSON body. On success it shows a notice dialog whose button does
     * nothing beyond closing, then reloads details. A failed result toasts the server message, and
     * a network error toasts a fixed text.
     */
    private void httpReceiveRemint() {
        JsonObject receive = new JsonObject();
        receive.addProperty("seller_order_id", order_id);
        addDisposable(userApi.receiveRemind(receive).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(paySteamResult -> {
                    if (paySteamResult.isSuccess()) {
                        ButtonItem buttonItem = new ButtonItem("知道了", view -> {

                        });
                        SimpleDialog.with(OrderSellerDetailsActivity.this).setMessage("已提醒买家收货，请耐心等待，若买家超过18小时未接货，系统将取消订单，并对买家做出处罚")
                                .setRightItem(buttonItem).show();

                        requestOrder();
                    } else {
                        toast(paySteamResult.getMessage());
                    }
                }, new HttpError(new HttpError.ErrorCallBack() {
                    @Override
                    public void errorCall() {
                        toast("调用失败，请检查网络");
                    }
                })));
    }

    /**
     * Builds a fixed four-step trace in display order. The first two steps have active set to 1
     * and the last two have it set to 0.
     */
    private List<OrderDetails.OrderTrace> initTimeLine() {
        List<OrderDetails.OrderTrace> list = new ArrayList<>();


        OrderDetails.OrderTrace boy_offer = new OrderDetails.OrderTrace();
        boy_offer.name = "你已付款";
        boy_offer.active = 1;

        OrderDetails.OrderTrace pay = new OrderDetails.OrderTrace();
        pay.name = "你已报价";
        pay.active = 1;

        OrderDetails.OrderTrace confirm_pay = new OrderDetails.OrderTrace();
        confirm_pay.name = "卖家发货";
        confirm_pay.active = 0;

        OrderDetails.OrderTrace seller_deliver = new OrderDetails.OrderTrace();
        seller_deliver.name = "订单完成";
        seller_deliver.active = 0;


        list.add(boy_offer);
        list.add(pay);
        list.add(confirm_pay);
        list.add(seller_deliver);
        return list;
    }

    /**
     * Central render step for each detail load. It stores the result, sets visibility for the help
     * button, tips, buyer block, bottom bars and timers, rebuilds the bridge, fills all text
     * fields, and finally hides the tip bar if both tip texts ended up hidden. It also restarts
     * paging and requests item page 1, so every detail load refreshes the item list as well.
     */
    @Override
    public void getOrderDetail(OrderDetails orderDetails) {
        ProgressDialogHelper.dismiss();
        if (viewBinding.refreshOrder != null) {
            viewBinding.refreshOrder.finishRefresh();
            viewBinding.refreshOrder.finishLoadMore();
        }
        details = orderDetails;
        // Order types 8, 16 and 20 hide the right toolbar text. Other types label it for delivery
        // help, and tapping it opens the delivery help page.
        if(orderDetails.getOrder_type() == 8 || orderDetails.getOrder_type() == 16 || orderDetails.getOrder_type() == 20){
            viewBinding.toolbarLayout.toolbarRightTv.setVisibility(View.GONE);
        }else{
            viewBinding.toolbarLayout.toolbarRightTv.setText("发货帮助");

        }
        if (orderDetails != null) {
            // The floating customer help button appears only for order types 1, 22, 12 and the
            // OrderStatus YUYUE type.
            if (orderDetails.getOrder_type() == 1 || orderDetails.getOrder_type()==22|| orderDetails.getOrder_type()==12 || orderDetails.getOrder_type() == OrderStatus.OrderTypeEnum.ORDER_TYPE_YUYUE.type) {
                viewBinding.itemCustomerHelp.callCustomerTv.setVisibility(View.VISIBLE);
            } else {
                viewBinding.itemCustomerHelp.callCustomerTv.setVisibility(View.GONE);
            }
            setTip(orderDetails.getTips());
            // An API error takes the tip's place: when api_error is non-empty, the tip that setTip
            // just showed is hidden again.
            if (!TextUtils.isEmpty(orderDetails.getApi_error())) {
                viewBinding.orderDetailTop.apiKeyInvalidTv.setVisibility(View.VISIBLE);
                viewBinding.orderDetailTop.apiKeyInvalidTv.setText(orderDetails.getApi_error());
                viewBinding.orderDetailTop.orderDetailTipsTv.setVisibility(View.GONE);
            } else {
                viewBinding.orderDetailTop.apiKeyInvalidTv.setVisibility(View.GONE);
                viewBinding.orderDetailTop.apiKeyInvalidTv.setText("");
            }

            if (!TextUtils.isEmpty(orderDetails.getBuyer_steam_uid())) {
                viewBinding.orderDetailBuyerInfoLl.setVisibility(View.VISIBLE);
            } else {
                viewBinding.orderDetailBuyerInfoLl.setVisibility(View.GONE);
            }

            // viewShop is hidden only when there is neither a buyer name nor a remind button.
            // Either one keeps it visible.
            if(TextUtils.isEmpty(orderDetails.getBuyer_name())
                && orderDetails.getRemind_btn()==0){
                // 买家信息和提醒发货
                viewBinding.contentOrderDetail.viewShop.setVisibility(View.GONE);
            }else{
                viewBinding.contentOrderDetail.viewShop.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(orderDetails.getBuyer_name())) {
                viewBinding.contentOrderDetail.shopInfoLl.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithCenterCrop(viewBinding.contentOrderDetail.orderShopLogoIv,orderDetails.getBuyer_avatar(), R.drawable.mall_tx);
                viewBinding.contentOrderDetail.orderShopApproveIv.setVisibility(View.INVISIBLE);
                viewBinding.contentOrderDetail.orderShopNameTv.setText(orderDetails.getBuyer_name());
            } else {
                viewBinding.contentOrderDetail.shopInfoLl.setVisibility(View.GONE);
            }
            toast(orderDetails.getFetch_order_message());
            orderSellerDetailsViewBinder.setOrderType(orderDetails.getOrder_type());
            // Each detail load restarts item paging at page 1 and switches load-more back on,
            // after orderItems may have switched it off for is_more 0.
            pageNo = 1;
            itemsRequestBean.page_no = pageNo;
            viewBinding.refreshOrder.setEnableLoadMore(true);
            orderPresenter.getOrderItems(itemsRequestBean);
            viewBinding.orderDetailTop.orderDetailTipsLl.setVisibility(View.VISIBLE);
            orderDetails.getGoods_status();
            int fetch_status = orderDetails.getFetch_status();
            // msg_btn arrives as a string and is parsed. A value of 0 hides the contact entry, 2
            // shows the entry with the red dot, and any other value shows the entry without the
            // dot.
            int msg_btn = Integer.parseInt(orderDetails.getMsg_btn());
            if (fetch_status == OrderStatus.FETCH_STATUS_0 || fetch_status == OrderStatus.FETCH_STATUS_4 || fetch_status == OrderStatus.FETCH_STATUS_10) {
                isFinish = true;
            }
            if (msg_btn == 0) {
                viewBinding.contentOrderDetail.contactSellerLl.setVisibility(View.GONE);
            } else {
                viewBinding.contentOrderDetail.contactSellerLl.setVisibility(View.VISIBLE);
            }
            if(msg_btn==2){
                viewBinding.contentOrderDetail.redPotView.setVisibility(View.VISIBLE);
            }else{
                viewBinding.contentOrderDetail.redPotView.setVisibility(View.GONE);
            }
            waitTime();
            // seller returns true only when no action flag is positive. In that case the ordinary
            // bottom bar is hidden.
            boolean seller = seller(orderDetails);

            // Type 20 uses its own bottom bar, bottomLlIgb. Its four buttons are hidden here. The
            // bar stays visible unless both delete_btn and igb_response_btn are zero or below.
            if (orderDetails.getOrder_type() == 20) {
                viewBinding.igbResponseOffer.setVisibility(View.GONE);
                viewBinding.igbSteamOffer.setVisibility(View.GONE);
                viewBinding.igbSendOffer.setVisibility(View.GONE);
                viewBinding.igbDeleteBtn.setVisibility(View.GONE);
                viewBinding.bottomLlIgb.setVisibility(View.VISIBLE);
                if (orderDetails.getDelete_btn() <= 0 && orderDetails.getIgb_response_btn() <= 0) {
                    viewBinding.bottomLlIgb.setVisibility(View.GONE);
                }
            } else {
                viewBinding.bottomLlIgb.setVisibility(View.GONE);
                if (seller) {
                    viewBinding.bottomLl.setVisibility(View.GONE);
                } else {
                    viewBinding.bottomLl.setVisibility(View.VISIBLE);
                }
            }

            // For type 20 the countdown runs only while igb_response_btn is 1, 2 or 3 and seconds
            // remain. Any other state cancels the timer with isCancleTime set and hides the time
            // view.
            if (orderDetails.getOrder_type() == 20) {
                viewBinding.sellerCheckProfileTv.setVisibility(View.GONE);
                int confirm_btn = orderDetails.getIgb_response_btn();
                if (confirm_btn == 1 ||confirm_btn==2 || confirm_btn == 3) {
                    long surplus_delivery_seconds = orderDetails.getSurplus_delivery_seconds();
                    // 饰品托管状态计时
                    if (surplus_delivery_seconds > 0) {
                        getCountTime(surplus_delivery_seconds, viewBinding.orderDetailTop.offerTimeTv);
                    } else {
                        if (countDownTimer != null) {
                            isCancleTime = true;
                            countDownTimer.cancel();
                        }
                        viewBinding.orderDetailTop.offerTimeTv.setVisibility(View.GONE);
                    }
                } else {
                    if (countDownTimer != null) {
                        isCancleTime = true;
                        countDownTimer.cancel();
                    }
                    viewBinding.orderDetailTop.offerTimeTv.setVisibility(View.GONE);
                }
            }
            // Rebuilds the bridge from the new details before the list is notified, so its button
            // actions follow the latest order state.
            showDialog(orderDetails);
            adapter.notifyDataSetChanged();

            viewBinding.orderDetailTop.orderNumTv.setText(String.valueOf(orderDetails.getId()));
            viewBinding.contentOrderDetail.orderTimeTv.setText(orderDetails.getCreated());
            viewBinding.contentOrderDetail.productNumTv.setText(String.valueOf(orderDetails.getQuantity()));
            orderPriceInfo();
            viewBinding.contentOrderDetail.totalAmountTv.setText("¥" + MoneyFormatUtils.formatAmount(orderDetails.getOrder_total()));
            viewBinding.contentOrderDetail.sumPriceTv.setText("¥" + MoneyFormatUtils.formatAmount(orderDetails.getOrder_total()));
            // The seller fee is shown as a negative amount. actualPriceTv shows seller_income
            // rather than a total computed here.
            viewBinding.contentOrderDetail.voucherPriceTv.setText("-¥" + MoneyFormatUtils.formatAmount(orderDetails.getSeller_fee_money()));
            CommonUtil.setTextViewContentGone(viewBinding.contentOrderDetail.rebateView, orderDetails.fee_discount);
            viewBinding.contentOrderDetail.actualPriceTv.setText("¥" + MoneyFormatUtils.formatAmount(orderDetails.getSeller_income()));
            viewBinding.contentOrderDetail.orderTypeTv.setText(orderDetails.getOrder_type_name());
            viewBinding.buyerJoinSteamTimeTv.setText(orderDetails.getBuyer_join_steam_time());
            viewBinding.buyerSteamIdTv.setText(orderDetails.getBuyer_steam_uid());

            if (orderDetails.getBuyer_vip() == 1) {
                viewBinding.contentOrderDetail.vipCrownView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.contentOrderDetail.vipCrownView.setVisibility(View.INVISIBLE);
            }

            // Non-empty order_tips are rendered by OrderLink with igxeCallBack, so a type 2 link
            // inside the tip triggers revokeCheck.
            if (orderDetails.getOrder_tips() != null && !"".equals(orderDetails.getOrder_tips())) {
                viewBinding.layoutHint.setVisibility(View.VISIBLE);
                OrderLink.linkUrlTrans(viewBinding.hintTv, OrderSellerDetailsActivity.this, orderDetails.getOrder_tips(), igxeCallBack, true);
            } else {
                viewBinding.layoutHint.setVisibility(View.GONE);
            }
            // 售后订单
            if (fetch_status == OrderStatus.FETCH_STATUS_0) {
                viewBinding.contentOrderDetail.layoutRefund.setVisibility(View.VISIBLE);
                if (orderDetails.getSeller_compensate_amount() > 0) {
                    viewBinding.contentOrderDetail.tvCompensateAmount.setText("+¥" + orderDetails.getSeller_compensate_amount());
                } else {
                    viewBinding.contentOrderDetail.tvCompensateAmount.setText("--");
                }
            } else {
                viewBinding.contentOrderDetail.layoutRefund.setVisibility(View.GONE);
            }

            if (orderDetails.getStatus_desc() != null) {
                // The status text uses the server color when one is given. When statusSubtitleSubs
                // has entries, the description and the subs are combined into one span, with white
                // passed in as the color.
                if (orderDetails.getStatus_color() != null) {
                    viewBinding.orderDetailTop.statusTv.setTextColor(Color.parseColor(orderDetails.getStatus_color()));
                }
                if (CommonUtil.unEmpty(orderDetails.statusSubtitleSubs)) {
                    viewBinding.orderDetailTop.statusTv.setText(CommonUtil.getSpanStr(orderDetails.getStatus_desc(),orderDetails.statusSubtitleSubs, getResources().getColor(R.color.white)));
                } else {
                    viewBinding.orderDetailTop.statusTv.setText(orderDetails.getStatus_desc() + "");
                }
            }
            // The cancel type is appended in brackets after the status, and only for
            // FETCH_STATUS_0 with a non-empty value.
            if(fetch_status == OrderStatus.FETCH_STATUS_0 && !TextUtils.isEmpty(orderDetails.getCancel_type())){
                viewBinding.orderDetailTop.statusSupplyTv.setVisibility(View.VISIBLE);
                viewBinding.orderDetailTop.statusSupplyTv.setText(" ("+orderDetails.getCancel_type()+")");
            }

            // The delivery time row is hidden when buyer_delivery_time is empty, but its text is
            // set either way.
            if (TextUtils.isEmpty(orderDetails.getBuyer_delivery_time())) {
                viewBinding.deliveryTimeLayout.setVisibility(View.GONE);
            } else {
                viewBinding.deliveryTimeLayout.setVisibility(View.VISIBLE);
            }
            viewBinding.deliveryTimeTv.setText(orderDetails.getBuyer_delivery_time());
            leaseDataInfo();
            if (StringUtils.isNotEmpty(details.presaleSuretyStr)) {
                viewBinding.contentOrderDetail.presaleSuretyLayout.setVisibility(View.VISIBLE);
                viewBinding.contentOrderDetail.presaleSuretyTv.setText(details.presaleSuretyStr);
            } else {
                viewBinding.contentOrderDetail.presaleSuretyLayout.setVisibility(View.GONE);
            }
            
            // The tip container was made visible earlier in this method. It is hidden again only
            // when both the tip and the API warning are gone.
            if(viewBinding.orderDetailTop.orderDetailTipsTv.getVisibility()==View.GONE && viewBinding.orderDetailTop.apiKeyInvalidTv.getVisibility()==View.GONE){
                viewBinding.orderDetailTop.orderDetailTipsLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the lease block only when leaseData exists with a positive lease_order_id. Inside the
     * block, an empty income hides the income row and clears its text.
     */
    void leaseDataInfo() {
        if (details.leaseData != null && details.leaseData.lease_order_id > 0) {
            viewBinding.leaseLayout.setVisibility(View.VISIBLE);
            viewBinding.leaseOrderIdTv.setText(details.leaseData.lease_order_id + "");
            if (TextUtils.isEmpty(details.leaseData.income)) {
                viewBinding.leaseIncomeLayout.setVisibility(View.GONE);
                viewBinding.leaseIncomeTv.setText("");
            } else {
                viewBinding.leaseIncomeLayout.setVisibility(View.VISIBLE);
                viewBinding.leaseIncomeTv.setText(details.leaseData.income);
            }
        } else {
            viewBinding.leaseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * CountDownTimer.cancel does not call onFinish, so cancelling here means no detail reload
     * fires while the screen is closing.
     */
    @Override
    public void onBackPressed() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onBackPressed();
    }

    /**
     * Counts down the wait before the buyer can be reminded again, shown on
     * sellerRemindSecondsBtn. Null or zero seconds hide the button. When the timer runs out,
     * details are reloaded and the presenter is recreated first if it is missing.
     */
    public void receiveRemindSeconds(Long seconds) {
        if (seconds == null || seconds == 0) {
            viewBinding.sellerRemindSecondsBtn.setVisibility(View.GONE);
            return;
        }
        viewBinding.sellerRemindSecondsBtn.setVisibility(View.VISIBLE);
        // Seconds become milliseconds, for example 90 becomes 90000, with 1000 ms between ticks.
        // Each tick divides the remaining milliseconds by 1000, so 61500 shows as 61 seconds.
        final long ms = seconds * 1000;
        receiveRemindCount = new CountDownTimer(ms, 1000) {
            @Override
            public void onTick(long l) {
                long restSeconds = l / 1000;
                String restTime = TimeUtil.convertSsMm(restSeconds);

                // If TimeUtil returns an empty string for the remaining seconds, the button is
                // hidden rather than left blank.
                if (!TextUtils.isEmpty(restTime)) {
                    if (viewBinding.sellerRemindSecondsBtn != null) {
                        viewBinding.sellerRemindSecondsBtn.setText(restTime + "");
                    }
                } else {
                    if (viewBinding.sellerRemindSecondsBtn != null) {
                        viewBinding.sellerRemindSecondsBtn.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (orderPresenter == null) {
                    orderPresenter = new OrderPresenter(OrderSellerDetailsActivity.this);
                }
                orderPresenter.getOrderDetails(show_type, order_id);
            }
        };
        receiveRemindCount.start();
    }

    @Override
    public void remindBack(BaseResult baseResult) {


    }

    /**
     * Shows a countdown in textView and reloads details when it runs out by itself. Null or zero
     * seconds hide offerTimeTv, whichever view was passed. Clearing isCancleTime lets this new
     * timer's finish perform the reload.
     */
    private void getCountTime(Long seconds, TextView textView) {
        if (seconds == null || seconds == 0) {
            viewBinding.orderDetailTop.offerTimeTv.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        final long ms = seconds * 1000;
        // 刷新时先停掉上一个计时器，避免多个计时器同时运行
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isCancleTime = false;
        countDownTimer = new CountDownTimer(ms, 1000) {
            public void onTick(long l) {
                long restSeconds = l / 1000;
                String restTime = TimeUtil.convertHhSsMm(restSeconds);

                if (!TextUtils.isEmpty(restTime)) {
                    if (textView != null) {
                        textView.setText(restTime + "");
                    }
                } else {
                    if (textView != null) {
                        textView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFinish() {
                // Only a timer that finished by itself, with isCancleTime still false, hides the
                // view and reloads details. The presenter is recreated if it has been cleared.
                if (!isCancleTime) {
                    if (textView != null) {
                        textView.setVisibility(View.GONE);
                    }
                    if (orderPresenter == null) {
                        orderPresenter = new OrderPresenter(OrderSellerDetailsActivity.this);
                    }
                    orderPresenter.getOrderDetails(show_type, order_id);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Destroys any previous OrderSellerBridge before building a new one for these details. It then
     * calls buildButtonAction before initBtnEvent, in that order.
     */
    public void showDialog(OrderDetails details) {
        if (dialog != null) {
            dialog.onDestroy();
        }
        dialog = new OrderSellerBridge(this, show_type, details);
        dialog.buildButtonAction(details);
        dialog.initBtnEvent();
    }

    /**
     * Returns false at the first positive action flag, checked from applySettleBtn down to
     * delete_btn, and true when none is positive. For example, all flags at 0 except a msg_btn of
     * 1 gives false, so the bottom bar stays visible. Null details also give false.
     */
    private boolean seller(OrderDetails orderDetail) {
        boolean btn = true;
        if (orderDetail != null) {
            int cancel_btn = orderDetail.getAudit_cancel_btn();
            int diff_cancel_btn = orderDetail.getCancel_btn();
            int confirm_btn = orderDetail.getConfirm_btn();
            int delivery_btn = orderDetail.getDelivery_btn();
            int msg_btn = Integer.valueOf(orderDetail.getMsg_btn());
            int receive_remind_btn = orderDetail.getReceive_remind_btn();
            int delete_btn = orderDetail.getDelete_btn();
            int seller_penalty_btn = orderDetail.seller_penalty_btn;
            int applySettleBtn = orderDetail.applySettleBtn;

            if (applySettleBtn > 0) {
                btn = false;
            }
            else if (seller_penalty_btn > 0) {
                btn = false;
            }
            else if (confirm_btn > 0) {
                btn = false;
            } else if (delivery_btn > 0) {
                btn = false;
            } else if (cancel_btn > 0) {
                btn = false;
            } else if (diff_cancel_btn > 0) {
                btn = false;
            } else if (msg_btn > 0) {
                btn = false;
            } else if (receive_remind_btn > 0) {
                btn = false;
            } else if (delete_btn > 0) {
                btn = false;
            }
            return btn;
        }
        return false;
    }

    /**
     * Toasts the server message. On success it hides the countdown and cancels it with
     * isCancleTime set, so no reload follows.
     */
    @Override
    public void cancelOrder(BaseResult result) {
        toast(result.getMessage());
        if (result.isSuccess()) {
            viewBinding.orderDetailTop.offerTimeTv.setVisibility(View.GONE);
            if (countDownTimer != null) {
                isCancleTime = true;
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Ignores null and otherwise toasts the value's string form.
     */
    @Override
    public void toastStr(Object x) {
        if (x != null) {
            toast(x.toString());
        }
    }

    @Override
    public void acceptOfferResult(BaseResult x) {

    }

    @Override
    public void igbOfferResult(IgbOfferResult x) {

    }


    @Override
    public void getBackResult(BaseResult s) {

    }

    @Override
    public void appealService(BaseResult x) {

    }

    @Override
    public void cancelProgress() {

    }

    @Override
    public void confirmOrder(BaseResult s) {

    }

    @Override
    public void getPatchOrders(List<OrderDetails> orderDetails) {
    }

    @Override
    public void notifyServer(int type, int orderId, String steamId) {

    }

    /**
     * Appends one page of rows, clearing the list first when pageNo is 1. It remembers the first
     * row of this page as defaultRow, or null for an empty page. The delivery account line prefers
     * delivery_steam_name and falls back to delivery_steam_uid. contentLl is hidden when the list
     * ends up empty.
     */
    @Override
    public void orderItems(BaseResult<OrderItems> orderItemsBaseResult) {
        if (viewBinding.refreshOrder != null) {
            viewBinding.refreshOrder.finishRefresh();
            viewBinding.refreshOrder.finishLoadMore();
        }
        if (items == null) {
            items = new Items();
        }
        if (pageNo == 1) {
            items.clear();
        }
        items.addAll(orderItemsBaseResult.getData().getRows());
        defaultRow = (CommonUtil.unEmpty(orderItemsBaseResult.getData().getRows())? orderItemsBaseResult.getData().getRows().get(0):null);
        // is_more 0 switches load-more off. The next details load switches it back on.
        if (orderItemsBaseResult.getData().getPage().getIs_more() == 0) {
            viewBinding.refreshOrder.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
        OrderItems orderItems = orderItemsBaseResult.getData();
        if (!TextUtils.isEmpty(orderItems.getDelivery_steam_name())) {
            viewBinding.deliverySteamInfoTv.setText(orderItems.getDelivery_steam_name());
        } else {
            viewBinding.deliverySteamInfoTv.setText(orderItems.getDelivery_steam_uid());
        }
        ImageUtil.loadImage(viewBinding.deliverySteamAvatarIv, orderItems.getDelivery_steam_avatar(), R.drawable.feed_back_head_my);
        if(CollectionUtil.isEmpty(items)){
            viewBinding.contentLl.setVisibility(View.GONE);
        }
    }

    /**
     * Posts RefreshOrderListEvent with the status received from the Intent, so EventBus
     * subscribers can refresh their order lists.
     */
    public void refreshListOrder() {
        EventBus.getDefault().post(new RefreshOrderListEvent(status));
    }

    /**
     * Releases the bridge, both timers and the presenter before calling the superclass. The timer
     * fields are set to null afterwards.
     */
    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.onDestroy();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (receiveRemindCount != null) {
            receiveRemindCount.cancel();
            receiveRemindCount = null;
        }
        if (orderPresenter != null) {
            orderPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Sends the seller enum code as the show type instead of show_type, and recreates the
     * presenter if it has been released.
     */
    @Override
    public void refreshOrderDetails() {
        if (orderPresenter == null) {
            orderPresenter = new OrderPresenter(this);
        }
        orderPresenter.getOrderDetails(OrderConstant.OrderTypeEnum.ORDER_TYPE_SELLER.getCode(), order_id);
    }

    /**
     * Picks the bridge action from delivery_btn: 1 calls deliverGood1 and 3 calls goResponse. Any
     * other value, or missing details or bridge, does nothing.
     */
    private void activityResultTrade() {
        if (details != null) {
            int delivery_btn = details.getDelivery_btn();
            if (delivery_btn == 1) {
                if (dialog != null) {
                    dialog.deliverGood1();
                }
            } else if (delivery_btn == 3) {
                if (dialog != null) {
                    dialog.goResponse();
                }
            }
        }
    }
    /**
     * Set to true by revokeCheck. Nothing else in this class reads or clears it.
     */
    boolean clickRevokeCheck = false;
    /**
     * Routes each return by request code. 200 with RESULT_OK runs activityResultTrade. 202 and 203
     * repeat the settle or revoke request after a successful login. 201 reloads details after 500
     * ms whatever the result, and 110 hides the message red dot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                activityResultTrade();
            }
        } else if (requestCode == 202) {
            if (resultCode == Activity.RESULT_OK) {
                applySettle();
            }
        } else if (requestCode == 203) {
            if (resultCode == Activity.RESULT_OK) {
                revokeCheck();
            }
        } else if (requestCode == 201) {
            // A Handler built on the main thread posts the delayed reload back to that thread. The
            // presenter is checked again when the delay ends.
            new Handler().postDelayed(() -> {
                if (orderPresenter != null) {
                    orderPresenter.getOrderDetails(show_type, order_id);
                }
            }, 500);
        } else if (requestCode == 110) {
            viewBinding.contentOrderDetail.redPotView.setVisibility(View.GONE);
        } else if (requestCode == SteamApiKeyHelper.REQUEST_API_KEY) {
            // The returned key is saved through the bridge even when it is empty. An empty key, or
            // a result other than RESULT_OK, shows the API key dialog again. A non-empty key
            // continues with activityResultTrade.
            if (resultCode == Activity.RESULT_OK) {
                String apiKey = data.getStringExtra("api_key");
                if (dialog != null) {
                    dialog.steamApiKeyHelper.saveApiKey(apiKey);
                }
                if (TextUtils.isEmpty(apiKey)) {
                    if (dialog != null) {
                        dialog.dialogApiKey();
                    }
                } else {
                    activityResultTrade();
                }
            } else {
                if (dialog != null) {
                    dialog.dialogApiKey();
                }
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setTimeLine(List<OrderDetails.OrderTrace> traces){

    }

    /**
     * Maps the order type codes 1, 5, 6, 8, 16, 20 and 22 to display labels. Any other code gets
     * the fallback label.
     */
    private String getOrderType(int type) {
        switch (type) {
            case 1:
                return "交易";
            case 5:
                return "私密";
            case 6:
                return "打包";
            case 8:
                return "CDK订单";
            case 16:
                return "DIB订单";
            case 20:
                return "秒售";
            case 22:
                return "还价";
        }
        return "其他";
    }

    OrderPayDialog orderPayDialog;
    /**
     * Handles the penalty payment result. A null response toasts a fixed text. Code 1 toasts,
     * reloads details and closes the pay dialog, and any other code only toasts the message.
     */
    private OnPayResultListener onPayResultListener = new OnPayResultListener() {
        @Override
        public void onPayResult(BaseResult<CommonPayParam> rep) {
            if (rep == null) {
                ToastHelper.showToast(MyApplication.getContext(), "返回数据为空");
                return;
            }

            if (rep.getCode() != 1) {
                ToastHelper.showToast(MyApplication.getContext(), rep.getMessage());
            } else {
                ToastHelper.showToast(MyApplication.getContext(), rep.getMessage());
                requestOrder();
                if (orderPayDialog != null) {
                    orderPayDialog.dismiss();
                }
            }
        }

        // Even with code 1, the outcome depends on data.status. PROCESSING does nothing and leaves
        // the dialog open, SUCCESS toasts, reloads and closes it, and any other status toasts.
        // Missing data only toasts the message.
        @Override
        public void onThirdPayResult(BaseResult<PayResultV2> rep) {
            if (rep == null) {
                ToastHelper.showToast(MyApplication.getContext(), "返回数据为空");
                return;
            }
            if (rep.getCode() != 1) {
                ToastHelper.showToast(MyApplication.getContext(), rep.getMessage());
            } else {
                if (rep.getData() != null) {
                    switch (rep.getData().status) {
                        case PayResultStatus.PROCESSING:
                            break;
                        case PayResultStatus.SUCCESS:
                            ToastHelper.showToast(MyApplication.getContext(), rep.getMessage());
                            requestOrder();
                            if (orderPayDialog != null) {
                                orderPayDialog.dismiss();
                            }
                            break;
                        default:
                            ToastHelper.showToast(MyApplication.getContext(), rep.getMessage());
                            break;
                    }
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), rep.getMessage());
                }
            }
        }

        @Override
        public void onNetworkError(Throwable e, String errorMessage) {
            ToastHelper.showToast(MyApplication.getContext(), errorMessage);
        }
    };

    /**
     * Receives typed link taps from the order tips that getOrderDetail renders. Type 2 starts
     * revokeCheck, and other types are ignored.
     */
    OrderLink.SchemeIgxeCallBack igxeCallBack = new OrderLink.SchemeIgxeCallBack() {
        @Override
        public void handleType(int type) {
            if(type==2){
                revokeCheck();
            }
        }
    };

    NoMoreData noMore = new NoMoreData();

    @Override
    public String getPageTitle() {
        return "出售-订单详情";
    }

    public int getLayoutResId() {
        return R.layout.activity_order_seller_details;
    }

    /**
     * Clickable span that draws its text in the c10A1FF color without an underline. On tap it
     * opens the stored url in WebBrowserActivity from the given context.
     */
    public class CustomUrlSpan extends ClickableSpan {
        private Context context;
        private String url;

        public CustomUrlSpan(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.c10A1FF));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(context, WebBrowserActivity.class);
            intent.putExtra("extra_url", url);
            context.startActivity(intent);
        }
    }
}
