/*
 * Runs a checkout's payment flow for an Activity. It fetches the payment method list for an amount
 * reduced by the current voucher, and keeps the chosen method, the combined balances and the
 * voucher consistent across list refreshes. It also decides whether the pay password dialog is
 * needed. The observer from getPayResultObserver stores the returned pay parameters and order
 * number, then hands off to WeChat, Alipay, the bank card dialog or the listener, chosen by the
 * pay method code. After a successful third-party step, each path polls the order's pay result
 * through pollPayResult. The constructor registers the instance on EventBus for WeChat results, so
 * onDestroy must be called to unregister it.
 */
package cn.fenreria.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.constant.QuickPayType;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.result.CombinedPaymentMethodItem;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.JdPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodItem;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.entity.result.PaymentMethodResultV1;
import cn.fenreria.entity.result.Subs;
import cn.fenreria.entity.result.VoucherResult;
import cn.fenreria.entity.result.WxPayParam;
import cn.fenreria.event.WXPayStatusEvent;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.IpaymentListenter;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.dialog.BankCardPaymentDialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog6Password;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.alipay.alipaylogger.Log;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.jdpaysdk.author.JDPayAuthor;
import com.rallerel.island.frame.basic.OnSubscribeListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommonPayHelper {


    /**
     * White-list flag for password-free purchase. It starts as false, and getWhiteList reads a
     * null value as false.
     */
    private Boolean isWhiteList = false;
    /**
     * Set by isNeedPassword. It is reset to NORMAL on every call and becomes QUICK only when the
     * password step is skipped.
     */
    public QuickPayType quickPayType= QuickPayType.NORMAL;

    /**
     * Used for toasts, dialogs, the pay SDKs and, when it is a FragmentActivity, the bank card
     * dialog.
     */
    protected Activity context;
    protected OnSubscribeListener onSubscribeListener;
    protected CartApi cartApi;
    protected UserApi userApi;
    /**
     * Filled from the pay parameters in getPayResultObserver and read by every later getPayResult
     * call, including those from the Alipay, JD Pay, bank card and WeChat callbacks.
     */
    protected String orderNumber;
    /**
     * Sent as the type of every pay method request and inside the OrderInfoV2 used for polling.
     */
    private int payScene;
    /**
     * Last successful pay parameters. The bank card dialog and getcCommonPayParam read them, and
     * they are null before the first success.
     */
    private CommonPayParam commonPayParam;

    /**
     * 支付弹框上下文记录的（当前）支付方式
     */
    public PaymentMethodItem paymentMethodItem;
    /**
     * 支付弹框上下文记录的支付方式列表
     */
    public PaymentMethodResultV1 paymentMethodResultV1;

    /**
     * Current voucher. getActualPaymentAmount subtracts its amount, and its Alipay-only flag
     * limits which methods selectPaymentMethod, checkPaymentMethod and checkVoucher allow.
     */
    public VoucherResult voucherResult;

    /**
     * May be null. Every use below checks it first, so results are then dropped silently.
     */
    private final OnPayResultListener onPayResultListener;
    public Integer appId;
    /**
     * Read only in the Alipay branch of getPayResultObserver: when it equals 1 and the pay
     * parameters are empty, polling starts without calling the Alipay SDK.
     */
    private int bizScene;

    /**
     * Builds the cart and user API clients from the HttpUtil singleton. It registers this instance
     * on the default EventBus so getWXPayStatus receives WeChat results, and that registration
     * holds a reference to the instance until onDestroy.
     */
    public CommonPayHelper(Activity context, int payScene, OnSubscribeListener onSubscribeListener, OnPayResultListener onPayResultListener){
        this.context = context;
        this.payScene = payScene;
        this.onSubscribeListener = onSubscribeListener;
        this.onPayResultListener = onPayResultListener;
        cartApi = HttpUtil.getInstance().createApi(CartApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        EventBus.getDefault().register(this);
    }

    /**
     * Must be called when the owning screen ends. Otherwise EventBus keeps this helper, and
     * through it the Activity, registered.
     */
    public void onDestroy(){
        EventBus.getDefault().unregister(this);
    }

    public int getPayScene() {
        return payScene;
    }


    /***
     * 支付场景
     */
    public void setPayScene(int payScene) {
        this.payScene = payScene;
    }



    /***
     * 交易场景
     */
    public void setBizScene(int bizScene) {
        this.bizScene = bizScene;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public boolean getWhiteList() {
        return isWhiteList == null ? false : isWhiteList;
    }

    /**
     * Returns false only when the account is not white-listed, the chosen method is not the wallet
     * (code 3), and no selected combined item has a parseable balance. In every other case the
     * listener is either called at once with an empty password or gets a password dialog. A null
     * paymentMethodItem is treated as method -99.
     */
    public boolean isNeedPassword(String amount, IpaymentListenter listenter){
        quickPayType=QuickPayType.NORMAL;
        int method = paymentMethodItem == null ? -99 : paymentMethodItem.method;
        // Example: selected combined balances 30.00 and 20.50 add up to 50.50. If
        // getBalanceAutoPayMax is 100, the payment goes password-free. If it is 40, the dialog
        // opens with 50.50 instead of the amount argument.
        if (!getWhiteList() && method != 3) {
            // 获取组合支付金额
            BigDecimal combinedAmountValue = null;
            if (paymentMethodResultV1 != null && paymentMethodResultV1.combinedMethods != null) {
                for (CombinedPaymentMethodItem combinedPaymentMethodItem : paymentMethodResultV1.combinedMethods) {
                    if (combinedPaymentMethodItem.isSelect) {
                        try {
                            BigDecimal combinedBigDecimal = new BigDecimal(combinedPaymentMethodItem.balance);
                            if (combinedAmountValue == null) {
                                combinedAmountValue = combinedBigDecimal;
                            } else {
                                combinedAmountValue = combinedAmountValue.add(combinedBigDecimal);
                            }
                        } catch (Exception e) {
                            // A balance that BigDecimal cannot parse is logged and left out of the
                            // sum. The other selected items still count.
                            Log.e("IGXE","获取组合支付金额异常------------------>");
                        }
                    }
                }
            }
            if (combinedAmountValue != null) {
                BigDecimal balanceAutoPayMax=paymentMethodResultV1.getBalanceAutoPayMax();
                if(combinedAmountValue.compareTo(balanceAutoPayMax) <= 0){
                    // 免密
                    quickPayType=QuickPayType.QUICK;
                    listenter.inputPassword("");
                    return true;
                }else {
                    openPasswordDialog(paymentMethodItem, combinedAmountValue, listenter);
                    return true;
                }
            }
            return false;
        } else if(method==3&&paymentMethodItem.isAutoPay == 1){//免密支付 不需要输入密码
            quickPayType=QuickPayType.QUICK;
            listenter.inputPassword("");
            return true;
        }else {
            openPasswordDialog(paymentMethodItem, amount, listenter);
            return true;
        }
    }

    /**
     * Builds the "本单使用" summary with each amount colored for the current theme. Example: pre-pay
     * balance 10 and wallet 5 selected, plus a method whose price formats to 20.00, gives
     * "本单使用可预支金额¥10 + 可用余额¥5 + <name>¥20.00".
     */
    public SpannableString getCombinedText(){
        StringBuilder stringBuilder = new StringBuilder("本单使用");
        String separator = "";
        int number = 0;
        List<Subs> subsList = new ArrayList<>();
        // Each Subs entry marks one amount substring, which CommonUtil.getSpanStr colors with this
        // value.
        String color = UserInfoManager.getInstance().isDarkTheme() ? "#f3f2f2" : "#36373e";
        if (paymentMethodResultV1 != null && paymentMethodResultV1.combinedMethods != null) {
            String combinedText;
            String amountText;
            number = 0;
            for (CombinedPaymentMethodItem combinedPaymentMethodItem : paymentMethodResultV1.combinedMethods) {
                if (combinedPaymentMethodItem.isSelect) {
                    stringBuilder.append(separator);
                    // Codes other than 9 and 3 get no label, so only "¥" and the balance are
                    // appended.
                    if (combinedPaymentMethodItem.method == 9) {// 可用预支付余额
                        combinedText = "可预支金额";
                    } else if (combinedPaymentMethodItem.method == 3) {// 钱包
                        combinedText = "可用余额";
                    } else {
                        combinedText = "";
                    }

                    stringBuilder.append(combinedText);

                    amountText = "¥" + combinedPaymentMethodItem.balance;

                    Subs sub = new Subs();
                    sub.text = amountText;
                    sub.color = color;
                    subsList.add(sub);
                    stringBuilder.append(amountText);

                    number++;
                    // The separator is written before each later item, so the first item has no
                    // leading " + ".
                    if (number > 0) {
                        separator = " + ";
                    }
                }
            }
        }
        // The single method is appended after the combined items and uses itemPrice formatted by
        // MoneyFormatUtils, while combined balances are appended as they are.
        if (paymentMethodItem != null) {
            stringBuilder.append(separator);
            stringBuilder.append(paymentMethodItem.name);
            String amountText = "¥" + MoneyFormatUtils.formatAmount(paymentMethodItem.itemPrice);
            Subs sub = new Subs();
            sub.text = amountText;
            sub.color = color;
            subsList.add(sub);
            stringBuilder.append(amountText);
        }

        // Null is returned when no combined item is selected, even if a single method is set.
        // Callers then have no combined text to show.
        if(number > 0){
            return CommonUtil.getSpanStr(stringBuilder.toString(), subsList);
        }
        return null;
    }

    @Deprecated
    public void checkWhiteList(OnWhitListCallback onWhitListCallback) {
        // The request is sent only while the flag is null. Otherwise the cached value goes
        // straight to the callback.
        if (isWhiteList == null) {
            AppObserver2<BaseResult> observer = new AppObserver2<BaseResult>(onSubscribeListener) {
                @Override
                public void onResponse(BaseResult baseResult) {
                    isWhiteList = baseResult.isSuccess();
                }
            };

            userApi.checkPurchase().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> onWhitListCallback.onCallback(isWhiteList == null ? false : isWhiteList))
                    .subscribe(observer);
        } else {
            onWhitListCallback.onCallback(isWhiteList);
        }
    }

    /**
     * Asks the server whether the account may pay with its pay password (white list); the answer
     * goes to observer as it is.
     */
    public void checkWhiteList(Observer<BaseResult> observer) {
        // The request runs on the io scheduler and the observer is called on the main thread.
        userApi.checkPurchase().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 京东支付: starts JD Pay with the JSON pay parameters (JdPayParam). The activity hands the
     * answer to onActivityResult. Parameters that do not parse start nothing.
     */
    public void jdPay(String data) {
        JdPayParam jdPayParam = new Gson().fromJson(data, JdPayParam.class);
        if (jdPayParam == null) return;
        new JDPayAuthor().author(context, jdPayParam.orderId, jdPayParam.merchant, jdPayParam.appId, jdPayParam.sign, "");
    }

    /**
     * The JD Pay answer (result code 1024, JSON in "jdpay_Result"): a success polls the order's
     * pay result, the other states are shown. Other results are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null || resultCode != 1024) return;
        JdPay.Result result = new Gson().fromJson(data.getStringExtra("jdpay_Result"), JdPay.Result.class);
        if (result == null || result.payStatus == null) return;
        switch (result.payStatus) {
            case "JDP_PAY_SUCCESS":
                // Uses the order number stored by the last successful pay request, not a value
                // from the JD Pay answer.
                getPayResult(orderNumber);
                break;
            case "JDP_PAY_FAIL":
                ToastHelper.showToast(context, "支付失败");
                break;
            case "JDP_PAY_CANCEL":
                ToastHelper.showToast(context, "支付取消");
                break;
            case "JDP_PAY_NOTHING":
                ToastHelper.showToast(context, "无操作");
                break;
        }
    }

    // 弹出密码输入框
    public void openPasswordDialog(PaymentMethodItem paymentMethodItem, BigDecimal amount, IpaymentListenter requestPassword) {
        // BigDecimal.toString keeps the scale, so 50.50 is shown as "50.50".
        openPasswordDialog(paymentMethodItem, amount.toString(), requestPassword);
    }

    private void openPasswordDialog(PaymentMethodItem paymentMethodItem, String actualPaymentAmount, IpaymentListenter requestPassword) {
        TemplateDialog6Password dialog6Password = new TemplateDialog6Password(context, requestPassword);
        dialog6Password.setBalanceItemAndActualAmount(paymentMethodItem, actualPaymentAmount);
        dialog6Password.show();
    }

    /**
     * Shows the password dialog with no method or amount set on it.
     */
    public void openPasswordDialog(IpaymentListenter requestPassword){
        TemplateDialog6Password dialog6Password = new TemplateDialog6Password(context, requestPassword);
        dialog6Password.show();
    }

    @Deprecated
    public Observable<BaseResult> getWhiteListObservable(){
        // Returns the bare request with no schedulers attached, so the caller chooses the threads.
        return userApi.checkPurchase();
    }

    @Deprecated
    public void getPayMethodList( String amount,Observer<BaseResult<PaymentMethodResult>> observer) {
        PayMethodParam payMethodParam = new PayMethodParam();
        payMethodParam.type = payScene;
        // The amount sent is the voucher-reduced one from getActualPaymentAmount, not the amount
        // passed in.
        payMethodParam.amount=getActualPaymentAmount(amount);
        cartApi.getPayTypeList(payMethodParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPayMethodListV1(String amount, Observer<BaseResult<PaymentMethodResultV1>> observer) {
        PayMethodParam payMethodParam = new PayMethodParam();
        payMethodParam.type = payScene;
        payMethodParam.amount=getActualPaymentAmount(amount);
        cartApi.getPayTypeListV1(payMethodParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 初始化支付方式
     */
    public void initPaymentMethodResult(BigDecimal amount,PaymentMethodResultV1 paymentMethodResultV1) {
        if (paymentMethodResultV1 == null) {
            paymentMethodItem = null;
            return;
        }

        // Lets the new list recompute its payment figures for the given amount before any
        // selection is made.
        paymentMethodResultV1.updateActualPayment(amount);
        PaymentMethodResultV1 paymentMethodResultV1Old = this.paymentMethodResultV1;
        // On the first load, the pre-pay balance (code 9) is preselected. On later loads, the
        // user's earlier combined choices are carried over instead.
        if (paymentMethodResultV1Old == null) {
            if (paymentMethodResultV1.combinedMethods != null) {
                for (CombinedPaymentMethodItem combinedPaymentMethodItem : paymentMethodResultV1.combinedMethods) {
                    if (combinedPaymentMethodItem.method == 9) {
                        combinedPaymentMethodItem.isSelect = true;
                    }
                }
            }
        } else {
            restoreSelectedCombinedMethod(paymentMethodResultV1.combinedMethods);
        }

        // If the previous method is missing from the new list, a default is chosen and marked
        // selected. When no default exists, paymentMethodItem stays null.
        if (!restoreSelectedMethod(paymentMethodResultV1.methods)) {
            this.paymentMethodItem = selectPaymentMethod(paymentMethodResultV1);
            if (this.paymentMethodItem != null) {
                this.paymentMethodItem.isSelect = true;
            }
        }

        this.paymentMethodResultV1 = paymentMethodResultV1;
    }

    /**
     * Copies isSelect from the old combined item with the same method code onto each new one. New
     * items that have no match keep whatever selection the server sent.
     */
    private void restoreSelectedCombinedMethod(List<CombinedPaymentMethodItem> newCombinedMethods) {
        if (newCombinedMethods == null || newCombinedMethods.isEmpty()) {
            return;
        }
        if (this.paymentMethodResultV1 != null && this.paymentMethodResultV1.combinedMethods != null) {
            for (PaymentMethodItem newCombinedMethod : newCombinedMethods) {
                for (PaymentMethodItem oldCombinedMethod : this.paymentMethodResultV1.combinedMethods) {
                    if (newCombinedMethod.method == oldCombinedMethod.method) {
                        newCombinedMethod.isSelect = oldCombinedMethod.isSelect;
                    }
                }
            }
        }
    }

    /**
     * On a match, paymentMethodItem is switched to the new list's instance so later changes affect
     * the displayed list. On no match it is cleared, but a null list returns false and leaves it
     * untouched.
     */
    private boolean restoreSelectedMethod(List<PaymentMethodItem> methods) {
        // 还原选中项
        if (this.paymentMethodItem == null || methods == null) {
            return false;
        }
        int selectedMethod = this.paymentMethodItem.method;
        for (PaymentMethodItem method : methods) {
            if (method.method == selectedMethod) {
                method.isSelect = true;
                this.paymentMethodItem = method;
                return true;
            }
        }
        this.paymentMethodItem = null;
        return false;
    }

    /**
     * Priority order: the wallet when the balance is enough, then a method with code 1 or 18 when
     * the voucher is Alipay-only, then the first non-wallet method in list order. Example: codes
     * [3, 4, 1] with too little balance and no voucher give the code 4 item.
     */
    private PaymentMethodItem selectPaymentMethod(PaymentMethodResultV1 paymentMethodResult) {
        // 默认选中钱包
        if (paymentMethodResult.isBalanceEnough) {
            PaymentMethodItem item = findByMethod(paymentMethodResult.methods, 3);
            if (item != null) {
                return item;
            }
        }

        // 默认选中支付宝
        if (voucherResult != null && voucherResult.getIs_alipay() == 1) {
            PaymentMethodItem item = findFirstMatch(paymentMethodResult.methods, 1, 18);
            if (item != null) {
                return item;
            }
        }

        // The checks above tolerate a null list, but the final loop needs one.
        if (paymentMethodResult.methods == null) {
            return null;
        }

        for (PaymentMethodItem method : paymentMethodResult.methods) {
            if (method.method != 3) {
                return method;
            }
        }
        return null;
    }

    /**
     * Returns the first item whose method code matches, or null for a null list or no match.
     */
    private PaymentMethodItem findByMethod(List<PaymentMethodItem> methods, Integer method) {
        if (methods == null) {
            return null;
        }

        for (PaymentMethodItem item : methods) {
            if (item.method == method) {
                return item;
            }
        }
        return null;
    }

    /**
     * The list order decides the result, not the argument order. Example: items [18, 1] searched
     * with (1, 18) return the code 18 item.
     */
    private PaymentMethodItem findFirstMatch(List<PaymentMethodItem> methods, Integer... method) {
        if (methods == null) {
            return null;
        }

        for (PaymentMethodItem item : methods) {
            for (Integer integer : method) {
                if (item.method == integer) {
                    return item;
                }
            }
        }

        return null;
    }

    /**
     * @param amount 原始金额
     */
    public void initPaymentMethodResult(String amount, PaymentMethodResultV1 paymentMethodResultV1) {
        BigDecimal bigDecimal = new BigDecimal(amount);
        initPaymentMethodResult(bigDecimal, paymentMethodResultV1);
    }

    /**
     * Returns false and shows a toast when the choice is rejected, leaving the previous method in
     * place. Only an accepted choice is stored.
     */
    public boolean checkPaymentMethod(PaymentMethodItem paymentMethodItem) {
        if (paymentMethodItem.method == 3) {// 钱包支付
            // The balance check is skipped while no method list has been loaded.
            if (paymentMethodResultV1 != null && !paymentMethodResultV1.isBalanceEnough) {// 可用余额是否足够
                ToastHelper.showToast(context, "可用余额不足");
                return false;
            }
        }

        if (!getWhiteList()) {
            // 支付宝优惠券非支付宝支付不可用
            if (voucherResult != null && voucherResult.getIs_alipay() == 1
                    && (paymentMethodItem.method != 1 && (paymentMethodItem.method != 18))) {
                ToastHelper.showToast(context, "已选择支付宝专享券，若要切换支付方式，请先取消使用该券。");
                return false;
            }
        }
        this.paymentMethodItem = paymentMethodItem;
        return true;
    }

    /**
     * The voucher is stored before the check, so it stays stored even when false is returned.
     */
    public boolean checkVoucher(VoucherResult voucherResult) {
        this.voucherResult = voucherResult;
        if (paymentMethodItem != null
                && (paymentMethodItem.method != 1 && (paymentMethodItem.method != 18))
                && voucherResult.getIs_alipay() == 1) {
            ToastHelper.showToast(context, "当前支付方式，不支持该优惠券。");
            return false;
        }
        return true;
    }

    public void getPayMethodListV1(long orderId, String amount, Observer<BaseResult<PaymentMethodResultV1>> observer) {
        // Passes null for appId and fetchSteamUid.
        getPayMethodListV1(orderId, null, null, amount, observer);
    }

    public void getPayMethodListV1(long orderId, Integer appId, String fetchSteamUid, String amount, Observer<BaseResult<PaymentMethodResultV1>> observer) {
        PayMethodParam payMethodParam = new PayMethodParam();
        payMethodParam.appId = appId;
        payMethodParam.fetchSteamUid = fetchSteamUid;
        payMethodParam.type = payScene;
        payMethodParam.amount = getActualPaymentAmount(amount);
        // Adds the single order id to the request, while the Collection overloads add several ids.
        payMethodParam.addID(orderId);
        cartApi.getPayTypeListV1(payMethodParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getPayMethodListV1(Collection<Long> ids, String amount, Observer<BaseResult<PaymentMethodResultV1>> observer) {
        // Passes null for appId and fetchSteamUid.
        getPayMethodListV1(ids, null, null, amount, observer);
    }

    /**
     * 获取实际支付金额(使用优惠券后的)
     */
    private String getActualPaymentAmount(String originalPaymentAmount){
        try {
            if(voucherResult!=null){
                BigDecimal bigDecimal=new BigDecimal(originalPaymentAmount);
                bigDecimal=bigDecimal.subtract(new BigDecimal(String.valueOf(voucherResult.getAmount())));
                if(bigDecimal.floatValue()<0.01){
                    bigDecimal=new BigDecimal("0.01");
                }
                return bigDecimal.toString();
            }
        }catch (Exception e){
            Log.e("IGXE","获取实际支付金额异常--------------->"+e);
        }
        return originalPaymentAmount;
    }

    public void getPayMethodListV1(Collection<Long> ids, Integer appId, String fetchSteamUid, String amount, Observer<BaseResult<PaymentMethodResultV1>> observer) {
        PayMethodParam payMethodParam = new PayMethodParam();
        payMethodParam.appId = appId;
        payMethodParam.fetchSteamUid = fetchSteamUid;
        payMethodParam.type = payScene;
        payMethodParam.amount = getActualPaymentAmount(amount);
        payMethodParam.addIDs(ids);
        cartApi.getPayTypeListV1(payMethodParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    protected void wechatPay(String data) {
        // Parameters that do not parse start nothing. A valid payment reports back later as a
        // WXPayStatusEvent handled in getWXPayStatus.
        WxPayParam wxPayParam = new Gson().fromJson(data, WxPayParam.class);
        if (wxPayParam == null) return;

        // The app id is also stored in the static MyConstant.WX_APP_ID, where code outside this
        // instance can read it.
        MyConstant.WX_APP_ID = wxPayParam.getAppid();
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(context, wxPayParam.getAppid(), true);

        if (!wxapi.isWXAppInstalled()) {
            ToastHelper.showToast(context, "请安装微信客户端");
            return;
        }
        // The app is registered with the returned app id before the request is sent.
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
     * payV2 blocks until the Alipay SDK finishes, so it runs on the io scheduler and the result
     * map is handled on the main thread.
     */
    protected void aliPay(String data) {
        AppObserver2<Map<String, String>> observer = new AppObserver2<Map<String, String>>(onSubscribeListener) {
            @Override
            public void onResponse(Map<String, String> map) {
                try {
                    // Result status "9000" starts polling the order. Any other status shows the
                    // SDK's memo text as a toast.
                    if (TextUtils.equals(map.get("resultStatus"), "9000")) {
                        getPayResult(orderNumber);
                    } else {
                        String errMsg = map.get("memo");
                        ToastHelper.showToast(context, errMsg);
                    }
                } catch (Exception e) {
                    Log.e("IGXE", "--------------->", e);
                    // A failure while handling the result is reported to Bugly instead of reaching
                    // the observer's error path.
                    CrashReport.postCatchedException(e);
                }
            }
        };

        PayTask alipay = new PayTask(context);
        Observable.just(alipay)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .map(payTask -> payTask.payV2(data, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }


    /**
     * After a successful bank card payment, the order's pay result is polled.
     */
    private final BankCardPaymentDialog.OnBankCardPayListener onBankCardPayListener = new BankCardPaymentDialog.OnBankCardPayListener() {
        @Override
        public void onSuccess() {
            getPayResult(orderNumber);
        }
    };

    /**
     * Shows the bank card dialog with the last pay parameters. It needs a FragmentActivity, and
     * for other activities nothing is shown.
     */
    private void bankCardPay() {
        if(context instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity)context).getSupportFragmentManager();

            BankCardPaymentDialog paymentDialog = CommonUtil.findFragment(fragmentManager, BankCardPaymentDialog.class);
            paymentDialog.setData(onBankCardPayListener, onSubscribeListener, commonPayParam);
            paymentDialog.show(fragmentManager);
        }
    }


    /**
     * Returns the parameters from the last successful pay request, or null before one.
     */
    public CommonPayParam getcCommonPayParam() {
        return commonPayParam;
    }

    /**
     * The returned observer must receive the answer to the pay request. It stores the pay
     * parameters and order number that every later polling call depends on, then dispatches on the
     * pay method code.
     */
    protected Observer<BaseResult<CommonPayParam>> getPayResultObserver(){
        AppObserver2<BaseResult<CommonPayParam>> payObserver = new AppObserver2<BaseResult<CommonPayParam>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<CommonPayParam> result) {
                if (result.isSuccess()) {
                    commonPayParam = result.getData();
                    orderNumber = commonPayParam.orderNumber;
                    switch (commonPayParam.payMethod) {
                        case 4:
                        case 34:
                            // Codes 4 and 34 take the WeChat path.
                            wechatPay(commonPayParam.payParam);
                            break;
                        case 18:
                        case 31:
                        case 318:
                        case 20:
                        case 1:
                            // 自动支付或无支付参数时直接查询支付结果
                            if (commonPayParam.autoPayment == 1 || (bizScene == 1 && TextUtils.isEmpty(commonPayParam.payParam))) {
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(() -> getPayResult(orderNumber),500);
                            } else {
                                aliPay(commonPayParam.payParam);
                            }
                            break;
                        case 2://银行卡支付
                            bankCardPay();
                            break;
                        case 3:
                            // Code 3 needs no third-party step, so the raw result goes straight to
                            // the listener.
                            if(onPayResultListener!=null){
                                onPayResultListener.onPayResult(result);
                            }
                            break;
                        default:
                            break;
                    }

                } else if(result.getCode()!=IgxeErrorCode.CODE490002&&onPayResultListener!=null&&!result.isFilter){
                    onPayResultListener.onPayResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(onPayResultListener!=null){
                    // Network and parsing failures go to onNetworkError with the message from
                    // getExceptionMsg.
                    onPayResultListener.onNetworkError(e,getExceptionMsg(e));
                }

            }
        };
        return payObserver;
    }


    /**
     * pollPayResult calls this on every tick, so a subclass can change the query by overriding it.
     */
    protected Observable<BaseResult<PayResultV2>> getResult(OrderInfoV2 info){
        return cartApi.getPayResult(info);
    }


    protected void getPayResult(String ordertNumber) {
        // Twenty tries one second apart, with the first at once, give a last query about 19
        // seconds after the start.
        getPayResult(ordertNumber, 20);
    }

    protected void getPayResult(String ordertNumber, int times) {
        AppObserver2<BaseResult<PayResultV2>> observer = new AppObserver2<BaseResult<PayResultV2>>(onSubscribeListener) {
            @Override
            public void onResponse(BaseResult<PayResultV2> response) {
                if (response.isSuccess()) {
                    PayResultV2 payResult = response.getData();
                    if (payResult != null) {
                        // SHOW_TOAST and SHOW_DIALOG results are shown to the user here and are
                        // not passed on to the listener.
                        if (payResult.status == PayResultStatus.SHOW_TOAST) {
                            ToastHelper.showToast(context, response.getMessage());
                            return;
                        } else if (payResult.status == PayResultStatus.SHOW_DIALOG) {
                            SimpleDialog.with(context).setMessage(response.getMessage()).setRightItem(new ButtonItem("确定")).show();
                            return;
                        }
                    }
                }

                // Failed responses and every other status, including a last PROCESSING answer, go
                // to onThirdPayResult.
                if(onPayResultListener!=null){
                    onPayResultListener.onThirdPayResult(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(onPayResultListener!=null){
                    onPayResultListener.onNetworkError(e,getExceptionMsg(e));
                }

            }
        };

        pollPayResult(new OrderInfoV2(ordertNumber, payScene), times).subscribe(observer);
    }

    /**
     * Asks for the order's pay result once a second, up to times, behind the progress dialog;
     * the observable gives the first final answer, or the last one.
     */
    protected Observable<BaseResult<PayResultV2>> pollPayResult(OrderInfoV2 info, int times) {
        // The progress dialog appears as soon as this method is called, even before anything
        // subscribes. It is dismissed in doFinally on completion, error or disposal.
        ProgressDialogHelper.show(context, "查询中");

        // Each tick blocks its thread on one getResult request. This is possible because the ticks
        // are observed on the io scheduler.
        Function<Long, PayResultItemV2> mapFun = new Function<Long, PayResultItemV2>() {
            @Override
            public PayResultItemV2 apply(Long aLong) throws Exception {
                PayResultItemV2 payResultItem = new PayResultItemV2();
                payResultItem.times = aLong;

                BaseResult<PayResultV2> response = getResult(info).blockingSingle();
                payResultItem.baseResult = response;
                return payResultItem;
            }
        };

        // 最后一次轮询或已得到最终状态时结束轮询
        Predicate<PayResultItemV2> zipPredicate = new Predicate<PayResultItemV2>() {
            @Override
            public boolean test(PayResultItemV2 payResultItem) throws Exception {
                // Ticks before the last pass only with a successful response whose status is not
                // PROCESSING. A failed response on an early tick does not pass, so polling goes
                // on.
                if (payResultItem.times < times - 1) {
                    BaseResult<PayResultV2> response = payResultItem.baseResult;
                    return response.isSuccess() && response.getData() != null && response.getData().status != PayResultStatus.PROCESSING;
                } else {
                    return true;
                }
            }
        };

        Function<PayResultItemV2, BaseResult<PayResultV2>> getResultFun = new Function<PayResultItemV2, BaseResult<PayResultV2>>() {
            @Override
            public BaseResult<PayResultV2> apply(PayResultItemV2 payResultItem) throws Exception {
                return payResultItem.baseResult;
            }
        };

        // takeUntil keeps the first passing item and then completes, and filter drops the ones
        // that did not pass, so at most one result is emitted. Example: with times 20, ticks 0 to
        // 18 still PROCESSING, tick 19 is emitted whatever it holds.
        return Observable.intervalRange(0, times, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .map(mapFun)
                .takeUntil(zipPredicate)
                .filter(zipPredicate)
                .map(getResultFun)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss);
    }


    /**
     * With EventBus's default thread mode, this runs on the thread that posts the event.
     */
    @Subscribe
    public void getWXPayStatus(WXPayStatusEvent event) {
        int errCode = event.getErrCode();
        // Error code 0 polls the order stored by the last pay request, -2 means cancelled, and any
        // other code is shown as a failure.
        if (errCode == 0) {
            getPayResult(orderNumber);
        } else if (errCode == -2) {//取消支付
            ToastHelper.showToast(context, "用户取消");
        } else {
            ToastHelper.showToast(context, "支付失败");
        }
    }




    /**
     * Receives the white-list flag from the deprecated checkWhiteList, with false when nothing was
     * stored.
     */
    public interface OnWhitListCallback {
        void onCallback(boolean isWhiteList);
    }

    /**
     * Pairs a tick index with its response so the stop test in pollPayResult can tell whether this
     * is the last try.
     */
    protected static class PayResultItemV2{
        public long times;
        public BaseResult<PayResultV2> baseResult;
    }


    /**
     * Older request that returns a PaymentMethodResult. It sends the voucher-reduced amount and
     * all the given ids.
     */
    public void getPayMethodList(Collection<Long> ids, String amount, Observer<BaseResult<PaymentMethodResult>> observer) {
        PayMethodParam payMethodParam = new PayMethodParam();
        payMethodParam.type = payScene;
        payMethodParam.amount = getActualPaymentAmount(amount);
        payMethodParam.addIDs(ids);
        cartApi.getPayTypeList(payMethodParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
