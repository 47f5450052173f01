/*
 * Runs the checkout screen for shopping-cart goods that arrive as a parcelable list of shop
 * groups. On create it shows the goods and the cart total. It then loads the wallet white-list
 * flag and, after it, the usable vouchers. In parallel it loads the VIP discount, whose completion
 * recomputes the actual price and loads the pay methods for that price. Choosing a voucher re-runs
 * the VIP lookup. Pressing commit either posts a wallet payment or obtains a PayParam whose
 * external payment result, arriving by callback, EventBus event or activity result, leads to an
 * order-status query that decides the next screen.
 */
package cn.fenreria.ui.shopping.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.OrderPreferentialParam;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.PaymentRequestBean;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.request.WalletPermission;
import cn.fenreria.entity.pay.VipPreferential;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.entity.result.PayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.event.OrderRefreshEvent;
import cn.fenreria.event.WxPayEvent;
import cn.fenreria.f.ApiCallback;
import cn.fenreria.g.JdPayResult;
import cn.fenreria.g.PaymentManager;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.http.api.VoucherApi;
import cn.fenreria.provider.ShoppingCartGoodsHorizontalViewHolder;
import cn.fenreria.provider.ShoppingCartListViewBinder;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.MessageDialog;
import cn.fenreria.ui.dialog.WhiteListPayDialog;
import cn.fenreria.ui.order.OrderBuyerDetailsActivity;
import cn.fenreria.ui.personal.setting.AccountSecurityActivity;
import cn.fenreria.util.ToastUtil;
import cn.fenreria.util.UserManager;
import cn.fenreria.util.ViewUtil;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Most state lives in fields that the asynchronous callbacks below read and write on the main
 * thread. The order in which those callbacks fire decides which values a request carries.
 */
public class ConfirmPaymentActivity2 extends SmartActivity {

    /**
     * Set only by a successful response in handlePayParamResult. It is read later by
     * queryPayResult when a payment outcome arrives from the payAlipay callback, a WxPayEvent or
     * onActivityResult, so those paths assume a pay request has already succeeded.
     */
    private PayParam payParam;
    private Unbinder unbinder;
    /**
     * Taken from the "list" extra. The totals, quantities, cart ids, trade ids and voucher request
     * all walk these groups and each group's child beans.
     */
    private ArrayList<ShoppingCartList> cartLists;
    //goods
    @BindView(R.id.goodsCount)
    TextView goodsCount;
    @BindView(R.id.goods_recycler)
    RecyclerView mGoodsRecycler;
    /**
     * Backing list of the goods adapter. It holds either the flattened beans or the groups
     * themselves, depending on the layout chosen in onRealCreate.
     */
    private Items goodsItems;
    //order voucher
    @BindView(R.id.voucher_price_layout)
    RelativeLayout voucherPriceLayout;
    @BindView(R.id.voucher_count_view)
    TextView voucherCountView;
    @BindView(R.id.voucher_tip_layout)
    LinearLayout voucherTipLayout;
    @BindView(R.id.voucher_layout)
    RelativeLayout voucherLayout;
    @BindView(R.id.voucher_tv)
    TextView mVoucherTv;
    @BindView(R.id.voucher_name_tv)
    TextView mVoucherNameTv;
    /**
     * 0 means no voucher is applied. getVoucherResult sets it, and it is sent both to the VIP
     * lookup and in the pay request.
     */
    private int voucherId = 0;
    /**
     * Sum of every bean amount at scale 2. It is the base for the actual price, the voucher
     * threshold check, the voucher request, the analytics event and the success screen.
     */
    private BigDecimal totalAmount = new BigDecimal("0");
    /**
     * Subtracted from totalAmount in refreshActualPrice. It is reset to zero whenever the voucher
     * is cleared or rejected.
     */
    private BigDecimal voucherAmount = new BigDecimal("0");
    private PaymentManager paymentManager;
    private VoucherApi voucherApi;
    //actual price
    @BindView(R.id.actualPriceTv)
    TextView mActualPriceTv;
    @BindView(R.id.totalPriceTv)
    TextView mTotalPriceTv;
    //pay methods
    private int selectedPayMethod = -99;
    @BindView(R.id.payList)
    LinearLayout payListLayout;
    /**
     * Rebuilt on each successful pay-method load. The click listener walks it to keep exactly one
     * item selected.
     */
    private ArrayList<PayMethodItem> payMethodItems = new ArrayList<>();
    //vip preferential
    @BindView(R.id.vip_preferential_layout)
    RelativeLayout vipPreferentialLayout;
    @BindView(R.id.vip_preferential_price_view)
    TextView vipPreferentialPriceView;
    private SvipApi svipApi;
    //svip preferential
    private BigDecimal vipBonus;
    // toolbar
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_root)
    Toolbar toolbar;
    //submit
    @BindView(R.id.commit_btn)
    Button mCommitBtn;
    //payment
    private boolean whiteListEnabled;
    /**
     * Number of vouchers whose can_use is 1. refreshVoucherViews uses it to choose between showing
     * the count tip and the no-voucher text.
     */
    private int availableVoucherCount = 0;

    @Override
    protected void onRealCreate(@Nullable Bundle savedInstanceState) {
        super.onRealCreate(savedInstanceState);
        setContentLayout(R.layout.activity_confirm_payment2);
        // Binding must follow setContentLayout, because the bound views exist only after the
        // layout is set. The Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        toolbarTitle.setText("确认支付");
        setSupportToolBar(toolbar);

        paymentManager = new PaymentManager(this);
        voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);
        svipApi = HttpUtil.getInstance().createApi(SvipApi.class);

        // Without extras, cartLists stays null and no goods are added to the list.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            cartLists = bundle.getParcelableArrayList("list");
            if (ViewUtil.isNotEmpty(cartLists)) {

                goodsItems = new Items();
                MultiTypeAdapter adapter4 = new MultiTypeAdapter(goodsItems);
                ShoppingCartListViewBinder cartListViewBinder = new ShoppingCartListViewBinder();
                cartListViewBinder.setShowPos(2);
                adapter4.register(ShoppingCartList.class, cartListViewBinder);
                adapter4.register(ShoppingCartBean.class, new ShoppingCartGoodsHorizontalViewHolder());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                mGoodsRecycler.setLayoutManager(linearLayoutManager);
                mGoodsRecycler.setAdapter(adapter4);

                // Two or more shop groups, or one group holding more than one bean, produce a
                // horizontal strip of beans plus a quantity count. For example, one group with
                // three beans goes horizontal, while one group with a single bean falls to the
                // vertical branch.
                if (cartLists.size() > 1) {
                    setupGoodsList(linearLayoutManager);
                } else if (ViewUtil.isNotEmpty(cartLists.get(0).getChild()) && cartLists.get(0).getChild().size() > 1) {
                    setupGoodsList(linearLayoutManager);
                } else {
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    goodsCount.setVisibility(View.GONE);
                    // The single-group view hides its check control and the quantity count. The
                    // groups themselves are added, so cartListViewBinder renders them rather than
                    // the bean holder.
                    cartListViewBinder.setShowCheck(false);
                    goodsItems.addAll(cartLists);
                }

                // Items were added after setAdapter, so the adapter must be told its data changed.
                adapter4.notifyDataSetChanged();
            }
        }

        // Registration lets the VoucherResult and WxPayEvent subscribers below receive posts.
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        // throttleFirst passes the first click in each two-second window and drops the rest, so a
        // double tap sends one pay request. The subscription is added to the activity's
        // disposables.
        addDisposable(RxView.clicks(mCommitBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            onCommitClicked();
        }));

        // Opens PaymentListActivity with the same cart list.
        goodsCount.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", cartLists);
            Intent intent = new Intent(this, PaymentListActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // refreshTotalPrice must come first. The voucher request built after the white-list
        // response and the price refresh after the VIP lookup both read totalAmount. The pay
        // methods are loaded once that refresh has set the actual price.
        refreshTotalPrice();
        loadWhiteListStatus();
        loadVipPreferential(this.voucherId);
    }

    /**
     * VoucherActivity receives the current voucher id and a request built from the current total
     * and trade ids. The chosen voucher comes back as a VoucherResult posted on EventBus, handled
     * by getVoucherResult.
     */
    @OnClick({R.id.voucherLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.voucherLayout:
                Intent intent = new Intent(this, VoucherActivity.class);
                intent.putExtra("id", this.voucherId);
                intent.putExtra("bean", this.buildVoucherRequest());
                startActivity(intent);
                break;
        }
    }

    /**
     * Flattens every group's beans into the adapter and shows the summed quantity.
     */
    private void setupGoodsList(LinearLayoutManager linearLayoutManager) {
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        goodsCount.setVisibility(View.VISIBLE);
        List<ShoppingCartBean> cartBeanList = getCartGoods();
        goodsItems.addAll(cartBeanList);
        // Counts units, not beans. Beans with qty 2 and 3 display "5件".
        goodsCount.setText(getTotalQuantity() + "件");
    }

    /**
     * The dialog starts on the currently selected method and passes the chosen method id and the
     * entered password straight to pay.
     */
    private void showWhiteListPayDialog() {
        WhiteListPayDialog.OnWhiteListPaySelected selected = new WhiteListPayDialog.OnWhiteListPaySelected() {
            @Override
            public void onPaySelected(int paymentId, String password) {
                pay(paymentId, password);
            }
        };
        WhiteListPayDialog dialog = new WhiteListPayDialog(this, selected);
        dialog.setSelectedMethodId(selectedPayMethod);
        dialog.show();
    }

    /**
     * Subtracts the voucher amount and VIP bonus from the total, rounding half up to two places.
     * For example, 100.00 − 10 − 5.555 = 84.445, which becomes 84.45 and is shown as "84.45".
     * loadPayMethods later parses this text back into an amount.
     */
    private void refreshActualPrice() {
        BigDecimal actualAmount = totalAmount;
        if (voucherAmount != null) {
            actualAmount = actualAmount.subtract(voucherAmount);
        }

        if (vipBonus != null) {
            actualAmount = actualAmount.subtract(vipBonus);
        }

        actualAmount = actualAmount.setScale(2, BigDecimal.ROUND_HALF_UP);

        // A zero or negative result shows "0.00". For example, a 100.00 total with a 120 voucher
        // would otherwise be −20.
        if (actualAmount.floatValue() > 0) {
            mActualPriceTv.setText(String.valueOf(actualAmount.floatValue()));
        } else {
            mActualPriceTv.setText("0.00");
        }
    }

    /**
     * Sends the voucher id and every trade id in the cart. vipBonus is reset to zero first, so a
     * failed or unsuccessful lookup leaves no discount. refreshActualPrice runs in doFinally, so
     * the price is recomputed after success and after error alike, and the pay methods are then
     * loaded for that price.
     */
    private void loadVipPreferential(int voucherId) {
        this.vipBonus = new BigDecimal("0");
        OrderPreferentialParam param = new OrderPreferentialParam();
        param.voucherId = voucherId;
        List<ShoppingCartList> cartLists = this.cartLists;
        if (ViewUtil.isNotEmpty(cartLists)) {
            for (ShoppingCartList list : cartLists) {
                List<ShoppingCartBean> cartBeans = list.getChild();
                if (ViewUtil.isNotEmpty(cartBeans)) {
                    for (ShoppingCartBean bean : cartBeans) {
                        // Every trade id of every bean is sent, so the server can price the
                        // discount for the whole cart.
                        param.tradeIds.addAll(bean.getTrade_id());
                    }
                }
            }
        }

        ApiCallback<BaseResult<VipPreferential>> apiCallback = new ApiCallback<BaseResult<VipPreferential>>(this) {
            @Override
            public void onResponse(BaseResult<VipPreferential> baseResult) {
                if (baseResult.isSuccess()) {
                    // A successful response without a bonus counts as zero. The row is shown only
                    // for a positive bonus and is hidden on an unsuccessful response.
                    vipBonus = baseResult.getData().bonus;
                    if (vipBonus == null) {
                        vipBonus = new BigDecimal("0");
                    }
                    vipPreferentialPriceView.setText(vipBonus.floatValue() + "");

                    if (vipBonus.floatValue() > 0) {
                        vipPreferentialLayout.setVisibility(View.VISIBLE);
                    } else {
                        vipPreferentialLayout.setVisibility(View.GONE);
                    }
                } else {
                    vipPreferentialLayout.setVisibility(View.GONE);
                }
            }
        };

        Action action = new Action() {
            @Override
            public void run() throws Exception {
                refreshActualPrice();
                // doFinally also runs when onDestroy disposes the lookup; no new request then.
                if (!isDestroyed()) {
                    loadPayMethods();
                }
            }
        };

        // Network work runs on the io scheduler and the callback on the main thread. The doFinally
        // action runs after the callback, so refreshActualPrice sees the new vipBonus.
        svipApi.getPayPreferential(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(action).subscribe(apiCallback);
        addDisposable(apiCallback.getDisposable());
    }

    /**
     * Called before any request, because the VIP refresh and the voucher request both read
     * totalAmount.
     */
    private void refreshTotalPrice() {
        totalAmount = calculateCartTotal();
        mTotalPriceTv.setText("¥" + totalAmount.floatValue());
    }

    /**
     * With usable vouchers, the count tip is shown and the name text hidden. Otherwise the
     * no-voucher text replaces the tip. The amount text is written from voucherAmount in both
     * cases.
     */
    private void refreshVoucherViews() {
        if (availableVoucherCount > 0) {
            voucherCountView.setText(availableVoucherCount + "");
            voucherTipLayout.setVisibility(View.VISIBLE);
            mVoucherNameTv.setVisibility(View.INVISIBLE);
        } else {
            mVoucherNameTv.setText("无可用代金券");
            mVoucherNameTv.setVisibility(View.VISIBLE);
            voucherTipLayout.setVisibility(View.INVISIBLE);
        }
        ViewUtil.setText(mVoucherTv, voucherAmount.floatValue() + "");
    }

    /**
     * Clears the selection on every item, then selects the one whose view was tapped and stores
     * its id. Each item redraws, so exactly one appears selected.
     */
    private View.OnClickListener payMethodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (PayMethodItem item : payMethodItems) {
                item.payMethod.selected = false;
                if (v == item.view) {
                    item.payMethod.selected = true;
                    selectedPayMethod = item.payMethod.id;
                }
                item.updateView();
            }
        }
    };

    /**
     * Code 1 with data stores the PayParam and hands its payParam payload to the PaymentManager
     * method chosen by payMethod. Payment method values not listed in the switch do nothing.
     */
    private void handlePayParamResult(BaseResult<PayParam> baseResult) {
        switch (baseResult.getCode()) {
            case 1:
                payParam = baseResult.getData();
                if (payParam != null) {
                    switch (payParam.payMethod) {
                        case 1:
                            ApiCallback<Map<String, String>> alipay = new ApiCallback<Map<String, String>>(ConfirmPaymentActivity2.this) {
                                @Override
                                public void onResponse(Map<String, String> map) {
                                    // Only a resultStatus of "9000" leads to the server-side
                                    // order-status query. Any other value shows the returned memo
                                    // text.
                                    if (TextUtils.equals(map.get("resultStatus"), "9000")) {
                                        queryPayResult(payParam);
                                    } else {
                                        String message = map.get("memo");
                                        ToastUtil.show(ConfirmPaymentActivity2.this, message);
                                    }
                                }
                            };
                            paymentManager.payAlipay(payParam.payParam, alipay);
                            // The payAlipay callback is registered as a disposable, so it is
                            // released with the activity.
                            addDisposable(alipay.getDisposable());
                            break;
                        case 4:
                            // No callback is passed here. The outcome arrives later as a
                            // WxPayEvent handled in getWXPayStatus.
                            paymentManager.payWxPay(payParam.payParam);
                            break;
                        case 16:
                        case 17:
                            paymentManager.payOther(payParam.payParam);
                            break;
                    }
                }
                break;
            // Shows a dialog whose positive button opens a help page in WebBrowserActivity and
            // whose negative button only closes it.
            case IgxeErrorCode.ERROR_STEAM_41008:
                DialogButton button4 = new DialogButton("查看原因", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ConfirmPaymentActivity2.this, WebBrowserActivity.class);
                        intent.putExtra("extra_url", "https://www.market.example/rest/app/home/help/detail?help_id=209");
                        startActivity(intent);
                    }
                });
                DialogButton button5 = new DialogButton("我知道了");
                MessageDialog dialog4 = MessageDialog.from(this);
                dialog4.setMessage("检测到您的Steam存在交易限制，暂时无法购买，请等待限制结束再来交易");
                dialog4.setPositiveButton(button4);
                dialog4.setNegativeButton(button5);
                dialog4.show();

                break;
            // Shows a dialog whose positive button opens AccountSecurityActivity to set the trade
            // link.
            case IgxeErrorCode.ERROR_STEAM_41010:
                DialogButton button = new DialogButton("前往设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ConfirmPaymentActivity2.this, AccountSecurityActivity.class);
                        startActivity(intent);
                    }
                });
                DialogButton button2 = new DialogButton("取消");
                MessageDialog dialog = MessageDialog.from(this);
                dialog.setMessage("购买需要先设置交易链接，请前往设置");
                dialog.setPositiveButton(button);
                dialog.setNegativeButton(button2);
                dialog.show();
                break;
            // Every other server code is shown as the server message in a toast.
            default:
                ToastUtil.show(this, baseResult.getMessage());
                break;
        }
    }

    /**
     * Used when the white-list flag is off. The returned PayParam goes through
     * handlePayParamResult, and a null response is ignored.
     */
    private void submitNormalPay(WalletPermission walletPermission, PaymentRequestBean paymentRequestBean) {
        ApiCallback<BaseResult<PayParam>> apiCallback = new ApiCallback<BaseResult<PayParam>>(this) {
            @Override
            public void onResponse(BaseResult<PayParam> baseResult) {
                if (baseResult == null) {
                    return;
                }
                handlePayParamResult(baseResult);
            }
        };
        paymentManager.payWallet(walletPermission, paymentRequestBean, apiCallback);
        addDisposable(apiCallback.getDisposable());
    }

    /**
     * Used when the white-list flag is on. The response must succeed and carry a non-empty numeric
     * order number, which opens the buyer order details and finishes this screen.
     */
    private void submitWalletPay(WalletPermission walletPermission, PaymentRequestBean paymentRequestBean) {
        ApiCallback<BaseResult<PayParam>> apiCallback = new ApiCallback<BaseResult<PayParam>>(this) {
            @Override
            public void onResponse(BaseResult<PayParam> baseResult) {
                if (baseResult == null) {
                    return;
                }
                if (!baseResult.isSuccess() || baseResult.getData() == null) {
                    ToastUtil.show(ConfirmPaymentActivity2.this, baseResult.getMessage());
                    return;
                }
                if (TextUtils.isEmpty(baseResult.getData().orderNumber)) {
                    ToastUtil.show(ConfirmPaymentActivity2.this, baseResult.getMessage());
                    return;
                }
                try {
                    // A non-numeric or out-of-range order number throws, and the catch shows the
                    // server message instead. For example, "12345" opens the order, while "A12"
                    // shows a toast.
                    Integer orderId = Integer.parseInt(baseResult.getData().orderNumber);
                    Intent intent = new Intent(ConfirmPaymentActivity2.this, OrderBuyerDetailsActivity.class);
                    intent.putExtra("show_type", 1);
                    intent.putExtra("order_id", orderId.intValue());
                    intent.putExtra("isFromPay", true);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    ToastUtil.show(ConfirmPaymentActivity2.this, baseResult.getMessage());
                }
            }
        };
        paymentManager.payWallet(walletPermission, paymentRequestBean, apiCallback);
        addDisposable(apiCallback.getDisposable());
    }


    private void loadWhiteListStatus() {
        ApiCallback<BaseResult> apiCallback = new ApiCallback<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult baseResult) {
                // Any response shows the voucher section and starts loadVouchers. Vouchers are
                // requested only from here, after the white-list answer, and by then
                // refreshTotalPrice has already set totalAmount.
                whiteListEnabled = baseResult.isSuccess();
                voucherLayout.setVisibility(View.VISIBLE);
                voucherPriceLayout.setVisibility(View.VISIBLE);
                loadVouchers();
            }
        };
        paymentManager.fetchWhiteListStatus(apiCallback);
        addDisposable(apiCallback.getDisposable());
    }

    /**
     * The amount sent comes from the current text of mActualPriceTv, as refreshActualPrice set it
     * just before, a plain decimal such as "84.45".
     */
    private void loadPayMethods() {
        String priceStr = ViewUtil.getText(mActualPriceTv);
        BigDecimal bigDecimal = new BigDecimal(priceStr);
        PayMethodParam paymentMethodParam = new PayMethodParam(1, bigDecimal.floatValue());
        ApiCallback<BaseResult<PayMethods>> apiCallback = new ApiCallback<BaseResult<PayMethods>>(this) {
            @Override
            public void onResponse(BaseResult<PayMethods> baseResult) {
                if (baseResult.isSuccess() && baseResult.getData() != null) {
                    if (ViewUtil.isNotEmpty(baseResult.getData().methods)) {
                        // The list is rebuilt only when the response succeeds and lists at least
                        // one method. Otherwise the earlier items and selection stay in place.
                        payMethodItems.clear();
                        PayMethods payMethods = baseResult.getData();
                        for (int i = 0; i < payMethods.methods.size(); i++) {
                            // Entries that PayMethod.create turns into null are skipped, so the
                            // shown list can be shorter than the server's.
                            PayMethod payMethod = PayMethod.create(baseResult.getData().methods.get(i), payMethods.title);
                            if (payMethod != null) {
                                PayMethodItem item = new PayMethodItem(ConfirmPaymentActivity2.this, payMethod, payMethodClickListener);
                                payMethodItems.add(item);
                            }
                        }
                        payListLayout.removeAllViews();
                        for (int j = 0; j < payMethodItems.size(); j++) {
                            PayMethodItem item = payMethodItems.get(j);
                            // The first item is preselected, so each reload after a voucher change
                            // resets the selection to the first method.
                            if (j == 0) {
                                item.payMethod.selected = true;
                                selectedPayMethod = item.payMethod.id;
                                item.updateView();
                            } else {
                                item.updateView();
                            }
                            payListLayout.addView(item.view);
                        }
                    }
                }
            }
        };
        paymentManager.fetchPayMethods(paymentMethodParam, apiCallback);
        addDisposable(apiCallback.getDisposable());
    }

    /**
     * Counts usable vouchers for the tip. Its request carries the total and trade ids built by
     * buildVoucherRequest.
     */
    private void loadVouchers() {
        ApiCallback<BaseResult<List<VoucherResult>>> apiCallback = new ApiCallback<BaseResult<List<VoucherResult>>>(this) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // On a network error the views are still refreshed, showing whatever count is
                // stored, which is zero before any success.
                refreshVoucherViews();
            }

            @Override
            public void onResponse(BaseResult<List<VoucherResult>> baseResult) {
                if (baseResult.isSuccess()) {
                    List<VoucherResult> voucherList = baseResult.getData();
                    // The count is reset before counting, so repeated loads do not accumulate. An
                    // unsuccessful response leaves the count and views untouched.
                    availableVoucherCount = 0;
                    if (ViewUtil.isNotEmpty(voucherList)) {
                        for (VoucherResult voucher : voucherList) {
                            if (voucher.getCan_use() == 1) {
                                availableVoucherCount++;
                            }
                        }
                    }
                    refreshVoucherViews();
                }
            }
        };
        VoucherRequestBean voucherRequestBean = buildVoucherRequest();
        voucherApi.getVoucher(voucherRequestBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(apiCallback);
        addDisposable(apiCallback.getDisposable());
    }

    /**
     * With the white-list flag on, method and password come from the dialog. Otherwise the current
     * selection is used with an empty password.
     */
    private void onCommitClicked() {
        if (whiteListEnabled) {
            showWhiteListPayDialog();
        } else {
            pay(selectedPayMethod, "");
        }
    }

    /**
     * Sums qty over all beans of all groups.
     */
    private int getTotalQuantity() {
        int quantity = 0;
        for (ShoppingCartList shoppingCartList : cartLists) {
            if (ViewUtil.isNotEmpty(shoppingCartList.getChild())) {
                List<ShoppingCartBean> shoppingCartBeans = shoppingCartList.getChild();
                if (ViewUtil.isNotEmpty(shoppingCartBeans)) {
                    for (ShoppingCartBean bean : shoppingCartBeans) {
                        quantity += bean.getQty();
                    }
                }
            }
        }
        return quantity;
    }

    /**
     * Concatenates every bean's id list. Beans without ids contribute nothing, and an empty result
     * leaves the pay request without cart data.
     */
    private List<Integer> getCartIds() {
        List<Integer> integers = new ArrayList<>();
        for (ShoppingCartList list : cartLists) {
            if (ViewUtil.isNotEmpty(list.getChild())) {
                for (ShoppingCartBean bean : list.getChild()) {
                    if (ViewUtil.isNotEmpty(bean.getId())) {
                        integers.addAll(bean.getId());
                    }
                }
            }
        }
        return integers;
    }

    /**
     * Flattens the groups' child beans in cart order for the horizontal list.
     */
    private List<ShoppingCartBean> getCartGoods() {
        List<ShoppingCartBean> cartBeans = new ArrayList<>();
        for (ShoppingCartList shoppingCartList : cartLists) {
            if (ViewUtil.isNotEmpty(shoppingCartList.getChild())) {
                cartBeans.addAll(shoppingCartList.getChild());
            }
        }
        return cartBeans;
    }

    /**
     * Asks the server for the order status behind payParam.orderNumber and routes to the order
     * details, success or failure screen.
     */
    private void queryPayResult(PayParam payParam) {
        ApiCallback<BaseResult<PayResultV2>> apiCallback = new ApiCallback<BaseResult<PayResultV2>>(this) {
            @Override
            public void onResponse(BaseResult<PayResultV2> baseResult) {
                dispose();
                switch (baseResult.getCode()) {
                    case 1:
                        if (baseResult.getData() != null) {
                            // Two analytics events are sent, the second carrying the cart total,
                            // before the status is examined.
                            MobclickAgent.onEvent(ConfirmPaymentActivity2.this, "p_e_i");
                            MobclickAgent.onEvent(ConfirmPaymentActivity2.this, "p_e_t", totalAmount.floatValue() + "");
                            int payStatus = baseResult.getData().status;
                            // Status 1 means paid. Status 0 or 2 opens PayFailActivity and
                            // finishes this screen. Any other status only shows the server
                            // message.
                            if (payStatus != 1) {
                                if (payStatus == 0 || payStatus == 2) {
                                    Intent intent = new Intent(ConfirmPaymentActivity2.this, PayFailActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    ToastUtil.show(ConfirmPaymentActivity2.this, baseResult.getMessage());
                                }
                            } else {
                                // When the result lists orders, only the first order's
                                // sellerOrderId is opened in the buyer order details.
                                if (ViewUtil.isNotEmpty(baseResult.getData().orders)) {
                                    Intent intent = new Intent(ConfirmPaymentActivity2.this, OrderBuyerDetailsActivity.class);
                                    intent.putExtra("show_type", 1);
                                    intent.putExtra("order_id", baseResult.getData().orders.get(0).sellerOrderId);
                                    intent.putExtra("isFromPay", true);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    // With no orders listed, PaySuccessActivity receives the cart
                                    // total, the whole result as JSON and type 2.
                                    Bundle bundle = new Bundle();
                                    bundle.putFloat("total", totalAmount.floatValue());
                                    bundle.putString("bean", new Gson().toJson(baseResult.getData()));
                                    bundle.putInt("type", 2);
                                    Intent intent = new Intent(ConfirmPaymentActivity2.this, PaySuccessActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        } else {
                            ToastUtil.show(ConfirmPaymentActivity2.this, baseResult.getMessage());
                        }
                        break;
                    // For this code, a dialog's confirm button finishes the screen, while cancel
                    // only closes the dialog.
                    case 440004:
                        DialogButton button = new DialogButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                        DialogButton button1 = new DialogButton("取消");
                        MessageDialog dialog = MessageDialog.from(ConfirmPaymentActivity2.this);
                        dialog.setTitle("温馨提示");
                        dialog.setMessage(getString(R.string.ta_shop_not_open_trade));
                        dialog.setNegativeButton(button1);
                        dialog.setPositiveButton(button);
                        dialog.show();
                        break;
                    default:
                        ToastUtil.show(ConfirmPaymentActivity2.this, baseResult.getMessage());
                        break;
                }
            }
        };
        OrderInfoV2 orderInfoV2 = new OrderInfoV2(payParam.orderNumber, 1);
        paymentManager.queryOrderStatus(orderInfoV2, apiCallback);
        addDisposable(apiCallback.getDisposable());
    }

    /**
     * Adds each bean amount and rounds half up to two places. For example, 19.99 + 5.005 = 24.995,
     * which becomes 25.00.
     */
    private BigDecimal calculateCartTotal() {
        BigDecimal decimal = new BigDecimal(0);
        for (ShoppingCartList shoppingCartList : cartLists) {
            if (ViewUtil.isNotEmpty(shoppingCartList.getChild())) {
                List<ShoppingCartBean> shoppingCartBeans = shoppingCartList.getChild();
                if (ViewUtil.isNotEmpty(shoppingCartBeans)) {
                    for (ShoppingCartBean bean : shoppingCartBeans) {
                        decimal = decimal.add(bean.getAmount());
                    }
                }
            }
        }
        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return decimal;
    }

    /**
     * The amount is the cart total before any voucher or VIP discount. Trade ids are set only when
     * at least one bean has some, so a cart without them sends the amount alone.
     */
    private VoucherRequestBean buildVoucherRequest() {
        VoucherRequestBean bean = new VoucherRequestBean();
        bean.setAmount(totalAmount.floatValue());

        if (ViewUtil.isNotEmpty(cartLists)) {
            List<ShoppingCartBean> cartBeans = new ArrayList<>();
            for (ShoppingCartList list : cartLists) {
                List<ShoppingCartBean> beans = list.getChild();
                if (beans != null) {
                    cartBeans.addAll(beans);
                }
            }

            List<Long> tradeIds = new ArrayList<>();
            if (ViewUtil.isNotEmpty(cartBeans)) {
                for (ShoppingCartBean cartBean : cartBeans) {
                    if (ViewUtil.isNotEmpty(cartBean.getTrade_id())) {
                        tradeIds.addAll(cartBean.getTrade_id());
                    }
                }
            }

            if (ViewUtil.isNotEmpty(tradeIds)) {
                bean.setTrade_ids(tradeIds);
            }
        }
        return bean;
    }

    private void pay(int paymentId, String walletPassword) {
        // -99: no pay method selected yet
        if (paymentId == -99) {
            ToastUtil.show(this, "请先选择支付方式");
            return;
        }
        // Every payment is sent with the "pay_order" operation type.
        WalletPermission walletPermission = new WalletPermission();
        walletPermission.ope_type = "pay_order";
        //构建支付请求
        PaymentRequestBean requestBean = new PaymentRequestBean();
        // A password is attached only when non-empty, which happens on the white-list dialog path.
        if (!TextUtils.isEmpty(walletPassword)) {
            requestBean.setPassword(walletPassword);
        }
        List<Integer> cartIds = getCartIds();
        // The method, voucher id and buyer email are filled only when at least one cart id exists.
        // Otherwise the request carries at most the password.
        if (!cartIds.isEmpty()) {
            Integer[] ids = new Integer[cartIds.size()];
            cartIds.toArray(ids);
            requestBean.setCart_ids(ids);
            requestBean.setPay_method(paymentId);
            requestBean.setVoucher_id(voucherId);
            requestBean.setBuyer_email(UserManager.getInstance().getEmail());
        }
        // The same flag that chose the dialog also chooses the submit path, so wallet submits
        // follow the dialog and normal submits follow direct pay.
        if (whiteListEnabled) {
            submitWalletPay(walletPermission, requestBean);
        } else {
            submitNormalPay(walletPermission, requestBean);
        }
    }

    /**
     * Receives the voucher chosen in VoucherActivity via EventBus. It applies or clears the
     * voucher, then restarts the VIP lookup with the new id.
     */
    @Subscribe
    public void getVoucherResult(VoucherResult voucherResult) {
        voucherId = voucherResult.getId();
        // An id below 1 clears the voucher amount and restores the count or no-voucher view.
        if (this.voucherId < 1) {
            this.voucherAmount = new BigDecimal("0");
            refreshVoucherViews();
        } else {
            float amount = voucherResult.getAmount();
            float limitAmount = voucherResult.getFilter_amount();
            // A voucher applies only when the cart total reaches its filter amount. For example, a
            // 50.00 cart with a filter of 100 is rejected with a toast and the id reset to 0,
            // while a filter of 30 applies.
            if (this.totalAmount.floatValue() >= limitAmount) {
                voucherAmount = new BigDecimal(amount);
                // A non-positive amount leaves the amount text empty while still marking a voucher
                // as chosen.
                String amountStr = amount <= 0 ? "" : amount + "";
                mVoucherNameTv.setText("已选代金券");
                mVoucherNameTv.setVisibility(View.VISIBLE);
                voucherTipLayout.setVisibility(View.INVISIBLE);
                ViewUtil.setText(mVoucherTv, amountStr);
            } else {
                ToastUtil.show(this, "不适用付款的范围");
                voucherId = 0;
                voucherAmount = new BigDecimal("0");
                refreshVoucherViews();
            }
        }
        // Runs for all three outcomes. Its doFinally recomputes the actual price and reloads the
        // pay methods for it.
        loadVipPreferential(this.voucherId);
    }

    /**
     * An errCode of 0 triggers the order-status query using the stored payParam. −2 shows a
     * cancellation toast, and any other code shows a failure toast.
     */
    @Subscribe
    public void getWXPayStatus(WxPayEvent wxPayEvent) {
        int code = wxPayEvent.getErrCode();
        if (code == 0) {
            queryPayResult(payParam);
        } else if (code == -2) {
            ToastUtil.show(this, "用户取消");
        } else {
            ToastUtil.show(this, "支付失败");
        }
    }

    /**
     * Acts only on a non-null intent with result code 1024. The "jdpay_Result" extra is parsed
     * from JSON, and only the success result queries the order status. The other three listed
     * results show short toasts, and unlisted results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (1024 == resultCode) {
                String result = data.getStringExtra("jdpay_Result");
                JdPayResult jdPayResult = new Gson().fromJson(result, JdPayResult.class);
                switch (jdPayResult.result) {
                    case "JDP_PAY_SUCCESS":
                        queryPayResult(payParam);
                        break;
                    case "JDP_PAY_CANCEL":
                        ToastUtil.showWithDuration(this, "支付取消", Toast.LENGTH_SHORT);
                        break;
                    case "JDP_PAY_FAIL":
                        ToastUtil.showWithDuration(this, "支付失败", Toast.LENGTH_SHORT);
                        break;
                    case "JDP_PAY_NOTHING":
                        ToastUtil.showWithDuration(this, "无操作", Toast.LENGTH_SHORT);
                        break;
                }
            }
        }
    }

    /**
     * OrderRefreshEvent is posted on every destroy, whether or not a payment happened, and the
     * subscriber is unregistered after the post.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().post(new OrderRefreshEvent());
        EventBus.getDefault().unregister(this);
    }
}
