/*
 * Shows one order to either the buyer (showType 1) or the seller (showType 2), using the show_type
 * and order_id intent extras. OrderDetailsPresenter loads the order and answers through
 * showOrderDetails. That method fills the product list and labels, starts the offer countdown,
 * sets which action controls are visible, and calls showOrderDialog. showOrderDialog opens either
 * the OrderDetailDialog action sheet or, for buyers, the automatic offer flow built on OfferDialog
 * and OfferPresenter. Refresh clicks, onOrderChanged, onOfferSent and the Steam login result all
 * lead to another loadOrderDetails call, so the screen is rebuilt from fresh data. onDestroy
 * releases the dialogs and the helper and disposes both subscription lists.
 */
package cn.fenreria.ui.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.contract.OrderDetailsView;
import cn.fenreria.contract.PayCompleteView;
import cn.fenreria.contract.RemindView;
import cn.fenreria.dialog.OfferDialog;
import cn.fenreria.dialog.OfferRemindDialog;
import cn.fenreria.dialog.OrderDetailDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.entity.result.PayResult;
import cn.fenreria.presenter.OfferPresenter;
import cn.fenreria.presenter.OrderDetailsPresenter;
import cn.fenreria.presenter.callback.OfferCallback;
import cn.fenreria.provider.OrderDetailsViewBinder;
import cn.fenreria.ui.activity.login.BindSteamWebActivity;
import cn.fenreria.util.CommonUtils;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ImageLoader3;
import cn.fenreria.util.OrderHelper;
import cn.fenreria.util.TimeUtils;

import com.jakewharton.rxbinding2.view.RxView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements the callbacks of the order-details presenter, the remind and pay-complete views, the
 * offer presenter and the offer dialog. Several of these callbacks are empty here.
 */
public class OrderDetailsActivity extends BaseActivity implements OfferDialog.OnActionListener, OrderDetailsView, RemindView, PayCompleteView, OfferCallback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.order_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.deliver_remind_btn)
    Button remindBtn;
    @BindView(R.id.store_iv)
    CircleImageView storeIv;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.refresh_tv)
    TextView refreshTv;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.order_time_tv)
    TextView orderTimeTv;
    @BindView(R.id.product_num_tv)
    TextView productNumTv;
    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;
    @BindView(R.id.total_amount_tv)
    TextView totalAmountTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.buyer_offer_time_tv)
    TextView offerTimeTv;
    @BindView(R.id.verify_offer_tv)
    TextView verifyOfferTv;
    @BindView(R.id.buyer_join_steam_time_tv)
    TextView buyerJoinSteamTimeTv;
    @BindView(R.id.buyer_steamId_tv)
    TextView buyerSteamIdTv;

    /**
     * Backing list of the MultiTypeAdapter. It holds the product beans of the first stock entry
     * only.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * 1 means the buyer's view and 2 the seller's view. It decides toolbar visibility, which
     * dialog appears and the countdown wording.
     */
    private int showType;
    private int orderId;
    private OrderHelper orderHelper;
    /**
     * Created on each showOrderDetails that meets the countdown condition. onBackPressed and
     * onOfferCompleted cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Latest order from the presenter. It stays null until the first successful load, and remind
     * and onActivityResult read it.
     */
    private OrderDetails orderDetails;
    private OrderDetailDialog detailDialog;
    private OrderDetailsPresenter presenter;

    /**
     * Received from the presenter through onSubscriptions and disposed in onDestroy.
     */
    private List<Disposable> subscriptions;
    /**
     * Throttled click streams created in initView. They must be disposed in onDestroy so the
     * RxView listeners do not outlive the activity.
     */
    private List<Disposable> clickSubscriptions;
    private OfferPresenter offerPresenter;
    private OfferDialog offerDialog;
    /**
     * Time of the last successful remind, used in remind() to enforce a 10-second gap.
     */
    private long lastRemindTime;
    private int remindState = 0; // 0-未提醒，1-已提醒


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("订单详情");
        // The navigation click goes through onBackPressed, so the countdown is cancelled just as
        // it is for the hardware back key.
        this.setToolBar(toolbar, true, false, true);
        this.toolbar.setNavigationOnClickListener(this::onBackClicked);

        toolbarRightTv.setText("操作");
        // A missing extra yields 0 for both values, and that 0 is passed on to the presenter as
        // is.
        showType = getIntent().getIntExtra("show_type", 0);
        orderId = getIntent().getIntExtra("order_id", 0);

        this.presenter = new OrderDetailsPresenter(this);
        presenter.loadOrderDetails(showType, orderId);
    }

    private void onBackClicked(View v) {
        this.onBackPressed();
    }

    @Override
    public void initView() {
        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // Only product beans are registered with the adapter. Any other item type added to items
        // would have no binder.
        adapter.register(OrderDetails.StockListBean.ProductListBean.class, new OrderDetailsViewBinder(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        offerTimeTv.setOnClickListener(this::onOfferTimeClicked);

        clickSubscriptions = new ArrayList<>();
        // throttleFirst passes the first click and ignores further clicks for 2 seconds. Rapid
        // taps therefore cause at most one reload or remind request per window.
        Disposable subscribe = RxView.clicks(toolbarRightTv)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe((Consumer<Object>) o -> onToolbarRightClicked(o));
        clickSubscriptions.add(subscribe);
        Disposable subscribe1 = RxView.clicks(refreshTv)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe((Consumer<Object>) o -> onRefreshClicked(o));
        clickSubscriptions.add(subscribe1);
        Disposable subscribe2 = RxView.clicks(remindBtn)
                .throttleFirst(2L, TimeUnit.SECONDS)
                .subscribe((Consumer<Object>) o -> onRemindClicked(o));
        clickSubscriptions.add(subscribe2);
    }

    /**
     * Opens an informational dialog whose only button dismisses it.
     */
    private void onOfferTimeClicked(View v) {
        OfferRemindDialog dialog = new OfferRemindDialog(this);
        dialog.show();
        dialog.setButtonText("我知道了");
        dialog.setContent("", getString(R.string.order_detail_remind_dialog));
        dialog.setOnButtonClickListener(which -> dismissRemindDialog(dialog, which));
    }

    private static void dismissRemindDialog(OfferRemindDialog dialog, int which) {
        dialog.dismiss();
    }

    private void onToolbarRightClicked(Object o) throws Exception {
        loadOrder();
    }

    /**
     * Sets shouldShowOffer back to true so that, if the reload finds the offer button on,
     * showOfferDialog may open the offer dialog again after onOfferSent had turned it off.
     */
    private void onRefreshClicked(Object o) throws Exception {
        if (presenter == null) {
            presenter = new OrderDetailsPresenter(this);
        }
        showProgressBar("正在刷新...");
        shouldShowOffer = true;
        presenter.loadOrderDetails(showType, orderId);
    }

    private void onRemindClicked(Object o) throws Exception {
        remind();
    }

    /**
     * Besides keeping the presenter's subscriptions, this method starts another load. It also
     * builds a detail dialog from orderDetails, which may still be null at this point.
     */
    @Override
    public void onSubscriptions(List<Disposable> subscriptionList) {
        if (presenter == null) {
            presenter = new OrderDetailsPresenter(this);
        }
        presenter.loadOrderDetails(showType, orderId);
        detailDialog = new OrderDetailDialog(this, showType, orderDetails);
        this.subscriptions = subscriptionList;

    }

    @Override
    public void showOrderDetails(OrderDetails orderDetails) {
        // The progress dialog is closed even when the result is null, so a failed load does not
        // leave the spinner showing.
        dismissProgress();
        if (orderDetails != null) {
            toast(orderDetails.getFetch_order_message());
            this.orderDetails = orderDetails;
            this.items.clear();
            // Assumes getStockList() has at least one entry. Products of any later stock entries
            // are not shown.
            this.items.addAll(orderDetails.getStockList().get(0).getProductList());
            String startTime = orderDetails.getPay_time();
            int goodsStatus = orderDetails.getGoods_status();
            int fetchStatus = orderDetails.getFetch_status();
            // 倒计时
            if (!TextUtils.isEmpty(startTime) && goodsStatus == 20
                    && (fetchStatus == 2 || fetchStatus == 8)) {
                // The countdown runs only while the pay time is known, goods status is 20 and
                // fetch status is 2 or 8. The same test picks the status label further down.
                startOfferCountdown(startTime, offerTimeTv);
            }

            boolean actionsHidden = allActionsHidden(orderDetails);
            boolean deliveryDone = isDeliveryDone(orderDetails);

            // 买家右上角-操作
            if (showType == 1) {
                // Buyers see the toolbar action only if at least one of the appeal, cancel,
                // confirm or fetch buttons is enabled.
                if (actionsHidden) {
                    toolbarRightTv.setVisibility(View.GONE);
                } else {
                    toolbarRightTv.setVisibility(View.VISIBLE);
                }
            }
            // 卖家右上角-操作
            else if (showType == 2) {
                // Sellers see the toolbar action only while the audit-cancel, confirm or delivery
                // button is enabled.
                if (deliveryDone) {
                    toolbarRightTv.setVisibility(View.GONE);
                } else {
                    toolbarRightTv.setVisibility(View.VISIBLE);
                }
            }


            // The dialog step runs before the adapter refresh and the label updates, so a dialog
            // can appear over partly stale labels for a moment.
            showOrderDialog(orderDetails);
            adapter.notifyDataSetChanged();

            ImageLoader3.load(this, storeIv, orderDetails.getShop_img());
            orderNumTv.setText(String.valueOf(orderDetails.getId()));
            if (!TextUtils.isEmpty(orderDetails.getShop_name()))
                storeNameTv.setText("店铺：" + orderDetails.getShop_name());
            orderTimeTv.setText(orderDetails.getCreated());
            productNumTv.setText(String.valueOf(orderDetails.getQuantity()));

            payTimeTv.setText(orderDetails.getPay_time());
            totalAmountTv.setText("¥" + orderDetails.getOrder_total());
            verifyOfferTv.setText(orderDetails.getVerify_code());
            buyerJoinSteamTimeTv.setText(orderDetails.getBuyer_join_steam_time());
            buyerSteamIdTv.setText(orderDetails.getBuyer_steam_uid());


            // Visibility is only ever set to VISIBLE here. If a later load returns remind_btn
            // other than 1, the button keeps whatever state it had.
            if (orderDetails.getRemind_btn() == 1) {
                remindBtn.setVisibility(View.VISIBLE);
                if (orderDetails.isIs_remind()) {   // 已经提醒
                    // Keeps remindState in step with the server so remind() knows whether this is
                    // a first or repeated request.
                    remindState = 1;
                    remindBtn.setBackground(getResources().getDrawable(R.drawable.shape_green_bg));
                    remindBtn.setText("已提醒");
                } else {
                    remindState = 0;
                    remindBtn.setBackground(getResources().getDrawable(R.drawable.shape_send_count_blue_bg));
                    remindBtn.setText("发货提醒");
                }
            }

            // 状态:
            if (goodsStatus == 20 && (fetchStatus == 2 || fetchStatus == 8)) {
                // This branch takes priority over the switch. For example, fetch status 2 with
                // goods status 20 shows the waiting-for-buyer-offer text instead of the
                // waiting-for-delivery text.
                statusTv.setText("等待买家发起报价");

            } else {
                // A fetch status not listed here, such as 5 or 6, leaves statusTv showing its
                // previous text.
                switch (fetchStatus) {
                    case 1:
                        statusTv.setText("待支付");
                        break;
                    case 2:
                    case 8:
                        statusTv.setText("等待卖家发货");
                        break;
                    case 3:
                        statusTv.setText("等待买家收货");
                        break;
                    case 4:
                        statusTv.setText("交易完成");
                        break;
                    case 0:
                        statusTv.setText("已取消");
                        break;
                    case 7:
                        statusTv.setText("待结算");
                        break;
                    case 9:
                        statusTv.setText("退款中");
                        break;
                    case 10:
                        statusTv.setText("已退款");
                        break;
                }
            }

            // Rebuilt on every load so its actions work on the latest order; it reports back
            // through this activity's callbacks.
            orderHelper = new OrderHelper(this, orderDetails, this);
        }
    }

    /**
     * Any open detail dialog is dismissed and replaced, so each load leaves at most one of these
     * dialogs on screen.
     */
    public void showOrderDialog(OrderDetails details) {
        if (detailDialog != null && detailDialog.isShowing()) {
            detailDialog.dismiss();
        }
        detailDialog = new OrderDetailDialog(this, showType, details);
        if (showType == 1) {
            // When this flag is 1, the buyer gets the automatic offer dialog instead of the detail
            // dialog. autoFetching then records this, so that onOfferSent leaves the offer dialog
            // open.
            if (details.getAgs_fetch_btn() == 1) {
                showOfferDialog(details);
                autoFetching = true;
            } else {
                autoFetching = false;
                if (allActionsHidden(details)) {
                    if (detailDialog.isShowing()) {
                        detailDialog.dismiss();
                    }
                } else if (!detailDialog.isShowing()) {
                    detailDialog.show();
                }
            }
        }
        if (showType == 2) {
            // Sellers get the detail dialog only while a delivery, confirm or audit-cancel action
            // remains.
            if (isDeliveryDone(details)) {
                if (detailDialog.isShowing()) {
                    detailDialog.dismiss();
                }
            } else if (!detailDialog.isShowing()) {
                detailDialog.show();
            }
            // Goods status 22 adds a long toast after the dialog decision; it does not replace the
            // dialog.
            if (details.getGoods_status() == 22) {
                toastLong("请前往Steam确认报价！");
            }
        }
    }

    @Override
    public void onDeliverResult(String message) {
        // Assumes a load has already created orderHelper.
        orderHelper.dismissDialog();
        if (!TextUtils.isEmpty(message)) {
            CommonUtils.showMessage(this, message);
        }
        dismissProgress();
    }

    @Override
    public void hideLoading() {
        super.dismissProgress();
    }

    @Override
    public void onBackPressed() {
        // Stops the ticker before leaving, so onTick no longer writes to the TextView.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs after super.onDestroy. It releases each object only if it was created and
        // skips disposables that are null or already disposed.
        super.onDestroy();
        if (detailDialog != null) {
            detailDialog.release();
        }
        if (offerDialog != null) {
            offerDialog.release();
        }
        if (orderHelper != null) {
            orderHelper.release();
        }
        if (CommonUtils.isNotEmpty(subscriptions)) {
            for (Disposable subscription : subscriptions) {
                if (subscription != null && !subscription.isDisposed()) {
                    subscription.dispose();
                }
            }
        }
        if (CommonUtils.isNotEmpty(clickSubscriptions)) {
            for (Disposable subscription : clickSubscriptions) {
                if (subscription != null && !subscription.isDisposed()) {
                    subscription.dispose();
                }
            }
        }
    }

    private void loadOrder() {
        if (presenter == null) {
            presenter = new OrderDetailsPresenter(this);
        }
        presenter.loadOrderDetails(showType, orderId);
    }

    @Override

    public void onIdle() {

    }

    @Override
    public void onQuaternaryResult(BaseResult baseResult) {

    }

    /**
     * Any change reported by the helper or the dialogs is handled by a full reload, not a local
     * edit.
     */
    @Override
    public void onOrderChanged() {
        if (presenter == null) {
            presenter = new OrderDetailsPresenter(this);
        }
        presenter.loadOrderDetails(showType, orderId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 200 is the request code used by onSteamLoginRequired, so this handles the return from
        // the Steam login page.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK && orderDetails != null) {

                // After login, the delivery is retried. Delivery button 1 goes through the detail
                // dialog and 3 goes through orderHelper; other values do nothing.
                int deliveryStatus = orderDetails.getDelivery_btn();
                if (deliveryStatus == 1) {
                    detailDialog.deliver();
                } else if (deliveryStatus == 3) {
                    orderHelper.deliver();
                }
                // For a buyer on the automatic offer flow, the offer is sent again, using the
                // offerPresenter created in showOfferDialog.
                if (orderDetails.getAgs_fetch_btn() == 1 && showType == 1) {
                    offerPresenter.resendOffer();
                }
            }
        }
    }

    @Override
    public void onAction(int step) {
        // offerTimeTv is hidden once the countdown ends or the offer is completed. While it is
        // still shown, steps 1, 2 and 7 all send the offer.
        if (offerTimeTv.isShown()) {
            if (step == 1) {
                offerPresenter.sendOffer();
            } else if (step == 2) {
                offerPresenter.sendOffer();
            } else if (step == 7) {
                offerPresenter.sendOffer();
            }
        } else {
            toast("请等待卖家发货");
            // The extra checks avoid dismissing a dialog on an activity that is finishing or
            // already destroyed.
            if (!isFinishing() && !isDestroyed() && offerDialog != null && offerDialog.isShowing()) {
                offerDialog.dismiss();
            }
        }
    }

    @Override
    public void onOfferSent(String message) {
        // Clearing shouldShowOffer stops the reload below from opening a second offer dialog.
        shouldShowOffer = false;
        if (presenter == null) {
            presenter = new OrderDetailsPresenter(this);
        }
        presenter.loadOrderDetails(showType, orderId);
        offerDialog.setStep(7);
        // During automatic fetching the dialog stays open at step 7. Otherwise it closes once the
        // offer is sent.
        if (!autoFetching && offerDialog != null && offerDialog.isShowing()) {
            offerDialog.dismiss();
        }

        if (!TextUtils.isEmpty(message))
            toast(message);
    }

    @Override
    public void onOfferSending() {
        // Step 5 puts the dialog into its sending state until onOfferSent or onOfferCompleted
        // arrives.
        offerDialog.setStep(5);
    }

    /**
     * True while the last load put the buyer on the automatic offer flow. onOfferSent reads it.
     */
    private boolean autoFetching;

    /**
     * 自动发送报价
     */
    private void showOfferDialog(OrderDetails detail) {
        // Builds one order bean per unit of quantity, and each bean gets every asset of the order.
        // For example, quantity 2 with 3 assets gives 2 beans of 3 assets each. Quantity 0 gives
        // an empty list, and then no dialog appears.
        if (detail != null) {
            List<PayResult.OrdersBean> tempList = new ArrayList<>();
            List<OrderDetails.AssetsBean> assets = detail.getAssets();
            int quantity = detail.getQuantity();
            for (int i = 0; i < quantity; i++) {
                List<PayResult.OrdersBean.AssetsBean> assetsList = new ArrayList<>();
                PayResult.OrdersBean ordersBean = new PayResult.OrdersBean();
                ordersBean.setSeller_steam_uid(detail.getStock_steam_uid());
                ordersBean.setBuyer_steamid(detail.getPartner_steamid());
                ordersBean.setApi_key(detail.getApi_key());
                ordersBean.setBuyer_tradelink(detail.getPartner_tradelink());
                ordersBean.setSeller_track_link(detail.getSeller_track_link());
                ordersBean.setSeller_order_id(detail.getId());

                for (OrderDetails.AssetsBean bean : assets) {
                    PayResult.OrdersBean.AssetsBean assetsBean = new PayResult.OrdersBean.AssetsBean();
                    assetsBean.setAssetid(bean.getAssetid());
                    assetsBean.setAppid(bean.getAppid());
                    assetsBean.setQuantity(bean.getQuantity());
                    assetsBean.setContextid(bean.getContextid());
                    assetsList.add(assetsBean);
                }
                ordersBean.setAssets(assetsList);
                tempList.add(ordersBean);
            }
            // The dialog opens only when shouldShowOffer is still true, which is the case before
            // the first offer is sent or after a manual refresh.
            if (CommonUtils.isNotEmpty(tempList) && shouldShowOffer) {
                try {
                    offerDialog = new OfferDialog(this);
                    offerDialog.show();
                    offerDialog.setStep(1);
                    offerDialog.setOnActionListener(this);
                    offerPresenter = new OfferPresenter(this, tempList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Gate for opening the offer dialog. onOfferSent clears it and onRefreshClicked sets it again.
     */
    boolean shouldShowOffer = true;

    @Override
    public void onOfferCompleted() {
        toast("报价已发送，请等待卖家回应报价");
        // Assumes the offer dialog exists, since this callback follows an offer started from it.
        offerDialog.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            if (offerTimeTv != null) {
                offerTimeTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the Steam login page for result 200. onActivityResult then retries the delivery or the
     * offer.
     */
    @Override
    public void onSteamLoginRequired() {
        dismissProgress();
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", "https://steamcommunity.com/login/home/?goto=");
        bundle.putString("from_page", "deliver");
        Intent intent = new Intent(this, BindSteamWebActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 200);
    }

    // 报价倒计时：支付后5分钟内
    private void startOfferCountdown(String createTime, TextView tv) {
        // The deadline is 5 minutes after the pay time. For example, a payment made 2 minutes ago
        // gives 300000 − 120000 = 180000 ms, so the countdown starts at 3 minutes.
        long start = TimeUtils.parseTime(createTime);
        long millisInFuture = 300000L - (System.currentTimeMillis() - start);
        // The 1 ms interval makes onTick run as often as CountDownTimer allows, so the label
        // follows the remaining time closely.
        countDownTimer = new CountDownTimer(millisInFuture, 1L) {
            @Override
            public void onTick(long millisUntilFinished) {

                String remainingTime = TimeUtils.formatCountdown(millisUntilFinished);
                if (!TextUtils.isEmpty(remainingTime) && tv != null) {
                    // The buyer's text asks them to send an offer within the remaining time. The
                    // seller's text says the buyer still has that long to send one.
                    if (showType == 1)
                        tv.setText("请在" + remainingTime + "内发起报价");
                    else {
                        tv.setText(remainingTime + "待买家发起报价");
                    }
                }
            }

            @Override
            public void onFinish() {
                // When time runs out the countdown label is hidden. That also makes onAction
                // refuse to send an offer.
                if (tv != null) tv.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onPrimaryResult(BaseResult result) {

    }

    @Override
    public void onSecondaryResult(BaseResult baseResult) {

    }

    @Override
    public void onTertiaryResult(BaseResult result) {

    }

    @Override
    public void onNotified(Object objects) {

    }

    private void remind() {
        // The first remind goes straight to the presenter. Repeats are refused within 10 seconds
        // of the last success; outside that window a toast is shown and the request is sent again.
        if (remindState == 0) { // 未提醒
            presenter.remind(orderDetails.getId());
        } else if (remindState == 1) {// 已提醒
            // 10s内无法重复提醒
            if (System.currentTimeMillis() - lastRemindTime <= 10000L) {
                toast("操作过于频繁，请稍候再试~");
            } else if (orderDetails != null) {
                if (remindState == 0) {
                    presenter.remind(orderDetails.getId());
                } else if (remindState == 1) {
                    toast("卖家已收到您的发货提醒了呢~");
                    presenter.remind(orderDetails.getId());
                }
            }
        }
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private static void ignoreDialog(DialogInterface dialog, int which) {
    }

    /**
     * 发货提醒结果
     */
    @Override
    public void onRemindResult(BaseResult result) {
        // The explanatory dialog is shown only after the first successful remind. Every success
        // resets the 10-second window and switches the button to its reminded style.
        if (result.isSuccess()) {
            if (remindState == 0) {
                DialogUtil.showDialog(this, "发货提醒", "发货提醒已发送，请耐心等待。长时间未发货的卖家将会受到处罚，感谢您的支持！", "我知道了", "", (dialog, which) -> cancelDialog(dialog, which), (dialog, which) -> ignoreDialog((DialogInterface) dialog, which));
            }
            lastRemindTime = System.currentTimeMillis();
            remindState = 1;
            remindBtn.setBackground(getResources().getDrawable(R.drawable.shape_green_bg));
            remindBtn.setText("已提醒");
        }

        // The server message is shown whether or not the request succeeded.
        toast(result.getMessage());
    }

    /**
     * 计算某种按钮的类型是否都隐藏
     */
    private boolean allActionsHidden(OrderDetails orderDetails) {
        // Returns false for a null order, so a missing order never counts as having no actions.
        boolean allActionHidden = false;
        if (orderDetails != null) {
            int appeal = orderDetails.getAppeal_btn();
            int cancel = orderDetails.getCancel_btn();
            int confirm = orderDetails.getConfirm_btn();
            int fetch = orderDetails.getFetch_btn();
            if (appeal == 0 && cancel == 0 && confirm == 0 && fetch == 0) {
                allActionHidden = true;
            }
        }
        return allActionHidden;
    }

    private boolean isDeliveryDone(OrderDetails orderDetails) {
        // A null order counts as not done, so the seller's dialog and toolbar action stay
        // available.
        boolean isDone = false;
        if (orderDetails != null) {
            int cancel = orderDetails.getAudit_cancel_btn();
            int confirmBtn = orderDetails.getConfirm_btn();
            int delivery_btn = orderDetails.getDelivery_btn();
            if (confirmBtn == 0 && delivery_btn == 0 && cancel == 0) {
                isDone = true;
            }
        }
        return isDone;
    }

}
