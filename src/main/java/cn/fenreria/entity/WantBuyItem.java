/*
 * Holds one entry as read by Gson, using two styles of mapping. Private fields take the JSON key
 * spelled like their name and are reached through plain getters and setters. Public fields carry a
 * SerializedName annotation and are read directly. Some field declarations sit below the methods
 * that use them, which makes no difference to Java. Apart from getRank, which turns a null rank
 * into an empty string, every accessor returns the stored value unchanged.
 */
package cn.fenreria.entity;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;

public class WantBuyItem {
    /**
     * Counts arrive as ints and default to 0 when their key is absent, so a 0 cannot be told apart
     * from a missing value.
     */
    private int received_num;
    private String icon_url;
    private int status_num;
    private int total_num;
    private String name;
    private int product_id;
    private String quality_name;
    /**
     * Times are kept as the strings sent; nothing here parses or compares them.
     */
    private String public_time;
    /**
     * order_id and id are separate ints, and nothing in this class links them.
     */
    private int order_id;
    private String status;
    /**
     * is_cooling is a String, not a boolean, so callers must compare its text.
     */
    private String is_cooling;
    /**
     * type is an int with no named constants in this class.
     */
    private int type;
    private String maturity_time;
    private int remain_num;
    private String tag_color;
    private String tag_name;
    private String message;
    private String date_updated;
    private int app_id;
    private int id;
    /**
     * freeze is a float, while the two prices below are BigDecimal. Gson fills a BigDecimal from
     * either a JSON number or a numeric string, without float rounding.
     */
    private float freeze;
    private BigDecimal unit_price;
    private BigDecimal purchase_max_price;
    private int error_num;
    private int cancel_btn;//是否显示取消求购按钮
    @SerializedName("has_order")
    public int hasOrder;//是否有售卖到求购的订单

    private int update_btn;//是否显示“修改求购信息”按钮
    private int pur_in;//是否显示“去售卖”按钮，是否在库中
    /**
     * rankWarn and rankWarnBtn are public ints read straight from rank_warn and rank_warn_btn,
     * with no getters.
     */
    @SerializedName("rank_warn")
    public int rankWarn;
    @SerializedName("rank_warn_btn")
    public int rankWarnBtn;
    private String rank;
    /**
     * botName and botSteamUid are public strings read from bot_name and bot_steam_uid.
     */
    @SerializedName("bot_name")
    public String botName;
    @SerializedName("bot_steam_uid")
    public String botSteamUid;
    private String exterior_name;

    /**
     * Has no annotation, so Gson sets it only if the JSON has a checked key; otherwise it stays
     * false.
     */
    public boolean checked;

    /**
     * Returns an empty string instead of null, so callers can show or compare it directly,
     * although the field itself may still be null.
     */
    public String getRank()
    {
        return rank == null ? "" : rank;
    }

    public void setRank(String rank)
    {
        this.rank = rank;
    }

    /**
     * pcRank is a separate field from rank; getRank never reads it and never falls back to it.
     */
    @SerializedName("pc_rank")
    public String pcRank;

    public String getExterior_start() {
        return exterior_start;
    }

    public String getExterior_end() {
        return exterior_end;
    }

    public void setExterior_start(String exterior_start) {
        this.exterior_start = exterior_start;
    }

    public void setExterior_end(String exterior_end) {
        this.exterior_end = exterior_end;
    }

    public String getStyle_name() {
        return style_name;
    }

    public String getStyle_color() {
        return style_color;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    public void setStyle_color(String style_color) {
        this.style_color = style_color;
    }


    /**
     * These four style and exterior strings sit below their accessors but are ordinary fields like
     * the rest.
     */
    private String exterior_start;

    private String exterior_end;

    private String style_name;

    private String style_color;

    /**
     * Null when the JSON has no tag_list key.
     */
    private ArrayList<TagBean> tag_list;

    public ArrayList<TagBean> getTag_list() {
        return tag_list;
    }

    public void setTag_list(ArrayList<TagBean> tag_list) {
        this.tag_list = tag_list;
    }

    private String mark_color;

    public String getMark_color() {
        return mark_color;
    }

    public void setMark_color(String mark_color) {
        this.mark_color = mark_color;
    }

    /**
     * The tags_quality pair is independent of quality_name; nothing here copies one into the
     * other.
     */
    private String tags_quality_name;

    public String getTags_quality_name() {
        return tags_quality_name;
    }

    public void setTags_quality_name(String tags_quality_name) {
        this.tags_quality_name = tags_quality_name;
    }

    private String tags_quality_color;

    public String getTags_quality_color() {
        return tags_quality_color;
    }

    public void setTags_quality_color(String tags_quality_color) {
        this.tags_quality_color = tags_quality_color;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate_updated() {
        return date_updated;
    }

    public void setDate_updated(String date_updated) {
        this.date_updated = date_updated;
    }

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public float getFreeze() {
        return freeze;
    }

    public void setFreeze(float freeze) {
        this.freeze = freeze;
    }

    /**
     * May return null if the JSON had no unit_price, so BigDecimal arithmetic on the result must
     * check for null first.
     */
    public BigDecimal getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(BigDecimal unit_price) {
        this.unit_price = unit_price;
    }

    public BigDecimal getPurchase_max_price() {
        return purchase_max_price;
    }

    public void setPurchase_max_price(BigDecimal purchase_max_price) {
        this.purchase_max_price = purchase_max_price;
    }

    public int getError_num() {
        return error_num;
    }

    public void setError_num(int error_num) {
        this.error_num = error_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getTag_color() {
        return tag_color;
    }

    public void setTag_color(String tag_color) {
        this.tag_color = tag_color;
    }

    public int getRemain_num() {
        return remain_num;
    }

    public void setRemain_num(int remain_num) {
        this.remain_num = remain_num;
    }

    public String getMaturity_time() {
        return maturity_time;
    }

    public void setMaturity_time(String maturity_time) {
        this.maturity_time = maturity_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIs_cooling() {
        return is_cooling;
    }

    public void setIs_cooling(String is_cooling) {
        this.is_cooling = is_cooling;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getPublic_time() {
        return public_time;
    }

    public void setPublic_time(String public_time) {
        this.public_time = public_time;
    }

    public String getQuality_name() {
        return quality_name;
    }

    public void setQuality_name(String quality_name) {
        this.quality_name = quality_name;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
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

    public int getStatus_num() {
        return status_num;
    }

    public void setStatus_num(int status_num) {
        this.status_num = status_num;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public int getReceived_num() {
        return received_num;
    }

    public void setReceived_num(int received_num) {
        this.received_num = received_num;
    }

    public int getCancel_btn() {
        return cancel_btn;
    }

    public void setCancel_btn(int cancel_btn) {
        this.cancel_btn = cancel_btn;
    }

    public int getPur_in() {
        return pur_in;
    }

    public void setPur_in(int pur_in) {
        this.pur_in = pur_in;
    }

    public int getUpdate_btn() {
        return update_btn;
    }

    public void setUpdate_btn(int update_btn) {
        this.update_btn = update_btn;
    }
}
