/*
 * Runs the seller side of delivering one order: a dialog lets the user respond to a trade offer,
 * and the code then makes sure a Steam session exists for the stock account. That session comes
 * from the stored one, from server-held cookies, or from opening the Steam login page. With a
 * session, it either asks the server to auto-deliver or has the robot respond to the trade offer
 * directly and reports the outcome back to the server. The session kept in UserInfoManager is the
 * state shared across steps: getCookie replaces it and getTradeRobot refreshes it before use.
 * Every Rx subscription is collected so onDestroy can dispose of it, and the optional listener
 * hears oneKeyStart before the robot path and oneKeyEnd when it finishes.
 */
package cn.fenreria.util;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import cn.fenreria.app.MyApplication;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.entity.request.OrderAutoDeliverParam;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.interfaze.DetailsRefreshListener;
import cn.fenreria.presenter.callback.OneKeyGetListener;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.RobotSendMethodDialog;
import cn.fenreria.ui.dialog.TemplateDialog8;
import cn.fenreria.ui.order.OrderSellerDetailsActivity;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;
import com.belbeto.steam.dto.AcceptTradesDto;
import com.belbeto.steam.service.SteamCommunityService;
import com.belbeto.steam.vo.IsUpdateSession;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * One instance serves one order screen; the order details and hosting activity passed in are used
 * by every step, so they must describe the same order.
 */
public class OnekeyGetRobotUtil {
    /**
     * Every subscription started here is appended and never removed; onDestroy disposes of
     * whichever are still active.
     */
    private final ArrayList<Disposable> disposables;
    private OrderDetails details;
    /**
     * Optional, set only by the four-argument constructor; it is called only after a successful
     * auto-delivery request.
     */
    DetailsRefreshListener refreshListener;
    private OneKeyGetListener oneKeyGetListener;
    /**
     * Besides showing dialogs and toasts, loginSteam casts this to OrderSellerDetailsActivity, so
     * another activity type means no login page opens.
     */
    private AppCompatActivity mContext;
    private UserApi userApi;

    public OnekeyGetRobotUtil(AppCompatActivity mContext, OrderDetails details, OneKeyGetListener oneKeyGetListener) {
        this.mContext = mContext;
        this.details = details;
        this.oneKeyGetListener = oneKeyGetListener;
        disposables = new ArrayList<>();
        // Created once and used by notifyServerGet; assistTrade builds its own UserApi per call.
        this.userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    public OnekeyGetRobotUtil(AppCompatActivity mContext, OrderDetails details, OneKeyGetListener oneKeyGetListener, DetailsRefreshListener refreshListener) {
        this(mContext, details,oneKeyGetListener);
        this.refreshListener=refreshListener;
    }

    /**
     * The right button picks the path: if a session is stored and its bot id equals the user's
     * Steam uid, the session is reused and assistTrade runs at once; a missing or mismatched
     * session goes through getCookie first.
     */
    public void robotResponseOffer() {

        DialogButton buttonCancel = new DialogButton("取消");
        DialogButton buttonSell = new DialogButton("立即回应") {

            @Override
            public void onClick(DialogFragment dialogFragment, View v) {
                super.onClick(dialogFragment, v);
                if (UserInfoManager.getInstance().getSessionInfo() != null) {
                    if (UserInfoManager.getInstance().getSessionInfo().getBotId().equals(UserInfoManager.getInstance().getSteamUid())) {
                        assistTrade();
                    } else {
                        getCookie();
                    }
                } else {
                    getCookie();
                }
            }
        };

        // The dialog is looked up in the activity's fragment manager by class and gets the partner
        // data, order id and buyer Steam uid before it is shown.
        RobotSendMethodDialog robotSendMethodDialog = CommonUtil.findFragment(mContext.getSupportFragmentManager(), RobotSendMethodDialog.class);
        robotSendMethodDialog.setToken(details.partnerDialog);
        robotSendMethodDialog.setOrderId(details.getId());
        robotSendMethodDialog.setSteamId(details.getBuyer_steam_uid());
        robotSendMethodDialog.setLeftItem(buttonCancel);
        robotSendMethodDialog.setRightItem(buttonSell);
        robotSendMethodDialog.show(mContext.getSupportFragmentManager());

        try {
            // When partner data or its join time is missing, the dialog refreshes once after 1.5 *
            // 1000 = 1500 ms; any exception here is only printed, so the dialog still stays open.
            if (Objects.isNull(details.partnerDialog) || TextUtils.isEmpty(details.partnerDialog.joinSteamTime)) {
                new Handler().postDelayed(robotSendMethodDialog::refresh, (long) (1.5 * 1000));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An autoDelivery value of 0 makes the robot answer the offer locally and 1 asks the server to
     * deliver; any other value does nothing.
     */
    private void assistTrade() {
        if (details.autoDelivery == 0) {
            getTradeRobot();
        } else if (details.autoDelivery == 1) {
            //发起卖家摆渡
            OrderAutoDeliverParam param = new OrderAutoDeliverParam();
            param.orderId = details.getId();
            Disposable subscribe = HttpUtil.getInstance().createApi(UserApi.class)
                    .autoDelivery(param)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // On success the order details are refreshed only when a refresh listener
                        // was supplied; on failure the server's message is shown as a toast.
                        if (result.isSuccess()) {
                            if (refreshListener!=null) {
                                refreshListener.refreshOrderDetails();
                            }

                        } else {
                            ToastHelper.showToast(MyApplication.getContext(), result.getMessage());
                        }
                    }, new HttpError());
            disposables.add(subscribe);
        }

    }

    private void getCookie() {
        // The old session is dropped first, so the doAfterTerminate check below only sees a session saved
        // by this response. If no cookie matches or the request fails, the session stays null and
        // the Steam login opens.
        UserInfoManager.getInstance().removeSessionInfo();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("steam_uid", details.getStock_steam_uid());
        // doAfterTerminate runs after both success and error, so the flow always continues to
        // assistTrade when a session was saved or to loginSteam otherwise.
        Disposable subscribe = HttpUtil.getInstance().createApi(ProductApi.class)
                .getCookie(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    //如果cookie 存在
                    if (UserInfoManager.getInstance().getSessionInfo() != null) {
                        assistTrade();
                    } else {
                        loginSteam();
                    }
                })
                .subscribe(userSellerInfoResultResult -> {
                    if (userSellerInfoResultResult.isSuccess() && userSellerInfoResultResult.getData() != null) {
                        // The data maps Steam uids to session JSON; only the entry whose key
                        // equals the stock Steam uid is parsed and saved, and the loop stops
                        // there.
                        Map<String, String> map = userSellerInfoResultResult.getData().getCookies();
                        if (map != null) {
                            Set<String> strings = map.keySet();
                            for (String tmp : strings) {
                                if (details.getStock_steam_uid().equals(tmp)) {
                                    String json = map.get(tmp);
                                    UserInfoManager.getInstance().saveSessionInfo(CommonUtil.parseJson(json));
                                    return;
                                }
                            }
                        }
                    }
                }, new HttpError());
        disposables.add(subscribe);
    }

    /**
     * 机器人回应交易报价，并将结果通知服务端
     */
    private void getTradeRobot() {
        // The listener is told before any work starts; the filter's early exits end it from the io
        // thread, while every other path ends through notifyServerGet.
        if (oneKeyGetListener != null) oneKeyGetListener.oneKeyStart();
        // Bound to the main looper so that loginSteam, which starts an activity, runs on the UI
        // thread even when the session check calls back from the io thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        // Emits the order once just to start the chain on the io scheduler, where the blocking
        // session check and robot response run.
        Disposable subscribe = Observable.create(emitter -> {
            emitter.onNext(details);
        }).subscribeOn(Schedulers.io())
                .filter(o -> {
                    //验证cookies是否失效
                    IsUpdateSession sessionInfo = SteamSessionCheckUtil.noticeCountSessionWrap(new SteamSessionCheckUtil.LogonCallBack() {
                        @Override
                        public void logonSteam() {
                            handler.post(() -> loginSteam());
                        }
                    });

                    // No session from the check ends the operation as a failure with no toast.
                    if (sessionInfo == null) {
                        if (oneKeyGetListener != null) oneKeyGetListener.oneKeyEnd(false, "");
                        return false;
                    }
                    //网络请求超时
                    else if (sessionInfo.isUpdate() && sessionInfo.getCode() == 404) {
                        toastLong("steam访问超时，请稍后再试" + sessionInfo.getCode());
                        if (oneKeyGetListener != null) oneKeyGetListener.oneKeyEnd(false, "");
                        return false;
                    }
                    //cookies 失效
                    else if (sessionInfo.isUpdate() && sessionInfo.getCode() != 200) {
                        // Only a 403 whose message contains parental_main_content shows the
                        // family-control dialog; every other non-200 code gets the timeout toast
                        // with its code.
                        if (sessionInfo.getCode() == 403 && sessionInfo.getMsg().contains("parental_main_content")) {
                            showFamilyDialog();
                        } else {
                            toastLong("steam访问超时，请稍后再试" + sessionInfo.getCode());
                        }
                        if (oneKeyGetListener != null) oneKeyGetListener.oneKeyEnd(false, "");
                        return false;
                    }
                    //成功
                    else {
                        // Reached when no update was flagged or the code is 200; the session is
                        // saved so the map step reads the fresh one.
                        LogUtil.show(sessionInfo.getMsg());
                        UserInfoManager.getInstance().saveSessionInfo(sessionInfo.getSessionInfo());
                        return true;
                    }
                })
                .observeOn(Schedulers.io())
                .map(o -> {
                    // The stored session, partner Steam id and trade offer id form the request;
                    // robotResponse's boolean becomes the status sent to the server.
                    AcceptTradesDto dto = new AcceptTradesDto();
                    dto.setSessionInfo(UserInfoManager.getInstance().getSessionInfo());
                    dto.setPartnerSteamId(details.getPartner_steamid());
                    dto.setTradeOfferId(details.getIgb_trade_offer());
                    return SteamCommunityService.robotResponse(dto);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                            // An error anywhere in the chain is reported to the server as a
                            // failure, which also ends the operation.
                            notifyServerGet(details.getId(), details.getIgb_log_id(), b);
                        }
                        , throwable -> {
                            throwable.printStackTrace();
                            notifyServerGet(details.getId(), details.getIgb_log_id(), false);
                        });
        disposables.add(subscribe);
    }

    private void showFamilyDialog() {
        // Posted to the main looper because this is called from the filter on the io thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            ButtonItem leftItem = new ButtonItem("好的");
            ButtonItem rightItem = new ButtonItem("如何解除家庭监护", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(mContext, WebBrowserActivity.class);
                    in.putExtra("extra_url", AppUrl.FAMILY_CARE);
                    mContext.startActivity(in);
                    try {
                        // Any throwable from click tracking is swallowed, so the browser launch is
                        // not affected by it.
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });
            // Not cancelable, so the user must pick "好的" or the link that opens the family-care
            // page.
            TemplateDialog8.with(mContext)
                    .setCancelable(false)
                    .setMessage("操作失败，您的Steam账户处于家庭监护，请解除家庭监护后再操作。")
                    .setRightItem(leftItem)
                    .setLinkItem(rightItem)
                    .show();
        });

    }

    /**
     * Reports the robot's outcome as status 200 for success or 201 for failure, e.g. order 5
     * succeeding sends order_id 5, its log id and status 200.
     */
    private void notifyServerGet(int orderId, String logId, boolean success) {
        JsonObject object = new JsonObject();
        object.addProperty("order_id", orderId);
        object.addProperty("log_id", logId);
        if (success) {
            object.addProperty("status", 200);
        } else {
            object.addProperty("status", 201);
        }
        Disposable disposable = userApi.igbResponseCallback(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs whether the callback request succeeds or fails, and the
                    // listener gets the robot's result, not the callback's.
                    if (oneKeyGetListener != null) oneKeyGetListener.oneKeyEnd(success, "");
                })
                .subscribe((responseBodyBaseResult) -> {

                }, new HttpError());
        disposables.add(disposable);


    }

    /**
     * Opens the Steam login page for the stock account with request code 201, so the result
     * returns to the order seller activity; a failed cast or start is only printed.
     */
    private void loginSteam() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("extra_url", "https://steamcommunity.com/login/home");
            bundle.putString("from_page", "deliver");
            bundle.putBoolean("is_send_or_deliver", true);
            bundle.putString("stock_steam", details.getStock_steam_uid());
            Intent in = new Intent(mContext, BindSteamWebActivity.class);
            in.putExtras(bundle);
            ((OrderSellerDetailsActivity) mContext).startActivityForResult(in, 201);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Disposes of every still-active subscription; meant for the host's teardown so no callback
     * touches a destroyed activity.
     */
    public void onDestroy() {
        if (CommonUtil.unEmpty(disposables)) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    /**
     * Posts to the main looper so it can be called from io threads; an empty text shows no toast,
     * and o must be non-null.
     */
    private void toastLong(Object o) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(o.toString())) {
                Toast.makeText(mContext, o.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
