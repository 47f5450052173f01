package cn.fenreria.contract;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.OrderDetails;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Callbacks of the order detail: the order, the delivery result, the requests it made, order
 * changes, and the results of the order actions.
 */
public interface OrderDetailsView {
    void showOrderDetails(OrderDetails orderDetails);

    void onSubscriptions(List<Disposable> subscriptionList);

    void onDeliverResult(String message);

    void onOrderChanged();

    void hideLoading();

    void onIdle();

    void onPrimaryResult(BaseResult result);

    void onSecondaryResult(BaseResult baseResult);

    void onTertiaryResult(BaseResult result);

    void onQuaternaryResult(BaseResult baseResult);

    void onNotified(Object objects);
}
