/*
 * Runs checkout for one sale item, identified by saleId. It reads the item parameters from the
 * launching intent, fetches product and price details, then fetches and lists the payment methods
 * for the amount due. Tapping pay asks the server for payment parameters and hands them to
 * PayHelper2 for Alipay, WeChat or JD payment. The result comes back through a callback, a
 * WxPayEvent on the EventBus, or onActivityResult. Each success path ends in onPaySucceeded, which
 * confirms the order with the server, closes the screen and posts PaySuccessEvent.
 * selectedPayMethod, saleId, payMethodItems and commonPayParam carry state between these steps.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.callback.ApiCallback;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.ScaleProductParam;
import cn.fenreria.entity.request.SvipPayParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.ScaleProductInfo;
import cn.fenreria.event.PaySuccessEvent;
import cn.fenreria.event.WxPayEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.SvipApi;
import cn.fenreria.pay.JdPayResult;
import cn.fenreria.pay.PayHelper2;
import cn.fenreria.util.ImageLoader;
import cn.fenreria.util.ToastUtil;
import cn.fenreria.util.ViewUtil;
import cn.fenreria.view.SimpleRoundImageView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConfirmPaymentSvipTicketActivity extends SmartActivity {
    private Unbinder unbinder;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.productImageView)
    SimpleRoundImageView productImageView;
    @BindView(R.id.productNameView)
    TextView productNameView;
    @BindView(R.id.productPriceView)
    TextView productPriceView;
    @BindView(R.id.tvPrice)
    TextView mTotalPriceTv;
    @BindView(R.id.vipPreferentialLayout)
    RelativeLayout vipPreferentialLayout;
    @BindView(R.id.vipPreferentialPriceView)
    TextView vipPreferentialPriceView;
    @BindView(R.id.tvActualPrice)
    TextView mActualPriceTv;
    @BindView(R.id.btnPay)
    Button mCommitBtn;
    @BindView(R.id.payList)
    LinearLayout payListLayout;

    /**
     * Makes the payment SDK calls and the pay-method and pay-result queries. It is created in
     * onRealCreate before any request is made.
     */
    private PayHelper2 payHelper;

    // -99 表示尚未选择支付方式
    private int selectedPayMethod = -99;
    /**
     * Taken from the intent's ScaleProductParam and sent with every payment request. It stays 0
     * when the activity has no intent.
     */
    private int saleId = 0;
    /**
     * One entry per buildable method, in the same order as the rows added to payListLayout.
     */
    private ArrayList<PayMethodItem> payMethodItems = new ArrayList<>();
    private SvipApi svipApi;

    /**
     * Makes the method rows act as a single choice. Every item is cleared and refreshed, and only
     * the row whose view was tapped is marked selected and has its code copied into
     * selectedPayMethod.
     */
    private View.OnClickListener payMethodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            for (PayMethodItem payMethodItem : payMethodItems) {
                PayMethod source = payMethodItem.payMethod;
                source.selected = false;
                if (view == payMethodItem.view) {
                    source.selected = true;
                    selectedPayMethod = source.code;
                }
                payMethodItem.refresh();
            }
        }
    };

    /**
     * The data from the last payment-parameter response with code 1. The Alipay callback,
     * getWXPayStatus and onActivityResult all pass it to onPaySucceeded for its orderNumber, so
     * they depend on handlePayResult having run first.
     */
    private CommonPayParam commonPayParam;

    @Override
    protected void onRealCreate(@Nullable Bundle savedInstanceState) {
        super.onRealCreate(savedInstanceState);
        setTitleLayout(R.layout.toolbar_main);
        setContentLayout(R.layout.activity_confirm_payment_svip_ticket);
        unbinder = ButterKnife.bind(this);
        toolbarTitle.setText("确认支付");
        setSupportToolBar(toolbar);

        payHelper = new PayHelper2(this);

        svipApi= HttpUtil.getInstance().createApi(SvipApi.class);

        // The "DATA" extra holds a JSON ScaleProductParam. Its saleId is stored before
        // loadProductInfo starts the product request.
        if (null != getIntent()) {
            String data = getIntent().getStringExtra("DATA");
            Gson gson = new Gson();
            ScaleProductParam productParam = gson.fromJson(data, ScaleProductParam.class);
            saleId = productParam.saleId;
            loadProductInfo(productParam);
        }

        // Registering is what lets getWXPayStatus receive WeChat results. onDestroy unregisters.
        EventBus.getDefault().register(this);

        // Only the first tap in any two-second window reaches submitPayment, so rapid taps send a
        // single payment request.
        addDisposable(RxView.clicks(mCommitBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(v -> {
            submitPayment();
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    private void handlePayResult(BaseResult<CommonPayParam> result) {
        // On top of the isSuccess check in submitPayment, the response code must equal 1. Any
        // other code only shows the server message and leaves commonPayParam unchanged.
        if (result.getCode() != 1) {
            ToastUtil.show(this, result.getMessage());
            return;
        }

        commonPayParam = result.getData();
        if (commonPayParam != null) {
            // Codes other than 1, 4, 16 and 17 fall through the switch without starting a payment.
            switch (commonPayParam.payMethod) {
                // 支付宝支付
                case 1:
                    ApiCallback payCallback = new ApiCallback<Map<String, String>>(this) {
                        @Override
                        public void onResponse(Map<String, String> data) {
                            String resultStatus = data.get("resultStatus");
                            // Only resultStatus "9000" counts as paid. Any other or missing status
                            // shows the memo text instead.
                            if (TextUtils.equals(resultStatus, "9000")) {
                                onPaySucceeded(commonPayParam);
                            } else {
                                String memo = data.get("memo");
                                ToastUtil.show(ConfirmPaymentSvipTicketActivity.this, memo);
                            }
                        }
                    };
                    payHelper.alipay(commonPayParam.payParam, payCallback);
                    // Alipay answers asynchronously, so the activity tracks this callback's
                    // subscription like its other requests.
                    addDisposable(payCallback.getDisposable());
                    break;
                // 微信支付
                case 16:
                case 17:
                    // No callback is passed here. The outcome arrives later as a WxPayEvent
                    // handled by getWXPayStatus.
                    payHelper.wechatPay(commonPayParam.payParam);
                    break;
                // 京东支付
                case 4:
                    // The outcome arrives through onActivityResult.
                    payHelper.jdPay(commonPayParam.payParam);
                    break;
            }
        }
    }

    private void loadPayMethods() {
        // The amount is read back from the displayed actual price, which loadProductInfo writes as
        // a bare number such as "12.5". Text that is not a decimal makes the BigDecimal
        // constructor throw NumberFormatException.
        String priceText = ViewUtil.getText(mActualPriceTv);
        BigDecimal price = new BigDecimal(priceText);
        PayMethodParam param = new PayMethodParam(18, price.floatValue());

        ApiCallback payMethodCallback = new ApiCallback<BaseResult<PayMethods>>(this) {
            @Override
            public void onResponse(BaseResult<PayMethods> result) {
                // On failure, missing data or an empty method list, the existing rows and
                // selection are left untouched.
                if (result.isSuccess() && result.getData() != null && ViewUtil.isNotEmpty(result.getData().methods)) {
                    payMethodItems.clear();
                    PayMethods payMethods = result.getData();
                    for (int i = 0; i < payMethods.methods.size(); i++) {
                        PayMethod payMethod = PayMethod.create(result.getData().methods.get(i).intValue(), payMethods.title);
                        // A code for which PayMethod.create returns null gets no row and cannot be
                        // selected.
                        if (payMethod == null) continue;
                        PayMethodItem payMethodItem = new PayMethodItem(ConfirmPaymentSvipTicketActivity.this, payMethod, payMethodClickListener);
                        payMethodItems.add(payMethodItem);
                    }
                    // Clearing first keeps a reload from duplicating rows.
                    payListLayout.removeAllViews();
                    // 默认选中第一个支付方式
                    for (int i = 0; i < payMethodItems.size(); i++) {
                        PayMethodItem payMethodItem = payMethodItems.get(i);
                        // If every code was skipped, no row exists and selectedPayMethod keeps its
                        // previous value.
                        if (i == 0) {
                            PayMethod payMethod = payMethodItem.payMethod;
                            payMethod.selected = true;
                            selectedPayMethod = payMethod.code;
                        }
                        payMethodItem.refresh();
                        payListLayout.addView(payMethodItem.view);
                    }
                }
            }
        };
        payHelper.getPayMethods(param, payMethodCallback);
        addDisposable(payMethodCallback.getDisposable());
    }

    private void submitPayment() {
        // Without a chosen method the tap does nothing.
        if (selectedPayMethod == -99) return;

        SvipPayParam svipPayParam = new SvipPayParam();
        svipPayParam.payMethod = selectedPayMethod;
        svipPayParam.saleId = saleId;

        ApiCallback<BaseResult<CommonPayParam>> payCallback = new ApiCallback<BaseResult<CommonPayParam>>(this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> result) {
                // This checks transport-level success; handlePayResult then checks the response
                // code separately.
                if (result.isSuccess()) {
                    handlePayResult(result);
                } else {
                    ToastUtil.show(ConfirmPaymentSvipTicketActivity.this, result.getMessage());
                }
            }
        };

        // The request runs on the IO scheduler and delivers its result on the main thread, where
        // views and toasts are touched.
        svipApi.getPayParam(svipPayParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payCallback);

        addDisposable(payCallback.getDisposable());
    }

    @Subscribe
    public void getWXPayStatus(WxPayEvent msg) {
        int errCode = msg.getErrCode();
        // Code 0 triggers server confirmation, -2 shows a cancel message, and any other code is
        // reported as a failure.
        switch (errCode) {
            case 0:
                onPaySucceeded(commonPayParam);
                break;
            case -2:
                ToastUtil.show(ConfirmPaymentSvipTicketActivity.this, "用户取消");
                break;
            default:
                ToastUtil.show(ConfirmPaymentSvipTicketActivity.this, "支付失败");
        }
    }

    /**
     * Asks the server for the result of the order in commonPayParam. Only response code 1 closes
     * the screen, shows the message and posts PaySuccessEvent. Any other code only shows the
     * message.
     */
    private void onPaySucceeded(CommonPayParam commonPayParam) {
        ApiCallback payCallback = new ApiCallback<BaseResult<PayResultV2>>(this) {
            @Override
            public void onResponse(BaseResult<PayResultV2> data) {
                dispose();
                if (data.getCode() != 1) {
                    ToastUtil.show(ConfirmPaymentSvipTicketActivity.this, data.getMessage());
                } else {
                    ConfirmPaymentSvipTicketActivity.this.finish();
                    ToastUtil.show(ConfirmPaymentSvipTicketActivity.this, data.getMessage());
                    // Other EventBus subscribers learn of the completed purchase through this
                    // event.
                    EventBus.getDefault().post(new PaySuccessEvent());
                }
            }
        };

        OrderInfoV2 info = new OrderInfoV2(commonPayParam.orderNumber, 18);
        payHelper.queryPayResult(info, payCallback);
        addDisposable(payCallback.getDisposable());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1024 with non-null data is handled, as a JD payment result. Its
        // "jdpay_Result" extra is JSON parsed into JdPayResult.
        if (data != null && 1024 == resultCode) {
            String resultData = data.getStringExtra("jdpay_Result");
            Gson gson = new Gson();
            JdPayResult jdPayResult = gson.fromJson(resultData, JdPayResult.class);
            // Statuses other than the four listed produce no action.
            switch (jdPayResult.status) {
                case "JDP_PAY_SUCCESS":
                    onPaySucceeded(commonPayParam);
                    break;
                case "JDP_PAY_FAIL":
                    ToastUtil.showWithDuration(this, "支付失败", Toast.LENGTH_SHORT);
                    break;
                case "JDP_PAY_CANCEL":
                    ToastUtil.showWithDuration(this, "支付取消", Toast.LENGTH_SHORT);
                    break;
                case "JDP_PAY_NOTHING":
                    ToastUtil.showWithDuration(this, "无操作", Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    private void loadProductInfo(ScaleProductParam productParam) {
        ApiCallback<BaseResult<ScaleProductInfo>> productCallback = new ApiCallback<BaseResult<ScaleProductInfo>>(this) {

            @Override
            public void onResponse(BaseResult<ScaleProductInfo> result) {
                if (result.isSuccess()) {
                    ScaleProductInfo scaleProductInfo = result.getData();
                    ImageLoader.load(ConfirmPaymentSvipTicketActivity.this, productImageView, scaleProductInfo.icon);
                    ViewUtil.setText(productNameView, scaleProductInfo.name);
                    ViewUtil.setText(productPriceView, scaleProductInfo.unitPrice.floatValue() + " ");

                    // The total shows the unit price with a "¥" prefix. The actual price field
                    // holds only the number, so loadPayMethods can parse it.
                    mTotalPriceTv.setText("¥" + scaleProductInfo.unitPrice.floatValue());

                    // The VIP discount row is shown only for a positive bonus. Otherwise its
                    // visibility stays as the layout defines it.
                    if (scaleProductInfo.bonus.floatValue() > 0) {
                        vipPreferentialLayout.setVisibility(View.VISIBLE);
                        vipPreferentialPriceView.setText("" + scaleProductInfo.bonus.floatValue());
                    }
                    mActualPriceTv.setText("" + scaleProductInfo.payAmount.floatValue());
                }
            }
        };
        // Run through doFinally, so payment methods load after the product response is handled,
        // and also when the request fails or is disposed.
        Action reloadPayMethods = new Action() {
            @Override
            public void run() throws Exception {
                loadPayMethods();
            }
        };

        // doFinally sits after observeOn, so on normal completion it runs after productCallback
        // has already written mActualPriceTv.
        svipApi.getSaleProduct(productParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(reloadPayMethods).subscribe(productCallback);
        addDisposable(productCallback.getDisposable());
    }
}
