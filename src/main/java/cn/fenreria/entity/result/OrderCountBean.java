/*
 * Holds order counts per role and a list of order items, parsed by Gson from snake_case keys, and
 * derives two totals from the counts. The snake_case getters read the public camelCase fields. The
 * two getAll_ methods add the counts into a hand-over group and a receive group, and orderList
 * takes no part in either sum.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderCountBean {

    /**
     * Missing keys leave these counts at 0, so the sums below stay defined on a partial response.
     */
    @SerializedName("receive_order_count")
    public int receiveOrderCount;
    @SerializedName("wait_delivery_order_count")
    public int waitDeliveryOrderCount;
    @SerializedName("lessor_receive_order_count")
    public int lessorReceiveOrderCount;
    @SerializedName("lessor_delivery_order_count")
    public int lessorDeliveryOrderCount;
    @SerializedName("lessee_revert_order_count")
    public int lesseeRevertOrderCount;
    @SerializedName("prompt")
    public int prompt;
    @SerializedName("order_list")
    public ArrayList<Item> orderList;

    public int getPrompt() {
        return prompt;
    }

    public void setPrompt(int prompt) {
        this.prompt = prompt;
    }

    // The older order dialog reads the counts under their JSON key names.

    public int getReceive_order_count() {
        return receiveOrderCount;
    }

    public int getWait_delivery_order_count() {
        return waitDeliveryOrderCount;
    }

    public int getLessor_receive_order_count() {
        return lessorReceiveOrderCount;
    }

    public int getLessor_delivery_order_count() {
        return lessorDeliveryOrderCount;
    }

    public int getLessee_revert_order_count() {
        return lesseeRevertOrderCount;
    }

    /**
     * Orders waiting for the user to hand items over: sales to deliver, leases to deliver and
     * leased items to return.
     */
    public int getAll_Wait_order_count() {
        // Example: 2 sales to deliver, 1 lease to deliver and 3 items to return give 6.
        return waitDeliveryOrderCount + lessorDeliveryOrderCount + lesseeRevertOrderCount;
    }

    /**
     * Orders waiting for the user to receive items: purchases and returned leases.
     */
    public int getAll_Receive_order_count() {
        // Example: 4 purchases and 5 returned leases give 9.
        return receiveOrderCount + lessorReceiveOrderCount;
    }

    public static class Item {

        /**
         * Codes run from 1 to 5 in declaration order. Item.type stays a raw int, so matching an
         * item to a constant needs getCode().
         */
        public static enum OrderTypeEnum{
            SELL_1(1),
            BUY_2(2),
            LESSOR_3(3),
            LESSOR_4(4),
            LEASE_5(5);

            private int code;
            OrderTypeEnum(int code){
                this.code = code;
            }

            public int getCode() {
                return code;
            }
        }
        @SerializedName("title")
        public String title;

        @SerializedName("label")
        public String label;
        @SerializedName("type")
        public int type;
        @SerializedName("value")
        public int value;

        @SerializedName("order_id")
        public int orderId;
        @SerializedName("show_type")
        public int showType;
        }
    }
