package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderCountBean {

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
    /**
     * Null when the key is absent. Iterate only after a null check.
     */
    @SerializedName("order_list")
    public ArrayList<Item> orderList;

    public int getPrompt() {
        return prompt;
    }

    public void setPrompt(int prompt) {
        this.prompt = prompt;
    }

    public static class Item {

        /**
         * Each constant stores its code explicitly, so reordering or inserting constants leaves
         * getCode unchanged, unlike ordinal. Codes run 1 to 5.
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
