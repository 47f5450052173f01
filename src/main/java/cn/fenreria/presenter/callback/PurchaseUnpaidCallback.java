package cn.fenreria.presenter.callback;

import cn.fenreria.entity.result.PurchaseUnpaidList;

/**
 * Callbacks of the unpaid purchase list: the list loaded and the end of a refresh.
 */
public interface PurchaseUnpaidCallback {
    void onUnpaidListLoaded(PurchaseUnpaidList bean);

    void finishRefresh();
}
