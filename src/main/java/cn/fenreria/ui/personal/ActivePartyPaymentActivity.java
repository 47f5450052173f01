/*
 * Shows a confirm-payment screen for a discounted activity order and carries the payment through
 * to a result screen. onCreateScaffold reads the ActivePay extra, lays out the goods list and
 * prices, then asks the server which payment methods are available for the displayed actual
 * amount. That amount is read back from the text view, so setUi must run before checkPayMethods.
 * Tapping the commit button builds a PartyPayParam from the selected payMethod and the cart, and
 * callPay hands the returned parameters to PartyPayHelper's wechatPay or aliPay. Both paths end in
 * getPayResult, which queries the order and opens a success, order-list or failure screen. The
 * payParam field is shared between callPay and the EventBus WeChat callback.
 */
package cn.fenreria.ui.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PartyPayParam;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.WalletPermission;
import cn.fenreria.entity.result.ActivePay;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.event.RefreshShoppingCartEvent;
import cn.fenreria.event.WXPayStatusEvent;
import cn.fenreria.network.AppObserver;
import cn.fenreria.pay.PartyPayHelper;
import cn.fenreria.provider.GoodsHorizontalItemViewHolder;
import cn.fenreria.provider.ShoppingCartGameTypeViewBinder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.deal.order.BuyOrderListActivity;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.ui.shopping.cart.PaySuccessActivity;
import cn.fenreria.ui.shopping.cart.PayViewItem;
import cn.fenreria.ui.shopping.cart.ShowMorePayViewItem;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ToastHelper;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Must stay registered with EventBus from onCreateScaffold until onDestroy so that getWXPayStatus
 * receives WXPayStatusEvent.
 */
public class ActivePartyPaymentActivity extends SmartActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.confirm_payment_goods_recycler)
    RecyclerView mGoodsRecycler;
    @BindView(R.id.confirm_payment_goods_count_tv)
    TextView goodsCount;
    @BindView(R.id.confirm_payment_total_price_tv)
    TextView mTotalPriceTv;
    @BindView(R.id.confirm_payment_actual_price_tv)
    TextView mActualPriceTv;
    @BindView(R.id.listLayout)
    FrameLayout listLayout;
    @BindView(R.id.discountTextView)
    TextView discountTextView;
    @BindView(R.id.discountAmountView)
    TextView discountAmountView;
    @BindView(R.id.confirm_payment_commit_btn)
    Button mCommitBtn;
    @BindView(R.id.payTypeListLayout)
    LinearLayout payListLayout;

    /**
     * Groups of cart items copied from activePay.list. Prices, counts, product ids and trade ids
     * are all derived from it, and the whole list is passed on to the item list screen.
     */
    private ArrayList<ShoppingCartList> cartLists = new ArrayList<>();
    private Items items;
    private Unbinder unbinder;
    private PartyPayHelper payHelper;
    private ActivePay activePay;
    private BigDecimal totalPrice = new BigDecimal(0);
    /**
     * Stays -99 until checkPayMethods selects the first returned method or the user taps one. It
     * is sent unchanged in PartyPayParam.
     */
    private int payMethod = -99;
    private ArrayList<PayViewItem> payViewItemList = new ArrayList<>();
    /**
     * Set by callPay on a code-1 response and read later by getWXPayStatus, so the WeChat callback
     * depends on callPay having run first.
     */
    private CommonPayParam payParam;
    /**
     * Single-selection handler. It clears isSelect on every item, marks only the item whose view
     * was tapped, records that item's method and redraws each item.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (PayViewItem item : payViewItemList) {
                item.payMethodItem.isSelect = false;
                if (v == item.view) {
                    item.payMethodItem.isSelect = true;
                    payMethod = item.payMethodItem.method;
                }
                item.update();
            }
        }
    };
    /**
     * When false, updatePayLayout leaves out method 4 and appends a show-more row that sets this
     * back to true.
     */
    private boolean isShowWeChatPayMethod = true;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(R.layout.common_title_layout);
        setContentLayout(R.layout.activity_active_party_payment);
        // Binding has to happen before any @BindView field is touched. The returned Unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this);
        toolbarTitle.setText("确认支付");
        setSupportToolBar(toolbar);

        payHelper = new PartyPayHelper(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            activePay = getIntent().getExtras().getParcelable("data");
            // If this list is null or empty, cartLists stays empty and the whole list and price
            // setup below is skipped.
            if (CommonUtil.unEmpty(activePay.list)) {
                cartLists.addAll(activePay.list);
            }
            if (CommonUtil.unEmpty(cartLists)){
                items = new Items();
                MultiTypeAdapter adapter = new MultiTypeAdapter(items);
                ShoppingCartGameTypeViewBinder gameTypeViewBinder = new ShoppingCartGameTypeViewBinder();
                adapter.register(ShoppingCartList.class, gameTypeViewBinder);
                adapter.register(ShoppingCartBean.class, new GoodsHorizontalItemViewHolder());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                mGoodsRecycler.setLayoutManager(layoutManager);
                mGoodsRecycler.setAdapter(adapter);
                // Uses a horizontal strip when there is more than one group, or one group with
                // more than one child. For example, one group of 3 items goes horizontal with
                // flattened ShoppingCartBean rows and a count label. One group of 1 item shows the
                // group itself vertically, without checkboxes.
                if (cartLists.size() > 1 || (CommonUtil.unEmpty(cartLists.get(0).getChild()) && cartLists.get(0).getChild().size() > 1)) {
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    mGoodsRecycler.addItemDecoration(new ListItemDecoration(ScreenUtils.dpToPx(6), 0, false));
                    // Changes the existing layout params in place to put 20dp above and 15dp on
                    // each side of the horizontal list.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) listLayout.getLayoutParams();
                    layoutParams.topMargin = ScreenUtils.dpToPx(20);
                    layoutParams.leftMargin = ScreenUtils.dpToPx(15);
                    layoutParams.rightMargin = ScreenUtils.dpToPx(15);
                    items.addAll(getGoodsItem());
                    // The label shows the sum of quantities, not the number of rows. For example,
                    // two rows with qty 2 and 3 show 5.
                    goodsCount.setText(getAllGoodsCount()+"件");
                } else {
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    goodsCount.setVisibility(View.GONE);
                    gameTypeViewBinder.setShowCheck(false);
                    items.addAll(cartLists);
                }
                adapter.notifyDataSetChanged();
                // Fills the price views; checkPayMethods below reads the actual amount from
                // mActualPriceTv.
                setUi();
            }
        }
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        // throttleFirst drops further taps for 2 seconds after one is accepted, so a double tap
        // sends only one request for pay parameters.
        addDisposable(RxView.clicks(mCommitBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> getPayParam()));

        // The label is only visible in horizontal mode, so this list screen is only reachable
        // there.
        goodsCount.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", cartLists);
            Intent intent = new Intent(this, PartyPaymentListActivity.class);
            intent.putExtra("TITLE", "饰品清单");
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // Runs after setUi so that mActualPriceTv already holds the amount to quote.
        checkPayMethods();
    }

    /**
     * Flattens the children of every group, in group order, and skips groups with no children.
     */
    private List<ShoppingCartBean> getGoodsItem() {
        List<ShoppingCartBean> cartBeans = new ArrayList<>();
        for (ShoppingCartList cartList : cartLists) {
            if (CommonUtil.unEmpty(cartList.getChild())) {
                cartBeans.addAll(cartList.getChild());
            }
        }
        return cartBeans;
    }

    /**
     * totalPrice comes from getAllPrice, and the actual amount is totalPrice minus
     * activePay.discountAmount. For example, a total of 100.00 with a discount of 15 gives 85 for
     * formatAmount. The discount text and amount views are filled through
     * CommonUtil.setTextInvisible.
     */
    private void setUi() {
        totalPrice = getAllPrice();
        mTotalPriceTv.setText("¥" + totalPrice);
        float actualAmount = totalPrice.floatValue();
        if (activePay != null){
            actualAmount = totalPrice.subtract(new BigDecimal(activePay.discountAmount)).floatValue();
        }
        mActualPriceTv.setText(MoneyFormatUtils.formatAmount(actualAmount));
        CommonUtil.setTextInvisible(discountTextView, activePay.discountText);
        CommonUtil.setTextInvisible(discountAmountView,"- ¥" + activePay.discountAmount);
    }

    /**
     * Parses the displayed actual amount back into a BigDecimal and requests methods for it, with
     * the fixed code 19. The observer's onResponse rebuilds payViewItemList and then redraws the
     * layout.
     */
    private void checkPayMethods() {
        String money = CommonUtil.getStringByView(mActualPriceTv);
        BigDecimal paymentAmount = new BigDecimal(money);
        PayMethodParam payMethodParam = new PayMethodParam(19, paymentAmount.floatValue());
        AppObserver<BaseResult<PaymentMethodResult>> observer = new AppObserver<BaseResult<PaymentMethodResult>>(this) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> baseResult) {
                if (baseResult.isSuccess() && baseResult.getData() != null && CommonUtil.unEmpty(baseResult.getData().methods)) {
                    // Cleared first so that a repeated response replaces the list instead of
                    // appending to it.
                    payViewItemList.clear();

                    PaymentMethodResult result = baseResult.getData();

                    for (int i = 0; i < result.methods.size(); i++) {
                        PaymentMethodItem paymentMethodItem = PaymentMethodItem.create(baseResult.getData().methods.get(i), result.title);
                        if (paymentMethodItem != null) {
                            PayViewItem item = new PayViewItem(context, paymentMethodItem, onClickListener);
                            // Preselects only index 0, and only when create returns a non-null
                            // item for it. Otherwise nothing is marked and payMethod keeps its
                            // previous value.
                            if (i == 0) {
                                item.payMethodItem.isSelect = true;
                                payMethod = item.payMethodItem.method;
                            }
                            payViewItemList.add(item);
                        }
                    }
                    updatePayLayout(context);
                }
            }
        };
        payHelper.getPayTypeList(payMethodParam, observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Rebuilds the method views from payViewItemList on every call. removeAllViews runs first so
     * that a redraw triggered by the show-more row does not duplicate views.
     */
    private void updatePayLayout(Context context) {
        payListLayout.removeAllViews();
        for (int i = 0; i < payViewItemList.size(); i++) {
            PayViewItem item = payViewItemList.get(i);
            // Refreshes each item's view from its isSelect flag before the view is attached.
            item.update();
            if (!isShowWeChatPayMethod) {
                if (item.payMethodItem.method != 4) {
                    payListLayout.addView(item.view);
                }
            } else {
                payListLayout.addView(item.view);
            }
        }
        if (!isShowWeChatPayMethod) {
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isShowWeChatPayMethod = true;
                    updatePayLayout(context);
                }
            };
            // The show-more row only appears while method 4 is hidden; tapping it redraws with
            // every method shown.
            ShowMorePayViewItem moreViewItem = new ShowMorePayViewItem(context, onClickListener);
            payListLayout.addView(moreViewItem.view);
        }
    }

    //获取支付参数
    private void getPayParam() {
        // The request carries ope_type pay_order. activityId, discountAmount, timestamp and sign
        // are copied unchanged from the ActivePay extra.
        WalletPermission walletPermission = new WalletPermission();
        walletPermission.ope_type="pay_order";
        PartyPayParam partyPayParam = new PartyPayParam();
        partyPayParam.payMethod = payMethod;
        partyPayParam.activityId = activePay.activityId;
        partyPayParam.discountAmount = activePay.discountAmount;
        partyPayParam.productIds = getProductIds();
        partyPayParam.tradeIds = getTradeIds();
        partyPayParam.timestamp = activePay.timestamp;
        partyPayParam.sign = activePay.sign;
        AppObserver<BaseResult<CommonPayParam>> observer = new AppObserver<BaseResult<CommonPayParam>>(this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> data) {
                // Every response, successful or not, goes to callPay, which checks the code
                // itself.
                callPay(data);
            }
        };
        payHelper.getPayParam(walletPermission, partyPayParam, observer);
        addDisposable(observer.getDisposable());
    }

    //计算所有饰品的价格
    private BigDecimal getAllPrice() {
        BigDecimal allPrice = new BigDecimal(0);
        for (ShoppingCartList shoppingCartList1 : cartLists) {
            if (CommonUtil.unEmpty(shoppingCartList1.getChild())) {
                List<ShoppingCartBean> cartBeans = shoppingCartList1.getChild();
                if (CommonUtil.unEmpty(cartBeans)) {
                    for (ShoppingCartBean cartBean : cartBeans) {
                        // Each row's amount is unit price times quantity, computed in float and
                        // then wrapped. The sum is rounded to 2 places below, e.g. 2 × 1.5 becomes
                        // 3.00.
                        BigDecimal decimal = new BigDecimal(cartBean.getUnit_price().floatValue() * cartBean.getQty());
                        allPrice = allPrice.add(decimal);
                    }
                }
            }
        }
        allPrice = allPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
        return allPrice;
    }

    //计算所有饰品的数量
    private int getAllGoodsCount() {
        // Sums qty over all children of all groups; returns 0 for an empty cart.
        int count = 0;
        for (ShoppingCartList shoppingCartList1 : cartLists) {
            if (CommonUtil.unEmpty(shoppingCartList1.getChild())) {
                List<ShoppingCartBean> cartBeans = shoppingCartList1.getChild();
                if (CommonUtil.unEmpty(cartBeans)) {
                    for (ShoppingCartBean cartBean : cartBeans) {
                        count += cartBean.getQty();
                    }
                }
            }
        }
        return count;
    }

    /**
     * Adds one id per child row regardless of its qty, in the same group order as getGoodsItem.
     */
    private List<Integer> getProductIds() {
        List<Integer> ids = new ArrayList<>();
        for (ShoppingCartList shoppingCartList1 : cartLists) {
            if (CommonUtil.unEmpty(shoppingCartList1.getChild())) {
                for (ShoppingCartBean cartBean : shoppingCartList1.getChild()) {
                    ids.add(cartBean.getProduct_id());
                }
            }
        }
        return ids;
    }

    /**
     * Concatenates the trade id lists of all children; children whose list is null or empty add
     * nothing.
     */
    private List<Long> getTradeIds() {
        List<Long> ids = new ArrayList<>();
        for (ShoppingCartList shoppingCartList1 : cartLists) {
            if (CommonUtil.unEmpty(shoppingCartList1.getChild())) {
                for (ShoppingCartBean cartBean : shoppingCartList1.getChild()) {
                    if (CommonUtil.unEmpty(cartBean.getTrade_id())) {
                        ids.addAll(cartBean.getTrade_id());
                    }
                }
            }
        }
        return ids;
    }

    /**
     * Only code 1 with non-null data goes further. Method codes 4 and 34 go to wechatPay, whose
     * outcome comes back through getWXPayStatus. Codes 1, 18, 31 and 318 go to aliPay with an
     * observer. Any other method code does nothing, and any other response code shows the server
     * message.
     */
    private void callPay(BaseResult<CommonPayParam> param) {
        if (param.getCode() == 1) {
            payParam = param.getData();
            if (payParam != null) {
                switch (payParam.payMethod) {
                    case 4:
                    case 34:
                        payHelper.wechatPay(payParam.payParam);
                        break;
                    case 1:
                    case 18:
                    case 31:
                    case 318:
                        AppObserver<Map<String, String>> observer = new AppObserver<Map<String, String>>(this) {
                            @Override
                            public void onResponse(Map<String, String> aliResult) {
                                String resultStatus = aliResult.get("resultStatus");
                                // Only a resultStatus of "9000" leads to the server-side result
                                // query. Any other status shows the memo returned with the result.
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    getPayResult(payParam);
                                } else {
                                    String memo = aliResult.get("memo");
                                    ToastHelper.showToast(ActivePartyPaymentActivity.this, memo);
                                }
                            }
                        };
                        payHelper.aliPay(payParam.payParam, observer);
                        addDisposable(observer.getDisposable());
                        break;
                }
            }
        } else {
            ToastHelper.showToast(this, param.getMessage());
        }
    }

    /**
     * EventBus delivery of the WeChat outcome. errCode 0 queries the result for the stored
     * payParam; -2 and every other code show separate toasts.
     */
    @Subscribe
    public void getWXPayStatus(WXPayStatusEvent event) {
        int errCode = event.getErrCode();
        if (errCode == 0) {
            getPayResult(payParam);
        } else if (errCode == -2) {
            ToastHelper.showToast(this, "用户取消");
        } else {
            ToastHelper.showToast(this, "支付失败");
        }
    }

    /**
     * Queries order status by payParam.orderNumber with the fixed code 19, then routes the
     * response by code and by status.
     */
    private void getPayResult(CommonPayParam payParam) {
        AppObserver<BaseResult<PayResultV2>> observer = new AppObserver<BaseResult<PayResultV2>>(this) {
            @Override
            public void onResponse(BaseResult<PayResultV2> baseResult) {
                // Disposes this observer on its first response, so any later emission is ignored.
                this.dispose();
                if (baseResult.getCode() == 1) {
                    if (baseResult.getData() != null) {
                        switch (baseResult.getData().status) {
                            case PayResultStatus.SUCCESS:
                                // An empty orderNumber leads to PaySuccessActivity with type 2,
                                // the total and the result as JSON. Otherwise the buy-order list
                                // opens with number and orderSize. Both paths finish this screen.
                                if (TextUtils.isEmpty(baseResult.getData().orderNumber)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putFloat("total", totalPrice.floatValue());
                                    bundle.putString("bean", new Gson().toJson(baseResult.getData()));
                                    bundle.putInt("type", 2);
                                    Intent intent = new Intent(ActivePartyPaymentActivity.this, PaySuccessActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(ActivePartyPaymentActivity.this, BuyOrderListActivity.class);
                                    intent.putExtra("order_number", baseResult.getData().number);
                                    intent.putExtra("order_size", baseResult.getData().orderSize);
                                    intent.putExtra("isFromPay", true);
                                    startActivity(intent);
                                    finish();
                                }
                                break;
                            // PROCESSING falls through to the same failure screen as FAIL.
                            case PayResultStatus.PROCESSING:
                            case PayResultStatus.FAIL:
                                Intent intent = new Intent(ActivePartyPaymentActivity.this, PayFailActivity.class);
                                startActivity(intent);
                                finish();
                                break;
                            case PayResultStatus.SHOW_TOAST:
                                ToastHelper.showToast(ActivePartyPaymentActivity.this, baseResult.getMessage());

                                break;
                            case PayResultStatus.SHOW_DIALOG:
                                SimpleDialog.with(ActivePartyPaymentActivity.this).setMessage(baseResult.getMessage()).setRightItem(new ButtonItem("确定")).show();
                                break;
                            default:
                                ToastHelper.showToast(ActivePartyPaymentActivity.this, baseResult.getMessage());
                                break;
                        }
                    } else {
                        ToastHelper.showToast(ActivePartyPaymentActivity.this, baseResult.getMessage());
                    }
                } else if (baseResult.getCode() == 440004) {
                    // Response code 440004 shows a confirm dialog. Confirming posts
                    // RefreshShoppingCartEvent and closes this screen; cancelling only closes the
                    // dialog.
                    DialogUtil.showDialog(ActivePartyPaymentActivity.this, "温馨提示", getString(R.string.pay_un_tips_str), "确定", "取消", (dialog, which) -> {
                        EventBus.getDefault().post(new RefreshShoppingCartEvent());
                        dialog.dismiss();
                        finish();
                    }, (dialog, which) -> {
                    });
                } else {
                    ToastHelper.showToast(ActivePartyPaymentActivity.this, baseResult.getMessage());
                }
            }
        };
        OrderInfoV2 orderInfoV2 = new OrderInfoV2(payParam.orderNumber, 19);
        payHelper.getPayResultV2(orderInfoV2, observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Must undo both registrations made in onCreateScaffold. The generated unbind throws if it is
     * called a second time.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
