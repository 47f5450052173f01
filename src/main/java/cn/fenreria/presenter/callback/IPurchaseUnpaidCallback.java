/*
 * Receives unpaid purchase data, an end-of-refresh signal and a result to show as a message.
 */
package cn.fenreria.presenter.callback;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.PurchaseUnpaidList;

public interface IPurchaseUnpaidCallback {
    void getPurchaseUnpaid(PurchaseUnpaidList data);

    void finishRefresh();

    void toastMsg(BaseResult data);
}
