/*
 * Holds one order row's display data as plain mutable properties: market name, creation text,
 * quantity, icon address, app id, unit price, an order type and tag labels. Every member is a bare
 * getter or setter with no validation or conversion, so unset strings and the tag list stay null
 * and unset numbers stay zero. Exterior, dib level, quality and rarity each come as a name string
 * paired with a color string, with a mark color and a list of TagBean beside them.
 */
package cn.fenreria.entity;

import java.util.ArrayList;

public class OrderHorizontalBean {
    private String market_name;
    /**
     * The creation time is kept as the raw string given to the setter; nothing here parses or
     * formats it.
     */
    private String created;
    private int quantity;
    private String icon_url;
    /**
     * The app id is a plain int and reads as 0 when never set.
     */
    private int app_id;

    /**
     * A double rather than a BigDecimal, so sums or products of this price carry binary
     * floating-point rounding; ShoppingCartBean keeps its unit price as BigDecimal instead.
     */
    private double unit_price;

    private String tags_exterior_name; //表面磨损
    private String tags_exterior_color;//表面磨损
    private String dib_level;
    private String dib_level_color;

    private String tags_quality_name;//品质标签
    private String tags_quality_color;
    private String tags_rarity_name;//稀有度标签
    private String tags_rarity_color;
    /**
     * Null until setTag_list is called; the getter hands back this same list object, so a caller's
     * edits to it change the bean.
     */
    private ArrayList<TagBean> tag_list;

    private String mark_color; // mark颜色
    /**
     * Stays 0 when never set, and nothing here checks it against any range.
     */
    private int order_type;

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getMark_color() {
        return mark_color;
    }

    public void setMark_color(String mark_color) {
        this.mark_color = mark_color;
    }

    public ArrayList<TagBean> getTag_list() {
        return tag_list;
    }

    public void setTag_list(ArrayList<TagBean> tag_list) {
        this.tag_list = tag_list;
    }

    public String getTags_exterior_name() {
        return tags_exterior_name;
    }

    public String getTags_exterior_color() {
        return tags_exterior_color;
    }

    public String getDib_level() {
        return dib_level;
    }

    public String getDib_level_color() {
        return dib_level_color;
    }

    public void setTags_exterior_name(String tags_exterior_name) {
        this.tags_exterior_name = tags_exterior_name;
    }

    public void setTags_exterior_color(String tags_exterior_color) {
        this.tags_exterior_color = tags_exterior_color;
    }

    public void setDib_level(String dib_level) {
        this.dib_level = dib_level;
    }

    public void setDib_level_color(String dib_level_color) {
        this.dib_level_color = dib_level_color;
    }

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

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }
}
