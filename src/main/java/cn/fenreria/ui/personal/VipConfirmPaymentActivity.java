/*
 * Shows a VIP ticket purchase for confirmation, lets the user pick one of the server-provided
 * payment methods, then launches the matching payment SDK and checks the outcome with the server.
 * onCreate reads the ticket from the intent, fills the views and loads the methods. A throttled
 * tap on payView requests pay parameters, which handlePayParam routes to Alipay, WeChat or JD Pay.
 * Each SDK's success signal (the Alipay result map, a WxPayEvent from EventBus, or the JD activity
 * result) ends in checkPayResult. That check relies on commonPayParam having been stored by
 * handlePayParam first.
 */
package cn.fenreria.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.constant.AppConstants;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.VipTicketInfo;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.VipPaymentParamRequest;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.JdPayParam;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.WxPayParam;
import cn.fenreria.event.WxPayEvent;
import cn.fenreria.f.ApiCallback;
import cn.fenreria.g.JdPayResult;
import cn.fenreria.g.PaymentApi;
import cn.fenreria.provider.PayMethodItemViewHolder;
import cn.fenreria.ui.shopping.cart.PayFailActivity;
import cn.fenreria.ui.shopping.cart.PayMethod;
import cn.fenreria.util.ToastUtil;
import cn.fenreria.util.ViewUtil;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jdpaysdk.author.JDPayAuthor;
import com.rallerel.island.network.HttpActivity;
import com.rallerel.island.network.HttpObserver;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VipConfirmPaymentActivity extends HttpActivity {


    @BindView(R.id.closeView)
    ImageView closeView;
    @BindView(R.id.goodsNameView)
    TextView goodsNameView;
    @BindView(R.id.noView)
    TextView noView;
    @BindView(R.id.priceView)
    TextView priceView;
    @BindView(R.id.totalPriceView)
    TextView totalPriceView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.payView)
    TextView payView;

    private Unbinder unbinder;

    private PaymentApi paymentApi;
    /**
     * Last pay parameters accepted from the server. It is set in handlePayParam and read by every
     * checkPayResult call for the order number, so it stays null until a pay request has
     * succeeded.
     */
    private CommonPayParam commonPayParam;

    /**
     * Backs the adapter. Once methods load, one entry is marked selected, and its methodId is
     * mirrored into paymentRequest.pay_method.
     */
    private ArrayList<PayMethod> payMethodItems = new ArrayList<>();
    private MultiTypeAdapter adapter;
    /**
     * Filled in across the screen: product_id and qty in onCreate, and pay_method on load and on
     * each item tap. requestPayParam sends it as it stands at tap time.
     */
    private VipPaymentParamRequest paymentRequest = new VipPaymentParamRequest();
    private VipTicketInfo ticketInfo;

    /**
     * 发起支付宝支付
     */
    private void startAlipay(String payParam) {
        // payV2 blocks until the Alipay flow ends, so it runs on the io scheduler and its result
        // map is delivered on the main thread, where toasts and navigation can run.
        PayTask payTask = new PayTask(VipConfirmPaymentActivity.this);
        HttpObserver<Map<String, String>> observer = new HttpObserver<Map<String, String>>(this) {

            @Override
            public void onResponse(Map<String, String> map) {
                // Only resultStatus "9000" leads to the server check; any other status just shows
                // the SDK's memo text.
                if (TextUtils.equals(map.get("resultStatus"), "9000")) {//支付成功
                    checkPayResult(commonPayParam);
                } else {
                    String memo = map.get("memo");
                    ToastUtil.show(VipConfirmPaymentActivity.this, memo);
                }
            }
        };
        io.reactivex.Observable.just(payTask)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(s -> payTask.payV2(payParam, true))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
        addDisposable(observer.getDisposable());
    }

    /**
     * 支付参数处理
     */
    private void handlePayParam(BaseResult<CommonPayParam> payParam) {
        // Code 1 means the server accepted the request; anything else shows its message. The data
        // is stored before dispatch because each SDK path later passes it to checkPayResult. Null
        // data, or a payMethod other than 1, 4, 16 or 17, does nothing.
        if (payParam.getCode() == 1) {
            commonPayParam = payParam.getData();
            if (commonPayParam != null) {
                switch (commonPayParam.payMethod) {
                    case 1:
                        //支付宝支付
                        startAlipay(commonPayParam.payParam);
                        break;
                    case 4:
                        //微信支付
                        startWxPay(commonPayParam.payParam);
                        break;
                    case 16:
                    case 17:
                        //京东支付
                        startJdPay(commonPayParam.payParam);
                        break;

                }
            }
        } else {
            ToastUtil.show(this, payParam.getMessage());
        }
    }

    /**
     * 加载可用的支付方式，默认选中第一个
     */
    private void loadPayMethods(int productType, float productAmount) {
        // Asks the server which methods apply to this product type and amount, and fills
        // payMethodItems from the reply. A non-success reply shows its message and closes the
        // screen, so the user cannot pay without a method list.
        PayMethodParam payMethodParam = new PayMethodParam(productType, productAmount);
        ApiCallback<BaseResult<PayMethods>> callback = new ApiCallback<BaseResult<PayMethods>>(this) {
            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                ToastUtil.showRes(VipConfirmPaymentActivity.this, R.string.data_error);
            }

            @Override
            public void onResponse(BaseResult<PayMethods> response) {
                if (response.isSuccess()) {
                    if (response.getData() != null && ViewUtil.isNotEmpty(response.getData().methods)) {
                        PayMethods.Title title = response.getData().title;
                        List<Integer> methods = response.getData().methods;
                        // A code for which PayMethod.create returns null is dropped. For example,
                        // codes [1, 4, 99] give only two items if 99 yields null.
                        for (int i = 0; i < methods.size(); i++) {
                            PayMethod payMethod = PayMethod.create(methods.get(i), title);
                            if (payMethod != null) {
                                payMethodItems.add(payMethod);
                            }
                        }
                        // Preselect the first item so that a pay request carries a method without
                        // any tap on the list.
                        if (ViewUtil.isNotEmpty(payMethodItems)) {
                            payMethodItems.get(0).selected = true;
                            paymentRequest.pay_method = payMethodItems.get(0).methodId;
                        }
                        // Items are appended, not replaced; this method is only called once, from
                        // onCreate.
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.show(VipConfirmPaymentActivity.this, response.getMessage());
                    VipConfirmPaymentActivity.this.finish();
                }
            }
        };
        paymentApi.getPayMethods(payMethodParam, callback);
        addDisposable(callback.getDisposable());
    }

    private void requestPayParam() {
        ApiCallback<BaseResult<CommonPayParam>> callback = new ApiCallback<BaseResult<CommonPayParam>>(this) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> response) {
                handlePayParam(response);
            }
        };
        paymentApi.requestVipPayParam(paymentRequest, callback);
        addDisposable(callback.getDisposable());
    }

    /**
     * 查询支付结果
     */
    private void checkPayResult(CommonPayParam commonPayParam) {
        ApiCallback<BaseResult<PayResultV2>> callback = new ApiCallback<BaseResult<PayResultV2>>(
                VipConfirmPaymentActivity.this) {

            @Override
            public void onResponse(BaseResult<PayResultV2> response) {
                dispose();
                if (response.getCode() == 1) {
                    if (response.getData() != null) {
                        // SUCCESS opens the success screen. PROCESSING and FAIL both open
                        // PayFailActivity, and both branches close this screen. Any other status
                        // only shows the server message and keeps the user here.
                        switch (response.getData().status) {
                            case PayResultStatus.SUCCESS:
                                if (response.getData() != null) {
                                    Intent intent = new Intent(VipConfirmPaymentActivity.this, VipPaySuccessActivity.class);
                                    // The whole result travels as JSON in the "INFO" extra.
                                    intent.putExtra("INFO", new Gson().toJson(response.getData()));
                                    VipConfirmPaymentActivity.this.startActivity(intent);
                                    VipConfirmPaymentActivity.this.finish();
                                }
                                break;
                            case PayResultStatus.PROCESSING:
                            case PayResultStatus.FAIL:
                                Intent intent = new Intent(VipConfirmPaymentActivity.this, PayFailActivity.class);
                                VipConfirmPaymentActivity.this.startActivity(intent);
                                VipConfirmPaymentActivity.this.finish();
                                break;
                            default:
                                ToastUtil.show(VipConfirmPaymentActivity.this, response.getMessage());
                                break;
                        }
                    } else {
                        ToastUtil.show(VipConfirmPaymentActivity.this, response.getMessage());
                    }

                } else {
                ToastUtil.show(VipConfirmPaymentActivity.this, response.getMessage());
            }
            }
        };
        // The order number comes from the stored pay parameters; the second argument is the same
        // 17 that onCreate passes as productType.
        OrderInfoV2 param = new OrderInfoV2(commonPayParam.orderNumber, 17);
        paymentApi.queryPayResult(param, callback);
        addDisposable(callback.getDisposable());
    }

    /**
     * 发起京东支付
     */
    private void startJdPay(String payParam) {

        //1.接受后台返回值;
        JdPayParam jdPayParam = new Gson().fromJson(payParam, JdPayParam.class);
        //2.唤起京东支付；
        JDPayAuthor payAuthor = new JDPayAuthor();

        // Launches the JD Pay SDK with fields parsed from the server's JSON. Its outcome comes
        // back through onActivityResult, not here.
        payAuthor.author(this, jdPayParam.orderId, jdPayParam.merchant, jdPayParam.appId,
                jdPayParam.sign, "");
    }

    /**
     * 发起微信支付
     */
    private void startWxPay(String payParam) {
        WxPayParam wxPayParam = new Gson().fromJson(payParam, WxPayParam.class);
        if (wxPayParam == null) {
            return;
        }
        // Stored in a shared static before the install check, so it is set even when WeChat is
        // missing.
        AppConstants.wxAppId = wxPayParam.getAppid();
        final IWXAPI api = WXAPIFactory.createWXAPI(VipConfirmPaymentActivity.this, wxPayParam.getAppid(), true);
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(VipConfirmPaymentActivity.this, "请安装微信客户端");
            return;
        }
        api.registerApp(wxPayParam.getAppid());
        PayReq request = new PayReq();
        request.appId = wxPayParam.getAppid();
        request.partnerId = wxPayParam.getPartnerid();
        request.prepayId = wxPayParam.getPrepayid();
        // The WeChat SDK expects this fixed package value for app payments. The other fields come
        // from the server and must match its signature.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayParam.getNoncestr();
        request.timeStamp = wxPayParam.getTimestamp();
        request.sign = wxPayParam.getSign();
        // The result arrives later as a WxPayEvent, handled by getWXPayStatus.
        api.sendReq(request);
    }

    /**
     * EventBus subscriber, active between the register in onCreate and the unregister in
     * onDestroy. Code 0 is treated as success and checked with the server, -2 as a user cancel,
     * and any other code as a failure.
     */
    @Subscribe
    public void getWXPayStatus(WxPayEvent event) {
        int errorCode = event.getErrorCode();
        switch (errorCode) {
            case 0:
                checkPayResult(commonPayParam);
                break;
            case -2:
                ToastUtil.show(VipConfirmPaymentActivity.this, "用户取消");
                break;
            default:
                ToastUtil.show(VipConfirmPaymentActivity.this, "支付失败");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with code 1024 and non-null data are handled; all others are ignored here.
        if (null != data && 1024 == resultCode) {
            String jdResult = data.getStringExtra("jdpay_Result");
            Gson gson = new Gson();
            JdPayResult jdPayResult = gson.fromJson(jdResult, JdPayResult.class);
            String payStatus = jdPayResult.payStatus;

            // The status string is mapped first to a small code, and the code then picks the
            // reaction. An unknown string keeps -1, which matches no case below, so nothing is
            // shown. For example, "JDP_PAY_CANCEL" maps to 1 and shows the "支付取消" toast.
            int resultStatus = -1;
            switch (payStatus) {
                case "JDP_PAY_NOTHING":
                    resultStatus = 3;
                    break;

                case "JDP_PAY_SUCCESS":
                    resultStatus = 0;
                    break;

                case "JDP_PAY_FAIL":
                    resultStatus = 2;
                    break;

                case "JDP_PAY_CANCEL":
                    resultStatus = 1;
                    break;
                default:
                    break;
            }

            switch (resultStatus) {

                case 0: {
                    // 支付成功，查询支付结果
                    checkPayResult(commonPayParam);

                    break;
                }

                case 2: {
                    // 支付失败
                    ToastUtil.showWithDuration(this, "支付失败", Toast.LENGTH_SHORT);
                    break;
                }

                case 3: {
                    // 无操作
                    ToastUtil.showWithDuration(this, "无操作", Toast.LENGTH_SHORT);
                    break;
                }

                case 1: {
                    // 支付取消
                    ToastUtil.showWithDuration(this, "支付取消", Toast.LENGTH_SHORT);
                    break;
                }
            }
        }
    }

    /**
     * Close finishes the screen. Paying goes through the throttled RxView stream set up in
     * onCreate.
     */
    @OnClick({R.id.closeView, R.id.payView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeView:
                finish();
                break;
            case R.id.payView:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_confirm_payment);

        // The "vip_info" extra must hold VipTicketInfo JSON, because ticketInfo is dereferenced
        // right away.
        String stringExtra = getIntent().getStringExtra("vip_info");
        VipTicketInfo vipTicketInfo = new Gson().fromJson(stringExtra, VipTicketInfo.class);

        this.ticketInfo = vipTicketInfo;
        this.paymentRequest.product_id = this.ticketInfo.id;
        this.paymentRequest.qty = this.ticketInfo.qty;

        // Binding must come after setContentView, and the bound views are used just below.
        unbinder = ButterKnife.bind(this);
        // Needed for getWXPayStatus to receive events; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ViewUtil.setText(goodsNameView, ticketInfo.name);
        ViewUtil.setText(noView, ticketInfo.qty + "");
        ViewUtil.setText(priceView, ticketInfo.salePrice + "");
        // For example, qty 2 and salePrice 12.5 give 25.0, which shows as "25.0" and is also the
        // amount sent to loadPayMethods.
        float total = ticketInfo.qty * ticketInfo.salePrice;
        ViewUtil.setText(totalPriceView, total + "");

        adapter = new MultiTypeAdapter(payMethodItems);
        // Keeps a single selection. Tapping position 1 of three items selects item 1, deselects
        // items 0 and 2, and copies item 1's methodId into paymentRequest.
        adapter.register(PayMethod.class, new PayMethodItemViewHolder() {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                // Ignore positions outside the list, which would otherwise throw in get.
                if (position < 0 || position >= payMethodItems.size()) {
                    return;
                }
                for (int i = 0; i < payMethodItems.size(); i++) {
                    PayMethod payMethod = payMethodItems.get(i);
                    if (i == position) {
                        payMethod.selected = true;
                        paymentRequest.pay_method = payMethod.methodId;
                    } else {
                        payMethod.selected = false;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // paymentApi must exist before loadPayMethods runs and before any pay tap reaches
        // requestPayParam.
        paymentApi = new PaymentApi(this);
        loadPayMethods(17, total);
        // throttleFirst lets the first tap through and drops further taps for 2 seconds, so a
        // quick double tap sends one pay request.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(payView).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            requestPayParam();
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the view fields are null, and after unregister no WxPayEvent reaches this
        // screen.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
