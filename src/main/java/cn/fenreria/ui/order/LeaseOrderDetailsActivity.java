/*
 * Base screen for lease order details. onCreateScaffold reads the order id from the intent into
 * one shared request object. requestData fetches the order with that request and passes successful
 * data to requestDataAct, which is empty here. The class also provides helpers that work on the
 * same fields: amount formatting, row inflation, a countdown that fetches the order again when it
 * ends, a profile-page opener, and a delivery call that routes each server result code to a
 * callback, a dialog or a login flow. The countDownTimer field holds a single countdown, which
 * getCountTime replaces and onDestroy cancels.
 */
package cn.fenreria.ui.order;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.IgxeErrorCode;
import cn.fenreria.dialog.RemindDialog;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.LeaseOrderInfoParam;
import cn.fenreria.entity.request.SellerDeliveryParam;
import cn.fenreria.entity.result.LeaseOrderDetails;
import cn.fenreria.entity.result.SellerDeliveryResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.interfaze.RemindDialogListener;
import cn.fenreria.interfaze.SimpleCommonCallBack;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.order.helper.OrderDialogHelper;
import cn.fenreria.ui.personal.deal.order.helper.ServerTradeOfferHelper;
import cn.fenreria.ui.sale.SteamPrivateHelper;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageViewUtil;
import cn.fenreria.util.MoneyFormatUtils;
import cn.fenreria.util.NetWorkUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.TimeUtil;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.belbeto.steam.util.SteamOkhttpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Objects;

public class LeaseOrderDetailsActivity extends OrderDetailsActivity {

    LeaseApi leaseApi;
    /**
     * Built once in onCreateScaffold and reused by every requestData call, so each fetch carries
     * the order id read from the intent.
     */
    LeaseOrderInfoParam request;
    LeaseOrderDetails leaseOrderDetails;
    /**
     * Read from the "order_id" extra and defaults to 0 when the extra is absent; also used as the
     * seller order id in serverTrade.
     */
    int orderId;
    RemindDialog remindDialog;
    /**
     * Holds the one active countdown; getCountTime cancels it before creating a new one, and
     * cancleOfferTimer and onDestroy cancel it.
     */
    CountDownTimer countDownTimer;
    ClipboardManager cm;

    ServerTradeOfferHelper serverTradeOfferHelper;

    private boolean buyerTimerEnd = true;//租家是否倒计时结束
    protected int showType;

    /**
     * Equals the request code loginSteam passes to startActivityForResult, so a returned result
     * can be matched against it.
     */
    protected int Req_200 = 200;
    protected int Req_201 = 201;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        serverTradeOfferHelper = new ServerTradeOfferHelper(this);
        remindDialog = new RemindDialog(this);
        leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);
        request = new LeaseOrderInfoParam();
        orderId = getIntent().getIntExtra("order_id", 0);
        request.orderId = orderId;
        cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // A non-positive id only shows a toast; the activity stays open and requestData still
        // sends this id.
        if (orderId <= 0) {
            ToastHelper.showToast(MyApplication.getContext(), "订单id数据异常");
        }
    }

    @Override
    public void requestData() {
        // The observer is bound to this activity. onResponse handles any server reply; onError
        // runs the base handling first, then shows the server-exception layout and a toast.
        AppObserver2<BaseResult<LeaseOrderDetails>> observer = new AppObserver2<BaseResult<LeaseOrderDetails>>(this) {
            @Override
            public void onResponse(BaseResult<LeaseOrderDetails> response) {

                // On failure only the server's message is shown, the current views are kept and
                // requestDataAct is not called.
                if (response.isSuccess()) {
                    LeaseOrderDetails leaseOrderDetails = response.getData();
                    //刷新界面
                    requestDataAct(leaseOrderDetails);
                } else {
                    ToastHelper.showToast(MyApplication.getContext(), response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showServerExceptionLayout();
                ToastHelper.showToast(MyApplication.getContext(), "获取订单数据异常");
            }
        };
        // The request runs on the IO scheduler and the callbacks are delivered on the main thread,
        // so they can update views.
        leaseApi.orderInfo(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * Hook called with the fetched details after each successful load; it is empty here, so
     * nothing is bound unless a subclass overrides it.
     */
    protected void requestDataAct(LeaseOrderDetails body) {

    }


    /**
     * Inflates one title/value row with no parent, then sets its root FrameLayout to full width
     * and 25dp height; the root is returned so the caller can add it to a container.
     */
    protected View createView(String title, String value) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_lease_day, null);
        TextView titleTv = view.findViewById(R.id.titleTv);
        TextView valueTv = view.findViewById(R.id.valueTv);
        titleTv.setText(title);
        valueTv.setText(value);

        FrameLayout rootLayout = view.findViewById(R.id.root_layout);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(25));
        rootLayout.setLayoutParams(layoutParams);
        return rootLayout;
    }

    /**
     * Toggles a collapsible section: GONE becomes VISIBLE with an up arrow, and VISIBLE becomes
     * GONE with a down arrow. INVISIBLE matches neither branch and is left as it is.
     */
    void arrow(ViewGroup infoLayout, TextView arrowTv) {
        if (infoLayout.getVisibility() == View.GONE) {
            infoLayout.setVisibility(View.VISIBLE);
            ImageViewUtil.arrowUp(arrowTv, this);
        } else if (infoLayout.getVisibility() == View.VISIBLE) {
            infoLayout.setVisibility(View.GONE);
            ImageViewUtil.arrowDown(arrowTv, this);
        }
    }

    /**
     * True only for a non-null, strictly positive amount, so zero and negatives count as empty;
     * the check compares the double value, so 0.001 gives true.
     */
    protected boolean amountUnEmpty(BigDecimal amount) {
        return amount != null && amount.doubleValue() > 0;
    }

    /**
     * Null maps to an empty string and zero to a bare "0" with no currency sign. A positive amount
     * gets a yen prefix and a negative one a minus-and-yen prefix, both formatted by
     * MoneyFormatUtils.
     */
    protected String amountFormat2(BigDecimal amount) {
        if (amount == null) {
            return "";
        } else if (amount.doubleValue() == 0) {
            return "0";
        } else if (amount.doubleValue() > 0) {
            return "¥" + MoneyFormatUtils.formatAmount(amount);
        } else {
            return "-¥" + MoneyFormatUtils.formatAmount(amount);
        }
    }

    /**
     * Opens the URL in the in-app browser. If the accelerate setting is on, a proxy result exists
     * and the device runs API 24 or later, the page opens at once. Otherwise a reminder dialog
     * appears first, and its confirm and cancel buttons both open the same page and dismiss the
     * dialog. An empty URL only shows a toast.
     */
    protected void otherOneProfile(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastHelper.showToast(LeaseOrderDetailsActivity.this, "url 地址空");
            return;
        }
        try {
            if (UserInfoManager.getInstance().getSteamAccelerate() && SteamOkhttpUtil.proxyResult != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Intent intent = new Intent(LeaseOrderDetailsActivity.this, WebBrowserActivity.class);
                intent.putExtra("extra_url", url);
                intent.putExtra("isAdvertise", false);
                startActivity(intent);
            } else {
                remindDialog.setConfirmListener(new RemindDialogListener() {
                    @Override
                    public void onClickConfirm() {
                        Intent intent = new Intent(LeaseOrderDetailsActivity.this, WebBrowserActivity.class);
                        intent.putExtra("extra_url", url);
                        intent.putExtra("isAdvertise", false);
                        startActivity(intent);
                        remindDialog.dismiss();
                    }

                    @Override
                    public void onClickCancel() {
                        Intent intent = new Intent(LeaseOrderDetailsActivity.this, WebBrowserActivity.class);
                        intent.putExtra("extra_url", url);
                        intent.putExtra("isAdvertise", false);
                        startActivity(intent);
                        remindDialog.dismiss();
                    }
                });
                remindDialog.initSpeedText(1);
                remindDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts down stockCountDown seconds in one-second ticks and shows the remaining time in
     * timeTv. Zero hides the view and starts no timer; a negative value starts no timer and leaves
     * the view as it is. For example, 90 becomes 90000 ms and ticks about once a second until
     * onFinish.
     */
    protected void getCountTime(long stockCountDown, TextView timeTv) {
        if (stockCountDown == 0) {
            if (timeTv != null) {
                timeTv.setVisibility(View.GONE);
            }
            return;
        }
        long countTime = stockCountDown * 1000;
        if (countTime > 0) {
            // Cancels any earlier countdown, so a refreshed order does not leave two timers
            // updating the same view and flag.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(countTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining milliseconds are cut to whole seconds before formatting. An
                    // empty formatted string is handled like a finished timer: the view is hidden
                    // and buyerTimerEnd is set to false.
                    String leftTime = TimeUtil.convertHhSsMm(millisUntilFinished / 1000);
                    if (!TextUtils.isEmpty(leftTime)) {
                        buyerTimerEnd = true;
                    } else {
                        buyerTimerEnd = false;
                    }
                    if (!TextUtils.isEmpty(leftTime) && timeTv != null) {
                        timeTv.setVisibility(View.VISIBLE);
                        timeTv.setText(leftTime + "");
                    } else {
                        if (timeTv != null) {
                            timeTv.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (timeTv != null) {
                        timeTv.setVisibility(View.GONE);
                    }
                    buyerTimerEnd = false;
                    requestData();
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Cancels the countdown so its ticks stop updating views and its finish stops calling
     * requestData once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Stops the shared countdown early without destroying the activity.
     */
    protected void cancleOfferTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * True only for positive ids; zero and negative ids both give false.
     */
    boolean isShowBtn(int id) {
        if (id == 0) {
            return false;
        } else if (id > 0) {
            return true;
        }
        return false;
    }

    /**
     * Asks the server, through ServerTradeOfferHelper, to send the lease trade offer for this
     * order. riskDeliver is sent as given; after the user accepts the fraud-warning dialog, the
     * method calls itself with riskDeliver 1. Success and CODE450006 go to callBack with the code,
     * and CODE600029 also passes the data. The risk-lock and family codes show their own dialogs,
     * ERROR_ORDER_400401 offers a login, and any other code shows a generic failure dialog. If the
     * helper is null, nothing is sent and callBack is never called.
     */
    protected void serverTrade(int riskDeliver, SimpleCommonCallBack callBack) {
        if (serverTradeOfferHelper != null) {
            SellerDeliveryParam param = new SellerDeliveryParam();
            param.sellerOrdeId = orderId;
            param.riskDeliver = riskDeliver;
            param.bizType = SellerDeliveryParam.OrderTypeEnum.TYPE_LEASE.type;
            serverTradeOfferHelper.serverTrade(param, new AppObserver2<BaseResult<SellerDeliveryResult>>(this) {
                @Override
                public void onResponse(BaseResult<SellerDeliveryResult> response) {
                    if (response.isSuccess()) {
                        if (callBack != null) callBack.callBack(response.getCode());
                    } else if (response.getCode() == IgxeErrorCode.CODE450006) {
                        if (callBack != null) callBack.callBack(response.getCode());
                    } else if (response.getCode() == IgxeErrorCode.CODE600029) {
                        if (callBack != null) callBack.callBack(response.getCode(), response.getData());
                    } else if (response.getCode() == IgxeErrorCode.ERROR_ORDER_FRAUD_OFFER_450008) {
                        OrderDialogHelper.build().dialogDanger(LeaseOrderDetailsActivity.this, response.getMessage(), new OrderDialogHelper.DialogCallBack() {
                            @Override
                            public void callBack() {
                                serverTrade(1, callBack);
                            }
                        });
                    } else if (response.getCode() == IgxeErrorCode.ERROR_ORDER_RISK_LOCK_450009) {
                        OrderDialogHelper.build().dialogLock(LeaseOrderDetailsActivity.this, response.getMessage());
                    } else if (response.getCode() == IgxeErrorCode.ERROR_ORDER_FAMILY_400443) {
                        OrderDialogHelper.build().showFamilyDialog(LeaseOrderDetailsActivity.this);
                    } else if (response.getCode() == IgxeErrorCode.ERROR_ORDER_400401) {
                        // The bot's Steam id is read from the response data before the dialog is
                        // built, so the login button can pass it on to loginSteamDialog.
                        String steamId = CommonUtil.getBotSteamUId(response.getData());
                        SimpleDialog.with(LeaseOrderDetailsActivity.this)
                                .setTitle("温馨提示")
                                .setMessage(response.getMessage())
                                .setLeftItem(new ButtonItem("稍后再试"))
                                .setRightItem(new ButtonItem("前往登录", new ButtonItem.ButtonItemClick() {
                                    @Override
                                    public void onClick(Dialog dialog, View v) {
                                        dialog.dismiss();
                                        loginSteamDialog(steamId);//前往登录
                                    }
                                })).show();
                    } else {
                        SimpleDialog.with(LeaseOrderDetailsActivity.this)
                                .setTitle("交易报价发送失败")
                                .setMessage(response.getMessage())
                                .setRightItem(new ButtonItem("知道了"))
                                .show();
                    }
                }
            }, new SteamPrivateHelper.CallBack() {
                // Forwards the helper's finally hook to callBack.callFinally when a callback was
                // given.
                @Override
                public void doFinally() {
                    if (Objects.nonNull(callBack)){
                        callBack.callFinally();
                    }
                }
            });
        }
    }

    /**
     * If the proxy check passes, login starts at once. Otherwise a dialog asks the user to enable
     * the accelerator, and its confirm button starts login without checking the proxy again.
     */
    protected void loginSteamDialog(String steamId) {
        if (NetWorkUtils.checkProxyStatus(this)) {
            loginSteam(steamId);
        } else {
            SimpleDialog simpleDialog = SimpleDialog.with(this).setTitle("温馨提示").setMessage("为保证steam账号登录，请务必开启Steam加速器！")
                    .setLeftItem(new ButtonItem("取消"))
                    .setRightItem(new ButtonItem("我已开启", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginSteam(steamId);
                            try {
                                // Click tracking runs after login has started and swallows any
                                // Throwable, so a tracking failure cannot affect the click.
                                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                            } catch (Throwable e) {
                            }
                        }
                    }));
            simpleDialog.show();
        }
    }

    /**
     * Opens the Steam login page in BindSteamWebActivity with extras that mark the delivery flow
     * and carry the bot's Steam id, and requests a result with code 200, the value of Req_200. Any
     * exception is printed and ignored.
     */
    protected void loginSteam(String steamId) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("extra_url", "https://steamcommunity.com/login/home");
            bundle.putString("from_page", "deliver");
            bundle.putBoolean("is_send_or_deliver", true);
            bundle.putString("stock_steam", steamId);
            bundle.putInt("foot_mark", 3);
            Intent intent = new Intent(this, BindSteamWebActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
