/*
 * Polls the server for the automatic trade-offer result of one order, once a second and at most 30
 * times, and keeps the last message, code, counts and delivery helper type. Each tick makes a
 * blocking request on an io thread, and the responses are handled on the main thread. An
 * unfinished status calls the trading hook, while a finished status, a failed response or an error
 * calls tradeDone through onComplete. Subclasses override trading and tradeDone and read the
 * protected fields that loopTime fills in.
 */
package cn.fenreria.ui.personal.deal.order.helper;

import android.text.TextUtils;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.UserOrderSendTradeOffer;
import cn.fenreria.entity.result.UserOrderSendTradeOfferResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class AutoServerTradeoffer {
    /**
     * Handed to AppObserver2 on each subscription.
     */
    private OnSubscribeListener onSubscribeListener;
    /**
     * Keeps the last non-empty server message; code holds the last response code.
     */
    protected String message;
    protected int code;
    private UserApi userApi;
    protected int total;  // 成功+待报价总数
    protected int succSize; //成功的饰品数量
    /**
     * Filled from the response's deliveryHelper, not from the userType argument of loopTime.
     */
    protected int userType;

    public AutoServerTradeoffer(OnSubscribeListener onSubscribeListener) {
        this.onSubscribeListener = onSubscribeListener;
    }

    public String getMsg() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * userType is sent as the request's type field. Each call starts its own 30-tick poll.
     */
    public void loopTime(String orderNum, int userType) {
        // The API is created on the first call and reused afterwards.
        if (userApi == null) {
            userApi = HttpUtil.getInstance().createApi(UserApi.class);
        }
        UserOrderSendTradeOffer bean = new UserOrderSendTradeOffer();
        bean.orderNumber = orderNum;
        bean.type = userType;

        // Runs on the main thread because of the last observeOn; response is dereferenced for its
        // code, so it must be non-null.
        AppObserver2<BaseResult<UserOrderSendTradeOfferResult>> next = new AppObserver2<BaseResult<UserOrderSendTradeOfferResult>>(onSubscribeListener) {

            @Override
            public void onResponse(BaseResult<UserOrderSendTradeOfferResult> response) {
                if (Objects.nonNull(response) && !TextUtils.isEmpty(response.getMessage())) {
                    message = response.getMessage();
                }
                code = response.getCode();

                if (response.isSuccess()) {
                    succSize = response.getData().succSize;
                    total = response.getData().total;
                    AutoServerTradeoffer.this.userType = response.getData().deliveryHelper;
                    // Status 1 is treated as finished and goes through onComplete to tradeDone;
                    // any other status calls trading.
                    if (response.getData().status == 1) {
                        onComplete();
                    } else {
                        trading();
                    }
                } else {
                    // A failed response also finishes through onComplete, so tradeDone sees the
                    // counts from the last successful response.
                    onComplete();
                }
            }

            @Override
            protected void onException(String message) {
                onComplete();
            }

            // Rx also calls this when the 30 ticks run out, so a poll that never sees status 1
            // still reaches tradeDone after about 30 seconds.
            @Override
            public synchronized void onComplete() {
                super.onComplete();
                tradeDone();
            }
        };
        // Runs on an io worker. blockingSingle holds that worker until the HTTP call returns, so
        // requests go out one at a time, and ticks that arrive meanwhile wait in the observeOn
        // queue.
        Function<Long, AutoDeliverItem> func = new Function<Long, AutoDeliverItem>() {
            @Override
            public AutoDeliverItem apply(Long aLong) throws Exception {
                AutoDeliverItem item = new AutoDeliverItem();
                item.times = aLong;
                item.baseResult = userApi.autoSendTradeOfferResult(bean).blockingSingle();
                return item;
            }
        };
        Predicate<AutoDeliverItem> filterFunc = new Predicate<AutoDeliverItem>() {
            @Override
            public boolean test(AutoDeliverItem item) throws Exception {
                if (item.times < 30 - 1 && item.baseResult.isSuccess()) {
                    return true;
                } else {
                    return true;
                }
            }
        };
        // Unwraps the response so the observer receives the plain BaseResult.
        Function<AutoDeliverItem, BaseResult<UserOrderSendTradeOfferResult>> mapBaseResultFunc = new Function<AutoDeliverItem, BaseResult<UserOrderSendTradeOfferResult>>() {
            @Override
            public BaseResult<UserOrderSendTradeOfferResult> apply(AutoDeliverItem item) throws Exception {
                return item.baseResult;
            }
        };

        // Emits 0 to 29, the first at once and the rest one second apart, so each call makes at
        // most 30 requests.
        Observable.intervalRange(0, 30, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(func)
                .filter(filterFunc)
                .map(mapBaseResultFunc)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next);

    }

    /**
     * Empty hook run from onComplete; subclasses override it to finish up.
     */
    public void tradeDone() {
    }
    ;

    /**
     * Empty hook run for each in-progress response.
     */
    public void trading() {
    }
    ;

    /**
     * Pairs the tick index with that tick's response so the filter step can see both.
     */
    protected static class AutoDeliverItem {
        public long times;
        public BaseResult<UserOrderSendTradeOfferResult> baseResult;
    }
}
