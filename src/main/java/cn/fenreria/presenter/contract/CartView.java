package cn.fenreria.presenter.contract;

import cn.fenreria.entity.result.ShoppingCartResult;

/**
 * Callbacks of the shopping cart: the cart, the end of a refresh, the edit state, payment and
 * the offer reminder.
 */
public interface CartView {
    void showCart(ShoppingCartResult shoppingCartResult);

    void onRefreshFinished(String data, int page);

    void resetEditState();

    void dismissProgress();

    void reload();

    void onPaymentRequested();

    void showOfferRemindDialog();
}
