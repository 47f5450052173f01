/*
 * Runs a payment from a server-issued pay parameter. getCdkPayParam fetches it, and the response
 * observer stores the order number and dispatches by payMethod code to Alipay, WeChat, JD Pay or a
 * direct status check. Each path that reports success ends in getCdkPayResult, which polls for up
 * to 20 seconds and reports to OnCdkPayResultListener. The orderNumber field links these steps, so
 * the WeChat and JD callbacks rely on an earlier pay-parameter response on the same instance. The
 * constructor registers with EventBus for WeChat status events until onDestroy unregisters it.
 * Deposit payment and the pay-type list pass straight to caller observers.
 */
package cn.fenreria.pay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import cn.fenreria.constant.MyConstant;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.CashDepositPaymentParam;
import cn.fenreria.entity.request.CdkPayResult;
import cn.fenreria.entity.request.CdkPaymentRequestBean;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.JdPayParam;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.entity.result.WxPayParam;
import cn.fenreria.event.WXPayStatusEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.http.api.CdkApi;
import cn.fenreria.network.AppObserver;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jdpaysdk.author.JDPayAuthor;
import com.rallerel.island.frame.basic.OnSubscribeListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发货， 购买代付押金
 *
 */
public class CdkPayHelper2 {
    /**
     * Handed to every AppObserver2 this class builds.
     */
    protected final OnSubscribeListener onSubscribeListener;
    protected CdkApi cdkApi;
    /**
     * May be null; each callback checks it before calling it.
     */
    private final OnCdkPayResultListener onPayResultListener;
    private Activity context;
    private CartApi cartApi;
    /**
     * Set from each successful pay-parameter response and read by the Alipay, JD Pay and WeChat
     * completion paths to start polling; it stays null until the first such response arrives.
     */
    private String orderNumber;

    /**
     * Registers with EventBus so getWXPayStatus receives events; the caller must pair this with
     * onDestroy.
     */
    public CdkPayHelper2(Activity context, OnSubscribeListener onSubscribeListener, OnCdkPayResultListener onPayResultListener) {
        this.context = context;
        this.onSubscribeListener = onSubscribeListener;
        this.onPayResultListener = onPayResultListener;
        cdkApi = HttpUtil.getInstance().createApi(CdkApi.class);
        cartApi = HttpUtil.getInstance().createApi(CartApi.class);
        EventBus.getDefault().register(this);
    }

    /**
     * Shows no progress dialog; the request runs on an IO thread and the caller's observer gets
     * the result on the main thread.
     */
    public void getPayTypeList(PayMethodParam payMethodParam, Observer<BaseResult<PaymentMethodResult>> observer) {
        cartApi.getPayTypeList(payMethodParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The progress dialog is dismissed in doFinally on success, error or disposal, and the
     * response goes through getPayResultObserver for dispatch.
     */
    public void getCdkPayParam(CdkPaymentRequestBean param) {
        ProgressDialogHelper.show(context, "付款中");
        cdkApi.getCdkPayParam(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(getPayResultObserver());
    }

    private Observer<BaseResult<CommonPayParam>> getPayResultObserver() {
        return new AppObserver2<BaseResult<CommonPayParam>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> result) {
                if (result.isSuccess()) {
                    CommonPayParam data = result.getData();
                    // Saved before dispatch so that later asynchronous callbacks poll the same
                    // order.
                    orderNumber = data.orderNumber;
                    int payMethod = data.payMethod;
                    // A code not listed here does nothing: no SDK call and no listener call.
                    switch (payMethod) {
                        // Code 3 has no third-party step, so polling starts at once.
                        case 3:
                            getCdkPayResult(orderNumber);
                            break;
                        case 1:
                        case 18:
                        case 20:
                        case 31:
                        case 318:
                            aliPay(data.payParam);
                            break;
                        case 4:
                        case 34:
                            wechatPay(data.payParam);
                            break;
                        case 16:
                        case 17:
                            jdPay(data.payParam);
                            break;
                    }
                } else {
                    // A failed response goes to the listener unchanged; a successful one reaches
                    // the listener only later, through polling.
                    if (onPayResultListener != null) {
                        onPayResultListener.onPayResult(result);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // AppObserver2's own error handling runs first, then the listener gets the error
                // with the text from getExceptionMsg.
                super.onError(e);
                if (onPayResultListener != null) {
                    onPayResultListener.onNetworkError(e, getExceptionMsg(e));
                }
            }
        };
    }

    /**
     * 支付宝支付
     *
     * @param payInfo
     */
    private void aliPay(String payInfo) {
        // Only resultStatus "9000" goes on to polling; any other status shows the memo text as a
        // toast and the listener is not told.
        Observer<Map<String, String>> contractObserver = new AppObserver2<Map<String, String>>(onSubscribeListener) {
            @Override
            public void onResponse(Map<String, String> result) {
                if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                    getCdkPayResult(orderNumber);
                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    String msg = result.get("memo");
                    ToastHelper.showToast(context, msg);
                }
            }
        };
        PayTask alipay = new PayTask(context);
        // payV2 blocks while the Alipay flow runs, so it is called inside map on an IO thread and
        // its result map is delivered on the main thread.
        Observable.just(alipay)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(alipay1 -> {
                    return alipay1.payV2(payInfo, true);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contractObserver);
    }

    /**
     * 微信支付
     *
     * @param payInfo
     */
    private void wechatPay(String payInfo) {
        // A null parse result returns here with no toast and no listener call.
        WxPayParam param = new Gson().fromJson(payInfo, WxPayParam.class);
        if (param == null) return;
        // The app id is written to the shared static before the request is sent.
        MyConstant.WX_APP_ID = param.getAppid();
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, param.getAppid(), true);
        // Without the WeChat client a toast is shown and no request is sent.
        if (!msgApi.isWXAppInstalled()) {
            ToastHelper.showToast(context, "请安装微信客户端");
            return;
        }
        msgApi.registerApp(param.getAppid());
        PayReq req = new PayReq();
        req.appId = param.getAppid();
        req.partnerId = param.getPartnerid();
        req.prepayId = param.getPrepayid();
        // Fixed package value for every request; the other fields come straight from the server's
        // JSON.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = param.getNoncestr();
        req.timeStamp = param.getTimestamp();
        req.sign = param.getSign();
        // The outcome does not come back here; it arrives later as a WXPayStatusEvent in
        // getWXPayStatus.
        msgApi.sendReq(req);
    }

    /**
     * 京东支付
     *
     * @param payInfo
     */
    private void jdPay(String payInfo) {
        // The outcome is read in onActivityResult, which the host activity has to call, since this
        // class is not an activity.
        JdPayParam jdPayParam = new Gson().fromJson(payInfo, JdPayParam.class);
        JDPayAuthor jdPayAuthor = new JDPayAuthor();
        jdPayAuthor.author(context, jdPayParam.orderId, jdPayParam.merchant, jdPayParam.appId, jdPayParam.sign, "");
    }

    /**
     * Acts only when data is present and resultCode is 1024; the jdpay_Result extra is JSON whose
     * payStatus picks the branch. Only JDP_PAY_SUCCESS starts polling, the other three listed
     * statuses show a toast, and any other value is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != data && 1024 == resultCode) {
            String result = data.getStringExtra("jdpay_Result");
            String payStatus = new Gson().fromJson(result, JdPay.Result.class).payStatus;

            switch (payStatus) {
                case "JDP_PAY_SUCCESS":
                    getCdkPayResult(orderNumber);
                    break;
                case "JDP_PAY_FAIL":
                    ToastHelper.showToast(context, "支付失败", Toast.LENGTH_SHORT);
                    break;
                case "JDP_PAY_CANCEL":
                    ToastHelper.showToast(context, "支付取消", Toast.LENGTH_SHORT);
                    break;
                case "JDP_PAY_NOTHING":
                    ToastHelper.showToast(context, "无操作", Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    /**
     * Receives WXPayStatusEvent posts because the constructor registered this object.
     */
    @Subscribe
    public void getWXPayStatus(WXPayStatusEvent payStatusEvent) {
        int errCode = payStatusEvent.getErrCode();
        if (errCode == 0) {//支付成功
            getCdkPayResult(orderNumber);
        } else if (errCode == -2) {
            ToastHelper.showToast(context, "用户取消");
        } else {
            ToastHelper.showToast(context, "支付失败");
        }
    }

    /**
     * 轮询查询支付结果, 支付结果已出
     * 或者时间到了
     * 全部返回
     *
     * @param orderNumber
     */
    public void getCdkPayResult(String orderNumber) {
        // The parameter, not the field, is polled; this class's own callers pass the stored
        // orderNumber.
        OrderInfoV2 orderInfoV2 = new OrderInfoV2(orderNumber);
        // Every outcome goes to the listener: onThirdPayResult for the single result that passes
        // the filter, or onNetworkError if any poll throws.
        Observer<BaseResult<CdkPayResult>> observer = new AppObserver2<BaseResult<CdkPayResult>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<CdkPayResult> result) {
                if (onPayResultListener != null) {
                    onPayResultListener.onThirdPayResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (onPayResultListener != null) {
                    onPayResultListener.onNetworkError(e, getExceptionMsg(e));
                }
            }
        };
        ProgressDialogHelper.show(context, "查询中");
        long duration = 20;
        // Emits ticks 0 to 19, the first at once and then one per second.
        Observable.intervalRange(0, duration, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<Long, CdkPayResultItem>() {
                    @Override
                    public CdkPayResultItem apply(Long index) throws Exception {

                        CdkPayResultItem resultItem = new CdkPayResultItem();
                        resultItem.times = index;
                        // Runs on an IO thread because of the observeOn above; blockingSingle
                        // waits for each reply, so polls run one after another and a slow reply
                        // holds back later ticks.
                        resultItem.baseResult = cdkApi.getCdkPayResult(orderInfoV2).blockingSingle();
                        return resultItem;
                    }
                })
                .filter(new Predicate<CdkPayResultItem>() {
                    @Override
                    public boolean test(CdkPayResultItem resultItem) throws Exception {

                        // Ticks 0 to 18 pass only when the response is successful, has data and
                        // its status is not 0, while tick 19 passes whatever it holds. Example:
                        // status turns nonzero on tick 5, so that result is delivered about 5
                        // seconds in and take(1) ends the stream; if it never does, tick 19's
                        // response is delivered at about 19 seconds.
                        if (resultItem.times < (duration - 1)) {
                            BaseResult<CdkPayResult> result = resultItem.baseResult;
                            if (result.isSuccess() && result.getData() != null && result.getData().status != 0) {
                                return true;
                            } else {
                                return false;
                            }
                        } else {
                            return true;
                        }
                    }
                })
                // stop polling once a final result has been delivered
                .take(1)
                .map(new Function<CdkPayResultItem, BaseResult<CdkPayResult>>() {
                    @Override
                    public BaseResult<CdkPayResult> apply(CdkPayResultItem cdkPayResultItem) throws Exception {
                        // Drops the tick index, which only the filter needed.
                        return cdkPayResultItem.baseResult;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }

    /**
     * Pairs a poll response with its tick index so the filter can recognise the final tick.
     */
    private class CdkPayResultItem {
        public BaseResult<CdkPayResult> baseResult;
        public long times;
    }

    /**
     * 押金
     */
    public void getEnsurePayParam(CashDepositPaymentParam param, AppObserver<BaseResult<CommonPayParam>> appObserver) {
        // Unlike getCdkPayParam, the response goes to the caller's observer and is neither
        // dispatched to a payment SDK nor polled.
        ProgressDialogHelper.show(context, "付款中");
        cdkApi.addEnsureMoney(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(appObserver);
    }

    public void onDestroy() {
        // After this, getWXPayStatus no longer receives events.
        EventBus.getDefault().unregister(this);
    }
}
