/*
 * Confirms receipt of an order by accepting its Steam trade offer on the buyer's account and then
 * reporting the outcome to the app server. responseOffer checks the proxy and then calls
 * responseOfferAct, which reuses the cached session if it belongs to the buyer and otherwise calls
 * getCookie to fetch cookies from the server. getTrade then validates that session on an io
 * thread, accepts the offer through SteamCommunityService and hands the result to notifyServerGet,
 * which passes the server's reply to the listener. getTradeSelf is a separate batch path that
 * accepts several offers with one account's session on its own thread. The subscriptions from
 * getCookie, getTrade and notifyServerGet go into one shared list, which onDestroy disposes.
 */
package cn.fenreria.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.fenreria.constant.AppUrl;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CookieResultBean;
import cn.fenreria.entity.result.FetchOfferBean;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.ProductApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.presenter.callback.OneKeyGetListener;
import cn.fenreria.ui.account.BindSteamWebActivity;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.dialog.TemplateDialog8;

import com.google.gson.JsonObject;
import com.belbeto.steam.bean.AcceptTradeBean;
import com.belbeto.steam.bean.SessionInfo;
import com.belbeto.steam.dto.AcceptTradesDto;
import com.belbeto.steam.service.SteamCommunityService;
import com.belbeto.steam.vo.IsUpdateSession;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Subscription;

public class OnekeyGetUtil {
    protected Context mContext;
    /**
     * The order being confirmed. It is null when the Context-only constructor is used; getCookie
     * and loginToSteam then fall back to the logged-in user's Steam uid.
     */
    protected OrderDetails details;

    protected OneKeyGetListener oneKeyGetListener;

    /**
     * Holds the subscriptions created by getCookie, getTrade and notifyServerGet so that onDestroy
     * can cancel them together.
     */
    protected ArrayList<Disposable> disposables;
    protected ProductApi productApi;
    protected UserApi userApi;

    public OnekeyGetUtil(Context mContext, OrderDetails details, OneKeyGetListener oneKeyGetListener) {
        this.mContext = mContext;
        this.details = details;
        this.oneKeyGetListener = oneKeyGetListener;
        this.disposables = new ArrayList<>();
        this.productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        this.userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    /**
     * Leaves details and oneKeyGetListener null. Every listener call is null-guarded, and
     * getTradeSelf needs neither field.
     */
    public OnekeyGetUtil(Context mContext) {
        this.mContext = mContext;
        this.disposables = new ArrayList<>();
        this.productApi = HttpUtil.getInstance().createApi(ProductApi.class);
        this.userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    /**
     * 本地session属于买家账号时直接获取报价，否则重新获取session
     */
    protected void responseOfferAct() {
        // The cached session counts as the buyer's only when its bot id equals the order's buyer
        // uid. For example, a session for uid A and an order bought by uid B goes to getCookie
        // instead of getTrade.
        if (UserInfoManager.getInstance().getSessionInfo() != null) {
            if (UserInfoManager.getInstance().getSessionInfo().getBotId().equals(details.getBuyer_steam_uid())) {
                getTrade();
            } else {
                getCookie();
            }
        } else {
            getCookie();
        }
    }

    /**
     * 确认收货操作
     */
    public void responseOffer() {
        // When the proxy check fails, the dialog still lets the user continue into
        // responseOfferAct by pressing the confirm button.
        if (NetWorkUtils.checkProxyStatus(mContext)) {
            responseOfferAct();
        } else {
            SimpleDialog.with(mContext).setTitle("温馨提示")
                    .setMessage("为保证steam账号登录，请务必开启Steam加速器！")
                    .setLeftItem(new ButtonItem("取消"))
                    .setRightItem(new ButtonItem("我已开启", view -> responseOfferAct()))
                    .show();
        }
    }

    /**
     * 获取session 并保存到本地，去获取自动报价
     */
    protected void getCookie() {
        // Clearing first makes the session check in doAfterTerminate reflect only this request, not
        // an older cached session.
        UserInfoManager.getInstance().removeSessionInfo();//清除缓存，接口获取新的session
        // Uses the order's buyer uid when an order is present, because the session must belong to
        // the account that receives the offer.
        String steamUid = UserInfoManager.getInstance().getSteamUid();
        if (details != null) {
            steamUid = details.getBuyer_steam_uid();
        }

        JsonObject json = new JsonObject();
        json.addProperty("steam_uid", steamUid);

        String finalSteamUid = steamUid;
        Disposable disposable = productApi.getCookie(json)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    //保存session后执行操作跳转
                    if (UserInfoManager.getInstance().getSessionInfo() != null) {
                        getTrade();
                    } else {
                        loginSteam();
                    }
                })
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        Map<String, String> cookies = result.getData().getCookies();
                        if (cookies != null) {
                            // The cookie map is keyed by Steam uid, and only the entry for the
                            // requested uid is parsed and cached as the session.
                            String cookie = cookies.get(finalSteamUid);
                            UserInfoManager.getInstance().saveSessionInfo(CommonUtil.parseJson(cookie));
                        }
                    }
                }, new HttpError());
        disposables.add(disposable);
    }

    /**
     * 获取报价 - 确认操作
     */
    protected void getTrade() {
        if (oneKeyGetListener != null) {
            // Signals the start before any work is done. Each failure branch below ends with
            // oneKeyEnd(false, ...), except when the observable is disposed first.
            oneKeyGetListener.oneKeyStart();
        }
        // The filter runs on an io thread, so UI callbacks such as loginSteam and the listener are
        // posted to the main looper through this handler.
        Handler handler = new Handler(Looper.getMainLooper());
        Disposable disposable = Observable.create((ObservableEmitter<OrderDetails> emitter) -> {
            emitter.onNext(details);
        })
                .subscribeOn(Schedulers.io())
                .filter((OrderDetails calliberContract) -> {
                    //检查session是否有效，无效时通过回调（logonSteam）提示重新登录
                    IsUpdateSession isUpdateSession = SteamSessionCheckUtil.noticeCountSessionWrap(new SteamSessionCheckUtil.LogonCallBack() {
                        @Override
                        public void logonSteam() {
                            handler.post(() -> {
                                loginSteam();
                            });
                        }
                    });
                    // A null result means the session could not be checked or refreshed, and the
                    // chain stops with "登录会话失效". A non-null result stops the chain only when
                    // isUpdate is true and the code is not 200. Any other case saves the returned
                    // session and continues.
                    if (isUpdateSession != null) {
                        // A 404 on a session update is reported as a timeout, and the code is
                        // appended to the toast text, so it ends in "再试。404".
                        if (isUpdateSession.isUpdate() && isUpdateSession.getCode() == 404) {
                            toastLong("steam访问超时，建议关闭第三方加速器，前往设置-偏好设置-开启steam加速再试。" + isUpdateSession.getCode());
                            if (oneKeyGetListener != null) {
                                handler.post(() -> oneKeyGetListener.oneKeyEnd(false, "steam访问超时"));
                            }
                            return false;
                        }
                        if (isUpdateSession.isUpdate() && isUpdateSession.getCode() != 200) {
                            // A 403 whose message contains "parental_main_content" means Steam
                            // Family View is blocking the account, so the user sees a guidance
                            // dialog instead of the timeout toast.
                            if (isUpdateSession.getCode() == 403 && isUpdateSession.getMsg().contains("parental_main_content")) {
                                showFamilyDialog();
                            } else {
                                toastLong("steam访问超时，建议关闭第三方加速器，前往设置-偏好设置-开启steam加速再试。" + isUpdateSession.getCode());
                            }
                            if (oneKeyGetListener != null) {
                                handler.post(() -> oneKeyGetListener.oneKeyEnd(false, "steam访问超时"));
                            }
                            return false;
                        }
                        LogUtil.show(isUpdateSession.getMsg());
                        // The map step below reads the session back from UserInfoManager, so it
                        // must be saved here before that step runs.
                        UserInfoManager.getInstance().saveSessionInfo(isUpdateSession.getSessionInfo());
                        return true;
                    } else {
                        if (oneKeyGetListener != null) {
                            handler.post(() -> oneKeyGetListener.oneKeyEnd(false, "登录会话失效"));
                        }
                        return false;
                    }
                })
                .observeOn(Schedulers.io())
                .map(calliberContract -> {
                    AcceptTradesDto acceptTradesDto = new AcceptTradesDto();
                    acceptTradesDto.setSessionInfo(UserInfoManager.getInstance().getSessionInfo());
                    acceptTradesDto.setPartnerSteamId(details.getPartner_steamid());
                    acceptTradesDto.setTradeOfferId(details.getTrade_offer_id());
                    //执行获取自动报价操作
                    return SteamCommunityService.oneKeyGet(acceptTradesDto);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AcceptTradeBean>() {
                    @Override
                    public void accept(AcceptTradeBean acceptTradeBean) throws Exception {
                        // The Steam status becomes isOk, so the server is told 200 or 201 and the
                        // listener finally receives that same flag.
                        notifyServerGet(details.getId(), acceptTradeBean.status, acceptTradeBean);
                    }
                }, e -> {
                    // An error anywhere upstream, including in oneKeyGet, ends the flow with an
                    // empty message and skips the server report.
                    e.printStackTrace();
                    if (oneKeyGetListener != null) {
                        oneKeyGetListener.oneKeyEnd(false, "");
                    }
                });

        disposables.add(disposable);
    }


    /**
     * Posted to the main looper because it is called from the io-thread filter. The dialog cannot
     * be cancelled, so the user must press one of its buttons.
     */
    private void showFamilyDialog() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ButtonItem r = new ButtonItem("好的");
            ButtonItem l = new ButtonItem("如何解除家庭监护", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, WebBrowserActivity.class);
                    intent.putExtra("extra_url", AppUrl.FAMILY_CARE);
                    mContext.startActivity(intent);
                }
            });
            TemplateDialog8.with(mContext)
                    .setCancelable(false)
                    .setMessage("操作失败，您的Steam账户处于家庭监护，请解除家庭监护后再操作。")
                    .setRightItem(r)
                    .setLinkItem(l).show();
        });
    }
    /**
     * Reports the outcome of accepting an offer for order_id. On failure with a bean, it adds a
     * message such as "code=2 msg=xyz" built from bean.code and bean.desc.
     */
    protected void notifyServerGet(int order_id, boolean isOk, AcceptTradeBean bean) {
        JsonObject json = new JsonObject();
        json.addProperty("order_id", order_id);
        // The server gets 200 for an accepted offer and 201 for any failure.
        if (isOk) {
            json.addProperty("status", 200);
        } else {
            json.addProperty("status", 201);
        }
        if (!isOk) {
            if (bean != null) {
                try {
                    StringBuffer str = new StringBuffer().append("code=" + bean.code)
                            .append(" msg=" + bean.desc);
                    String msg = str.toString();
                    json.addProperty("message", msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        Disposable disposable = userApi.receiveCallback(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(result -> {
                    // Only a successful server call reaches the listener, and it carries the
                    // server's message text. A network error is handled by HttpError alone, so
                    // oneKeyEnd is not called.
                    if (oneKeyGetListener != null) {
                        if (result != null) {
                            oneKeyGetListener.oneKeyEnd(isOk, result.getMessage());
                        } else {
                            oneKeyGetListener.oneKeyEnd(isOk, "");
                        }
                    }
                }, new HttpError());
        disposables.add(disposable);
    }

    /**
     * A blocking variant of the cookie fetch: blockingSingle waits for the request, so it must run
     * off the main thread. It does not touch the UserInfoManager cache. It returns null for an
     * empty uid, an unsuccessful result, a missing or empty cookie entry, or any exception.
     */
    private SessionInfo getCookie(String steamUid) {
        if (TextUtils.isEmpty(steamUid)) {
            return null;
        }
        try {
            JsonObject json = new JsonObject();
            json.addProperty("steam_uid", steamUid);
            BaseResult<CookieResultBean> result = productApi.getCookie(json).blockingSingle();
            if (result != null && result.isSuccess() && result.getData() != null) {
                Map<String, String> cookies = result.getData().getCookies();
                if (cookies != null) {
                    String cookie = cookies.get(steamUid);
                    if (!TextUtils.isEmpty(cookie)) {
                        SessionInfo sessionInfo = CommonUtil.parseJson(cookie);
                        return sessionInfo;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * 使用指定Steam账号的session逐个接受报价
     */
    public void getTradeSelf(List<FetchOfferBean.OfferListBean> listOrders, String partnerId, String steamUid) {
        // The work runs on a new thread because getCookie(String) blocks.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                SessionInfo sessionInfo = getCookie(steamUid);
                if (sessionInfo == null) {
                    // With no session, every offer is skipped and the only feedback is a toast,
                    // because toastLong posts to the main looper from this thread.
                    toastLong(String.format("Steam用户 (%s) session空", steamUid));
                    return;
                }
                // size is captured so that the subscriber can request every offer at once.
                int size = listOrders.size();
                Flowable.create(new FlowableOnSubscribe<FetchOfferBean.OfferListBean>() {
                    @Override
                    public void subscribe(FlowableEmitter<FetchOfferBean.OfferListBean> emitter) throws Exception {
                        for (FetchOfferBean.OfferListBean offer : listOrders) {
                            emitter.onNext(offer);
                        }
                        emitter.onComplete();
                    }
                }, BackpressureStrategy.BUFFER)
                        .subscribeOn(Schedulers.io())
                        .map(new Function<FetchOfferBean.OfferListBean, AcceptTradeBean>() {
                            @Override
                            public AcceptTradeBean apply(FetchOfferBean.OfferListBean offerListBean) throws Exception {
                                AcceptTradesDto acceptTradesDto = new AcceptTradesDto();
                                acceptTradesDto.setSessionInfo(sessionInfo);
                                acceptTradesDto.setPartnerSteamId(partnerId);
                                acceptTradesDto.setTradeOfferId(offerListBean.getTrade_offer_id());
                                return SteamCommunityService.oneKeyGet(acceptTradesDto);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FlowableSubscriber<AcceptTradeBean>() {

                            @Override
                            public void onSubscribe(Subscription s) {
                                // Requests as many items as the list holds, so no emitted offer is
                                // left waiting for demand.
                                s.request(size);
                            }

                            @Override
                            public void onNext(AcceptTradeBean acceptTradeBean) {
                            }


                            @Override
                            public void onError(Throwable t) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        });
        thread.start();

    }


    /**
     * Prompts the user to log in to Steam again. Any exception from building or showing the dialog
     * is printed and swallowed.
     */
    protected void loginSteam() {
        try {
            SimpleDialog.with(mContext).setTitle("温馨提示")
                    .setMessage("Steam登录信息失效，请前往重新登录")
                    .setLeftItem(new ButtonItem("稍后再试"))
                    .setRightItem(new ButtonItem("前往登录", new ButtonItem.ButtonItemClick() {
                        @Override
                        public void onClick(Dialog dialog, View view) {
                            dialog.dismiss();
                            loginToSteam();
                        }
                    }))
                    .show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The login page's "stock_steam" is the order's buyer uid when an order is set, otherwise the
     * logged-in user's uid.
     */
    void loginToSteam() {

        String steamUid = UserInfoManager.getInstance().getSteamUid();
        String stockSteam = steamUid;
        if (details != null) {
            stockSteam = details.getBuyer_steam_uid();
        }
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", "https://steamcommunity.com/login/home");
        bundle.putString("from_page", "deliver");
        bundle.putString("stock_steam", stockSteam);
        bundle.putBoolean("is_send_or_deliver", true);
        bundle.putInt("foot_mark", 6);
        Intent intent = new Intent(mContext, BindSteamWebActivity.class);
        intent.putExtras(bundle);
        ((Activity) mContext).startActivityForResult(intent, 201);
    }

    /**
     * 取消异步
     */
    public void onDestroy() {
        // Disposes every tracked subscription that is still active, which stops pending callbacks
        // from reaching a destroyed context. The thread and Flowable started by getTradeSelf are
        // not in this list.
        if (CommonUtil.unEmpty(disposables)) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    /**
     * Posts to the main looper so that the io thread and the getTradeSelf worker can call it. Text
     * that is empty after toString() shows nothing.
     */
    private void toastLong(Object object) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isEmpty(object.toString())) {
                Toast.makeText(mContext, object.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
