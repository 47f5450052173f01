package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the apply-refund call; confirm is 1 when the user confirmed the warning.
 */
public class OrderApplyRefundParam {
    private int order_id;
    @SerializedName("confirm")
    public int confirm;

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
