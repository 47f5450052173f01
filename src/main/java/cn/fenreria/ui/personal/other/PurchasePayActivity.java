/*
 * Lets the user pay for a batch of unpaid purchase orders passed in through the intent, showing
 * their count and total and offering only the pay methods the server allows for that total. On
 * commit it creates one payment for all the order ids and passes the returned parameters to the
 * Alipay SDK or the WeChat SDK. It then waits four seconds, queries the order's payment status and
 * opens RechargeResultActivity with the outcome. A WeChat payment finishes inside the WeChat app,
 * so its result arrives later as an EventBus WXPayStatusEvent. That event runs the same status
 * query, reading the payBaseResult that commitPay saved. The chosen method lives in payMethod, and
 * setPayMethod keeps it in step with the checkmark images.
 */
package cn.fenreria.ui.personal.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.fenreria.R;
import cn.fenreria.base.BaseActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.PayBaseResult;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.PurchaseOrderRequest;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.entity.result.PurchaseUnpaidBean;
import cn.fenreria.entity.result.RechargeResult;
import cn.fenreria.entity.result.WxPayParam;
import cn.fenreria.event.WXPayStatusEvent;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.http.iApi.IPurchaseRequest;
import cn.fenreria.network.AppObserver;
import cn.fenreria.pay.PayHelper;
import cn.fenreria.ui.personal.wallet.RechargeResultActivity;
import cn.fenreria.util.CommonUtil;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import yyydjk.com.library.CouponView;

public class PurchasePayActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.purchase_pay_num_tv)
    TextView purchasePayNumTv;
    @BindView(R.id.purchase_pay_type_ll)
    LinearLayout purchasePayTypeLl;
    @BindView(R.id.coupon_view)
    CouponView couponView;
    @BindView(R.id.wechat_pay_method_iv)
    ImageView wechatPayMethodIv;
    @BindView(R.id.wechat_pay_method_tv)
    TextView wechatPayMethodTv;
    @BindView(R.id.wechat_check_img)
    ImageView wechatCheckImg;
    @BindView(R.id.wechat_pay_method_rl)
    RelativeLayout wechatPayMethodRl;
    @BindView(R.id.alipay_method_iv)
    ImageView alipayMethodIv;
    @BindView(R.id.alipay_method_tv)
    TextView alipayMethodTv;
    @BindView(R.id.alipay_check_img)
    ImageView alipayCheckImg;
    @BindView(R.id.alipay_method_rl)
    RelativeLayout alipayMethodRl;
    @BindView(R.id.purchase_actual_price_tv)
    TextView purchaseActualPriceTv;
    @BindView(R.id.purchase_actual_price_cl)
    ConstraintLayout purchaseActualPriceCl;
    @BindView(R.id.purchase_commit_btn)
    Button purchaseCommitBtn;
    @BindView(R.id.jdPaySelectView)
    ImageView jdPaySelectView;
    @BindView(R.id.jdCreditCardSelectView)
    ImageView jdCreditCardSelectView;
    @BindView(R.id.jdPayLayout)
    RelativeLayout jdPayLayout;
    @BindView(R.id.jdCreditCardPayLayout)
    RelativeLayout jdCreditCardPayLayout;

    // 1: Alipay, 4: WeChat, 16: JD Pay, 17: JD credit card
    private int payMethod = 4;

    /**
     * Sends the request that creates the payment for the selected orders; it is built in initView,
     * so it is null until then.
     */
    private IPurchaseRequest purchaseApi;
    /**
     * Used for the payment status query after the SDK step, both in commitPay and in
     * getWXPayStatus.
     */
    private CartApi iPayment;
    /**
     * Read from the intent extra "UNPAID_LIST". When it is null, both initData and initView finish
     * the activity.
     */
    private ArrayList<PurchaseUnpaidBean> unpaidBeans;
    private PayHelper payHelper;
    /**
     * Maps each pay method code to its checkmark image; setPayMethod marks only the image whose
     * key matches.
     */
    private HashMap<Integer, ImageView> payTypeMap = new HashMap<>();
    /**
     * Maps the same codes to their clickable rows; checkPayMethods hides them all, then shows
     * those the server returns.
     */
    private HashMap<Integer, RelativeLayout> payLayoutMap = new HashMap<>();
    /**
     * Filled in by commitPay once the payment is created. getWXPayStatus reads its order number,
     * so a WeChat event must come after commitPay has reached that step.
     */
    private PayBaseResult payBaseResult;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_purchase_pay;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("确认支付");
        setToolBar(toolbar, true, false, false);

        unpaidBeans = getIntent().getParcelableArrayListExtra("UNPAID_LIST");
        double allMoney = getIntent().getDoubleExtra("allMoney", 0);
        purchaseActualPriceTv.setText("" + allMoney);

        if (unpaidBeans == null) {
            finish();
            return;
        }
        purchasePayNumTv.setText(String.valueOf(unpaidBeans.size()));
        payHelper = new PayHelper(this);
    }

    @Override
    public void initView() {
        if (unpaidBeans == null) {
            finish();
            return;
        }

        iPayment = HttpUtil.getInstance().createApi(CartApi.class);
        purchaseApi = HttpUtil.getInstance().createApi(IPurchaseRequest.class);

        // Both maps share the same four keys, so a server method code outside them has no row to
        // show and no checkmark to toggle.
        payTypeMap.put(4, wechatCheckImg);
        payTypeMap.put(1, alipayCheckImg);
        payTypeMap.put(16, jdPaySelectView);
        payTypeMap.put(17, jdCreditCardSelectView);

        payLayoutMap.put(4, wechatPayMethodRl);
        payLayoutMap.put(1, alipayMethodRl);
        payLayoutMap.put(16, jdPayLayout);
        payLayoutMap.put(17, jdCreditCardPayLayout);

        // Needs the maps filled, payHelper built in initData and the price text set, so it must
        // stay last.
        checkPayMethods();
    }

    @OnClick({R.id.wechat_pay_method_rl, R.id.alipay_method_rl, R.id.purchase_commit_btn,R.id.jdPayLayout,R.id.jdCreditCardPayLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wechat_pay_method_rl:
                setPayMethod(4);
                break;
            case R.id.alipay_method_rl:
                setPayMethod(1);
                break;

            case R.id.jdPayLayout:
                setPayMethod(16);
                break;

            case R.id.jdCreditCardPayLayout:
                setPayMethod(17);
                break;

            case R.id.purchase_commit_btn:
                commitPay();
                break;
        }
    }

    /**
     * 确认支付
     */
    private void commitPay() {
        // Every order in the batch goes into one request, so a single payment covers all of them.
        List<Integer> orderIds = new ArrayList<>();
        for (PurchaseUnpaidBean bean : unpaidBeans) {
            orderIds.add(Integer.valueOf(bean.getOrder_id()));
        }
        PurchaseOrderRequest purchaseOrderRequest = new PurchaseOrderRequest();
        purchaseOrderRequest.setOrder_ids(orderIds);

        purchaseOrderRequest.setPay_method(payMethod);

        // Network calls and the SDK calls run on the io scheduler, and progress text, toasts and
        // navigation run on the main thread. Alipay's payV2 blocks until the Alipay screen
        // returns, so it must stay off the main thread.
        Disposable subscribe = Observable.just(purchaseOrderRequest)
                .observeOn(Schedulers.io())
                .flatMap(o -> purchaseApi.purchasePay(purchaseOrderRequest))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> {
                    // A failed creation shows the server message and ends the chain empty, so no
                    // payment app opens and the subscriber is never called.
                    if (result.isSuccess()) {
                        showProgressBar("付款中");
                    } else {
                        toast(result.getMessage());
                    }
                    return result.isSuccess();
                })
                .observeOn(Schedulers.io())
                .map(BaseResult::getData)
                .map(result -> {
                    // Stored in the field rather than only passed down, so the later WeChat
                    // callback can find the order number.
                    payBaseResult = new PayBaseResult();
                    payBaseResult.setPayResult(result);
                    // For Alipay the pay parameters are an order string; payV2 returns a result
                    // map once the user leaves the Alipay screen.
                    if (payMethod == 1) {
                        PayTask alipay = new PayTask(this);

                        Map<String, String> payV2 = alipay.payV2(result.getPayParam(), true);
                        payBaseResult.setAliPay(payV2);
                    } else if (payMethod == 4) {
                        // For WeChat the pay parameters are JSON. Their fields are copied into a
                        // PayReq, and sendReq only launches WeChat; the real outcome comes back
                        // through getWXPayStatus.
                        String weChatString = result.getPayParam();
                        Gson gson = new Gson();
                        WxPayParam wxPayParam = gson.fromJson(weChatString, WxPayParam.class);
                        if (wxPayParam != null) {
                            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, wxPayParam.getAppid(), true);
                            // Without the WeChat client no request is sent, but payBaseResult is
                            // still returned, so the chain goes on to the status query.
                            if (!wxapi.isWXAppInstalled()) {
                                toastLongHandler("请安装微信客户端");
                                return payBaseResult;
                            }
                            wxapi.registerApp(wxPayParam.getAppid());
                            PayReq payReq = new PayReq();
                            payReq.appId = wxPayParam.getAppid();
                            payReq.partnerId = wxPayParam.getPartnerid();
                            payReq.prepayId = wxPayParam.getPrepayid();
                            // The fixed package value that WeChat app payment requests carry.
                            payReq.packageValue = "Sign=WXPay";
                            payReq.nonceStr = wxPayParam.getNoncestr();
                            payReq.timeStamp = wxPayParam.getTimestamp();
                            payReq.sign = wxPayParam.getSign();
                            boolean wxStatus = wxapi.sendReq(payReq);
                            payBaseResult.setWeChatStatus(wxStatus);
                        }
                    }
                    return payBaseResult;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> {
                    // Switches the progress text for the polling phase and shows the Alipay memo
                    // when there is one.
                    showProgressBar("查询支付状态中");
                    if (!TextUtils.isEmpty(result.getAliPay().get("memo"))) {
                        toast(result.getAliPay().get("memo"));
                    }
                    return true;
                })
                .delay(4, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .flatMap(result -> {
                    // The order number comes from the creation response. The 11 is the same value
                    // checkPayMethods sends with the price.
                    OrderInfoV2 orderInfoV2 = new OrderInfoV2(result.getPayResult().getOrder_number() + "", 11);
                    return iPayment.getPayResult(orderInfoV2)
                            .filter(statusResult -> {
                                if (statusResult.isSuccess() && statusResult.getData() != null) {
                                    if (statusResult.getData().status == 0) {
                                        Observable.error(new Exception());
                                    }
                                }
                                return true;
                            })
                            .retryWhen(observable -> observable.flatMap((Function<Throwable, ObservableSource<?>>) throwable -> iPayment.getPayResult(orderInfoV2)));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::dismissProgress)
                .subscribe(result -> {
                    RechargeResult rechargeResult = new RechargeResult();
                    Bundle bundle = new Bundle();
                    bundle.putInt("pay_method", payMethod);
                    bundle.putParcelable("data", rechargeResult);
                    // The amount is the displayed total text, for example "12.5".
                    bundle.putString("amount", CommonUtil.getStringByView(purchaseActualPriceTv));
                    bundle.putString("title", "支付结果");
                    PayResultV2 data = result.getData();
                    if (data != null) {
                        bundle.putString("orderNumber", String.valueOf(data.getOrder_number()));
                    }

                    // A successful query with status 1 opens the result screen with state 2, and
                    // status 0 opens it with state -1. Any other status opens nothing. A failed
                    // query always opens it with state -1.
                    if (result.isSuccess()) {

                        if (data != null) {
                            int status = data.getStatus();
                            switch (status) {
                                case 1:
                                    rechargeResult.setState(2);
                                    skipActivity(RechargeResultActivity.class, bundle);
                                    break;
                                case 0:
                                    rechargeResult.setState(-1);
                                    skipActivity(RechargeResultActivity.class, bundle);
                                    break;
                            }
                        }
                    } else {
                        rechargeResult.setState(-1);
                        skipActivity(RechargeResultActivity.class, bundle);
                    }
                }, new HttpError());
        addHttpRequest(subscribe);
    }

    /**
     * Starts with every pay row hidden, so if the request fails or returns no methods, no row is
     * shown and payMethod keeps its default of 4.
     */
    private void checkPayMethods() {
        Iterator<Integer> iterator = payLayoutMap.keySet().iterator();
        while (iterator.hasNext()) {
            payLayoutMap.get(iterator.next()).setVisibility(View.GONE);
        }

        String price = CommonUtil.getStringByView(purchaseActualPriceTv);
        BigDecimal bigDecimal = new BigDecimal(price);
        // The total goes to the server as a float alongside 11, so the server can decide which
        // methods apply.
        PayMethodParam methodParam = new PayMethodParam(11, bigDecimal.floatValue());
        AppObserver<BaseResult<PaymentMethodResult>> appObserver = new AppObserver<BaseResult<PaymentMethodResult>>(this) {
            @Override
            public void onResponse(BaseResult<PaymentMethodResult> baseResult) {
                if (baseResult.isSuccess()) {
                    if (CommonUtil.unEmpty(baseResult.getData().methods)) {
                        // The first returned method is selected automatically. For example,
                        // methods [1, 4] select Alipay and show the Alipay and WeChat rows, while
                        // 16 and 17 stay hidden.
                        setPayMethod(baseResult.getData().methods.get(0));

                        List<Integer> methods = baseResult.getData().methods;
                        for (int id : methods) {
                            RelativeLayout layout = payLayoutMap.get(id);
                            if (layout != null) {
                                layout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        };
        payHelper.getPayTypeList(methodParam, appObserver);
        addHttpRequest(appObserver.getDisposable());
    }

    /**
     * Updates the field and then every checkmark. For example, setPayMethod(16) selects the JD Pay
     * image and deselects the other three. A code missing from the map is stored but leaves every
     * image deselected.
     */
    private void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
        Iterator<Integer> keySet = payTypeMap.keySet().iterator();
        while (keySet.hasNext()) {
            Integer i = keySet.next();
            ImageView imageView = payTypeMap.get(i);
            if (i == payMethod) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
        }
    }

    /**
     * EventBus delivers the WeChat result here. An errCode of 0 starts the same delayed status
     * query and navigation as commitPay, -2 shows a cancel toast, and any other code is ignored.
     */
    @Subscribe
    public void getWXPayStatus(WXPayStatusEvent wxPayStatusEvent) {
        int errCode = wxPayStatusEvent.getErrCode();
        if (errCode == 0) {
            Disposable subscribe = Observable.just(errCode)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(integer -> {
                        showProgressBar("查询支付状态中");
                        return true;
                    })
                    .delay(4, TimeUnit.SECONDS)
                    .observeOn(Schedulers.io())
                    .flatMap(integer -> {
                        // Depends on payBaseResult, which commitPay set before WeChat was
                        // launched.
                        OrderInfoV2 orderInfoV2 = new OrderInfoV2(payBaseResult.getPayResult().getOrder_number() + "", 11);
                        return iPayment.getPayResult(orderInfoV2)
                                .filter(payResultV2BaseResult -> {
                                    if (payResultV2BaseResult.isSuccess() && payResultV2BaseResult.getData() != null) {
                                        if (payResultV2BaseResult.getData().status == 0) {
                                            Observable.error(new Exception());
                                        }
                                    }
                                    return true;
                                })
                                .retryWhen(observable -> observable.flatMap((Function<Throwable, ObservableSource<?>>) throwable -> iPayment.getPayResult(orderInfoV2)));
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::dismissProgress)
                    .subscribe(result -> {
                        RechargeResult rechargeResult = new RechargeResult();
                        Bundle bundle = new Bundle();
                        bundle.putInt("pay_method", payMethod);
                        bundle.putParcelable("data", rechargeResult);
                        bundle.putString("amount", CommonUtil.getStringByView(purchaseActualPriceTv));
                        bundle.putString("title", "支付结果");
                        PayResultV2 data = result.getData();
                        if (data != null) {
                            bundle.putString("orderNumber", String.valueOf(data.getOrder_number()));
                        }

                        if (result.isSuccess()) {

                            if (data != null) {
                                int status = data.getStatus();
                                switch (status) {
                                    case 1:
                                        rechargeResult.setState(2);
                                        skipActivity(RechargeResultActivity.class, bundle);
                                        break;
                                    case 0:
                                        rechargeResult.setState(-1);
                                        skipActivity(RechargeResultActivity.class, bundle);
                                        break;
                                }
                            }
                        } else {
                            rechargeResult.setState(-1);
                            skipActivity(RechargeResultActivity.class, bundle);
                        }
                    }, new HttpError());
            // Held in the inherited disposables container so the query can be disposed together
            // with the activity's other subscriptions.
            disposables.add(subscribe);
        } else if (errCode == -2) {
            toast("用户取消");
        }
    }

    private void wechatPay(String weChat) {

    }
}
