package cn.fenreria.presenter.view;

import cn.fenreria.entity.result.BuyOrderBean;
import cn.fenreria.entity.result.OrderScreen;
import cn.fenreria.entity.result.SellOrderBean;

import java.util.List;

/**
 * Callbacks of the order lists: buy and sell orders, the order screening list and the end of
 * loading, which every order list shows.
 */
public interface BuyOrderView {
    void hideLoading();

    default void showBuyOrders(BuyOrderBean buyOrderBean, String keyword) {
    }

    default void onBuyOrdersLoaded(BuyOrderBean result, String title) {
    }

    default void onSellOrdersLoaded(SellOrderBean sellOrderBean, String keyword) {
    }

    default void onOrdersLoaded(SellOrderBean result, String title) {
    }

    default void showScreen(List<OrderScreen> list) {
    }

    default void showOrderScreen(List<OrderScreen> result) {
    }

    default void onNoData() {
    }
}
