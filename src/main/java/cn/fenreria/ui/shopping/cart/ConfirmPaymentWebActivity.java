/*
 * Shows a checkout screen for the cart groups passed in the launching intent, totals their price,
 * fetches the payment methods available for that amount, and submits a payment when the commit
 * button is pressed. The server's reply names a payment channel, which is started through
 * PayProcessor. Results arrive later through an Alipay callback, an EventBus WxPayEvent or
 * onActivityResult. Each success path calls navigateAfterPay, which asks for the order's final
 * status and opens a fail, order-detail or success screen. commonPayParam carries state from the
 * submit reply to those later handlers, so handlePayResult must have stored it before any of them
 * run.
 */
package cn.fenreria.ui.shopping.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShoppingCartBean;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.request.OrderInfo;
import cn.fenreria.entity.request.PayFlashRequestBean;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.WalletPermission;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.entity.result.PayResultV1;
import cn.fenreria.event.OrderRefreshEvent;
import cn.fenreria.event.WxPayEvent;
import cn.fenreria.network.ApiCallback;
import cn.fenreria.pay.JdPayResult;
import cn.fenreria.pay.PayProcessor;
import cn.fenreria.provider.InnerConfirmPaymentImageBinder;
import cn.fenreria.provider.ShoppingCartWebListViewBinder;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.order.OrderBuyerDetailsActivity;
import cn.fenreria.ui.personal.setting.AccountSecurityActivity;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.PriceFormatUtils;
import cn.fenreria.util.ToastUtil;
import cn.fenreria.util.ViewUtil;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConfirmPaymentWebActivity extends SmartActivity {
    @BindView(R.id.goods_count)
    TextView goodsCount;
    @BindView(R.id.mTotalPriceTv)
    TextView mTotalPriceTv;
    @BindView(R.id.mActualPriceTv)
    TextView mActualPriceTv;
    @BindView(R.id.mCommitBtn)
    Button mCommitBtn;
    @BindView(R.id.mGoodsRecycler)
    RecyclerView mGoodsRecycler;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.payListLayout)
    LinearLayout payListLayout;

    private Unbinder unbinder;
    /**
     * Stored from a successful submit reply in handlePayResult and read by navigateAfterPay when a
     * channel result arrives later; it is null until a payment has been submitted.
     */
    private CommonPayParam commonPayParam;
    /**
     * Sum of unit price times quantity over every child item, rounded to two decimals; it is shown
     * on screen and passed to the success screen.
     */
    private float totalPrice = 0;
    /**
     * Type code of the chosen method, sent with the payment request; it stays -99 until
     * loadPayMethods preselects the first returned method or the user taps a row.
     */
    private int selectedPayMethod = -99;
    /**
     * One row per method that PayMethod.create accepted from the last reply, kept in server order;
     * the list is rebuilt on each successful reply.
     */
    private ArrayList<PayMethodItem> payMethodItems = new ArrayList<>();
    private PayProcessor payProcessor;
    private List<ShoppingCartList> shoppingCartLists;
    /**
     * Backing list for the goods adapter, holding either icon URL strings (multi-item layout) or
     * ShoppingCartList entries (single-item layout); the adapter picks a binder by each element's
     * class.
     */
    private Items goodsList;

    /**
     * Single selection: every row is cleared and refreshed, and only the row whose view was tapped
     * is marked selected and copies its type into selectedPayMethod, so tapping the selected row
     * again keeps it selected.
     */
    private View.OnClickListener payMethodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (PayMethodItem payMethodItem : payMethodItems) {
                PayMethod payMethod = payMethodItem.payMethod;
                payMethod.selected = false;
                if (v == payMethodItem.itemView) {
                    payMethod.selected = true;
                    selectedPayMethod = payMethod.type;
                }
                payMethodItem.refresh();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onRealCreate, so no WxPayEvent reaches this activity after
        // it is destroyed; the bound views are then cleared through the Unbinder.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    protected void onRealCreate(@Nullable Bundle savedInstanceState) {
        super.onRealCreate(savedInstanceState);
        setTitleLayout(R.layout.layout_titlebar_main);
        setContentLayout(R.layout.shopping_cart_activity_confirm_payment_web);
        // Binding must come after setContentLayout so the annotated views exist; the returned
        // Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        toolbarTitle.setText("确认支付");
        setSupportToolBar(toolbar);
        payProcessor = new PayProcessor(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // Everything price-related below depends on this "list" extra; without it the goods
            // area and price labels are left unset.
            shoppingCartLists = bundle.getParcelableArrayList("list");
            if (ViewUtil.isNotEmpty(shoppingCartLists)) {
                goodsList = new Items();
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(goodsList);
                ShoppingCartWebListViewBinder viewBinder = new ShoppingCartWebListViewBinder();
                multiTypeAdapter.register(ShoppingCartList.class, viewBinder);
                multiTypeAdapter.register(String.class, new InnerConfirmPaymentImageBinder());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                mGoodsRecycler.setLayoutManager(layoutManager);
                mGoodsRecycler.setAdapter(multiTypeAdapter);
                // More than one group, or one group with two or more children, gives a horizontal
                // icon strip plus a total quantity label. Example: one group with children of qty
                // 2 and 3 shows two icons and "5件".
                if (shoppingCartLists.size() > 1) {
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    goodsCount.setVisibility(View.VISIBLE);
                    goodsList.addAll(collectIconUrls());
                    goodsCount.setText(countGoods() + "件");
                } else {
                    // Only the child count is checked here, so a single child with qty 4 still
                    // takes the vertical single-row branch without the count label.
                    if (ViewUtil.isNotEmpty(shoppingCartLists.get(0).getChild()) && shoppingCartLists.get(0).getChild().size() > 1) {
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        goodsCount.setVisibility(View.VISIBLE);
                        goodsList.addAll(collectIconUrls());
                        goodsCount.setText(countGoods() + "件");
                    } else {
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        goodsCount.setVisibility(View.GONE);
                        viewBinder.setShowCheck(false);
                        goodsList.addAll(shoppingCartLists);
                    }
                }
                // Items were added after the adapter was attached, so the whole data set is
                // reported as changed.
                multiTypeAdapter.notifyDataSetChanged();
                // mActualPriceTv must be filled before loadPayMethods runs, because that method
                // parses the amount back out of this label.
                totalPrice = calcTotalPrice();
                // The total label concatenates the raw float, so 12.5 shows as "¥12.5"; the
                // actual-price label goes through PriceFormatUtils instead.
                mTotalPriceTv.setText("¥" + totalPrice);
                mActualPriceTv.setText(PriceFormatUtils.format(totalPrice));
            }
        }
        // Registered so getWXPayStatus receives WxPayEvent posts while this screen is alive.
        EventBus.getDefault().register(this);
        // 按钮点击防抖：2秒内只响应第一次点击
        super.addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(mCommitBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> requestPayment()));
        // Pay methods are requested once per creation; the first row returned becomes the default
        // selection.
        loadPayMethods();
    }

    /**
     * Parses the amount text of mActualPriceTv with new BigDecimal, so that text must be a plain
     * number or the constructor throws NumberFormatException; the amount and the literal 14 form
     * the PayMethodParam.
     */
    private void loadPayMethods() {
        String price = ViewUtil.getText(mActualPriceTv);
        BigDecimal consume = new BigDecimal(price);
        PayMethodParam param = new PayMethodParam(14, consume.floatValue());
        ApiCallback<BaseResult<PayMethods>> callback = new ApiCallback<BaseResult<PayMethods>>(this) {
            @Override
            public void onResponse(BaseResult<PayMethods> payMethodsBaseResult) {
                // A failed reply, null data or an empty method list leaves the existing rows and
                // selection untouched.
                if (payMethodsBaseResult.isSuccess() && payMethodsBaseResult.getData() != null) {
                    if (ViewUtil.isNotEmpty(payMethodsBaseResult.getData().methods)) {
                        payMethodItems.clear();
                        PayMethods payMethods = payMethodsBaseResult.getData();
                        for (int i = 0; i < payMethods.methods.size(); i++) {
                            // PayMethod.create may return null for an entry, and such entries are
                            // skipped, so row positions can differ from the server's positions.
                            PayMethod method = PayMethod.create(payMethodsBaseResult.getData().methods.get(i), payMethods.title);
                            if (method != null) {
                                PayMethodItem payMethodItem = new PayMethodItem(ConfirmPaymentWebActivity.this, method, payMethodClickListener);
                                payMethodItems.add(payMethodItem);
                            }
                        }
                        // Old rows are removed before the new ones are added, so repeated replies
                        // don't duplicate rows; the first kept row is preselected and its type
                        // becomes selectedPayMethod.
                        payListLayout.removeAllViews();
                        for (int i = 0; i < payMethodItems.size(); i++) {
                            PayMethodItem payMethodItem = payMethodItems.get(i);
                            if (i == 0) {
                                PayMethod payMethod = payMethodItem.payMethod;
                                payMethod.selected = true;
                                selectedPayMethod = payMethod.type;
                            }
                            payMethodItem.refresh();
                            payListLayout.addView(payMethodItem.itemView);
                        }
                    }
                }
            }
        };
        payProcessor.getPayMethods(param, callback);
        // The request is registered with addDisposable alongside the click subscription from
        // onRealCreate.
        addDisposable(callback.getDisposable());

    }

    /**
     * Status strings matched against JdPayResult.payStatus in onActivityResult and mapped to the
     * codes 0 to 3 there.
     */
    private static final String JD_PAY_SUCCESS = "JDP_PAY_SUCCESS";
    private static final String JD_PAY_FAIL = "JDP_PAY_FAIL";
    private static final String JD_PAY_CANCEL = "JDP_PAY_CANCEL";
    private static final String JD_PAY_NOTHING = "JDP_PAY_NOTHING";

    /**
     * 计算总价格
     *
     * @return
     */
    private float calcTotalPrice() {
        // Each child adds its float unit price times qty through new BigDecimal(double), so the
        // sum carries binary float values until the final HALF_UP rounding to two places. Example:
        // 9.99 × 3 plus 0.5 × 1 returns 30.47.
        BigDecimal total = new BigDecimal(0);
        for (ShoppingCartList parent : shoppingCartLists) {
            if (ViewUtil.isNotEmpty(parent.getChild())) {
                List<ShoppingCartBean> beans = parent.getChild();
                if (ViewUtil.isNotEmpty(beans)) {
                    for (ShoppingCartBean child : beans) {
                        BigDecimal price = new BigDecimal(child.getUnit_price().floatValue() * child.getQty());
                        total = total.add(price);
                    }
                }
            }
        }
        return total.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Sums qty over every child of every group; a group with null or empty children adds nothing.
     * Example: children of qty 2 and 3 give 5.
     */
    private int countGoods() {
        int qty = 0;
        for (ShoppingCartList parent : shoppingCartLists) {
            if (ViewUtil.isNotEmpty(parent.getChild())) {
                List<ShoppingCartBean> beans = parent.getChild();
                if (ViewUtil.isNotEmpty(beans)) {
                    for (ShoppingCartBean child : beans) {
                        qty += child.getQty();
                    }

                }
            }
        }
        return qty;
    }

    /**
     * Yields one icon per child regardless of its qty, in group then child order, skipping null or
     * empty URLs, so the strip can hold fewer entries than the quantity label counts.
     */
    private List<String> collectIconUrls() {
        List<String> iconUrlList = new ArrayList<>();
        for (ShoppingCartList parent : shoppingCartLists) {
            if (ViewUtil.isNotEmpty(parent.getChild())) {
                for (ShoppingCartBean child : parent.getChild()) {
                    if (!TextUtils.isEmpty(child.getIcon_url())) {
                        iconUrlList.add(child.getIcon_url());
                    }
                }
            }
        }
        return iconUrlList;
    }

    /**
     * Only the first child of the first group supplies the trade id and quantity. That group must
     * have a child whose trade id list is non-empty, or get(0) throws.
     */
    private void requestPayment() {
        // 需要的参数
        WalletPermission permissionInfo = new WalletPermission();
        permissionInfo.ope_type = "pay_order";
        PayFlashRequestBean paymentInfo = new PayFlashRequestBean();
        // Sends -99 if no pay-method reply has set a selection yet.
        paymentInfo.setPay_method(selectedPayMethod);
        long tradeId = shoppingCartLists.get(0).getChild().get(0).getTrade_id().get(0);
        int qty = shoppingCartLists.get(0).getChild().get(0).getQty();

        paymentInfo.setQty(qty);
        paymentInfo.setTrade_id(tradeId);
        ApiCallback<BaseResult<CommonPayParam>> callback = new ApiCallback<BaseResult<CommonPayParam>>(this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> payModeBaseResult) {
                handlePayResult(payModeBaseResult);
            }
        };
        payProcessor.payOrder(permissionInfo, paymentInfo, callback);
        addDisposable(callback.getDisposable());
    }

    /**
     * Dispatches on the reply code. Code 1 starts the channel named by the returned payMethod, two
     * error codes show dialogs, and any other code shows the server message.
     */
    private void handlePayResult(BaseResult<CommonPayParam> payModeBaseResult) {

        switch (payModeBaseResult.getCode()) {
            case 1: {
                // Kept in a field because channel results arrive later in other callbacks that
                // need its orderNumber.
                commonPayParam = payModeBaseResult.getData();
                if (commonPayParam != null) {
                    // Type 1 gets its result directly through alipayCallback. Types 4, 16 and 17
                    // only start the payment here, and no result is handled in this method. Any
                    // other type, or null data, does nothing.
                    switch (commonPayParam.payMethod) {
                        case 1:
                            ApiCallback<Map<String, String>> alipayCallback = new ApiCallback<Map<String, String>>(this) {
                                @Override
                                public void onResponse(Map<String, String> map) {
                                    String resultStatus = map.get("resultStatus");
                                    // Only resultStatus "9000" leads on to the order status query;
                                    // any other status, including a missing one, shows the memo
                                    // text.
                                    if (TextUtils.equals(resultStatus, "9000")) {
                                        //支付成功
                                        navigateAfterPay(commonPayParam);
                                    } else {
                                        String message = map.get("memo");
                                        ToastUtil.show(ConfirmPaymentWebActivity.this, message);
                                    }
                                }
                            };
                            payProcessor.alipay(commonPayParam.payParam, alipayCallback);
                            addDisposable(alipayCallback.getDisposable());
                            break;
                        case 4:
                            payProcessor.startWechatPay(commonPayParam.payParam);
                            break;
                        case 16:
                        case 17:
                            payProcessor.startWechatPayV2(commonPayParam.payParam);
                            break;
                    }
                }
            }
            break;
            // The first button opens a help page in WebBrowserActivity; the second only dismisses
            // the dialog.
            case IgxeErrorCode.ERROR_STEAM_41008:
                //存在交易限制
                DialogUtil.showDialog(ConfirmPaymentWebActivity.this, "",
                        "检测到您的Steam存在交易限制，暂时无法购买，请等待限制结束再来交易",
                        "查看原因", "我知道了", (dialog, which) -> {
                            dialog.dismiss();
                            startActivity(new Intent(this, WebBrowserActivity.class).putExtra("extra_url",
                                    "https://www.shop.example/rest/app/home/help/detail?help_id=209"));
                        }, (dialog, which) -> {
                            dialog.dismiss();
                        });
                break;
            // The confirm button opens AccountSecurityActivity, where the trade link can be set;
            // cancel only dismisses.
            case IgxeErrorCode.ERROR_STEAM_41010:
                //未设置交易链接
                DialogUtil.showDialog(ConfirmPaymentWebActivity.this, "",
                        "购买需要先设置交易链接，请前往设置",
                        "前往设置", "取消", (dialog, which) -> {
                            dialog.dismiss();
                            Intent intent = new Intent(ConfirmPaymentWebActivity.this, AccountSecurityActivity.class);
                            startActivity(intent);
                        }, (dialog, which) -> {
                            dialog.dismiss();
                        });
                break;
            default:
                ToastUtil.show(ConfirmPaymentWebActivity.this, payModeBaseResult.getMessage());
        }
    }

    /**
     * Queries the status of commonPayParam.orderNumber with OrderInfo type 3. Status 0 or 2 opens
     * PayFailActivity. Status 1 opens order details if an order number came back, or
     * PaySuccessActivity if not. Each of these three paths finishes this screen. The parameter
     * must be non-null, which holds only after a successful submit reply.
     */
    private void navigateAfterPay(CommonPayParam commonPayParam) {
        ApiCallback<BaseResult<PayResultV1>> payResultCallback = new ApiCallback<BaseResult<PayResultV1>>(this) {
            @Override
            public void onResponse(BaseResult<PayResultV1> PayResultV1BaseResult) {
                dispose();
                switch (PayResultV1BaseResult.getCode()) {
                    case 1:
                        if (PayResultV1BaseResult.getData() != null) {
                            switch (PayResultV1BaseResult.getData().status) {
                                case 0:
                                case 2:
                                    Intent intent = new Intent(ConfirmPaymentWebActivity.this, PayFailActivity.class);
                                    startActivity(intent);
                                    finish();
                                    break;
                                case 1:
                                    if (!TextUtils.isEmpty(PayResultV1BaseResult.getData().orderNumber)) {
                                        intent = new Intent(ConfirmPaymentWebActivity.this, OrderBuyerDetailsActivity.class);
                                        intent.putExtra("show_type", 1);
                                        // Integer.parseInt needs a plain decimal int: "12345"
                                        // works, while a non-numeric or out-of-range order number
                                        // throws NumberFormatException.
                                        intent.putExtra("order_id", Integer.parseInt(PayResultV1BaseResult.getData().orderNumber));
                                        intent.putExtra("isFromPay", true);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        // Without an order number, the success screen gets the
                                        // local total, the whole result serialized to JSON with
                                        // Gson, and type 2.
                                        Bundle bundle = new Bundle();
                                        bundle.putFloat("total", totalPrice);
                                        bundle.putString("bean", new Gson().toJson(PayResultV1BaseResult.getData()));
                                        bundle.putInt("type", 2);
                                        intent = new Intent(ConfirmPaymentWebActivity.this, PaySuccessActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                        finish();
                                    }
                                    break;
                                default:
                                    // Any other status shows the server message and keeps this
                                    // screen open.
                                    ToastUtil.show(ConfirmPaymentWebActivity.this, PayResultV1BaseResult.getMessage());
                            }
                        } else {
                            ToastUtil.show(ConfirmPaymentWebActivity.this, PayResultV1BaseResult.getMessage());
                        }
                        break;
                    // For this code the confirm button posts OrderRefreshEvent and closes this
                    // screen; the cancel listener is empty.
                    case 440004:
                        DialogUtil.showDialog(ConfirmPaymentWebActivity.this, "温馨提示",
                                ConfirmPaymentWebActivity.this.getString(R.string.naribean_buy_tips),
                                "确定", "取消", (dialog, which) -> {
                                    EventBus.getDefault().post(new OrderRefreshEvent());
                                    dialog.dismiss();
                                    finish();
                                }, (dialog, which) -> {
                                });
                        break;
                    default:
                        ToastUtil.show(ConfirmPaymentWebActivity.this, PayResultV1BaseResult.getMessage());

                }
            }
        };
        OrderInfo info = new OrderInfo(commonPayParam.orderNumber, 3);
        payProcessor.getPayResult(info, payResultCallback);
        addDisposable(payResultCallback.getDisposable());
    }

    /**
     * Code 0 goes on to the order status query with the saved commonPayParam, and -2 reports a
     * cancel. Any other code reports failure; listing default before -2 does not change how the
     * cases match.
     */
    @Subscribe
    public void getWXPayStatus(WxPayEvent wxPayEvent) {
        switch (wxPayEvent.getCode()) {
            case 0:
                navigateAfterPay(commonPayParam);
                break;
            default:
                ToastUtil.show(this, "支付失败");
                break;
            case -2:
                //用户取消
                ToastUtil.show(this, "用户取消");
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1024 with non-null data counts as a channel return; the "jdpay_Result"
        // extra is JSON parsed into JdPayResult.
        if (data != null && 1024 == resultCode) {
            String jdPayResultString = data.getStringExtra("jdpay_Result");
            Gson gson = new Gson();
            // Stays -1 when payStatus matches none of the four constants, and then the second
            // switch shows nothing.
            int payType = -1;
            JdPayResult jdPayResult = gson.fromJson(jdPayResultString, JdPayResult.class);
            switch (jdPayResult.payStatus) {
                case JD_PAY_SUCCESS:
                    payType = 0;
                    break;
                case JD_PAY_CANCEL:
                    payType = 1;
                    break;
                case JD_PAY_FAIL:
                    payType = 2;
                    break;
                case JD_PAY_NOTHING:
                    payType = 3;
                    break;
            }
            switch (payType) {
                case 0:
                    //可以去刷新订单了
                    navigateAfterPay(commonPayParam);
                    break;
                // Codes 1 to 3 only show a short toast and leave the screen open so the user can
                // pay again.
                case 1:
                    ToastUtil.showWithDuration(ConfirmPaymentWebActivity.this, "支付取消", Toast.LENGTH_SHORT);
                    break;
                case 2:
                    ToastUtil.showWithDuration(ConfirmPaymentWebActivity.this, "支付失败", Toast.LENGTH_SHORT);
                    break;
                case 3:
                    ToastUtil.showWithDuration(ConfirmPaymentWebActivity.this, "无操作", Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

}
