/*
 * Shows one goods item passed in the intent extra "bean", lets the user pick a quantity bounded by
 * stock and a payment method from a server-supplied list, and submits the purchase through
 * DibPayHelper. init drives startup: it fills the UI, requests the payment methods and the
 * white-list flag, and wires the throttled confirm button. Confirm either asks for a password
 * first (white-listed users) or goes straight to requesting pay parameters, which callPay hands to
 * a helper chosen by method code. Each successful pay outcome, whether it comes from the aliPay
 * observer, onActivityResult or an EventBus WXPayStatusEvent, calls getPayResult, which asks the
 * server once and routes to order detail, a fail screen or a dialog. payMethod, productCountNum,
 * payParam and isWhiteList are shared state written by callbacks and read at submit time.
 */
package cn.fenreria.ui.shopping.cart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayDIBRequestBean;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.PayOrder;
import cn.fenreria.entity.result.PayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.event.WXPayStatusEvent;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver;
import cn.fenreria.pay.DibPayHelper;
import cn.fenreria.pay.JdPay;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Setup starts in onCreateScaffold rather than onCreate, and every network observer is registered
 * with addDisposable so it is tied to this screen.
 */
public class DibPaymentActivity extends SmartActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.item_shopping_cart_title_image)
    ImageView itemShoppingCartTitleImage;
    @BindView(R.id.item_shopping_cart_title_tv)
    TextView itemShoppingCartTitleTv;
    @BindView(R.id.product_image)
    ImageView productImage;//商品图片
    @BindView(R.id.product_name)
    TextView productName;//商品名称
    @BindView(R.id.unit_price)
    TextView unitPrice;//商品单价
    @BindView(R.id.et_product_count)
    EditText productCount;//商品数量
    @BindView(R.id.product_stock)
    TextView productStock;//库存
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.confirm_payment_actual_price_tv)
    TextView realTotalTv;
    @BindView(R.id.confirm_payment_commit_btn)
    Button payConfirm;
    @BindView(R.id.item_float_tv)
    TextView floatTv;
    @BindView(R.id.item_float)
    TextView itemFloat;
    @BindView(R.id.payTypeListLayout)
    LinearLayout payListLayout;

    private Unbinder unbinder;
    private DibPayHelper dibPayHelper;
    private GoodsSaleItem itemBean;
    /**
     * One row per payment method from the last successful method-list response; onClickListener
     * and updatePayLayout both walk it.
     */
    private ArrayList<PayViewItem> payViewItemList = new ArrayList<>();
    /**
     * Starts at 1 to match the "1" that initUi puts in the count field; the watcher keeps it
     * between 1 and stockNum.
     */
    private int productCountNum = 1;

    private PayParam payParam;
    private BigDecimal unitPriceDec;
    /**
     * Holds -99 until a method list arrives with a usable first entry, and that is the value
     * initCommitPay sends if the user confirms before then.
     */
    private int payMethod = -99;
    /**
     * Cleared when any received method has code 4; while false, code-4 rows are hidden behind a
     * show-more row.
     */
    private boolean isShowWeChatPayMethod = true;
    /**
     * Set from whether the checkWhiteList response succeeded, and false until that response
     * arrives.
     */
    private boolean isWhiteList;//是否白名单 白名单投入支付密码

    /**
     * Shared by every PayViewItem row: it clears all selections, marks only the tapped row by view
     * identity, records its code in payMethod, and calls update() on every row so the old
     * selection redraws too.
     */
    private View.OnClickListener onClickListener = (View view) -> {
        for (PayViewItem item : payViewItemList) {
            item.payMethodItem.isSelect = false;
            if (view == item.view) {
                item.payMethodItem.isSelect = true;
                payMethod = item.payMethodItem.payMethod;
            }
            item.update();
        }
        // Any Throwable from the tracking call is swallowed so it cannot break the selection.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {
        }
    };

    /**
     * Copied from itemBean.getQty() in initUi and used as the upper bound for the quantity.
     */
    private int stockNum;

    /**
     * Clamps typed quantities. If the field is cleared, productCountNum keeps its previous value.
     */
    final TextWatcher watcherNumber = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            if (!TextUtils.isEmpty(str)) {
                int maxNum;
                // Example with stockNum 5: typing 8 shows the stock toast, sets the text to "5"
                // and stores 5. That setText fires afterTextChanged again with "5", which passes
                // both checks. Typing 0 is reset to 1 the same way.
                int tempNum = Integer.parseInt(str);
                maxNum = tempNum;
                if (tempNum == 0) {
                    Toast.makeText(DibPaymentActivity.this, "至少选择一件", Toast.LENGTH_SHORT).show();
                    maxNum = 1;
                    productCount.setText("1");
                    // Puts the cursor at the end after the text is replaced, so further typing
                    // appends.
                    productCount.setSelection(productCount.getText().toString().length());
                }
                if (maxNum > stockNum) {
                    Toast.makeText(DibPaymentActivity.this, "超出在售数量", Toast.LENGTH_SHORT).show();
                    maxNum = stockNum;
                    productCount.setText(stockNum + "");
                    productCount.setSelection(productCount.getText().toString().length());
                }
                productCountNum = maxNum;
                computerTotal();
            }
        }
    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // Layouts are set before ButterKnife.bind so the bound views exist. The EventBus
        // registration delivers getWXPayStatus and is undone in onDestroy.
        setTitleBar(R.layout.toolbar_layout);
        setContentLayout(R.layout.activity_dib_payment);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        init();
    }

    public void init() {
        // Without the extra the screen finishes at once, before dibPayHelper or any request is
        // created.
        itemBean = (GoodsSaleItem) getIntent().getSerializableExtra("bean");
        if (itemBean == null) {
            finish();
            return;
        }
        dibPayHelper = new DibPayHelper(this);
        setSupportToolBar(toolbar);
        toolbarTitle.setText("确认支付");
        initUi();
        checkPayMethods();
        checkIsWhiteList();
        // throttleFirst drops taps in the 2 seconds after an accepted one, so a burst of taps
        // sends one request.
        addDisposable(RxView.clicks(payConfirm).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> confirmPay()));
    }

    private void checkPayMethods() {
        PayMethodParam param = new PayMethodParam(10, new BigDecimal(0).floatValue());
        AppObserver<BaseResult<PaymentMethodResult>> observer = new AppObserver<BaseResult<PaymentMethodResult>>(this) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> result) {
                // A failed response, null data or an empty method list leaves the current rows and
                // layout as they were.
                if (!result.isSuccess() || result.getData() == null || !CommonUtil.unEmpty(result.getData().methods))
                    return;
                payViewItemList.clear();
                PaymentMethodResult data = result.getData();
                for (int i = 0; i < data.methods.size(); i++) {
                    // Entries that create() returns null for are skipped. Only index 0 is
                    // preselected, so if the first entry is skipped nothing is selected.
                    PaymentMethodItem item = PaymentMethodItem.create(result.getData().methods.get(i), data.title);
                    if (item != null) {
                        PayViewItem payViewItem = new PayViewItem(context, item, onClickListener);
                        if (i == 0) {
                            payViewItem.payMethodItem.isSelect = true;
                            payMethod = payViewItem.payMethodItem.payMethod;
                        }
                        if (payViewItem.payMethodItem.payMethod == 4) {
                            isShowWeChatPayMethod = false;
                        }
                        payViewItemList.add(payViewItem);
                    }
                }
                updatePayLayout(context);
            }
        };
        this.dibPayHelper.getPayTypeList(param, observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Rebuilds the list from scratch on every call. Example: codes [1,4,16] with the flag false
     * give rows 1 and 16 plus a show-more row. Tapping it sets the flag and rebuilds as 1, 4, 16
     * with no show-more row.
     */
    private void updatePayLayout(Context context) {
        payListLayout.removeAllViews();
        for (int i = 0; i < payViewItemList.size(); i++) {
            PayViewItem item = payViewItemList.get(i);
            item.update();
            if (!isShowWeChatPayMethod) {
                if (item.payMethodItem.payMethod != 4) {
                    payListLayout.addView(item.view);
                }
            } else {
                payListLayout.addView(item.view);
            }
        }
        if (!isShowWeChatPayMethod) {
            View.OnClickListener listener = view -> {
                isShowWeChatPayMethod = true;
                updatePayLayout(context);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                } catch (Throwable e) {
                }
            };
            payListLayout.addView(new ShowMorePayViewItem(context, listener).view);
        }
    }

    private void checkIsWhiteList() {
        AppObserver<BaseResult> observer = new AppObserver<BaseResult>(this) {
            @Override
            public void onResponse(BaseResult result) {
                // Only success is read; the response data is ignored.
                isWhiteList = result.isSuccess();
            }
        };
        dibPayHelper.checkWhiteList(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * 确认支付
     */
    private void confirmPay() {
        // isWhiteList is read at tap time, so a tap before checkWhiteList answers takes the
        // non-password path.
        if (isWhiteList) {
            showWhiteListPayDialog();
        } else {
            initCommitPay(payMethod, "");
        }
    }

    private void showWhiteListPayDialog() {
        // The dialog hands back the entered password, and the submission only happens from this
        // callback.
        TemplateDialog6Password dialog = new TemplateDialog6Password(this, new IpaymentListenter() {
            @Override
            public void inputPassword(String password) {
                initCommitPay(payMethod, password);
            }
        });
        dialog.show();
    }

    /**
     * Builds the request from the current quantity and method. isWhiteList also picks which
     * handler receives the response.
     */
    private void initCommitPay(int payMethodType, String password) {
        PayDIBRequestBean requestBean = new PayDIBRequestBean();
        requestBean.setPrice(itemBean.getUnit_price());
        requestBean.setQty(productCountNum);
        requestBean.setTrade_id(itemBean.getTrade_id());
        requestBean.setPay_method(payMethodType);
        // An empty password, as sent by the non-white-list path, is left unset on the request.
        if (!TextUtils.isEmpty(password)) {
            requestBean.setPassword(password);
        }
        if (isWhiteList) {
            callWhiteListPay(requestBean);
        } else {
            getPayParam(requestBean);
        }
    }

    /**
     * The white-list path skips any external payment step: the response orderNumber is parsed as
     * an int and opens the order detail directly. A non-numeric value shows the server message
     * instead.
     */
    private void callWhiteListPay(PayDIBRequestBean bean) {
        AppObserver<BaseResult<PayParam>> observer = new AppObserver<BaseResult<PayParam>>(this) {
            @Override
            public void onResponse(BaseResult<PayParam> result) {
                if (result == null) {
                    return;
                }
                if (!result.isSuccess() || result.getData() == null) {
                    ToastHelper.showToast(DibPaymentActivity.this, result.getMessage());
                    return;
                }
                if (TextUtils.isEmpty(result.getData().orderNumber)) {
                    return;
                }
                try {
                    int orderId = Integer.parseInt(result.getData().orderNumber);
                    CommonUtil.goBuyerOrSellerOrderDetail(DibPaymentActivity.this, 1, orderId);
                    finish();
                } catch (Exception e) {
                    ToastHelper.showToast(DibPaymentActivity.this, result.getMessage());
                }
            }
        };
        dibPayHelper.getDibPayParam(bean, observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * Uses the same getDibPayParam call as the white-list path, but the response goes to callPay
     * to start an external payment.
     */
    private void getPayParam(PayDIBRequestBean bean) {
        AppObserver<BaseResult<PayParam>> observer = new AppObserver<BaseResult<PayParam>>(this) {
            @Override
            public void onResponse(BaseResult<PayParam> result) {
                if (result != null) {
                    callPay(result);
                }
            }
        };
        dibPayHelper.getDibPayParam(bean, observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * 刷新UI : price + 库存
     */
    private void initUi() {
        // The count is set before the watcher is attached, so this initial "1" does not run the
        // clamping logic.
        productCount.setText("1");
        // unitPriceDec holds the unit price only until computerTotal below overwrites it with the
        // total.
        unitPriceDec = itemBean.getUnit_price();
        stockNum = itemBean.getQty();
        unitPrice.setText(unitPriceDec + "");
        productStock.setText("在售" + stockNum + "件");
        productCount.addTextChangedListener(watcherNumber);
        ImageUtil.loadImage(productImage, itemBean.getIcon_url());//商品图片
        ImageUtil.loadImage(itemShoppingCartTitleImage, itemBean.getDib_app_icon_url());//商品类目图标
        CommonUtil.setTextViewContent(itemShoppingCartTitleTv, itemBean.getDib_app_name());//商品类目
        CommonUtil.setTextViewContent(productName, itemBean.getMarket_name());//商品名称
        //等级
        floatTv.setText(itemBean.getDib_level());
        // A color without '#' gets one prefixed, so "ff0000" is parsed as "#ff0000".
        if(!TextUtils.isEmpty(itemBean.getDib_level_color())){
            if(!itemBean.getDib_level_color().contains("#")){
                floatTv.setBackgroundColor(Color.parseColor("#"+itemBean.getDib_level_color()));
            }
            else floatTv.setBackgroundColor(Color.parseColor(itemBean.getDib_level_color()));
        }
        //磨损度
        itemFloat.setText(itemBean.getQuality_name());
        if(!TextUtils.isEmpty(itemBean.getNow_quality_color())){
            if(!itemBean.getNow_quality_color().contains("#")){
                itemFloat.setBackgroundColor(Color.parseColor("#"+itemBean.getNow_quality_color()));
            }
            else itemFloat.setBackgroundColor(Color.parseColor(itemBean.getNow_quality_color()));
        }

        computerTotal();
    }

    /**
     * 刷新UI : 总计金额
     */
    private void computerTotal() {
        // Total is unit price times quantity, rounded half up to 2 places. Example: 3.335 × 3 =
        // 10.005, shown as 10.01.
        unitPriceDec = itemBean.getUnit_price().multiply(BigDecimal.valueOf(productCountNum));
        unitPriceDec = unitPriceDec.setScale(2, BigDecimal.ROUND_HALF_UP);
        totalTv.setText("¥" + unitPriceDec);
        realTotalTv.setText(unitPriceDec + "");
    }

    private void callPay(BaseResult<PayParam> result) {
        // Any code other than 1 shows the server message. Otherwise the data is kept in payParam
        // so the later asynchronous result callbacks can reach its orderNumber.
        if (result.getCode() != 1) {
            ToastHelper.showToast(this, result.getMessage());
            return;
        }
        payParam = result.getData();
        if (payParam == null) {
            return;
        }
        // Codes not listed here start no payment and show nothing.
        switch (payParam.payMethod) {
            case 1:
            case 18:
            case 31:
            case 318:
                AppObserver<Map<String, String>> observer = new AppObserver<Map<String, String>>(this) {
                    @Override
                    public void onResponse(Map<String, String> result) {
                        // Only a resultStatus of "9000" leads to the server-side check; any other
                        // value shows the returned memo.
                        if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                            getPayResult(payParam);
                        } else {
                            String memo = result.get("memo");
                            ToastHelper.showToast(DibPaymentActivity.this, memo);
                        }
                    }
                };
                dibPayHelper.aliPay(payParam.payParam, observer);
                addDisposable(observer.getDisposable());
                break;
            case 4:
                dibPayHelper.wechatPay(payParam.payParam);
                break;
            case 16:
            case 17:
                dibPayHelper.jdPay(payParam.payParam);
                break;
            case 34:
                dibPayHelper.wechatPay(payParam.payParam);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1024 with data is handled. The "jdpay_Result" JSON is parsed into
        // JdPay.Result. A success status checks the result with the server, the other known
        // statuses show a toast, and unknown statuses are ignored.
        if (data == null) {
            return;
        }
        if (1024 == resultCode) {
            String extra = data.getStringExtra("jdpay_Result");
            JdPay.Result result = new Gson().fromJson(extra, JdPay.Result.class);
            String status = result.payStatus;
            switch (status) {
                case "JDP_PAY_SUCCESS":
                    getPayResult(payParam);
                    break;
                case "JDP_PAY_FAIL":
                    ToastHelper.showToast(this, "支付失败", Toast.LENGTH_SHORT);
                    break;
                case "JDP_PAY_CANCEL":
                    ToastHelper.showToast(this, "支付取消", Toast.LENGTH_SHORT);
                    break;
                case "JDP_PAY_NOTHING":
                    ToastHelper.showToast(this, "无操作", Toast.LENGTH_SHORT);
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe
    public void getWXPayStatus(WXPayStatusEvent event) {
        // errCode 0 checks the result with the server, -2 shows the user-cancelled toast, and any
        // other code shows the failure toast.
        switch (event.getErrCode()) {
            case 0:
                getPayResult(payParam);
                break;
            case -2:
                ToastHelper.showToast(this, "用户取消");
                break;
            default:
                ToastHelper.showToast(this, "支付失败");
                break;
        }
    }

    /**
     * 获取支付结果
     */
    private void getPayResult(PayParam payParam) {
        AppObserver<BaseResult<PayResultV2>> observer = new AppObserver<BaseResult<PayResultV2>>(this) {
            @Override
            public void onResponse(BaseResult<PayResultV2> result) {
                // The observer disposes itself first, since it handles a single response.
                dispose();
                switch (result.getCode()) {
                    case 1:
                        if (result.getData() != null) {
                            switch (result.getData().status) {
                                // PROCESSING and FAIL are handled alike: both open PayFailActivity
                                // and close this screen.
                                case PayResultStatus.PROCESSING://下单失败
                                case PayResultStatus.FAIL:
                                    Intent intent = new Intent(DibPaymentActivity.this, PayFailActivity.class);
                                    startActivity(intent);
                                    finish();
                                    break;
                                case PayResultStatus.SUCCESS://下单成功
                                    List<PayOrder> orders = result.getData().orders;
                                    // A success with no orders leaves this screen open with no
                                    // message.
                                    if (CommonUtil.unEmpty(orders)) {
                                        CommonUtil.goBuyerOrSellerOrderDetail(DibPaymentActivity.this, 1, orders.get(0).sellerOrderId);
                                        finish();
                                    }
                                    break;
                                default:
                                    ToastHelper.showToast(DibPaymentActivity.this, result.getMessage());
                                    break;
                            }
                        } else {
                            ToastHelper.showToast(DibPaymentActivity.this, result.getMessage());
                        }
                        break;

                    case 440004:
                        // For code 440004 a dialog shows the server message. Its right button
                        // finishes the screen, and the left button has no listener attached here.
                        ButtonItem ok = new ButtonItem("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable e) {
                                }
                            }
                        });
                        ButtonItem cancel = new ButtonItem("取消");
                        SimpleDialog.with(DibPaymentActivity.this)
                                .setTitle("温馨提示")
                                .setMessage(result.getMessage())
                                .setLeftItem(cancel)
                                .setRightItem(ok)
                                .show();
                        break;
                    default:
                        ToastHelper.showToast(DibPaymentActivity.this, result.getMessage());
                        break;
                }
            }
        };
        // The order number comes from the payParam argument, which callers pass from the shared
        // field set in callPay.
        OrderInfoV2 orderInfo = new OrderInfoV2(payParam.orderNumber, 10);
        dibPayHelper.getPayResultV2(orderInfo, observer);
        addDisposable(observer.getDisposable());

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateScaffold; unbind clears every bound view field.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
