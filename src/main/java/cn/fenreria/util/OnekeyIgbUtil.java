/*
 * Accepts an order's Steam trade offer in one tap. goSteamOrLogin reuses the stored session when
 * its bot id matches the order's stock Steam uid. Otherwise getCookie fetches cookies from the
 * server and saves the matching one, then runs getTrade, or loginSteam if no session was saved.
 * getTrade checks the session on an io thread, saves the refreshed session, builds an
 * AcceptTradesDto for SteamCommunityService.oneKeyGet and reports start and end through
 * OneKeyGetListener. The session is shared through the UserInfoManager singleton, and details must
 * be set by the three-argument constructor or setOrderDetails before goSteamOrLogin or getTrade
 * runs.
 */
package cn.fenreria.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.fenreria.constant.AppUrl;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.presenter.callback.OneKeyGetListener;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.TemplateDialog8;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.JsonObject;
import com.belbeto.steam.bean.AcceptTradeBean;
import com.belbeto.steam.dto.AcceptTradesDto;
import com.belbeto.steam.service.SteamCommunityService;
import com.belbeto.steam.vo.IsUpdateSession;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

public class OnekeyIgbUtil {

    private UserApi userApi;
    private ProductApi productApi;

    private Context mContext;

    /**
     * Every subscription started by getCookie and getTrade is added here so onDestroy can dispose
     * those still running.
     */
    private final ArrayList<Disposable> disposables;

    /**
     * Supplies the stock Steam uid, partner Steam id and trade offer id for the whole flow; stays
     * null after the one-argument constructor until setOrderDetails is called.
     */
    private OrderDetails details;

    private OneKeyGetListener oneKeyGetListener;

    public OnekeyIgbUtil(Context context, OrderDetails details, OneKeyGetListener oneKeyGetListener) {
        this.mContext = context;
        this.details = details;
        this.oneKeyGetListener = oneKeyGetListener;
        this.disposables = new ArrayList<>();
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    /**
     * Leaves details and the listener null, so setOrderDetails must run before any flow method,
     * and every listener callback is skipped.
     */
    public OnekeyIgbUtil(Context activity) {
        this.mContext = activity;
        this.disposables = new ArrayList<>();
        productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    private void getCookie() {
        // The stored session is cleared first so the null check in doAfterTerminate reflects only
        // this response.
        UserInfoManager.getInstance().removeSessionInfo();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("steam_uid", details.getStock_steam_uid());
        // doAfterTerminate runs after both success and error. Because the session was cleared
        // above, a failed request or a response without a matching cookie falls through to
        // loginSteam.
        Disposable disposable = productApi.getCookie(jsonObject)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (UserInfoManager.getInstance().getSessionInfo() == null) {
                        loginSteam();
                    } else {
                        getTrade();
                    }
                })
                .subscribe(result -> {
                            if (result.isSuccess() && result.getData() != null && result.getData().getCookies() != null) {
                                Map<String, String> cookies = result.getData().getCookies();
                                for (String key : cookies.keySet()) {
                                    // Only the cookie keyed by the order's stock Steam uid is
                                    // saved. If no key matches, the session stays null.
                                    if (details.getStock_steam_uid().equals(key)) {
                                        UserInfoManager.getInstance().saveSessionInfo(CommonUtil.parseJson(cookies.get(key)));
                                        break;
                                    }
                                }
                            }

                        },
                        new HttpError());
        disposables.add(disposable);
    }

    /**
     * With a stored session whose bot id equals the order's stock uid, the trade starts at once. A
     * different bot id or no session at all refetches cookies first.
     */
    public void goSteamOrLogin() {
        if (UserInfoManager.getInstance().getSessionInfo() != null) {
            if (details.getStock_steam_uid().equals(UserInfoManager.getInstance().getSessionInfo().getBotId())) {
                getTrade();
            } else {
                getCookie();
            }
        } else {
            getCookie();
        }
    }

    /**
     * Emits the single order on an io thread. The filter ends the chain without reaching map when
     * the session check fails, reporting oneKeyEnd(false, ...) itself in each failing branch.
     */
    public void getTrade() {
        // oneKeyStart is called on the caller's thread before anything is subscribed.
        if (oneKeyGetListener != null) {
            oneKeyGetListener.oneKeyStart();
        }
        // Created here, on the calling thread, so the session callback running on io can post
        // loginSteam to the main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        Disposable d = Observable.create((ObservableOnSubscribe<OrderDetails>) emitter -> {
                    emitter.onNext(details);
                }).subscribeOn(Schedulers.io())
                .filter(device -> {
                    // The callback may ask for a Steam login from the io thread, so loginSteam is
                    // posted to the main thread rather than called directly.
                    IsUpdateSession isUpdateSession = SteamSessionCheckUtil.noticeCountSessionWrap(new SteamSessionCheckUtil.LogonCallBack() {
                        @Override
                        public void logonSteam() {
                            handler.post(() -> loginSteam());
                        }
                    });

                    // A null result means there is no usable session; the listener gets a
                    // session-expired message.
                    if (isUpdateSession == null) {
                        if (oneKeyGetListener != null) {
                            oneKeyGetListener.oneKeyEnd(false, "登录会话失效");
                        }
                        return false;
                    } else if (isUpdateSession.isUpdate() && isUpdateSession.getCode() == 404) {
                        toastLong("steam访问超时，请稍后再试" + isUpdateSession.getCode());
                        if (oneKeyGetListener != null) {
                            oneKeyGetListener.oneKeyEnd(false, "steam访问超时");
                        }
                        return false;
                    } else if (isUpdateSession.isUpdate() && isUpdateSession.getCode() != 200) {
                        // A 403 whose message contains "parental_main_content" shows the
                        // family-mode dialog instead of the timeout toast.
                        if (isUpdateSession.getCode() == 403 && isUpdateSession.getMsg().contains("parental_main_content")) {
                            showFamilyDialog();
                        } else {
                            toastLong("steam访问超时，请稍后再试" + isUpdateSession.getCode());
                        }
                        if (oneKeyGetListener != null) {
                            oneKeyGetListener.oneKeyEnd(false, "steam访问超时");
                        }
                        return false;
                    } else {
                        LogUtil.show(isUpdateSession.getMsg());
                        // The refreshed session is saved here so the map step below reads it back
                        // from UserInfoManager.
                        UserInfoManager.getInstance().saveSessionInfo(isUpdateSession.getSessionInfo());
                        return true;
                    }

                })

                .observeOn(Schedulers.io())
                .map(new Function<OrderDetails, AcceptTradeBean>() {
                    @Override
                    public AcceptTradeBean apply(OrderDetails details) throws Exception {
                        AcceptTradesDto dto = new AcceptTradesDto();
                        dto.setSessionInfo(UserInfoManager.getInstance().getSessionInfo());
                        // Reads the outer field rather than the lambda parameter; both hold the
                        // same order unless setOrderDetails runs while the chain is in flight.
                        dto.setPartnerSteamId(OnekeyIgbUtil.this.details.getPartner_steamid());
                        dto.setTradeOfferId(OnekeyIgbUtil.this.details.getTrade_offer_id());
                        // oneKeyGet is a blocking call, which is why this step stays on an io
                        // thread.
                        return SteamCommunityService.oneKeyGet(dto);
                    }
                })

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AcceptTradeBean>() {
                    @Override
                    public void accept(AcceptTradeBean acceptTradeBean) throws Exception {
                        if (oneKeyGetListener != null) {
                            oneKeyGetListener.oneKeyEnd(acceptTradeBean.status, acceptTradeBean.desc);
                        }
                    }
                }, throwable -> {
                    // Exceptions from the filter, map or oneKeyGet end up here, and the
                    // throwable's message becomes the listener's description.
                    throwable.printStackTrace();
                    if (oneKeyGetListener != null) {
                        oneKeyGetListener.oneKeyEnd(false, throwable.getMessage());
                    }
                });

        disposables.add(d);
    }

    //显示家庭模式dialog
    private void showFamilyDialog() {
        // Posted to the main looper because it is called from the filter on an io thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ButtonItem rightItem = new ButtonItem("好的");
                ButtonItem link = new ButtonItem("如何解除家庭监护", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, WebBrowserActivity.class);
                        intent.putExtra("extra_url", AppUrl.FAMILY_CARE);
                        mContext.startActivity(intent);
                        try {
                            // Click tracking; any throwable is swallowed so it cannot break the
                            // click.
                            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                        } catch (Throwable throwable) {
                        }
                    }
                });

                TemplateDialog8.with(mContext)
                        .setCancelable(false)
                        .setMessage("操作失败，您的Steam账户处于家庭监护，请解除家庭监护后再操作。")
                        .setRightItem(rightItem)
                        .setLinkItem(link)
                        .show();
            }
        });
    }

    /**
     * Opens the Steam login page in BindSteamWebActivity with the stock uid and the isIgb flag;
     * the host receives the result under request code 201. If mContext is not a
     * WebBrowserActivity, the cast throws and is caught, and nothing opens.
     */
    private void loginSteam() {
        try {
            //前往正式的这个页面
            Bundle bundle = new Bundle();
            String steamUrl = "https://steamcommunity.com/login/home";
            bundle.putString("extra_url", steamUrl);
            bundle.putString("from_page", "deliver");
            bundle.putBoolean("isIgb", true);
            bundle.putString("stock_steam", details.getStock_steam_uid());
            Intent intent = new Intent(mContext, BindSteamWebActivity.class);
            intent.putExtras(bundle);
            ((WebBrowserActivity) mContext).startActivityForResult(intent, 201);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disposes each subscription that is still active, which stops pending callbacks into the
     * listener and the context.
     */
    public void onDestroy() {
        if (CommonUtil.unEmpty(disposables)) {
            for (Disposable d : disposables) {
                if (d != null && !d.isDisposed()) {
                    d.dispose();
                }
            }
        }
    }

    /**
     * Posts to the main looper because callers run on io threads; a message whose text is empty
     * shows nothing.
     */
    private void toastLong(Object msg) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(msg.toString())) {
                Toast.makeText(mContext, msg.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void setOrderDetails(OrderDetails details) {
        this.details = details;
    }
}
