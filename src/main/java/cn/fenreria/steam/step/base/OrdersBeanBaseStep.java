/*
 * Routes each order to one of four abstract handlers. The handler is chosen by whether the chain
 * is in buy mode and whether the order has a trade offer id. The chosen handler's return value
 * decides whether the chain continues.
 */
package cn.fenreria.steam.step.base;

import cn.fenreria.entity.result.PayResult;
import cn.fenreria.steam.step.StepListener;

import java.util.Map;

public abstract class OrdersBeanBaseStep<L extends StepListener<PayResult.OrdersBean>> extends BaseStep<L, PayResult.OrdersBean> {

    public OrdersBeanBaseStep(Steps stepName) {
        super(stepName);
    }

    @Override
    protected boolean handle(PayResult.OrdersBean data, Map<Steps, Object> lastStepResult) {
        // For example, a non-buy mode with a trade offer id of "123" goes to
        // handleSellWithResponse, while buy mode with no id goes to handleBuyWithDeliver.
        if (isBuyMode()) {
            if (isDeliver(data)) {
                return handleBuyWithDeliver(data, lastStepResult);
            } else {
                return handleBuyWithResponse(data, lastStepResult);
            }
        } else {
            if (isDeliver(data)) {
                return handleSellWithDeliver(data, lastStepResult);
            } else {
                return handleSellWithResponse(data, lastStepResult);
            }
        }
    }

    protected abstract boolean handleBuyWithDeliver(PayResult.OrdersBean data, Map<Steps, Object> lastStepResult);

    protected abstract boolean handleBuyWithResponse(PayResult.OrdersBean data, Map<Steps, Object> lastStepResult);

    protected abstract boolean handleSellWithDeliver(PayResult.OrdersBean data, Map<Steps, Object> lastStepResult);

    protected abstract boolean handleSellWithResponse(PayResult.OrdersBean data, Map<Steps, Object> lastStepResult);

}
