/*
 * Callbacks that report the server result of each order-detail action back to the screen. Every
 * method except notifyServer has an empty default body. An implementer must therefore supply
 * notifyServer and overrides only the results it cares about. Any result it does not override is
 * dropped without notice.
 */
package cn.fenreria.presenter.callback;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.FetchOfferBean;
import cn.fenreria.entity.result.IgbOfferResult;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.entity.result.OrderItems;

import java.util.List;

/**
 * 订单详情监听器
 */
public interface OrderDetailListener {
    /**
     * 发货退回
     *
     * @param success
     */
    default void getBackResult(BaseResult success) {
    }

    /**
     * 一键分拣后的返回
     *
     * @param success
     */
    default void getPatchOrders(List<OrderDetails> success) {
    }

    /**
     * Default ignores the remind result; override it to react to the reply.
     */
    default void remindBack(BaseResult success) {
    }

    default void confirmOrder(BaseResult success) {
    }

    default void cancelOrder(BaseResult success) {
    }

    default void getOrderDetail(OrderDetails success) {
    }

    /**
     * Default does nothing, so a listener that shows progress must override this to hide it.
     */
    default void cancelProgress() {
    }

    /**
     * 通知服务器已发货回调
     *
     * @param errCode
     * @param isSuccess
     */
    void notifyServer(int errCode, int isSuccess, String tips);


    /**
     * 申请客服介入
     *
     * @param success
     */
    default void appealService(BaseResult success) {
    }

    /**
     * 绑砍价回调
     *
     * @param success
     */
    default void acceptOfferResult(BaseResult<FetchOfferBean> success) {

    }

    /**
     * Takes Object rather than String, so any message payload can be handed to the toast.
     */
    default void toastStr(Object success) {

    }

    /**
     * igb市场出售结果回调
     *
     * @param success igb结果实体
     */
    default void igbOfferResult(IgbOfferResult success) {

    }

    /**
     * Receives the wrapped result, so an override can check success before reading the items.
     */
    default void orderItems(BaseResult<OrderItems> success) {

    }
}
