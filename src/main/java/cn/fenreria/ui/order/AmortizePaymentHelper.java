/*
 * Pays one instalment of an amortized order by reusing the inherited payment flow, swapping in an
 * amortize repayment request that carries the order id, the type and the amount on the page.
 */
package cn.fenreria.ui.order;

import android.text.TextUtils;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.entity.request.AmortizeRepaymentParam;

import java.math.BigDecimal;

public class AmortizePaymentHelper extends PunctualPaymentHelper {
    private Long orderId;
    private int type;
    public AmortizePaymentHelper(SmartActivity activity) {
        super(activity);
    }

    /**
     * Stores the order id and type before calling super.payment, because getPayParam reads these
     * fields later in that flow. Calling super.payment(amount) directly would send stale or null
     * values.
     */
    public void payment(BigDecimal amount, Long orderId, int type) {
       this.orderId = orderId;
       this.type = type;
       super.payment(amount);
    }

    @Override
    protected void getPayParam(int payMethod, String payPassword) {
        AmortizeRepaymentParam amortizeRepaymentParam = new AmortizeRepaymentParam();
        if (!TextUtils.isEmpty(payPassword)) {
            amortizeRepaymentParam.payPassword = payPassword;
        }
        amortizeRepaymentParam.payMethod = payMethod;
        // The amount field is inherited. Its toString keeps the BigDecimal scale, so 12.50 is sent
        // as "12.50".
        amortizeRepaymentParam.pagePrice = amount.toString();
        amortizeRepaymentParam.orderId = orderId;
        amortizeRepaymentParam.type = type;
        leasePayHelper.lesseeAmortizePayParam(amortizeRepaymentParam);
    }


    /**
     * Drops the payment-method result it is given and only runs the parent's no-argument refresh.
     */
    @Override
    public void updateData(Object paymentMethodResult) {
        super.updateData();
    }

    @Override
    public int getOrderType() {
        return 38;
    }
}
