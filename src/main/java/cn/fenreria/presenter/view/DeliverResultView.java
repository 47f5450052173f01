package cn.fenreria.presenter.view;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.IgbOfferResult;
import cn.fenreria.entity.result.OrderDetails;

/**
 * What the order detail dialog is told while it delivers an order: messages, notices, the
 * refreshed order and the end of each step.
 */
public interface DeliverResultView {
    void onMessage(Object msg);

    void onNotice(BaseResult result);

    void onCancelled(BaseResult result);

    void onIgbOffer(IgbOfferResult result);

    void onOrderDetails(OrderDetails details);

    void onOperateResult(BaseResult result);

    void onFinished();
}
