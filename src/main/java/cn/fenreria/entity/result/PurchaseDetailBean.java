package cn.fenreria.entity.result;

import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A purchase order, the items delivered to it and the status filters of its records.
 */
public class PurchaseDetailBean {
    private PurchaseBean purchase;
    private List<OrderListBean> order_list;
    @SerializedName("status_list")
    public List<Status> statusList;

    public PurchaseBean getPurchase() {
        return purchase;
    }

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    /**
     * The purchase order.
     */
    public static class PurchaseBean {
        private int order_id;
        private int app_id;
        private int product_id;
        private String name;
        private String icon_url;
        private double purchase_max_price;
        private double unit_price;
        private int total_num;
        private int received_num;
        private int status_num;
        private String status;
        private String public_time;
        private String tag_name;
        private String tag_color;
        @SerializedName("mark_color")
        public String markColor;
        @SerializedName("tag_list")
        public List<TagBean> tagList;
        @SerializedName("style_name")
        public String styleName;
        @SerializedName("style_color")
        public String styleColor;
        @SerializedName("total_price")
        public String totalPrice;
        @SerializedName("send_type")
        public String sendType;
        @SerializedName("lock_type")
        public String lockType;
        @SerializedName("exterior_start")
        public String exteriorStart;
        @SerializedName("exterior_end")
        public String exteriorEnd;

        public int getOrder_id() {
            return order_id;
        }

        public int getApp_id() {
            return app_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public String getName() {
            return name;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public double getPurchase_max_price() {
            return purchase_max_price;
        }

        public double getUnit_price() {
            return unit_price;
        }

        public int getTotal_num() {
            return total_num;
        }

        public int getReceived_num() {
            return received_num;
        }

        public int getStatus_num() {
            return status_num;
        }

        public String getStatus() {
            return status;
        }

        public String getPublic_time() {
            return public_time;
        }

        public String getTag_name() {
            return tag_name;
        }

        public String getTag_color() {
            return tag_color;
        }
    }

    /**
     * A status filter of the records (name shown, id sent).
     */
    public static class Status {
        @SerializedName("name")
        public String name;
        @SerializedName("id")
        public int id;
    }
}
