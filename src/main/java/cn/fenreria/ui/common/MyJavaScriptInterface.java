/*
 * Bridges a page in a WebView to native app actions: page script calls the @JavascriptInterface
 * methods with plain strings or JSON, and they open activities, show payment or share dialogs,
 * call backend APIs or return device metrics. Answers go back to the page by evaluating a script
 * call on the WebView, and every callback name taken from a page is first matched against
 * JS_FUNCTION_NAME. Three flows span two calls and share a stored callback name: goCdkPay with
 * callCdkJsFun, thirdPartyBalancePay with onThirdPartyBalancePayCompleted, and igbTakeDelivery
 * with oneKeyEnd and notifyState. The host must call setView before any answer can reach the page.
 * WebView invokes bridge methods on a background thread, so UI work is moved to the main thread
 * with runOnUiThread or a post.
 */
package cn.fenreria.ui.common;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.constant.PageType;
import cn.fenreria.constant.PayResultStatus;
import cn.fenreria.dialog.MallShareDialog;
import cn.fenreria.dialog.ShowOffDialog;
import cn.fenreria.dialog.WuyiDecorationDialog;
import cn.fenreria.download.DownLoadObserver;
import cn.fenreria.download.DownloadImageManager;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DetailImageBean;
import cn.fenreria.entity.JsMsg;
import cn.fenreria.entity.ShoppingCartList;
import cn.fenreria.entity.VibrateParam;
import cn.fenreria.entity.WebProductDetail;
import cn.fenreria.entity.result.ActivePay;
import cn.fenreria.entity.result.ActiveShareBean;
import cn.fenreria.entity.result.CdkBannerList;
import cn.fenreria.entity.result.CdkJsCashDepositPayParam;
import cn.fenreria.entity.result.CdkJsPayParam;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.entity.result.PayResultV2;
import cn.fenreria.entity.result.PointTask;
import cn.fenreria.entity.result.ShowOffBean;
import cn.fenreria.entity.result.WebWin;
import cn.fenreria.entity.result.WuyiBean;
import cn.fenreria.event.PageEvent;
import cn.fenreria.event.ThirdPartyBalancePayCompletedEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.pay.OnPayResultListener;
import cn.fenreria.presenter.callback.OneKeyGetListener;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.RouteHelper;
import cn.fenreria.ui.ShopHomePageActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.cdk.CdkPaymentActivity;
import cn.fenreria.ui.dialog.ActiveShareDialog;
import cn.fenreria.ui.dialog.ActiveShareSecondDialog;
import cn.fenreria.ui.dialog.ActiveShareV2Dialog;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.PartnerPaymentDialog;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.dialog.RedPacketDialog;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.SvipPaymentDialog;
import cn.fenreria.ui.dialog.TemplateDialog6CdkCashDepositPaymentJs;
import cn.fenreria.ui.market.DecorationDetailActivity;
import cn.fenreria.ui.market.ImageDetailActivity;
import cn.fenreria.ui.personal.ActivePartyPaymentActivity;
import cn.fenreria.ui.personal.DiscountCouponPaymentActivity;
import cn.fenreria.ui.personal.IgBagActivity;
import cn.fenreria.ui.personal.InviteSteamFriendsActivity;
import cn.fenreria.ui.personal.MyFishpondActivity;
import cn.fenreria.ui.personal.SvipProductListActivity;
import cn.fenreria.ui.personal.deal.order.BuyOrderListActivity;
import cn.fenreria.ui.personal.deal.order.OrderListActivity;
import cn.fenreria.ui.personal.deal.order.SellOrderListActivity;
import cn.fenreria.ui.personal.info.BindWechatGzhActivity;
import cn.fenreria.ui.personal.other.SellerCenterActivity;
import cn.fenreria.ui.personal.service.TicketActivity;
import cn.fenreria.ui.personal.setting.AccountSecurityActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.personal.setting.PreferenceActivity;
import cn.fenreria.ui.scroll.CdkDetailBean;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;
import cn.fenreria.ui.scroll.DetailImageActivity;
import cn.fenreria.ui.shopping.cart.SecKillPaymentActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.LogUtil;
import cn.fenreria.util.NotchScreenTool;
import cn.fenreria.util.OnekeyIgbUtil;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.ScreenshotUtil;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rallerel.island.frame.basic.OnSubscribeListener;
import com.belbeto.steam.util.SteamOkhttpUtil;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class MyJavaScriptInterface implements OneKeyGetListener {


    /**
     * Set only by setAppId and sent as the "appId" extra by goShopDetail; goProductDetail has a
     * parameter of the same name that hides this field.
     */
    private int appId;
    private FragmentActivity activity;
    private WebView webView;
    /**
     * Supplied by the host through setSharkSensor; switchDeviceMotion turns it on when the page
     * asks, and nothing here turns it off.
     */
    private SharkSensor sharkSensor;
    private ProductApi productApi;
    /**
     * Built in the constructor with this object as its OneKeyGetListener, so the one-key delivery
     * flow reports back through oneKeyStart and oneKeyEnd below.
     */
    private OnekeyIgbUtil onekeyGetUtil;
    /**
     * callCdkCashDepositPay stops with a toast while this is null; goVipBuyPay fills it from the
     * activity when the activity implements the interface.
     */
    private OnSubscribeListener onSubscribeListener;
    private OnJsMethodListener onJsMethodListener;
    /**
     * shareActiveV2 writes the share channel into this object's jsMsg field when a share finishes;
     * nothing is written while it is null.
     */
    private WebBrowserActivity.JsCallback jsCallback;

    /**
     * Page function named by the latest goCdkPay. Each goCdkPay overwrites it and nothing clears
     * it, so callCdkJsFun always targets the most recent payment request.
     */
    private String callbackJsFun;

    /**
     * Cleared at the start of each thirdPartyBalancePay and again right after it is called, so a
     * completion event reaches the page at most once per payment request.
     */
    private String thirdPartyBalancePayCallBackMethod;
    /**
     * The share dialogs are kept in fields so a new share request can dismiss the one still
     * showing and closeShare can close them.
     */
    private ActiveShareDialog activeShareDialog;
    ActiveShareSecondDialog ativeShare2Dialog;
    ActiveShareV2Dialog activeShareV2Dialog;

    /**
     * Accepts a bare identifier or a dotted path such as "app.onPaid" or "$cb"; parentheses,
     * quotes, spaces and semicolons do not match, so only a function reference is spliced into
     * evaluated script.
     */
    private static final Pattern JS_FUNCTION_NAME = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    /**
     * Host hook for page events; this class sends it "switchMode" with the page's JSON and
     * "closePage" with "{}".
     */
    public interface OnJsMethodListener {
        void onJsMethod(String method, String json);
    }

    /**
     * Null is rejected before matching, and matches() needs the whole string to fit, so "" and
     * "cb();" both return false while "cb" returns true.
     */
    private static boolean isFunctionName(String name) {
        return name != null && JS_FUNCTION_NAME.matcher(name).matches();
    }

    public void setJsCallback(WebBrowserActivity.JsCallback jsCallback) {
        this.jsCallback = jsCallback;
    }

    public OnJsMethodListener getOnJsMethodListener() {
        return onJsMethodListener;
    }

    public void setOnJsMethodListener(OnJsMethodListener onJsMethodListener) {
        this.onJsMethodListener = onJsMethodListener;
    }

    /**
     * Backslashes are escaped before single quotes; the reverse order would double the backslash
     * just added in front of each quote. Example: a'b\c becomes a\'b\\c, and the script run is
     * method('a\'b\\c'). A null arg is formatted by String.format as the text null.
     */
    private void callJs(WebView webView, String method, String arg) {
        if (webView == null || !isFunctionName(method)) return;
        // 转义参数，避免其中的反斜杠或单引号破坏 JS 字符串字面量
        String safeArg = arg == null ? null : arg.replace("\\", "\\\\").replace("'", "\\'");
        // Evaluation is posted to the UI thread because this can be reached from the WebView's
        // bridge thread.
        activity.runOnUiThread(() -> {
            webView.evaluateJavascript(String.format("javascript:%s('%s')", method, safeArg), null);
        });
    }

    /**
     * No-argument form: same name check, then runs method(); on the UI thread.
     */
    private void callJs(WebView webView, String method) {
        if (webView == null || !isFunctionName(method)) return;
        activity.runOnUiThread(() -> {
            webView.evaluateJavascript("javascript:" + method + "();", null);
        });
    }


    /**
     * productApi is created eagerly here, while userApi waits for the first points task that needs
     * it.
     */
    public MyJavaScriptInterface(FragmentActivity activity) {
        this.activity = activity;
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        onekeyGetUtil = new OnekeyIgbUtil(activity, null, this);
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    /**
     * Only set through the constructor below; onWebLogin hands it the page's reloadUrl.
     */
    RefreshWebListener refreshWebListener;

    /**
     * Created on first use by goPointsTask types 2 and 3, then reused by getBuyOrderReceiveCount
     * and getBuyOrderDeliveryCount.
     */
    UserApi userApi = null;

    public MyJavaScriptInterface(FragmentActivity activity, RefreshWebListener refreshWebListener) {
        this(activity);
        this.refreshWebListener = refreshWebListener;
    }

    public MyJavaScriptInterface(FragmentActivity activity, OnJsMethodListener onJsMethodListener) {
        this(activity);
        this.onJsMethodListener = onJsMethodListener;
    }

    /**
     * Until this runs webView is null: callJs and the accelerate and delivery callbacks do
     * nothing, and the CDK deposit payment stops with a toast.
     */
    public void setView(WebView webView) {
        this.webView = webView;
    }

    private void startActivity(Intent intent) {
        activity.startActivity(intent);
    }


    private void goActivity(Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        startActivity(intent);
    }

    /**
     * A null bundle is allowed and just means an intent without extras.
     */
    public void goActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    /**
     * Opens the image viewer with the page's URL passed as the "inspectImage" extra.
     */
    @JavascriptInterface
    public void setProductUrl(String url) {
        Intent intent = new Intent(activity, ImageDetailActivity.class);
        intent.putExtra("inspectImage", url);
        startActivity(intent);
    }


    /**
     * Forwards the JSON to the host listener on the UI thread; when no listener is set the call is
     * dropped.
     */
    @JavascriptInterface
    public void switchMode(String json) {
        if (null != onJsMethodListener) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onJsMethodListener.onJsMethod("switchMode", json);
                }
            });
        }
    }

    public void setOnSubscribeListener(OnSubscribeListener onSubscribeListener) {
        this.onSubscribeListener = onSubscribeListener;
    }

    /**
     * CDK 保证金支付：弹出支付对话框，并把第三方支付结果回调给页面
     */
    @JavascriptInterface
    public void callCdkCashDepositPay(String json) {
        // All work runs on the UI thread because it uses the fragment manager and shows a dialog;
        // each missing dependency is reported with its own toast before anything is parsed.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (onSubscribeListener == null) {
                    ToastHelper.showToast(activity, "onSubscribeListener不能为空");
                    return;
                }
                if(webView == null){
                    ToastHelper.showToast(activity, "webView不能为空");
                    return;
                }
                try {
                    CdkJsCashDepositPayParam cdkJsCashDepositPayParam = new Gson().fromJson(json, CdkJsCashDepositPayParam.class);
                    // The dialog is looked up by class through CommonUtil.findFragment, then
                    // configured and shown with the page's parameters.
                    TemplateDialog6CdkCashDepositPaymentJs dialog = CommonUtil.findFragment(activity.getSupportFragmentManager(), TemplateDialog6CdkCashDepositPaymentJs.class);
                    final OnPayResultListener paymentAble = new OnPayResultListener() {
                        @Override
                        public void onThirdPayResult(BaseResult<PayResultV2> result) {
                            // Every third-party result is sent to the page's callbackMethodName as
                            // JSON before any check, so the page also sees failures; the dialog
                            // closes only for a successful envelope whose data status is SUCCESS,
                            // and the message is shown in all cases.
                            callJs(webView, cdkJsCashDepositPayParam.callbackMethodName, new Gson().toJson(result));
                            if (result.isSuccess()) {
                                PayResultV2 data = result.getData();
                                if (data != null) {
                                    if (data.status == PayResultStatus.SUCCESS) {
                                        dialog.dismiss();
                                    }
                                }
                            }
                            ToastHelper.showToast(activity, result.getMessage());
                        }

                        @Override
                        public void onNetworkError(Throwable e, String errorInfo) {
                            // Network errors and plain pay results only show a toast; the page's
                            // callback is not called for them.
                            ToastHelper.showToast(activity, errorInfo);
                        }

                        @Override
                        public void onPayResult(BaseResult<CommonPayParam> t) {
                            ToastHelper.showToast(activity, t.getMessage());
                        }
                    };
                    dialog.init(activity, onSubscribeListener, cdkJsCashDepositPayParam, paymentAble);
                    dialog.show(activity.getSupportFragmentManager());
                } catch (Exception e) {

                }
            }
        });
    }


    /**
     * Sends the three strings as one JSON body to createInspect; the page gets no answer back, and
     * request errors go to HttpError.
     */
    @JavascriptInterface
    public void parseImage(String trade_id, String steam_uid, String type) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("trade_id", trade_id);
        jsonObject.addProperty("steam_uid", steam_uid);
        jsonObject.addProperty("type", type);
        // The request runs on the IO scheduler and the result is delivered on the main thread.
        productApi.createInspect(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResult>() {
            @Override
            public void accept(BaseResult result) {
                if (result == null) {
                    return;
                }
                result.isSuccess();
            }
        }, new HttpError());
    }

    /**
     * Reports the item id to the server and shows whatever message the server returns.
     */
    @JavascriptInterface
    public void reportError(String steam_pid) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("steam_pid", steam_pid);
        productApi.reportError(jsonObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResult>() {
            @Override
            public void accept(BaseResult result) {
                ToastHelper.showToast(activity, result.getMessage());
            }
        }, new HttpError());
    }


    /**
     * shopid must be a decimal integer string, since Integer.valueOf throws on anything else; the
     * shop page also receives the field appId.
     */
    @JavascriptInterface
    public void goShopDetail(String shopid) {
        Intent intent = new Intent(activity, ShopHomePageActivity.class);
        intent.putExtra("shopid", Integer.valueOf(shopid));
        intent.putExtra("appId", appId);
        startActivity(intent);
    }




    /**
     * Opens the in-app browser with type 6; openWin and the other browser openings here pass only
     * the URL.
     */
    @JavascriptInterface
    public void show3dInspect(String url) {
        Intent intent = new Intent(activity, CopyWebBrowserActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("type", 6);
        activity.startActivity(intent);
    }


    /**
     * A product id of zero or less shows "product does not exist" instead of opening the detail
     * page.
     */
    @JavascriptInterface
    public void goProductDetail(int productId, int appId) {
        if (productId > 0) {
            Intent intent = new Intent(activity, DecorationDetailActivity.class);
            intent.putExtra("referrer", "活动H5");
            intent.putExtra("app_id", appId);
            intent.putExtra("product_id", productId);
            startActivity(intent);
        } else {
            ToastHelper.showToast(activity, "商品不存在");
        }

    }


    /**
     * Builds a one-element image list from app_id, trade_id and product_id and opens it at
     * position 0; a type of 1 also sets the isRecord flag.
     */
    @JavascriptInterface
    public void goProductWebDetail(String json) {
        Gson gson = new Gson();
        WebProductDetail webProductDetail = gson.fromJson(json, WebProductDetail.class);
        ArrayList<DetailImageBean> beans = new ArrayList<>();
        DetailImageBean detailImageBean = new DetailImageBean();
        detailImageBean.setApp_id(webProductDetail.app_id);
        detailImageBean.setTrade_id(webProductDetail.trade_id);
        detailImageBean.setProduct_id(webProductDetail.product_id);
        beans.add(detailImageBean);
        Intent intent = new Intent(activity, DetailImageActivity.class);
        intent.putExtra("position", 0);
        if (webProductDetail.type == 1) {
            intent.putExtra("isRecord", true);
        }
        intent.putExtra("detailImages", gson.toJson(beans));
        intent.putExtra("referrer", "活动页面");
        startActivity(intent);
    }


    /**
     * The reload URL goes to the host listener before the login screen opens, so the host knows
     * what to load after login; a missing key gives a null URL.
     */
    @JavascriptInterface
    public void onWebLogin(String json) {
        JSONObject jo = JSON.parseObject(json);
        String reloadUrl = jo.getString("reloadUrl");
        if (refreshWebListener != null) {
            refreshWebListener.refreshWebUrl(reloadUrl);
        }
        Intent intent = new Intent(activity, LoginActivity.class);
        startActivity(intent);
    }


    public void setSharkSensor(SharkSensor sharkSensor) {
        this.sharkSensor = sharkSensor;
    }


    /**
     * The JSON argument is ignored; any call switches the sensor on.
     */
    @JavascriptInterface
    public void switchDeviceMotion(String json) {
        if (sharkSensor != null) {
            sharkSensor.setOpen(true);
        }
    }


    /**
     * Only the url field of the parsed object is used.
     */
    @JavascriptInterface
    public void openWin(String json) {
        Gson gson = new Gson();
        WebWin webWin = gson.fromJson(json, WebWin.class);
        Intent intent = new Intent(activity, CopyWebBrowserActivity.class);
        intent.putExtra("extra_url", webWin.url);
        startActivity(intent);
    }

    /**
     * Logged-out users are sent to login and nothing is stored. Otherwise the callback name is
     * saved for callCdkJsFun and the selected rows are serialized again as the "selectitem" extra
     * of the payment screen.
     */
    @JavascriptInterface
    public void goCdkPay(String json) {
        if (UserInfoManager.getInstance().isUnLogin()) {
            ToastHelper.showToast(activity, "请先登录");
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            return;
        }
        try {
            Gson gson = new Gson();
            CdkJsPayParam param = gson.fromJson(json, CdkJsPayParam.class);
            callbackJsFun = param.callbackMethodName;
            String selectitem = gson.toJson(param.rows);
            Intent intent = new Intent(activity, CdkPaymentActivity.class);
            intent.putExtra("selectitem", selectitem);
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.e("JsBridge", "----------------->" + e);
        }

    }

    /**
     * Takes either a raw pay-data string or a JSON object. Example:
     * {"pay_data":"abc","callback":"onPaid"} gives pay data "abc" and callback onPaid; "abc" gives
     * pay data "abc" and no callback. A JSON object without pay_data is passed on whole as the pay
     * data.
     */
    @JavascriptInterface
    public void thirdPartyBalancePay(String json) {
        if (UserInfoManager.getInstance().isUnLogin()) {
            ToastHelper.showToast(activity, "请先登录");
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            return;
        }

        // Reset first so a callback left over from an earlier request cannot fire for this one.
        thirdPartyBalancePayCallBackMethod = null;
        String payData = json;

        // Only input that starts with "{" after trimming is parsed; a parse error is logged and
        // the raw string is kept as the pay data.
        if (!TextUtils.isEmpty(json) && json.trim().startsWith("{")) {
            try {
                JSONObject parse = JSON.parseObject(json);
                if (parse != null) {
                    if (parse.containsKey("pay_data")) {
                        payData = parse.getString("pay_data");
                    }
                    if (parse.containsKey("callback")) {
                        thirdPartyBalancePayCallBackMethod = parse.getString("callback");
                    }
                }
            } catch (Exception e) {
                Log.e("JsBridge", "商户支付参数解析异常---->" + e);
            }
        }
        // Empty input, or a pay_data value that is empty, ends here with a toast.
        if (TextUtils.isEmpty(payData)) {
            ToastHelper.showToast(activity, "支付参数异常");
            return;
        }

        String finalPayData = payData;
        activity.runOnUiThread(() -> {
            PartnerPaymentDialog instance = CommonUtil.findFragment(activity.getSupportFragmentManager(), PartnerPaymentDialog.class);
            // The dialog's own completion hook does nothing; completion reaches the page through
            // onThirdPartyBalancePayCompleted.
            instance.setData(finalPayData, () -> {
            });
            instance.show(activity.getSupportFragmentManager());
        });

    }

    /**
     * The event's contents are not read; it only triggers the stored page callback, with no
     * argument, once.
     */
    public void onThirdPartyBalancePayCompleted(ThirdPartyBalancePayCompletedEvent event) {
        if (TextUtils.isEmpty(thirdPartyBalancePayCallBackMethod)) {
            return;
        }
        callJs(webView, thirdPartyBalancePayCallBackMethod);
        thirdPartyBalancePayCallBackMethod = null;
    }


    /**
     * Called by the host with the result of the CDK payment; does nothing while no goCdkPay has
     * stored a valid callback name.
     */
    public void callCdkJsFun(String json) {
        callJs(webView, callbackJsFun, json);
    }

    /**
     * Empty input is ignored; the parsed cart is passed as the parcelable "DATA" extra.
     */
    @JavascriptInterface
    public void goFlashPay(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        Gson gson = new Gson();
        ShoppingCartList shoppingCartList = gson.fromJson(json, ShoppingCartList.class);
        if (null != shoppingCartList) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("DATA", shoppingCartList);
            goActivity(SecKillPaymentActivity.class, bundle);
        }
    }

    /**
     * pattern is used as one vibration length in milliseconds: on API 26 and later through a
     * one-shot VibrationEffect at default amplitude, before that through the plain duration
     * overload. Parse or service errors are logged only.
     */
    @JavascriptInterface
    public void doVibrate(final String json) {
        try {
            Gson gson = new Gson();
            VibrateParam vibrateParam = gson.fromJson(json, VibrateParam.class);
            Vibrator vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(vibrateParam.pattern, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(vibrateParam.pattern);
            }
        } catch (Exception e) {
            Log.e("JsBridge", "调用震动异常--->" + e);
        }
    }

    /**
     * The parsed object is passed as the parcelable "data" extra; a null parse result opens
     * nothing.
     */
    @JavascriptInterface
    public void goActivePay(String json) {
        Gson gson = new Gson();
        ActivePay activePay = gson.fromJson(json, ActivePay.class);
        if (activePay != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", activePay);
            goActivity(ActivePartyPaymentActivity.class, bundle);
        }
    }

    /**
     * If no subscribe listener was set and the activity does not implement one, the call does
     * nothing; otherwise the raw JSON is handed to the SVIP payment dialog.
     */
    @JavascriptInterface
    public void goVipBuyPay(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        if (onSubscribeListener == null && activity instanceof OnSubscribeListener) {
            onSubscribeListener = (OnSubscribeListener) activity;
        }
        if (onSubscribeListener != null) {
            SvipPaymentDialog instance = CommonUtil.findFragment(activity.getSupportFragmentManager(), SvipPaymentDialog.class);
            instance.setData(json);
            instance.show(activity.getSupportFragmentManager());
        }
    }

    @JavascriptInterface
    public void goPreferentialZone() {
        Intent intent = new Intent(activity, SvipProductListActivity.class);
        startActivity(intent);
    }

    /**
     * isPage 1 means id is a URL, opened in the in-app browser. Otherwise each entry of ids
     * becomes one goods bean and index is the start position. Example: ids [11, 12, 13] with index
     * 2 opens three goods starting at the third; showdialog 1 becomes true.
     */
    @JavascriptInterface
    public void goCdkDetail(String cdkIndex) {
        if (TextUtils.isEmpty(cdkIndex)) {
            return;
        }
        Gson gson = new Gson();
        CdkBannerList cdkBannerList = gson.fromJson(cdkIndex, CdkBannerList.class);
        if (cdkBannerList.isPage == 1) {
            Intent intent = new Intent(activity, CopyWebBrowserActivity.class);
            intent.putExtra("extra_url", cdkBannerList.id);
            activity.startActivity(intent);
            //统计
            YG.resourceClick(activity, null, "CDK首页banner", "CDK", 0, null, null, null, null, cdkBannerList.id, "CDK");
        } else {
            ArrayList<CdkDetailBean> cdkDetailBeans = new ArrayList<>();
            for (int i = 0; i < cdkBannerList.ids.size(); i++) {
                CdkDetailBean cdkDetailBean = new CdkDetailBean();
                cdkDetailBean.goods_id = cdkBannerList.ids.get(i);
                cdkDetailBeans.add(cdkDetailBean);
            }
            Gson goodGson = new Gson();
            Intent intent = new Intent(activity, CdkDetailScrollActivity.class);
            intent.putExtra("position", cdkBannerList.index);
            intent.putExtra("goods", goodGson.toJson(cdkDetailBeans));
            intent.putExtra("showdialog", cdkBannerList.showdialog == 1);
            intent.putExtra("seller_id", cdkBannerList.sellerId);
            intent.putExtra("ref", "CDK Banner点击");
            startActivity(intent);
            //统计
            YG.resourceClick(activity, null, "CDK首页banner", "CDK", cdkBannerList.index, null, null, null, null, null, "CDK");
        }
    }

    /**
     * Opens login only when logged out; for a logged-in user the call does nothing.
     */
    @JavascriptInterface
    public void goFlashLogin() {
        if (UserInfoManager.getInstance().isUnLogin()) {
            goActivity(LoginActivity.class);
        }
    }

    /**
     * finish() does not stop the method, so the MALL page event is still posted and MainActivity
     * is still started after this page is closed.
     */
    @JavascriptInterface
    public void goHome() {
        activity.finish();
        EventBus.getDefault().post(new PageEvent(PageType.MALL));
        Intent intent = new Intent(activity, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Logged-out users get the login screen instead of the ticket list.
     */
    @JavascriptInterface
    public void goMyTicket() {
        if (UserInfoManager.getInstance().isUnLogin()) {
            goActivity(LoginActivity.class);
        } else {
            Intent intent = new Intent(activity, TicketActivity.class);
            startActivity(intent);
        }
    }

    /**
     * The JSON is ignored; registration goes through the same login screen.
     */
    @JavascriptInterface
    public void goRegister(String json) {
        Intent intent = new Intent(activity, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * The raw JSON is passed unparsed as the "vip_info" extra.
     */
    @JavascriptInterface
    public void activityPay(String json) {
        Intent intent = new Intent(activity, DiscountCouponPaymentActivity.class);
        intent.putExtra("vip_info", json);
        startActivity(intent);
    }

    /**
     * Any dialog from an earlier call that is still showing is dismissed before a new one is built
     * with the new data.
     */
    @JavascriptInterface
    public void ShareCopy(String data) {
        if (activeShareDialog != null && activeShareDialog.isShowing()) {
            activeShareDialog.dismiss();
        }
        activeShareDialog = new ActiveShareDialog(activity, data);
        activeShareDialog.show();
    }

    /**
     * After a share the page's fixed function shareSuccess is called with the numeric share type,
     * then the outcome is recorded with the activity name.
     */
    @JavascriptInterface
    public void shareActive(final String data) {
        activity.runOnUiThread(() -> {

            if (ativeShare2Dialog != null && ativeShare2Dialog.isShowing()) {
                ativeShare2Dialog.dismiss();
            }
            ativeShare2Dialog = new ActiveShareSecondDialog(activity, data, webView, new RedPacketDialog.CallBackShareType() {
                @Override
                public void shareType(int type, boolean isSuccess, String failInfo, String activeName) {
                    LogUtil.show("js>>>" + type);
                    if (webView != null) {
                        webView.evaluateJavascript("shareSuccess(" + type + ")", null);
                    }
                    YG.shareTrack(activity, null, activeName, isSuccess, failInfo, "市场活动");

                }
            });
            ativeShare2Dialog.show();
        });
    }


    /**
     * The image field must be Base64; it is decoded on the calling thread and only the share
     * itself runs on the UI thread. Null or empty image data shows "share data error", a false
     * share result shows "share failed", and any exception shows a third toast.
     */
    @JavascriptInterface
    public void shareBox(String json) {
        try {
            Gson gson = new Gson();
            ShareBoxHelper.ShareParam shareParam = gson.fromJson(json, ShareBoxHelper.ShareParam.class);
            if (shareParam == null || TextUtils.isEmpty(shareParam.getImage())) {
                ToastHelper.showToast(MyApplication.getContext(), "分享数据异常");
                return;
            }
            byte[] bytes = Base64.decode(shareParam.getImage(), Base64.DEFAULT);
            Bitmap shareImg = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            shareParam.setShareImg(shareImg);

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    boolean share = ShareBoxHelper.share(activity, shareParam);
                    if (!share) {
                        ToastHelper.showToast(MyApplication.getContext(), "分享失败");
                    }
                }
            });
        } catch (Exception e) {
            ToastHelper.showToast(MyApplication.getContext(), "分享异常");
            e.printStackTrace();
        }

    }

    /**
     * Asks for read and write storage permission; the consumer receives the grant result.
     */
    private void checkPermission(Consumer<Permission> listener) {
        PermissionHelper permissionHelper = new PermissionHelper(activity);
        permissionHelper.requestReadWriteExternalStorage(listener);
    }

    /**
     * On grant, the Base64 share_img field is decoded and saved to the gallery as PNG, and success
     * or the exception message is recorded. On denial a toast is posted to the main looper and a
     * failure is recorded.
     */
    @JavascriptInterface
    public void shareImage(final String json) {
        checkPermission(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    JSONObject jsonObject = JSON.parseObject(json);
                    String data = jsonObject.getString("share_img");
                    try {
                        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
                        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        ScreenshotUtil.getInstance().savePngImageToGallery(decodeByteArray, activity);
                        ToastHelper.showToast(activity, "保存图片成功");
                        YG.shareTrack(activity, null, "保存图片", true, "", "市场活动");
                    } catch (Exception e) {
                        e.printStackTrace();
                        YG.shareTrack(activity, null, "保存图片", false, "保存失败：" + e.getMessage(), "市场活动");
                    }
                } else {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> Toast.makeText(activity, "保存图片需要读写SD卡权限", Toast.LENGTH_SHORT).show());
                    YG.shareTrack(activity, null, "保存图片", false, "保存失败：保存图片需要读写SD卡权限", "市场活动");
                }
            }
        });

    }

    /**
     * Input is {"type":"…","data":{…}}. Type "1" shows a non-modal dialog with the copy-link
     * layout, "2" a modal one with the copy-code layout, "3" a modal one with the school layout,
     * any other number a plain modal dialog. Each branch sets the bean type to 2. A non-numeric
     * type throws and ends in the "share data error" toast.
     */
    @JavascriptInterface
    public void shareActiveV2(final String data) {
        try {
            JSONObject jsonObject = JSON.parseObject(data);
            String type = jsonObject.getString("type");
            if (TextUtils.isEmpty(type)) {
                ToastHelper.showToast(MyApplication.getContext(), "分享type空");
                return;
            }

            ActiveShareBean shareBean = JSON.parseObject(jsonObject.getString("data"), ActiveShareBean.class);

            if (shareBean == null) {
                ToastHelper.showToast(MyApplication.getContext(), "分享数据空");
                return;
            }

            // One dialog instance is created on first use and reconfigured on later calls.
            if (activeShareV2Dialog == null) {
                activeShareV2Dialog = new ActiveShareV2Dialog(activity, null);
            }
            if (activeShareV2Dialog != null && activeShareV2Dialog.isShowing() && isWindowActive()) {
                activeShareV2Dialog.dismiss();
            }

            // Parsed after the dialog is prepared, so a bad type string throws only once the
            // dialog exists.
            int shareMode = Integer.parseInt(type);

            activeShareV2Dialog.setShareBean(shareBean);
            activeShareV2Dialog.setOnShareResultListener(new MallShareDialog.MallShareResultListener() {
                @Override
                public void shareResult(boolean isSuccess, String msg, String channel) {
                    if (jsCallback != null) {
                        JsMsg jsMsg = new JsMsg();
                        jsMsg.setType(channel);
                        jsCallback.jsMsg = jsMsg;
                    }

                    // Mode 3 still stores the channel for jsCallback but skips recording the share
                    // outcome.
                    if (shareMode == 3) {
                        return;
                    }
                    YG.shareTrack(activity, null, channel, isSuccess, msg, shareBean.getTitle());
                }
            });

            // The three specific modes also require isWindowActive(); when the activity is
            // finishing or destroyed the call falls through to the last branch.
            if (shareMode == 1 && isWindowActive()) {
                activeShareV2Dialog.setModal(false);
                shareBean.setType(2);
                activeShareV2Dialog.show();
                activeShareV2Dialog.showCopyLinkLayout();
            } else if (shareMode == 2 && isWindowActive()) {
                activeShareV2Dialog.setModal(true);
                shareBean.setType(2);
                activeShareV2Dialog.show();
                activeShareV2Dialog.showCopyCodeLayout();
            } else if (shareMode == 3 && isWindowActive()) {
                shareBean.setType(2);
                activeShareV2Dialog.setModal(true);
                activeShareV2Dialog.show();
                activeShareV2Dialog.shareSchoolLayout3();
            } else {
                shareBean.setType(2);
                activeShareV2Dialog.setModal(true);
                activeShareV2Dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastHelper.showToast(MyApplication.getContext(), "分享数据异常");
        }
    }

    /**
     * True while the activity is non-null and neither finishing nor destroyed.
     */
    private boolean isWindowActive() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        return true;
    }

    /**
     * The argument is ignored; closes the two share dialogs used by shareActive and shareActiveV2
     * on the UI thread, leaving the ShareCopy dialog alone.
     */
    @JavascriptInterface
    public void closeShare(String data) {
        activity.runOnUiThread(() -> {
            if (ativeShare2Dialog != null && ativeShare2Dialog.isShowing()) {
                ativeShare2Dialog.dismiss();
            }
            if (activeShareV2Dialog != null && activeShareV2Dialog.isShowing()) {
                activeShareV2Dialog.dismiss();
            }
        });
    }


    /**
     * On grant, captures the current activity, saves the bitmap to the gallery and then shows the
     * page's desc field; the JSON must be an object with a string desc.
     */
    @JavascriptInterface
    public void takeSnapshot(final String json) {
        checkPermission(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    ScreenshotUtil instance = ScreenshotUtil.getInstance();
                    Bitmap bitmap = instance.screenShot(activity);
                    instance.saveImageToGallery(bitmap, activity);
                    JsonParser jsonParser = new JsonParser();
                    JsonObject resp = (JsonObject) jsonParser.parse(json);
                    String desc = resp.get("desc").getAsString();
                    ToastHelper.showToast(activity, desc);
                } else {
                    Handler handler = new Handler(Looper.getMainLooper());

                    handler.post(() -> Toast.makeText(activity, "保存图片需要读写SD卡权限", Toast.LENGTH_SHORT).show());

                }
            }
        });
    }


    @JavascriptInterface
    public void goAccountSet() {
        Intent intent = new Intent(activity, AccountSecurityActivity.class);
        startActivity(intent);
    }


    @JavascriptInterface
    public void goSteamAccount() {
        Intent intent = new Intent(activity, AccountSteamActivity.class);
        startActivity(intent);
    }


    /**
     * On grant, downloads the URL into DownloadImageManager.apkPath, shows the saved path and
     * broadcasts a media scan so the file shows up in the gallery; a missing downloadInfo at
     * completion shows a failure toast.
     */
    @JavascriptInterface
    public void qrDownload(final String url) {
        checkPermission(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    DownloadImageManager.getInstance().download(url, new DownLoadObserver() {
                        @Override
                        public void onComplete() {
                            if (null != downloadInfo) {
                                // Example: apkPath /x/img and file name qr.png give /x/img/qr.png.
                                String defaultDownLoadFileName = DownloadImageManager.apkPath + "/" + downloadInfo.getFileName();
                                LogUtil.show(url);
                                LogUtil.show(defaultDownLoadFileName);
                                ToastHelper.showToast(activity, "下载成功,图片地址为" + defaultDownLoadFileName);
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    intent.setData(Uri.fromFile(new File(defaultDownLoadFileName)));
                                    activity.sendBroadcast(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastHelper.showToast(activity, "下载二维码失败！");
                            }

                        }
                    });
                } else {
                    Handler handler = new Handler(Looper.getMainLooper());

                    handler.post(() -> Toast.makeText(activity, "保存图片需要读写SD卡权限", Toast.LENGTH_SHORT).show());

                }
            }

        });
    }


    /**
     * The dialog is shown first and then filled with the parsed data, all on the UI thread.
     */
    @JavascriptInterface
    public void goImageDownload(String strImage) {
        activity.runOnUiThread(() -> {
            WuyiDecorationDialog decorationDialog = new WuyiDecorationDialog(activity);
            decorationDialog.show();
            WuyiBean wuyiBean = new Gson().fromJson(strImage, WuyiBean.class);
            decorationDialog.initData(wuyiBean);
        });
    }

    /**
     * Same order as goImageDownload: show the dialog, then fill it with the parsed data.
     */
    @JavascriptInterface
    public void showOffPopups(String strImage) {
        activity.runOnUiThread(() -> {
            ShowOffDialog decorationDialog = new ShowOffDialog(activity);
            decorationDialog.show();
            ShowOffBean showOffBean = new Gson().fromJson(strImage, ShowOffBean.class);
            decorationDialog.initData(showOffBean);
        });
    }


    @JavascriptInterface
    public void goPreference() {
        startActivity(new Intent(activity, PreferenceActivity.class));
    }

    /**
     * The activity is finished first, then the host listener gets "closePage" with "{}".
     */
    @JavascriptInterface
    public void closePage() {
        activity.finish();
        if (null != onJsMethodListener) {
            onJsMethodListener.onJsMethod("closePage", "{}");
        }
    }


    /**
     * Dispatches on the task type: 0 and unlisted types do nothing; 1 opens friend invitation; 2
     * and 3 check order counts; 4 to 8 and 15 show the page's prompt or a default text; 9, 10, 12,
     * 13, 14 and 16 open a page; 11 and 23 open the SELL page and then a sub-page.
     */
    @JavascriptInterface
    public void goPointsTask(String json) {
        PointTask pointTask = new Gson().fromJson(json, PointTask.class);
        switch (pointTask.type) {
            case 0:
                return;
            case 1:
                // Same three-part check as igbCheckAccelerate: user setting on,
                // SteamOkhttpUtil.proxyResult present and API 24 or later; when it fails, a dialog
                // explains and its confirm button opens the same invite page anyway.
                if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)/*是否已经开启加速器*/ {
                    Intent intent = new Intent(activity, InviteSteamFriendsActivity.class);
                    intent.putExtra("INVITE_INFO", json);
                    activity.startActivity(intent);
                } else {
                    ButtonItem itemCancel = new ButtonItem("取消");
                    ButtonItem itemIUnderstand = new ButtonItem("我已开启", view -> {
                        Intent intent = new Intent(activity, InviteSteamFriendsActivity.class);
                        intent.putExtra("INVITE_INFO", json);
                        activity.startActivity(intent);
                    });
                    SimpleDialog.with(activity)
                            .setMessage(activity.getResources().getString(R.string.open_steam_str))
                            .setTitle("开启加速器")
                            .setTitleGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL)
                            .setRightItem(itemIUnderstand)
                            .setLeftItem(itemCancel)
                            .show();
                }
                break;
            case 2:
                // 发货
                if (userApi == null) {
                    userApi = HttpUtil.getInstance().createApi(UserApi.class);
                }
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        getBuyOrderDeliveryCount();
                    }
                });

                break;
            case 3:
                // 收货
                if (userApi == null) {
                    userApi = HttpUtil.getInstance().createApi(UserApi.class);
                }
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        getBuyOrderReceiveCount();
                    }
                });

                break;
            case 4:
                String prompt = pointTask.prompt;
                if (!TextUtils.isEmpty(prompt)) {
                    ToastHelper.showToast(activity, prompt);
                } else {
                    ToastHelper.showToast(activity, "每类饰品列表页都可查看鱼塘信息哟，快去看看吧");
                }
                break;
            case 5:
                prompt = pointTask.prompt;
                if (!TextUtils.isEmpty(prompt)) {
                    ToastHelper.showToast(activity, prompt);
                } else {
                    ToastHelper.showToast(activity, "每类饰品列表页都可查看鱼塘信息哟，快去看看吧");
                }
                break;
            case 6:
                prompt = pointTask.prompt;
                if (!TextUtils.isEmpty(prompt)) {
                    ToastHelper.showToast(activity, prompt);
                } else {
                    ToastHelper.showToast(activity, "每类饰品列表页都可查看鱼塘信息哟，快去看看吧");
                }
                break;
            case 7:
                prompt = pointTask.prompt;
                if (!TextUtils.isEmpty(prompt)) {
                    ToastHelper.showToast(activity, prompt);
                } else {
                    ToastHelper.showToast(activity, "每类饰品列表页都可查看鱼塘信息哟，快去看看吧");
                }
                break;
            case 8:
                prompt = pointTask.prompt;
                if (!TextUtils.isEmpty(prompt)) {
                    ToastHelper.showToast(activity, prompt);
                } else {
                    ToastHelper.showToast(activity, "每类饰品列表页都可查看，快去吧");
                }
                break;
            case 9:
                goActivity(SellerCenterActivity.class);
                break;
            case 10:
                EventBus.getDefault().post(new PageEvent(PageType.MALL));
                startActivity(new Intent(activity, MainActivity.class));
                break;
            case 11:
                EventBus.getDefault().post(new PageEvent(PageType.SELL));
                startActivity(new Intent(activity, MainActivity.class));
                // The sub-page event is posted 200 ms after the SELL event and the MainActivity
                // start, so it arrives after both; case 23 does the same with the private-deal
                // sub-page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new PageEvent(PageType.SELL_SEC_SALE));
                    }
                }, 200);
                break;
            case 12:
                EventBus.getDefault().post(new PageEvent(PageType.MALL));
                startActivity(new Intent(activity, MainActivity.class));
                break;
            case 13:
                EventBus.getDefault().post(new PageEvent(PageType.SELL));
                startActivity(new Intent(activity, MainActivity.class));
                break;
            case 14:
                EventBus.getDefault().post(new PageEvent(PageType.MALL));
                startActivity(new Intent(activity, MainActivity.class));
                break;
            case 15:
                prompt = pointTask.prompt;
                if (!TextUtils.isEmpty(prompt)) {
                    ToastHelper.showToast(activity, prompt);
                } else {
                    ToastHelper.showToast(activity, "需前往PC端开通");
                }
                break;
            case 16: {
                goActivity(BindWechatGzhActivity.class);
                break;
            }
            case 23: {
                EventBus.getDefault().post(new PageEvent(PageType.SELL));
                startActivity(new Intent(activity, MainActivity.class));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new PageEvent(PageType.SELL_PRIVATE_DEAL));
                    }
                }, 200);
                break;
            }
            default:
                break;
        }
    }


    /**
     * Requests one buy order in status STATUS_3 across all apps only to read receive_order_count.
     * A positive count opens the buy order list at tab 1; zero, a null data field or a code other
     * than 1 sends the user to the MALL home page.
     */
    private void getBuyOrderReceiveCount() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("status", OrderListActivity.OrderBuyStatusEnum.STATUS_3.code);
        jsonObject.addProperty("page_no", 1);
        jsonObject.addProperty("page_size", 1);
        jsonObject.addProperty("app_id", GameAppEnum.ALL.getCode());

        userApi.getBuyOrder(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(result -> {
                    if (result.getData() != null && result.getCode() == 1) {
                        // The count arrives as a string and is parsed with Integer.parseInt, so a
                        // non-numeric value throws inside the subscriber.
                        int wait_delivery_order_count = Integer.parseInt(result.getData().getReceive_order_count());
                        if (wait_delivery_order_count > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("selectPosition", 1);
                            Intent intent = new Intent(activity, BuyOrderListActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            EventBus.getDefault().post(new PageEvent(PageType.MALL));
                            Intent intent = new Intent(activity, MainActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        EventBus.getDefault().post(new PageEvent(PageType.MALL));
                        Intent intent = new Intent(activity, MainActivity.class);
                        startActivity(intent);
                    }
                }, new HttpError());
    }

    /**
     * Mirror of getBuyOrderReceiveCount for sell orders in status STATUS_1, reading
     * wait_delivery_order_count; a positive count opens the sell order list at tab 1, anything
     * else opens the SELL home page.
     */
    private void getBuyOrderDeliveryCount() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("status", OrderListActivity.OrderSellStatusEnum.STATUS_1.code);
        jsonObject.addProperty("page_no", 1);
        jsonObject.addProperty("page_size", 1);
        jsonObject.addProperty("app_id", GameAppEnum.ALL.getCode());

        userApi.getSellOrder(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(result -> {
                    if (result.getData() != null && result.getCode() == 1) {
                        int wait_delivery_order_count = Integer.parseInt(result.getData().getWait_delivery_order_count());
                        if (wait_delivery_order_count > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("selectPosition", 1);
                            Intent intent = new Intent(activity, SellOrderListActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            EventBus.getDefault().post(new PageEvent(PageType.SELL));
                            Intent intent = new Intent(activity, MainActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        EventBus.getDefault().post(new PageEvent(PageType.SELL));
                        Intent intent = new Intent(activity, MainActivity.class);
                        startActivity(intent);
                    }
                }, new HttpError());
    }


    /**
     * Status 1 opens the fishpond page; any other value shows "fishpond not opened".
     */
    @JavascriptInterface
    public void goFishPond(int status) {
        if (status == 1) {
            Intent intent = new Intent(activity, MyFishpondActivity.class);
            startActivity(intent);
        } else {
            ToastHelper.showToast(activity, "未开通鱼塘");
        }
    }


    @JavascriptInterface
    public void goIgBag() {
        Intent intent = new Intent(activity, IgBagActivity.class);
        startActivity(intent);
    }


    /**
     * The boolean is spliced into the script as the literal true or false. Example: callback onAcc
     * gives onAcc(true); webView.post runs it on the UI thread, and an invalid name or a missing
     * WebView sends nothing.
     */
    @JavascriptInterface
    public void igbCheckAccelerate(String callback) {
        boolean status = UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

        if (webView != null && isFunctionName(callback)) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("javascript:" + callback + "(" + status + ");", null);
                }
            });
        }
    }


    /**
     * Empty input is ignored; parse or routing errors are printed and the page gets no reply.
     */
    @JavascriptInterface
    public void routeAppPage(String json) {
        try {
            if (!TextUtils.isEmpty(json)) {
                RouteHelper.routeAppPage(activity, RouteHelper.parseJsonStr(json));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * is_exclusive defaults to 0 when params is empty, cannot be parsed or lacks the key, and is
     * written into the shared CommonUtil.userInfo before the customer service screen opens with
     * card info.
     */
    @JavascriptInterface
    public void goCustomService(String params) {
        LogUtil.d("goCustomService", params);
        boolean isNotEmpty = StringUtils.isNotEmpty(params);
        int is_exclusive = 0;
        if (isNotEmpty) {
            try {
                JSONObject parse = JSON.parseObject(params);
                is_exclusive = parse.getIntValue("is_exclusive");
            } catch (Exception exception) {

            }
        }
        if (Objects.nonNull(CommonUtil.userInfo)) {
            CommonUtil.userInfo.customerVipType = is_exclusive;
        }
        CustomerUtil.openAndSendCardInfo(activity);
    }

    /**
     * Page callback for the delivery result, set by igbTakeDelivery and read by oneKeyEnd and
     * notifyState; it is never cleared, so a later result reuses it.
     */
    private String deliveryCallback;

    /**
     * Stores the page callback, hands the order to the one-key helper and starts its flow; the
     * outcome comes back through oneKeyEnd.
     */
    @JavascriptInterface
    public void igbTakeDelivery(String json) {
        OrderDetails orderDetails = new Gson().fromJson(json, OrderDetails.class);
        deliveryCallback = orderDetails.callback;
        if (onekeyGetUtil != null) {
            onekeyGetUtil.setOrderDetails(orderDetails);
            onekeyGetUtil.goSteamOrLogin();
        }
    }

    @Override
    public void oneKeyStart() {

    }

    /**
     * Only the boolean result reaches the page, as callback(true) or callback(false); the message
     * is not passed on.
     */
    @Override
    public void oneKeyEnd(boolean result, String message) {

        if (webView != null && isFunctionName(deliveryCallback)) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript("javascript:" + deliveryCallback + "(" + result + ");", null);
                }
            });
        }
    }

    /**
     * Runs the one-key flow again with whatever order details were last set by igbTakeDelivery.
     */
    public void getTrade() {
        if (onekeyGetUtil != null) {
            onekeyGetUtil.goSteamOrLogin();
        }
    }

    /**
     * Unlike oneKeyEnd, this evaluates directly without a post, so it must be called on the UI
     * thread and after setView.
     */
    public void notifyState(boolean result) {
        if (!isFunctionName(deliveryCallback)) {
            return;
        }
        webView.evaluateJavascript("javascript:" + deliveryCallback + "(" + result + ");", null);
    }

    /**
     * Returns the metrics as a JSON string straight to the calling script; the key names,
     * including heigh_pix, are what the page reads, so renaming one changes what the page
     * receives.
     */
    @JavascriptInterface
    public String phoneResource() {

        Map<String, Object> javaInfoMap = new HashMap<>();
        try {
            // status_bar_height is filled from the notch height and falls back to 0 if that call
            // throws; notch_height below calls the same method without a fallback.
            javaInfoMap.put("status_bar_height", NotchScreenTool.getNotchHeight(activity));
        } catch (Exception e) {
            e.printStackTrace();
            javaInfoMap.put("status_bar_height", 0);
        }
        int navigationBarHeight = ScreenUtils.getNavigationBarHeight();
        //底部区域高度
        javaInfoMap.put("nav_bar_height", navigationBarHeight);
        javaInfoMap.put("brand", NotchScreenTool.brand());
        //刘海
        javaInfoMap.put("notch_height", NotchScreenTool.getNotchHeight(activity));
        //手机系统版本
        javaInfoMap.put("os_version", Build.VERSION.RELEASE);
        // 系统 API 级别
        javaInfoMap.put("api_level_version", Build.VERSION.SDK_INT);
        //版本名称
        javaInfoMap.put("app_version", CommonUtil.getLocalVersionName(MyApplication.getContext()));
        //版本号
        javaInfoMap.put("app_code", CommonUtil.getLocalVersion(MyApplication.getContext()));
        try {
            // getAppSize gives width at index 0 and height at index 1; if it throws, both keys are
            // left out of the result.
            int[] appSize = ScreenUtils.getAppSize();
            javaInfoMap.put("width_pix", appSize[0]);
            javaInfoMap.put("heigh_pix", appSize[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Serialized with fastjson and logged before being returned.
        String json = JSON.toJSONString(javaInfoMap);
        LogUtil.e("json>>>>", json);
        return json;
    }
}
