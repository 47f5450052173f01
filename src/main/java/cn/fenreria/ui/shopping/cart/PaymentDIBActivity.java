/*
 * Runs a single-item checkout screen: it shows the product passed in the intent, lets the user
 * pick a quantity and a pay method from a server list, then submits an order. initData fills the
 * views and starts two requests, one that builds the pay method list and one that sets
 * passwordFree. Confirming either submits straight away or, when passwordFree is true, first shows
 * a dialog that supplies the method and password. A normal order's returned PayParam is kept in a
 * field and handed to the Alipay, JD or WeChat flow. That flow's outcome comes back through a
 * callback, onActivityResult or an EventBus event, and a success then starts an order status
 * query.
 */
package cn.fenreria.ui.shopping.cart;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayDIBRequestBean;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.entity.result.PayOrder;
import cn.fenreria.entity.result.PayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.event.WxPayEvent;
import cn.fenreria.http.ApiCallback;
import cn.fenreria.pay.JdPayResult;
import cn.fenreria.pay.PayHelper;
import cn.fenreria.ui.dialog.ButtonDialog;
import cn.fenreria.ui.dialog.MessageDialog;
import cn.fenreria.ui.dialog.WhiteListPayDialog;
import cn.fenreria.util.ImageLoader;
import cn.fenreria.util.ToastUtil;
import cn.fenreria.util.ViewUtil;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Must stay registered with EventBus while alive so getWXPayStatus gets events; onRealCreate
 * registers it and onDestroy unregisters it.
 */
public class PaymentDIBActivity extends SmartActivity {
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.item_shopping_cart_titleImage)
    ImageView itemShoppingCartTitleImage;
    @BindView(R.id.item_shopping_cart_title_tv)
    TextView itemShoppingCartTitleTv;
    @BindView(R.id.productImage)
    ImageView productImage;
    @BindView(R.id.productName)
    TextView productName;
    @BindView(R.id.unitPrice)
    TextView unitPrice;

    @BindView(R.id.productCount)
    EditText productCount;
    @BindView(R.id.productStock)
    TextView productStock;
    @BindView(R.id.confirm_payment_pay_type_fl)
    FrameLayout confirmPaymentPayTypeFl;
    @BindView(R.id.totalTv)
    TextView totalTv;
    @BindView(R.id.realTotalTv)
    TextView realTotalTv;
    @BindView(R.id.pay_confirm)
    Button payConfirm;
    @BindView(R.id.float_tv)
    TextView floatTv;
    @BindView(R.id.item_float)
    TextView itemFloat;
    @BindView(R.id.payListLayout)
    LinearLayout payListLayout;

    /**
     * Holds one entry per pay method that PayMethod.create accepted, in server order. It is
     * rebuilt on each successful method load and walked by payMethodClickListener to keep a single
     * selection.
     */
    private ArrayList<PayMethodItem> payMethodItems = new ArrayList<>();

    private GoodsSaleItem product;

    /**
     * Number of units being bought, clamped by productCountWatcher and read by refreshTotalPrice
     * and pay.
     */
    private int quantity = 1;
    private BigDecimal totalPrice;
    /**
     * Taken from the product's qty; productCountWatcher uses it as the upper bound for quantity.
     */
    private int stock;
    private Unbinder unbinder;

    /**
     * Stays -99 until loadPayMethods selects its first entry; tapping another method replaces it.
     */
    private int selectedPayMethod = -99;
    private PayHelper payHelper;
    /**
     * Holds the last successful order response. queryOrderStatus reads its orderNumber when an
     * Alipay, JD or WeChat outcome arrives, so handlePayResult has to set it first.
     */
    private PayParam payParam;
    /**
     * Set from the white-list check. When true, confirmation goes through WhiteListPayDialog and
     * submission goes through submitPasswordFreeOrder.
     */
    private boolean passwordFree;

    /**
     * Called once from onRealCreate after binding. Without a "bean" extra it finishes before any
     * view or request is touched, because bindProductInfo and pay both read product.
     */
    public void initData() {

        product = (GoodsSaleItem) getIntent().getSerializableExtra("bean");
        if (product == null) {
            finish();
            return;
        }

        payHelper = new PayHelper(this);
        setSupportToolBar(toolbar);
        toolbarTitle.setText("确认支付");
        bindProductInfo();

        loadPayMethods();
        queryPasswordFreeStatus();

        // Ignore repeated taps on the confirm button within two seconds
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(payConfirm).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            confirmPay();
        }));

    }

    /**
     * Single-choice selection: every item is unselected and redrawn, and only the item whose view
     * was tapped is marked and stored in selectedPayMethod.
     */
    private View.OnClickListener payMethodClickListener = view -> {
        for (PayMethodItem item : payMethodItems) {
            PayMethod payMethod = item.payMethod;
            payMethod.selected = false;
            if (view == item.itemView) {
                payMethod.selected = true;
                selectedPayMethod = payMethod.id;
            }
            item.refresh();
        }
    };

    final TextWatcher productCountWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Empty text is ignored and quantity keeps its old value; 0 becomes 1 and anything above
        // stock becomes stock. For stock 5, typing 8 shows a toast, rewrites the field to 5 and
        // sets quantity to 5.
        @Override
        public void afterTextChanged(Editable s) {
            String countStr = s.toString();
            if (TextUtils.isEmpty(countStr)) return;
            int count = Integer.parseInt(countStr);
            if (count == 0) {
                Toast.makeText(PaymentDIBActivity.this, "至少选择一件", Toast.LENGTH_SHORT).show();
                count = 1;
                // setText re-enters this watcher with the corrected value, which then passes both
                // checks; setSelection keeps the cursor at the end.
                productCount.setText("1");
                productCount.setSelection(productCount.getText().toString().length());
            }
            if (count > stock) {
                Toast.makeText(PaymentDIBActivity.this, "超出在售数量", Toast.LENGTH_SHORT).show();
                count = stock;
                productCount.setText("" + stock);
                productCount.setSelection(productCount.getText().toString().length());
            }
            quantity = count;
            refreshTotalPrice();
        }
    };

    /**
     * Only code 1 counts as success; any other code just shows the server message. The payMethod
     * in the returned PayParam picks the client flow: 1 Alipay, 4 JD, 16 or 17 WeChat. Other
     * values, and a null PayParam, do nothing.
     */
    private void handlePayResult(BaseResult<PayParam> result) {
        if (result.getCode() != 1) {
            ToastUtil.show(PaymentDIBActivity.this, result.getMessage());
        } else {
            payParam = result.getData();
            if (payParam != null) {
                switch (payParam.payMethod) {
                    case 1:
                        ApiCallback<Map<String, String>> callback = new ApiCallback<Map<String, String>>(PaymentDIBActivity.this) {
                            @Override
                            public void onResponse(Map<String, String> alipayResult) {
                                // Only resultStatus "9000" leads to a server status check;
                                // otherwise the memo text is shown.
                                if (TextUtils.equals(alipayResult.get("resultStatus"), "9000")) {
                                    queryOrderStatus(payParam);
                                } else {
                                    String resultInfo = alipayResult.get("memo");
                                    ToastUtil.show(PaymentDIBActivity.this, resultInfo);
                                }
                            }
                        };
                        payHelper.aliPay(payParam.payParam, callback);
                        addDisposable(callback.getDisposable());
                        break;
                    case 4:
                        // JD outcomes are handled in onActivityResult and WeChat outcomes in
                        // getWXPayStatus, so these cases attach no callback here.
                        payHelper.jdPay(payParam.payParam);
                        break;
                    case 16:
                    case 17:
                        payHelper.wechatPay(payParam.payParam);
                        break;
                }
            }
        }
    }

    /**
     * Password-free path: the response is taken as final, so a success opens the order detail for
     * the returned orderNumber without a pay SDK or a status query. A null result is ignored, and
     * an empty orderNumber does nothing. A failed result, missing data or an orderNumber that is
     * not an int shows the server message.
     */
    private void submitPasswordFreeOrder(PayDIBRequestBean requestBean) {
        ApiCallback<BaseResult<PayParam>> callback = new ApiCallback<BaseResult<PayParam>>(PaymentDIBActivity.this) {
            @Override
            public void onResponse(BaseResult<PayParam> result) {
                if (result == null) return;
                if (!result.isSuccess() || result.getData() == null) {
                    ToastUtil.show(PaymentDIBActivity.this, result.getMessage());
                    return;
                }
                if (!TextUtils.isEmpty(result.getData().orderNumber)) {
                    try {
                        int orderNumber = Integer.parseInt(result.getData().orderNumber);
                        ViewUtil.openOrderDetail(PaymentDIBActivity.this, 1, orderNumber);
                        finish();
                    } catch (Exception e) {
                        ToastUtil.show(PaymentDIBActivity.this, result.getMessage());
                    }

                }
            }
        };
        payHelper.submitOrder(requestBean, callback);
        addDisposable(callback.getDisposable());
    }

    /**
     * Any non-success result leaves passwordFree false. The value only matters once confirmPay
     * runs, so a tap before this returns takes the normal path.
     */
    private void queryPasswordFreeStatus() {
        ApiCallback<BaseResult> callback = new ApiCallback<BaseResult>(PaymentDIBActivity.this) {
            @Override
            public void onResponse(BaseResult result) {
                passwordFree = result.isSuccess();
            }
        };
        payHelper.checkWhiteList(callback);
        addDisposable(callback.getDisposable());
    }

    /**
     * Requests the method list with the fixed arguments 10 and zero. On success with a non-empty
     * list it rebuilds payMethodItems, skipping entries PayMethod.create rejects, and replaces the
     * layout's children. A failed or empty answer leaves the current list and selection as they
     * were.
     */
    private void loadPayMethods() {
        BigDecimal decimal = new BigDecimal(0);
        PayMethodParam param = new PayMethodParam(10, decimal.floatValue());

        ApiCallback<BaseResult<PayMethods>> callback = new ApiCallback<BaseResult<PayMethods>>(PaymentDIBActivity.this) {
            @Override
            public void onResponse(BaseResult<PayMethods> result) {
                if (result.isSuccess() && result.getData() != null && ViewUtil.isNotEmpty(result.getData().methods)) {
                    payMethodItems.clear();
                    PayMethods payMethods = result.getData();

                    for (int i = 0; i < payMethods.methods.size(); i++) {
                        PayMethod payMethod = PayMethod.create(result.getData().methods.get(i), payMethods.title);
                        if (payMethod != null) {
                            PayMethodItem item = new PayMethodItem(PaymentDIBActivity.this, payMethod, payMethodClickListener);
                            payMethodItems.add(item);
                        }
                    }

                    payListLayout.removeAllViews();

                    // The first pay method is selected by default
                    for (int i = 0; i < payMethodItems.size(); i++) {
                        PayMethodItem item = payMethodItems.get(i);
                        if (i == 0) {
                            PayMethod payMethod = item.payMethod;
                            payMethod.selected = true;
                            selectedPayMethod = payMethod.id;
                        }
                        item.refresh();
                        payListLayout.addView(item.itemView);
                    }
                }
            }
        };
        payHelper.fetchPayMethods(param, callback);
        addDisposable(callback.getDisposable());
    }

    /**
     * Multiplies first, then rounds half up to two places. For example, a unit price of 12.345
     * times 3 gives 37.035, shown as ¥37.04 in totalTv and 37.04 in realTotalTv.
     */
    private void refreshTotalPrice() {
        totalPrice = product.getUnit_price().multiply(BigDecimal.valueOf(quantity));
        totalPrice = totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
        totalTv.setText("¥" + totalPrice);
        realTotalTv.setText("" + totalPrice);
    }

    /**
     * With passwordFree the dialog picks the method and password and calls pay. Otherwise the list
     * selection is used with an empty password, which pay leaves off the request.
     */
    private void confirmPay() {
        if (passwordFree) {
            showWhiteListPayDialog();
        } else {
            pay(selectedPayMethod, "");
        }
    }

    /**
     * Normal path: a null result is dropped, and any other result goes to handlePayResult, which
     * starts a client pay flow.
     */
    private void submitPayRequest(PayDIBRequestBean requestBean) {
        ApiCallback<BaseResult<PayParam>> callback = new ApiCallback<BaseResult<PayParam>>(PaymentDIBActivity.this) {
            @Override
            public void onResponse(BaseResult<PayParam> result) {
                if (result == null) return;

                handlePayResult(result);
            }
        };
        payHelper.submitOrder(requestBean, callback);
        addDisposable(callback.getDisposable());
    }


    /**
     * Asks the server for the final state of payParam.orderNumber. With code 1 and data, status 0
     * or 2 opens PayFailActivity, and status 1 opens the first returned order's detail, or does
     * nothing if the list is empty. Any other status shows the message.
     */
    private void queryOrderStatus(PayParam payParam) {
        ApiCallback<BaseResult<PayResultV2>> callback = new ApiCallback<BaseResult<PayResultV2>>(this) {
            @Override
            public void onResponse(BaseResult<PayResultV2> result) {
                dispose();

                int code = result.getCode();
                switch (code) {
                    case 1:
                        if (result.getData() != null) {
                            int status = result.getData().status;
                            switch (status) {
                                case 0:
                                case 2:
                                    //打开支付失败界面
                                    Intent intent = new Intent(PaymentDIBActivity.this, PayFailActivity.class);
                                    startActivity(intent);
                                    finish();
                                    break;
                                case 1:
                                    List<PayOrder> ids = result.getData().orders;
                                    if (ViewUtil.isNotEmpty(ids)) {
                                        ViewUtil.openOrderDetail(PaymentDIBActivity.this, 1, ids.get(0).sellerOrderId);
                                        finish();
                                    }
                                    break;
                                default:
                                    ToastUtil.show(PaymentDIBActivity.this, result.getMessage());
                            }
                        } else {
                            ToastUtil.show(PaymentDIBActivity.this, result.getMessage());
                        }
                        break;

                    // This code shows a dialog whose confirm button closes the screen and whose
                    // cancel button leaves it open.
                    case 440004:
                        {
                            ButtonDialog.DialogButton positive = new ButtonDialog.DialogButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            });
                            ButtonDialog.DialogButton negative = new ButtonDialog.DialogButton("取消");
                            MessageDialog dialog = MessageDialog.create(PaymentDIBActivity.this);
                            dialog.setTitle("温馨提示");
                            dialog.setMessage(result.getMessage());
                            dialog.setNegativeButton(negative);
                            dialog.setPositiveButton(positive);
                            dialog.show();
                            break;
                        }
                    default:
                        ToastUtil.show(PaymentDIBActivity.this, result.getMessage());
                }
            }
        };
        OrderInfoV2 orderInfo = new OrderInfoV2(payParam.orderNumber, 10);
        payHelper.getPayResultV2(orderInfo, callback);
        addDisposable(callback.getDisposable());

    }

    /**
     * Builds the request from the product's unit price, trade id and the current quantity; the
     * computed total is not sent.
     */
    private void pay(int payMethod, String password) {
        PayDIBRequestBean dibRequestBean = new PayDIBRequestBean();
        dibRequestBean.setPrice(product.getUnit_price());
        dibRequestBean.setQty(quantity);
        dibRequestBean.setTrade_id(product.getTrade_id());
        dibRequestBean.setPay_method(payMethod);
        if (!TextUtils.isEmpty(password)) {
            dibRequestBean.setPassword(password);
        }
        if (passwordFree) {
            submitPasswordFreeOrder(dibRequestBean);
        } else {
            submitPayRequest(dibRequestBean);
        }
    }

    /**
     * Sets the quantity text to 1 before attaching the watcher, so that first setText skips the
     * clamping logic and totals start from one unit.
     */
    private void bindProductInfo() {
        productCount.setText("1");
        totalPrice = product.getUnit_price();
        stock = product.getQty();
        unitPrice.setText("" + totalPrice);
        productStock.setText("在售" + stock + "件");

        productCount.addTextChangedListener(productCountWatcher);

        ImageLoader.load(productImage, product.getIcon_url());
        ImageLoader.load(itemShoppingCartTitleImage, product.getDib_app_icon_url());
        ViewUtil.setTextOrHide(itemShoppingCartTitleTv, product.getDib_app_name());
        ViewUtil.setTextOrHide(productName, product.getMarket_name());
        floatTv.setText(product.getDib_level());
        // Colors may arrive with or without a leading '#', so "ff0000" becomes "#ff0000"; an empty
        // value keeps the layout background.
        if (!TextUtils.isEmpty(product.getDib_level_color())) {
            if (!product.getDib_level_color().contains("#")) {
                floatTv.setBackgroundColor(Color.parseColor("#" + product.getDib_level_color()));
            } else {
                floatTv.setBackgroundColor(Color.parseColor(product.getDib_level_color()));
            }
        }
        itemFloat.setText(product.getQuality_name());
        if (!TextUtils.isEmpty(product.getNow_quality_color())) {
            if (!product.getNow_quality_color().contains("#")) {
                itemFloat.setBackgroundColor(Color.parseColor("#" + product.getNow_quality_color()));
            } else {
                itemFloat.setBackgroundColor(Color.parseColor(product.getNow_quality_color()));
            }
        }
        refreshTotalPrice();
    }

    /**
     * The dialog opens on the method selected in the list, but pay receives the dialog's own
     * choice, not selectedPayMethod.
     */
    private void showWhiteListPayDialog() {
        WhiteListPayDialog.OnWhiteListPaySelected listener = new WhiteListPayDialog.OnWhiteListPaySelected() {
            @Override
            public void onPaySelected(int payMethod, String password) {
                pay(payMethod, password);
            }
        };
        WhiteListPayDialog dialog = new WhiteListPayDialog(PaymentDIBActivity.this, listener);
        dialog.setSelectedMethodId(selectedPayMethod);
        dialog.show();
    }

    /**
     * WeChat outcome delivered by EventBus: code 0 starts the status query, -2 shows a cancel
     * message, and any other code shows a failure message.
     */
    @Subscribe
    public void getWXPayStatus(WxPayEvent event) {
        switch (event.getCode()) {
            case 0:
                queryOrderStatus(payParam);
                break;
            case -2:
                ToastUtil.show(PaymentDIBActivity.this, "用户取消");
                break;
            default:
                ToastUtil.show(PaymentDIBActivity.this, "支付失败");
                break;
        }
    }

    /**
     * Layouts must be set before ButterKnife.bind looks up the bound views, and initData needs
     * those views, so this order is required.
     */
    @Override
    protected void onRealCreate(@Nullable Bundle savedInstanceState) {
        super.onRealCreate(savedInstanceState);
        setTitleLayout(R.layout.layout_toolbar);
        setContentLayout(R.layout.activity_payment_dib);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Handles only result code 1024 with data. It maps the payStatus in the "jdpay_Result" JSON to
     * 0 through 3, and only 0 queries the server. An unlisted status leaves type at -1, so nothing
     * is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }
        if (1024 == resultCode) {
            String decrypt = data.getStringExtra("jdpay_Result");
            Gson gson = new Gson();
            JdPayResult jdPayResult = gson.fromJson(decrypt, JdPayResult.class);
            int type = -1;
            switch (jdPayResult.payStatus) {
                case "JDP_PAY_SUCCESS":
                    type = 0;
                    break;
                case "JDP_PAY_CANCEL":
                    type = 1;
                    break;
                case "JDP_PAY_FAIL":
                    type = 2;
                    break;
                case "JDP_PAY_NOTHING":
                    type = 3;
                    break;
            }
            switch (type) {
                case 0://支付成功
                    queryOrderStatus(payParam);
                    break;
                case 1://支付取消
                    ToastUtil.showWithDuration(this, "支付取消", Toast.LENGTH_SHORT);
                    break;
                case 2://支付失败
                    ToastUtil.showWithDuration(this, "支付失败", Toast.LENGTH_SHORT);
                    break;
                case 3://无操作
                    ToastUtil.showWithDuration(this, "无操作", Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

}
