/*
 * Runs the order screens' server calls through UserApi and sends each result to the
 * OrderDetailListener given at construction. Each public method except notifyServerOb builds a
 * request body, makes the call on the io scheduler, handles the result on the Android main thread
 * and adds the Disposable to the shared list. Network errors go to HttpError. Call onDestroy when
 * the owning screen ends, so pending requests are dropped instead of reaching a listener whose
 * view is gone.
 */
package cn.fenreria.presenter;

import cn.fenreria.R;
import cn.fenreria.database.DeliverItem;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.GetBackRequest;
import cn.fenreria.entity.request.OrderItemsRequestBean;
import cn.fenreria.entity.result.DeliverNotifyResult;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.presenter.callback.OrderDetailListener;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserInfoManager;

import com.google.gson.JsonObject;
import com.belbeto.steam.service.SteamCommunityService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderPresenter {

    private OrderDetailListener detailListener;
    private UserApi userApi;
    /**
     * Holds every subscription started here; entries are never removed, only disposed in
     * onDestroy, so the list grows by one per request for the presenter's lifetime.
     */
    private List<Disposable> list;


    public OrderPresenter(OrderDetailListener detailListener) {
        this.detailListener = detailListener;
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        list = new ArrayList<>();

    }

    public void getOrderDetails(int showType, int orderId) {
        JsonObject object = new JsonObject();
        object.addProperty("show_type", showType);
        object.addProperty("order_id", orderId);
        Disposable subscribe = userApi.userOrderInfo(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .doFinally(() -> {
                    detailListener.cancelProgress();
                })
                .subscribe(result -> {
                    // A failed business result shows its server message instead of calling
                    // getOrderDetail.
                    if (result.isSuccess()) {
                        detailListener.getOrderDetail(result.getData());
                    } else {
                        detailListener.toastStr(result.getMessage());
                    }
                }, new HttpError());
        list.add(subscribe);
    }

    public void getProcessOrders(int status,int order_number) {
        JsonObject object = new JsonObject();
        object.addProperty("status", status);
        // order_number is sent only when positive, so 0 or a negative value asks for orders
        // filtered by status alone.
        if(order_number>0){
            object.addProperty("order_number", order_number);
        }

        Disposable disposable = userApi.userProcessOrders(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(result -> {
                    // The listener null check is made when the result arrives, not when the
                    // request starts.
                    if (detailListener != null) {
                        detailListener.getPatchOrders(result.getData().rows);
                    }
                }, new HttpError(new HttpError.ErrorCallBack() {
                    @Override
                    public void errorCall() {
                        if (detailListener != null) {
                            detailListener.getPatchOrders(null);
                        }
                    }
                }));
        list.add(disposable);
    }

    public void getBack(int type, int[] selectId, int reasonId) {
        GetBackRequest bean = new GetBackRequest(type, selectId, reasonId);
        Disposable disposable = userApi.getBack(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    detailListener.getBackResult(result);
                }, new HttpError());
        list.add(disposable);
    }

    public void cancelOrder(OrderDetails data,int orderId,int cancelType) {
        JsonObject object=new JsonObject();
        object.addProperty("order_id", orderId);
        object.addProperty("cancel_type", cancelType);
        // Before cancelling, SteamCommunityService.isPending checks on the io thread whether a
        // trade is pending for the order's api key and stock Steam uid, using the current login
        // token.
        Disposable disposable = Observable.fromCallable(() -> SteamCommunityService.isPending(data.getApi_key(), data.getStock_steam_uid(), UserInfoManager.getInstance().getLoginToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(pending -> {
                    // A pending trade shows a toast and the filter drops the value, so no cancel
                    // request is sent and listener.cancelOrder is never called.
                    if (pending) {
                        detailListener.toastStr(R.string.transaction_pending_order);
                    }
                    return !pending;
                })
                .flatMap(pending -> userApi.cancelOrder(object).subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    detailListener.cancelOrder(result);
                }, new HttpError());
        list.add(disposable);
    }

    public void confirmOrder(int orderId) {
        JsonObject object=new JsonObject();
        object.addProperty("order_id", orderId);
        Disposable disposable = userApi.confirmOrder(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    detailListener.confirmOrder(result);
                }, new HttpError());
        list.add(disposable);
    }

    public void appealService(String qq, String phoneNumber,int orderId) {
        JsonObject object=new JsonObject();
        object.addProperty("qq", qq);
        object.addProperty("phone", phoneNumber);
        object.addProperty("order_id", orderId);
        Disposable disposable = userApi.appealService(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    detailListener.appealService(result);
                }, new HttpError());
        list.add(disposable);
    }

    /**
     * Returns the raw call with no schedulers and no tracking in the list, so the caller picks the
     * threads, subscribes and disposes it.
     */
    public Observable<BaseResult<DeliverNotifyResult>> notifyServerOb(DeliverItem data) {
        return userApi.notifyServer(data);
    }

    // 催促卖家
    public void deliverRemind(int sellerOrderId) {
        JsonObject object=new JsonObject();
        object.addProperty("seller_order_id", sellerOrderId);
        Disposable disposable = userApi.deliverRemind(object)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    detailListener.remindBack(result);
                }, new HttpError());
        list.add(disposable);
    }

    public void fetchAcceptOffer(JsonObject object) {
        Disposable disposable = userApi.fetchAcceptOffer(object)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    detailListener.acceptOfferResult(result);
                }, new HttpError());
        list.add(disposable);
    }

    public void getOrderItems(OrderItemsRequestBean bean) {
        Disposable disposable = userApi.getOrderItems(bean)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only successful results reach orderItems; a failed result is dropped with no
                    // callback.
                    if (result.isSuccess()) {
                        detailListener.orderItems(result);
                    }
                }, new HttpError());
        list.add(disposable);
    }

    public void getIgbOffer(String logId) {
        JsonObject object = new JsonObject();
        object.addProperty("log_id", logId);
        Disposable disposable = userApi.getIgbOffer(object)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // Copies the response's top-level code onto the data object; if data
                            // is null, igbOfferResult receives null.
                            result.getData().setCode(result.getCode());
                        }
                        detailListener.igbOfferResult(result.getData());
                    }
                }, new HttpError());
        list.add(disposable);
    }

    public void onDestroy(){
        // Skips disposables that are null or already disposed, so calling onDestroy more than once
        // does no harm.
        if(CommonUtil.unEmpty(list)){
            for (Disposable mDisposable :list) {
                if(mDisposable!=null&&!mDisposable.isDisposed()){
                    mDisposable.dispose();
                }
            }
        }
    }

}
