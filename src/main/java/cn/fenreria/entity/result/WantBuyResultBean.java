/*
 * Holds one buy-request record as read from JSON: product and app ids, name and style labels,
 * icon, creation date, counts, unit price and several int flags. Gson binds most keys by field
 * name, so the private fields keep snake-case names, while the two exterior fields use
 * @SerializedName instead. Private fields go through plain getters and setters that do no checks.
 * auto_receipt and the exterior range are public fields that callers use directly.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class WantBuyResultBean {
    private int                 app_id;
    /**
     * Public with no accessors, so callers read and write it directly; Gson leaves it at 0 when
     * the key is absent from the payload.
     */
    public int                  auto_receipt;
    private String              cooling_tips;
    private String              date_created;
    /**
     * The annotation ties this camelCase field to the JSON key exterior_end, so the field can be
     * renamed without affecting parsing, but the annotation string must match the payload key.
     */
    @SerializedName("exterior_end")
    public String               exteriorEnd;
    @SerializedName("exterior_start")
    public String               exteriorStart;
    private String              icon_url;
    private int                 id;
    private int                 is_cooling;
    private int                 is_manual;
    private String              name;
    private String              paint_name;
    private int                 product_id;
    /**
     * remain_num and total_num are stored independently; nothing in this class keeps the remaining
     * count within the total.
     */
    private int                 remain_num;
    private int                 stop_btn;
    private String              style_color;
    private String              style_name;
    private int                 total_num;
    /**
     * Held as a double, so a decimal price such as 0.1 is stored only approximately.
     */
    private double              unit_price;


    public void setCooling_tips(String cooling_tips) {
        this.cooling_tips = cooling_tips;
    }

    public String getCooling_tips() {
        return cooling_tips;
    }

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

    public String getPaint_name() {
        return paint_name;
    }

    public void setPaint_name(String paint_name) {
        this.paint_name = paint_name;
    }

    public int getStop_btn() {
        return stop_btn;
    }

    public void setStop_btn(int stop_btn) {
        this.stop_btn = stop_btn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getRemain_num() {
        return remain_num;
    }

    public void setRemain_num(int remain_num) {
        this.remain_num = remain_num;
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

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public int getIs_manual() {
        return is_manual;
    }

    public void setIs_manual(int is_manual) {
        this.is_manual = is_manual;
    }

    public String getDate_created() {
        return date_created;
    }

    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_cooling() {
        return is_cooling;
    }

    public void setIs_cooling(int is_cooling) {
        this.is_cooling = is_cooling;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }
}
