/*
 * Lets a buyer pay for the single item passed in the launching intent as JSON. The screen shows
 * the item, a quantity field, the pay methods the server offers and the count of usable vouchers,
 * then submits a payment request and hands the returned parameters to the matching payRequester
 * call. Totals are shared state: quantity edits recompute totalPrice, and a VoucherResult
 * delivered over EventBus sets the amount subtracted for the displayed real total. The alipay
 * callback, the WxPayEvent handler and the jdpay activity result all end in confirmOrderPayment,
 * which asks the server for the order status and navigates from it.
 */
package cn.fenreria.ui.cdk;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.callback.ApiCallback;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CdkPayResult;
import cn.fenreria.entity.request.CdkPaymentRequestBean;
import cn.fenreria.entity.request.OrderInfo;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.VoucherRequestBean;
import cn.fenreria.entity.request.WalletPermission;
import cn.fenreria.entity.result.CdkSelectResult;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.event.OrderRefreshEvent;
import cn.fenreria.event.WxPayEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.VoucherApi;
import cn.fenreria.pay.JdPayResult;
import cn.fenreria.pay.PayRequester;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.order.OrderCdkBuyerDetailsActivity;
import cn.fenreria.ui.personal.setting.AccountSecurityActivity;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.ui.shopping.cart.VoucherActivity;
import cn.fenreria.ui.shopping.cart.PayMethodItem;
import cn.fenreria.ui.shopping.cart.PayMethod;
import cn.fenreria.util.ViewUtil;
import cn.fenreria.util.DensityUtil;
import cn.fenreria.util.DialogUtil;
import cn.fenreria.util.ToastUtil;
import cn.fenreria.util.ImageLoader;

import com.google.android.material.internal.FlowLayout;
import com.google.gson.Gson;
import com.rallerel.island.network.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Extends SmartActivity, so setup runs in onRealCreate and every request subscription is handed to
 * addDisposable.
 */
public class CdkPayActivity extends SmartActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.product_image)
    ImageView productImage;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.unit_price)
    TextView unitPrice;
    @BindView(R.id.product_count)
    EditText productCount;
    @BindView(R.id.product_stock)
    TextView productStock;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.real_total_tv)
    TextView realTotalTv;
    @BindView(R.id.pay_confirm)
    TextView payConfirm;
    @BindView(R.id.pay_list_layout)
    LinearLayout payListLayout;
    @BindView(R.id.flowView)
    FlowLayout flowView;
    @BindView(R.id.voucher_layout)
    RelativeLayout voucherLayout;
    @BindView(R.id.voucher_tip_layout)
    LinearLayout voucherTipLayout;
    @BindView(R.id.voucher_count_view)
    TextView voucherCountView;
    @BindView(R.id.voucher_price_layout)
    RelativeLayout voucherPriceLayout;
    @BindView(R.id.voucher_name_tv)
    TextView mVoucherNameTv;

    @BindView(R.id.voucher_tv)
    TextView mVoucherTv;

    private VoucherApi voucherApi;
    private PayRequester payRequester;

    /**
     * Parsed from the "selectitem" extra in initData; initProductViews, updateTotalPrice,
     * buildVoucherRequest and submitPayment all dereference it directly, so it must be set before
     * any of them runs.
     */
    private CdkSelectResult.RowsBean selectedItem;
    /**
     * Holds the data of the last successful payment request; each payment result handler passes it
     * to confirmOrderPayment, so it must be set before a result can arrive.
     */
    private CommonPayParam payParam;
    private Unbinder unbinder;


    /**
     * Unit price times quantity at scale 2, rounded half-up; written only by updateTotalPrice and
     * read by loadPayMethods, updateRealTotal and the voucher threshold check.
     */
    private BigDecimal totalPrice;


    /**
     * Zero means no voucher is applied; it is sent with the payment request and passed to
     * VoucherActivity as the "id" extra.
     */
    private int voucherId = 0;
    /**
     * Subtracted from totalPrice in updateRealTotal, and reset to zero whenever a voucher is
     * cleared or rejected.
     */
    private BigDecimal voucherAmount = new BigDecimal(0);


    /**
     * Last accepted value of the quantity field; starts at 1 to match the text seeded in
     * initProductViews.
     */
    private int quantity = 1;
    private int stockCount;
    private ArrayList<PayMethodItem> payMethodItems = new ArrayList<>();
    /**
     * Stays -99 until loadPayMethods selects its first row or the user taps one; submitPayment
     * sends whatever value it holds at that moment.
     */
    private int selectedPayMethod = -99;

    /**
     * Number of vouchers whose can_use is 1, counted in loadVouchers.
     */
    private int voucherCount = 0;
    /**
     * One listener serves every pay method row: each row is cleared and only the row whose
     * rootView was tapped is marked, its type recorded, and every row redrawn, so only one row
     * stays selected.
     */
    private View.OnClickListener payMethodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (PayMethodItem payMethodItem : payMethodItems) {
                payMethodItem.payMethod.selected = false;
                if (v == payMethodItem.rootView) {
                    payMethodItem.payMethod.selected = true;
                    selectedPayMethod = payMethodItem.payMethod.type;
                }
                payMethodItem.updateView();
            }
        }
    };

    @Override
    protected void onRealCreate(@Nullable Bundle savedInstanceState) {
        super.onRealCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentLayout so the views exist, and initData must
        // come after binding because it fills those views.
        setTitleLayout(R.layout.title_trade_common_page);
        setContentLayout(R.layout.activity_cdk_pay);
        unbinder = ButterKnife.bind(this);
        toolbarTitle.setText("确认支付");
        setSupportToolBar(toolbar);
        initData();
    }

    /**
     * Adds the package name and send type as two labelled chips to flowView, then fills the
     * quantity, stock and price views.
     */
    private void initProductViews() {
        if (flowView != null) {
            TextView textView1 = new TextView(this);
            textView1.setMinWidth(DensityUtil.dp2px(60));
            textView1.setText(selectedItem.getPackage_name());
            textView1.setBackground(getResources().getDrawable(R.drawable.rect_f5f5f5_r30_bg));
            flowView.addView(textView1);
            TextView textView2 = new TextView(this);
            textView2.setMinWidth(DensityUtil.dp2px(60));
            textView2.setText(selectedItem.getSend_type_name());
            textView2.setBackground(getResources().getDrawable(R.drawable.rect_f5f5f5_r30_bg));
            flowView.addView(textView2);
        }
        // The field is seeded before countWatcher is attached, so the seed does not run the
        // watcher; the first total is then computed here.
        productCount.setText("1");
        productCount.addTextChangedListener(countWatcher);
        stockCount = selectedItem.getStock();
        updateTotalPrice();
        if (selectedItem != null) {
            ImageLoader.load(this, productImage, selectedItem.getIcon_url());
            ViewUtil.setText(productName, selectedItem.getName());
            ViewUtil.setText(unitPrice, selectedItem.getUnit_price() + "");
            productStock.setText("库存" + selectedItem.getStock() + "件");
        }
    }

    /**
     * On code 1 the payMethod in data picks the call: 1 goes to payByAlipay, 4 to wxPay, 16 or 17
     * to jdPay, and any other value does nothing. Two error codes open dialogs leading to another
     * screen; every other code shows the server message.
     */
    private void handlePayInitResult(BaseResult<CommonPayParam> result) {
        switch (result.getCode()) {
            case 1:
                // Stored before dispatch because every payment result path reads payParam later.
                payParam = result.getData();
                if (payParam != null) {
                    switch (payParam.payMethod) {
                        case 1:
                            payByAlipay(payParam.payParam);
                            break;
                        case 4:
                            payRequester.wxPay(payParam.payParam);
                            break;
                        case 16:
                        case 17:
                            payRequester.jdPay(payParam.payParam);
                            break;
                    }
                }
                break;
            case IgxeErrorCode.ERROR_STEAM_41010:
                DialogUtil.showDialog(this, "", "购买需要先设置交易链接，请前往设置", "前往设置", "取消", (dialog, which) -> {
                    dialog.dismiss();
                    startActivity(new Intent(this, AccountSecurityActivity.class));
                }, (dialog, which) -> {
                    dialog.dismiss();
                });
                break;
            case IgxeErrorCode.ERROR_STEAM_41008:
                DialogUtil.showDialog(this, "", "检测到您的Steam存在交易限制，暂时无法购买，请等待限制结束再来交易", "查看原因", "我知道了", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this, WebBrowserActivity.class);
                    intent.putExtra("extra_url", "https://www.market.example/rest/app/home/help/detail?help_id=209");
                    startActivity(intent);
                }, (dialog, which) -> {
                    dialog.dismiss();
                });
                break;
            default:
                ToastUtil.show(this, result.getMessage());
                break;
        }
    }

    /**
     * Order matters: selectedItem must be parsed before initProductViews, and initProductViews
     * sets totalPrice, which loadPayMethods and updateRealTotal read. EventBus is registered
     * before the requests start.
     */
    private void initData() {
        voucherApi = HttpUtil.getInstance().createApi(VoucherApi.class);
        String selected_item = getIntent().getStringExtra("selectitem");
        selectedItem = new Gson().fromJson(selected_item, CdkSelectResult.RowsBean.class);
        payRequester = new PayRequester(this);
        // Ignore repeated taps on the pay button within two seconds
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(payConfirm).throttleFirst(2, TimeUnit.SECONDS).subscribe(e -> {
            submitPayment();
        }));
        EventBus.getDefault().register(this);
        initProductViews();
        loadPayMethods();
        loadVouchers();
        updateRealTotal();
    }

    /**
     * Asks for the methods available for totalPrice as it is now; quantity edits made later do not
     * reload this list. On a successful, non-empty reply it rebuilds payMethodItems and the row
     * views, skipping entries PayMethod.create returns null for; any other reply leaves the old
     * list and selection as they were.
     */
    private void loadPayMethods() {
        PayMethodParam param = new PayMethodParam(4, totalPrice.floatValue());
        ApiCallback<BaseResult<PayMethods>> callback = new ApiCallback<BaseResult<PayMethods>>(this) {
            @Override
            public void onResponse(BaseResult<PayMethods> result) {
                if (result.isSuccess() && result.getData() != null && ViewUtil.isNotEmpty(result.getData().methods)) {
                    payMethodItems.clear();
                    PayMethods payMethods = result.getData();
                    for (int i = 0; i < payMethods.methods.size(); i++) {
                        PayMethod payMethod = PayMethod.create(result.getData().methods.get(i), payMethods.title);
                        if (payMethod != null) {
                            PayMethodItem payMethodItem = new PayMethodItem(CdkPayActivity.this, payMethod, payMethodClickListener);
                            payMethodItems.add(payMethodItem);
                        }
                    }
                    payListLayout.removeAllViews();
                    for (int i = 0; i < payMethodItems.size(); i++) {
                        PayMethodItem payMethodItem = payMethodItems.get(i);
                        // The first built row is preselected, so a list with rows always starts
                        // with a selection.
                        if (i == 0) {
                            payMethodItem.payMethod.selected = true;
                            selectedPayMethod = payMethodItem.payMethod.type;
                        }
                        payMethodItem.updateView();
                        payListLayout.addView(payMethodItem.rootView);
                    }
                }
            }

        };
        payRequester.getPayMethods(param, callback);
        addDisposable(callback.getDisposable());
    }

    /**
     * Counts vouchers with can_use 1 for the request from buildVoucherRequest. onError still calls
     * updateVoucherView so the no-voucher state shows, while a non-success reply leaves the view
     * unchanged.
     */
    private void loadVouchers() {
        BaseObserver<BaseResult<List<VoucherResult>>> callback = new ApiCallback<BaseResult<List<VoucherResult>>>(this) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                updateVoucherView();
            }

            @Override
            public void onResponse(BaseResult<List<VoucherResult>> result) {
                if (result.isSuccess()) {
                    List<VoucherResult> voucherResultList = result.getData();
                    // Reset before counting so a repeated load does not add to the previous count.
                    voucherCount = 0;
                    if (ViewUtil.isNotEmpty(voucherResultList)) {
                        for (VoucherResult voucherResult : voucherResultList) {
                            if (voucherResult.getCan_use() == 1) {
                                voucherCount++;
                            }
                        }
                    }
                    updateVoucherView();
                }
            }
        };
        VoucherRequestBean bean = buildVoucherRequest();
        // Subscribes on the io scheduler and observes on the main thread because onResponse
        // updates views.
        voucherApi
                .getVoucher(bean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        addDisposable(callback.getDisposable());
    }

    /**
     * Example: unit price 3.335 and quantity 3 give 10.005, which rounds half-up at scale 2 to
     * 10.01 and shows as ¥10.01.
     */
    private void updateTotalPrice() {
        totalPrice = selectedItem.getUnit_price().multiply(BigDecimal.valueOf(quantity));
        totalPrice = totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
        totalTv.setText("¥" + totalPrice);
    }

    /**
     * Builds the request from the item's sale_id and unit price plus the current
     * selectedPayMethod, voucherId and quantity; the reply goes to handlePayInitResult. Runs only
     * from the throttled click stream set up in initData.
     */
    private void submitPayment() {
        WalletPermission walletPermission = new WalletPermission();
        walletPermission.ope_type = "pay_order";
        CdkPaymentRequestBean paymentRequestBean = new CdkPaymentRequestBean();
        paymentRequestBean.setSale_id(selectedItem.getSale_id());
        paymentRequestBean.setPay_method(selectedPayMethod);
        paymentRequestBean.setUnit_price(selectedItem.getUnit_price().floatValue());
        paymentRequestBean.voucherId = voucherId;
        paymentRequestBean.setQuantity(quantity);
        paymentRequestBean.setClient_type(2);
        ApiCallback<BaseResult<CommonPayParam>> callback = new ApiCallback<BaseResult<CommonPayParam>>(this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> result) {
                handlePayInitResult(result);
            }
        };
        payRequester.createCdkPayment(walletPermission, paymentRequestBean, callback);
        addDisposable(callback.getDisposable());
    }

    /**
     * Sends the order number from the stored pay parameters and acts on the returned status: 1
     * opens the order detail screen and closes this one, 0 opens PayFailActivity and closes, 2
     * shows a retry message, and any other status shows the server message.
     */
    private void confirmOrderPayment(CommonPayParam commonPayParam) {
        ApiCallback<BaseResult<CdkPayResult>> callback = new ApiCallback<BaseResult<CdkPayResult>>(this) {
            @Override
            public void onResponse(BaseResult<CdkPayResult> result) {
                // The callback disposes its own subscription once its one reply has arrived.
                dispose();
                switch (result.getCode()) {
                    case 1:
                        if (result.getData() != null) {
                            switch (result.getData().status) {
                                case 1:
                                    Intent intent = new Intent(CdkPayActivity.this, OrderCdkBuyerDetailsActivity.class);
                                    intent.putExtra("show_type", 1);
                                    intent.putExtra("order_id", result.getData().order_id);
                                    intent.putExtra("isFromPay", true);
                                    startActivity(intent);
                                    finish();
                                    break;
                                case 2:
                                    DialogUtil.showMsgWithImageToast(CdkPayActivity.this, "支付失败,请重试", R.drawable.ic_dialog_error);
                                    break;
                                case 0:
                                    Intent failIntent = new Intent(CdkPayActivity.this, PayFailActivity.class);
                                    startActivity(failIntent);
                                    finish();
                                    break;
                                default:
                                    ToastUtil.show(CdkPayActivity.this, result.getMessage());
                                    break;
                            }
                        } else {
                            ToastUtil.show(CdkPayActivity.this, result.getMessage());
                        }
                        break;
                    // Confirming this dialog posts OrderRefreshEvent for other subscribers and
                    // then closes this screen.
                    case 440004:
                        DialogUtil.showDialog(CdkPayActivity.this, "温馨提示", getString(R.string.market_order_buy_tip), "确定", "取消", (dialog, which) -> {
                            EventBus.getDefault().post(new OrderRefreshEvent());
                            dialog.dismiss();
                            finish();
                        }, (dialog, which) -> {

                        });
                        break;
                    default:
                        ToastUtil.show(CdkPayActivity.this, result.getMessage());
                        break;
                }
            }
        };

        OrderInfo orderInfo = new OrderInfo(commonPayParam.orderNumber);
        payRequester.checkCdkPayment(orderInfo, callback);
        addDisposable(callback.getDisposable());

    }

    /**
     * Shared by loadVouchers and the VoucherActivity extra, so both use the same filter: unit
     * price as the amount and the item's goodsId.
     */
    private VoucherRequestBean buildVoucherRequest() {
        VoucherRequestBean bean = new VoucherRequestBean();
        bean.useRange = 5;
        bean.setAmount(selectedItem.getUnit_price().floatValue());
        bean.addTradeId(selectedItem.goodsId);
        return bean;
    }

    /**
     * Example: total 10.01 with a voucher of 3 gives 7.01; a voucher of 15 gives -4.99, which is
     * shown as 0.00. A null voucherAmount skips the subtraction.
     */
    private void updateRealTotal() {
        BigDecimal realTotal = totalPrice;
        if (voucherAmount != null) {
            realTotal = realTotal.subtract(voucherAmount);
        }
        realTotal = realTotal.setScale(2, BigDecimal.ROUND_HALF_UP);
        if (realTotal.floatValue() > 0) {
            realTotalTv.setText(String.valueOf(realTotal.floatValue()));
        } else {
            realTotalTv.setText("0.00");
        }
    }

    /**
     * With usable vouchers the name text is hidden (INVISIBLE keeps its space) and the count badge
     * shown; otherwise the name shows the no-voucher text and the badge is hidden. mVoucherTv
     * shows voucherAmount as a float, 0.0 when none is applied.
     */
    private void updateVoucherView() {
        if (voucherCount > 0) {
            mVoucherNameTv.setVisibility(View.INVISIBLE);
            voucherCountView.setText(voucherCount + "");
            voucherTipLayout.setVisibility(View.VISIBLE);
        } else {
            mVoucherNameTv.setText("无可用代金券");
            mVoucherNameTv.setVisibility(View.VISIBLE);
            voucherTipLayout.setVisibility(View.INVISIBLE);
        }
        ViewUtil.setTextValue(mVoucherTv, "" + voucherAmount.floatValue());
    }

    /**
     * An id below 1 clears the voucher. Otherwise it applies only if totalPrice reaches
     * filter_amount: with a total of 50, amount 5 and filter 30 is accepted and 5 subtracted,
     * while filter 60 is rejected with a toast and reset. updateRealTotal runs on every path.
     */
    @Subscribe
    public void getVoucherResult(VoucherResult voucherResult) {
        voucherId = voucherResult.getId();
        if (voucherId < 1) {
            voucherAmount = new BigDecimal(0);
            updateVoucherView();
        } else {
            float voucherValue = voucherResult.getAmount();
            float filterAmount = voucherResult.getFilter_amount();
            if (totalPrice.floatValue() >= filterAmount) {
                voucherAmount = new BigDecimal(voucherValue);
                // A non-positive amount is shown as empty text rather than a number.
                String amount = voucherValue <= 0 ? "" : (voucherValue + "");
                mVoucherNameTv.setText("已选代金券");
                mVoucherNameTv.setVisibility(View.VISIBLE);
                voucherTipLayout.setVisibility(View.INVISIBLE);
                ViewUtil.setTextValue(mVoucherTv, amount);
            } else {
                ToastUtil.show(this, "不适用付款的范围");
                voucherId = 0;
                voucherAmount = new BigDecimal(0);
                updateVoucherView();
            }
        }
        updateRealTotal();
    }


    /**
     * Code 0 confirms the order with the payParam stored by handlePayInitResult; -2 shows a
     * cancellation toast; any other code shows a retry message.
     */
    @Subscribe
    public void getWXPayStatus(WxPayEvent event) {
        int code = event.getErrCode();
        if (code == 0) {
            confirmOrderPayment(payParam);
        } else if (code == -2) {
            ToastUtil.show(this, "用户取消");
        } else {
            DialogUtil.showMsgWithImageToast(this, "支付失败,请重试", R.drawable.ic_dialog_error);
        }
    }


    /**
     * Passes the string issued by the server to payRequester.alipay; a resultStatus of "9000"
     * leads to confirmOrderPayment, and any other status shows the memo entry as a toast.
     */
    private void payByAlipay(String authInfo) {
        ApiCallback<Map<String, String>> payListener = new ApiCallback<Map<String, String>>(this) {
            @Override
            public void onResponse(Map<String, String> result) {
                if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                    confirmOrderPayment(payParam);
                } else {
                    String content = result.get("memo");
                    ToastUtil.show(CdkPayActivity.this, content);
                }
            }
        };
        payRequester.alipay(authInfo, payListener);
        addDisposable(payListener.getDisposable());
    }

    /**
     * Handles only results with resultCode 1024 and non-null data; the jdpay_Result extra is
     * parsed as JSON into JdPayResult, and its payStatus picks the reaction. A status not listed
     * does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || 1024 != resultCode) {
            return;
        }
        final String jdpayResult = data.getStringExtra("jdpay_Result");
        final JdPayResult payResult = new Gson().fromJson(jdpayResult, JdPayResult.class);
        switch (payResult.payStatus) {
            case "JDP_PAY_SUCCESS":
                confirmOrderPayment(payParam);
                break;
            case "JDP_PAY_CANCEL":
                ToastUtil.showWithDuration(this, "支付取消", 0);
                break;
            case "JDP_PAY_FAIL":
                DialogUtil.showMsgWithImageToast(this, "支付失败,请重试", R.drawable.ic_dialog_error);
                break;
            case "JDP_PAY_NOTHING":
                ToastUtil.showWithDuration(this, "无操作", 0);
                break;
        }
    }

    /**
     * Attached only after the field is seeded, so every later edit updates quantity, totalPrice
     * and the real total; the pay methods and voucher count are not reloaded.
     */
    final TextWatcher countWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Empty text returns early so the field can be cleared while typing, and quantity keeps
        // its last value. 0 becomes 1, and a count above stock is capped at stockCount, or at 1
        // when stock is 0. The setText call fires this watcher again with the corrected text,
        // which then passes both checks. setSelection moves the cursor to the end.
        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString();
            if (TextUtils.isEmpty(content)) return;
            int count = Integer.parseInt(content);
            if (count == 0) {
                Toast.makeText(CdkPayActivity.this, "至少购买1件", Toast.LENGTH_SHORT).show();
                count = 1;
                productCount.setText("1");
                productCount.setSelection(productCount.getText().toString().length());
            }
            if (count > stockCount && count > 1) {
                Toast.makeText(CdkPayActivity.this, "超出库存数量", Toast.LENGTH_SHORT).show();
                // Example: stock 5 and the user types 8: a toast shows, the text becomes 5, the
                // nested watcher call accepts it, and quantity ends at 5.
                count = Math.max(stockCount, 1);
                productCount.setText(count + "");
                productCount.setSelection(productCount.getText().toString().length());
            }
            quantity = count;
            updateTotalPrice();
            updateRealTotal();
        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus to match the register in initData, then unbinds ButterKnife,
        // which nulls every bound view field.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    /**
     * Opens VoucherActivity with the current voucherId and a new request bean; no result is
     * requested, and getVoucherResult is the handler that changes the voucher state.
     */
    @OnClick({R.id.voucher_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.voucher_layout:
                Intent intent = new Intent(this, VoucherActivity.class);
                intent.putExtra("id", voucherId);
                intent.putExtra("bean", buildVoucherRequest());
                startActivity(intent);
                break;
        }
    }
}
