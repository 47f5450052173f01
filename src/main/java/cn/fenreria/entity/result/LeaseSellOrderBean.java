/*
 * Plain data model for a paged order list, combining page metadata, per-status order counters,
 * summary text and the order rows. The rows list is typed as LeaseBuyOrderBean.RowsBean, so it
 * shares that row model. The RowsBean and ProductListBean nested here are separate types with
 * their own fields. Accessors read and write fields without validation or derivation. Unset object
 * fields stay null and unset numbers stay 0.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.TagBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of this object also requires every object held in its fields at runtime to be
 * serializable, including the PageBean, the row elements and the Subs elements.
 */
public class LeaseSellOrderBean implements Serializable {

    private String invalid_steam;
    private String invalid_steam_tips;
    private cn.fenreria.entity.PageBean page;
    private String stat_info;
    /**
     * These two counters are private with accessors. trade_order_count and settle_order_count
     * below are public with no accessors, so callers read those directly.
     */
    private int delivery_order_count;
    private int receive_order_count;
    public int trade_order_count;
    public int settle_order_count;
    /**
     * The element type is LeaseBuyOrderBean.RowsBean, not the RowsBean nested in this class, so
     * code reading getRows() gets that class's fields and accessors.
     */
    private List<LeaseBuyOrderBean.RowsBean> rows;
    private List<Subs> stat_subs;

    public cn.fenreria.entity.PageBean getPage() {
        return page;
    }

    public List<LeaseBuyOrderBean.RowsBean> getRows() {
        return rows;
    }

    public void setPage(cn.fenreria.entity.PageBean page) {
        this.page = page;
    }

    public void setRows(List<LeaseBuyOrderBean.RowsBean> rows) {
        this.rows = rows;
    }

    public String getInvalid_steam_tips() {
        return invalid_steam_tips;
    }

    public void setInvalid_steam_tips(String invalid_steam_tips) {
        this.invalid_steam_tips = invalid_steam_tips;
    }

    public String getInvalid_steam() {
        return invalid_steam;
    }

    public void setInvalid_steam(String invalid_steam) {
        this.invalid_steam = invalid_steam;
    }

    public String getStat_info() {
        return stat_info;
    }

    public void setStat_info(String stat_info) {
        this.stat_info = stat_info;
    }

    public List<Subs> getStat_subs() {
        return stat_subs;
    }

    public void setStat_subs(List<Subs> stat_subs) {
        this.stat_subs = stat_subs;
    }

    public int getDelivery_order_count() {
        return delivery_order_count;
    }

    public void setDelivery_order_count(int delivery_order_count) {
        this.delivery_order_count = delivery_order_count;
    }

    public int getReceive_order_count() {
        return receive_order_count;
    }

    public void setReceive_order_count(int receive_order_count) {
        this.receive_order_count = receive_order_count;
    }

    /**
     * An order row with its product list, total, timing and status display fields. Setters store
     * values as given, and nothing derives one field from another. Whoever fills status_desc,
     * status_color and the countdown values must keep them consistent.
     */
    public static class RowsBean {

        private int id;
        private int order_type;
        private List<ProductListBean> productList;
        /**
         * Kept as a double, so a decimal amount such as 0.1 is stored as the nearest binary value.
         * Printing the raw double can therefore show extra digits.
         */
        private double order_total;
        private String pay_time;
        /**
         * A camelCase name among snake_case neighbours, so mapping by field name looks for the key
         * countDownTime. No conversion links it to surplus_delivery_seconds; both are independent
         * longs.
         */
        private long countDownTime;
        private long surplus_delivery_seconds;
        private String status_desc;
        private String status_color;
        private String order_action;
        /**
         * A boxed Integer, so getDelivery_btn() returns null when the value was never set.
         * Comparing it with an int, or assigning it to one, unboxes it and throws
         * NullPointerException in that case.
         */
        private Integer delivery_btn;
        private String created;
        private int goods_status;
        private int fetch_status;
        private int speed;
        public String getOrder_action() {
            return order_action;
        }

        public void setOrder_action(String order_action) {
            this.order_action = order_action;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public String getStatus_color() {
            return status_color;
        }

        public long getSurplus_delivery_seconds() {
            return surplus_delivery_seconds;
        }

        public void setStatus_desc(String status_desc) {
            this.status_desc = status_desc;
        }

        public void setStatus_color(String status_color) {
            this.status_color = status_color;
        }

        public void setSurplus_delivery_seconds(long surplus_delivery_seconds) {
            this.surplus_delivery_seconds = surplus_delivery_seconds;
        }

        public Integer getDelivery_btn() {
            return delivery_btn;
        }

        public void setDelivery_btn(Integer delivery_btn) {
            this.delivery_btn = delivery_btn;
        }

        public void setOrder_type(int order_type){
            this.order_type = order_type;
        }

        public int getOrder_type() {
            return order_type;
        }

        public long getCountDownTime() {
            return countDownTime;
        }

        public void setCountDownTime(long countDownTime) {
            this.countDownTime = countDownTime;
        }

        public double getOrder_total() {
            return order_total;
        }

        public void setOrder_total(double order_total) {
            this.order_total = order_total;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public int getGoods_status() {
            return goods_status;
        }

        public void setGoods_status(int goods_status) {
            this.goods_status = goods_status;
        }

        public int getFetch_status() {
            return fetch_status;
        }

        public void setFetch_status(int fetch_status) {
            this.fetch_status = fetch_status;
        }

        public int getSpeed() {
            return speed;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) { this.id = id; }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) { this.productList = productList; }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

    }

    /**
     * One product inside an order row: icon, market name, tag names with their colors, level text,
     * app id, mark color, creation time, tags, quantity and unit price. Each tag dimension
     * (quality, exterior, rarity) arrives as a name plus a separate color string, and nothing here
     * pairs or checks them.
     */
    public static class ProductListBean{
        private String icon_url;
        private String market_name;
        private String tags_quality_color;
        private String tags_quality_name;
        private String tags_exterior_color;
        private String tags_exterior_name;
        private String dib_level;
        private String dib_level_color;
        private int app_id;

        private String mark_color;
        private String created;

        public String getMark_color() {
            return mark_color;
        }

        public void setMark_color(String mark_color) {
            this.mark_color = mark_color;
        }

        /**
         * Declared as ArrayList rather than List, so setTag_list accepts only ArrayList instances
         * and any deserializer must build that concrete type.
         */
        private ArrayList<TagBean> tag_list;

        public ArrayList<TagBean> getTag_list() {
            return tag_list;
        }

        public void setTag_list(ArrayList<TagBean> tag_list) {
            this.tag_list = tag_list;
        }

        public String getDib_level() {
            return dib_level;
        }

        public String getDib_level_color() {
            return dib_level_color;
        }

        public void setDib_level(String dib_level) {
            this.dib_level = dib_level;
        }

        public void setDib_level_color(String dib_level_color) {
            this.dib_level_color = dib_level_color;
        }

        /**
         * quantity and unit_price are stored independently; no per-product total is derived from
         * them here.
         */
        private int quantity;
        private double unit_price;

        public String getTags_exterior_color() {
            return tags_exterior_color;
        }

        public void setTags_exterior_color(String tags_exterior_color) {
            this.tags_exterior_color = tags_exterior_color;
        }

        public String getTags_exterior_name() {
            return tags_exterior_name;
        }

        public void setTags_exterior_name(String tags_exterior_name) {
            this.tags_exterior_name = tags_exterior_name;
        }

        public int getApp_id() {
            return app_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public String getTags_rarity_name() {
            return tags_rarity_name;
        }

        public void setTags_rarity_name(String tags_rarity_name) {
            this.tags_rarity_name = tags_rarity_name;
        }

        public String getTags_rarity_color() {
            return tags_rarity_color;
        }

        public void setTags_rarity_color(String tags_rarity_color) {
            this.tags_rarity_color = tags_rarity_color;
        }

        /**
         * Declared after their accessors; placement does not change what getTags_rarity_name and
         * getTags_rarity_color return.
         */
        private String tags_rarity_name;
        private String tags_rarity_color;

        public String getMarket_name() {
            return market_name;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(double unit_price) {
            this.unit_price = unit_price;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getTags_quality_name() {
            return tags_quality_name;
        }

        public void setTags_quality_name(String tags_quality_name) {
            this.tags_quality_name = tags_quality_name;
        }

        public String getTags_quality_color() {
            return tags_quality_color;
        }

        public void setTags_quality_color(String tags_quality_color) {
            this.tags_quality_color = tags_quality_color;
        }
    }
}
