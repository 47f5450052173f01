/*
 * Loads buy orders, sell orders, pending orders and order filter categories, and reports them
 * through IBuySellListener. Each method builds a JsonObject body, runs the UserApi call on the IO
 * scheduler and delivers results on the main thread. Each request's Disposable is kept in list so
 * that onDestroy can dispose any still active. Buy and sell queries share one shape and also call
 * onFinally and cancelProgress when the stream ends. Buy, sell and category results are forwarded
 * only when the response code is 1.
 */
package cn.fenreria.presenter;

import android.text.TextUtils;

import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.presenter.callback.IBuySellListener;
import cn.fenreria.util.CommonUtil;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买/出售的控制类
 */

public class BuySellPresenter {
    private IBuySellListener buySellListener;
    private UserApi userApi;
    /**
     * Holds each request's Disposable; entries are never removed, so onDestroy walks all of them,
     * finished ones included.
     */
    private List<Disposable> list;

    public BuySellPresenter(IBuySellListener listener) {
        this.buySellListener = listener;
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        list = new ArrayList<>(3);
    }

    /**
     * 获取购买单的方法
     */
    public void getBuy(int status, int appId, int pageNo, String searchKey) {
        JsonObject object = new JsonObject();
        object.addProperty("status", status);
        object.addProperty("page_no", pageNo);
        object.addProperty("app_id", appId);
        // search_key is left out for null or empty input, yet the raw searchKey is still passed
        // back to getBuyOrder with the results.
        if (!TextUtils.isEmpty(searchKey)) object.addProperty("search_key", searchKey);
        Disposable disposable = userApi
                .getBuyOrder(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so the progress is
                    // cancelled on every path.
                    if (buySellListener != null) {
                        buySellListener.onFinally();
                        buySellListener.cancelProgress();
                    }
                })
                .subscribe(listBaseResult -> {
                            // Both code 1 and non-null data are required; any other response
                            // reaches neither getBuyOrder nor onError, only the finally callbacks.
                            if (listBaseResult.getData() != null && listBaseResult.getCode() == 1) {
                                buySellListener.getBuyOrder(listBaseResult.getData(), searchKey);
                            }
                        }
                        , new HttpError(new HttpError.ErrorCallBack() {
                    @Override
                    public void errorCall() {
                        // Network and parsing errors are handled by HttpError, whose callback is
                        // routed here so the screen can react.
                        buySellListener.onError();
                    }
                }));
        list.add(disposable);
    }

    /**
     * 获取待处理订单
     */
    public void getProcessOrders(int status) {
        JsonObject object = new JsonObject();
        // Only status is sent; this request has no paging or search key, and no finally callbacks.
        object.addProperty("status", status);
        Disposable disposable = userApi.userProcessOrders(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(listBaseResult -> {
                    if (buySellListener != null)
                        buySellListener.getPatchOrders(listBaseResult.getData().rows);
                }, new HttpError());
        list.add(disposable);
    }

    /**
     * 获取代售单的方法
     */
    public void getSell(int status, int appId, int pageNo, String searchKey) {
        // Same request shape and null, code and finally handling as getBuy, sent to the sell
        // endpoint with results going to getSellOrder.
        JsonObject object = new JsonObject();
        object.addProperty("status", status);
        object.addProperty("page_no", pageNo);
        object.addProperty("app_id", appId);
        if (!TextUtils.isEmpty(searchKey)) object.addProperty("search_key", searchKey);
        Disposable disposable = userApi
                .getSellOrder(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (buySellListener != null) {
                        buySellListener.onFinally();
                        buySellListener.cancelProgress();
                    }
                })
                .subscribe(listBaseResult -> {
                            if (listBaseResult.getData() != null && listBaseResult.getCode() == 1) {
                                buySellListener.getSellOrder(listBaseResult.getData(), searchKey);
                            }
                        }
                        , new HttpError(new HttpError.ErrorCallBack() {
                    @Override
                    public void errorCall() {
                        buySellListener.onError();
                    }
                }));
        list.add(disposable);
    }

    /**
     * 获取出售和购买的分类
     */
    public void getClassify(int orderType) {
        JsonObject object = new JsonObject();
        // order_type is the only field in this request.
        object.addProperty("order_type", orderType);
        Disposable disposable = userApi
                .getOrderScreen(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBaseResult -> {
                            // Here the response is null-checked rather than its data, so code 1
                            // with null data is still passed on.
                            if (listBaseResult != null && listBaseResult.getCode() == 1) {
                                buySellListener.getOrderClassify(listBaseResult.getData());
                            }
                        }
                        , new HttpError(new HttpError.ErrorCallBack() {
                    @Override
                    public void errorCall() {

                    }
                }));
        list.add(disposable);
    }

    /**
     * 当页面销毁的时候停止所有的请求
     */
    public void onDestroy() {
        // Disposing an active request also triggers its doFinally, so the buy and sell callbacks
        // can still fire onFinally during teardown.
        if (CommonUtil.unEmpty(list)) {
            for (Disposable disposable : list) {
                if (null != disposable && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }
}
