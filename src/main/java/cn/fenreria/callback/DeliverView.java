package cn.fenreria.callback;

import cn.fenreria.entity.BaseResult;

/**
 * View told how the delivery of an order's items went.
 */
public interface DeliverView {
    void onCheckFailed(BaseResult result);

    void onDeliverFailed(BaseResult result);

    void onSendFailed(BaseResult result);

    void onSuccess(BaseResult result);

    void sendTradeMessage(String msg, String offerId);

    void onDeliverResult(int offerState, String message);
}
