package cn.fenreria.presenter;

import cn.fenreria.R;
import cn.fenreria.app.MyApplication;
import cn.fenreria.database.DeliverItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.GetBackRequest;
import cn.fenreria.entity.result.DeliverNotifyResult;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.presenter.view.DeliverResultView;
import cn.fenreria.util.UserManager;

import com.belbeto.steam.service.SteamCommunityService;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The order actions of the order detail dialog: cancel, confirm, fetch the items back, and tell
 * the server of a delivery. Each answer goes to the view on the main thread, and the view hears
 * onFinished when a request ends.
 */
public class DeliverManager {

    private final DeliverResultView view;
    private final UserApi userApi = HttpUtil.getInstance().createApi(UserApi.class);

    public DeliverManager(DeliverResultView view) {
        this.view = view;
    }

    /** Cancels the order, unless a trade offer of its stock account is still pending. */
    public void cancelOrder(OrderDetails details, int orderId, int cancelType) {
        JsonObject object = new JsonObject();
        object.addProperty("order_id", orderId);
        object.addProperty("cancel_type", cancelType);
        Observable.just(details)
                .subscribeOn(Schedulers.io())
                .filter(data -> {
                    boolean pending = SteamCommunityService.isPending(data.getApi_key(), data.getStock_steam_uid(), UserManager.getInstance().getCookies());
                    if (pending) {
                        AndroidSchedulers.mainThread().scheduleDirect(() ->
                                view.onMessage(MyApplication.getContext().getString(R.string.transaction_pending_order)));
                    }
                    return !pending;
                })
                .flatMap(data -> userApi.cancelOrder(object))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::onFinished)
                .subscribe(view::onCancelled, new HttpError());
    }

    public void confirmOrder(int orderId) {
        JsonObject object = new JsonObject();
        object.addProperty("order_id", orderId);
        operate(userApi.confirmOrder(object));
    }

    /** Asks for the order's items back (批量提货) with the given fetch ids and reason. */
    public void fetchItems(int orderId, int[] fetchIds, int reasonId) {
        operate(userApi.getBack(new GetBackRequest(orderId, fetchIds, reasonId)));
    }

    /** The buyer's appeal to customer service, with the contact the buyer gave. */
    public void appeal(String phone, String qq, int orderId) {
        JsonObject object = new JsonObject();
        object.addProperty("qq", qq);
        object.addProperty("phone", phone);
        object.addProperty("order_id", orderId);
        operate(userApi.appealService(object));
    }

    /** The unsubscribed report of a delivery; the caller picks the schedulers. */
    public Observable<BaseResult<DeliverNotifyResult>> notifyDeliver(DeliverItem item) {
        return userApi.notifyServer(item);
    }

    /** Tells the server of a trade offer sent for the order; its answer is shown as a notice. */
    public void submitTradeOffer(String offerId, String msg, int orderId) {
        DeliverItem item = new DeliverItem();
        item.setSeller_order_id(orderId + "");
        item.setTradeoffer_id(offerId);
        item.setMsg(msg);
        item.setStatus(200);
        notifyDeliver(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::onFinished)
                .subscribe(view::onNotice, new HttpError());
    }

    private void operate(Observable<BaseResult> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::onFinished)
                .subscribe(view::onOperateResult, new HttpError());
    }
}
