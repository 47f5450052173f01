/*
 * Callback for refreshing a payment layout from a payment-method result; the V1 method defaults to
 * doing nothing.
 */
package cn.fenreria.ui.market;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.PaymentMethodResult;
import cn.fenreria.entity.result.PaymentMethodResultV1;

public interface OnUpdatePayLayoutListener {
    @Deprecated
    void updatePayLayout(BaseResult<PaymentMethodResult> methodResult);
    default void updatePayLayoutV1(BaseResult<PaymentMethodResultV1> resultBaseResult){
    }
}
