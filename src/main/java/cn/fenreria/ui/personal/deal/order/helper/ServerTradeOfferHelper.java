/*
 * Wraps the user and lease API calls used to deliver orders and check quotations. The asynchronous
 * methods share one pattern: the request runs on an io thread, the result reaches the given
 * AppObserver2 on the main thread, and the optional callback runs in doFinally.
 * sellerDeliveryBlocking instead waits on the calling thread. serverTrade adds a flag that drops
 * new delivery requests while one is in flight.
 */
package cn.fenreria.ui.personal.deal.order.helper;

import android.content.Context;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.OrderInfoParam;
import cn.fenreria.entity.request.SellerDeliveryParam;
import cn.fenreria.entity.result.SellerDeliveryResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.LeaseApi;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.sale.SteamPrivateHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class ServerTradeOfferHelper {

    private UserApi userApi;
    private LeaseApi leaseApi;
    /**
     * True from the start of a serverTrade request until that request finishes; only serverTrade
     * reads or sets it.
     */
    boolean isDelivering = false;
    private Context context;


    /**
     * Both API instances are created here, so every method can use them right away.
     */
    public ServerTradeOfferHelper(Context context) {
        this.context = context;
         userApi = HttpUtil.getInstance().createApi(UserApi.class);
         leaseApi = HttpUtil.getInstance().createApi(LeaseApi.class);

    }

    /**
     * Waits for the first result on the calling thread, so it must run off the main thread, as
     * PatchDeliverProductHelper does. Any exception is printed and null is returned, so callers
     * must check for null.
     */
    public BaseResult sellerDeliveryBlocking(SellerDeliveryParam sellerDeliveryParam) {

        try {
            BaseResult baseResult = userApi.sellerDelivery(sellerDeliveryParam).blockingSingle();
            return baseResult;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


// 判断出租人和租赁人的报价前置检查
    public void lessorQuotationCheck(OrderInfoParam orderInfoParam, AppObserver2<BaseResult> appObserver, SteamPrivateHelper.CallBack callBack){
        // doFinally comes after observeOn, so after success or error the callback runs on the main
        // thread; it also runs if the subscription is disposed.
        leaseApi.quotationCheck(orderInfoParam)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (callBack != null) {
                        callBack.doFinally();
                    }
                })
                .subscribe(appObserver);
    }

    /**
     * Same flow as lessorQuotationCheck, using the lessee quotation endpoint.
     */
    public void lesseeQuotationCheck(OrderInfoParam orderInfoParam, AppObserver2<BaseResult> appObserver, SteamPrivateHelper.CallBack callBack){
        leaseApi.lesseeQuotation(orderInfoParam)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (callBack != null) {
                        callBack.doFinally();
                    }
                })
                .subscribe(appObserver);
    }


    /**
     * Asynchronous counterpart of sellerDeliveryBlocking; callers that need the one-at-a-time
     * guard use serverTrade.
     */
    public void sellerDelivery(SellerDeliveryParam sellerDeliveryParam, AppObserver2<BaseResult<SellerDeliveryResult>> appObserver, SteamPrivateHelper.CallBack callBack) {
        userApi.sellerDelivery(sellerDeliveryParam)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (callBack != null) {
                        callBack.doFinally();
                    }
                })
                .subscribe(appObserver);
    }

    /**
     * A call made while a delivery is in flight is dropped, and neither its observer nor its
     * callback is invoked. The wrapper callback clears the flag before calling the caller's
     * callback, so a new delivery can be started from within it.
     */
    public void serverTrade(SellerDeliveryParam sellerDeliveryParam, AppObserver2<BaseResult<SellerDeliveryResult>> appObserver, SteamPrivateHelper.CallBack callBack) {
        if ( ! isDelivering){
            isDelivering = true;
            sellerDelivery(sellerDeliveryParam, appObserver, () -> {
                isDelivering = false;
                if (Objects.nonNull(callBack)){
                    callBack.doFinally();
                }
            });
        }
    }
}
