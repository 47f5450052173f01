/*
 * Holds one sale-history row filled by Gson. Private fields are matched to JSON keys by field name
 * and public ones by annotation. sticker and wear each accept two key spellings, so payloads that
 * name them differently land in the same field. Most fields are reached through getter and setter
 * pairs, while wear, sticker and wearPercent are public and have no accessors.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.StickerBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsSaleHistoryResult {


    private String icon_url;
    private String sale_type;
    private String time;
    private String unit_price;
    /**
     * Kept as text, unlike product_id, which Gson parses as an int.
     */
    private String id;
    private String shop_name;
    private String shop_icon_url;
    private String paint_short_title;
    private String paint_color;
    private String sale_type_name;
    /**
     * Accepts either key. When a payload carries both sticker and desc, Gson keeps the value of
     * whichever key it reads last.
     */
    @SerializedName(value = "sticker",alternate = "desc")
    public List<StickerBean> sticker;
    /**
     * Follows the same two-key rule: exterior_wear fills this field when wear is absent.
     */
    @SerializedName(value = "wear", alternate = "exterior_wear")
    public String wear;

    private String style_color;
    private String style_name;
    /**
     * A primitive double, so a missing key reads as 0.0 rather than null.
     */
    @SerializedName("wear_percent")
    public double wearPercent;
    private String trade_id;
    private int product_id;

    public String getStyle_name() {
        return style_name;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    public String getStyle_color() {
        return style_color;
    }

    public void setStyle_color(String style_color) {
        this.style_color = style_color;
    }

    public String getSale_type() {
        return sale_type;
    }

    public void setSale_type(String sale_type) {
        this.sale_type = sale_type;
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

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getShop_icon_url() {
        return shop_icon_url;
    }

    public void setShop_icon_url(String shop_icon_url) {
        this.shop_icon_url = shop_icon_url;
    }

    public String getId() {
        return id;
    }
    public void setTrade_id (String trade_id) {
        this.trade_id = trade_id;
    }

    public String getTrade_id() {
        return trade_id;
    }
    public int getProduct_id() {
        return product_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setSale_type_name(String sale_type_name) {
        this.sale_type_name = sale_type_name;
    }
    public String getSale_type_name()  {
        return sale_type_name;
    }
}
