package cn.fenreria.g;

import android.app.Activity;

import cn.fenreria.constant.MyConstant;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.PaymentRequestBean;
import cn.fenreria.entity.request.WalletPermission;
import cn.fenreria.entity.result.JdPayParam;
import cn.fenreria.entity.result.PayMethods;
import cn.fenreria.entity.result.PayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.WxPayParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.http.iApi.IPayment;
import cn.fenreria.pay.PayRequestApi;
import cn.fenreria.util.ToastHelper;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jdpaysdk.author.JDPayAuthor;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Pay requests of the older cart payment screen: the wallet permission check followed by the pay
 * parameters of the order, the white list, the pay methods, the three pay SDKs and the order's pay
 * state. Each request runs on io and answers the given observer on the main thread.
 */
public class PaymentManager {

    private final Activity activity;
    private final WalletApi walletApi;
    private final IPayment paymentApi;
    private final UserApi userApi;
    private final CartApi cartApi;
    private final PayRequestApi payRequestApi;

    public PaymentManager(Activity activity) {
        this.activity = activity;
        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        paymentApi = HttpUtil.getInstance().createApi(IPayment.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        cartApi = HttpUtil.getInstance().createApi(CartApi.class);
        payRequestApi = HttpUtil.getInstance().createApi(PayRequestApi.class);
    }

    private static <T> void request(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Asks for the pay parameters only when the wallet allows the payment; a refusal reaches the
     * observer as the answer, with the permission check's code and message.
     */
    public void payWallet(WalletPermission permission, PaymentRequestBean paymentRequestBean, Observer<BaseResult<PayParam>> observer) {
        request(walletApi.checkWalletPermission(permission).flatMap(result -> {
            if (result.isSuccess()) {
                return paymentApi.getPayParam(paymentRequestBean);
            }
            BaseResult<PayParam> refused = new BaseResult<>();
            refused.setCode(result.getCode());
            refused.setMessage(result.getMessage());
            return Observable.just(refused);
        }), observer);
    }

    /**
     * Success means the account is on the white list and pays with its pay password.
     */
    public void fetchWhiteListStatus(Observer<BaseResult> observer) {
        request(userApi.checkPurchase(), observer);
    }

    public void fetchPayMethods(PayMethodParam param, Observer<BaseResult<PayMethods>> observer) {
        request(payRequestApi.getPayMethods(param), observer);
    }

    public void queryOrderStatus(OrderInfoV2 orderInfo, Observer<BaseResult<PayResultV2>> observer) {
        request(cartApi.getPayResult(orderInfo), observer);
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on io; its result map goes to observer.
     */
    public void payAlipay(String payParam, Observer<Map<String, String>> observer) {
        PayTask payTask = new PayTask(activity);
        request(Observable.just(payTask).map(task -> task.payV2(payParam, true)), observer);
    }

    /**
     * The WeChat result does not come back here; it arrives later as a WeChat pay event.
     */
    public void payWxPay(String payParam) {
        WxPayParam wxPayParam = new Gson().fromJson(payParam, WxPayParam.class);
        if (wxPayParam == null) return;
        MyConstant.WX_APP_ID = wxPayParam.getAppid();
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, wxPayParam.getAppid(), true);
        if (!wxapi.isWXAppInstalled()) {
            ToastHelper.showToast(activity, "请安装微信客户端");
            return;
        }
        wxapi.registerApp(wxPayParam.getAppid());
        PayReq request = new PayReq();
        request.appId = wxPayParam.getAppid();
        request.partnerId = wxPayParam.getPartnerid();
        request.prepayId = wxPayParam.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayParam.getNoncestr();
        request.timeStamp = wxPayParam.getTimestamp();
        request.sign = wxPayParam.getSign();
        wxapi.sendReq(request);
    }

    /**
     * JD Pay: the result comes back to the activity's onActivityResult (result code 1024, extra
     * "jdpay_Result"). Parameters that do not parse start nothing.
     */
    public void payOther(String payParam) {
        JdPayParam jdPayParam = new Gson().fromJson(payParam, JdPayParam.class);
        if (jdPayParam == null) return;
        new JDPayAuthor().author(activity, jdPayParam.orderId, jdPayParam.merchant, jdPayParam.appId, jdPayParam.sign, "");
    }
}
