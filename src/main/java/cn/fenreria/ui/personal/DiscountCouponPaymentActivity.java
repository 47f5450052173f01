/*
 * Shows a checkout screen for one VIP ticket product passed in as JSON, lets the user pick a
 * payment method, and runs payment through either the WeChat or the Alipay SDK. On creation it
 * fills the order summary, asks the server for the allowed methods and preselects the first one. A
 * throttled pay tap requests signed payment parameters, and callPay routes them by method code to
 * wechatPay or aliPay. Alipay reports back through its own observer and WeChat through an EventBus
 * event; both success paths call getPayResult to ask the server for the final status. The payParam
 * field carries the order number from the pay request to that status query, and
 * vipPaymentParamRequest collects product, quantity and chosen method across these steps.
 */
package cn.fenreria.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.databinding.ActivityDiscountCouponPaymentBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.VipTicketInfo;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.VipPaymentParamRequest;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.entity.result.WxPayParam;
import cn.fenreria.event.WXPayStatusEvent;
import cn.fenreria.network.AppObserver;
import cn.fenreria.pay.DiscountCouponPayHelper;
import cn.fenreria.provider.PaymentMethodDialogItemViewHolder;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDivider;
import cn.fenreria.util.ToastHelper;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DiscountCouponPaymentActivity extends SmartActivity {
    private ActivityDiscountCouponPaymentBinding viewBinding;
    private VipTicketInfo vipTicketInfo;
    /**
     * Intent extra key whose value must be a JSON-serialized VipTicketInfo; onCreateScaffold reads
     * it and uses the parsed fields at once, so callers must supply it when starting this
     * activity.
     */
    public static final String KEY_VIP_INFO = "vip_info";
    /**
     * Backing list shared with the adapter; checkPayMethods fills it and the row click handler
     * changes it in place, so refreshes go through notifyDataSetChanged instead of a new list.
     */
    @SuppressWarnings({"unchecked"})
    private ArrayList<PaymentMethodItem> payMethodList = new ArrayList();
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Request body built up over the screen's life: product id and quantity come from the intent,
     * and pay_method comes from the default selection or a row click; getPayParam sends it as it
     * stands.
     */
    private VipPaymentParamRequest vipPaymentParamRequest;
    private DiscountCouponPayHelper discountCoupoNPayHelper;
    /**
     * Last server-issued payment parameters; callPay sets this field, and the Alipay and WeChat
     * result handlers read it later to look up the order number.
     */
    private CommonPayParam payParam;

    public DiscountCouponPaymentActivity() {
        // Created here rather than in onCreateScaffold, so the field is already non-null when the
        // screen fills in product and quantity.
        vipPaymentParamRequest = new VipPaymentParamRequest();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        viewBinding = ActivityDiscountCouponPaymentBinding.inflate(getLayoutInflater());
        setContentLayout(viewBinding);

        String stringExtra = getIntent().getStringExtra(KEY_VIP_INFO);
        Gson gson = new Gson();
        // The ticket's id and qty are copied into the pay request right away, so a later pay tap
        // needs no further lookup.
        vipTicketInfo = gson.fromJson(stringExtra, VipTicketInfo.class);
        vipPaymentParamRequest.product_id = vipTicketInfo.id;
        vipPaymentParamRequest.qty = vipTicketInfo.qty;
        // Registered here and released in onDestroy, so getWXPayStatus receives WeChat results
        // only while this screen exists.
        EventBus.getDefault().register(this);

        CommonUtil.setTextInvisible(viewBinding.goodsNameView, vipTicketInfo.name);
        CommonUtil.setTextInvisible(viewBinding.noView, vipTicketInfo.qty + "");

        CommonUtil.setTextInvisible(viewBinding.priceView, vipTicketInfo.salePrice + "");
        // The total is computed on the client as quantity times unit price; for example qty 3 at
        // 12.5 gives 37.5, which is displayed as "37.5" and also sent to the server as the amount
        // for the method list.
        float totalPrice = vipTicketInfo.qty * vipTicketInfo.salePrice;
        CommonUtil.setTextInvisible(viewBinding.totalPriceView, totalPrice + "");

        // 处理支付方式
        multiTypeAdapter = new MultiTypeAdapter(payMethodList);
        multiTypeAdapter.register(PaymentMethodItem.class, new PaymentMethodDialogItemViewHolder() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);

                // Ignores positions outside the list, so a click that arrives after the list has
                // changed is dropped.
                if (position < 0 || position >= payMethodList.size()) {
                    return;
                }

                // Keeps a single selection: clicking position 1 of three items selects item 1,
                // clears items 0 and 2, and writes item 1's method into the request.
                for (int i = 0; i < payMethodList.size(); i++) {
                    PaymentMethodItem methodItem = payMethodList.get(i);
                    if (i == position) {
                        methodItem.isSelect = true;
                        vipPaymentParamRequest.pay_method = methodItem.method;
                    }else {
                        methodItem.isSelect = false;
                    }
                }
                multiTypeAdapter.notifyDataSetChanged();
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(this, R.drawable.divider10_00ffffff)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        discountCoupoNPayHelper = new DiscountCouponPayHelper(this);
        // The order type 17 here is the same value passed to OrderInfoV2 in getPayResult.
        checkPayMethods(17, totalPrice);

        // throttleFirst lets the first tap through and drops further taps for two seconds, so a
        // rapid double tap does not send two payment requests.
        addDisposable(RxView.clicks(viewBinding.payView)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    getPayParam();
                }));

        viewBinding.closeView.setOnClickListener(v -> finish());
    }

    private void checkPayMethods(int orderType, float totalPrice) {
        PayMethodParam param = new PayMethodParam(orderType,totalPrice);
        AppObserver<BaseResult<PaymentMethodResult>> paymentMethodsObserver = new AppObserver<BaseResult<PaymentMethodResult>>(this) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> baseResult) {
                if (baseResult.isSuccess()) {
                    // A successful but empty response leaves the list empty and no method chosen,
                    // so pay_method stays unset.
                    if (baseResult.getData() == null || !CommonUtil.unEmpty(baseResult.getData().methods)) {
                        return;
                    }
                    PaymentMethodResult.Title title = baseResult.getData().title;
                    List<Integer> results = baseResult.getData().methods;
                    for (int i = 0; i < results.size(); i++) {
                        // create may return null for codes it does not map; those codes are
                        // skipped rather than shown.
                        PaymentMethodItem item = PaymentMethodItem.create(results.get(i),title);
                        if (item != null) {
                            payMethodList.add(item);
                        }
                    }
                    // Preselects the first supported method, so a pay tap works even if the user
                    // never chooses.
                    if (CommonUtil.unEmpty(payMethodList)) {
                        PaymentMethodItem paymentMethodItem = payMethodList.get(0);
                        paymentMethodItem.isSelect = true;
                        vipPaymentParamRequest.pay_method = paymentMethodItem.method;
                    }
                    multiTypeAdapter.notifyDataSetChanged();
                } else {
                    // Any non-success response shows the server's message and closes the screen,
                    // since no method can be offered.
                    ToastHelper.showToast(DiscountCouponPaymentActivity.this, baseResult.getMessage());
                    finish();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // A network error only shows a toast; the screen stays open with an empty method
                // list.
                ToastHelper.showToast(DiscountCouponPaymentActivity.this, R.string.networkError);
            }
        };
        discountCoupoNPayHelper.getPayTypeList(param,paymentMethodsObserver);
        // The subscription is tracked so that it is disposed together with the activity.
        addDisposable(paymentMethodsObserver.getDisposable());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void callPay(BaseResult<CommonPayParam> result) {
        // Only code 1 goes on; any other code shows the server's message and stops.
        if (result.getCode() != 1) {
            ToastHelper.showToast(this, result.getMessage());
            return;
        }
        payParam = result.getData();
        if (payParam == null) {
            return;
        }
        // Routes by the method code in the server's response, not by the user's pick: 4 and 34
        // open WeChat, 1, 18, 31 and 318 open Alipay, and any other code does nothing.
        switch (payParam.payMethod) {
            case 4:
            case 34:
                wechatPay(payParam.payParam);
                break;
            case 1:
            case 18:
            case 31:
            case 318:
                aliPay(payParam.payParam);
                break;
            default:
                break;
        }
    }

    private void getPayParam() {
        AppObserver<BaseResult<CommonPayParam>> observer = new AppObserver<BaseResult<CommonPayParam>>(this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> stringBaseResult) {
                callPay(stringBaseResult);
            }
        };
        // Sends whatever pay_method is selected at tap time, so a row click before the tap changes
        // what the server is asked to prepare.
        discountCoupoNPayHelper.getPayParam(vipPaymentParamRequest, observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * 调起微信支付
     */
    private void wechatPay(String payInfo) {
        WxPayParam wxPayParam = new Gson().fromJson(payInfo, WxPayParam.class);
        if (wxPayParam == null) {
            return;
        }
        // The app id is written to a shared static field before the install check, so it is
        // updated even when WeChat is not installed.
        MyConstant.WX_APP_ID = wxPayParam.getAppid();

        //调起微信支付SDK
        IWXAPI api = WXAPIFactory.createWXAPI(this, wxPayParam.getAppid(), true);
        if (!api.isWXAppInstalled()) {
            ToastHelper.showToast(this, "请安装微信客户端");
            return;
        }
        // Registration comes before sendReq; the request fields are copied from the server's
        // signed parameters, except the package field, which is a fixed literal.
        api.registerApp(wxPayParam.getAppid());

        PayReq req = new PayReq();
        req.appId = wxPayParam.getAppid();
        req.partnerId = wxPayParam.getPartnerid();
        req.prepayId = wxPayParam.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxPayParam.getNoncestr();
        req.timeStamp = wxPayParam.getTimestamp();
        req.sign = wxPayParam.getSign();
        // sendReq returns at once; the outcome arrives later as a WXPayStatusEvent, which
        // getWXPayStatus handles.
        api.sendReq(req);
    }

    /**
     * 调起支付宝支付
     */
    private void aliPay(final String payInfo) {
        PayTask alipay = new PayTask(this);
        // 支付成功后向服务器查询支付结果
        AppObserver<Map<String, String>> observer = new AppObserver<Map<String, String>>(this) {
            @Override
            public void onResponse(Map<String, String> result) {
                // 9000 表示支付成功
                if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                    getPayResult(payParam);
                } else {
                    // For any other status the SDK's memo text is shown and no server query is
                    // made.
                    String resultInfo = result.get("memo");
                    ToastHelper.showToast(DiscountCouponPaymentActivity.this, resultInfo);
                }
            }
        };
        // payV2 blocks until the Alipay flow ends, so it runs on an io thread and the result map
        // is handed to the observer on the main thread.
        Observable.just(alipay).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(alipay1 -> alipay1.payV2(payInfo, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    @Subscribe
    public void getWXPayStatus(WXPayStatusEvent event) {
        // 0 means the SDK reported success, so the server is asked for the real status; -2 is a
        // user cancel; -1 and any unknown code count as failure.
        int errCode = event.getErrCode();
        switch (errCode) {
            case 0:
                getPayResult(payParam);
                break;
            case -2:
                ToastHelper.showToast(this, "用户取消");
                break;
            case -1:
            default:
                ToastHelper.showToast(this, "支付失败");
                break;
        }
    }

    private void getPayResult(CommonPayParam payParam) {
        AppObserver<BaseResult<PayResultV2>> payResultObserver = new AppObserver<BaseResult<PayResultV2>>(this) {
            @Override
            public void onResponse(BaseResult<PayResultV2> baseResult) {
                // Disposes this observer on its first response, so each status query handles
                // exactly one result.
                dispose();
                if (baseResult.getCode() != 1) {
                    ToastHelper.showToast(DiscountCouponPaymentActivity.this, baseResult.getMessage());
                    return;
                }
                if (baseResult.getData() == null) {
                    ToastHelper.showToast(DiscountCouponPaymentActivity.this, baseResult.getMessage());
                    return;
                }
                switch (baseResult.getData().status) {
                    // A payment that is still processing is treated like a failure and sends the
                    // user to the failure screen.
                    case PayResultStatus.PROCESSING:
                    case PayResultStatus.FAIL: {
                        Intent intent = new Intent(DiscountCouponPaymentActivity.this, PayFailActivity.class);
                        startActivity(intent);
                        finish();
                        break;
                    }
                    case PayResultStatus.SHOW_TOAST:
                        ToastHelper.showToast(DiscountCouponPaymentActivity.this, baseResult.getMessage());
                        break;
                    case PayResultStatus.SHOW_DIALOG:
                        SimpleDialog.with(DiscountCouponPaymentActivity.this)
                                .setMessage(baseResult.getMessage()).setRightItem(new ButtonItem("确定"))
                                .show();
                        break;
                    case PayResultStatus.SUCCESS: //支付成功
                    {
                        // Data was already checked for null above, so this branch runs whenever
                        // the status is SUCCESS; the result reaches the success screen as JSON
                        // under the "INFO" key.
                        if (baseResult.getData() != null) {
                            Intent intent = new Intent(DiscountCouponPaymentActivity.this, VipPaySuccessActivity.class);
                            intent.putExtra("INFO",new Gson().toJson(baseResult.getData()));
                            startActivity(intent);
                            finish();
                        }
                        break;
                    }
                    default: {
                        ToastHelper.showToast(DiscountCouponPaymentActivity.this, baseResult.getMessage());
                    }
                }
            }
        };

        // The order number comes from the pay parameters kept by callPay, paired with order type
        // 17 as in checkPayMethods.
        OrderInfoV2 orderInfoV2 = new OrderInfoV2(payParam.orderNumber,17);
        discountCoupoNPayHelper.getPayResultV2(orderInfoV2, payResultObserver);
        addDisposable(payResultObserver.getDisposable());
    }

}
