/*
 * Holds a page of items for sale in a shop, along with paging data, a self flag and sort options.
 * Paging is read only through getRowsTotal and hasMore, which fall back to 0 and false when page
 * is absent, so a response without paging data shows no further pages. Each ListProductBean binds
 * most fields by their snake_case Java names and exposes them through getters and setters, while
 * some fields are public and annotated. Both styles work together because the JSON mapping looks
 * only at the fields.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.StickerBean;
import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopSaleList {

    /**
     * There is no getter, so outside code reaches paging only through getRowsTotal and hasMore.
     */
    private cn.fenreria.entity.PageBean page;
    private List<ListProductBean> rows;

    @SerializedName("is_self")
    public int isSelf;
    @SerializedName("list_sort")
    public List<SortBean> listSort;

    /**
     * Returns page.getTotal(), or 0 when page is null, e.g. for a response without the page key.
     */
    public int getRowsTotal(){
        if (page!=null){
            return page.getTotal();
        }
        return 0;
    }

    /**
     * Returns false without page, so a list without paging data never asks for more.
     */
    public boolean hasMore(){
        if (page!=null){
            return page.hasMore();
        }
        return false;

    }

    public void setPage(cn.fenreria.entity.PageBean page) {
        this.page = page;
    }

    /**
     * Returns the stored list itself, so changes made to it show in this object. It is null if
     * rows was absent.
     */
    public List<ListProductBean> getRows() {
        return rows;
    }

    public void setRows(List<ListProductBean> rows) {
        this.rows = rows;
    }

    /**
     * One item in the list. Its private fields bind by their Java names, so renaming one stops it
     * from being filled.
     */
    public static class ListProductBean {

        private String icon_url;
        private int app_id;
        /**
         * unit_price, unit_price_integer and unit_price_decimal are each filled from their own
         * JSON key. Nothing here derives the parts from the whole or keeps them in step.
         */
        private BigDecimal unit_price;
        private String lock_span_str;
        private String unit_price_integer;
        private String unit_price_decimal;
        /**
         * trade_id is a long while the other ids are ints, so it can hold values beyond the int
         * range.
         */
        private long trade_id;
        private int is_add_shopping_cart;
        private String descriptions;
        private String market_name;
        private String paint_color;
        private String wear;
        private String tags_exterior_name;
        private String tags_quality_name;
        private String tags_rarity_name;
        private String tags_quality_color;
        private String tags_exterior_color;
        private String tags_rarity_color;
        private int id;
        private String paint_short_title;
        private int product_id;
        private int is_weapon;
        /**
         * Flags such as is_vip, is_weapon and is_add_shopping_cart are ints and read as 0 when
         * missing.
         */
        private int is_vip;
        private String mark_color;
        private String send_time;
        private int color_font;
        private List<StickerBean> list_desc;
        private ArrayList<TagBean> tag_list;
        /**
         * Has a getter and setter, while compensate_money_buyer below is public and has no
         * accessors.
         */
        private String compensate_money;

        /**
         * template_title and template_color are public and have no accessors.
         */
        public String template_title;
        public String template_color;
        /**
         * Private, with accessors further down, even though it is declared among public fields.
         */
        private int trade_type;
        public String compensate_money_buyer;

        /**
         * Annotated public fields that are read directly.
         */
        @SerializedName("inspect_img_small")
        public String inspectImgSmall;
        @SerializedName("inspect_img_large")
        public String inspectImgLarge;
        /**
         * is_top, is_top_vip and top_enable are ints and read as 0 when absent.
         */
        @SerializedName("is_top")
        public int isTop;
        @SerializedName("is_top_vip")
        public int isTopVip;

        @SerializedName("top_enable")
        public int topEnable;

        public String getSend_time() {
            return send_time;
        }

        public void setSend_time(String send_time) {
            this.send_time = send_time;
        }

        /**
         * Reads lock_end_time_str, which is declared below; Java allows methods to use a field
         * declared later.
         */
        public String getLock_end_time_str() {
            return lock_end_time_str;
        }

        public void setLock_end_time_str(String lock_end_time_str) {
            this.lock_end_time_str = lock_end_time_str;
        }

        private String lock_end_time_str;


        public String getCompensate_money() {
            return compensate_money;
        }

        public void setCompensate_money(String compensate_money) {
            this.compensate_money = compensate_money;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getColor_font() {
            return color_font;
        }

        public void setColor_font(int color_font) {
            this.color_font = color_font;
        }

        /**
         * Declared as ArrayList while list_desc is a List, so the setter needs an ArrayList.
         */
        public ArrayList<TagBean> getTag_list() {
            return tag_list;
        }

        public void setTag_list(ArrayList<TagBean> tag_list) {
            this.tag_list = tag_list;
        }

        public String getMark_color() {
            return mark_color;
        }

        public void setMark_color(String mark_color) {
            this.mark_color = mark_color;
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

        public String getTags_exterior_color() {
            return tags_exterior_color;
        }

        public void setTags_exterior_color(String tags_exterior_color) {
            this.tags_exterior_color = tags_exterior_color;
        }

        public String getTags_rarity_color() {
            return tags_rarity_color;
        }

        public void setTags_rarity_color(String tags_rarity_color) {
            this.tags_rarity_color = tags_rarity_color;
        }

        /**
         * Backed by wear_percent, which is declared after this accessor.
         */
        public double getWear_percent() {
            return wear_percent;
        }

        public void setWear_percent(double wear_percent) {
            this.wear_percent = wear_percent;
        }

        private double wear_percent;
        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getIs_add_shopping_cart() {
            return is_add_shopping_cart;
        }

        public void setIs_add_shopping_cart(int is_add_shopping_cart) {
            this.is_add_shopping_cart = is_add_shopping_cart;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

        public String getTags_exterior_name() {
            return tags_exterior_name;
        }

        public void setTags_exterior_name(String tags_exterior_name) {
            this.tags_exterior_name = tags_exterior_name;
        }

        public int getIs_weapon() {
            return is_weapon;
        }

        public void setIs_weapon(int is_weapon) {
            this.is_weapon = is_weapon;
        }

        public int getTrade_type() {
            return trade_type;
        }

        public void setTrade_type(int trade_type) {
            this.trade_type = trade_type;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public int getApp_id() {
            return app_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        /**
         * May return null when unit_price is absent, unlike the int and long fields.
         */
        public BigDecimal getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(BigDecimal unit_price) {
            this.unit_price = unit_price;
        }

        public String getLock_span_str() {
            return lock_span_str;
        }

        public void setLock_span_str(String lock_span_str) {
            this.lock_span_str = lock_span_str;
        }

        public String getUnit_price_integer() {
            return unit_price_integer;
        }

        public void setUnit_price_integer(String unit_price_integer) {
            this.unit_price_integer = unit_price_integer;
        }

        public long getTrade_id() {
            return trade_id;
        }

        public void setTrade_id(long trade_id) {
            this.trade_id = trade_id;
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

        public String getMarket_name() {
            return market_name;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }

        public String getUnit_price_decimal() {
            return unit_price_decimal;
        }

        public void setUnit_price_decimal(String unit_price_decimal) {
            this.unit_price_decimal = unit_price_decimal;
        }

        public String getTags_rarity_name() {
            return tags_rarity_name;
        }

        public void setTags_rarity_name(String tags_rarity_name) {
            this.tags_rarity_name = tags_rarity_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPaint_short_title() {
            return paint_short_title;
        }

        public void setPaint_short_title(String paint_short_title) {
            this.paint_short_title = paint_short_title;
        }

        /**
         * Returns the stored list as is, not a copy, so edits made through it change this bean.
         */
        public List<StickerBean> getList_desc() {
            return list_desc;
        }

        public void setList_desc(List<StickerBean> list_desc) {
            this.list_desc = list_desc;
        }

    }

}
