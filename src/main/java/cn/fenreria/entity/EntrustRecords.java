/*
 * Groups one page of entrust records: a total amount string, the record rows and a PageBean. Each
 * EntrustRecord keeps most fields private behind plain getters and setters with no validation or
 * conversion, so every value comes back exactly as stored, and amounts, times and colours stay
 * strings. days_desc and lease_order_id are public with no accessors, so they are read and written
 * directly.
 */
package cn.fenreria.entity;

import java.util.ArrayList;
import java.util.List;

public class EntrustRecords {
    /**
     * Total amount kept as text; nothing here parses or sums the rows into it.
     */
    public String total_amount;
    /**
     * May be null until filled; no default list is created.
     */
    public List<EntrustRecord> rows;
    public PageBean page;

    public static class EntrustRecord {
        private String create_time;//创建时间
        private String complete_time;//完成时间
        private String market_name;//名称
        private String order_id;//订单id
        private String icon_url;//图标路径
        /**
         * Unit price as a string, returned untouched by getUnit_price.
         */
        private String unit_price;
        private String income;//收益
        /**
         * Days used as an int, unlike days_desc, which is text.
         */
        private int use_days;//使用天数
        public String days_desc;//租赁天数
        public int lease_order_id;//订单id
        private String status_desc;//状态
        private String status_color;//状态颜色
        /**
         * Colour string returned as-is; nothing here checks its format.
         */
        private String mark_color;
        private String paint_short_title;
        private String paint_color;
        /**
         * Wear as text, paired with the numeric wear_percent; this class does not keep the two in
         * step.
         */
        private String wear;
        private double wear_percent;
        /**
         * Sticker entries; stays null until setDesc is called or the field is filled from outside.
         */
        private List<StickerBean> desc;
        /**
         * Declared as ArrayList rather than List, so the setter and getter both use that concrete
         * type.
         */
        private ArrayList<TagBean> tag_list;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getComplete_time() {
            return complete_time;
        }

        public void setComplete_time(String complete_time) {
            this.complete_time = complete_time;
        }

        public String getMarket_name() {
            return market_name;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public int getUse_days() {
            return use_days;
        }

        public void setUse_days(int use_days) {
            this.use_days = use_days;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public void setStatus_desc(String status_desc) {
            this.status_desc = status_desc;
        }

        public String getStatus_color() {
            return status_color;
        }

        public void setStatus_color(String status_color) {
            this.status_color = status_color;
        }

        public String getMark_color() {
            return mark_color;
        }

        public void setMark_color(String mark_color) {
            this.mark_color = mark_color;
        }

        public String getPaint_short_title() {
            return paint_short_title;
        }

        public void setPaint_short_title(String paint_short_title) {
            this.paint_short_title = paint_short_title;
        }

        public String getPaint_color() {
            return paint_color;
        }

        public void setPaint_color(String paint_color) {
            this.paint_color = paint_color;
        }

        public String getWear() {
            return wear;
        }

        public void setWear(String wear) {
            this.wear = wear;
        }

        public double getWear_percent() {
            return wear_percent;
        }

        public void setWear_percent(double wear_percent) {
            this.wear_percent = wear_percent;
        }

        /**
         * Returns the stored list itself, so changes made by the caller show up in this record.
         */
        public List<StickerBean> getDesc() {
            return desc;
        }

        public void setDesc(List<StickerBean> desc) {
            this.desc = desc;
        }

        public ArrayList<TagBean> getTag_list() {
            return tag_list;
        }

        public void setTag_list(ArrayList<TagBean> tag_list) {
            this.tag_list = tag_list;
        }
    }
}
