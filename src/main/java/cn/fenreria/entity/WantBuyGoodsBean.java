/*
 * Holds one item's data as read by Gson. Each private field takes the JSON key spelled like its
 * name, since none carries an annotation, and the getters and setters only pass values through.
 * Prices are floats, and tag_list holds nested TagBean objects. The class is neither Parcelable
 * nor Serializable, so it cannot go into an Intent extra or Bundle as it stands.
 */
package cn.fenreria.entity;

import java.util.ArrayList;

public class WantBuyGoodsBean {
    private int id;
    /**
     * Both prices are float, so values with many decimal places come back rounded to float
     * precision, unlike the BigDecimal prices in WantBuyItem.
     */
    private float reference_price;
    private float min_price;
    private String icon_url;
    private String name;
    private int app_id;
    /**
     * Colors and names arrive as plain strings and are stored as given, with no parsing or
     * checking.
     */
    private String rarity_color;
    private String rarity_name;
    private String category_name;
    private String product_type_name;

    private String exterior_name;
    private String mark_color;
    /**
     * Stays null when the JSON has no tag_list key, so callers must check for null before
     * iterating.
     */
    private ArrayList<TagBean> tag_list;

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

    public String getExterior_name() {
        return exterior_name;
    }

    public void setExterior_name(String exterior_name) {
        this.exterior_name = exterior_name;
    }

    public float getReference_price() {
        return reference_price;
    }

    public void setReference_price(float reference_price) {
        this.reference_price = reference_price;
    }

    public float getMin_price() {
        return min_price;
    }

    public void setMin_price(float min_price) {
        this.min_price = min_price;
    }

    public String getProduct_type_name() {
        return product_type_name;
    }

    public void setProduct_type_name(String product_type_name) {
        this.product_type_name = product_type_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRarity_name() {
        return rarity_name;
    }

    public void setRarity_name(String rarity_name) {
        this.rarity_name = rarity_name;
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

    public String getRarity_color() {
        return rarity_color;
    }

    public void setRarity_color(String rarity_color) {
        this.rarity_color = rarity_color;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
