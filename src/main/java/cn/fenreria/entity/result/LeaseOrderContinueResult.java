/*
 * Lists lease orders with a help URL; each item has an id, button name, abnormal flag,
 * description, Subs and creation time.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 租赁是否有继续租赁的订单列表
 */
public class LeaseOrderContinueResult {
    public List<LeaseOrderContinueItem> rows;
    @SerializedName("help_url")
    public String helpUrl;

    public static class LeaseOrderContinueItem {
        @SerializedName("order_id")
        public int orderId;
        @SerializedName("btn_name")
        public String btnName;
        public int abnormal;
        public String desc;
        public List<Subs> subs;
        @SerializedName("create_time")
        public String createTime;
        /**
         * cancel_reason, abnormal, desc and subs are unannotated, so their field names serve as
         * their JSON keys.
         */
        public String cancel_reason;

    }

}
