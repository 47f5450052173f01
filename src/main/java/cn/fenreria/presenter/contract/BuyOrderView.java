package cn.fenreria.presenter.contract;

import cn.fenreria.entity.result.BuyOrderBean;
import cn.fenreria.entity.result.OrderScreen;
import cn.fenreria.entity.result.SellOrderBean;

import java.util.List;

/**
 * Callbacks of the order screen: buy and sell orders, the order screening list and the end of loading.
 */
public interface BuyOrderView {
    void onBuyOrdersLoaded(BuyOrderBean beans, String message);

    void onSellOrdersLoaded(SellOrderBean beans, String message);

    void onScreenLoaded(List<OrderScreen> screens);

    void hideLoading();
}
