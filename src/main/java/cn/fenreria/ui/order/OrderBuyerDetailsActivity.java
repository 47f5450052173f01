/*
 * Shows one purchase order to its buyer and runs the buyer's actions on it. OrderPresenter loads
 * the order, and getOrderDetail fills the header, shop, amount and refund rows, rebuilds the
 * bottom buttons and the trade-offer data, then asks for page 1 of the item rows, which orderItems
 * puts in the list. The buttons start server calls, such as sending or accepting an offer,
 * fetching, cancelling, refunding or deleting. When the server asks for a Steam session, the
 * screen opens BindSteamWebActivity and onActivityResult resumes the pending action by request
 * code. The field details holds the latest order and most handlers read it. Timers, Rx
 * subscriptions and the EventBus registration made in initData are all released in onDestroy.
 */
package cn.fenreria.ui.order;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.OfferDialogType;
import cn.fenreria.constant.OrderStatus;
import cn.fenreria.databinding.ActivityOrderBuyerDetailsBinding;
import cn.fenreria.dialog.OfferDialog;
import cn.fenreria.dialog.OneKeyHangDialog;
import cn.fenreria.dialog.OneKeySelfDialog;
import cn.fenreria.dialog.RemindDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.GetBackRequest;
import cn.fenreria.entity.request.OrderApplyRefundParam;
import cn.fenreria.entity.request.OrderApplySettleParam;
import cn.fenreria.entity.request.OrderDeleteRequestBean;
import cn.fenreria.entity.request.OrderInfoParam;
import cn.fenreria.entity.request.OrderItemsRequestBean;
import cn.fenreria.entity.request.SellerDeliveryParam;
import cn.fenreria.entity.request.SuggestParam;
import cn.fenreria.entity.result.ActionMark;
import cn.fenreria.entity.result.FetchOfferBean;
import cn.fenreria.entity.result.IgbOfferResult;
import cn.fenreria.entity.result.LeaseOrderDetails;
import cn.fenreria.entity.result.OrderApplySettleResult;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.entity.result.OrderItems;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.entity.result.SellerDeliveryResult;
import cn.fenreria.event.DeleteOrderEvent;
import cn.fenreria.event.HideSelfDialog;
import cn.fenreria.event.PatchDeliverRefresh;
import cn.fenreria.event.RefreshOrderListEvent;
import cn.fenreria.footmark.FootmarkManger;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.interfaze.SendDeliverListener;
import cn.fenreria.interfaze.SimpleCommonCallBack;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.presenter.OrderPresenter;
import cn.fenreria.presenter.SendDeliver;
import cn.fenreria.presenter.callback.OneKeyGetListener;
import cn.fenreria.presenter.callback.OrderDetailListener;
import cn.fenreria.provider.OrderBuyerDetailsViewBinder;
import cn.fenreria.provider.lease.LeaseOrderAmountInfoBinder;
import cn.fenreria.ui.ShopHomePageActivity;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog8;
import cn.fenreria.ui.order.adapter.AlipayAmountAuthorizeListViewBinder;
import cn.fenreria.ui.order.helper.FixFragmentHelper;
import cn.fenreria.ui.order.helper.OrderDialogHelper;
import cn.fenreria.ui.personal.CreditCardActivity;
import cn.fenreria.ui.personal.deal.order.helper.ServerTradeOfferHelper;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.personal.setting.PreferenceActivity;
import cn.fenreria.ui.personal.setting.SteamApiKeyHelper;
import cn.fenreria.ui.quick.function.QuickFunctionDialogFragment;
import cn.fenreria.ui.sale.SteamPrivateHelper;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CollectionUtil;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.FreeLock;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.NetWorkUtils;
import cn.fenreria.util.OnekeyGetUtil;
import cn.fenreria.util.PatchDeliverProduct;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SpannableUtil;
import cn.fenreria.util.SteamSessionCheckUtil;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.TextViewUtil;
import cn.fenreria.util.TimeUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.view.CenterAlignImageSpan;
import cn.fenreria.view.FloatingMagnetView;
import cn.fenreria.view.SuggestHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.moor.imkf.model.entity.CardInfo;
import com.belbeto.steam.util.SteamOkhttpUtil;
import com.belbeto.steam.vo.IsUpdateSession;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the listener for three callers: OrderPresenter results arrive through
 * OrderDetailListener, in-app offer sending reports through SendDeliverListener, and one-key
 * receiving reports through OneKeyGetListener. Each callback updates the screen and usually ends
 * by reloading the order details.
 */
public class OrderBuyerDetailsActivity extends OrderDetailsActivity implements OrderDetailListener, SendDeliverListener, OneKeyGetListener {

    ActivityOrderBuyerDetailsBinding viewBinding;

    private OrderPresenter orderPresenter;
    /**
     * Set to 1 in initData and never changed afterwards. It is passed with order_id to every
     * details request, and activityResultTrade checks it before resending an offer.
     */
    private int show_type;
    private MultiTypeAdapter adapter;
    private Items items;
    private MultiTypeAdapter multiTypeAmountAdapter;
    private Items itemsAmount = new Items();
    private MultiTypeAdapter multiTypeAlipayAmountAdapter;
    private Items itemsAlipayAmount = new Items();

    private CountDownTimer countDownTimer;
    /**
     * True while the delivery countdown still shows a non-empty time string. deliverFail uses it
     * to choose between the "send again" dialog and the "wait for the seller" dialog.
     */
    private boolean buyerTimerEnd = false;//(按钮)倒计时
    /**
     * Replaced only in getOrderDetail. Until the first load arrives, onViewClicked returns at
     * once, so no button acts on an empty order.
     */
    private OrderDetails details;//主数据
    private int order_id;//主数据订单Id
    /**
     * Item page number. Refresh and every details load reset it to 1, load-more increments it, and
     * orderItems clears the old rows only when it is 1.
     */
    private int pageNo = 1;//订单列表商品分页
    OrderItemsRequestBean itemsRequestBean;//订单列表商品分页请求
    /**
     * When true, the next acceptOfferResult opens selfDialog once and clears the flag. The
     * fetching button sets it again, and the on-fetch branch of makeBottomFunctionButton clears it
     * so that automatic polling stays silent.
     */
    private boolean isShowDialog = true;
    /**
     * initData copies the intent's value into payLayz and then forces this field to true, so after
     * creation it is true on every path.
     */
    public boolean isFromPay = false;//是否来自支付
    boolean payLayz = false;
    /**
     * Set when a fetch result reports stop == 1. startTimeBefore then does not restart polling.
     * The fetching button clears it again.
     */
    private boolean stopAutoFech = false;
    /**
     * Taken by appTradeOffer around sendDeliver.goDeliver so that a second tap shows a toast
     * instead of starting a second send.
     */
    FreeLock freeLock = new FreeLock();

    private SendDeliver sendDeliver;//发送报价
    private OfferDialog offerDialog;//发送报价等待弹窗
    /**
     * The 6-second fetch polling subscription from startTime. It is disposed before each new poll
     * starts, when a fetch result says stop, when the delivery countdown ends, when the on-fetch
     * state is entered, and in onDestroy.
     */
    Disposable disposableTimer;//收货循环
    /**
     * Holds only the throttled remind-button click subscription made in initView. onDestroy
     * disposes every entry. Network calls use addDisposable instead.
     */
    private List<Disposable> disposables;

    private UserApi userApi;
    private ProductApi productApi;
    OneKeySelfDialog selfDialog;
    /**
     * Request body for fetchAcceptOffer. makeSendDeliverDatas sets its seller_order_id on every
     * details load, so polling always queries the current order.
     */
    JsonObject jsonObjectTimer;

    PatchDeliverProduct deliverProduct;

    SteamApiKeyHelper steamApiKeyHelper;

    //猜你喜欢
    SuggestHelper suggestHelper;

    OrderBuyerDetailsViewBinder orderBuyerDetailsViewBinder;

    ClipboardManager cm;

    private String referrer;

    OneKeyHangDialog hangDialog;
    RemindDialog remindDialog;
    /**
     * Time of the last in-app offer send. deliverSuccess and deliverFail record it in the action
     * mark, with 1 or 0 as the outcome.
     */
    private long sendTime;

    ServerTradeOfferHelper serverTradeOfferHelper;

    OnekeyGetUtil onekeyGetUtil;
    /**
     * Order status taken from the intent, or -1 when absent. It is only forwarded in
     * RefreshOrderListEvent after an offer is sent or a one-key receive ends.
     */
    int status;

    /**
     * First row of the most recent item page, or null when that page is empty. The support button
     * uses its icon for the customer card.
     */
    OrderItems.RowsBean defaultRow;

    CountDownTimer receiveRemindCount;

    /**
     * Set to true when the fetch status is 0, 4 or 10 and never reset here. It is passed to the
     * reminder screen as "finish".
     */
    boolean isFinish = false;

    /**
     * The order matters. initData must run first, because initView reads referrer and the refresh
     * listeners use itemsRequestBean, and both are created in initData. initEvent runs last, once
     * every view is bound.
     */
    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityOrderBuyerDetailsBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);
        initData();
        initView();
        initEvent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the helper sees the saved state before the framework
        // restores anything from it.
        FixFragmentHelper.intercept(this,savedInstanceState);
        super.onCreate(savedInstanceState);
    }




    /**
     * Every clickable view shares one listener, onClickListener, which passes the view on to
     * onViewClicked. There the view id chooses the action, so a new button needs both a
     * registration here and a case there.
     */
    void initEvent(){
        viewBinding.itemTitleHint.noticeLayout.setOnClickListener(onClickListener);
        viewBinding.orderDetailTop.apiKeyInvalidTv.setOnClickListener(onClickListener);
        viewBinding.orderDetailTop.orderCopyTv0.setOnClickListener(onClickListener);
        viewBinding.contentOrderDetail.shopInfoLl.setOnClickListener(onClickListener);
        viewBinding.buyerMsgBtn.setOnClickListener(onClickListener);
        viewBinding.contentOrderDetail.contactBuyerLl.setOnClickListener(onClickListener);
        viewBinding.buyerAppealBtn.setOnClickListener(onClickListener);
        viewBinding.buyerConfirmBtn.setOnClickListener(onClickListener);
        viewBinding.buyerCancelBtn.setOnClickListener(onClickListener);
        viewBinding.fetchingBtn.setOnClickListener(onClickListener);
        viewBinding.buyerFetchBtn.setOnClickListener(onClickListener);
        viewBinding.buyerSendBtn.setOnClickListener(onClickListener);
        viewBinding.oneKeyGetBtn.setOnClickListener(onClickListener);
        viewBinding.steamGetBtn.setOnClickListener(onClickListener);
        viewBinding.deleteBtn.setOnClickListener(onClickListener);
        viewBinding.toolbarLayout.toolbarRightIb.setOnClickListener(onClickListener);
        viewBinding.contentOrderDetail.totalAmountTv.setOnClickListener(onClickListener);
        viewBinding.toolbarLayout.toolbarRightTv.setOnClickListener(onClickListener);
        viewBinding.contentOrderDetail.ivWhatPunish.setOnClickListener(onClickListener);
        viewBinding.orderDetailTop.whatCancleIv.setOnClickListener(onClickListener);
        viewBinding.frindBtn.setOnClickListener(onClickListener);
        viewBinding.contentOrderDetail.assureWhatIv.setOnClickListener(onClickListener);
        viewBinding.applyForRefundBtn.setOnClickListener(onClickListener);
        viewBinding.buyAgainBtn.setOnClickListener(onClickListener);
        viewBinding.leaseOrderViewTv.setOnClickListener(onClickListener);
        viewBinding.contentOrderDetail.alipayAmountTv.setOnClickListener(onClickListener);
    }

    /**
     * Only the right icon and the right text are toggled. Each one is shown or hidden by its own
     * flag, and the back flag is not read.
     */
    public void setToolBar(Toolbar toolBar, boolean showBack, boolean showToolMenu, boolean showRightText) {
        if(showToolMenu){
            toolBar.findViewById(R.id.toolbar_right_ib).setVisibility(View.VISIBLE);
        }else {
            toolBar.findViewById(R.id.toolbar_right_ib).setVisibility(View.GONE);
        }

        if(showRightText){
            toolBar.findViewById(R.id.toolbar_right_tv).setVisibility(View.VISIBLE);
        }else {
            toolBar.findViewById(R.id.toolbar_right_tv).setVisibility(View.GONE);
        }
    }

    /**
     * Reads the intent extras (order_id defaults to 0, status defaults to -1), prepares the page-1
     * item request, the dialogs and the two API clients, and registers for events. It must run
     * before initView.
     */
    public void initData() {
        viewBinding.toolbarLayout.toolbarTitle.setText("订单详情");
        setToolBar(viewBinding.toolbarLayout.toolbar, true, true, true);
        viewBinding.toolbarLayout.toolbarRightIb.setImageDrawable(AppThemeUtils.getAttrDrawable(this, R.attr.iconMore));
        setSupportToolBar(viewBinding.toolbarLayout.toolbar);
        steamApiKeyHelper = new SteamApiKeyHelper(OrderBuyerDetailsActivity.this);
        remindDialog = new RemindDialog(this);
        show_type = 1;
        order_id = getIntent().getIntExtra("order_id", 0);
        isFromPay = getIntent().getBooleanExtra("isFromPay", false);
        status = getIntent().getIntExtra("status",-1);
        // payLayz keeps the real "came from payment" flag, because the next line overwrites
        // isFromPay.
        payLayz = isFromPay;
        isFromPay = true;

        referrer = getIntent().getStringExtra("referrer");

        itemsRequestBean = new OrderItemsRequestBean();
        // The item request is built once and then changed in place. Refresh, load-more and
        // getOrderDetail set only page_no, while show_type and order_id stay fixed.
        itemsRequestBean.page_no = pageNo;
        itemsRequestBean.show_type = 1;
        itemsRequestBean.order_id = order_id;

        hangDialog = new OneKeyHangDialog(this);

        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        // Registration lets hideDialog and patchDeliverRefresh receive events. onDestroy
        // unregisters, and without that the bus would keep this activity alive.
        EventBus.getDefault().register(this);
    }

    public void initView() {


        viewBinding.itemTitleHint.itemTitleHintLayout.setVisibility(View.GONE);
        // The list backing the item adapter. orderItems clears it for page 1 and appends to it for
        // later pages.
        items = new Items();

        selfDialog = new OneKeySelfDialog(this);

        jsonObjectTimer = new JsonObject();

        //金额明细(新版)
        multiTypeAmountAdapter = new MultiTypeAdapter(itemsAmount);
        // The amount-detail list shows LeaseOrderDetails.AmountInfo rows. orderPriceInfo fills
        // itemsAmount and shows the list only when the server sends amountList.
        multiTypeAmountAdapter.register(LeaseOrderDetails.AmountInfo.class, new LeaseOrderAmountInfoBinder());
        viewBinding.contentOrderDetail.amountRecyclerView.setAdapter(multiTypeAmountAdapter);
        viewBinding.contentOrderDetail.amountRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new MultiTypeAdapter(items);
        orderBuyerDetailsViewBinder = new OrderBuyerDetailsViewBinder(referrer);
        // The row binder is given the referrer from the intent, and later the order type on every
        // details load.
        adapter.register(OrderItems.RowsBean.class, orderBuyerDetailsViewBinder);
        viewBinding.orderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.orderRecyclerView.setAdapter(adapter);

        disposables = new ArrayList<>();

        // Taps on the remind button call remindCountDown, which sends a delivery reminder through
        // the presenter. The result arrives in remindBack.
        Disposable disposable = RxView.clicks(viewBinding.deliverRemindBtn)
                .throttleFirst(2, TimeUnit.SECONDS)//两秒钟之内只取一个点击事件，防抖操作
                .subscribe(
                        o -> remindCountDown()
                );
        disposables.add(disposable);

        // Pull-to-refresh reloads only the details. getOrderDetail then requests item page 1
        // itself, so the rows are replaced and not added twice.
        viewBinding.refreshOrder.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            viewBinding.refreshOrder.setEnableRefresh(true);
            viewBinding.refreshOrder.setEnableLoadMore(true);
            itemsRequestBean.page_no = pageNo;
            if (orderPresenter != null) {
                orderPresenter.getOrderDetails(show_type, order_id);
            }
        });

        // Load-more asks for the next item page directly, without reloading details. For example,
        // after page 1 the counter becomes 2, and orderItems appends those rows because pageNo is
        // not 1.
        viewBinding.refreshOrder.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            itemsRequestBean.page_no = pageNo;
            if (orderPresenter != null) {
                orderPresenter.getOrderItems(itemsRequestBean);
            }
        });

        // The loading dialog opens before the first request. getOrderDetail closes it when a
        // non-null result arrives.
        showProgress();
        orderPresenter = new OrderPresenter(this);
        // The first load. Its result calls getOrderDetail, which sets details and enables every
        // button handler.
        orderPresenter.getOrderDetails(show_type, order_id);

        initTimeLine();

        viewBinding.itemCustomerHelp.callCustomerTv.setMagnetViewListener(new FloatingMagnetView.MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {
            }
            @Override
            public void onClick(FloatingMagnetView view) {
                // The card stays null until details are loaded, so the help center opens without
                // order context. When loaded, it carries the order id and total, and the icon of
                // the first item row if one exists.
                CardInfo cardInfo = null;
                if (details != null) {
                    cardInfo = new CardInfo();
                    if (defaultRow != null) {
                        cardInfo.icon = defaultRow.getIcon_url();
                    }
                    cardInfo.title = "订单号:" + details.getId();
                    cardInfo.name = "买家";

                    // Orders of show type 2 label the card as seller, all others as buyer.
                    if (details.getShow_type() == 2) {
                        cardInfo.name = "卖家";
                    }

                    cardInfo.concent = "价格:￥" + details.getOrder_total();
                }
                CustomerUtil.openH5HelpCenter(cardInfo,OrderBuyerDetailsActivity.this);
            }
            @Override
            public void onDown(FloatingMagnetView view) {
            }
            @Override
            public void onUp(FloatingMagnetView view) {
            }
        });

        // 支付宝预授权金额列表
        multiTypeAlipayAmountAdapter = new MultiTypeAdapter(itemsAlipayAmount);
        // The pre-authorized credit rows are OrderDetails.AlipayAmountAuthorizeInfo items.
        // getOrderDetail fills itemsAlipayAmount only when totalCreditAmount is set and authList
        // is not empty.
        multiTypeAlipayAmountAdapter.register(OrderDetails.AlipayAmountAuthorizeInfo.class, new AlipayAmountAuthorizeListViewBinder());
        viewBinding.contentOrderDetail.alipayAmountRecyclerView.setAdapter(multiTypeAlipayAmountAdapter);
        viewBinding.contentOrderDetail.alipayAmountRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }


    void showProgress() {
        ProgressDialogHelper.show(this,"加载中");
    }

    /**
     * enabled is cleared when the API-key warning opens the Steam account screen. On the first
     * resume after that, it is set back and the details are reloaded once, so a key fixed there
     * shows at once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(!enabled){
            enabled = true;
            orderPresenter.getOrderDetails(show_type, order_id);
        }

    }

    /**
     * 设置顶部Tip
     */
    public void setTip(String content) {
        // Empty or null content hides the tip line. Otherwise the content is parsed as HTML with
        // the icon placed in front.
        if (TextUtils.isEmpty(content)) viewBinding.orderDetailTop.orderDetailTipsTv.setVisibility(View.GONE);
        else {
            viewBinding.orderDetailTop.orderDetailTipsTv.setVisibility(View.VISIBLE);
            // The icon span below covers the first of the two non-breaking spaces, so the icon
            // sits one space before the text. Html.fromHtml turns each &nbsp; into U+00A0.
            SpannableString spannableString = new SpannableString(Html.fromHtml("&nbsp;&nbsp;" + content));
            Drawable image = getDrawable(R.drawable.hint_red);
            image.setBounds(0, 0, ScreenUtils.dpToPx(11), ScreenUtils.dpToPx(11));
            spannableString.setSpan(new CenterAlignImageSpan(image), 0, 1, ImageSpan.ALIGN_BASELINE);
            viewBinding.orderDetailTop.orderDetailTipsTv.setText(spannableString);
        }
    }


    /**
     * 重新获取订单详情
     */
    private void requestOrder() {
        orderPresenter.getOrderDetails(show_type, order_id);
    }

    /**
     * 提醒倒计时
     */
    private void waitRemintSeconds(){
        int seconds = details.getRemind_seconds();
        if (details.getRemind_btn() > 0 && seconds > 0) {
            receiveRemindSeconds((long) seconds);
        } else {
            viewBinding.buyerRemindSecondsBtn.setVisibility(View.GONE);
        }
    }

    /**
     * The seconds become milliseconds, and the label updates once per second. For example, 90
     * seconds gives a 90000 ms timer with about 90 ticks, and when it finishes the details are
     * reloaded so the server can change the buttons.
     */
    private void receiveRemindSeconds(Long remind_seconds) {
        if (remind_seconds == null || remind_seconds == 0) {
            viewBinding.buyerRemindSecondsBtn.setVisibility(View.GONE);
            return;
        }

        viewBinding.buyerRemindSecondsBtn.setVisibility(View.VISIBLE);
        long time = remind_seconds * 1000L;

        receiveRemindCount = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                // Shows the remaining whole seconds through convertSsMm. An empty string hides the
                // label, while the timer keeps running until onFinish.
                String str = TimeUtil.convertSsMm(l / 1000);
                if (!TextUtils.isEmpty(str)) {
                    if (viewBinding.buyerRemindSecondsBtn != null){
                        viewBinding.buyerRemindSecondsBtn.setText(str + "");
                    }
                } else {
                    if (viewBinding.buyerRemindSecondsBtn != null)
                        viewBinding.buyerRemindSecondsBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                // The presenter is recreated if it is missing, so the reload in onFinish always
                // has a presenter to call.
                if (orderPresenter == null) orderPresenter = new OrderPresenter(OrderBuyerDetailsActivity.this);
                requestOrder();
            }
        };
        receiveRemindCount.start();
    }

    void dismissProgress(){
        ProgressDialogHelper.dismiss();
    }

    /**
     * 保险数据
     */
    void inSureData(){
        if (details.tradeInsureData == null) {
            viewBinding.contentOrderDetail.inSureDataLayout.setVisibility(View.GONE);
            return;
        }

        if (TextUtils.isEmpty(details.tradeInsureData.endTime)) {
            viewBinding.contentOrderDetail.inSureDataLayout.setVisibility(View.GONE);
        } else {
            viewBinding.contentOrderDetail.inSureDataLayout.setVisibility(View.VISIBLE);
            viewBinding.contentOrderDetail.assureTimeTv.setText(details.tradeInsureData.endTime + "");
        }
    }

    /**
     * Opens the Steam community login page in BindSteamWebActivity with the given Steam uid. The
     * caller's request code chooses what onActivityResult does next; revokeCheck uses 203. Any
     * exception while starting is printed and the screen stays as it is.
     */
    public void loginSteam(String steamUid, int requestCode) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("extra_url", "https://steamcommunity.com/login/home");
            bundle.putString("from_page", "preference");
            bundle.putString("steam_uid", steamUid);
            bundle.putString("referrer", "购买订单详情");
            bundle.putInt("foot_mark", 1);

            Intent intent = new Intent(this, BindSteamWebActivity.class);

            intent.putExtras(bundle);

            startActivityForResult(intent, requestCode);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Asks the server to withdraw the order's pending application. Success shows a toast and
     * reloads. Code 410019 means a Steam login is needed for the returned uid, and a successful
     * login (request 203) calls this method again. Any other failure shows the server's dialog
     * title and message when a title is given, or a toast otherwise.
     */
    void revokeCheck(){
        ProgressDialogHelper.show(this,"更新中...");

        OrderApplySettleParam orderApplySettleParam = new OrderApplySettleParam();
        orderApplySettleParam.order_id = details.getId();
        AppObserver2<BaseResult<OrderApplySettleResult>> appObserver2 = new AppObserver2<BaseResult<OrderApplySettleResult>>(this) {
            @Override
            public void onResponse(BaseResult<OrderApplySettleResult> result) {
                if (result.isSuccess()) {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                    requestOrder();
                } else if (result.getCode() == 410019) {
                    String steamUid = result.getData().steam_uid;
                    if (TextUtils.isEmpty(steamUid)) {
                        ToastHelper.showToast(MyApplication.getContext(), "撤销申请Steam账号为空");
                        return;
                    }
                    loginSteam(steamUid,203);
                } else if (result.getData() != null && !TextUtils.isEmpty(result.getData().dialog_title)) {
                    String title = result.getData().dialog_title;
                    SimpleDialog.with(OrderBuyerDetailsActivity.this).setTitle(title).setMessage(result.getMessage())
                            .setRightItem(new ButtonItem("知道了")).show();
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastHelper.showToast(MyApplication.getContext(), " 撤销申请异常");
            }
        };
        // doFinally closes the progress dialog on success, on error and on disposal alike, so no
        // outcome leaves it open.
        userApi.orderRevokeCheck(orderApplySettleParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss).subscribe(appObserver2);
    }


    /**
     * Main render step, called by the presenter with each details result. A null result changes
     * nothing and leaves any loading dialog open. Each non-null result replaces details, rebuilds
     * the helper objects and buttons, and requests item page 1.
     */
    @Override
    public void getOrderDetail(OrderDetails result) {


        if (result == null)
            return;


        // The suggestion list is created and loaded only on the first non-null result, so later
        // reloads do not fetch suggestions again.
        if (suggestHelper == null){
            suggestHelper = new SuggestHelper(this,viewBinding.layoutSuggest.suggestRecyclerView,viewBinding.layoutSuggest.suggestTitleView);
            suggestHelper.getDataList(SuggestParam.EnumSuggestType.T_ORDER.type,result.getId());
        }


        details = result;

        dismissProgress();

        // Rebuilt on every load so that one-key receiving always works on the newest order data.
        onekeyGetUtil = new OnekeyGetUtil(this,details,this);


        if (viewBinding.refreshOrder != null){
            viewBinding.refreshOrder.finishRefresh();
            viewBinding.refreshOrder.finishLoadMore();
        }

        if (details != null) {
            setTip(details.getTips());

            // An API-key error replaces the tip text with the error. Tapping it opens the Steam
            // account screen and clears enabled, so the order reloads on return.
            if (!TextUtils.isEmpty(details.getApi_error())) {
                viewBinding.orderDetailTop.apiKeyInvalidTv.setVisibility(View.VISIBLE);
                viewBinding.orderDetailTop.apiKeyInvalidTv.setText(details.getApi_error());
                viewBinding.orderDetailTop.orderDetailTipsTv.setVisibility(View.GONE);
            } else {
                viewBinding.orderDetailTop.apiKeyInvalidTv.setVisibility(View.GONE);
                viewBinding.orderDetailTop.apiKeyInvalidTv.setText("");
            }

            if (!TextUtils.isEmpty(details.getAuto_receipt_tips())) {
                viewBinding.itemTitleHint.itemTitleHintLayout.setVisibility(View.VISIBLE);
                viewBinding.itemTitleHint.noticeContextView.setText(details.getAuto_receipt_tips());
                // The color has alpha CC, so the hint bar's background is slightly see-through.
                viewBinding.itemTitleHint.itemTitleHintLayout.setBackgroundColor(Color.parseColor("#CC10A1FF"));
            } else {
                viewBinding.itemTitleHint.itemTitleHintLayout.setVisibility(View.GONE);
            }

            //底部按钮与报价数据
            showDialog(details);
            // For order type 16 the tip row keeps its earlier visibility. For other types it is
            // made visible here, and the check further down hides it again if both its texts are
            // hidden.
            if (details.getOrder_type() != 16)
                viewBinding.orderDetailTop.orderDetailTipsLl.setVisibility(View.VISIBLE);

            ToastHelper.showToast(MyApplication.getContext(),details.getFetch_order_message());

            orderBuyerDetailsViewBinder.setOrderType(details.getOrder_type());
            // Items are requested only after the details arrive, from page 1, so every details
            // load replaces the rows.
            pageNo = 1;
            itemsRequestBean.page_no = pageNo;
            viewBinding.refreshOrder.setEnableLoadMore(true);
            orderPresenter.getOrderItems(itemsRequestBean);

            details.getGoods_status();
            int fetch_status = details.getFetch_status();

            // A positive number of seconds restarts the delivery countdown. Zero or less cancels
            // any running one and hides the label, so an old countdown does not keep running after
            // the order state changes.
            if (details.getSurplus_delivery_seconds() > 0) {
                getCountTime(details.getSurplus_delivery_seconds(), viewBinding.orderDetailTop.offerTimeTv);
            } else {
                if (countDownTimer != null) countDownTimer.cancel();
                viewBinding.orderDetailTop.offerTimeTv.setVisibility(View.GONE);
            }



            // Fetch statuses 0, 4 and 10 mark the order as finished for the reminder screen. The
            // flag is never cleared, even if a later load reports another status.
            if (fetch_status == OrderStatus.FETCH_STATUS_0 ||
                    fetch_status == OrderStatus.FETCH_STATUS_4 ||
                    fetch_status == OrderStatus.FETCH_STATUS_10) {
                isFinish = true;
            }

            // The shop block is hidden only when there is no seller name and the remind button
            // flag is 0. Either value alone keeps it visible.
            if (TextUtils.isEmpty(details.getSeller_name()) && details.getRemind_btn() == 0) {
                viewBinding.contentOrderDetail.viewShop.setVisibility(View.GONE);
            } else {
                viewBinding.contentOrderDetail.viewShop.setVisibility(View.VISIBLE);
            }


            // The Steam delivery info is shown when a name or an avatar exists. The default head
            // image is used while the avatar loads or if it fails.
            if (TextUtils.isEmpty(details.getFetch_name()) && TextUtils.isEmpty(details.getFetch_avatar())) {
                viewBinding.deliverSteamInfoLayout.setVisibility(View.GONE);
            } else {
                ImageUtil.loadImageWithCenterCrop(viewBinding.deliverySteamAvatarIv, details.getFetch_avatar(), R.drawable.feed_back_head_my);
                viewBinding.deliverySteamInfoTv.setText(details.getFetch_name());
                viewBinding.deliverSteamInfoLayout.setVisibility(View.VISIBLE);
            }

            inSureData();

            //租赁订单数据
            leaseDataInfo();


            // 电子码处理省去卖家
            if (TextUtils.isEmpty(details.getSeller_name()) && TextUtils.isEmpty(details.getShop_name())) {
                viewBinding.contentOrderDetail.shopInfoLl.setVisibility(View.GONE);
            } else {
                viewBinding.contentOrderDetail.shopInfoLl.setVisibility(View.VISIBLE);
                ImageUtil.loadImageWithCenterCrop(viewBinding.contentOrderDetail.orderShopLogoIv, details.getShop_img(), R.drawable.order_detail_shop);

                // Approval and VIP flags hide their icons as INVISIBLE, not GONE, so the name
                // stays in the same place whether or not the icons show.
                if (details.getShop_approve() == 1) {
                    viewBinding.contentOrderDetail.orderShopApproveIv.setVisibility(View.VISIBLE);
                    viewBinding.contentOrderDetail.orderShopApproveIv.setImageDrawable(getResources().getDrawable(R.drawable.dp_rzv));
                } else {
                    viewBinding.contentOrderDetail.orderShopApproveIv.setVisibility(View.INVISIBLE);
                }

                if (details.getSeller_vip() == 1) {
                    viewBinding.contentOrderDetail.vipCrownView.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.contentOrderDetail.vipCrownView.setVisibility(View.INVISIBLE);
                }
                //店铺名称，没有则用卖家名称
                viewBinding.contentOrderDetail.orderShopNameTv.setText(TextUtils.isEmpty(details.getShop_name()) ? details.getSeller_name() : details.getShop_name());

            }


            //订单类型
            viewBinding.contentOrderDetail.orderTypeTv.setText(details.getOrder_type_name());

            if (details.getOrder_type() == 8 || details.getOrder_type() == 16 || details.getOrder_type() == 20) {//CDK订单没有收获帮助
                viewBinding.toolbarLayout.toolbarRightTv.setVisibility(View.GONE);
            } else {
                viewBinding.toolbarLayout.toolbarRightTv.setText("收货帮助");
            }

            // msg_btn comes as a string and is parsed, so a non-numeric value throws
            // NumberFormatException. 0 hides the contact row, 2 shows it with the unread red dot,
            // and any other value shows it without the dot.
            if (Integer.valueOf(details.getMsg_btn()) == 0) viewBinding.contentOrderDetail.contactBuyerLl.setVisibility(View.GONE);
            else {
                viewBinding.contentOrderDetail.contactBuyerLl.setVisibility(View.VISIBLE);
                if (Integer.valueOf(details.getMsg_btn()) == 2) viewBinding.contentOrderDetail.redPotView.setVisibility(View.VISIBLE);
                else viewBinding.contentOrderDetail.redPotView.setVisibility(View.GONE);
            }


            viewBinding.orderDetailTop.orderNumTv.setText(String.valueOf( details.getId()));
            viewBinding.contentOrderDetail.orderTimeTv.setText( details.getCreated());
            viewBinding.contentOrderDetail.productNumTv.setText( String.valueOf(details.getQuantity()));
            int orderType = details.getOrder_type();

            viewBinding.contentOrderDetail.voucherPriceLayout.setVisibility(View.VISIBLE);
            // The discount row shows only when the VIP voucher flag is 1. The voucher row is
            // always shown.
            if (details.getVip_voucher_show() == 1){
                viewBinding.contentOrderDetail.preferentialPriceLayout.setVisibility(View.VISIBLE);
            }else {
                viewBinding.contentOrderDetail.preferentialPriceLayout.setVisibility(View.GONE);
            }

            viewBinding.contentOrderDetail.actualPriceTv.setText( "¥" +MoneyFormatUtils.formatAmount( details.getActual_paid()));

            // Order tips are turned into links by OrderLink. A link of type 2 reaches igxeCallBack
            // and starts revokeCheck.
            if (details.getOrder_tips() == null || "".equals(details.getOrder_tips())) {
                    viewBinding.layoutHint.setVisibility(View.GONE);
            }else {
                viewBinding.layoutHint.setVisibility(View.VISIBLE);
                OrderLink.linkUrlTrans(viewBinding.hintTv,this, details.getOrder_tips(),igxeCallBack, true);
            }


            // The floating support button shows only for order types 1, 22, 12 and the reservation
            // type, and is hidden for every other type.
            if ((orderType == 1 || orderType == 22) || (orderType == 12) || (orderType == OrderStatus.OrderTypeEnum.ORDER_TYPE_YUYUE.type)) {
                viewBinding.itemCustomerHelp.callCustomerTv.setVisibility(View.VISIBLE);
            } else {
                viewBinding.itemCustomerHelp.callCustomerTv.setVisibility(View.GONE);
            }

            //订单金额
            orderPriceInfo();




            // The server's total text is preferred. Without it, the total is formatted with a yuan
            // sign.
            if (!TextUtils.isEmpty(details.order_total_txt)) {
                viewBinding.contentOrderDetail.totalAmountTv.setText(details.order_total_txt);
            } else {
                viewBinding.contentOrderDetail.totalAmountTv.setText("\u00A5" + MoneyFormatUtils.formatAmount( details.getOrder_total()));

            }

            // parseDouble throws for a non-numeric amount, because the empty check covers only
            // empty strings. Zero or a negative amount hides the row.
            if (StringUtils.isNotEmpty(details.seller_penalty_amount) && Double.parseDouble(details.seller_penalty_amount) > 0){
                viewBinding.sellerPenaltyAmountLayout.setVisibility(View.VISIBLE);
                viewBinding.sellerPenaltyAmountTv.setText("￥" + details.seller_penalty_amount);
            } else {
                viewBinding.sellerPenaltyAmountLayout.setVisibility(View.GONE);
            }

            viewBinding.contentOrderDetail.sumPriceTv.setText( "¥" +MoneyFormatUtils.formatAmount( details.getOrder_total()));
            viewBinding.contentOrderDetail.voucherPriceTv.setText( "-¥" + MoneyFormatUtils.formatAmount( details.getVoucher_money()));
            viewBinding.contentOrderDetail.preferentialPriceTv.setText("-¥" +MoneyFormatUtils.formatAmount( details.getVip_voucher_money()));


            // Refund rows appear only for fetch status 0. Negative amounts show "--" instead of a
            // value. Amounts are joined as raw numbers, so a penalty of 2.5 shows as "-¥2.5". The
            // penalty row is hidden for order type 27.
            if (fetch_status == OrderStatus.FETCH_STATUS_0){
                viewBinding.contentOrderDetail.layoutRefund.setVisibility(View.VISIBLE);
                if (orderType == 27){
                    viewBinding.contentOrderDetail.punishAmountLl.setVisibility(View.GONE);
                }else {
                    viewBinding.contentOrderDetail.punishAmountLl.setVisibility(View.VISIBLE);
                }


                if (details.getBuyer_punish_amount() < 0) viewBinding.contentOrderDetail.tvPunishAmount.setText("--");
                else viewBinding.contentOrderDetail.tvPunishAmount.setText("-¥" +details.getBuyer_punish_amount() );

                if (details.getBuyer_refund_amount() < 0) viewBinding.contentOrderDetail.tvRefundAmount.setText("--");
                else viewBinding.contentOrderDetail.tvRefundAmount.setText("+¥" +details.getBuyer_refund_amount() );


                if (details.getBuyer_refund_amount_extra() < 0){
                    viewBinding.contentOrderDetail.flayoutRefundAmountExtra.setVisibility(View.GONE);
                }else {
                    viewBinding.contentOrderDetail.flayoutRefundAmountExtra.setVisibility(View.VISIBLE);
                    viewBinding.contentOrderDetail.tvRefundTotal.setText( "+¥" +details.getBuyer_refund_amount_extra());
                }
            }else {
                viewBinding.contentOrderDetail.layoutRefund.setVisibility(View.GONE);
            }


            // Type 40 hides every refund and discount row, which overrides the choices made just
            // above.
            if (details.getOrder_type() == 40) {
                viewBinding.contentOrderDetail.preferentialPriceLayout.setVisibility(View.GONE);
                viewBinding.contentOrderDetail.layoutRefund.setVisibility(View.GONE);
                viewBinding.contentOrderDetail.refundAmountLl.setVisibility(View.GONE);
                viewBinding.contentOrderDetail.flayoutRefundAmountExtra.setVisibility(View.GONE);
            }

            if (details.getStatus_desc() != null) {
                viewBinding.orderDetailTop.statusTv.setText(details.getStatus_desc());
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // read, so the server must send a valid color.
                if (details.getStatus_color() != null) viewBinding.orderDetailTop.statusTv.setTextColor(Color.parseColor(details.getStatus_color()));
            }

            //订单类型展示取消状态
            if (fetch_status == OrderStatus.FETCH_STATUS_0&& !TextUtils.isEmpty(details.getCancel_type())){
                viewBinding.orderDetailTop.statusSupplyTv.setVisibility(View.VISIBLE);
                viewBinding.orderDetailTop.statusSupplyTv.setText( " ("+details.getCancel_type()+")");
            }

            // The help icon appears whenever the status text contains the "cancelling" phrase.
            // Tapping it explains the expected refund time.
            if (details.getStatus_desc() != null && details.getStatus_desc().contains("取消中")){
                viewBinding.orderDetailTop.whatCancleIv.setVisibility(View.VISIBLE);
            }else {
                viewBinding.orderDetailTop.whatCancleIv.setVisibility(View.GONE);
            }

            // Type 41 always hides the tips. When its refund is positive, only the plain refund
            // amount is shown and the penalty and extra rows are hidden.
            if (orderType == 41) {
                viewBinding.orderDetailTop.orderDetailTipsLl.setVisibility(View.GONE);
                if (details.getBuyer_refund_amount() > 0) {
                    viewBinding.contentOrderDetail.layoutRefund.setVisibility(View.VISIBLE);
                    viewBinding.contentOrderDetail.flayoutRefundAmountExtra.setVisibility(View.GONE);
                    viewBinding.contentOrderDetail.punishAmountLl.setVisibility(View.GONE);
                    viewBinding.contentOrderDetail.tvRefundAmount.setText("+¥" + details.getBuyer_refund_amount());
                }
            }

            // Runs after every branch that can hide the tip or API-error text, so the tip
            // container is hidden whenever both children ended up hidden.
            if (viewBinding.orderDetailTop.orderDetailTipsTv.getVisibility() == View.GONE&&
                    viewBinding.orderDetailTop.apiKeyInvalidTv.getVisibility() == View.GONE){
                viewBinding.orderDetailTop.orderDetailTipsLl.setVisibility(View.GONE);
            }

            TextViewUtil.setTextGone(viewBinding.contentOrderDetail.alipayStatusStrLayout, viewBinding.contentOrderDetail.alipayStatusStrTv,
                    details.alipayStatusStr);

            //支付宝预授权信息
            if(StringUtils.unEmpty(details.totalCreditAmount)){
                viewBinding.contentOrderDetail.alipayAmountLayout.setVisibility(View.VISIBLE);
                viewBinding.contentOrderDetail.alipayAmountTv.setText(details.totalCreditAmount);
                if(CollectionUtil.unEmpty(details.authList)){
                    itemsAlipayAmount.clear();
                    itemsAlipayAmount.addAll(details.authList);
                    multiTypeAlipayAmountAdapter.notifyDataSetChanged();
                }
            }else{
                viewBinding.contentOrderDetail.alipayAmountLayout.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Posts the seller order id to the "can send" check behind a progress dialog. The progress
     * dialog closes in doFinally, and the caller's observer handles the answer.
     */
    protected void checkCanOffer(int order_id, AppObserver2<BaseResult<Object>> observer){
        JsonObject obj = new JsonObject();
        obj.addProperty("seller_order_id", order_id);
        ProgressDialogHelper.show(OrderBuyerDetailsActivity.this,"检查订单中...");
        userApi.checkCanSender(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }




    /**
     * 金额明细展示
     */
    void orderPriceInfo(){
        if (CommonUtil.unEmpty(details.amountList)){
            viewBinding.contentOrderDetail.amountRecyclerView.setVisibility(View.VISIBLE);
            viewBinding.contentOrderDetail.amountListLayout.setVisibility(View.GONE);

            itemsAmount.clear();
            itemsAmount.addAll(details.amountList);
            multiTypeAmountAdapter.notifyDataSetChanged();
        }else {
            viewBinding.contentOrderDetail.amountRecyclerView.setVisibility(View.GONE);
            viewBinding.contentOrderDetail.amountListLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The lease block and its order id show only when leaseData exists. The lease view button
     * reads that same data.
     */
    void leaseDataInfo(){
        if (details.leaseData != null) {
            viewBinding.leaseLayout.setVisibility(View.VISIBLE);
            viewBinding.leaseOrderIdTv.setText(""+details.leaseData.lease_order_id);
        } else {
            viewBinding.leaseLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Handles the link types sent from the order tips. Only type 2 does anything, and it starts
     * revokeCheck.
     */
    OrderLink.SchemeIgxeCallBack igxeCallBack = new OrderLink.SchemeIgxeCallBack() {
        @Override
        public void handleType(int type) {
            if (type == 2){
                revokeCheck();
            }
        }
    };

    /**
     * Shows a warning first when no proxy is detected. Confirming it logs in anyway, so the
     * warning never blocks the login.
     */
    void loginSteamDialog() {
        if (NetWorkUtils.checkProxyStatus(this)) {
            //登录到steam
            loginSteam();
        } else {
            SimpleDialog.with(this).setTitle("温馨提示").setMessage("为保证steam账号登录，请务必开启Steam加速器！")
                    .setLeftItem(new ButtonItem("取消")).setRightItem(new ButtonItem("我已开启", v -> {
                loginSteam();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable ignored) {

                }
            }))
                    .show();

        }
    }

    /**
     * Asks the server to send or accept the trade offer for this order, with xtDeliver as the risk
     * flag. Callers pass 0 first. Code 450008 shows a danger dialog whose confirm button calls
     * again with 1. Success and 450006 are passed to the callback, and callers treat 1 as success
     * and 450006 as "do it in the app". The other codes show their own dialogs. callFinally always
     * runs through the helper's doFinally.
     */
    protected void serverTrade(int xtDeliver, SimpleCommonCallBack back){
        if (serverTradeOfferHelper == null) serverTradeOfferHelper = new ServerTradeOfferHelper(this);

        SellerDeliveryParam param = new SellerDeliveryParam();
        param.sellerOrdeId = details.getId();
        param.riskDeliver = xtDeliver;
        param.bizType = SellerDeliveryParam.OrderTypeEnum.TYPE_TRADE.type;
        serverTradeOfferHelper.serverTrade(param, new AppObserver2<BaseResult<SellerDeliveryResult>>(OrderBuyerDetailsActivity.this) {
            @Override
            public void onResponse(BaseResult<SellerDeliveryResult> result) {
                if(result.isSuccess()) {
                    if (back != null) back.callBack(result.getCode());
                } else if (result.getCode() == IgxeErrorCode.CODE450006) {
                    if (back != null) back.callBack(result.getCode());
                } else if (result.getCode() == IgxeErrorCode.ERROR_ORDER_FRAUD_OFFER_450008){
                    OrderDialogHelper.build().dialogDanger(OrderBuyerDetailsActivity.this,result.getMessage(),new OrderDialogHelper.DialogCallBack(){
                        @Override
                        public void callBack() {
                            serverTrade(1,back);
                        }
                    });
                } else if (result.getCode() == IgxeErrorCode.ERROR_ORDER_RISK_LOCK_450009){
                    OrderDialogHelper.build().dialogLock(OrderBuyerDetailsActivity.this,result.getMessage());
                } else if (result.getCode() == IgxeErrorCode.ERROR_ORDER_FAMILY_400443){//家庭监护
                    OrderDialogHelper.build().showFamilyDialog(OrderBuyerDetailsActivity.this);
                } else if (result.getCode() == IgxeErrorCode.ERROR_ORDER_400401) {/*认证过期*/
                    CommonUtil.getBotSteamUId(result.getData());
                    String tip = result.getMessage();
                    SimpleDialog.with(OrderBuyerDetailsActivity.this).setMessage(tip).setTitle("温馨提示")
                            .setMessage(tip).setLeftItem(new ButtonItem("稍后再试"))
                            .setRightItem(new ButtonItem("前往登录", v -> {
                                loginSteamDialog();
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable ignored) {

                                }
                            }))
                            .show();
                } else {
                    // The server's dialog title is used when present; otherwise a fixed "offer
                    // send failed" title is used.
                    String go_login = result.getData() != null ? result.getData().dialog_title : null;
                    go_login = TextUtils.isEmpty(go_login)?"交易报价发送失败":go_login;
                    SimpleDialog.with(OrderBuyerDetailsActivity.this)
                            .setTitle(go_login)
                            .setMessage(result.getMessage())
                            .setRightItem(new ButtonItem("知道了"))
                            .show();
                }
            }
        }, new SteamPrivateHelper.CallBack() {
            @Override
            public void doFinally() {
                if (Objects.nonNull(back)) back.callFinally();
            }
        });
    }


    /**
     * Tries a server-side offer first. Code 1 shows the wait dialog and reloads; 450006 switches
     * to sending from the app through appTradeOffer. The progress dialog closes in callFinally
     * whatever the outcome.
     */
    private void serverTradeOffer() {
        ProgressDialogHelper.show(this,"发送报价中");
        serverTrade(0, new SimpleCommonCallBack() {
            @Override
            public void callBack(int code) {
                if (code == 1) {
                    ButtonItem ruleItem = new ButtonItem("知道了");
                    SimpleDialog.with(OrderBuyerDetailsActivity.this).setMessage(Html.fromHtml("请等待待卖家回应steam报价后饰品直接到库，无需确认")).setRightItem(ruleItem).show();
                    orderPresenter.getOrderDetails(show_type, order_id);
                }else if (code == IgxeErrorCode.CODE450006){
                    appTradeOffer();
                }
            }

            @Override
            public void callFinally() {
                ProgressDialogHelper.dismiss();
            }
        });
    }

    /**
     * 发送app报价
     */
    void appTradeOffer(){
        if (sendDeliver == null) return;
        try {
            if (freeLock.tryLock()){
                sendTime = System.currentTimeMillis();
                sendDeliver.setQuoteType("手动");
                sendDeliver.goDeliver();
                freeLock.unLock();
            }else {
                ToastHelper.showToast(MyApplication.getContext(),"已有报价在发送中,返回重试");
            }
        }catch (Exception e){
            e.printStackTrace();
            freeLock.unLock();
        }


    }

    /**
     * Runs the same server call with risk flag 0. Code 1 means received and triggers a reload;
     * 450006 moves on to receiving inside the app.
     */
    private void serverTakeDelivery(int xtDeliver) {
        ProgressDialogHelper.show(this,"收货中");
        serverTrade(0, new SimpleCommonCallBack() {
            @Override
            public void callBack(int code) {
                if (code == 1) {
                    ToastHelper.showToast(MyApplication.getContext(), "收货成功");
                    orderPresenter.getOrderDetails(show_type, order_id);
                } else if (code == IgxeErrorCode.CODE450006) {
                    appTakeDelivery();
                }
            }

            @Override
            public void callFinally() {
                ProgressDialogHelper.dismiss();
            }
        });
    }

    /**
     * 一键收货
     */
    void appTakeDelivery(){
        if (onekeyGetUtil != null)
            onekeyGetUtil.responseOffer();
    }



    /**
     * 月卡订单
     */
    void checkMonthCardRefund(){
        SimpleDialog.with(this)
                .setTitle("温馨提示")
                .setMessage(details.getRefund_prompt())
                .setLeftItem(new ButtonItem("再想想"))
                .setRightItem(new ButtonItem("确认退款", new ButtonItem.ButtonItemClick() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        dialog.dismiss();
                        applyForIgxeRefund(0);
                    }
                }))
                .show();
    }

    /**
     * First called with confirm 0. The server may answer 600016, 600024 or 600025 and send an
     * explanation, which is shown in a matching dialog whose confirm sends the request again with
     * confirm 1. For example: 0, then 600016, then the user confirms, then 1, then success, and
     * the details reload. Other failures show only a toast.
     */
    void applyForIgxeRefund(int confirm){
        AppObserver2<BaseResult> appObserver2 = new AppObserver2<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                if (result.isSuccess()){
                    ToastHelper.showToast(MyApplication.getContext(),result.getMessage());
                    orderPresenter.getOrderDetails(show_type, order_id);
                }else if (result.getCode() == 600016){
                    SimpleDialog.with(OrderBuyerDetailsActivity.this)
                            .setTitle("月卡退款说明")
                            .setMessage(result.getMessage())
                            .setLeftItem(new ButtonItem("再想一下"))
                            .setRightItem(new ButtonItem("确认", new ButtonItem.ButtonItemClick() {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    dialog.dismiss();
                                    applyForIgxeRefund(1);
                                }
                            }))
                            .show();
                }else if (result.getCode() == 600024){
                    SimpleDialog.with(OrderBuyerDetailsActivity.this)
                            .setTitle("额度年卡退款说明")
                            .setMessage(result.getMessage())
                            .setLeftItem(new ButtonItem("再想一下"))
                            .setRightItem(new ButtonItem("确定", new ButtonItem.ButtonItemClick() {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    dialog.dismiss();
                                    applyForIgxeRefund(1);
                                }
                            }))
                            .show();
                }else if (result.getCode() == 600025){
                    SimpleDialog.with(OrderBuyerDetailsActivity.this)
                            .setTitle("仅解冻支付宝额度说明")
                            .setMessage(result.getMessage())
                            .setLeftItem(new ButtonItem("再想一下"))
                            .setRightItem(new ButtonItem("申请解冻", new ButtonItem.ButtonItemClick() {
                                @Override
                                public void onClick(Dialog dialog, View view) {
                                    dialog.dismiss();
                                    applyForIgxeRefund(1);
                                }
                            }))
                            .show();
                }else {
                    ToastHelper.showToast(MyApplication.getContext(),result.getMessage());
                }
            }
        };

        OrderApplyRefundParam orderApplyRefundParam = new OrderApplyRefundParam();
        orderApplyRefundParam.setOrder_id(order_id);
        orderApplyRefundParam.confirm = confirm;
        userApi.orderApplyRefund(orderApplyRefundParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{})
                .subscribe(appObserver2);
    }

    boolean enabled = true;

    /**
     * Every registered view goes through here. The tracking call is wrapped so that any Throwable
     * it raises never breaks the click.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onViewClicked(v);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {

            }
        }
    };

    public void onViewClicked(View view) {
        if (details == null)
            return;
        switch (view.getId()) {
            case R.id.alipayAmountTv://支付宝预授权金额信息
                // Each tap switches the pre-authorization list between hidden and shown and turns
                // the arrow on the amount text to match.
                if(viewBinding.contentOrderDetail.alipayAmountListLayout.getVisibility() == View.GONE){
                    viewBinding.contentOrderDetail.alipayAmountListLayout.setVisibility(View.VISIBLE);
                    arrowUp(viewBinding.contentOrderDetail.alipayAmountTv);
                }else if(viewBinding.contentOrderDetail.alipayAmountListLayout.getVisibility() == View.VISIBLE){
                    viewBinding.contentOrderDetail.alipayAmountListLayout.setVisibility(View.GONE);
                    arrowDown(viewBinding.contentOrderDetail.alipayAmountTv);
                }
                break;
            case R.id.what_cancle_iv://取消原因
                whatCancleDialog();
                break;
            case R.id.buyer_msg_btn:
            case R.id.contact_buyer_ll://联系卖家
                // Opens the message screen with request code 110. The result clears the red dot
                // whatever the result code.
                Intent intentReminder = new Intent(this, OrderBuyerRemindActivity.class);
                intentReminder.putExtra("order_id", details.getId());
                intentReminder.putExtra("finish", isFinish);
                intentReminder.putExtra("amount", details.getOrder_total());
                intentReminder.putExtra("order_type_name", details.getOrder_type_name());
                intentReminder.putExtra("message_mnitiator", "买家");//消息发起人
                intentReminder.putExtra("seller_name",details.getSeller_name());
                intentReminder.putExtra("seller_id",details.sellerId);//卖家id
                startActivityForResult(intentReminder, 110);
                break;
            case R.id.applyForRefundBtn:
                checkMonthCardRefund();


                break;
            case R.id.buyAgainBtn:
                startActivity(new Intent(this, CreditCardActivity.class));

                break;
            case R.id.assureWhatIv:
                Intent intentWebN = new Intent(this, WebBrowserActivity.class);
                intentWebN.putExtra("extra_url", details.tradeInsureData.serviceProtocolUrl);
                startActivity(intentWebN);
                break;
            case R.id.apiKeyInvalidTv:
                //API密钥异常，跳转Steam账号页
                Intent intentService = new Intent(this, AccountSteamActivity.class);
                intentService.putExtra("SEMAM_ID",details.getBuyer_steam_uid());
                startActivity(intentService);
                // Clearing enabled makes onResume reload the details when the user comes back from
                // the account screen.
                enabled = false;
                break;
            case R.id.noticeLayout:
                Intent intentTrade = new Intent(this, PreferenceActivity.class);
                startActivity(intentTrade);
                break;
            case R.id.order_copy_tv0:
                if (details != null) {
                    // The order id is copied as both the plain and the HTML text of the clip.
                    ClipData clipData = ClipData.newHtmlText("text", details.getId() + "", details.getId() + "");
                    cm.setPrimaryClip(clipData);
                    ToastHelper.showToast(this, "复制成功");
                }
                break;
            case R.id.buyer_send_btn://发送报价
                serverTradeOffer();
                break;
            case R.id.frind_btn://加好友
                ToastHelper.showToast(this,"快去联系steam好友，提醒他收货吧~");
                break;
            case R.id.buyer_cancel_btn://取消订单
                // When the urge button flag is 1, the user first sees a choice between urging the
                // seller and cancelling. Otherwise the cancel dialog for the order type opens at
                // once.
                if (details == null) return;
                if (details.getUrge_btn() == 1) {
                    cancleOrder();
                } else {
                    btnCancelOrder();
                }
                break;
            case R.id.buyer_confirm_btn://确认收货
                // Only the positive button confirms the order; the presenter's result arrives in
                // confirmOrder, which reloads the details.
                DialogUtil.showDialog(this, "", "我确认已经收到了饰品，对订单进行结算", "确定", "取消", (di, i) -> {
                    di.dismiss();
                    orderPresenter.confirmOrder(order_id);
                    try {
                        ASMProbeHelp.getInstance().trackDialog(di, i, false);
                    } catch (Throwable ignored) {

                    }
                }, (di, i) -> {
                    di.dismiss();
                    try {
                        ASMProbeHelp.getInstance().trackDialog(di, i, false);
                    } catch (Throwable ignored) {

                    }
                });
                break;
            case R.id.buyer_fetch_btn://交易报价查询
                beforeFetch();
                break;
            case R.id.fetching_btn://正在查询交易报价：重新查询，弹出手动选择框
                // A manual fetch re-arms the offer dialog and allows auto-polling again, then
                // sends one fetch request. Its result is handled by acceptOfferResult.
                isShowDialog = true;
                stopAutoFech = false;
                orderPresenter.fetchAcceptOffer(jsonObjectTimer);
                break;
            case R.id.toolbar_right_ib://右上角菜单
                QuickFunctionDialogFragment dialogFragment1 = new QuickFunctionDialogFragment(102);
                dialogFragment1.show(getSupportFragmentManager(), "Order");
                break;
            case R.id.total_amount_tv://查看详情
                arrowDirection();
                break;
            case R.id.one_key_get_btn://收货
                serverTakeDelivery(0);
                break;
            case R.id.steam_get_btn://steam收货
                // Both branches open the order's Steam receive URL with request code 201. Without
                // a proxy a warning comes first, but "continue" opens the same page. When that
                // page returns, the details reload after 500 ms.
                if (NetWorkUtils.checkProxyStatus(this)){
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_url", details.getSteam_receive_url());
                    bundle.putInt("foot_mark", 2);
                    bundle.putString("from_page", "fetch");
                    bundle.putString("steam_uid", details.getBuyer_steam_uid());
                    Intent intent = new Intent(this, BindSteamWebActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 201);
                }else {
                    SimpleDialog.with(this).setTitle("温馨提示").setMessage("收货前请先开启加速器,确保可以正常访问Steam")
                            .setLeftItem(new ButtonItem("取消"))
                            .setRightItem(new ButtonItem("继续", v -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("extra_url", details.getSteam_receive_url());
                                bundle.putInt("foot_mark", 2);
                                bundle.putString("from_page", "fetch");
                                bundle.putString("steam_uid", details.getBuyer_steam_uid());
                                Intent intent = new Intent(this, BindSteamWebActivity.class);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 201);
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable ignored) {

                                }
                            })).show();
                }
                break;
            case R.id.toolbar_right_tv://收货帮助
                Intent intentW = new Intent(this, WebBrowserActivity.class);
                intentW.putExtra("extra_url", AppUrl.HELP_RECEIVE_GOODS);
                startActivity(intentW);
                break;
            case R.id.shop_info_ll://查看店铺
                // A null or non-positive shop id ignores the tap, so no empty shop page opens.
                if (details != null&&details.getShop_id() != null && details.getShop_id() > 0) {
                    Intent intent = new Intent(this, ShopHomePageActivity.class);
                    intent.putExtra("shopid", details.getShop_id());
                    startActivity(intent);
                }
                break;
            case R.id.iv_what_punish://展示处罚金额详情
                punishDialog();
                break;
            case R.id.leaseOrderViewTv://租赁订单查看跳转
                Intent intent = new Intent(this, LeaseOrderSellerDetailsActivity.class);
                intent.putExtra("order_id", details.leaseData.lease_order_id);
                intent.putExtra("referrer", "购买订单详情");
                startActivity(intent);
                break;
            case R.id.leaseOrderCopyTv://复制租赁订单号
                if (details.leaseData != null) {
                    ClipData clipData = ClipData.newHtmlText("text", "" + details.leaseData.lease_order_id, "" + details.leaseData.lease_order_id);
                    cm.setPrimaryClip(clipData);
                    ToastHelper.showToast(this, "复制成功");
                }
                break;
            case R.id.delete_btn://删除订单
                deleteOrder();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Stops the delivery countdown before leaving so its onFinish cannot reload after the user
        // has gone back.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onBackPressed();
    }

    /**
     * 删除订单
     */
    private void deleteOrder() {
        ButtonItem buttonItem = new ButtonItem("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(details != null){
                    OrderDeleteRequestBean requestBean = new OrderDeleteRequestBean();
                    requestBean.orderId = details.getId();
                    Disposable disposable = userApi.deleteOrder(requestBean)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(result -> {
                                if (result.isSuccess()) {
                                    EventBus.getDefault().post(new DeleteOrderEvent(requestBean.orderId));
                                    finish();
                                } else {
                                    ToastHelper.showToast(OrderBuyerDetailsActivity.this, result.getMessage());
                                }
                            }, new HttpError());
                    addDisposable(disposable);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable ignored) {

                }
            }
        });
        ButtonItem buttonItem2 = new ButtonItem("取消");
        SimpleDialog.with(this).setLeftItem(buttonItem2).setRightItem(buttonItem).setTitle("确定删除订单？").setMessage("删除后可前往电脑端订单回收站中查看。").show();
    }

    /**
     * 取消订单-取消原因
     */
    private void whatCancleDialog() {
        ButtonItem one = new ButtonItem("知道了");
        SimpleDialog.with(this).setRightItem(one)
                .setMessage("订单取消中，预计10分钟内取消成功并退款至你的账户。")
                .show();
    }

    /**
     * The server's penalty explanation replaces the built-in text when it is not empty. The
     * message is parsed as HTML, and the link opens the penalty help page.
     */
    private void punishDialog() {
        ButtonItem dialogRuleItem = new ButtonItem("知道了");
        ButtonItem ruleItem = new ButtonItem("详情了解", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderBuyerDetailsActivity.this, WebBrowserActivity.class);
                intent.putExtra("extra_url",AppUrl.HELP_274);
                startActivity(intent);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable ignored) {

                }
            }
        });
        String tips = "处罚金额:指买家超过N小时不收货或卖家已发货后取消订单，将扣除买家订单金额的2%，用于补贴给对应卖家。";
        if (StringUtils.isNotEmpty(details.getBuyer_punish_what_tip())){
            tips = details.getBuyer_punish_what_tip();
        }
        TemplateDialog8.with(OrderBuyerDetailsActivity.this)
                .setCancelable(false)
                .setMessage(SpannableUtil.html2Span(tips)).setRightItem(dialogRuleItem).setLinkItem(ruleItem).show();
    }

    //收获方法
    public void beforeFetch() {
        if (UserInfoManager.getInstance().getSteamAccelerate()
                && SteamOkhttpUtil.proxyResult != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            ProgressDialogHelper.show(this,"正在取回");
            if (UserInfoManager.getInstance().getSessionInfo() != null) {
                if (UserInfoManager.getInstance().getSessionInfo().getBotId().equals(details.getBuyer_steam_uid())) {
                    doFetch();
                } else {
                    getCookie();
                }
            } else {
                getCookie();
            }
        } else {
            SimpleDialog.with(this).setTitle("温馨提示").setMessage("收货前请先开启加速器,确保可以正常访问Steam")
                    .setLeftItem(new ButtonItem("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismissProgress();
                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                            } catch (Throwable ignored) {

                            }
                        }
                    }))
                    .setRightItem(new ButtonItem("继续", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ProgressDialogHelper.show(OrderBuyerDetailsActivity.this,"正在取回");
                            if (UserInfoManager.getInstance().getSessionInfo() != null) {
                                if (UserInfoManager.getInstance().getSessionInfo().getBotId().equals(UserInfoManager.getInstance().getSteamUid())) {
                                    doFetch();
                                } else {
                                    getCookie();
                                }
                            } else {
                                getCookie();
                            }

                            try {
                                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                            } catch (Throwable ignored) {

                            }
                        }
                    })).show();
        }
    }


    /**
     * The session check runs inside filter on the io thread. The request goes on only when no
     * update is needed or the check returns 200, and then the session is saved. Otherwise nothing
     * is emitted and only doFinally runs. On success the getBack result chooses the next step:
     * code 1 starts polling, and 450003 (cooling period) shows a dialog with a help link.
     */
    public void doFetch() {
        addDisposable(Observable.just(UserInfoManager.getInstance().getSessionInfo())
                .subscribeOn(Schedulers.io())
                .filter(sessionInfo -> {
                    IsUpdateSession updateSession = SteamSessionCheckUtil.noticeCountSessionWrap(new SteamSessionCheckUtil.LogonCallBack() {
                        @Override
                        public void logonSteam() {
                            // The check runs off the main thread, so a login request from it is
                            // posted to the main looper before it opens a screen.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                OrderBuyerDetailsActivity.this.loginSteam();
                            });
                        }

                    });
                    if (updateSession != null) {
                        if (!updateSession.isUpdate() || updateSession.getCode() == 200) {
                            LogUtil.show(updateSession.getMsg());
                            UserInfoManager.getInstance().saveSessionInfo(updateSession.getSessionInfo());
                            return true;
                        } else if (updateSession.getCode() == 403 && updateSession.getMsg().contains("parental_main_content")) {
                            OrderDialogHelper.build().showFamilyDialog(this);
                        } else {
                            OrderBuyerDetailsActivity.this.toastLong("steam访问超时，请稍后再试" + updateSession.getCode());
                        }
                    }

                    return false;
                })
                .flatMap(result -> {
                    // The fetch ids come from the latest details, so the request covers the items
                    // of the order as last loaded.
                    int[] fetch_ids = details.getFetch_ids();
                    GetBackRequest getBackRequest = new GetBackRequest(details.getId(), fetch_ids, 999999);
                    return HttpUtil.getInstance().createApi(UserApi.class).getBack(getBackRequest);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissProgress)
                .subscribe(baseResult -> {
                    if (baseResult != null) {
                        if (baseResult.getCode() == 1) {
                            startTime();
                        } else if (baseResult.getCode() == 450003) {//冷却期
                            ButtonItem ruleItem = new ButtonItem("知道了");
                            ButtonItem dialogRuleItem = new ButtonItem("什么是冷却期？", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(OrderBuyerDetailsActivity.this, WebBrowserActivity.class);
                                    intent.putExtra("extra_url", AppUrl.LOCK_STR);
                                    startActivity(intent);
                                    try {
                                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                                    } catch (Throwable ignored) {

                                    }
                                }
                            });
                            TemplateDialog8.with(OrderBuyerDetailsActivity.this)
                                    .setCancelable(false)
                                    .setMessage(baseResult.getMessage()).setRightItem(ruleItem).setLinkItem(dialogRuleItem).show();
                        } else {
                            ToastHelper.showToast(OrderBuyerDetailsActivity.this, baseResult.getMessage());
                        }
                    }
                }, e -> {
                    LogUtil.show(e.getMessage());
                }));
    }

    /**
     * Drops the cached session and asks the server for Steam cookies for the buyer's uid. Only the
     * map entry whose key equals the logged-in user's Steam uid is saved. doFinally runs after
     * success or failure: with a session it continues to doFetch, and without one it opens the
     * Steam login.
     */
    private void getCookie() {
        UserInfoManager.getInstance().removeSessionInfo();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("steam_uid", details.getBuyer_steam_uid());
        addDisposable(productApi.getCookie(jsonObject1)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (UserInfoManager.getInstance().getSessionInfo() != null) {
                        doFetch();
                    } else {
                        loginSteam();
                    }
                })
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            Map<String, String> resultMap = result.getData().getCookies();
                            if (resultMap != null) {
                                for (String key : resultMap.keySet()) {
                                    if (UserInfoManager.getInstance().getSteamUid().equals(key)) {
                                        UserInfoManager.getInstance().saveSessionInfo(CommonUtil.parseJson(resultMap.get(key)));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }, new HttpError()));
    }

    /**
     * A null or zero value hides the label. Otherwise the seconds become milliseconds; for example
     * 3600 gives a 3600000 ms timer that ticks once per second. Any earlier timer is cancelled
     * first, so only one countdown updates the label.
     */
    private void getCountTime(Long timerInterval, TextView tv) {
        if (timerInterval == null || timerInterval == 0) {
            if (tv != null) tv.setVisibility(View.GONE);
            return;
        }
        long timer = timerInterval * 1000;
        // A non-positive product starts no timer and leaves the label as it is.
        if (timer <= 0) {

        }else {
            if (countDownTimer != null) countDownTimer.cancel();
            countDownTimer = new CountDownTimer(timer, 1000) {
                @Override
                public void onTick(long l) {
                    String str = TimeUtil.convertHhSsMm(l / 1000);
                    if (!TextUtils.isEmpty(str)) {
                        buyerTimerEnd = true;
                    } else {
                        buyerTimerEnd = false;
                    }

                    if (!TextUtils.isEmpty(str)) {
                        if (tv != null) {
                            tv.setVisibility(View.VISIBLE);
                            tv.setText(str + "");
                        }
                    } else {
                        if (tv != null)
                            tv.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFinish() {
                    if (tv != null)
                        tv.setVisibility(View.GONE);
                    buyerTimerEnd = false;//按钮结束
                    if (selfDialog != null && selfDialog.isShowing()) {
                        selfDialog.dismiss();
                    }
                    if (disposableTimer != null && !disposableTimer.isDisposed()) {
                        disposableTimer.dispose();
                    }
                    if (orderPresenter != null)
                        orderPresenter.getOrderDetails(show_type, order_id);
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Logs a tracking event and then asks for a delivery reminder. The request is sent only when
     * the presenter and the details both exist.
     */
    private void remindCountDown() {
        YG.btnClickTrack(this, "订单详情", "提醒发货");

        if (orderPresenter != null && details != null) {
            orderPresenter.deliverRemind(details.getId());
        }
    }

    /**
     * 刷新底部按钮并准备报价数据
     */
    public void showDialog(OrderDetails details) {
        makeBottomFunctionButton(details);
        makeSendDeliverDatas(details);
    }

    /**
     * 底部功能按钮判断
     */
    public void makeBottomFunctionButton(OrderDetails details) {
        if (details == null) return;
        //买家操作投诉 取消 确认收货 按钮
        if (!buyer(details)) {
            viewBinding.linearBottom.setVisibility(View.VISIBLE);
            details.getAppeal_btn();
            int cancel_btn = details.getCancel_btn();
            int confirm_btn = details.getConfirm_btn();
            int fetch_btn = details.getFetch_btn();
            int ags_fetch_btn = details.getAgs_fetch_btn();
            int receive_btn = details.getReceive_btn();
            int on_fetch_btn = details.getOn_fetch_btn();
            // msg_btn is parsed with Integer.parseInt here, so a non-numeric value throws before
            // any button is set.
            int msg_btn = Integer.parseInt(details.getMsg_btn());
            int delete_btn = details.getDelete_btn();
            int refund_btn = details.getRefund_btn();
            int buyAgain = details.buyAgain;

            if (buyAgain == 0){
                viewBinding.buyAgainBtn.setVisibility(View.GONE);
            }else if (buyAgain == 1){
                viewBinding.buyAgainBtn.setVisibility(View.VISIBLE);
            }

            if (refund_btn == 1){
                viewBinding.applyForRefundBtn.setVisibility(View.VISIBLE);
            }else {
                viewBinding.applyForRefundBtn.setVisibility(View.GONE);
            }

            if (delete_btn == 1) {
                viewBinding.deleteBtn.setVisibility(View.VISIBLE);
            } else {
                viewBinding.deleteBtn.setVisibility(View.GONE);
            }

            if (msg_btn == 1) {
                viewBinding.buyerMsgBtn.setVisibility(View.VISIBLE);
            } else {
                viewBinding.buyerMsgBtn.setVisibility(View.GONE);
            }


            // The remind button and its seconds label are always hidden when the buttons are
            // rebuilt.
            viewBinding.deliverRemindBtn.setVisibility(View.GONE);
            viewBinding.buyerRemindSecondsBtn.setVisibility(View.GONE);

            if (cancel_btn == 1) {
                viewBinding.buyerCancelBtn.setVisibility(View.VISIBLE);
            } else {
                viewBinding.buyerCancelBtn.setVisibility(View.GONE);
            }

            if (confirm_btn == 1) {
                viewBinding.buyerConfirmBtn.setVisibility(View.VISIBLE);
            } else {
                viewBinding.buyerConfirmBtn.setVisibility(View.GONE);
            }

            if (fetch_btn == 1) {

                viewBinding.buyerFetchBtn.setVisibility(View.VISIBLE);
            } else {
                viewBinding.buyerFetchBtn.setVisibility(View.GONE);
            }

            if (ags_fetch_btn == 1) {

                viewBinding.buyerSendBtn.setVisibility(View.VISIBLE);
            } else {
                viewBinding.buyerSendBtn.setVisibility(View.GONE);
            }

            if (receive_btn == 0) {
                //不显示
                viewBinding.oneKeyGetBtn.setVisibility(View.GONE);
                viewBinding.steamGetBtn.setVisibility(View.GONE);
                viewBinding.frindBtn.setVisibility(View.GONE);
            } else if (receive_btn == 1) {
                //一键收货按钮
                viewBinding.oneKeyGetBtn.setVisibility(View.VISIBLE);
                viewBinding.steamGetBtn.setVisibility(View.VISIBLE);
                viewBinding.frindBtn.setVisibility(View.GONE);
            } else if (receive_btn == 2) {
                //加好友按钮
                viewBinding.oneKeyGetBtn.setVisibility(View.GONE);
                viewBinding.steamGetBtn.setVisibility(View.GONE);
                viewBinding.frindBtn.setVisibility(View.VISIBLE);
            }

            // A non-zero on-fetch flag means a fetch is in progress. The offer dialog is closed
            // and old polling stopped, and polling restarts quietly: directly with a matching
            // cached session, or after refreshing cookies.
            if (on_fetch_btn == 0) {
                viewBinding.fetchingBtn.setVisibility(View.GONE);
            } else {
                viewBinding.fetchingBtn.setVisibility(View.VISIBLE);
                if (selfDialog != null && selfDialog.isShowing())
                    selfDialog.dismiss();
                if (disposableTimer != null && !disposableTimer.isDisposed())
                    disposableTimer.dispose();
                isShowDialog = false;

                if (UserInfoManager.getInstance().getSessionInfo() != null) {
                    if (UserInfoManager.getInstance().getSessionInfo().getBotId().equals(details.getBuyer_steam_uid())) {
                        startTimeBefore();
                    } else {
                        getCookieGetProduct();
                    }
                } else {
                    getCookieGetProduct();
                }
            }

        } else {
            viewBinding.linearBottom.setVisibility(View.GONE);
        }
    }

    /**
     * 箭头下翻方向判断
     */
    private void arrowDirection() {
        if (viewBinding.contentOrderDetail.priceLl.getVisibility() == View.GONE) {
            viewBinding.contentOrderDetail.priceLl.setVisibility(View.VISIBLE);
            arrowUp(viewBinding.contentOrderDetail.totalAmountTv);
        } else if (viewBinding.contentOrderDetail.priceLl.getVisibility() == View.VISIBLE) {
            viewBinding.contentOrderDetail.priceLl.setVisibility(View.GONE);
            arrowDown(viewBinding.contentOrderDetail.totalAmountTv);
        }
    }

    private void arrowDown(TextView textView) {
        Drawable nav_up = getResources().getDrawable(R.drawable.zs_down);
        // setCompoundDrawables draws with the bounds already set, so the bounds must be set to the
        // drawable's size first or it would not show.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        textView.setCompoundDrawables(null, null, nav_up, null);
    }

    private void arrowUp(TextView totalAmountTv) {
        Drawable nav_up = getResources().getDrawable(R.drawable.zs_up);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        totalAmountTv.setCompoundDrawables(null, null, nav_up, null);
    }

    /**
     * Works like getCookie, but after the cookie refresh it starts polling through startTimeBefore
     * instead of doFetch. Without a session it opens the Steam login.
     */
    private void getCookieGetProduct() {
        UserInfoManager.getInstance().removeSessionInfo();
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("steam_uid", details.getBuyer_steam_uid());

        addDisposable(productApi.getCookie(jsonObject1)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (UserInfoManager.getInstance().getSessionInfo() != null) {
                        startTimeBefore();
                    } else {
                        loginSteam();
                    }
                })
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            Map<String, String> resultMap = result.getData().getCookies();
                            if (resultMap != null) {
                                for (String key : resultMap.keySet()) {
                                    if (UserInfoManager.getInstance().getSteamUid().equals(key)) {
                                        UserInfoManager.getInstance().saveSessionInfo(CommonUtil.parseJson(resultMap.get(key)));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }, new HttpError()));
    }

    /**
     * Checks and saves the Steam session off the main thread, then starts polling unless a
     * finished fetch has set stopAutoFech. When the check fails, the subscriber never runs, and
     * doFinally still closes the progress dialog.
     */
    public void startTimeBefore() {
        addDisposable(Observable.just(UserInfoManager.getInstance().getSessionInfo())
                .subscribeOn(Schedulers.io())
                .filter(sessionInfo -> {
                    IsUpdateSession updateSession = SteamSessionCheckUtil.noticeCountSessionWrap(new SteamSessionCheckUtil.LogonCallBack() {
                        @Override
                        public void logonSteam() {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                OrderBuyerDetailsActivity.this.loginSteam();
                            });
                        }
                    });
                    if (updateSession != null) {
                        if (!updateSession.isUpdate() || updateSession.getCode() == 200) {
                            LogUtil.show(updateSession.getMsg());
                            UserInfoManager.getInstance().saveSessionInfo(updateSession.getSessionInfo());
                            return true;
                        } else {
                            OrderBuyerDetailsActivity.this.toastLong("steam访问超时，请稍后再试" + updateSession.getCode());
                            return false;
                        }
                    } else {
                        return false;
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissProgress)
                .subscribe(sessionInfo -> {
                    if (!stopAutoFech) startTime();
                }, e -> {
                    LogUtil.show(e.getMessage());
                }));
    }


    /**
     * 是否没有任何可操作按钮
     */
    private boolean buyer(OrderDetails result) {
        boolean flag = false;
        if (result != null) {
            int appeal_btn = result.getAppeal_btn();
            int cancel_btn = result.getCancel_btn();
            int confirm_btn = result.getConfirm_btn();
            int fetch_btn = result.getFetch_btn();
            int ags_fetch_btn = result.getAgs_fetch_btn();
            int receive_btn = result.getReceive_btn();
            int fetch_btn2 = result.getFetch_btn();
            int on_fetch_btn = result.getOn_fetch_btn();
            int msg_btn = Integer.parseInt(result.getMsg_btn());
            int delete_btn = result.getDelete_btn();
            int refund_btn = result.getRefund_btn();


            if (result.buyAgain == 0
                    && refund_btn == 0
                    && appeal_btn == 0 && cancel_btn == 0 && confirm_btn == 0 && fetch_btn == 0
                    && ags_fetch_btn == 0 && receive_btn == 0 && fetch_btn2 == 0 && on_fetch_btn == 0 && msg_btn == 0
                    && delete_btn == 0) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 提前把发送报价字段初始化加载好
     */

    public void makeSendDeliverDatas(OrderDetails details) {
        if (details == null) return;
        // Writing the same key again replaces the old id, so the polling body always carries the
        // current order.
        jsonObjectTimer.addProperty("seller_order_id", details.getId());

        List<PayResult.OrdersBean> orders = new ArrayList<>();
        List<OrderDetails.AssetsBean> assets = details.getAssets();
        List<PayResult.OrdersBean.AssetsBean> assetsBeans = new ArrayList<>();
        PayResult.OrdersBean ordersBean = new PayResult.OrdersBean();
        ordersBean.orderDetails = details;
        ordersBean.setSeller_steam_uid(details.getStock_steam_uid());
        ordersBean.setBuyer_steamid(details.getPartner_steamid());
        ordersBean.setApi_key(details.getApi_key());
        ordersBean.setBuyer_tradelink(details.getPartner_tradelink());
        ordersBean.setSeller_track_link(details.getSeller_track_link());
        ordersBean.setSeller_order_id(details.getId());
        for (OrderDetails.AssetsBean assetsBean : assets) {
            PayResult.OrdersBean.AssetsBean assetsBean1 = new PayResult.OrdersBean.AssetsBean();
            assetsBean1.setAssetid(assetsBean.getAssetid());
            assetsBean1.setAppid(assetsBean.getAppid());
            assetsBean1.setQuantity(assetsBean.getQuantity());
            assetsBean1.setContextid(assetsBean.getContextid());
            assetsBeans.add(assetsBean1);
        }
        ordersBean.setAssets(assetsBeans);
        orders.add(ordersBean);

        if (CommonUtil.unEmpty(orders)) {
            sendDeliver = new SendDeliver(this, orders, details.getBuyer_steam_uid());
            offerDialog = new OfferDialog(this);
        }

    }

    /**
     * 查询交易报价
     */

    public void startTime() {
        if (disposableTimer != null && !disposableTimer.isDisposed())
            disposableTimer.dispose();
        viewBinding.buyerFetchBtn.setVisibility(View.GONE);

        viewBinding.fetchingBtn.setVisibility(View.VISIBLE);
        orderPresenter.fetchAcceptOffer(jsonObjectTimer);




        Observable.interval(6L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The new subscription replaces the stored one, and any older one still
                        // running is disposed first, so only one poll runs.
                        if (disposableTimer != null && !disposableTimer.isDisposed())
                            disposableTimer.dispose();
                        disposableTimer = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        orderPresenter.fetchAcceptOffer(jsonObjectTimer);
                    }

                    // Polling errors are ignored. An error ends the interval, and nothing restarts
                    // it until startTime is called again.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * stop == 1 ends polling and shows the outcome: status 1 reloads after one second, and
     * statuses 2 and 3 show failure toasts. The first result after a manual fetch opens the offer
     * dialog. Any exception while updating the dialog is swallowed.
     */
    @Override
    public void acceptOfferResult(BaseResult<FetchOfferBean> result) {
        if (result.getData() != null && result.getData().getStop() == 1) {
            if (result.getData().getStop_status() == 1) {
                toastLong("收货成功，请前往Steam游戏库存查看您的新物品");

                new Handler().postDelayed(() -> {
                    if (orderPresenter != null)
                        orderPresenter.getOrderDetails(show_type, order_id);
                }, 1000L);
            } else if (result.getData().getStop_status() == 2) {
                toastLong("部分物品取回失败，请稍后再试");
            } else if (result.getData().getStop_status() == 3) {
                toastLong("收货失败，请稍后再试");
            }
            if (selfDialog != null && selfDialog.isShowing()) {
                selfDialog.dismiss();
            }
            stopAutoFech = true;
            if (disposableTimer != null && !disposableTimer.isDisposed())
                disposableTimer.dispose();
        }
        if (isShowDialog) {
            isShowDialog = false;
            if (!selfDialog.isShowing()) selfDialog.show();
        }
        if (selfDialog.isShowing())
            try {
                selfDialog.updateData(result.getData().getOffer_list());
            }catch (Exception e){}


        // Only offers that are not over and have a trade offer id go to one-key receiving. For
        // example, of three offers where one is over and one has a blank id, only one is passed
        // on.
        if (result.getData() != null) {
            if (CommonUtil.unEmpty(result.getData().getOffer_list())) {
                ArrayList<FetchOfferBean.OfferListBean> list = new ArrayList<>();
                for (int x = 0; x < result.getData().getOffer_list().size(); x++) {
                    FetchOfferBean.OfferListBean offerListBean = result.getData().getOffer_list().get(x);
                    if (offerListBean.getTrade_over() == 0 && !TextUtils.isEmpty(offerListBean.getTrade_offer_id())) {
                        list.add(offerListBean);
                    }
                }
                if (CommonUtil.unEmpty(list))
                    onekeyGetUtil.getTradeSelf(list,result.getData().getPartner_steamid(),details.getBuyer_steam_uid());
            }
        }


    }


    //批量发货数据
    private void patchOrderSend(List<OrderDetails> orderDetails) {
        List<PayResult.OrdersBean> orders = new ArrayList<>();
        for (int x = 0; x < orderDetails.size(); x++) {
            OrderDetails details = orderDetails.get(x);
            List<OrderDetails.AssetsBean> assets = details.getAssets();
            List<PayResult.OrdersBean.AssetsBean> assetsBeans = new ArrayList<>();
            PayResult.OrdersBean ordersBean = new PayResult.OrdersBean();
            ordersBean.orderDetails = details;
            ordersBean.setSeller_steam_uid(details.getStock_steam_uid());
            ordersBean.setBuyer_steamid(details.getPartner_steamid());
            ordersBean.setApi_key(details.getApi_key());
            ordersBean.setBuyer_tradelink(details.getPartner_tradelink());
            ordersBean.setSeller_track_link(details.getSeller_track_link());
            ordersBean.setSeller_order_id(details.getId());
            for (OrderDetails.AssetsBean assetsBean : assets) {
                PayResult.OrdersBean.AssetsBean assetsBean1 = new PayResult.OrdersBean.AssetsBean();
                assetsBean1.setAssetid(assetsBean.getAssetid());
                assetsBean1.setAppid(assetsBean.getAppid());
                assetsBean1.setQuantity(assetsBean.getQuantity());
                assetsBean1.setContextid(assetsBean.getContextid());
                assetsBeans.add(assetsBean1);
            }
            ordersBean.setAssets(assetsBeans);
            orders.add(ordersBean);
        }

        if (UserInfoManager.getInstance().getSteamAccelerate()
                && SteamOkhttpUtil.proxyResult != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            deliverProduct = new PatchDeliverProduct(OrderBuyerDetailsActivity.this, (ArrayList<PayResult.OrdersBean>) orders, true);
            deliverProduct.notshowConfirmDialog();
        } else {
            try {
                remindDialog.setConfirmListener(new RemindDialogListener() {
                    @Override
                    public void onClickConfirm() {
                        remindDialog.dismiss();
                        deliverProduct = new PatchDeliverProduct(OrderBuyerDetailsActivity.this, (ArrayList<PayResult.OrdersBean>) orders, true);
                        deliverProduct.notshowConfirmDialog();
                    }

                    @Override
                    public void onClickCancel() {
                        remindDialog.dismiss();
                    }
                });
                remindDialog.initSpeedText(2);
                remindDialog.show();
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Event from elsewhere in the app: closes the offer dialog and reloads the details after one
     * second. Exceptions are ignored, so a failure never ends the event delivery.
     */
    @Subscribe
    public void hideDialog(HideSelfDialog event) {
        try {
            if (selfDialog != null && selfDialog.isShowing())
                selfDialog.dismiss();

            new Handler().postDelayed(() -> {
                if (orderPresenter != null)
                    orderPresenter.getOrderDetails(show_type, order_id);
            }, 1000L);
        } catch (Exception ignored) {
        }
    }

    /**
     * Batch delivery finished elsewhere, so the details reload to show the new state.
     */
    @Subscribe
    public void patchDeliverRefresh(PatchDeliverRefresh event) {
        if (orderPresenter != null)
            orderPresenter.getOrderDetails(show_type, order_id);
    }

    @Override
    public void getPatchOrders(List<OrderDetails> result) {

    }

    /**
     * Also called directly by checkInvalidCookie for any cancel answer except 410019. Both paths
     * show the message and reload.
     */
    @Override
    public void cancelOrder(BaseResult result) {
        toastLong(result.getMessage());
        if (orderPresenter != null)
            orderPresenter.getOrderDetails(show_type, order_id);
    }

    @Override
    public void confirmOrder(BaseResult result) {
        toastLong(result.getMessage());
        if (orderPresenter != null)
            orderPresenter.getOrderDetails(show_type, order_id);
    }

    @Override
    public void appealService(BaseResult result) {
        toastLong(result.getMessage());
    }

    /**
     * Despite its name, the first argument is compared with 200, and that value opens the
     * send-method dialog with the buyer's Steam join time. Any other value shows the message text
     * when it is not empty. The progress dialog closes in both cases.
     */
    @Override
    public void notifyServer(int orderId, int remindType, String msg) {
        if (orderId == 200) {
            DialogUtil.showSendMethodDialog(this, details.getBuyer_join_steam_time(), (dialog, which) -> {
                dialog.dismiss();
                try {
                    ASMProbeHelp.getInstance().trackDialog(dialog, which, false);
                } catch (Throwable ignored) {

                }
            });
        } else {
            if (!TextUtils.isEmpty(msg)) {
                CommonUtil.showTextDialog(this, msg);
            }
        }
        dismissProgress();
    }

    @Override
    public void getBackResult(BaseResult result) {
        //取回
    }

    @Override
    public void igbOfferResult(IgbOfferResult result) {

    }

    @Override
    public void cancelProgress() {
        dismissProgress();
    }

    @Override
    public void toastStr(Object string) {
        toastLong(string);
    }

    /**
     * Shows the server message either way. Only success reloads the details so the buttons can
     * change.
     */
    @Override
    public void remindBack(BaseResult result) {
        if (result.isSuccess()) {
            toastLong(result.getMessage());
            requestOrder();
        } else {
            toastLong(result.getMessage());
        }
    }

    /**
     * Page 1 replaces the rows and later pages are appended. The first row of the current page
     * becomes defaultRow. When the final list is empty, the product section is hidden.
     */
    @Override
    public void orderItems(BaseResult<OrderItems> result) {
        if (viewBinding.refreshOrder != null) {
            viewBinding.refreshOrder.finishRefresh();
            viewBinding.refreshOrder.finishLoadMore();
        }

        if (items == null) {
            items = new Items();
        }
        if (pageNo == 1) items.clear();
        items.addAll(result.getData().getRows());

        defaultRow = CommonUtil.unEmpty(result.getData().getRows()) ? result.getData().getRows().get(0) : null;
        // Load-more stays off until the next details load turns it back on.
        if (result.getData().getPage().getIs_more() == 0) {
            viewBinding.refreshOrder.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
        if(CollectionUtil.isEmpty(items)){
            viewBinding.productLayout.setVisibility(View.GONE);
        }

    }


    @Override
    public String getPageTitle() {
        return "购买-订单详情";
    }

    /**
     * Releases everything this screen started, in order: the event bus, click subscriptions, the
     * presenter, polling, both countdowns and the open dialogs. Only then does super.onDestroy
     * run.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);

        if (CommonUtil.unEmpty(disposables)) {
            for (Disposable disposable : disposables) {
                if (null != disposable && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
        if (orderPresenter != null) orderPresenter.onDestroy();
        if (disposableTimer != null && !disposableTimer.isDisposed()) {
            disposableTimer.dispose();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (receiveRemindCount != null) {
            receiveRemindCount.cancel();
            receiveRemindCount = null;
        }
        if (offerDialog != null) offerDialog.dismiss();
        if (deliverProduct != null)
            deliverProduct.dismissDialog();
        super.onDestroy();
    }


    /**
     * Resumes the action that needed a login, chosen by the current flags in order of priority:
     * send an offer (show type 1 only), one-key receive, query the fetch, then restart fetch
     * polling. The first matching flag wins.
     */
    private void activityResultTrade(){
        if (details != null) {
            if (details.getAgs_fetch_btn() == 1 && show_type == 1) { //发送报价
                appTradeOffer();
            } else if (this.details.getReceive_btn() == 1) { //一键收货
                appTakeDelivery();
            }else if (this.details.getFetch_btn() == 1){ //交易查询（收货）
                doFetch();
            }else if (this.details.getOn_fetch_btn() == 1) { //取回提醒（收货）
                if (selfDialog != null && selfDialog.isShowing())
                    selfDialog.dismiss();
                if (disposableTimer != null && !disposableTimer.isDisposed())
                    disposableTimer.dispose();
                isShowDialog = false;

                if (UserInfoManager.getInstance().getSessionInfo() != null) {
                    if (UserInfoManager.getInstance().getSessionInfo().getBotId().equals(UserInfoManager.getInstance().getSteamUid())) {
                        startTimeBefore();
                    } else {
                        getCookieGetProduct();
                    }
                } else {
                    getCookieGetProduct();
                }
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful login retries the pending action.
        if (requestCode == 200) {  //交易登录返回
            if (resultCode == RESULT_OK) {
                activityResultTrade();
            }
        } else if (requestCode == 201){//steam收货返回
            // The Steam receive page returns here whatever its result. A reload after 500 ms picks
            // up any items received.
            new Handler().postDelayed(() -> {if (orderPresenter != null)orderPresenter.getOrderDetails(show_type, order_id);}, 500L);
        } else if (requestCode == 203) {//撤销申请登录返回
            if (resultCode == RESULT_OK) {
                revokeCheck();
            }
        }else if (requestCode == 110) {//消息界面返回
            viewBinding.contentOrderDetail.redPotView.setVisibility(View.GONE);
        }else if (requestCode == SteamApiKeyHelper.REQUEST_API_KEY){//API密钥获取返回
            // A successful result saves the returned key. An empty key, or a cancelled screen,
            // shows the API-key dialog again; a valid key resumes the pending action.
            if (resultCode == RESULT_OK){
                String apiKey = data.getStringExtra("api_key");
                steamApiKeyHelper.saveApiKey(apiKey);
                if (TextUtils.isEmpty(apiKey)){
                    dialogApiKey();
                }else {
                    activityResultTrade();
                }
            }else {
                dialogApiKey();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Offers a Steam login to get the API key. The result comes back through
     * SteamApiKeyHelper.REQUEST_API_KEY in onActivityResult.
     */
    private void dialogApiKey(){
        ButtonItem rightItem = new ButtonItem("登录Steam", v -> {
            steamApiKeyHelper.goGetApiKey(UserInfoManager.getInstance().getSteamUid());
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {

            }
        });

        SimpleDialog.with(this).setMessage("你的API密钥错误导致订单无法正常进行，会在登录Steam后自动同步，若无API密钥请先注册！")
                .setRightItem(rightItem).show();
    }

    /**
     * Shows the waiting dialog in offer-delivery mode. Any exception from showing it is printed
     * and not passed on.
     */
    @Override
    public void deliverStart() {
        try {
            if (offerDialog != null) {
                offerDialog.show();
                offerDialog.setDialogType(OfferDialogType.DELIVER_OFFER);
            }
        }catch (Exception e){
           e.printStackTrace();
        }
    }

    @Override
    public void onDeliver() {
        try {
            if (offerDialog != null) offerDialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Type 2 shows a dialog: while the countdown is still running it offers to send again,
     * otherwise it says to wait for the seller. Other types show the message and reload. Both
     * paths record the attempt with outcome 0.
     */
    @Override
    public void deliverFail(String msg, int type) {
        if (offerDialog != null) offerDialog.dismiss();
        ButtonItem leftItem;
        ButtonItem rightItem;

        if (type == 2) {
            if (!TextUtils.isEmpty(msg)) {
                toastLong(msg);
            }
            if (buyerTimerEnd) {
                String message = "报价发送失败，建议您检查Steam是否能够正常访问，再重新发起报价";
                leftItem = new ButtonItem("关闭", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (orderPresenter == null)
                            orderPresenter = new OrderPresenter(OrderBuyerDetailsActivity.this);
                        orderPresenter.getOrderDetails(show_type, order_id);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable ignored) {

                        }
                    }
                });

                rightItem = new ButtonItem("再次发送", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sending again calls sendDeliver directly and updates sendTime, so the
                        // next action mark records this retry.
                        if (sendDeliver != null) {
                            sendTime = System.currentTimeMillis();
                            sendDeliver.goDeliver();
                        }
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable ignored) {

                        }
                    }
                });
                SimpleDialog.with(this).setTitle("").setMessage(message).setLeftItem(leftItem).setRightItem(rightItem).show();
            } else {
                String message = "报价发送失败，等待卖家主动发货，请收到短信通知时前往Steam回应报价，即可完成交易";
                leftItem = new ButtonItem("关闭", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (orderPresenter == null)
                            orderPresenter = new OrderPresenter(OrderBuyerDetailsActivity.this);
                        orderPresenter.getOrderDetails(show_type, order_id);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable ignored) {

                        }
                    }
                });
                rightItem = new ButtonItem("查看帮助", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderBuyerDetailsActivity.this, WebBrowserActivity.class);
                        intent.putExtra("extra_url", AppUrl.URL_STEAM_SEND_PRICE_FAIL);
                        startActivity(intent);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                        } catch (Throwable ignored) {

                        }
                    }
                });
                SimpleDialog.with(this).setTitle("").setMessage(message).setLeftItem(leftItem).setRightItem(rightItem).show();
            }
        } else {
            if (!TextUtils.isEmpty(msg)) {
                toastLong(msg);
            }
            if (orderPresenter == null)
                orderPresenter = new OrderPresenter(this);
            orderPresenter.getOrderDetails(show_type, order_id);


        }

        try {
            // The user id is parsed to an int. A missing login or a non-numeric id is caught and
            // logged, and the action mark is skipped.
            int userId = Integer.parseInt(UserInfoManager.getInstance().getLoginResult().getUserId());
            FootmarkManger.getInstance().addActionMark(ActionMark.create2(userId, details.getId(), sendTime, 0));
        } catch (Exception e) {
            Log.e("IGXE", "获取用户ID异常--->" + e.toString());
        }
    }


    /**
     * Shown when the urge flag is 1. The left button goes on to the cancel flow and the right one
     * asks the server to urge the seller.
     */
    private void cancleOrder() {
        ButtonItem leftItem = new ButtonItem("狠心取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnCancelOrder();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable ignored) {

                }
            }
        });
        ButtonItem rightItem = new ButtonItem("催单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remindOrder();
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable ignored) {

                }
            }
        });
        SimpleDialog.with(this).setTitle("取消订单").setMessage(Html.fromHtml("您可选择催单，我们将通过电话、短信等方式再次提醒卖家尽快发货")).setLeftItem(leftItem).setRightItem(rightItem).show();

    }

    /**
     * The progress dialog opens only while the activity is not finishing. On success the details
     * reload after 100 ms so the new buttons show.
     */
    private void remindOrder() {
        OrderInfoParam orderInfoParam = new OrderInfoParam();
        orderInfoParam.orderId = details.getId();
        if (!isFinishing()){
            ProgressDialogHelper.show(this,"催单中...");
        }

        AppObserver2<BaseResult> appObserver2 = new AppObserver2<BaseResult>(OrderBuyerDetailsActivity.this) {
            @Override
            public void onResponse(BaseResult result) {
                ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                if (result.isSuccess()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestOrder();
                        }
                    }, 100L);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        userApi.remindDelivery(orderInfoParam)
                .subscribeOn(Schedulers.io())
                .doFinally(()->ProgressDialogHelper.dismiss())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appObserver2);
    }

    //多版本取消弹窗
    void btnCancelOrder() {

        if (details.getOrder_type() == OrderStatus.OrderTypeEnum.ORDER_TYPE_YUYUE.type){

            String des = details.cancelTips;
            if (StringUtils.isEmpty(des)){
                des = "本订单为预售订单，取消成功后将扣除您缴纳的保证金，确定取消订单吗？";
            }
            Spanned spanned;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                spanned = Html.fromHtml(des,Html.FROM_HTML_MODE_COMPACT);
            }else {
                spanned = Html.fromHtml(des);
            }

            SimpleDialog.with(this).setTitle("取消订单确认")
                    .setMessage(spanned)
                    .setLeftItem(new ButtonItem("取消")).setRightItem(new ButtonItem("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkInvalidCookie();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable ignored) {

                    }
                }
            })).show();

        }else if (details.noPenaltyCancel == 0) {
            ButtonItem dialogRuleItem = new ButtonItem("手滑了");
            ButtonItem ruleItem = new ButtonItem("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkInvalidCookie();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable ignored) {

                    }
                }
            });
            String str = "取消订单会终止交易，我们将扣除你该订单支付金额的2%补偿给卖家，剩余金额将于10分钟内原路退回至你的账户。确定要取消吗？";
            ButtonItem dialogDetailsItem = new ButtonItem("扣款详细规则？", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OrderBuyerDetailsActivity.this, WebBrowserActivity.class);
                    intent.putExtra("extra_url", AppUrl.HELP_274);
                    startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable ignored) {

                    }
                }
            });
            TemplateDialog8.with(OrderBuyerDetailsActivity.this)
                    .setTitle("温馨提示")
                    .setMessage(Html.fromHtml(str)).setLeftItem(dialogRuleItem).setRightItem(ruleItem).setLinkItem(dialogDetailsItem).show();
        } else if (details.noPenaltyCancel == 1) {
            String str = "取消订单会终止交易，金额将于10分钟内原路退回至你的账户。确定要取消吗？";
            SimpleDialog.with(this).setMessage(str).setLeftItem(new ButtonItem("手滑了")).setRightItem(new ButtonItem("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkInvalidCookie();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable ignored) {

                    }
                }
            })).show();

        } else {
            checkInvalidCookie();
        }
    }

    /**
     * Sends the cancel request with cancel_type 0. Code 410019 needs a Steam login for the
     * returned uid: directly when a proxy is active, or after a "turn on the accelerator" prompt.
     * A missing uid shows a toast instead of a login. Any other answer goes to cancelOrder.
     */
    private void checkInvalidCookie() {
        ProgressDialogHelper.show(this,"正在取消中...");
        JsonObject params = new JsonObject();
        params.addProperty("order_id", order_id);
        params.addProperty("cancel_type", 0);
        addDisposable(userApi.cancelOrder(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->ProgressDialogHelper.dismiss())
                .subscribe(result -> {
                    // 410019:cookie校验失败
                    if (result.getCode() == 410019) {
                        if (NetWorkUtils.checkProxyStatus(OrderBuyerDetailsActivity.this)) {
                            //登录
                            if (result.getData() == null || TextUtils.isEmpty(result.getData().steamUid)) {
                                ToastHelper.showToast(OrderBuyerDetailsActivity.this,"取消的SteamId为空，请联系客服");
                                return;
                            }
                            cookieLoginSteam(result.getData().steamUid);
                        } else {
                            SimpleDialog.with(OrderBuyerDetailsActivity.this).setTitle("温馨提示").setMessage("为保证订单正常取消，请务必开启Steam加速器！")
                                    .setLeftItem(new ButtonItem("取消"))
                                    .setRightItem(new ButtonItem("我已开启", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (result.getData() == null || TextUtils.isEmpty(result.getData().steamUid)) {
                                                ToastHelper.showToast(OrderBuyerDetailsActivity.this,"取消的SteamId为空，请联系客服");
                                                try {
                                                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                                                } catch (Throwable ignored) {

                                                }
                                                return;
                                            }
                                            cookieLoginSteam(result.getData().steamUid);
                                            try {
                                                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                                            } catch (Throwable ignored) {

                                            }
                                        }
                                    })).show();

                        }
                    } else {
                        cancelOrder(result);
                    }
                }, new HttpError()));
    }

    /**
     * Opens the Steam login for the uid from the cancel answer, with request code 400.
     */
    private void cookieLoginSteam(String steamUid) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", "https://steamcommunity.com/login/home");
        bundle.putString("from_page", "preference");
        bundle.putString("steam_uid", steamUid);
        bundle.putInt("foot_mark", 2);
        Intent intent = new Intent(this, BindSteamWebActivity.class);
        intent.putExtras(bundle);
        startActivityForResult
                (intent, 400);
    }

    /**
     * Posts a list refresh with this order's status, shows the success dialog, closes the waiting
     * dialog and stops the countdown. The attempt is recorded with outcome 1. The presenter is
     * made sure to exist before the reload, which runs after 500 ms.
     */
    @Override
    public void deliverSuccess() {
        try {
            EventBus.getDefault().post(new RefreshOrderListEvent(status));
        }catch (Exception e){
            e.printStackTrace();
        }
        ButtonItem ruleItem = new ButtonItem("知道了");
        SimpleDialog.with(OrderBuyerDetailsActivity.this)
                .setTitle("交易报价发送成功")
                .setMessage(Html.fromHtml("请等待卖家回应Steam报价后饰品直接到库，无需确认"))
                .setRightItem(ruleItem).show();
        if (offerDialog != null) offerDialog.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            viewBinding.orderDetailTop.offerTimeTv.setVisibility(View.GONE);
        }
        if (orderPresenter == null)
            orderPresenter = new OrderPresenter(OrderBuyerDetailsActivity.this);

        try {
            int userId = Integer.parseInt(UserInfoManager.getInstance().getLoginResult().getUserId());
            FootmarkManger.getInstance().addActionMark(ActionMark.create2(userId, details.getId(), sendTime, 1));
        } catch (Exception e) {
            Log.e("IGXE", "获取用户ID异常--->" + e.toString());
        }

        new Handler().postDelayed(() -> orderPresenter.getOrderDetails(show_type, order_id), 500L);
    }

    /**
     * Called when the in-app send finds the Steam login expired. "Go to login" runs the same proxy
     * check as the other login paths.
     */
    @Override
    public void loginSteamDeliver() {
        SimpleDialog.with(OrderBuyerDetailsActivity.this).setTitle("温馨提示").setMessage("Steam登录信息失效，请前往重新登录")
                .setLeftItem(new ButtonItem("稍后再试")).setRightItem(new ButtonItem("前往登录", new ButtonItem.ButtonItemClick() {
            @Override
            public void onClick(Dialog dialog, View view) {
                dialog.dismiss();
                loginSteamDialog();
            }
        })).show();
    }

    //更新登录
    public void loginSteam() {
        dismissProgress();
        if (offerDialog != null) {
            if (offerDialog.isShowing()) {
                offerDialog.dismiss();
            }
        }
        if (selfDialog != null) {
            if (selfDialog.isShowing()) {
                selfDialog.dismiss();
            }
        }
        Bundle  bundle = new Bundle();
        bundle.putString("extra_url", "https://steamcommunity.com/login/home");
        bundle.putString("from_page", "deliver");
        bundle.putBoolean("is_send_or_deliver", true);
        bundle.putString("stock_steam", details.getBuyer_steam_uid());
        bundle.putInt("foot_mark", 2);

        Intent intent = new Intent(this, BindSteamWebActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 200);
    }


    /**
     * Empty text shows nothing. content must not be null, because toString is called on it.
     */
    public void toastLong(Object content) {
        if (!TextUtils.isEmpty(content.toString()))
            ToastHelper.showToast(MyApplication.getContext(), content.toString());
    }

    /**
     * Opens the one-key receive dialog for the current order in its first icon state.
     */
    @Override
    public void oneKeyStart() {
        //弹出一键收货框
        if (this.hangDialog != null) {
            this.hangDialog.show();
            this.hangDialog.updateState(details);
            this.hangDialog.updateIcon(1);
        }

    }

    /**
     * Posts a list refresh in every case. When the dialog is open, success closes it with a toast,
     * and failure keeps it open with the failure icon and the server message or a default text.
     * The details reload after one second in both cases.
     */
    @Override
    public void oneKeyEnd(boolean result, String msg) {
        try {
            EventBus.getDefault().post(new RefreshOrderListEvent(status));
        }catch (Exception e){
            e.printStackTrace();
        }
        if (this.hangDialog != null) {
            if (this.hangDialog.isShowing()) {
                if (result) {
                    ToastHelper.showToast(this, "收货成功", Toast.LENGTH_LONG);
                    this.hangDialog.updateIcon(2);
                    this.hangDialog.dismiss();
                } else {
                    ToastHelper.showToast(this, TextUtils.isEmpty(msg) ? "收货失败" : msg, Toast.LENGTH_LONG);
                    this.hangDialog.updateIcon(3);
                }
            }
        }
        new Handler().postDelayed(() -> {
            if (orderPresenter != null)
                orderPresenter.getOrderDetails(show_type, order_id);
        }, 1000L);
    }

    /**
     * Maps known order-type codes to short labels. Any other code gives the generic "other" label.
     */
    private String getOrderType(int ordertype) {
        String type = "";
        switch (ordertype) {
            case 1:
                type = "交易";
                break;
            case 8:
                type = "CDK订单";
                break;
            case 16:
                type = "DIB订单";
                break;
            case 20:
                type = "秒售";
                break;
            case 22:
                type = "还价";
                break;
            case 5:
                type = "私密";
                break;
            case 6:
                type = "打包";
                break;
            default:
                type = "其他";
                break;
        }
        return type;
    }

    /**
     * 订单状态进度图
     */
    private void initTimeLine() {
    }

    private void setTimeLine(List<OrderDetails.OrderTrace> traces) {
    }

    public int getLayoutResId() {
        return R.layout.activity_order_buyer_details;
    }

}
