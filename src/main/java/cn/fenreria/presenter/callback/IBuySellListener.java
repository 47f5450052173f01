package cn.fenreria.presenter.callback;

import cn.fenreria.entity.result.BuyOrderBean;
import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.entity.result.OrderScreen;
import cn.fenreria.entity.result.SellOrderBean;

import java.util.List;

/**
 * 交易监听器
 */
public interface IBuySellListener {
    /**
     * 初始化各种ui
     */
    void onInit();

    /**
     * ui释放
     */
    void onFinally();

    /**
     * 加载失败
     */
    void onError();

    /**
     * 寻找购买
     *
     * @param success
     * @param errMsg
     */
    void getBuyOrder(BuyOrderBean success, String errMsg);

    /**
     * 寻找出售
     *
     * @param success
     * @param errMsg
     */
    void getSellOrder(SellOrderBean success, String errMsg);

    /**
     * 获取一键购买的分拣的订单
     *
     * @param success
     */
    void getPatchOrders(List<OrderDetails> success);

    /**
     * Receives the order classification entries used to filter the order list.
     */
    void getOrderClassify(List<OrderScreen> success);

    /**
     * A separate hook from onFinally, so a progress indicator can be closed without the full UI
     * teardown.
     */
    void cancelProgress();
}
