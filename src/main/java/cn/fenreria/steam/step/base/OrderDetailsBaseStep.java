/*
 * Binds BaseStep's data type to OrderDetails, leaving handle and the listener type to concrete
 * steps.
 */
package cn.fenreria.steam.step.base;

import cn.fenreria.entity.result.OrderDetails;
import cn.fenreria.steam.step.StepListener;

/** 步骤处理基类 */
public abstract class OrderDetailsBaseStep<L extends StepListener<OrderDetails>> extends BaseStep<L, OrderDetails> {

    public OrderDetailsBaseStep(Steps stepName) {
        super(stepName);
    }

}
