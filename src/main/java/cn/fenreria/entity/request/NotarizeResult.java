/*
 * Holds the outcome of a notarize step: order, confirm flag, page price and pay amount as text,
 * and an action code. The pagePrice key is camelCase while the other keys are snake_case.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class NotarizeResult {

    @SerializedName("order_id")
    public int orderId;
    @SerializedName("confirm")
    public int confirm;
    @SerializedName("pagePrice")
    public String pagePrice;
    @SerializedName("pay_amount")
    public String payAmount;
    @SerializedName("action")
    public int action;

    /**
     * PAY is 1 and NOTARIZE is 2; compare action with getType(), not ordinal(), which gives 0 and
     * 1.
     */
    public enum ActionEnum {
        PAY(1),
        NOTARIZE(2);
        private int type;

        ActionEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
