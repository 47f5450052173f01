/*
 * Gathers the payment steps shared by the purchase screens: starting buy-now, presale and batch
 * purchases, polling an order's pay result, and calling the WeChat, JD and Alipay SDKs. It also
 * fetches pay methods, the whitelist and DIB pay parameters. Instance methods use the Activity and
 * the three API objects made in the constructor; static entry points take a FragmentManager or
 * listener instead. Network calls run on the io scheduler and deliver to the caller's observer on
 * the main thread. buyNow and presale send logged-out users to the login screen first.
 */
package cn.fenreria.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.MyConstant;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.request.BalanceQuestionParam;
import cn.fenreria.entity.request.OrderInfoV2;
import cn.fenreria.entity.request.PayMethodParam;
import cn.fenreria.entity.request.ToPayBean;
import cn.fenreria.entity.result.GoodsSaleItem;
import cn.fenreria.entity.result.JdPayParam;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.entity.result.ShoppingCartResult;
import cn.fenreria.entity.result.WxPayParam;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.CartApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.http.api.WalletApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.dialog.BuyNowPaymentDialog;
import cn.fenreria.ui.dialog.FrozenBalanceTipDialog;
import cn.fenreria.ui.dialog.LeaseAgreementDialog;
import cn.fenreria.ui.sale.PresalePaymentActivity;
import cn.fenreria.ui.shopping.cart.ShoppingCartPaymentActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.TradeAgreementHelper;
import cn.fenreria.util.UserInfoManager;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PayHelper {
    /**
     * Host screen used for dialogs, toasts and the SDK calls. It is protected so subclasses such
     * as the party payment helper can use it.
     */
    protected Activity context;
    protected WalletApi walletApi;
    protected CartApi cartApi;
    protected UserApi userApi;


    public PayHelper(Activity activity) {
        this.context = activity;
        walletApi = HttpUtil.getInstance().createApi(WalletApi.class);
        cartApi = HttpUtil.getInstance().createApi(CartApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    /**
     *  开启冻结余额显示弹窗
     * @param fragmentManager
     * @param params
     */
    public static void openFrozenBalance(FragmentManager fragmentManager,BalanceQuestionParam params){
        // The dialog gets its parameters before show, so it has them when it first displays.
        FrozenBalanceTipDialog dialog = CommonUtil.findFragment(fragmentManager, FrozenBalanceTipDialog.class);
        dialog.setBalanceQuestionParam(params);
        dialog.show(fragmentManager);
    }


    public static void openBalance(FragmentManager fragmentManager, BalanceQuestionParam params) {
    }

    /**
     * 获取支付方式列表(旧接口)
     */
    @Deprecated
    public void getPayTypeList(PayMethodParam param, Observer<BaseResult<PaymentMethodResult>> observer) {
        cartApi.getPayTypeList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 轮询获取支付结果（每秒一次，最多20次）
     */
    public void getPayResultV2(OrderInfoV2 orderInfo, Observer<BaseResult<PayResultV2>> observer) {
        ProgressDialogHelper.show(context, "查询中");

        Function<Long, PayResultItemV2> mapPayResultItem = new Function<Long, PayResultItemV2>() {
            @Override
            public PayResultItemV2 apply(Long times) throws Exception {
                PayResultItemV2 item = new PayResultItemV2();
                item.times = times;
                // blockingSingle waits for the reply on the io thread, so each tick makes one
                // request and the next tick's value queues until it returns. An error here is
                // thrown out of map.
                item.baseResult = cartApi.getPayResult(orderInfo).blockingSingle();
                return item;
            }
        };

        // Used by both takeUntil and filter. takeUntil completes after the first item that passes,
        // and filter drops every item that does not, so at most one value gets through. Example: a
        // PROCESSING reply at tick 0 is dropped, and a final status at tick 1 is emitted and ends
        // polling.
        Predicate<PayResultItemV2> takeUntilItem = new Predicate<PayResultItemV2>() {
            @Override
            public boolean test(PayResultItemV2 item) throws Exception {
                // times counts ticks from 0, so 19 is the 20th and last poll. That reply is
                // emitted even when still processing or failed.
                if (item.times >= 19) return true;
                BaseResult<PayResultV2> baseResult = item.baseResult;
                if (baseResult.isSuccess() && baseResult.getData() != null) {
                    if (baseResult.getData().status == PayResultStatus.PROCESSING) {
                        return false;
                    } else {
                        return true;
                    }
                }
                // Failed replies or ones without data keep polling instead of ending it.
                return false;
            }
        };

        Function<PayResultItemV2, BaseResult<PayResultV2>> mapPayResult = new Function<PayResultItemV2, BaseResult<PayResultV2>>() {
            @Override
            public BaseResult<PayResultV2> apply(PayResultItemV2 item) throws Exception {
                return item.baseResult;
            }
        };


        // Emits 0 to 19, the first at once and then one per second. observeOn(io) moves the
        // blocking map off the timer thread.
        Observable.intervalRange(0, 20, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(mapPayResultItem)
                .takeUntil(takeUntilItem)
                .filter(takeUntilItem)
                .map(mapPayResult)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ProgressDialogHelper::dismiss)
                .subscribe(observer);
    }


    /**
     * Pairs a poll's tick number with its reply so the stop test can see both.
     */
    protected static class PayResultItemV2 {
        public long times;
        public BaseResult<PayResultV2> baseResult;
    }

    /**
     * 立即购买
     *
     * @param activity        活动
     * @param fragmentManager fragment管理器
     * @param appId           app_id
     * @param tradeId         交易 id
     * @param referrer        来源
     */
    public static void buyNow(Activity activity, FragmentManager fragmentManager, int appId, long tradeId,String referrer) {
        // Defaults to requiring the lease agreement check.
        buyNow(activity,fragmentManager,appId,tradeId,referrer,true);
    }

    /**
     * 立即购买
     *
     * @param activity        活动
     * @param fragmentManager fragment管理器
     * @param appId           app_id
     * @param tradeId         交易 id
     * @param referrer        来源
     * @param isNeedLeaseAgreement    是否需要租赁协议
     */
    public static void buyNow(Activity activity, FragmentManager fragmentManager, int appId, long tradeId, String referrer,boolean isNeedLeaseAgreement) {
        // A logged-out user is sent to login, and the purchase is not resumed here.
        if (UserInfoManager.getInstance().isUnLogin()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // Opens the buy-now payment dialog with trade id, app id and referrer. It runs once the
        // agreement step allows, or straight away when no agreement is needed.
        LeaseAgreementDialog.OnAgreementSelect listener = () -> {
            BuyNowPaymentDialog dlg = CommonUtil.findFragment(fragmentManager, BuyNowPaymentDialog.class);
            dlg.setTradeId(tradeId);
            dlg.setAppId(appId);
            dlg.setReferrer(referrer);
            dlg.show(fragmentManager);
        };


        if (isNeedLeaseAgreement){
            // The dialog opens only through the listener handed to TradeAgreementHelper along with
            // mode 1.
            TradeAgreementHelper helper = new TradeAgreementHelper(activity, 1, fragmentManager, listener);
            helper.checkAgreement(appId);
        }else {
            listener.onAgree();
        }
    }


    /**
     * 打开预出售支付页面
     *
     * @param activity
     * @param listener
     */
    public static void presale(Activity activity, GoodsSaleItem item,OnPayResultListener listener) {
        if (UserInfoManager.getInstance().isUnLogin()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }

        Intent intent = new Intent(activity, PresalePaymentActivity.class);
        // The listener travels through a static field, not the Intent. It is set before the
        // activity starts so the new screen can read it.
        PresalePaymentActivity.onPayResultListener =listener;
        intent.putExtra("APP_ID", item.getAppId());
        intent.putExtra("TRADE_ID", item.getTradeId());
        activity.startActivity(intent);
    }

    /**
     * 批量购买
     *
     * @param fragmentManager
     * @param onSubscribeListener
     * @param appId
     * @param tradeIds
     * @param referrer
     * @param openLeaseAgreement
     */
    public static void batchBuy(FragmentManager fragmentManager, OnSubscribeListener onSubscribeListener, int appId, List<Long> tradeIds, String maxPrice, String referrer, int openLeaseAgreement) {
        // Batch purchase does nothing at all for the DIB app.
        if(appId == GameAppEnum.DIB.getCode()){
            return;
        }
        
        LeaseAgreementDialog.OnAgreementSelect listener = () -> {
            ProgressDialogHelper.show(onSubscribeListener.getViewContext(), "请求中...");
            CartApi cartApi = HttpUtil.getInstance().createApi(CartApi.class);
            ToPayBean bean = new ToPayBean();
            bean.setAdd_type(2);
            bean.setTrade_ids(tradeIds);
            bean.maxPrice = maxPrice;
            AppObserver2<BaseResult<ShoppingCartResult>> observer = new AppObserver2<BaseResult<ShoppingCartResult>>(onSubscribeListener) {
                @Override
                public void onResponse(BaseResult<ShoppingCartResult> baseResult) {
                    // A failure whose trimmed message is exactly 已加入购物车 is treated like success,
                    // so settlement still runs. Other failures only show the message.
                    if (!baseResult.isSuccess() && !"已加入购物车".equals(baseResult.getMessage().trim())) {
                        ToastHelper.showToast(context, baseResult.getMessage());
                    } else {
                        settlement(context, baseResult.getData(), referrer);
                    }
                }

                @Override
                protected void onException(String trim) {
                    super.onException(trim);
                    ToastHelper.showToast(context, trim);
                    ProgressDialogHelper.dismiss();
                }
            };

            cartApi.addToCart(bean)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(ProgressDialogHelper::dismiss)
                    .subscribe(observer);
        };

        // The add-to-cart request runs only through the listener handed to TradeAgreementHelper,
        // with openLeaseAgreement passed as is.
        TradeAgreementHelper helper = new TradeAgreementHelper(onSubscribeListener.getViewContext(), openLeaseAgreement, fragmentManager, listener);
        helper.checkAgreement(appId);
    }

    /**
     * 结算
     *
     * @param result
     * @param referrer
     */
    private static void settlement(Context context, ShoppingCartResult result, String referrer) {
        // Nothing opens when no cart group has items. Otherwise the payment screen gets the groups
        // under "list", plus the referrer only when it is non-empty.
        ArrayList<ShoppingCartList> allSelectedShoppingList = getAllSelectedShoppingList(result);
        if(CommonUtil.unEmpty(allSelectedShoppingList)){
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", allSelectedShoppingList);
            Intent intent = new Intent(context, ShoppingCartPaymentActivity.class);
            intent.setClass(context, ShoppingCartPaymentActivity.class);
            if (!TextUtils.isEmpty(referrer)) {//记录来源页面
                intent.putExtra("referrer", referrer);
            }
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * Copies each cart group that has a non-empty child list into a new group holding icon URL,
     * app id, app_id_str, level and a copy of the children. Groups without children are dropped,
     * and every child is kept. A null result gives an empty list.
     */
    private static ArrayList<ShoppingCartList> getAllSelectedShoppingList(ShoppingCartResult shoppingCartResult) {
        ArrayList<ShoppingCartList> shoppingCartList = new ArrayList<>();
        if (shoppingCartResult != null && CommonUtil.unEmpty(shoppingCartResult.getCarts())) {
            for (ShoppingCartList shoppingCart : shoppingCartResult.getCarts()) {
                if (CommonUtil.unEmpty(shoppingCart.getChild())) {
                    ShoppingCartList cartList = new ShoppingCartList();
                    ArrayList needPayList = new ArrayList<>(shoppingCart.getChild());
                    if (CommonUtil.unEmpty(needPayList)) {
                        cartList.setChild(needPayList);
                        cartList.setApp_icon_url(shoppingCart.getApp_icon_url());
                        cartList.setApp_id(shoppingCart.getApp_id());
                        cartList.setApp_id_str(shoppingCart.getApp_id_str());
                        cartList.setLevel(shoppingCart.getLevel());
                        shoppingCartList.add(cartList);
                    }
                }
            }
        }
        return shoppingCartList;
    }

    /**
     * 微信支付支付
     *
     * @param data
     */
    public void wechatPay(String data) {
        Gson gson = new Gson();
        WxPayParam wx_param = gson.fromJson(data, WxPayParam.class);
        // A JSON string that parses to null ends the call with no request.
        if (wx_param == null) return;

        // The app id is stored globally before the install check, so it is set even when payment
        // does not start.
        MyConstant.WX_APP_ID = wx_param.getAppid();
        IWXAPI api = WXAPIFactory.createWXAPI(context, wx_param.getAppid(), true);
        if (!api.isWXAppInstalled()) {
            ToastHelper.showToast(context, "请安装微信客户端");
            return;
        }

        // Registers the app id from the parameters with the SDK before the request is sent; this
        // method does not return the payment outcome.
        api.registerApp(wx_param.getAppid());
        PayReq request = new PayReq();
        request.appId = wx_param.getAppid();
        request.partnerId = wx_param.getPartnerid();
        request.prepayId = wx_param.getPrepayid();
        // Fixed package value sent with every request, not taken from the parameters.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wx_param.getNoncestr();
        request.timeStamp = wx_param.getTimestamp();
        request.sign = wx_param.getSign();
        api.sendReq(request);
    }

    /**
     * 京东支付: starts JD Pay with the JSON pay parameters (JdPayParam). The result comes back to
     * the activity's onActivityResult (result code 1024, extra "jdpay_Result"). Parameters that
     * do not parse start nothing.
     */
    public void jdPay(String data) {
        JdPayParam jdPayParam = new Gson().fromJson(data, JdPayParam.class);
        if (jdPayParam == null) return;
        new JDPayAuthor().author(context, jdPayParam.orderId, jdPayParam.merchant, jdPayParam.appId, jdPayParam.sign, "");
    }

    /**
     * 支付宝支付
     *
     * @param data
     */
    public void aliPay(String data, Observer<Map<String, String>> observer) {
        // PayTask is built here with the Activity. payV2 blocks, so it runs on the io thread and
        // its result map goes to the observer on the main thread.
        final PayTask alipay = new PayTask(context);
        Observable.just(alipay)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(it->it.payV2(data, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The whitelist check reply goes to the observer on the main thread.
     */
    public void checkWhiteList(Observer<BaseResult> observer) {
        userApi.checkPurchase().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Orders a DIB item (cart/dib/order/pay); the pay parameters come back to the observer on the
     * main thread.
     */
    public void submitOrder(cn.fenreria.entity.request.PayDIBRequestBean param, Observer<BaseResult<cn.fenreria.entity.result.PayParam>> observer) {
        cartApi.getPaymentDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The pay methods open to a product type and amount (cart/pay/type), as codes with their tips.
     */
    public void fetchPayMethods(PayMethodParam param, Observer<BaseResult<cn.fenreria.entity.result.PayMethods>> observer) {
        // A new PayRequestApi is created on each call rather than kept in a field.
        HttpUtil.getInstance().createApi(PayRequestApi.class).getPayMethods(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
